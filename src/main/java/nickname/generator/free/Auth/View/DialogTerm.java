/*
 * Shows an AlertDialog built from the privacy and terms layout, whose single close button
 * dismisses the fragment.
 */
package nickname.generator.free.Auth.View;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import nickname.generator.free.R;

public class DialogTerm extends DialogFragment {
    View view;


    public DialogTerm() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // The dialog returned by the fragment is the AlertDialog built here, not the one from
        // super.onCreateDialog.
        return privacy();
    }

    public AlertDialog privacy (){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        view = getActivity().getLayoutInflater().inflate(R.layout.dialog_privacy_terms, null);
        // Looked up in the freshly inflated view; if the id were missing this would be null and
        // the next line would throw.
        Button cloce_dialog = view.findViewById(R.id.cloce_dialog);
        cloce_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        builder.setView(view);
        return builder.create();
    }
}
