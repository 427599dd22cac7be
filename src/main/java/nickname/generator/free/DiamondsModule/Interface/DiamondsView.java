/*
 * Callbacks DiamondsFragment implements for its presenter; updateDataUI makes the fragment request
 * the user again.
 */
package nickname.generator.free.DiamondsModule.Interface;

import java.util.List;

import nickname.generator.free.Models.DialogTools;
import nickname.generator.free.Models.User;

public interface DiamondsView {

  void setUserAuth(User user);

  void setDialogHelpers(List<DialogTools> list);

  void userIsNotRegister();

  void updateDataUI();

}
