/*
 * Tests DetailOptionsActivity. Its "view" extra decides which of the share_friend, tips and
 * NextDraw sections is visible. "invite" shows the next-draw card: its date comes from the
 * Firestore "Draw" document, and its two text links start ACTION_VIEW intents. "friends" shows a
 * link that starts a chooser wrapping a plain-text send of the store link. open() idles after
 * setup, so the screen's Firestore read has finished before anything is asserted.
 */
package nickname.generator.free.DiamondsModule.View;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import nickname.generator.free.Models.NextDrawModel;
import nickname.generator.free.R;
import nickname.generator.free.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class DetailOptionsActivityTest {
    /**
     * Expected target of both the rate link and the shared text.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=nickname.generator.free";

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    private static DetailOptionsActivity open(String view) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailOptionsActivity.class).putExtra("view", view);
        DetailOptionsActivity activity = Robolectric.buildActivity(DetailOptionsActivity.class, intent).setup().get();
        TestSupport.idle();
        return activity;
    }

    /**
     * Arguments are View visibility constants in the order share, tips, draw.
     */
    private static void assertSections(DetailOptionsActivity activity, int share, int tips, int draw) {
        assertEquals(share, activity.findViewById(R.id.share_friend).getVisibility());
        assertEquals(tips, activity.findViewById(R.id.tips).getVisibility());
        assertEquals(draw, activity.findViewById(R.id.NextDraw).getVisibility());
    }

    private static void setDraw(String date) {
        // Writes to the single fixed document id that these tests rely on the screen reading. The
        // date string is in month/day/year order.
        FirebaseFirestore.getInstance().collection("Draw").document("ywFxiIMCqYZgbaVMih7b").set(new NextDrawModel(date));
    }

    @Test
    public void tipsShowOnlyTheTips() {
        assertSections(open("tips"), View.GONE, View.VISIBLE, View.GONE);
    }

    @Test
    public void drawCardShowsNextDrawDateAndLinks() {
        setDraw("12/24/2026");
        DetailOptionsActivity activity = open("invite");
        assertSections(activity, View.GONE, View.GONE, View.VISIBLE);
        // "12/24/2026" is shown as the full weekday and short month, followed by a trailing
        // newline.
        assertEquals("Thursday, Dec 24, 2026\n", ((TextView) activity.findViewById(R.id.value_next_draw)).getText().toString());

        TextView rate = activity.findViewById(R.id.text_rate_app);
        assertEquals("Califica la app en la tienda", rate.getText().toString());
        rate.performClick();
        TestSupport.idle();
        // getNextStartedActivity returns the next recorded intent and removes it, so each link is
        // checked against the intent from its own click.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_LINK, store.getDataString());

        activity.findViewById(R.id.text_suscribe).performClick();
        TestSupport.idle();
        Intent channel = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, channel.getAction());
        assertEquals("https://www.youtube.com/channel/CHANNEL_ID?sub_confirmation=1", channel.getDataString());
    }

    @Test
    public void friendsShareTheStoreLinkThroughAChooser() {
        DetailOptionsActivity activity = open("friends");
        assertSections(activity, View.VISIBLE, View.GONE, View.GONE);
        activity.findViewById(R.id.link_inteligente).performClick();
        TestSupport.idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void nextDrawDateIsReadMonthFirstAndMissingDrawKeepsTheLabel() {
        setDraw("01/05/2027");
        // "01/05/2027" is read month-first, so it gives January 5, not May 1.
        assertEquals("Tuesday, Jan 5, 2027\n", ((TextView) open("invite").findViewById(R.id.value_next_draw)).getText().toString());

        // Resetting again leaves no draw document, so the label keeps lbl_next_draw_unknown.
        TestSupport.reset();
        DetailOptionsActivity noDraw = open("invite");
        assertEquals(noDraw.getString(R.string.lbl_next_draw_unknown), ((TextView) noDraw.findViewById(R.id.value_next_draw)).getText().toString());
    }
}
