/*
 * Connects ChangePointsActivity's annotated fields and click handlers to the inflated layout. Each
 * field is looked up by id and cast to its declared type, and three views get click listeners that
 * call the activity's methods. The views that have listeners are kept so unbind can detach them
 * and clear the fields; unbind may run only once.
 */
package nickname.generator.free.ChangePoints.View;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nickname.generator.free.R;

public class ChangePointsActivity_ViewBinding implements Unbinder {
  private ChangePointsActivity target;

  private View view7f0a0232;

  private View view7f0a0234;

  private View view7f0a0047;

  public ChangePointsActivity_ViewBinding(ChangePointsActivity target) {
    // Using the window's decor view as the root lets lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePointsActivity_ViewBinding(final ChangePointsActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the id is absent or of another type; the quoted text names the field that needed
    // it in the error message.
    target.option_diamonds = Utils.findRequiredViewAsType(source, R.id.option_diamonds, "field 'option_diamonds'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.value_id_game, "field 'value_id_game' and method 'openUpdateProfile'");
    target.value_id_game = Utils.castView(view, R.id.value_id_game, "field 'value_id_game'", TextView.class);
    // Kept so that unbind can remove this view's listener.
    view7f0a0232 = view;
    // The debouncing listener stops a rapid double tap from running the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openUpdateProfile();
      }
    });
    // The nickname view gets the same treatment as the game-id view: a typed field plus a
    // debounced click handler.
    view = Utils.findRequiredView(source, R.id.value_nick_name, "field 'value_nick_name' and method 'openNicks'");
    target.value_nick_name = Utils.castView(view, R.id.value_nick_name, "field 'value_nick_name'", TextView.class);
    view7f0a0234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNicks();
      }
    });
    target.value_description_points = Utils.findRequiredViewAsType(source, R.id.value_description_points, "field 'value_description_points'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_change, "field 'progressBar'", ProgressBar.class);
    // This id has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.action_on_back, "method 'onBackPressed'");
    view7f0a0047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePointsActivity target = this.target;
    // A second unbind throws instead of touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first; the remaining lines still work on the local
    // copy.
    this.target = null;

    target.option_diamonds = null;
    target.value_id_game = null;
    target.value_nick_name = null;
    target.value_description_points = null;
    target.progressBar = null;

    // Removing each listener drops the anonymous class's hold on the activity.
    view7f0a0232.setOnClickListener(null);
    view7f0a0232 = null;
    view7f0a0234.setOnClickListener(null);
    view7f0a0234 = null;
    view7f0a0047.setOnClickListener(null);
    view7f0a0047 = null;
  }
}
