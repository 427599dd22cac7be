package nickname.generator.free.Interface;

import java.util.List;

/**
 * Mediates between FontView and FontIterator; setFonts and actContador are the iterator's
 * callbacks.
 */
public interface FontPresenter {
    void getFont(String texold);
    void setFonts(List<Object> fonts);
    void setCharacterOne(String m);
    void setCharacterTwoFour(String m);
    void setCharacterFive(String m);
    void saveNickName(String nick);
    void actContador(int contador);
    void getsizeArrayNickname();
    void getListsaveNickname();

}
