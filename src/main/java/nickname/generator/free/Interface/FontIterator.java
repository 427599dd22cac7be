/*
 * Work behind the font presenter: builds variants, stores decorations, and saves or lists
 * nicknames.
 */
package nickname.generator.free.Interface;

public interface FontIterator {
    void getFonts(String text);
    void setCharacterOne(String chars);
    void setCharacterTwoFour(String chars);
    void setCharacterFive(String chars);
    void saveNickNameI(String nick);
    void getSizeArrayNickName();
    void getListsaveNickname();

}
