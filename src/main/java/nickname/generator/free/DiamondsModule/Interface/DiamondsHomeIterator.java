/*
 * Four void operations with no parameters, so any result must come back through another callback.
 */
package nickname.generator.free.DiamondsModule.Interface;

public interface DiamondsHomeIterator {
  void getUserAuth();

  void createAuthAnonymous();

  void getDialogsHelpers();

  void checkUserIsRegister();
}
