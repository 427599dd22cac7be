/*
 * Shows a mixed list of styled name strings and native ads in a RecyclerView. getItemViewType
 * picks the row type from each item's runtime class, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it. Ad rows get their headline and the ad attached. Name rows
 * get their text and a click listener that reports the tapped position to the registered
 * onClickListenerName. setData swaps the whole list and redraws it.
 */
package nickname.generator.free.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;
import java.util.List;

import nickname.generator.free.Interface.onClickListenerName;
import nickname.generator.free.R;

/**
 * The styled names, a row each; a native ad mixed into the list gets an ad row.
 */
public class AdapterNickName extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_NAME = 0;
    private static final int TYPE_AD = 1;
    /**
     * Holds name Strings and UnifiedNativeAd objects in display order; it starts empty, so
     * getItemCount is 0 until setData runs.
     */
    private List<Object> data = new ArrayList<>();
    private onClickListenerName onclickListenerName;

    public void setData(List<Object> data) {
        // The caller's list object itself is kept, not a copy, and notifyDataSetChanged makes
        // every row rebind.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Valid only for name rows: at an ad position the String cast throws ClassCastException.
     */
    public String getItem(int position) {
        return (String) data.get(position);
    }

    public void setOnclickListenerName(onClickListenerName onclickListenerName) {
        this.onclickListenerName = onclickListenerName;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position) instanceof UnifiedNativeAd ? TYPE_AD : TYPE_NAME;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_AD ? R.layout.ads_diamonds : R.layout.item_nick_name;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; it caches no
        // child views, so binding looks them up each time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        Object item = data.get(position);
        if (item instanceof UnifiedNativeAd) {
            UnifiedNativeAd ad = (UnifiedNativeAd) item;
            // The ads_diamonds layout must have a UnifiedNativeAdView as its root, or this cast
            // fails.
            UnifiedNativeAdView adView = (UnifiedNativeAdView) holder.itemView;
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
            // The headline view is registered before setNativeAd, so the ad view already knows its
            // asset views when the ad is attached.
            adView.setNativeAd(ad);
        } else {
            ((TextView) holder.itemView.findViewById(R.id.text_nick)).setText((String) item);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time through getAdapterPosition rather than
                    // captured at bind time, so a row that has moved since binding reports where
                    // it is now; a listener must be set before any name row is tapped.
                    onclickListenerName.onClickListeinerCopy(v, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
