/*
 * Drives the profile dialog from the two screens that open it, and checks the bonus rule behind it
 * in the local store. Each test starts from TestSupport.reset(), so the store, preferences and
 * Firebase instances are fresh. Robolectric builds the host activity, a click opens
 * DialogProfileUser under the tag "dialogProfileUser", and TestSupport.idle() runs the main-thread
 * work that clicks and saves post before any assertion reads results. The checks cover what the
 * dialog shows, when saving is allowed, what a save writes to the local user and to the Firestore
 * users document, and how the host page refreshes.
 */
package nickname.generator.free.Profile.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import nickname.generator.free.Auth.View.DialogTerm;
import nickname.generator.free.ChangePoints.View.ChangePointsActivity;
import nickname.generator.free.DiamondsModule.View.DiamondsFragment;
import nickname.generator.free.HomeApp.HomeActivity;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.User;
import nickname.generator.free.R;
import nickname.generator.free.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class DialogProfileUserTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    /**
     * The id must name a TextView or a subclass such as EditText, or the cast fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void savingFromDiamondsPageStoresProfileWithBonusAndRefreshesPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
        // Finds the diamonds page among the home fragments. If several match, the last one wins.
        // If none match, page stays null and requireView() below throws.
        DiamondsFragment page = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiamondsFragment) {
                page = (DiamondsFragment) fragment;
            }
        }
        View root = page.requireView();
        String uid = FirebaseAuth.getInstance().getUid();

        // Tapping the get-points control opens the profile dialog in the page's child fragment
        // manager, which is why the lookup below goes through getChildFragmentManager().
        root.findViewById(R.id.value_get_points).performClick();
        TestSupport.idle();
        DialogProfileUser dialog = (DialogProfileUser) page.getChildFragmentManager().findFragmentByTag("dialogProfileUser");
        Dialog window = dialog.getDialog();
        // From this entry point the email field is hidden and the description asks the user to
        // complete their data.
        assertEquals(View.GONE, window.findViewById(R.id.email_user).getVisibility());
        assertEquals(home.getString(R.string.lbl_complete_data), text(window.getWindow().getDecorView(), R.id.lbl_description));
        Button save = window.findViewById(R.id.button_update_info);
        EditText name = window.findViewById(R.id.name_user);
        EditText gameId = window.findViewById(R.id.id_nick);
        // Save stays disabled until both name and game id are non-empty, and it turns off again
        // when either is cleared: name only gives off, both give on, and emptying the name gives
        // off again.
        name.setText("Ana");
        assertFalse(save.isEnabled());
        gameId.setText("98765");
        assertTrue(save.isEnabled());
        name.setText("");
        assertFalse(save.isEnabled());
        name.setText("Ana");

        // Saving dismisses the dialog and writes the profile both locally and to users/<uid>, with
        // points at 40 and the profile flagged complete.
        save.performClick();
        TestSupport.idle();
        assertFalse(dialog.isAdded());
        User stored = RealmManager.getUserAuth();
        assertEquals("Ana", stored.getNameUser());
        assertEquals("98765", stored.getIdUserGame());
        assertEquals(40, stored.getPoints());
        assertTrue(stored.getisProfileComplete());
        User remote = FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().toObject(User.class);
        assertEquals("98765", remote.getIdUserGame());
        assertEquals(40, remote.getPoints());
        // The host page refreshes without being reopened. It shows the new name, shows the counter
        // as the number, a line break and the points label, and hides the get-points control.
        assertEquals("Ana", text(root, R.id.name_user));
        assertEquals("40\n" + home.getString(R.string.points), text(root, R.id.counter_diamonds));
        assertEquals(View.GONE, root.findViewById(R.id.value_get_points).getVisibility());
    }

    @Test
    public void gameIdOnExchangeScreenShowsSignedInUserAndTermsLinkOpensTerms() {
        // A non-anonymous user with an email, saved before the exchange screen is built, so that
        // the dialog finds these values in the local store.
        User user = TestSupport.signedInUser();
        user.setEmail("ana@mail.com");
        user.setisAnonymous(false);
        user.setNameUser("Ana");
        user.setPoints(50);
        RealmManager.save(user);

        ChangePointsActivity screen = Robolectric.buildActivity(ChangePointsActivity.class).setup().get();
        screen.findViewById(R.id.value_id_game).performClick();
        TestSupport.idle();
        DialogProfileUser dialog = (DialogProfileUser) screen.getSupportFragmentManager().findFragmentByTag("dialogProfileUser");
        Dialog window = dialog.getDialog();
        // Here the email field is visible and prefilled, the name is prefilled and the game id
        // starts empty.
        EditText email = window.findViewById(R.id.email_user);
        assertEquals(View.VISIBLE, email.getVisibility());
        assertEquals("ana@mail.com", email.getText().toString());
        assertEquals("Ana", ((EditText) window.findViewById(R.id.name_user)).getText().toString());
        assertEquals("", ((EditText) window.findViewById(R.id.id_nick)).getText().toString());
        // Only a tap on the name's right icon copies it, wherever the dialog stands on screen.
        EditText name = window.findViewById(R.id.name_user);
        // For x = 5 the tap lands near the left edge and no toast appears. For x = width - 2 it
        // lands on the right icon and the copy toast appears; the toast count accumulates over the
        // loop, so it reads 0 and then 1.
        for (int x : new int[]{5, name.getWidth() - 2}) {
            MotionEvent tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, name.getRight() + x, 10, 0);
            // The event is built at name.getRight() + x and then shifted back by getRight(), so
            // its local x is exactly x, for example 5 on the first pass, while its unshifted
            // position lies to the right of the field.
            tap.offsetLocation(-name.getRight(), 0);
            name.dispatchTouchEvent(tap);
            assertEquals(x == 5 ? 0 : 1, ShadowToast.shownToastCount());
        }
        assertEquals(screen.getString(R.string.copy), ShadowToast.getTextOfLatestToast());

        // The privacy link opens DialogTerm, tagged "term", inside the profile dialog's own child
        // fragment manager.
        window.findViewById(R.id.open_privacy).performClick();
        TestSupport.idle();
        DialogTerm term = (DialogTerm) dialog.getChildFragmentManager().findFragmentByTag("term");
        assertTrue(term.getDialog().isShowing());

    }

    @Test
    public void profileBonusIsPaidOnceWhenBothFieldsAreFilled() {
        // Works on the store directly with no screen, opening it first, as the other tests do
        // through signedInUser().
        RealmManager.get(RuntimeEnvironment.getApplication());
        User user = new User();
        user.setUid("u1");
        user.setPoints(20);
        RealmManager.save(user);

        // The bonus is paid only when both name and game id are non-empty. An empty game id leaves
        // 20 points and the profile incomplete. Filling both adds 20 for a total of 40. A later
        // update with new values changes the name but pays nothing more.
        RealmManager.updateUserProfile("Ana", "");
        assertEquals(20, RealmManager.getUserAuth().getPoints());
        assertFalse(RealmManager.getUserAuth().getisProfileComplete());
        RealmManager.updateUserProfile("Ana", "123");
        assertEquals(40, RealmManager.getUserAuth().getPoints());
        assertTrue(RealmManager.getUserAuth().getisProfileComplete());
        RealmManager.updateUserProfile("Bob", "456");
        assertEquals(40, RealmManager.getUserAuth().getPoints());
        assertEquals("Bob", RealmManager.getUserAuth().getNameUser());
    }
}
