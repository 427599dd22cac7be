/*
 * Fills the four view fields of the OptionsChangeDiamonds row holder from an inflated row, in the
 * form ButterKnife generates; the holder's constructor reaches it through ButterKnife.bind. Each
 * lookup throws if its id is not in the row layout. unbind nulls the four fields and the target,
 * and it throws if called a second time.
 */
package nickname.generator.free.ChangePoints.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nickname.generator.free.R;

public class AdapterOptionsChangeDiamonds$OptionsChangeDiamonds_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private AdapterOptionsChangeDiamonds.OptionsChangeDiamonds target;

  public AdapterOptionsChangeDiamonds$OptionsChangeDiamonds_ViewBinding(
      AdapterOptionsChangeDiamonds.OptionsChangeDiamonds target, View source) {
    this.target = target;

    // Writes directly into the holder's package-private fields, which is why this class is in the
    // same package.
    target.image_diamond = Utils.findRequiredViewAsType(source, R.id.image_diamond, "field 'image_diamond'", ImageView.class);
    target.text_desc_count_diamond = Utils.findRequiredViewAsType(source, R.id.text_desc_count_diamond, "field 'text_desc_count_diamond'", TextView.class);
    target.diamonds_wing = Utils.findRequiredViewAsType(source, R.id.diamonds_wing, "field 'diamonds_wing'", TextView.class);
    target.action_wing = Utils.findRequiredViewAsType(source, R.id.action_wing, "field 'action_wing'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterOptionsChangeDiamonds.OptionsChangeDiamonds target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_diamond = null;
    target.text_desc_count_diamond = null;
    target.diamonds_wing = null;
    target.action_wing = null;
  }
}
