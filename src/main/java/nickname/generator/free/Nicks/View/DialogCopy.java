/*
 * Shows the text passed in the "text" argument inside a dialog styled with DialogTransparent. Its
 * two buttons both dismiss it and do nothing else. When the fragment detaches, it tells the parent
 * fragment through ModalCopy.closeModal, so the host learns of every close from one place.
 */
package nickname.generator.free.Nicks.View;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import nickname.generator.free.Interface.ModalCopy;
import nickname.generator.free.R;

public class DialogCopy extends DialogFragment implements DialogInterface.OnDismissListener {

    /**
     * Holds the inflated modal_copy layout, set each time modal builds the dialog.
     */
    View view;
    private ModalCopy modalCopy;
    String text = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment must implement ModalCopy or this cast throws ClassCastException.
        // When there is no parent fragment the value is null and onDetach skips the callback.
        modalCopy = (ModalCopy) getParentFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        Bundle bundle = getArguments();
        // The fragment must be created with an arguments Bundle, or this line throws
        // NullPointerException. A missing "text" key yields null, and the TextView then shows
        // nothing.
        text = bundle.getString("text");

        return modal();
    }

    private AlertDialog modal(){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity(),R.style.DialogTransparent);
        view = requireActivity().getLayoutInflater().inflate(R.layout.modal_copy,null);

        TextView tv = view.findViewById(R.id.value_copy);
        Button accept = view.findViewById(R.id.button_accept);
        Button cancel = view.findViewById(R.id.button_cancel);

        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogCopy.this.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    DialogCopy.this.dismiss();
            }
        });
        // Set after inflation, since text is read in onCreateDialog before modal runs.
        tv.setText(text);
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Guards against a missing parent fragment.
        if( modalCopy != null) {
            modalCopy.closeModal();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
