/*
 * Shows a logout confirmation as a dialog fragment. onCreateDialog builds an AlertDialog around
 * the dialog_logout layout and binds its two buttons to this fragment through ButterKnife.
 * Accepting clears the Realm session and the Firebase sign-in, opens HomeActivity and finishes the
 * host activity, while cancelling only dismisses.
 */
package nickname.generator.free.DiamondsModule.View.Dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.auth.FirebaseAuth;

import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.HomeApp.HomeActivity;
import nickname.generator.free.R;

public class DialogLogout extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);

        return modal();
    }

    /**
     * The layout is inflated with a null parent because the AlertDialog supplies the container.
     * Binding must come after inflation so the click handlers attach to the buttons of this view.
     */
    public Dialog modal() {
        AlertDialog.Builder builder =
                new AlertDialog.Builder(this.requireContext(), R.style.DialogTransparent);
        LayoutInflater inflater = requireActivity().getLayoutInflater();

        View view = inflater.inflate(R.layout.dialog_logout, null);
        ButterKnife.bind(this, view);

        builder.setView(view);
        return builder.create();
    }

    @OnClick(R.id.button_accept)
    void logoutApp() {
        // Signs out locally and then from Firebase, starts the home screen and finishes the host
        // so Back cannot return to it.
        RealmManager.logout();
        FirebaseAuth.getInstance().signOut();

        requireActivity().startActivity(new Intent(getContext(), HomeActivity.class));
        getActivity().finish();

    }

    @OnClick(R.id.button_cancel)
    void cancelLogout() {
        dismiss();
    }

}
