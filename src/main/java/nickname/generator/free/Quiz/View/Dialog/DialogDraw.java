/*
 * Shows a dialog that tells the player how many points they can get and, on accept, asks the
 * hosting DetailQuizActivity to show ads. onCreateDialog reads the "points" argument before
 * calling modal, so the label is built from the passed value. ButterKnife wires the accept and
 * cancel buttons to the handlers. The host must be a DetailQuizActivity that also implements
 * QuizView, or one of the casts throws ClassCastException.
 */
package nickname.generator.free.Quiz.View.Dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import nickname.generator.free.Quiz.Interfaces.QuizView;
import nickname.generator.free.Quiz.View.DetailQuizActivity;
import nickname.generator.free.R;

public class DialogDraw extends DialogFragment {

    private QuizView quizView;
    @BindView(R.id.counter_points)
    TextView counter_points;
    DetailQuizActivity activityDeail;
    int points;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        quizView = (QuizView) getActivity();
        if (getArguments() != null) {
            // If there are no arguments or no "points" key, points stays 0, and the label then
            // offers 50.
            points = getArguments().getInt("points",0);

        }
        return modal();
    }

    public Dialog modal() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.DialogTransparent);
        View customLayout = requireActivity().getLayoutInflater().inflate(nickname.generator.free.R.layout.dialog_draw, null);
        // Binding must come before the label is set, because binding is what assigns
        // counter_points.
        ButterKnife.bind(this, customLayout);
        activityDeail = (DetailQuizActivity) getActivity();
        // Below 50 the offer adds 50, and from 50 up it doubles: 30 shows 80, 49 shows 99, 50
        // shows 100 and 120 shows 240.
        if (points < 50) {
            counter_points.setText(requireContext().getText(R.string.lbl_consigue) + " " + String.valueOf(points + 50) + " " + requireContext().getText(R.string.points));

        } else {
            counter_points.setText(requireContext().getText(R.string.lbl_consigue) + " " + String.valueOf(points * 2) + " " + requireContext().getText(R.string.points));
        }

        builder.setView(customLayout);
        return builder.create();
    }

    @OnClick(R.id.button_accept)
    void useOpenDraw() {
        // activityDeail is assigned in modal, so this handler depends on the dialog having been
        // built first.
        activityDeail.showAds();
        dismiss();
    }

    @OnClick(R.id.button_cancel)
    void cancelLogout() {
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
