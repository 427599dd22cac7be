/*
 * Connects DetailOptionsActivity to its layout for ButterKnife. The constructor finds each view by
 * id, stores it in the activity's package-visible fields and attaches click listeners that call
 * the activity's handlers, keeping the four clickable views so unbind can detach them. unbind
 * nulls everything and may run only once.
 */
package nickname.generator.free.DiamondsModule.View;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nickname.generator.free.R;

public class DetailOptionsActivity_ViewBinding implements Unbinder {
  private DetailOptionsActivity target;

  private View linkInteligenteView;

  private View textRateAppView;

  private View textSuscribeView;

  private View actionOnBackView;

  @UiThread
  public DetailOptionsActivity_ViewBinding(DetailOptionsActivity target) {
    // The decor view is the search root, so the activity must have called setContentView first, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailOptionsActivity_ViewBinding(final DetailOptionsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout mismatch fails at bind time rather than later.
    target.layout_share_friend = Utils.findRequiredViewAsType(source, R.id.share_friend, "field 'layout_share_friend'", LinearLayout.class);
    target.layout_tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'layout_tips'", LinearLayout.class);
    target.NextDraw = Utils.findRequiredViewAsType(source, R.id.NextDraw, "field 'NextDraw'", LinearLayout.class);
    // Views with both a field and a handler are found once, cast for the field, and kept in a
    // member for unbind.
    view = Utils.findRequiredView(source, R.id.link_inteligente, "field 'link_inteligente' and method 'onShareClicked'");
    target.link_inteligente = Utils.castView(view, R.id.link_inteligente, "field 'link_inteligente'", Button.class);
    linkInteligenteView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables on the main thread,
    // so a quick double tap calls onShareClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    target.value_next_draw = Utils.findRequiredViewAsType(source, R.id.value_next_draw, "field 'value_next_draw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_rate_app, "field 'text_rate_app' and method 'rateApp'");
    target.text_rate_app = Utils.castView(view, R.id.text_rate_app, "field 'text_rate_app'", TextView.class);
    textRateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_suscribe, "field 'text_suscribe' and method 'createIntentYoutube'");
    target.text_suscribe = Utils.castView(view, R.id.text_suscribe, "field 'text_suscribe'", TextView.class);
    textSuscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createIntentYoutube();
      }
    });
    // action_on_back has a handler but no field in the activity, so its view is kept only for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.action_on_back, "method 'action_on_back'");
    actionOnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_on_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailOptionsActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_share_friend = null;
    target.layout_tips = null;
    target.NextDraw = null;
    target.link_inteligente = null;
    target.value_next_draw = null;
    target.text_rate_app = null;
    target.text_suscribe = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // activity.
    linkInteligenteView.setOnClickListener(null);
    linkInteligenteView = null;
    textRateAppView.setOnClickListener(null);
    textRateAppView = null;
    textSuscribeView.setOnClickListener(null);
    textSuscribeView = null;
    actionOnBackView.setOnClickListener(null);
    actionOnBackView = null;
  }
}
