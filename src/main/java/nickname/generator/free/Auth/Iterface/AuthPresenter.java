/*
 * Takes view actions and the iterator's results; communicate and error carry integer codes the
 * view maps to messages.
 */
package nickname.generator.free.Auth.Iterface;

public interface AuthPresenter {
    void createAccount(String email, String password);
    void forgotPassword(String email);
    void communicate(int code);
    void createNewAccountSuccessFull();
    void signInUser();
    void error(int code);
}
