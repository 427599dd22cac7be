/*
 * Binds NicksFragment's fields to views found by id in source and wires debounced click handlers.
 * The random button calls setRandom and the announcement view calls openAnnouncement. unbind nulls
 * every bound field, removes both listeners and can run only once per binding.
 */
package nickname.generator.free.Nicks.View;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nickname.generator.free.R;

public class NicksFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; this doubles as the already-unbound marker.
     */
    private NicksFragment target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View viewRandom;

    private View viewAnnouncement;

    public NicksFragment_ViewBinding(final NicksFragment target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if the id is missing from source or the view is not the
        // expected type.
        target.editText = Utils.findRequiredViewAsType(source, R.id.nick, "field 'editText'", EditText.class);
        target.spinner1 = Utils.findRequiredViewAsType(source, R.id.sppiner_1, "field 'spinner1'", Spinner.class);
        target.spinner2 = Utils.findRequiredViewAsType(source, R.id.sppiner_2, "field 'spinner2'", Spinner.class);
        target.spinner3 = Utils.findRequiredViewAsType(source, R.id.sppiner_3, "field 'spinner3'", Spinner.class);
        // Looked up as a plain View first because the same view gets both the field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.random, "field 'r' and method 'setRandom'");
        target.r = Utils.castView(view, R.id.random, "field 'r'", Button.class);
        viewRandom = view;
        // Debouncing drops further clicks until the main thread runs again, so a quick double tap
        // calls setRandom once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setRandom();
            }
        });
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_adplaceholder, "field 'frameLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.anouncemment_one, "field 'anouncemment_one' and method 'openAnnouncement'");
        target.anouncemment_one = view;
        viewAnnouncement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.openAnnouncement();
            }
        });
        target.content_nickName = Utils.findRequiredViewAsType(source, R.id.recycler_nick_name, "field 'content_nickName'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NicksFragment target = this.target;
        // A second unbind on the same binding throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer refers to the fragment.
        this.target = null;

        target.editText = null;
        target.spinner1 = null;
        target.spinner2 = null;
        target.spinner3 = null;
        target.r = null;
        target.frameLayout = null;
        target.anouncemment_one = null;
        target.content_nickName = null;

        // Removing the listeners drops the anonymous classes that hold a reference to target.
        viewRandom.setOnClickListener(null);
        viewRandom = null;
        viewAnnouncement.setOnClickListener(null);
        viewAnnouncement = null;
    }
}
