/*
 * Shows the dialog_privacy_terms layout in an AlertDialog whose single button only dismisses it.
 */
package nickname.generator.free.Nicks.View;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import nickname.generator.free.R;

public class DialogModal extends DialogFragment {


    View view;

     @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        return privacy();
    }


    /**
     * Inflates the layout with a null parent because the builder, not a container, hosts the view.
     * Wires the close button and returns the built dialog.
     */
    public AlertDialog privacy(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Relies on being called from onCreateDialog, when the fragment is attached and
        // getActivity is not null.
        view = getActivity().getLayoutInflater().inflate(R.layout.dialog_privacy_terms, null);
        Button button = view.findViewById(R.id.cloce_dialog);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 DialogModal.this.dismiss();
            }
        });

        builder.setView(view);

        return builder.create();
    }

}
