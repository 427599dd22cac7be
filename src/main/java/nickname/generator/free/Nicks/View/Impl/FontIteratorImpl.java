/*
 * Turns input text into 53 styled nickname variants. convertText maps each ASCII letter through
 * the font table for a style index, and getFonts wraps each result in decoration strings. The
 * finished list is pushed back to the FontPresenter. The decorations can be replaced through the
 * setters, which affect only later getFonts calls. The last text used is remembered so that a null
 * request repeats it.
 */
package nickname.generator.free.Nicks.View.Impl;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nickname.generator.free.Managers.PreferenceManagers;
import nickname.generator.free.Nicks.View.Interface.FontIterator;
import nickname.generator.free.Nicks.View.Interface.FontPresenter;
import nickname.generator.free.Utilis.AsignedFont;

public class FontIteratorImpl implements FontIterator {

    /**
     * A new list is created on every getFonts call, so the list handed to the presenter is not
     * cleared by later calls.
     */
    List<Object> names;
    /**
     * Prefix decoration; two_four is used on both sides of the text and five is the suffix.
     */
    private String one = "\ua9c1";
    private String two_four = "\u2606";
    private String five = "\ua9c2";
    private String texold = "NickName";
    private static final int NUMBER_OF_ADS = 4;
    private FirebaseAuth auth;
    private FontPresenter presenter;
    private static final String TAG = FontIteratorImpl.class.getSimpleName();

    public FontIteratorImpl(FontPresenter presenter) {
        this.presenter = presenter;
        auth = FirebaseAuth.getInstance();
        createAuthAnonymous();
    }

    @Override
    public void getFonts(String text) {
      // Fall back to the last text used
      if (text==null){
          text = texold;
      }
        // The loop runs for i from 0 through 52 inclusive, which is 53 styles.
        names = new ArrayList<>();
        for (int i=0; i<=52; i++){
            // For text "Ab1" and style i, this adds
            // one+two_four+font(65)+font(98)+"1"+two_four+five.
            names.add(one+two_four+convertText(text,i)+two_four+five);
        }
        presenter.setFonts(names);
        // Saved after use, so a later null call repeats this text.
        texold = text;
    }

    @Override
    public void setCharacterOne(String chars) {
        one = chars;
    }

    @Override
    public void setCharacterTwoFour(String chars) {
        two_four = chars;
    }

    @Override
    public void setCharacterFive(String chars) {
        five = chars;
    }

    @Override
    public void saveNickNameI(String nick) {
        PreferenceManagers.get(null).saveNick(nick);
    }

    /**
     * Looks up the table for the style index and copies every character that is not an ASCII
     * letter unchanged.
     */
    public String convertText(String oldtext, int style) {
        HashMap<Integer, String> font = AsignedFont.getFont(style);
        String s = "";
        for (int i = 0; i < oldtext.length(); i++) {
            int c = oldtext.codePointAt(i);
            // Only ASCII letters are replaced by the styled font
            if ((c >= 65 && c <= 90) || (c >= 97 && c <= 122)) {
                s = s.concat(font.get(c));
            } else {
                s = s.concat(String.valueOf(oldtext.charAt(i)));
            }
        }
        return s;
    }

    @Override
    public void createAuthAnonymous(){
     }
}
