/*
 * Shows a password-reset dialog with an email field and accept and cancel buttons. The host
 * activity is cast to AuthView when the dialog is built, and ButterKnife binds the fields and
 * click handlers in modal() before anything touches them. The accept button starts disabled, and
 * after every edit the TextWatcher re-checks the text, enabling the button only for a non-empty
 * string that matches Patterns.EMAIL_ADDRESS. Accept passes the typed text to
 * AuthView.forgotPassword and dismisses; cancel only dismisses.
 */
package nickname.generator.free.Auth.View;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import nickname.generator.free.Auth.Iterface.AuthView;
import nickname.generator.free.R;

public class DialogForgotPassword extends DialogFragment implements TextWatcher {

    @BindView(R.id.edit_text_forgot_password)
    EditText edit_text_forgot_password;

    @BindView(R.id.button_accept)
    Button button_accept;

    private AuthView view;

    public DialogForgotPassword() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // The cast throws ClassCastException if the host activity does not implement AuthView; the
        // accept handler relies on this reference.
        view = (AuthView) getActivity();
        return modal();
    }

    public Dialog modal (){
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.DialogTransparent);
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_forgot_password, null);
        // Binding must come before the next lines, which use the bound fields; it also attaches
        // the accept and cancel click handlers.
        ButterKnife.bind(this, view);

        edit_text_forgot_password.addTextChangedListener(this);
        // The field is empty when the dialog is created, and an empty field fails validateEmail,
        // so the button starts disabled.
        disableButton();
        builder.setView(view);
        return builder.create();
    }

    boolean validateEmail () {
        return !edit_text_forgot_password.getText().toString().isEmpty()
                && Patterns.EMAIL_ADDRESS.matcher(edit_text_forgot_password.getText()).matches();
    }

    void enableButton() {
        button_accept.setEnabled(true);
        button_accept.setTextColor(getResources().getColor(R.color.color_green_dark));
    }

    void disableButton() {
        button_accept.setEnabled(false);
        button_accept.setTextColor(getResources().getColor(R.color.separator_secondary_gray));
    }

    @OnClick(R.id.button_accept)
    void logoutApp () {
        // The text is sent as typed, with no trimming; the button can only be pressed if that text
        // matched at the last edit.
        view.forgotPassword(edit_text_forgot_password.getText().toString());
        dismiss();
    }


    @OnClick(R.id.button_cancel)
    void cancelLogout () {
        dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after each edit, so the button state follows the current text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (validateEmail()) {
            enableButton();
        } else {
            disableButton();
        }
    }
}
