/*
 * Shows a modal built from the dialog_privacy_terms layout, whose close button dismisses it.
 * onCreateDialog returns the AlertDialog that privacy builds.
 */
package nickname.generator.free.View;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import nickname.generator.free.R;

public class DialogModal extends DialogFragment{

    View view;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        return privacy();
    }

    public AlertDialog privacy(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The layout is inflated with a null parent because the AlertDialog becomes its container.
        // getActivity must be non-null, so this works only while the fragment is attached.
        view = getActivity().getLayoutInflater().inflate(R.layout.dialog_privacy_terms,null);
        Button close = view.findViewById(R.id.cloce_dialog);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        builder.setView(view);
        return builder.create();
    }
}
