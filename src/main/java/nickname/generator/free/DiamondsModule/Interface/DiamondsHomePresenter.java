/*
 * Declares request methods alongside result methods that take the loaded data, such as
 * getDialogHelpers beside setDialogHelpers taking a list of DialogTools.
 */
package nickname.generator.free.DiamondsModule.Interface;

import java.util.List;

import nickname.generator.free.Models.DialogTools;
import nickname.generator.free.Models.User;

public interface DiamondsHomePresenter {
  void getInfoUserAuth();

  void setUserAuth(User user);

  void createAuthAnonymous();

  void getDialogHelpers();

  void setDialogHelpers(List<DialogTools> dialogToolsList);

  void checkUserIsRegister();

  void userIsNotRegister();
}
