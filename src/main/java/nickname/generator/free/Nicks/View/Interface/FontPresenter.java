package nickname.generator.free.Nicks.View.Interface;

import java.util.List;

/**
 * Mediates between the nicks page and its iterator; setFonts is the iterator's callback.
 */
public interface FontPresenter {
    void getFont(String text);

    void setFonts(List<Object> names);

    void setCharacterOne(String chars);

    void setCharacterTwoFour(String chars);

    void setCharacterFive(String chars);

    void saveNickName(String nick);
}
