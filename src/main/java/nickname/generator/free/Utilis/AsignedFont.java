package nickname.generator.free.Utilis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The 53 letter styles ("fonts") used by the nickname list. Each style maps the code point of
 * every ASCII letter A-Z and a-z to its styled form (one code point, a surrogate pair, or a
 * letter followed by combining marks). The maps are built once and shared: callers must only
 * read them.
 */
public final class AsignedFont {

    // Mathematical Alphanumeric Symbols: first code point of each 52-letter alphabet.
    private static final int BOLD = 0x1D400, ITALIC = 0x1D434, BOLD_ITALIC = 0x1D468,
            SCRIPT = 0x1D49C, BOLD_SCRIPT = 0x1D4D0, FRAKTUR = 0x1D504, DOUBLE_STRUCK = 0x1D538,
            BOLD_FRAKTUR = 0x1D56C, SANS = 0x1D5A0, SANS_BOLD = 0x1D5D4, SANS_ITALIC = 0x1D608,
            SANS_BOLD_ITALIC = 0x1D63C, MONOSPACE = 0x1D670;

    // Reserved holes in that block and the Letterlike Symbols that stand in for them.
    private static final int[][] HOLES = {
            {0x1D455, 0x210E},                                          // italic h
            {0x1D49D, 0x212C}, {0x1D4A0, 0x2130}, {0x1D4A1, 0x2131},    // script B E F
            {0x1D4A3, 0x210B}, {0x1D4A4, 0x2110}, {0x1D4A7, 0x2112},    // script H I L
            {0x1D4A8, 0x2133}, {0x1D4AD, 0x211B},                       // script M R
            {0x1D4BA, 0x212F}, {0x1D4BC, 0x210A}, {0x1D4C4, 0x2134},    // script e g o
            {0x1D506, 0x212D}, {0x1D50B, 0x210C}, {0x1D50C, 0x2111},    // fraktur C H I
            {0x1D515, 0x211C}, {0x1D51D, 0x2128},                       // fraktur R Z
            {0x1D53A, 0x2102}, {0x1D53F, 0x210D}, {0x1D545, 0x2115},    // double-struck C H N
            {0x1D547, 0x2119}, {0x1D548, 0x211A}, {0x1D549, 0x211D},    // double-struck P Q R
            {0x1D551, 0x2124},                                          // double-struck Z
    };

    // Small capitals (no small capital X exists, so plain x is used; q uses o-with-ogonek).
    private static final String SMALL_CAPS = "\u1D00\u0299\u1D04\u1D05\u1D07\uA730\u0262"
            + "\u029C\u026A\u1D0A\u1D0B\u029F\u1D0D\u0274\u1D0F\u1D18\u01EB\u0280\uA731\u1D1B"
            + "\u1D1C\u1D20\u1D21\u0078\u028F\u1D22";

    // Combining marks appended after each letter.
    private static final String STRIKE = "\u0336", LOW_LINE = "\u0332", OVERLINE = "\u0305",
            TILDE = "\u0303", SLASH = "\u0338", DOUBLE_LOW_LINE = "\u0333", DOT_ABOVE = "\u0307",
            DIAERESIS = "\u0308", RING_ABOVE = "\u030A", BREVE = "\u0306", CIRCUMFLEX = "\u0302",
            DIAERESIS_BELOW = "\u0324", X_ABOVE = "\u033D", TILDE_OVERLAY = "\u0334",
            DOT_BELOW = "\u0323", TILDE_BELOW = "\u0330";

    private static final List<HashMap<Integer, String>> FONTS = build();

    private AsignedFont() {
    }

    /**
     * Returns the cached letter map for style i (0 to 52). The same map object is returned on
     * every call, so it must not be modified.
     */
    public static HashMap<Integer, String> getFont(int i) {
        return FONTS.get(i);
    }

