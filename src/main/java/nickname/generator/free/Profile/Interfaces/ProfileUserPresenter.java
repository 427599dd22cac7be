/*
 * Presenter contract for the profile dialog: requests for the user and nick, setters for their
 * results, a completion flag, a view refresh and a name-and-nick update.
 */
package nickname.generator.free.Profile.Interfaces;

import nickname.generator.free.Models.User;

public interface ProfileUserPresenter {

    void setUserAuth(User user);

    void setNick(String nick);

    void getUserAuth();

    void getNick();

    void updateDataView();

    void infoIsComplete(boolean isProfileComplete);

    void updateUser(String name_user,String nick_name_user);
}
