/*
 * Tests the nickname page. Typed text is shown in 53 styles, framed by decorations chosen through
 * three spinners, and empty text falls back to "NickName". Tapping a row copies it to the
 * clipboard, saves it in the preferences nick list and shows a dialog. The announcement card opens
 * GetDiamonds with four offers. convertText replaces only ASCII letters.
 */
package nickname.generator.free.Nicks.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.stream.IntStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import nickname.generator.free.DiamondsModule.GetDiamonds;
import nickname.generator.free.HomeApp.HomeActivity;
import nickname.generator.free.Managers.PreferenceManagers;
import nickname.generator.free.Nicks.View.Impl.FontIteratorImpl;
import nickname.generator.free.R;
import nickname.generator.free.TestSupport;
import nickname.generator.free.Utilis.AsignedFont;
import nickname.generator.free.Utilis.NameRamdon;

@RunWith(RobolectricTestRunner.class)
public class NicksFragmentTest {
    private HomeActivity home;
    private NicksFragment nicks;

    @Before
    public void setUp() {
        TestSupport.reset();
        // A new HomeActivity and NicksFragment are built for every test, after the reset.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestSupport.idle();
        nicks = (NicksFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NicksFragment).findFirst().get();
    }

    /**
     * Forces a measure and layout at a phone-sized 1080x1920 so view holders exist for the rows
     * being read.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private String row(int position) {
        // Each row's item view is itself a TextView.
        return ((TextView) laidOut(nicks.content_nickName).findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    /**
     * Builds the expected text by mapping each code point through the style's font table; anything
     * not in the table is kept as it is. Working on code points keeps surrogate pairs whole.
     */
    private static String styled(String text, int style) {
        HashMap<Integer, String> font = AsignedFont.getFont(style);
        return text.codePoints().mapToObj(c -> font.getOrDefault(c, new String(Character.toChars(c)))).reduce("", String::concat);
    }

    @Test
    public void typedTextShowsFiftyThreeStylesBetweenChosenDecorations() {
        // Before any typing, row 0 is "NickName" in style 0 between the default decorations.
        assertEquals("꧁☆" + styled("NickName", 0) + "☆꧂", row(0));

        nicks.editText.setText("Ab1");
        TestSupport.idle();
        // 53 rows, one for each style index 0 to 52, the same range looped over in the last test.
        assertEquals(53, nicks.content_nickName.getAdapter().getItemCount());
        HashMap<Integer, String> font0 = AsignedFont.getFont(0);
        // Letters are mapped through the font table while the digit 1 passes through unchanged.
        assertEquals("꧁☆" + font0.get((int) 'A') + font0.get((int) 'b') + "1☆꧂", row(0));
        assertEquals("꧁☆" + styled("Ab1", 1) + "☆꧂", row(1));

        nicks.spinner1.setSelection(2);
        nicks.spinner2.setSelection(1);
        nicks.spinner3.setSelection(3);
        TestSupport.idle();
        // The three spinner selections replace the default frame with the one asserted here, while
        // the styled text stays the same.
        assertEquals("『★" + styled("Ab1", 0) + "★】", row(0));

        nicks.editText.setText("");
        TestSupport.idle();
        // Clearing the text brings back "NickName" but keeps the chosen frame.
        assertEquals("『★" + styled("NickName", 0) + "★】", row(0));

        nicks.r.performClick();
        TestSupport.idle();
        String random = nicks.editText.getText().toString();
        NameRamdon names = new NameRamdon();
        // The generated text must equal one of NameRamdon's names, and row 2 shows it in style 2.
        assertTrue(IntStream.range(0, names.size()).anyMatch(i -> names.getName(i).equals(random)));
        assertEquals("『★" + styled(random, 2) + "★】", row(2));
    }

    @Test
    public void tapCopiesSavesAndShowsDialog() {
        // The row text is read before the tap so it can be compared with what was copied.
        String nick = row(1);
        nicks.content_nickName.findViewHolderForAdapterPosition(1).itemView.performClick();
        TestSupport.idle();

        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(nick, clipboard.getText().toString());
        // The saved list holds exactly the one copied nick.
        assertEquals(Arrays.asList(nick), Arrays.asList(PreferenceManagers.get(home).listNick().toArray()));
        // The copy dialog is tagged "dialog" in the fragment's child manager and shows the copied
        // text.
        DialogFragment dialog = (DialogFragment) nicks.getChildFragmentManager().findFragmentByTag("dialog");
        assertEquals(nick, ((TextView) dialog.getDialog().findViewById(R.id.value_copy)).getText().toString());
    }

    @Test
    public void announcementCardOpensGetDiamondsWithFourOffers() {
        nicks.anouncemment_one.performClick();
        TestSupport.idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(GetDiamonds.class.getName(), started.getComponent().getClassName());

        // Robolectric only records the started intent, so GetDiamonds is built from that intent to
        // inspect its list.
        GetDiamonds offers = Robolectric.buildActivity(GetDiamonds.class, started).setup().get();
        TestSupport.idle();
        RecyclerView list = laidOut(offers.findViewById(R.id.recyclerview_diamonds));
        assertEquals(4, list.getChildCount());
        assertEquals("20", ((TextView) list.getChildAt(0).findViewById(R.id.text_desc_count_diamond)).getText().toString());
        assertEquals("Obten 5 puntos mas", ((TextView) list.getChildAt(3).findViewById(R.id.text_des_general_diamond)).getText().toString());
    }

    @Test
    public void onlyAsciiLettersAreStyled() {
        FontIteratorImpl iterator = new FontIteratorImpl(null);
        for (int style = 0; style <= 52; style++) {
            HashMap<Integer, String> font = AsignedFont.getFont(style);
            // Covers every style from 0 to 52. The characters next to the A-Z and a-z ranges ('@',
            // '[', '`', '{'), an accented letter, an emoji, a space and a digit stay unchanged,
            // while the boundary letters 'Z' and 'a' are mapped.
            assertEquals("é[{`@😀" + font.get((int) 'Z') + font.get((int) 'a') + " 9",
                    iterator.convertText("é[{`@😀Za 9", style));
        }
    }
}
