/*
 * Screen-side callbacks the presenter drives: progress and input toggling, success navigation, and
 * numeric codes turned into toasts.
 */
package nickname.generator.free.Auth.Iterface;

public interface AuthView {
    void changeStatusProgress(boolean showProgress);
    void createNewAccountSuccessFull();
    void signSuccessFull();
    void setError(int typeError);
    void changeStatusWidgetsView(boolean status);
    void forgotPassword(String email);
    void communicate(int code);
}
