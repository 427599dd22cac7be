/*
 * Lists ModelOptions as cards, each with a colored name, a description and a button. A tap on a
 * row's button calls the listener given through setOnclickListener with the view, the row's
 * adapter position and the option's type, so the listener can act by type rather than by position.
 * setModelOptions swaps in a new list and redraws everything.
 */
package nickname.generator.free.DiamondsModule.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nickname.generator.free.DiamondsModule.Interface.ItemOnclickListener;
import nickname.generator.free.Models.ModelOptions;
import nickname.generator.free.R;

public class AdapterOptions extends RecyclerView.Adapter<AdapterOptions.OptionsViewHolder> {

    private Context context;
    /**
     * Starts as an empty list, so no rows show before setModelOptions is called. A null passed in
     * later is also treated as zero rows by getItemCount.
     */
    private List<ModelOptions> modelOptions = new ArrayList<>();
    public ItemOnclickListener onclickListener;

    public AdapterOptions(Context context) {
        this.context = context;
    }

    public List<ModelOptions> getModelOptions() {
        return modelOptions;
    }

    public void setModelOptions(List<ModelOptions> modelOptions) {
        this.modelOptions = modelOptions;
        notifyDataSetChanged();
    }

    public void setOnclickListener(ItemOnclickListener onclickListener) {
        this.onclickListener = onclickListener;
    }

    @NonNull
    @Override
    public OptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_for_announcements, parent, false);
        return new OptionsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionsViewHolder holder, int position) {
        holder.binData(modelOptions.get(position));
    }

    @Override
    public int getItemCount() {
        return modelOptions != null ? modelOptions.size() : 0;
    }

    public class OptionsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lbl_name_text) TextView name;
        @BindView(R.id.text_description) TextView description;
        @BindView(R.id.button_action) Button button;

        public OptionsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        void binData(ModelOptions data) {
            // Types 0 to 3 each pick a fixed name color. Any other type leaves the color the view
            // already had.
            switch (data.getType()) {
                case 0:
                    name.setTextColor(Color.parseColor("#b1871b"));
                    break;
                case 1:
                    name.setTextColor(Color.parseColor("#b8b83d"));
                    break;
                case 2:
                    name.setTextColor(Color.parseColor("#264653"));
                    break;
                case 3:
                    name.setTextColor(Color.parseColor("#457b9d"));
                    break;
            }
            name.setText(data.getName_option());
            description.setText(data.getDescription());
            button.setText(data.getLbl_button());
            // A new click listener replaces the previous one each time the holder is rebound, so a
            // click always reports the option bound last. getAdapterPosition is read at click
            // time, which gives the row's current position rather than the one it had at binding.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onclickListener.itemClick(v,getAdapterPosition(),data.getType());
                }
            });
        }

    }
}
