package nickname.generator.free.Splash.Interfaces;

/**
 * Start-up work behind the launcher: the server date, the remote config and the user upload.
 */
public interface SplashIterator {
    void getHourServer();

    void updateUser(String uid);

    void getRemoteConfig();

    void createTesters();
}
