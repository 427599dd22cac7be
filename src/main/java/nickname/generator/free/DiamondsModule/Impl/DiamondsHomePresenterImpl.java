/*
 * Sits between DiamondsView and DiamondsHomeIteratorImpl. View requests are forwarded to the
 * iterator, and results the iterator reports back are handed to the view. Creating the presenter
 * also creates the iterator, which starts anonymous sign-in at once, so that work begins before
 * any method here is called.
 */
package nickname.generator.free.DiamondsModule.Impl;

import java.util.List;

import nickname.generator.free.DiamondsModule.Interface.DiamondsHomeIterator;
import nickname.generator.free.DiamondsModule.Interface.DiamondsHomePresenter;
import nickname.generator.free.DiamondsModule.Interface.DiamondsView;
import nickname.generator.free.Models.DialogTools;
import nickname.generator.free.Models.User;

public class DiamondsHomePresenterImpl implements DiamondsHomePresenter {

    private DiamondsView view;
    private DiamondsHomeIterator iterator;

    public DiamondsHomePresenterImpl(DiamondsView view) {
        this.view = view;
        // Passing this lets the iterator call setUserAuth back once a user is loaded or created.
        this.iterator = new DiamondsHomeIteratorImpl(this);
    }

    @Override
    public void createAuthAnonymous() {
        iterator.createAuthAnonymous();
    }

    @Override
    public void getInfoUserAuth() {
        iterator.getUserAuth();
    }

    @Override
    public void getDialogHelpers() {
        iterator.getDialogsHelpers();
    }

    @Override
    public void setDialogHelpers(List<DialogTools> dialogs) {
        view.setDialogHelpers(dialogs);
    }

    @Override
    public void checkUserIsRegister() {

    }

    @Override
    public void userIsNotRegister() {
        view.userIsNotRegister();
    }

    @Override
    public void setUserAuth(User user) {
        view.setUserAuth(user);
    }
}
