/*
 * Callbacks the profile dialog implements to show the user, its completion state and refreshed
 * parent data.
 */
package nickname.generator.free.Profile.Interfaces;

import nickname.generator.free.Models.User;

public interface ProfileUserView {

    void setUserAuth(User user);

    void infoIsComplete(boolean isProfileComplete);

    void setNick(String nick);

    void updateDataView();

}
