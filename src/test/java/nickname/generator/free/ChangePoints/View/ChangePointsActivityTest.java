/*
 * Robolectric tests for the screen that exchanges points for diamonds. Each test clears shared
 * state, stores a signed-in user in Realm, launches ChangePointsActivity and taps the buttons on
 * the cards in its RecyclerView. An exchange is checked in three places: the Realm user's points,
 * the Firestore "users" document and the "requestsUsers" document that lists each request. The
 * last test binds the adapter directly to pin the point thresholds that enable each card, with no
 * activity involved.
 */
package nickname.generator.free.ChangePoints.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.jakewharton.threetenabp.AndroidThreeTen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import nickname.generator.free.ChangePoints.Adapter.AdapterOptionsChangeDiamonds;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.GiftDiamonds;
import nickname.generator.free.Models.RequestDiamondsDetail;
import nickname.generator.free.Models.RequestsDiamonds;
import nickname.generator.free.Models.User;
import nickname.generator.free.R;
import nickname.generator.free.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class ChangePointsActivityTest {

    @Before
    public void setUp() {
        // Runs before every test because the tests write through static RealmManager calls and the
        // FirebaseFirestore singleton, which outlive a single test.
        TestSupport.reset();
    }

    /** The state HomeActivity leaves before it opens this screen: singletons ready, a signed-in user stored. */
    private static String signedInUser(int points, String name, String gameId) {
        // The activity is launched directly here, not from HomeActivity, so ThreeTenABP is
        // initialised with the application before any of its date code can run.
        AndroidThreeTen.init(RuntimeEnvironment.getApplication());
        User user = TestSupport.signedInUser();
        user.setPoints(points);
        user.setNameUser(name);
        user.setIdUserGame(gameId);
        // The user is saved before the activity is built, so the screen finds these points, name
        // and game id when it starts. The uid is returned so tests can open the matching Firestore
        // documents.
        RealmManager.save(user);
        return user.getUid();
    }

    private static Button card(ChangePointsActivity screen, int position) {
        RecyclerView cards = screen.findViewById(R.id.option_diamonds);
        // Measuring and laying out the list creates its view holders. The 3000x1500 size holds
        // both cards, so positions 0 and 1 are bound. Calling this again after a click lays the
        // list out once more.
        cards.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 3000, 1500);
        return cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.action_wing);
    }

    private static String text(ChangePointsActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void exchangeRecordsRequestAndTakesPointsOff() {
        String uid = signedInUser(20000, "Ana", "123");
        ChangePointsActivity screen = Robolectric.buildActivity(ChangePointsActivity.class).setup().get();
        assertEquals(screen.getString(R.string.lbl_points_available) + " 20000", text(screen, R.id.value_description_points));
        assertEquals("ID free fire: 123", text(screen, R.id.value_id_game));
        assertEquals("Nickname: Ana", text(screen, R.id.value_nick_name));
        // At 20000 points only card 0 is enabled. The threshold table in the last test shows card
        // 1 needs 31000.
        assertTrue(card(screen, 0).isEnabled());
        assertFalse(card(screen, 1).isEnabled());

        // The first tap takes 5000 off (20000 to 15000) and shows the dialog tagged
        // "DialogChangeDiamondsSuccessFull".
        card(screen, 0).performClick();
        TestSupport.idle();
        assertEquals(15000, RealmManager.getUserAuth().getPoints());
        DialogFragment success = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("DialogChangeDiamondsSuccessFull");
        assertTrue(success.getDialog().isShowing());

        // At 15000 the first card is still enabled, so a second exchange goes through and leaves
        // 10000. The on-screen label then shows the new value.
        card(screen, 0).performClick();
        TestSupport.idle();
        assertEquals(10000, RealmManager.getUserAuth().getPoints());
        assertEquals(screen.getString(R.string.lbl_points_available) + " 10000", text(screen, R.id.value_description_points));
        User remote = FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().toObject(User.class);
        assertEquals(10000, remote.getPoints());
        // The request list is keyed by uid and kept in tap order. For each request,
        // getNewDiamondsUser holds the balance left after it: 15000 for the first request, then
        // 10000.
        List<RequestDiamondsDetail> requests = FirebaseFirestore.getInstance().collection("requestsUsers").document(uid)
                .get().getResult().toObject(RequestsDiamonds.class).getDiamondsDetails();
        assertEquals(2, requests.size());
        assertEquals("silver", requests.get(0).getId_diamonds());
        assertEquals(110, requests.get(0).getDiamondsWinning());
        View silverCard = (View) card(screen, 0).getParent();
        // The card's text is the request's diamondsWinning followed by " diamantes", so 110 gives
        // "110 diamantes".
        assertEquals(requests.get(0).getDiamondsWinning() + " diamantes", ((TextView) silverCard.findViewById(R.id.diamonds_wing)).getText().toString());
        assertEquals(15000, requests.get(0).getNewDiamondsUser());
        assertEquals(10000, requests.get(1).getNewDiamondsUser());
    }

    @Test
    public void secondCardTappedWhileAnExchangeIsSentIsIgnored() {
        // 31000 is the inclusive threshold for the second card, so both cards are enabled here.
        String uid = signedInUser(31000, "Ana", "123");
        ChangePointsActivity screen = Robolectric.buildActivity(ChangePointsActivity.class).setup().get();
        // Both taps happen before the test idles. Only the first is counted (31000 - 5000 = 26000)
        // and a single request is stored.
        card(screen, 0).performClick();
        card(screen, 1).performClick();
        TestSupport.idle();
        assertEquals(26000, RealmManager.getUserAuth().getPoints());
        assertEquals(1, FirebaseFirestore.getInstance().collection("requestsUsers").document(uid)
                .get().getResult().toObject(RequestsDiamonds.class).getDiamondsDetails().size());
    }

    @Test
    public void incompleteProfileShowsPromptsAndPointsSpentMeanwhileGiveToast() {
        String uid = signedInUser(10000, "", "");
        ChangePointsActivity screen = Robolectric.buildActivity(ChangePointsActivity.class).setup().get();
        // An empty game id shows the lbl_data_user_incomplete string rendered from HTML, and an
        // empty name shows lbl_personalized_user.
        assertEquals(Html.fromHtml(screen.getString(R.string.lbl_data_user_incomplete)).toString(), text(screen, R.id.value_id_game));
        assertEquals(screen.getString(R.string.lbl_personalized_user), text(screen, R.id.value_nick_name));
        Button silver = card(screen, 0);
        assertTrue(silver.isEnabled());

        // Points are spent after the cards were bound, so the button stays enabled. The second
        // call asks for 2500 from a balance of 1000 and leaves 0, not -1500.
        RealmManager.updatePointsUser(9000, true);
        assertEquals(1000, RealmManager.getUserAuth().getPoints());
        RealmManager.updatePointsUser(2500, true);
        assertEquals(0, RealmManager.getUserAuth().getPoints());
        // The click reaches the exchange path, which finds too few points. It shows the
        // lbl_points_not_available toast, writes no request document and opens no success dialog.
        silver.performClick();
        TestSupport.idle();
        assertEquals(screen.getString(R.string.lbl_points_not_available), ShadowToast.getTextOfLatestToast());
        assertEquals(0, RealmManager.getUserAuth().getPoints());
        assertFalse(FirebaseFirestore.getInstance().collection("requestsUsers").document(uid).get().getResult().exists());
        assertEquals(null, screen.getSupportFragmentManager().findFragmentByTag("DialogChangeDiamondsSuccessFull"));
    }

    @Test
    public void cardsAreEnabledByIdThresholds() {
        AdapterOptionsChangeDiamonds adapter = new AdapterOptionsChangeDiamonds(RuntimeEnvironment.getApplication());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<GiftDiamonds> options = Arrays.asList(new GiftDiamonds(1, 5000, 110, "silver"), new GiftDiamonds(2, 10000, 420, "gold"));
        // Each row is {points, card 0 enabled, card 1 enabled}. Card 0 enables from 10000 and card
        // 1 from 31000, and both bounds are inclusive; for example 30999 enables card 0 only.
        int[][] cases = {{9999, 0, 0}, {10000, 1, 0}, {30999, 1, 0}, {31000, 1, 1}};
        for (int[] c : cases) {
            User user = new User();
            user.setPoints(c[0]);
            adapter.setData(options, user);
            for (int i = 0; i < 2; i++) {
                // A new holder is made for every bind, so nothing from the previous case carries
                // over.
                AdapterOptionsChangeDiamonds.OptionsChangeDiamonds holder = adapter.createViewHolder(parent, 0);
                adapter.bindViewHolder(holder, i);
                assertEquals(c[0] + " points, card " + i, c[i + 1] == 1, holder.itemView.findViewById(R.id.action_wing).isEnabled());
            }
        }
    }
}
