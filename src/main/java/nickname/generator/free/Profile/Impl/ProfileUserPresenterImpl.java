/*
 * Holds a view and an iterator, creating the iterator in the constructor with this presenter as
 * its callback, so requests and answers run over the same pair. getUserAuth, getNick and
 * updateUser go down to the iterator. The answers come back through setUserAuth, setNick,
 * infoIsComplete and updateDataView, each forwarded to the view unchanged.
 */
package nickname.generator.free.Profile.Impl;

import nickname.generator.free.Models.User;
import nickname.generator.free.Profile.Interfaces.ProfileUserIterator;
import nickname.generator.free.Profile.Interfaces.ProfileUserPresenter;
import nickname.generator.free.Profile.Interfaces.ProfileUserView;

/**
 * Passes the profile dialog's requests to its iterator and the results back to the dialog.
 */
public class ProfileUserPresenterImpl implements ProfileUserPresenter {
    private ProfileUserView view;
    private ProfileUserIterator iterator;

    public ProfileUserPresenterImpl(ProfileUserView view) {
        this.view = view;
        iterator = new ProfileUserIteratorImpl(this);
    }

    @Override
    public void setUserAuth(User user) {
        view.setUserAuth(user);
    }

    @Override
    public void setNick(String nick) {
        view.setNick(nick);
    }

    @Override
    public void getUserAuth() {
        iterator.getUserAth();
    }

    @Override
    public void getNick() {
        iterator.getNick();
    }

    @Override
    public void updateDataView() {
        view.updateDataView();
    }

    @Override
    public void infoIsComplete(boolean isProfileComplete) {
        view.infoIsComplete(isProfileComplete);
    }

    @Override
    public void updateUser(String name_user, String nick_name_user) {
        // The iterator answers with infoIsComplete before updateDataView, so the view learns
        // whether the profile is complete before it refreshes.
        iterator.updateUserAuth(name_user, nick_name_user);
    }
}
