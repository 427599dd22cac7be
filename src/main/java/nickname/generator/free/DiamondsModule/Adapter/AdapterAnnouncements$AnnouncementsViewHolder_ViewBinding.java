/*
 * Connects an AnnouncementsViewHolder to the views in its card. The constructor looks up three
 * views by id in the given source view and stores them in the holder's fields, and unbind clears
 * them again. Each lookup is required and typed, so a missing id or a view of the wrong type fails
 * while binding rather than later.
 */
package nickname.generator.free.DiamondsModule.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nickname.generator.free.R;

public class AdapterAnnouncements$AnnouncementsViewHolder_ViewBinding implements Unbinder {
  private AdapterAnnouncements.AnnouncementsViewHolder target;

  @UiThread
  public AdapterAnnouncements$AnnouncementsViewHolder_ViewBinding(
      AdapterAnnouncements.AnnouncementsViewHolder target, View source) {
    this.target = target;

    target.counter_diamond = Utils.findRequiredViewAsType(source, R.id.text_desc_count_diamond, "field 'counter_diamond'", TextView.class);
    target.text_des_general_diamond = Utils.findRequiredViewAsType(source, R.id.text_des_general_diamond, "field 'text_des_general_diamond'", TextView.class);
    target.image_diamond = Utils.findRequiredViewAsType(source, R.id.image_diamond, "field 'image_diamond'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterAnnouncements.AnnouncementsViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.counter_diamond = null;
    target.text_des_general_diamond = null;
    target.image_diamond = null;
  }
}
