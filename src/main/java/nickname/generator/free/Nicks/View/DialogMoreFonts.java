/*
 * Shows the modal_get_fonts layout with cancel and accept buttons. Each button reports the choice
 * to the hosting activity through the accept interface, then dismisses the dialog.
 */
package nickname.generator.free.Nicks.View;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import nickname.generator.free.Interface.accept;
import nickname.generator.free.R;

/**
 * Asks the user to accept or cancel. The hosting activity must implement accept, or the cast
 * in modal throws ClassCastException.
 */
public class DialogMoreFonts extends DialogFragment {

    View view;

    private accept acceptDialogInt;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        super.onCreateDialog(savedInstanceState);
        return modal();
    }

    private AlertDialog modal(){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        view = getActivity().getLayoutInflater().inflate(R.layout.modal_get_fonts,null);
        // The activity is looked up each time the dialog is built, so a recreated activity
        // receives the callbacks.
        acceptDialogInt = (accept) getActivity();

        Button cancel = view.findViewById(R.id.cancel);
        Button accept = view.findViewById(R.id.aceppt);

        // Only this button calls onCancel. Closing the dialog another way, such as with the back
        // key, calls neither method here.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is notified before dismiss, so it can react while the dialog is still
                // attached.
                acceptDialogInt.onCancel();
                DialogMoreFonts.this.dismiss();
            }
        });

        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as cancel: callback first, then dismiss.
                acceptDialogInt.onAccept();
                DialogMoreFonts.this.dismiss();
            }
        });

        builder.setView(view);
        return builder.create();
    }

}
