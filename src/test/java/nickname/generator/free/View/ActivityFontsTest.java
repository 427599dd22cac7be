/*
 * Robolectric tests of the ActivityFonts screen. Typing a nickname fills its list with 52 styled
 * versions. Tapping a row copies it to the clipboard, shows a dialog, saves it and updates a
 * counter. A saved-list button swaps the styles for the saved nicks, and back restores them.
 * Further tests check that the announcement counter in PreferenceManagers grows by one per save
 * and that FontIteratorImpl.convertText changes only ASCII letters.
 */
package nickname.generator.free.View;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import nickname.generator.free.Impl.FontIteratorImpl;
import nickname.generator.free.Managers.PreferenceManagers;
import nickname.generator.free.R;
import nickname.generator.free.TestSupport;
import nickname.generator.free.Utilis.AsignedFont;

@RunWith(RobolectricTestRunner.class)
public class ActivityFontsTest {
    private ActivityFonts fonts;

    @Before
    public void setUp() {
        TestSupport.reset();
        fonts = Robolectric.buildActivity(ActivityFonts.class).setup().get();
        TestSupport.idle();
    }

    /**
     * A RecyclerView makes view holders only after measure and layout, so this lays the list out
     * on a 1080 by 1920 area before asking for one. A position with no holder gives null here, and
     * reading itemView then throws NullPointerException.
     */
    private View row(int position) {
        fonts.content_nickName.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        fonts.content_nickName.layout(0, 0, 1080, 1920);
        return fonts.content_nickName.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Only for views that are TextViews; any other view throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void listsFiftyTwoStylesAndTapCopiesSavesAndCounts() {
        fonts.editText.setText("Ab1");
        TestSupport.idle();
        // The list has 52 rows, although getFont accepts 53 style numbers, 0 to 52.
        assertEquals(52, fonts.content_nickName.getAdapter().getItemCount());
        HashMap<Integer, String> font0 = AsignedFont.getFont(0);
        // For "Ab1", row 0 puts the text inside the ꧁☆ … ☆꧂ frame, styles 'A' and 'b' with style 0
        // and leaves the digit 1 unchanged.
        assertEquals("꧁☆" + font0.get((int) 'A') + font0.get((int) 'b') + "1☆꧂", text(row(0)));
        assertEquals("0", text(fonts.cont_nicks));

        String first = text(row(0));
        row(0).performClick();
        TestSupport.idle();
        ClipboardManager clipboard = (ClipboardManager) fonts.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(first, clipboard.getText().toString());
        // The dialog is found by its fragment tag "dialog" and shows the same text in value_copy.
        DialogFragment dialog = (DialogFragment) fonts.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals(first, text(dialog.getDialog().findViewById(R.id.value_copy)));
        assertEquals("1", text(fonts.cont_nicks));

        dialog.dismiss();
        row(1).performClick();
        row(0).performClick();
        TestSupport.idle();
        // Three taps on two different rows give 2, so tapping a nick that is already saved does
        // not count it again.
        assertEquals("2", text(fonts.cont_nicks));
        row(2).performClick();
        row(3).performClick();
        // After five taps in this test (rows 0, 1, 0, 2 and 3), copyText reads 1, so one of these
        // taps reset it.
        assertEquals("the copy counter starts again at the second ad threshold", 1, fonts.copyText);
    }

    @Test
    public void announcementCounterCountsEachSave() {
        PreferenceManagers prefs = PreferenceManagers.get(fonts);
        prefs.saveCounterAnnouncements("Ana");
        prefs.saveCounterAnnouncements("Ana");
        // Two saves of the same name give 2, so each call adds one to that name's count.
        assertEquals(2, prefs.getCounterAnnouncements("Ana"));
    }

    @Test
    public void savedListOpensOnlyWithSavedNicksAndBackRestoresStyles() {
        fonts.lbl_guardar.performClick();
        TestSupport.idle();
        // With nothing copied yet, the saved button only shows the not_copy toast, and the style
        // list's r view stays visible.
        assertEquals(fonts.getString(R.string.not_copy), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, fonts.r.getVisibility());

        fonts.editText.setText("Ab1");
        TestSupport.idle();
        String first = text(row(0));
        String second = text(row(1));
        row(0).performClick();
        row(1).performClick();
        TestSupport.idle();
        fonts.lbl_guardar.performClick();
        TestSupport.idle();
        assertEquals(2, fonts.content_nickName.getAdapter().getItemCount());
        // Compared as sets because the test does not fix the order of the saved list.
        assertEquals(new HashSet<>(Arrays.asList(first, second)), new HashSet<>(Arrays.asList(text(row(0)), text(row(1)))));
        assertEquals(View.GONE, fonts.r.getVisibility());
        assertEquals(View.VISIBLE, fonts.atras.getVisibility());

        fonts.atras.performClick();
        TestSupport.idle();
        // Back rebuilds all 52 styled rows from the same text, so row 0 again matches the text it
        // showed before the taps.
        assertEquals(52, fonts.content_nickName.getAdapter().getItemCount());
        assertEquals(first, text(row(0)));
        assertEquals(View.VISIBLE, fonts.r.getVisibility());
        assertEquals(View.GONE, fonts.atras.getVisibility());
    }

    @Test
    public void onlyAsciiLettersAreStyled() {
        // null is passed as the first argument, and convertText works without it in this test.
        FontIteratorImpl iterator = new FontIteratorImpl(null, RuntimeEnvironment.getApplication());
        for (int style = 0; style <= 52; style++) {
            HashMap<Integer, String> font = AsignedFont.getFont(style);
            // The characters just outside A–Z and a–z (@, [, ` and {), an accented letter, an
            // emoji, the space and the digit all pass through unchanged; only Z and a are styled.
            assertEquals("é[{`@😀" + font.get((int) 'Z') + font.get((int) 'a') + " 9",
                    iterator.convertText("é[{`@😀Za 9", style));
        }
    }
}
