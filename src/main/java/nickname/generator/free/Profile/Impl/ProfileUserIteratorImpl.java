package nickname.generator.free.Profile.Impl;

import nickname.generator.free.Managers.FirestoreManager;
import nickname.generator.free.Managers.PreferenceManagers;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.User;
import nickname.generator.free.Profile.Interfaces.ProfileUserIterator;
import nickname.generator.free.Profile.Interfaces.ProfileUserPresenter;

/**
 * Reads the stored user and saves the profile: Realm first (with the one-time bonus), then
 * Firestore.
 */
public class ProfileUserIteratorImpl implements ProfileUserIterator {
    private ProfileUserPresenter presenter;

    public ProfileUserIteratorImpl(ProfileUserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void getUserAth() {
        User user = RealmManager.getUserAuth();
        if (user != null) {
            presenter.setUserAuth(user);
        }
    }

    @Override
    public void getNick() {
        presenter.setNick(PreferenceManagers.get(null).NickPreference());
    }

    /**
     * name_user is the nick shown on the diamonds page and nick_name_user the game ID.
     */
    @Override
    public void updateUserAuth(String name_user, String nick_name_user) {
        RealmManager.updateUserProfile(name_user, nick_name_user);
        User user = RealmManager.getUserAuth();
        FirestoreManager.updateUser(user);
        presenter.infoIsComplete(user.getisProfileComplete());
        presenter.updateDataView();
    }
}
