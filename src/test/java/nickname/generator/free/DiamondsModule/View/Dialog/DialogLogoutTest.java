/*
 * Drives a logout from start to finish. A non-anonymous user with 150 points is stored and
 * HomeActivity is launched. The test taps the close action on the DiamondsFragment page and
 * accepts the dialog tagged "dialogLogout". That must clear the Realm user, sign FirebaseAuth out,
 * start a new HomeActivity and finish the current one.
 */
package nickname.generator.free.DiamondsModule.View.Dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nickname.generator.free.DiamondsModule.View.DiamondsFragment;
import nickname.generator.free.HomeApp.HomeActivity;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.User;
import nickname.generator.free.R;
import nickname.generator.free.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class DialogLogoutTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void acceptClearsLocalUserAndReopensHome() {
        User user = TestSupport.signedInUser();
        // The user is made non-anonymous so the close action reads "salir" and opens the logout
        // dialog; for an anonymous user it leads to AuthActivity instead.
        user.setisAnonymous(false);
        user.setPoints(150);
        // RealmManager is set up with the application before the user is saved.
        RealmManager.get(RuntimeEnvironment.getApplication());
        RealmManager.save(user);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
        // The diamonds page is hosted by the home pager, so it is looked up among the activity's
        // fragments.
        Fragment diamonds = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiamondsFragment).findFirst().get();

        TextView closeApp = diamonds.requireView().findViewById(R.id.action_close_app);
        assertEquals(home.getString(R.string.salir), closeApp.getText().toString());
        closeApp.performClick();
        TestSupport.idle();
        // The dialog lives in the page's child fragment manager, not the activity's.
        DialogFragment logout = (DialogFragment) diamonds.getChildFragmentManager().findFragmentByTag("dialogLogout");
        logout.getDialog().findViewById(R.id.button_accept).performClick();
        TestSupport.idle();

        assertNull(RealmManager.getUserAuth());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
