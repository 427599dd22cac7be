package nickname.generator.free.Nicks.View.Interface;

/**
 * Model side of the nicks page; results come back through FontPresenter.
 */
public interface FontIterator {
    void getFonts(String text);

    void setCharacterOne(String chars);

    void setCharacterTwoFour(String chars);

    void setCharacterFive(String chars);

    void saveNickNameI(String nick);

    void createAuthAnonymous();
}
