/*
 * Detail screen that makes at most one of three hidden panels visible, chosen by the "view" string
 * extra: share link, tips, or next draw. Each inflate method prepares only what its own panel
 * needs, and the draw panel fills its date from an asynchronous Firestore read. Click handlers
 * open a share chooser, the store page for rating, or a YouTube channel; the rate and subscribe
 * handlers also call PreferenceManagers.setCounterDialog.
 */
package nickname.generator.free.DiamondsModule.View;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import nickname.generator.free.Managers.FirestoreManager;
import nickname.generator.free.Managers.PreferenceManagers;
import nickname.generator.free.Models.NextDrawModel;
import nickname.generator.free.R;
import nickname.generator.free.Utilis.CreateUri;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class DetailOptionsActivity extends AppCompatActivity {
  private static final String TAG = DetailOptionsActivity.class.getSimpleName();
  @BindView(R.id.share_friend)
  LinearLayout layout_share_friend;

  @BindView(R.id.tips)
  LinearLayout layout_tips;

  @BindView(R.id.NextDraw)
  LinearLayout NextDraw;

  @BindView(R.id.link_inteligente)
  Button link_inteligente;

  /**
   * Set only in inflateViewShareFriend and read by onShareClicked, so sharing relies on the
   * friends panel having been chosen.
   */
  private Uri uri;

  @BindView(R.id.value_next_draw)
  TextView value_next_draw;

  @BindView(R.id.text_rate_app)
  TextView text_rate_app;

  @BindView(R.id.text_suscribe)
  TextView text_suscribe;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_share_friend);
    ButterKnife.bind(this);
    Bundle extras = getIntent().getExtras();
    String view = extras.getString("view");
    // A missing "view" extra leaves every panel hidden. Matching ignores case, so "Friends" or
    // "TIPS" still select their panels, while the "invite" sent by DiamondsFragment reaches the
    // last branch.
    if(view != null){
      if(view.equalsIgnoreCase("friends")){
      inflateViewShareFriend();
      }else if(view.equalsIgnoreCase("tips")){
        inflateViewTips();
      }else{
        //any other value shows the next draw
        inflateViewDraw();
      }
    }
  }

  void inflateViewShareFriend(){
    uri = CreateUri.getGoogle(getPackageName());
    layout_share_friend.setVisibility(View.VISIBLE);
  }

  void inflateViewTips(){
    layout_tips.setVisibility(View.VISIBLE);
  }
  void inflateViewDraw(){
    // Html.fromHtml renders the markup stored in these string resources instead of showing the
    // tags as text.
    text_rate_app.setText(Html.fromHtml(getResources().getString(R.string.lbl_rate_app)));
    text_suscribe.setText(Html.fromHtml(getResources().getString(R.string.lbl_subscribe_app)));
    NextDraw.setVisibility(View.VISIBLE);
    getDateNexDraw();
  }

  @OnClick(R.id.link_inteligente)
  public void onShareClicked() {
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    shareIntent.setType("text/plain");
    shareIntent.putExtra(Intent.EXTRA_TEXT, uri.toString());
    startActivity(Intent.createChooser(shareIntent, "Share Link"));
  }

  @OnClick(R.id.action_on_back)
  public void action_on_back(){
    finish();
  }

  @OnClick(R.id.text_rate_app)
  void rateApp() {
    PreferenceManagers.get(this).setCounterDialog();
    startActivity(createIntentRate(this));
  }

  /**
   * Reads the draw document once. Only success is handled: after a failed read, a missing document
   * or a null date, value_next_draw keeps its layout text.
   */
  void getDateNexDraw() {
    FirestoreManager.getDatabase();
    FirestoreManager.getDateDraw()
        .get()
        .addOnSuccessListener(new OnSuccessListener<DocumentSnapshot>() {
          @Override
          public void onSuccess(DocumentSnapshot documentSnapshot) {
            if (documentSnapshot.exists()) {
              NextDrawModel nextDrawModel = documentSnapshot.toObject(NextDrawModel.class);
              if (nextDrawModel.getDate() != null) {
                // The stored date must be month/day/four-digit year, or LocalDate.parse throws
                // DateTimeParseException; it is then shown as full weekday, short month, day and
                // year, ending in a newline.
                DateTimeFormatter formatter =
                    DateTimeFormatter.ofPattern("MM/dd/yyyy");
                LocalDate nextDate = LocalDate.parse(nextDrawModel.getDate(), formatter);
                DateTimeFormatter formatter1 =
                    DateTimeFormatter.ofPattern("EEEE, MMM d, yyyy\n");
                value_next_draw.setText(nextDate.format(formatter1));
              }
            }
          }
        });
  }

  /**
   * Points a VIEW intent at the store URI for this package. If isPackageExists finds
   * com.android.vending, the Play Store, the intent is pinned to it; otherwise Android lets any
   * app that can open the URI handle it.
   */
  public Intent createIntentRate(Context context) {
    final String appPackageName = context.getPackageName();
    final Intent rateIntent = new Intent(Intent.ACTION_VIEW, CreateUri.getGoogle(appPackageName));
    boolean marketFound = CreateUri.isPackageExists(context, "com.android.vending");
    if (marketFound) rateIntent.setPackage("com.android.vending");
    return rateIntent;
  }

  @OnClick(R.id.text_suscribe)
  public void createIntentYoutube() {
    // The first intent is pinned to the YouTube app; if that app is missing, startActivity throws
    // ActivityNotFoundException and the same URL opens unpinned, typically in a browser.
    // setCounterDialog runs only after one of the two starts returns.
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setPackage("com.google.android.youtube");
      intent.setData(Uri.parse("https://www.youtube.com/channel/CHANNEL_ID?sub_confirmation=1"));
      startActivity(intent);
    } catch (ActivityNotFoundException anfe) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse("https://www.youtube.com/channel/CHANNEL_ID?sub_confirmation=1"));
      startActivity(intent);
    }
    PreferenceManagers.get(this).setCounterDialog();
  }
}
