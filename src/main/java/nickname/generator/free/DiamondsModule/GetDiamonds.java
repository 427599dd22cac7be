/*
 * Screen that lists four fixed diamond offers. onCreate sets the layout, binds the RecyclerView
 * through ButterKnife, then builds the adapter and hands it the list from data. The binding must
 * come before setupAdapter, since that method uses recyclerview_diamonds.
 */
package nickname.generator.free.DiamondsModule;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import nickname.generator.free.DiamondsModule.Adapter.AdapterAnnouncements;
import nickname.generator.free.Models.AnnouncementOptions;
import nickname.generator.free.R;

public class GetDiamonds extends AppCompatActivity {

    @BindView(R.id.recyclerview_diamonds) RecyclerView recyclerview_diamonds;
    private AdapterAnnouncements adapterAnnouncements;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_diamonds);
        ButterKnife.bind(this);
        setupAdapter();

    }

    void setupAdapter() {
        adapterAnnouncements = new AdapterAnnouncements(getApplicationContext());
        recyclerview_diamonds.setAdapter(adapterAnnouncements);
        // The adapter is attached while its list is still null, which getItemCount treats as zero
        // rows. setData then fills the list and triggers the redraw.
        adapterAnnouncements.setData(data());
    }

    /**
     * The point values 20, 15, 10 and 5 each match a case in the adapter's image switch.
     */
    List<AnnouncementOptions> data() {
        List<AnnouncementOptions> announcementOptionsList = new ArrayList<>();
        announcementOptionsList.add(new AnnouncementOptions("50",0,20,"Obten 20 puntos mas"));
        announcementOptionsList.add(new AnnouncementOptions("50",1,15,"Obten 15 puntos mas"));
        announcementOptionsList.add(new AnnouncementOptions("50",2,10,"Obten 10 puntos mas"));
        announcementOptionsList.add(new AnnouncementOptions("50",3,5,"Obten 5 puntos mas"));
        return announcementOptionsList;
    }

}
