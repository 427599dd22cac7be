/*
 * Tests the DiamondsFragment page inside HomeActivity. With no stored user, launching signs in
 * anonymously and creates a 20-point user both in Realm and in Firestore. The header shows points,
 * name and a rank image, and each of the four option cards starts its own screen. The close action
 * leads to AuthActivity for an anonymous user and to the logout dialog for a signed-in one. The
 * rank bands are tested through setImageRange.
 */
package nickname.generator.free.DiamondsModule.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nickname.generator.free.ChangePoints.View.ChangePointsActivity;
import nickname.generator.free.Auth.View.AuthActivity;
import nickname.generator.free.DiamondsModule.View.Dialog.DialogLogout;
import nickname.generator.free.HomeApp.HomeActivity;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.User;
import nickname.generator.free.Quiz.View.DetailQuizActivity;
import nickname.generator.free.R;
import nickname.generator.free.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class DiamondsFragmentTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static DiamondsFragment diamondsPage(HomeActivity home) {
        // Idles first so the pager has added its fragments. It fails with an AssertionError if
        // none is a DiamondsFragment.
        TestSupport.idle();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DiamondsFragment) {
                return (DiamondsFragment) fragment;
            }
        }
        throw new AssertionError("no diamonds page");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void anonymousVisitorGetsTwentyPointsAndCardsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View root = diamondsPage(home).requireView();

        // The FirebaseAuth uid is the key for both the Realm user and the Firestore "users"
        // document.
        String uid = FirebaseAuth.getInstance().getUid();
        User stored = RealmManager.getUserAuth();
        assertEquals(uid, stored.getUid());
        assertEquals(20, stored.getPoints());
        assertTrue(stored.getisAnonymous());
        User remote = FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().toObject(User.class);
        assertEquals(20, remote.getPoints());

        // The counter is the point value, a newline, then the points label.
        assertEquals("20\n" + home.getString(R.string.points), text(root, R.id.counter_diamonds));
        // With no name set, the name field shows the open_dialog prompt rendered from HTML.
        assertEquals(Html.fromHtml(home.getString(R.string.open_dialog)).toString(), text(root, R.id.name_user));
        assertEquals("+20", text(root, R.id.value_get_points));
        // The "+20" badge is visible for the anonymous visitor; for the signed-in user it is GONE.
        assertEquals(View.VISIBLE, root.findViewById(R.id.value_get_points).getVisibility());
        // 20 points is within the first band (up to 300), so the image is range_one.
        assertEquals(R.drawable.range_one, shadowOf(((ImageView) root.findViewById(R.id.image_range)).getDrawable()).getCreatedFromResId());

        RecyclerView cards = root.findViewById(R.id.recycler_options);
        // Lays the list out so all four holders exist before their buttons are clicked.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 3000);
        // Parallel arrays indexed by card position. The first two screens get no "view" extra, so
        // getStringExtra returns null for them.
        String[] screens = {DetailQuizActivity.class.getName(), ChangePointsActivity.class.getName(),
                DetailOptionsActivity.class.getName(), DetailOptionsActivity.class.getName()};
        String[] views = {null, null, "invite", "tips"};
        for (int i = 0; i < 4; i++) {
            cards.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.button_action).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i], started.getComponent().getClassName());
            assertEquals(views[i], started.getStringExtra("view"));
        }

        // For the anonymous visitor the close action starts AuthActivity instead of showing a
        // dialog.
        root.findViewById(R.id.action_close_app).performClick();
        TestSupport.idle();
        assertEquals(AuthActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedInUserSeesNameRankAndLogoutDialog() {
        User user = TestSupport.signedInUser();
        user.setisAnonymous(false);
        user.setNameUser("Ana");
        // 301 is the first value past the first band, so this user's rank image is range_two.
        user.setPoints(301);
        user.setisProfileComplete(true);
        RealmManager.save(user);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DiamondsFragment page = diamondsPage(home);
        View root = page.requireView();
        assertEquals(home.getString(R.string.salir), text(root, R.id.action_close_app));
        assertEquals("Ana", text(root, R.id.name_user));
        assertEquals(View.GONE, root.findViewById(R.id.value_get_points).getVisibility());
        assertEquals(R.drawable.range_two, shadowOf(((ImageView) root.findViewById(R.id.image_range)).getDrawable()).getCreatedFromResId());

        root.findViewById(R.id.action_close_app).performClick();
        TestSupport.idle();
        DialogFragment logout = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("dialogLogout");
        assertTrue(logout instanceof DialogLogout);
        assertTrue(logout.getDialog().isShowing());
    }

    @Test
    public void rankImageFollowsInclusiveUpperBounds() {
        DiamondsFragment page = diamondsPage(Robolectric.buildActivity(HomeActivity.class).setup().get());
        ImageView image = page.requireView().findViewById(R.id.image_range);
        // Each pair is {points, expected drawable}. Every upper bound is inclusive: up to 300,
        // 700, 1200, 1800 and 2500, with anything above that giving range_six. Negative points
        // fall in the first band.
        int[][] cases = {{-5, R.drawable.range_one}, {300, R.drawable.range_one}, {301, R.drawable.range_two},
                {700, R.drawable.range_two}, {701, R.drawable.range_three}, {1200, R.drawable.range_three},
                {1201, R.drawable.range_four}, {1800, R.drawable.range_four}, {1801, R.drawable.range_fight},
                {2500, R.drawable.range_fight}, {2501, R.drawable.range_six}};
        for (int[] c : cases) {
            page.setImageRange(c[0]);
            assertEquals("points " + c[0], c[1], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }
}
