/*
 * Asks the user to accept or cancel getting more fonts. The choice goes to the hosting activity
 * through the accept interface, and the dialog dismisses itself after either callback.
 */
package nickname.generator.free.View;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import nickname.generator.free.Interface.accept;
import nickname.generator.free.R;

public class DialogMoreFonts extends DialogFragment {
    private accept acceptInt;
    View view;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        return modal();
    }

    private AlertDialog modal() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        view = getActivity().getLayoutInflater().inflate(R.layout.modal_get_fonts, null);

        // The host activity must implement accept, or this cast throws ClassCastException when the
        // dialog is built.
        acceptInt = (accept) getActivity();
        Button cancel = view.findViewById(R.id.cancel);
        Button Cept = view.findViewById(R.id.aceppt);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               acceptInt.onCancel();
               dismiss();
            }
        });


        Cept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The callback runs before dismiss, so the host receives the choice while the
               // dialog is still showing.
               acceptInt.onAccept();
               dismiss();
            }
        });

        builder.setView(view);
        return builder.create();
    }
}
