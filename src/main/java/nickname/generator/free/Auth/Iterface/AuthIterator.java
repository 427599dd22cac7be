/*
 * Operations the presenter delegates to the Firebase-backed auth logic.
 */
package nickname.generator.free.Auth.Iterface;

public interface AuthIterator {
    void createAccount(String email, String password);
    void forgotPassword(String email);
}
