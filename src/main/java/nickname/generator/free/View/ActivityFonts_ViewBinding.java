/*
 * Binds the views of an ActivityFonts screen to its fields and wires the random button, following
 * ButterKnife's Unbinder contract. The constructor looks up each view by id under a source view
 * and stores it on the target. unbind later nulls those fields, removes the click listener, and
 * may run only once.
 */
package nickname.generator.free.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import nickname.generator.free.R;

public class ActivityFonts_ViewBinding implements Unbinder {
  private ActivityFonts target;

  /**
   * Keeps the random button so unbind can still detach its listener after the target's field r is
   * nulled.
   */
  private View view7f0900a4;

  @UiThread
  public ActivityFonts_ViewBinding(ActivityFonts target) {
    // The window's decor view is the search root, so every bound id must exist somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFonts_ViewBinding(final ActivityFonts target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another class, and the
    // quoted text names the field in that error.
    target.editText = Utils.findRequiredViewAsType(source, R.id.nick, "field 'editText'", EditText.class);
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.sppiner_1, "field 'spinner1'", Spinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.sppiner_2, "field 'spinner2'", Spinner.class);
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.sppiner_3, "field 'spinner3'", Spinner.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is looked up untyped because it serves both the field r and the click handler, and
    // is cast afterwards.
    view = Utils.findRequiredView(source, R.id.random, "field 'r' and method 'setRandom'");
    target.r = Utils.castView(view, R.id.random, "field 'r'", Button.class);
    view7f0900a4 = view;
    // The debouncing listener ignores clicks that arrive before the main thread has handled the
    // previous one, so a quick double tap runs setRandom once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRandom();
      }
    });
    target.cont_nicks = Utils.findRequiredViewAsType(source, R.id.lbl_guardados, "field 'cont_nicks'", TextView.class);
    target.atras = Utils.findRequiredViewAsType(source, R.id.btn_atras, "field 'atras'", Button.class);
    target.lbl_guardar = Utils.findRequiredViewAsType(source, R.id.lbl_guardar, "field 'lbl_guardar'", TextView.class);
    target.content_nickName = Utils.findRequiredViewAsType(source, R.id.recycler_nick_name, "field 'content_nickName'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFonts target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.spinner1 = null;
    target.spinner2 = null;
    target.spinner3 = null;
    target.adView = null;
    target.toolbar = null;
    target.r = null;
    target.cont_nicks = null;
    target.atras = null;
    target.lbl_guardar = null;
    target.content_nickName = null;

    // Removing the listener drops the anonymous class that holds the target.
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
  }
}
