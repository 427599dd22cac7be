/*
 * Mediator between the font view and the iterator; its methods relay requests one way and results
 * the other.
 */
package nickname.generator.free.Interface;

import java.util.List;

public interface FontPresenter {
    void getFont(String text);
    void setFonts(List<Object> fonts);
    void setCharacterOne(String chars);
    void setCharacterTwoFour(String chars);
    void setCharacterFive(String chars);
    void saveNickName(String nick);
    void actContador(int contador);
    void getsizeArrayNickname();
    void getListsaveNickname();

}
