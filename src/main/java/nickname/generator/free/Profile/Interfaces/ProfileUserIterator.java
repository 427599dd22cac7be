/*
 * Contract to load the user and its nick, and to update both.
 */
package nickname.generator.free.Profile.Interfaces;

public interface ProfileUserIterator {

    void getUserAth();
    void getNick();
    void updateUserAuth(String name_user,String nick_name_user);
}
