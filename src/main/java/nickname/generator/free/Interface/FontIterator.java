package nickname.generator.free.Interface;

/**
 * Model side of the font screen; results come back through FontPresenter.
 */
public interface FontIterator {
    void getFonts(String texold);
    void setCharacterOne(String m);
    void setCharacterTwoFour(String m);
    void setCharacterFive(String m);
    void saveNickNameI(String nick);
    void getSizeArrayNickName();
    void getListsaveNickname();

}
