/*
 * Confirmation dialog shown after a successful exchange. It inflates its layout into an
 * AlertDialog built with the DialogTransparent style, binds the accept button, and dismisses
 * itself when that button is tapped.
 */
package nickname.generator.free.ChangePoints.View;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import nickname.generator.free.R;

public class DialogChangeDiamondsSuccessFull extends DialogFragment {


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog is created and discarded; the builder's dialog is the one returned.
        super.onCreateDialog(savedInstanceState);
        return modal();
    }

    public Dialog modal(){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(),
                R.style.DialogTransparent);
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_success_change, null);
        // Binding targets the inflated view, because that view becomes the dialog's content.
        ButterKnife.bind(this,view);
        builder.setView(view);
        return builder.create();

    };


    @OnClick(R.id.button_accept)
    void accept(){
        dismiss();
    }
}
