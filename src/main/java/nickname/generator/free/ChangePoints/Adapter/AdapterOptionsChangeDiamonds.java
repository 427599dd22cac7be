/*
 * Shows a list of GiftDiamonds as exchange rows, each with an image, two texts and an action
 * button. setData stores the list and the current User together and refreshes every row. Each
 * holder's bindData picks the image and texts from the item's required points, then sets the
 * button's enabled state from the user's points and the item id. A click reports the row position
 * to the ItemOnclickListener and disables the button, so setOnclickListener has to be called
 * before any button is clicked.
 */
package nickname.generator.free.ChangePoints.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import nickname.generator.free.DiamondsModule.Interface.ItemOnclickListener;
import nickname.generator.free.Models.GiftDiamonds;
import nickname.generator.free.Models.User;
import nickname.generator.free.R;

public class AdapterOptionsChangeDiamonds extends RecyclerView.Adapter<AdapterOptionsChangeDiamonds.OptionsChangeDiamonds>{


    private Context context;
    /**
     * Null until setData is called; getItemCount then reports zero rows.
     */
    private List<GiftDiamonds> data;
    private ItemOnclickListener onclickListener;
    /**
     * May be null, in which case bindData does not change the button's enabled state.
     */
    private User user;
    public AdapterOptionsChangeDiamonds(Context context) {
        this.context = context;
    }

    public List<GiftDiamonds> getData() {
        return data;
    }

    public void setData(List<GiftDiamonds> data, User user) {
        this.data = data;
        this.user = user;
        // Full refresh, so every row re-reads the new user's points.
        notifyDataSetChanged();
    }

    public void setOnclickListener(ItemOnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    @NonNull
    @Override
    public OptionsChangeDiamonds onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_change_diamonds, parent, false);
        return new OptionsChangeDiamonds(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionsChangeDiamonds holder, int position) {
        holder.bindData(data.get(position));
    }

    /**
     * Throws if data is null or the position is out of range.
     */
    public GiftDiamonds getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    public class OptionsChangeDiamonds extends RecyclerView.ViewHolder {
        @BindView(R.id.image_diamond)
        ImageView image_diamond;

        @BindView(R.id.text_desc_count_diamond)
        TextView text_desc_count_diamond;

        @BindView(R.id.diamonds_wing)
        TextView diamonds_wing;

        @BindView(R.id.action_wing)
        Button action_wing;

        public OptionsChangeDiamonds(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindData (GiftDiamonds diamonds) {

            // Only 5000, 10000 and 52000 set the image and texts; any other value leaves these
            // views as the layout or an earlier bound row left them.
            switch (diamonds.getPointsRequired()) {
                case 5000:
                    image_diamond.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_diamante_top));
                    diamonds_wing.setText(context.getResources().getString(R.string.change_diamonds_option_one));
                    text_desc_count_diamond.setText(context.getResources().getString(R.string.description_change_option_one));
                    break;
                case 10000:
                    image_diamond.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_diamante_one));
                    diamonds_wing.setText(context.getResources().getString(R.string.change_diamonds_option_two));
                    text_desc_count_diamond.setText(context.getResources().getString(R.string.description_change_option_two));
                    break;
                case 52000:
                    image_diamond.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_diamante_three));
                    diamonds_wing.setText(context.getResources().getString(R.string.change_diamonds_option_three));
                    text_desc_count_diamond.setText(context.getResources().getString(R.string.description_change_option_three));

                    break;
            }

            // Each bind replaces the listener, and getAdapterPosition is read at click time, so a
            // recycled holder reports its current position; the third argument is fixed at 0.
            action_wing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onclickListener.itemClick(view, getAdapterPosition(), 0);
                    // Disabled right after reporting, so later taps do nothing until the row is
                    // bound again.
                    action_wing.setEnabled(false);
                }
            });

            // The point checks use the item id, compared ignoring case, and not getPointsRequired:
            // silver needs 10000, gold 31000 and diamond 52000. For example, a user with 31000
            // points gets silver and gold enabled and diamond disabled. Any other id leaves the
            // button unchanged.
            if (user != null){
                if (diamonds.getId().equalsIgnoreCase("silver")) {
                    if (user.getPoints()>= 10000) {
                        action_wing.setEnabled(true);
                    } else  {
                        action_wing.setEnabled(false);
                    }
                }

                if (diamonds.getId().equalsIgnoreCase("gold")) {
                    if (user.getPoints()>= 31000) {
                        action_wing.setEnabled(true);
                    } else  {
                        action_wing.setEnabled(false);
                    }
                }

                if (diamonds.getId().equalsIgnoreCase("diamond")) {
                    if (user.getPoints()>= 52000) {
                        action_wing.setEnabled(true);
                    } else  {
                        action_wing.setEnabled(false);
                    }
                }
            }


        }
    }
}
