package nickname.generator.free.Splash.Interfaces;

/**
 * Launcher requests, each handed on to the SplashIterator.
 */
public interface SplashPresenter {
    void getHourServer();

    void updateUser(String idUser);

    void getRemoteConfig();

    void createTester();
}
