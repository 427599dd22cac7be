/*
 * Row click callback; DiamondsFragment routes on the action code, not the position.
 */
package nickname.generator.free.DiamondsModule.Interface;

import android.view.View;

public interface ItemOnclickListener {

  void itemClick(View view, int position, int action);

}
