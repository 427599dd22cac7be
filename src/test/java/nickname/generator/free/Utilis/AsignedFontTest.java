/*
 * Checks that each style number from 0 to 52 gives AsignedFont a map with a non-null form for
 * every ASCII letter, with 26 different forms per case, and that no two styles are equal.
 */
package nickname.generator.free.Utilis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class AsignedFontTest {

    @Test
    public void everyStyleMapsAllLettersToDistinctStyledForms() {
        Set<HashMap<Integer, String>> styles = new HashSet<>();
        for (int style = 0; style <= 52; style++) {
            HashMap<Integer, String> font = AsignedFont.getFont(style);
            for (char first : new char[]{'A', 'a'}) {
                Set<String> forms = new HashSet<>();
                for (int c = first; c < first + 26; c++) {
                    assertNotNull("style " + style + " letter " + (char) c, font.get(c));
                    forms.add(font.get(c));
                }
                assertEquals("style " + style, 26, forms.size());
            }
            styles.add(font);
        }
        // HashSet compares the maps by their entries, so 53 means each style differs from every
        // other in at least one letter.
        assertEquals(53, styles.size());
    }
}
