/*
 * Splash presenter that creates its own SplashIteratorImpl, passes itself in, and forwards each
 * call to it unchanged. It has no logic or state of its own, so the order of work is whatever
 * order the splash screen calls these methods.
 */
package nickname.generator.free.Splash.Impl;

import nickname.generator.free.Splash.Interfaces.SplashIterator;
import nickname.generator.free.Splash.Interfaces.SplashPresenter;

public class SplashPresenterImpl implements SplashPresenter {
    private SplashIterator iterator;

    public SplashPresenterImpl( ) {
        iterator = new SplashIteratorImpl(this);
    }

    @Override
    public void getHourServer() {
        iterator.getHourServer();
    }

    @Override
    public void updateUser(String idUser) {
        iterator.updateUser(idUser);
    }

    @Override
    public void getRemoteConfig() {
        iterator.getRemoteConfig();
    }

    /**
     * Forwards to createTesters; the method name differs between the two interfaces.
     */
    @Override
    public void createTester() {
        iterator.createTesters();
    }
}
