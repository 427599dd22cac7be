/*
 * Offers the player help on the current question. Accept asks the host activity, through QuizView,
 * to discount a fixed 10 points and then closes the dialog. Cancel only closes it. onCreateDialog
 * takes the host as QuizView before modal inflates the layout, so the host must implement that
 * interface.
 */
package nickname.generator.free.Quiz.View.Dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import nickname.generator.free.Quiz.Interfaces.QuizView;
import nickname.generator.free.R;

public class DialogHelp extends DialogFragment {

    private QuizView quizView;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        quizView = (QuizView) getActivity();
        return modal();
    }

    public Dialog modal(){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.DialogTransparent);
        View customLayout = requireActivity().getLayoutInflater().inflate(R.layout.dialog_next_question, null);
        ButterKnife.bind(this,customLayout);
        builder.setView(customLayout);
        return builder.create();
    }

    @OnClick(R.id.button_accept)
    void useHelp(){
        // The amount is fixed here, so changing it changes the cost of every use of this dialog.
        quizView.discountPointHelp(10);
        dismiss();
    }

    @OnClick(R.id.button_cancel)
    void cancelLogout(){
        dismiss();
    }

}
