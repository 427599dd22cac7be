/*
 * Binds DiamondsFragment's views for ButterKnife: the constructor finds each id under the given
 * root view, fills the fragment's fields and wires three click targets, two of which call
 * openDialogProfile. unbind clears the fields, detaches every listener and may run only once.
 */
package nickname.generator.free.DiamondsModule.View;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;

import nickname.generator.free.R;

public class DiamondsFragment_ViewBinding implements Unbinder {
  private DiamondsFragment target;

  private View valueGetPointsView;

  private View actionCloseAppView;

  private View contentProfileView;

  /**
   * There is no one-argument form here; the caller supplies the inflated root, as
   * ButterKnife.bind(this, view) in onViewCreated does.
   */
  @UiThread
  public DiamondsFragment_ViewBinding(final DiamondsFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // has another view type, so fragment_diamonds2 must hold all six bound ids plus
    // content_profile.
    target.recyclerView_options = Utils.findRequiredViewAsType(source, R.id.recycler_options, "field 'recyclerView_options'", RecyclerView.class);
    target.text_counter_points = Utils.findRequiredViewAsType(source, R.id.counter_diamonds, "field 'text_counter_points'", TextView.class);
    target.text_name_user = Utils.findRequiredViewAsType(source, R.id.name_user, "field 'text_name_user'", TextView.class);
    target.image_range = Utils.findRequiredViewAsType(source, R.id.image_range, "field 'image_range'", ShapeableImageView.class);
    view = Utils.findRequiredView(source, R.id.value_get_points, "field 'value_get_points' and method 'openDialogProfile'");
    target.value_get_points = Utils.castView(view, R.id.value_get_points, "field 'value_get_points'", TextView.class);
    valueGetPointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialogProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_close_app, "field 'action_close_app' and method 'closeOrLogin'");
    target.action_close_app = Utils.castView(view, R.id.action_close_app, "field 'action_close_app'", TextView.class);
    actionCloseAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeOrLogin();
      }
    });
    // content_profile has a handler but no field, so its view is held only for unbinding; it and
    // value_get_points open the same profile dialog.
    view = Utils.findRequiredView(source, R.id.content_profile, "method 'openDialogProfile'");
    contentProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openDialogProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiamondsFragment target = this.target;
    // Throws on a second call because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_options = null;
    target.text_counter_points = null;
    target.text_name_user = null;
    target.image_range = null;
    target.value_get_points = null;
    target.action_close_app = null;

    // Debounced listeners are removed before the references are dropped, so the views stop calling
    // into the fragment.
    valueGetPointsView.setOnClickListener(null);
    valueGetPointsView = null;
    actionCloseAppView.setOnClickListener(null);
    actionCloseAppView = null;
    contentProfileView.setOnClickListener(null);
    contentProfileView = null;
  }
}
