/*
 * Connects an OptionsViewHolder to its card's name label, description text and action button by
 * id. unbind nulls those fields again so the holder no longer refers to them. Each lookup is
 * required and typed, so a missing or mismatched view fails during construction.
 */
package nickname.generator.free.DiamondsModule.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nickname.generator.free.R;

public class AdapterOptions$OptionsViewHolder_ViewBinding implements Unbinder {
  private AdapterOptions.OptionsViewHolder target;

  @UiThread
  public AdapterOptions$OptionsViewHolder_ViewBinding(AdapterOptions.OptionsViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.lbl_name_text, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'description'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.button_action, "field 'button'", Button.class);
  }

  @Override
  public void unbind() {
    AdapterOptions.OptionsViewHolder target = this.target;
    // Stops a repeated unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.description = null;
    target.button = null;
  }
}
