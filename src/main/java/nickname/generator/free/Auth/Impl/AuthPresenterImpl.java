/*
 * Mediates between the auth screen and AuthIteratorImpl: user actions show progress and are
 * forwarded to the iterator, and the iterator's callbacks update the view. It builds its own
 * iterator with itself as the callback target.
 */
package nickname.generator.free.Auth.Impl;

import nickname.generator.free.Auth.Iterface.AuthIterator;
import nickname.generator.free.Auth.Iterface.AuthPresenter;
import nickname.generator.free.Auth.Iterface.AuthView;

public class AuthPresenterImpl implements AuthPresenter {
    private AuthView view;
    private AuthIterator iterator;
    public AuthPresenterImpl(AuthView view) {
        this.view = view;
        iterator = new AuthIteratorImpl(this);
    }

    @Override
    public void createAccount(String email, String password) {
        // Progress is shown and inputs are locked before the request; only error() unlocks them
        // again, so success leaves them disabled.
        view.changeStatusProgress(true);
        view.changeStatusWidgetsView(false);
        iterator.createAccount(email,password);
    }

    @Override
    public void forgotPassword(String email) {
        // Unlike createAccount, inputs stay enabled here; communicate or error hide the progress.
        view.changeStatusProgress(true);
        iterator.forgotPassword(email);
    }

    @Override
    public void communicate(int code) {
        view.changeStatusProgress(false);
        view.communicate(code);
    }

    @Override
    public void createNewAccountSuccessFull() {
        view.createNewAccountSuccessFull();
    }

    @Override
    public void signInUser() {
        view.signSuccessFull();
    }

    @Override
    public void error(int code) {
        view.changeStatusProgress(false);
        view.changeStatusWidgetsView(true);
        view.setError(code);
    }


}
