/*
 * Shows a welcome dialog from the dialog_welcome_to_diamonds layout, whose single accept button
 * hands control back to the host activity. onCreateDialog casts the activity to HelpFragments
 * before building the dialog. That lets ok call openQuiz on the host, which switches to the quiz
 * page, and then dismiss.
 */
package nickname.generator.free.HomeApp.Dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import nickname.generator.free.HomeApp.HelpFragments;
import nickname.generator.free.R;

public class DialogWelcomeToDiamonds extends DialogFragment {
    private HelpFragments helpFragments;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // A host activity that does not implement HelpFragments makes this cast throw a
        // ClassCastException.
        helpFragments = (HelpFragments) getActivity();
        return modal();
    }

    public Dialog modal() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this.requireContext(), R.style.DialogTransparent);
        LayoutInflater inflater = requireActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.dialog_welcome_to_diamonds, null);
        ButterKnife.bind(this, view);

        builder.setView(view);
        return builder.create();
    }

    @OnClick(R.id.button_accept)
    void ok() {
        helpFragments.openQuiz();
        dismiss();
    }

}
