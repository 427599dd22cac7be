/*
 * Shows a list of AnnouncementOptions in a RecyclerView. Each row inflates the diamonds card
 * layout, and its holder fills in the point count, the description and an image chosen by that
 * count. setData replaces the whole list and asks for a full redraw. Until setData is called the
 * list is null and the adapter reports zero rows. The holder is an inner class so it can reach the
 * adapter's context to load drawables.
 */
package nickname.generator.free.DiamondsModule.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import nickname.generator.free.Models.AnnouncementOptions;
import nickname.generator.free.R;

public class AdapterAnnouncements extends RecyclerView.Adapter<AdapterAnnouncements.AnnouncementsViewHolder> {

    /**
     * Used only to load drawables in bindData. GetDiamonds passes the application context here.
     */
    private Context context;
    private List<AnnouncementOptions> data;

    public AdapterAnnouncements(Context context) {
        this.context = context;
    }

    public List<AnnouncementOptions> getData() {
        return data;
    }

    public void setData(List<AnnouncementOptions> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AnnouncementsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_options_diamonds, parent, false);
        return new AnnouncementsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AnnouncementsViewHolder holder, int position) {
        holder.bindData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setData, counts as empty, so RecyclerView requests no
        // bindings.
        return data != null ? data.size() : 0;
    }

    public class AnnouncementsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_des_general_diamond) TextView text_des_general_diamond;
        @BindView(R.id.image_diamond) ImageView image_diamond;
        @BindView(R.id.text_desc_count_diamond) TextView counter_diamond;

        public AnnouncementsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData(AnnouncementOptions options) {
            counter_diamond.setText(String.valueOf(options.getQuantity_points()));
            text_des_general_diamond.setText(options.getDescription());
            // Only the counts 5, 10, 15 and 20 pick an image. Any other count sets no drawable, so
            // the view keeps the image it already had.
            switch (options.getQuantity_points()) {
                case 5:
                    image_diamond.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_diamante_for));
                    break;
                case 10:
                    image_diamond.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_diamante_three));
                    break;
                case 15:
                    image_diamond.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_diamante_one));
                    break;
                case 20:
                    image_diamond.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_diamante_top));
                    break;
            }
        }

    }
}
