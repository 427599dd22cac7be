/*
 * Sign-up and sign-in screen: collects email and password, enables the register button only for
 * valid input with the privacy box ticked, and hands the request to AuthPresenterImpl. Results
 * come back through the AuthView callbacks, which toggle progress and inputs, show toasts for
 * numeric codes and close the screen on success. It also opens the forgot-password and terms
 * dialogs as fragments. The singletons the auth flow uses are set up on create and again on
 * restart.
 */
package nickname.generator.free.Auth.View;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.jakewharton.threetenabp.AndroidThreeTen;

import nickname.generator.free.Auth.Impl.AuthPresenterImpl;
import nickname.generator.free.Auth.Iterface.AuthPresenter;
import nickname.generator.free.Auth.Iterface.AuthView;
import nickname.generator.free.Managers.FirestoreManager;
import nickname.generator.free.Managers.PreferenceManagers;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.R;

public class AuthActivity extends AppCompatActivity implements AuthView, TextWatcher {


    @BindView(R.id.action_register)
    Button action_register;
    @BindView(R.id.email_user)
    EditText email_user;
    @BindView(R.id.password_user)
    TextInputEditText password_user;
    @BindView(R.id.checkbox_accept_privacy)
    CheckBox checkbox_accept_privacy;
    @BindView(R.id.progress_auth)
    ProgressBar progress_auth;
    @BindView(R.id.card_content_login)
    CardView cardView;
    @BindView(R.id.action_forgot_password)
    TextView action_forgot_password;
    @BindView(R.id.open_privacy)
    TextView open_term;
    private AuthPresenter presenter;

    /**
     * Makes the success toast and screen close happen at most once; it is never reset.
     */
    private boolean openHome = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        // Runs before the presenter is created; its iterator reads FirebaseAuth at construction
        // and uses RealmManager and FirestoreManager later in the flow.
        initialSingletons();
        ButterKnife.bind(this);
        // Register starts disabled; the text watcher and the checkbox listener enable it.
        action_register.setEnabled(false);
        presenter = new AuthPresenterImpl(this);
        open_term.setText(Html.fromHtml(getResources().getString(R.string.privacy_policy)));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats the singleton setup when the activity returns from being stopped.
        initialSingletons();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Both fields report to this activity's TextWatcher methods, which re-check whether
        // register may be enabled.
        email_user.addTextChangedListener(this);
        password_user.addTextChangedListener(this);
    }

    void initialSingletons() {
        FirestoreManager.getDatabase();
        RealmManager.get(getApplicationContext());
        FirebaseAuth.getInstance();
        PreferenceManagers.get(getApplicationContext());
        AndroidThreeTen.init(this);
    }


    @OnClick(R.id.action_register)
    void goToHomeAction() {

        // Re-validates on click; if the input is no longer valid, the button is disabled again and
        // a toast asks for complete data.
        if (validateEditText() && checkbox_accept_privacy.isChecked()) {
            presenter.createAccount(email_user.getText().toString(),
                    password_user.getText().toString());
        } else {
            action_register.setEnabled(false);
            Toast.makeText(getApplicationContext(), getText(R.string.toast_complete_data), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void changeStatusProgress(boolean status) {
        if (status) {
            progress_auth.setVisibility(View.VISIBLE);
        } else {
            progress_auth.setVisibility(View.GONE);
        }
    }

    @Override
    public void createNewAccountSuccessFull() {
        Toast.makeText(getApplicationContext(), getText(R.string.create_sucessfull), Toast.LENGTH_SHORT).show();
        // Account creation success leaves the screen through the back action.
        onBackPressed();
    }

    @Override
    public void signSuccessFull() {
        startHomeActivity();
    }

    void startHomeActivity() {

        if (!openHome) {
            openHome = true;
            Toast.makeText(getApplicationContext(), getText(R.string.init_sucessfull), Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    @Override
    public void setError(int typeError) {

        // Each code picks a toast string; codes 1 and 5 share one message, code 4 also clears both
        // fields, and any code outside 0 to 5 shows nothing.
        switch (typeError) {
            //conexion lenta o faltante
            case 0:
                Toast.makeText(getApplicationContext(), getText(R.string.conection_failed), Toast.LENGTH_SHORT).show();
                break;
            case 1:
            case 5:
                Toast.makeText(getApplicationContext(), getText(R.string.failed_try_again), Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(getApplicationContext(), getText(R.string.user_not_found), Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(getApplicationContext(), getText(R.string.user_or_passwor_error), Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(getApplicationContext(), getText(R.string.internal_error), Toast.LENGTH_SHORT).show();
                email_user.setText("");
                password_user.setText("");
                break;
        }

    }

    @Override
    public void changeStatusWidgetsView(boolean status) {
        email_user.setEnabled(status);
        password_user.setEnabled(status);
        action_register.setEnabled(status);
        checkbox_accept_privacy.setEnabled(status);
    }

    @Override
    public void forgotPassword(String email) {
        // The email goes straight to the presenter, without the checks used for sign-up.
        presenter.forgotPassword(email);
    }

    @Override
    public void communicate(int code) {
        // Only code 0, sent after a successful reset request, is handled, with a fixed literal
        // rather than a string resource.
        switch (code) {
            case 0:
                Toast.makeText(getApplicationContext(), "Enviamos un correo electronico", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only ever enables the button; disabling on invalid input is left to the checkbox
        // listener and the click check.
        if (validateEditText() && checkbox_accept_privacy.isChecked()) {
            action_register.setEnabled(true);
        }

    }

    @OnCheckedChanged(R.id.checkbox_accept_privacy)
    void onGenderSelected(CompoundButton buttonView, boolean isChecked) {
        // Unlike afterTextChanged, this path also disables the button when the input is invalid or
        // the box is unticked.
        if (validateEditText() & isChecked) {
            action_register.setEnabled(true);
        } else {
            action_register.setEnabled(false);
        }
    }

    public Boolean validateEditText() {


        Boolean conditionRule;

        if (email_user.getText().toString().isEmpty() ||
                Patterns.EMAIL_ADDRESS.matcher(email_user.getText()).matches()) {

            if (email_user.getText().toString().isEmpty() ||
                    password_user.getText().toString().isEmpty() ||
                    password_user.getText().toString().length() <= 5) {

                conditionRule = false;
            } else {


                conditionRule = true;
            }
        } else {
            conditionRule = false;
        }

        return conditionRule;
    }

    @OnClick(R.id.action_forgot_password)
    void openDialogForgotPassword(){
        final DialogForgotPassword dialogForgotPassword = new DialogForgotPassword();

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        if (fragmentTransaction != null) {
            fragmentTransaction.add(dialogForgotPassword, "dialogForgotPassword");
            // commitAllowingStateLoss lets the dialog commit even after the activity state is
            // saved, at the cost of it not being restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }


    /**
     * Bound to the on-screen back control as well as the system back key; the success paths also
     * call it to leave the screen.
     */
    @OnClick(R.id.action_on_back)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.open_privacy)
    void openPrivacy() {

        //open Dialog Term
        final DialogTerm dialogTerm = new DialogTerm();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Same fragment-add pattern as the forgot-password dialog, tagged term.
        fragmentTransaction.add(dialogTerm, "term");
        fragmentTransaction.commitAllowingStateLoss();
    }
}
