/*
 * Asks the user to rate the app in a dialog built from the rate_app layout. Creating the dialog
 * records in preferences that the first-open state is over. Either button advances the dialog
 * counter in PreferenceManagers before acting. Accept opens DetailOptionsActivity with the
 * "invite" extra and finishes the host activity, while cancel only dismisses.
 */
package nickname.generator.free.HomeApp.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import nickname.generator.free.DiamondsModule.View.DetailOptionsActivity;
import nickname.generator.free.Managers.PreferenceManagers;
import nickname.generator.free.Quiz.Interfaces.QuestionView;
import nickname.generator.free.R;

public class DialogRateAppNew extends DialogFragment {
    private static final String TAG = "DialogRateApp";
    private Context mContext;
    private QuestionView view;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // A non-null parent fragment that does not implement QuestionView makes this cast throw a
        // ClassCastException.
        this.view = (QuestionView) getParentFragment();
        return modal();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    public Dialog modal() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this.requireContext(), R.style.DialogTransparent);
        LayoutInflater layoutInflater = this.requireActivity().getLayoutInflater();

        View view = layoutInflater.inflate(R.layout.rate_app, null);
        ButterKnife.bind(this, view);

        // This runs on every dialog creation, including recreation after a configuration change,
        // so the flag is cleared as soon as the dialog is built.
        PreferenceManagers.get(getContext()).saveValueOpenFirstApp(false);

        mContext = getContext();
        builder.setView(view);
        return builder.create();
    }

    @OnClick(R.id.button_accept)
    void rateApp() {
        PreferenceManagers.get(getContext()).setCounterDialog();

        // Open the detail page with the invite view
        Intent intent = new Intent(getActivity(), DetailOptionsActivity.class);
        intent.putExtra("view", "invite");
        this.requireActivity().startActivity(intent);
        getActivity().finish();
    }


    @OnClick(R.id.button_cancel)
    void cancelLogout() {
        PreferenceManagers.get(getContext()).setCounterDialog();
        dismiss();
    }

}
