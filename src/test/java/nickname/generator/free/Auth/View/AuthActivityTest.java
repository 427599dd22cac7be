/*
 * Robolectric tests that drive AuthActivity through its form and then check FirebaseAuth, the
 * Realm user, the Firestore document and the toasts. Helpers build an anonymous local user and a
 * separate email account in Firestore, submit the form and read a remote user back. Registering
 * keeps the anonymous uid and adds points. Signing into an existing account switches to that uid
 * and merges the local progress. setUp resets the shared state before each test.
 */
package nickname.generator.free.Auth.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.User;
import nickname.generator.free.R;
import nickname.generator.free.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class AuthActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /** An anonymous session with local progress, as the diamonds page leaves it. */
    private static String anonymousUser(int points, String name, String gameId, String quiz, int quizPoints) {
        // signedInUser supplies the anonymous session; the fields set below are the local progress
        // that an upgrade or merge has to carry.
        User user = TestSupport.signedInUser();
        user.setCreateAccount("01/02/2026");
        user.setPoints(points);
        user.setNameUser(name);
        user.setIdUserGame(gameId);
        // A profile counts as complete only when both name and game ID are non-empty, which the
        // merge tests use to switch the profile bonus on or off.
        user.setisProfileComplete(!name.isEmpty() && !gameId.isEmpty());
        user.setOldQuiz(quiz);
        user.setPointsQuestions(quizPoints);
        RealmManager.save(user);
        return user.getUid();
    }

    /** An email account whose Firestore document holds the given points and quiz; nobody stays signed in. */
    private static String existingAccount(int points) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // The account is made by linking an email credential to a fresh anonymous user, so its uid
        // is separate from the anonymous session created later.
        auth.signInAnonymously();
        auth.getCurrentUser().linkWithCredential(EmailAuthProvider.getCredential("ana@mail.com", "secret1"));
        User remote = new User();
        remote.setUid(auth.getUid());
        remote.setEmail("ana@mail.com");
        remote.setisAnonymous(false);
        remote.setPoints(points);
        remote.setOldQuiz("q1");
        remote.setQuestionOldQuiz("3");
        // The remote document carries quiz q1 at question 3, which the merge test expects to reach
        // Realm as position 3.
        FirebaseFirestore.getInstance().collection("users").document(remote.getUid()).set(remote);
        // Signing out leaves no session, so the next anonymousUser starts a new one.
        auth.signOut();
        return remote.getUid();
    }

    private static AuthActivity submit(String email, String password) {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.email_user)).setText(email);
        ((EditText) auth.findViewById(R.id.password_user)).setText(password);
        ((CheckBox) auth.findViewById(R.id.checkbox_accept_privacy)).setChecked(true);
        // The privacy box is already checked; the click is followed by running pending work so the
        // assertions see the outcome.
        auth.findViewById(R.id.action_register).performClick();
        TestSupport.idle();
        return auth;
    }

    private static User remoteUser(String uid) {
        // getResult is read directly, which needs the task already complete; otherwise Tasks
        // throws IllegalStateException.
        return FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().toObject(User.class);
    }

    @Test
    public void registeringTurnsAnonymousAccountIntoEmailAccountWithBonus() {
        // 35 local points with a complete profile and 5 question points on q1.
        String uid = anonymousUser(35, "Ana", "123", "q1", 5);
        AuthActivity auth = submit("ana@mail.com", "secret1");

        // Registration links in place: the uid stays the anonymous one and gains the email.
        assertEquals(uid, FirebaseAuth.getInstance().getUid());
        assertEquals("ana@mail.com", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        User stored = RealmManager.getUserAuth();
        assertEquals("ana@mail.com", stored.getEmail());
        assertFalse(stored.getisAnonymous());
        // 55 is the 35 local points plus the 20 the upgrade is expected to add; the game ID,
        // question points and creation date are kept.
        assertEquals(55, stored.getPoints());
        assertEquals("123", stored.getIdUserGame());
        assertEquals(5, stored.getPointsQuestions());
        assertEquals("01/02/2026", stored.getCreateAccount());
        // Firestore holds the same 55, so both stores are written.
        assertEquals(55, remoteUser(uid).getPoints());
        assertEquals(auth.getString(R.string.create_sucessfull), ShadowToast.getTextOfLatestToast());
        // Success ends the activity.
        assertTrue(auth.isFinishing());
    }

    @Test
    public void registeredEmailSignsInAndMergesLocalProgress() {
        // The account has 200 points on quiz q1; locally there are 100 points, 15 of them question
        // points on that same quiz, and a complete profile.
        String account = existingAccount(200);
        anonymousUser(100, "Ana", "123", "q1", 15);
        AuthActivity auth = submit("ana@mail.com", "secret1");

        // Signing in switches to the account's uid, and the local user takes it over.
        assertEquals(account, FirebaseAuth.getInstance().getUid());
        User stored = RealmManager.getUserAuth();
        assertEquals(account, stored.getUid());
        assertFalse(stored.getisAnonymous());
        // 245 is 200 plus 45 carried over. The incomplete-profile case with no question points
        // ends at 280, and this one is 35 lower: 15 for the question points and 20 for the profile
        // bonus.
        assertEquals(245, stored.getPoints());
        assertEquals("123", stored.getIdUserGame());
        // The remote question position 3 on q1 becomes the local quiz reference.
        assertEquals(3, RealmManager.getReferenceQuiz("q1").getPosition());
        assertEquals(245, remoteUser(account).getPoints());
        assertEquals(auth.getString(R.string.init_sucessfull), ShadowToast.getTextOfLatestToast());
        assertTrue(auth.isFinishing());
    }

    @Test
    public void wrongPasswordAndIncompleteInputEndInTheirToasts() {
        existingAccount(200);
        // An incomplete local profile, which the failed sign-in must leave untouched.
        String uid = anonymousUser(100, "", "", "", 0);
        AuthActivity auth = submit("ana@mail.com", "wrong12");
        // Exactly one toast: the wrong password is reported once and nothing else is shown.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(auth.getString(R.string.user_or_passwor_error), ShadowToast.getTextOfLatestToast());
        // The anonymous session and the local user stay as they were, and the activity stays open.
        assertEquals(uid, FirebaseAuth.getInstance().getUid());
        assertTrue(RealmManager.getUserAuth().getisAnonymous());
        assertFalse(auth.isFinishing());

        Button register = auth.findViewById(R.id.action_register);
        // The button is still enabled, as the form itself passed validation.
        assertTrue(register.isEnabled());
        ((EditText) auth.findViewById(R.id.password_user)).setText("short");
        // Five characters fall short of the six required: the complete-data toast appears and
        // register becomes disabled.
        register.performClick();
        TestSupport.idle();
        assertEquals(auth.getString(R.string.toast_complete_data), ShadowToast.getTextOfLatestToast());
        assertFalse(register.isEnabled());
    }

    @Test
    public void forgotPasswordDialogNeedsValidEmailAndSendsReset() {
        existingAccount(200);
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // The first pass uses the existing account's address and the second an unknown one; each
        // expects its own toast, and the count rises by one per pass.
        String[] emails = {"ana@mail.com", "nobody@mail.com"};
        String[] toasts = {"Enviamos un correo electronico", auth.getString(R.string.user_not_found)};
        for (int i = 0; i < 2; i++) {
            auth.findViewById(R.id.action_forgot_password).performClick();
            TestSupport.idle();
            // The dialog is looked up by the tag under which the activity shows it.
            Dialog dialog = ((DialogForgotPassword) auth.getSupportFragmentManager().findFragmentByTag("dialogForgotPassword")).getDialog();
            Button accept = dialog.findViewById(R.id.button_accept);
            EditText email = dialog.findViewById(R.id.edit_text_forgot_password);
            assertFalse(accept.isEnabled());
            // An address without a domain suffix keeps accept disabled, like an empty box.
            email.setText("ana@mail");
            assertFalse(accept.isEnabled());
            email.setText(emails[i]);
            assertTrue(accept.isEnabled());
            accept.performClick();
            TestSupport.idle();
            // Accepting closes the dialog whether or not the address is known.
            assertFalse(dialog.isShowing());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            assertEquals(i + 1, ShadowToast.shownToastCount());
        }
    }

    @Test
    public void validationNeedsWellFormedEmailAndSixCharacterPassword() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        EditText email = auth.findViewById(R.id.email_user);
        EditText password = auth.findViewById(R.id.password_user);
        // Each row is email, password and the expected result of validateEditText: five characters
        // fail, six pass, and a malformed or empty email fails.
        String[][] cases = {{"ana@mail.com", "abcde", "false"}, {"ana@mail.com", "abcdef", "true"},
                {"ana@mail", "abcdef", "false"}, {"", "abcdef", "false"}, {"ana@mail.com", "", "false"}};
        for (String[] c : cases) {
            email.setText(c[0]);
            password.setText(c[1]);
            assertEquals(c[0] + " / " + c[1], Boolean.valueOf(c[2]), auth.validateEditText());
        }
        ((CheckBox) auth.findViewById(R.id.checkbox_accept_privacy)).setChecked(true);
        // With the box checked but the password left empty by the last case, register is disabled;
        // valid text then enables it at once, without a click.
        assertFalse(auth.findViewById(R.id.action_register).isEnabled());
        password.setText("abcdef");
        assertTrue(auth.findViewById(R.id.action_register).isEnabled());
    }

    @Test
    public void mergeTakesTheProfileBonusOffOnlyForACompleteProfile() {
        String account = existingAccount(200);
        anonymousUser(100, "", "", "q1", 0);
        submit("ana@mail.com", "secret1");
        // 280 is 200 plus 80: even with an incomplete profile and no question points, 20 of the
        // 100 local points are not carried over.
        assertEquals(280, remoteUser(account).getPoints());
    }

    @Test
    public void mergeNeverTakesPointsFromTheAccount() {
        // local points and question points on the same quiz as the account, each leaving nothing to carry over
        int[][] cases = {{100, 80}, {30, 0}};
        for (int[] c : cases) {
            // Reset runs inside the loop, so each case starts without the previous account or
            // session.
            TestSupport.reset();
            String account = existingAccount(200);
            anonymousUser(c[0], "Ana", "123", "q1", c[1]);
            submit("ana@mail.com", "secret1");
            // Neither case moves the account off 200, in Firestore or in Realm; c[0] labels the
            // case that fails.
            assertEquals(c[0] + " local points", 200, remoteUser(account).getPoints());
            assertEquals(200, RealmManager.getUserAuth().getPoints());
        }
    }
}
