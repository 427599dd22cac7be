/*
 * Tests HomeActivity's pager and its back handling. The pager holds NicksFragment and then
 * DiamondsFragment. On first run, the first back press shows a dialog tagged "diamondsFragment";
 * accepting it moves to page 1 and starts DetailQuizActivity without finishing, and the next back
 * press finishes. Once saveValueOpenFirstApp(false) is stored, the first back press finishes at
 * once.
 */
package nickname.generator.free.HomeApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import nickname.generator.free.DiamondsModule.View.DiamondsFragment;
import nickname.generator.free.Managers.PreferenceManagers;
import nickname.generator.free.Nicks.View.NicksFragment;
import nickname.generator.free.Quiz.View.DetailQuizActivity;
import nickname.generator.free.R;
import nickname.generator.free.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void holdsTwoPagesFirstBackShowsWelcomeThatOpensQuizSecondBackLeaves() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        TestSupport.idle();
        assertEquals(2, home.viewPager.getAdapter().getCount());
        // Page order matters: item 0 is the nickname page and item 1 is the diamonds page.
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) home.viewPager.getAdapter()).getItem(0) instanceof NicksFragment);
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) home.viewPager.getAdapter()).getItem(1) instanceof DiamondsFragment);

        home.onBackPressed();
        TestSupport.idle();
        DialogFragment welcome = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("diamondsFragment");
        welcome.getDialog().findViewById(R.id.button_accept).performClick();
        TestSupport.idle();
        assertEquals(1, home.viewPager.getCurrentItem());
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(DetailQuizActivity.class.getName(), started.getComponent().getClassName());
        // Accepting the welcome dialog keeps the activity alive, so only the second back press
        // leaves.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        TestSupport.idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void afterFirstRunTheFirstBackLeaves() {
        // The flag is stored before the activity is built, so this launch counts as a later run.
        PreferenceManagers.get(RuntimeEnvironment.getApplication()).saveValueOpenFirstApp(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();

        home.onBackPressed();
        TestSupport.idle();
        // No welcome dialog is added on this path.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("diamondsFragment"));
        assertTrue(home.isFinishing());
    }
}