    private static List<HashMap<Integer, String>> build() {
        List<HashMap<Integer, String>> f = new ArrayList<>();
        // Mathematical alphanumeric alphabets (13 styles).
        int[] math = {BOLD, ITALIC, BOLD_ITALIC, SCRIPT, BOLD_SCRIPT, FRAKTUR, DOUBLE_STRUCK,
                BOLD_FRAKTUR, SANS, SANS_BOLD, SANS_ITALIC, SANS_BOLD_ITALIC, MONOSPACE};
        for (int start : math) {
            f.add(math(start, ""));
        }
        // Enclosed letters: circled, negative circled, squared, negative squared, parenthesized.
        f.add(ranges(0x24B6, 0x24D0, ""));
        f.add(ranges(0x1F150, 0x1F150, ""));
        f.add(ranges(0x1F130, 0x1F130, ""));
        f.add(ranges(0x1F170, 0x1F170, ""));
        f.add(ranges(0x1F110, 0x249C, ""));
        // Fullwidth letters.
        f.add(ranges(0xFF21, 0xFF41, ""));
        // Small capitals for both cases.
        f.add(smallCaps(""));
        // Plain letters with one combining mark each (16 styles).
        String[] marks = {STRIKE, LOW_LINE, OVERLINE, TILDE, SLASH, DOUBLE_LOW_LINE, DOT_ABOVE,
                DIAERESIS, RING_ABOVE, BREVE, CIRCUMFLEX, DIAERESIS_BELOW, X_ABOVE, TILDE_OVERLAY,
                DOT_BELOW, TILDE_BELOW};
        for (String mark : marks) {
            f.add(ranges('A', 'a', mark));
        }
        // Plain letters with a low line and an overline together (boxed look).
        f.add(ranges('A', 'a', LOW_LINE + OVERLINE));
        // Styled letters with a combining mark (16 styles).
        f.add(math(BOLD, STRIKE));
        f.add(math(BOLD, LOW_LINE));
        f.add(math(ITALIC, STRIKE));
        f.add(math(ITALIC, LOW_LINE));
        f.add(math(BOLD_ITALIC, OVERLINE));
        f.add(math(SCRIPT, LOW_LINE));
        f.add(math(BOLD_SCRIPT, STRIKE));
        f.add(math(FRAKTUR, OVERLINE));
        f.add(math(DOUBLE_STRUCK, STRIKE));
        f.add(math(DOUBLE_STRUCK, LOW_LINE));
        f.add(math(SANS_BOLD, STRIKE));
        f.add(math(SANS_BOLD, DOUBLE_LOW_LINE));
        f.add(math(SANS_ITALIC, DIAERESIS));
        f.add(math(MONOSPACE, STRIKE));
        f.add(math(MONOSPACE, LOW_LINE));
        f.add(smallCaps(STRIKE));
        return f;
    }

    /** A math alphabet starting at start: capitals, then small letters. */
    private static HashMap<Integer, String> math(int start, String mark) {
        return ranges(start, start + 26, mark);
    }

    /** Capitals from upper, small letters from lower (lower == upper when no small forms exist), holes filled. */
    private static HashMap<Integer, String> ranges(int upper, int lower, String mark) {
        HashMap<Integer, String> map = new HashMap<>();
        for (int k = 0; k < 26; k++) {
            map.put('A' + k, cp(fillHole(upper + k)) + mark);
            map.put('a' + k, cp(fillHole(lower + k)) + mark);
        }
        return map;
    }

    private static HashMap<Integer, String> smallCaps(String mark) {
        HashMap<Integer, String> map = new HashMap<>();
        for (int k = 0; k < 26; k++) {
            String s = SMALL_CAPS.charAt(k) + mark;
            map.put('A' + k, s);
            map.put('a' + k, s);
        }
        return map;
    }

    private static int fillHole(int codePoint) {
        for (int[] hole : HOLES) {
            if (hole[0] == codePoint) {
                return hole[1];
            }
        }
        return codePoint;
    }

    private static String cp(int codePoint) {
        return new String(Character.toChars(codePoint));
    }
}
