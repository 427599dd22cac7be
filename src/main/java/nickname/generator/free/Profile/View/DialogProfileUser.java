/*
 * Shows the user's email, name and nick in a dialog and lets the user edit the name and nick.
 * onCreate creates the presenter, and onCreateView binds the layout and asks the presenter for the
 * user; the answer comes back through setUserAuth, which fills the fields, attaches this class as
 * text watcher and shows the completion state. Edits keep the update button enabled only while
 * both name and nick are non-empty; pressing it hands both strings to the presenter and closes the
 * dialog. A right-side icon on the name field copies the name, and updateDataView refreshes a
 * parent fragment that implements DiamondsView.
 */
package nickname.generator.free.Profile.View;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import nickname.generator.free.Auth.View.DialogTerm;
import nickname.generator.free.DiamondsModule.Interface.DiamondsView;
import nickname.generator.free.Models.User;
import nickname.generator.free.Profile.Impl.ProfileUserPresenterImpl;
import nickname.generator.free.Profile.Interfaces.ProfileUserPresenter;
import nickname.generator.free.Profile.Interfaces.ProfileUserView;
import nickname.generator.free.R;

/**
 * Serves as the profile presenter's view and as the single TextWatcher shared by the name and nick
 * fields.
 */
public class DialogProfileUser extends DialogFragment implements ProfileUserView,
        TextWatcher {

    private View view;

    private ProfileUserPresenter presenter;

    @BindView(R.id.email_user)
    EditText edit_text_email_user;
    @BindView(R.id.name_user)
    EditText edit_text_name_user;

    @BindView(R.id.lbl_description)
    TextView lbl_description;

    @BindView(R.id.open_privacy)
    TextView open_term;

    @BindView(R.id.lbl_mail)
    TextView lbl_mail;

    @BindView(R.id.id_nick)
    EditText edit_text_nick_user;
    @BindView(R.id.button_update_info)
    Button button_update_info;

    @BindView(R.id.image_complete_profile)
    ImageView image_complete_profile;

    /**
     * Parent fragment cast to DiamondsView in onCreate; null when the dialog has no parent
     * fragment.
     */
    private DiamondsView diamondsView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogNoBackground);
        // Created here, before onCreateView, because onCreateView calls the presenter straight
        // away.
        presenter = new ProfileUserPresenterImpl(this);
        // A null parent casts to null, which updateDataView checks; a parent that does not
        // implement DiamondsView makes this cast throw ClassCastException.
        diamondsView = (DiamondsView) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.dialog_complete_profile, container, false);
        // Fields must be bound before getUserAuth, since setUserAuth writes into them.
        ButterKnife.bind(this, view);
        // Html.fromHtml renders the resource's HTML markup as styled text instead of showing the
        // tags.
        open_term.setText(Html.fromHtml(getResources().getString(R.string.privacy_policy)));
        presenter.getUserAuth();
        copyNickName();
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog and its window exist only once the fragment has
        // created them.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();

        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        // With TOP gravity, y is a pixel offset down from the top edge, so the dialog sits 80
        // pixels below it, centered horizontally.
        params.y = 80;
        getDialog().getWindow().setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Recibe el usuario autenticado y muestra su informacion
     */
    @Override
    public void setUserAuth(User user) {
        updateUIUser(user);
    }

    /**
     * Muestra el estado de perfil completo o incompleto
     *
     * @param isProfileComplete boolean
     */
    @Override
    public void infoIsComplete(boolean isProfileComplete) {
        // Only the image's enabled state and the description text change; how each state looks
        // depends on the image's resources.
        if (isProfileComplete) {
            image_complete_profile.setEnabled(true);
            lbl_description.setText(getResources().getString(R.string.lbl_congratulation_points));
        } else {
            image_complete_profile.setEnabled(false);
            lbl_description.setText(getResources().getString(R.string.lbl_complete_data));
        }

        image_complete_profile.setVisibility(View.VISIBLE);

    }

    /**
     * Actualiza la vista padre de diamantes
     */
    @Override
    public void updateDataView() {

        // Without a parent fragment the refresh is just skipped.
        if (diamondsView != null)
            diamondsView.updateDataUI();
    }


    /**
     *
     * Hace visible la informacion del usuario
     **/
    void updateUIUser(User user) {

        // For anonymous users the email field and its label are hidden with GONE, which also frees
        // their space.
        if (user.getisAnonymous()) {
            edit_text_email_user.setVisibility(View.GONE);
            lbl_mail.setVisibility(View.GONE);
        } else {
            edit_text_email_user.setVisibility(View.VISIBLE);
            lbl_mail.setVisibility(View.VISIBLE);
            // A null email, name or nick is shown as an empty field.
            edit_text_email_user.setText((user.getEmail() != null) ? user.getEmail() : "");
        }

        // The email is read-only in every case; only name and nick are editable and sent on
        // update.
        edit_text_email_user.setEnabled(false);
        edit_text_name_user.setText((user.getNameUser() != null) ? user.getNameUser() : "");
        edit_text_nick_user.setText((user.getIdUserGame() != null) ? user.getIdUserGame() : "");

        // Watchers are attached after the fields are filled, so loading the user does not itself
        // run afterTextChanged and the button keeps its layout state until the first edit.
        edit_text_nick_user.addTextChangedListener(this);
        edit_text_name_user.addTextChangedListener(this);
        infoIsComplete(user.getisProfileComplete());
    }


    /**
     * Before the text is changed.
     *
     * @param charSequence - CharSequence.
     * @param i            - int.
     * @param i1           - int.
     * @param i2           - int.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * On the text is changed.
     *
     * @param charSequence - CharSequence.
     * @param i            - int.
     * @param i1           - int.
     * @param i2           - int.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * After the text is changed.
     *
     * @param editable Editable
     */
    @Override
    public void afterTextChanged(Editable editable) {
        // Fires on every edit of either name or nick; clearing either one disables the button again.
        button_update_info.setEnabled(validateFieldsUser());

    }


    /**
     * True only when both nick and name are non-empty; whitespace counts as content, so a name of
     * one space with nick "x" passes, while name "a" with an empty nick fails.
     */
    boolean validateFieldsUser() {

        boolean answer = false;

        if (edit_text_nick_user.getText().toString().isEmpty() ||
                edit_text_name_user.getText().toString().isEmpty()) {
            answer = false;
        } else {
            answer = true;
        }

        return answer;

    }

    @OnClick(R.id.button_update_info)
    void updateData() {
        // Disabled first so the same values cannot be sent twice while the dialog closes.
        button_update_info.setEnabled(false);
        presenter.updateUser(edit_text_name_user.getText().toString(),
                edit_text_nick_user.getText().toString());
        // Closes right after handing off the values, without waiting for the update to finish.
        dismiss();
    }

    /**
     * Cerrar dialogo
     */
    @OnClick(R.id.action_close)
    void actionClose() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Opens the privacy terms dialog
     */
    @OnClick(R.id.open_privacy)
    void openPrivacy() {

        DialogTerm dialogTerm = new DialogTerm();
        // The child fragment manager nests the terms dialog under this one;
        // commitAllowingStateLoss lets the add go ahead even after state has been saved, at the
        // cost of it not being restored.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (transaction != null) {
            transaction.add(dialogTerm, "term");
            transaction.commitAllowingStateLoss();
        }
    }


    /**
     * Se asigna el evento touch al icono derecho del campo de nombre
     * para copiar su texto
     */
    @SuppressLint("ClickableViewAccessibility")
    void copyNickName() {

        edit_text_name_user.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the right
                // drawable.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {

                    // Counts only touches that land on the right icon, both sides measured within
                    // the field. The name field must have a right drawable, or the entry is null.
                    if (event.getX() >= (edit_text_name_user.getWidth() -
                            edit_text_name_user.getCompoundDrawables()[DRAWABLE_RIGHT].
                                    getBounds().width())) {

                        ClipboardManager myClipboard;

                        myClipboard = (ClipboardManager) requireContext().
                                getSystemService(Context.CLIPBOARD_SERVICE);

                        // An empty name copies nothing and shows the not-copy message instead.
                        if (edit_text_name_user.getText().toString().isEmpty()) {
                            Toast.makeText(getContext(), getResources().
                                    getString(R.string.not_copy_text), Toast.LENGTH_SHORT).show();
                        } else {
                            myClipboard.setText(edit_text_name_user.getText());

                            Toast.makeText(getContext(), getResources().
                                    getString(R.string.copy), Toast.LENGTH_SHORT).show();
                        }
                        // Consuming the touch keeps the EditText from also treating it as a tap in
                        // the text.
                        return true;
                    }
                }
                // Touches outside the icon, and all actions other than ACTION_UP, return false so
                // the field still gets focus, caret placement and typing.
                return false;
            }
        });
    }

    @Override
    public void setNick(String nick) {
    }

}
