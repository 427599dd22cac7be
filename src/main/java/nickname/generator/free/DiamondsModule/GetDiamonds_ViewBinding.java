/*
 * Binds GetDiamonds' recyclerview_diamonds field to the view with that id and clears it on unbind.
 * The one-argument constructor searches the activity's whole window decor view, so the content
 * view must already be set.
 */
package nickname.generator.free.DiamondsModule;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nickname.generator.free.R;

public class GetDiamonds_ViewBinding implements Unbinder {
  private GetDiamonds target;

  @UiThread
  public GetDiamonds_ViewBinding(GetDiamonds target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GetDiamonds_ViewBinding(GetDiamonds target, View source) {
    this.target = target;

    target.recyclerview_diamonds = Utils.findRequiredViewAsType(source, R.id.recyclerview_diamonds, "field 'recyclerview_diamonds'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GetDiamonds target = this.target;
    // Unbinding a second time throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview_diamonds = null;
  }
}
