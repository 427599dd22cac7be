/*
 * Builds the list of decorated nickname variants for the font screen and reports saved-nickname
 * counts and lists to the presenter. getFonts runs the text through 52 font tables and wraps each
 * result in the three decoration strings set through the setters. It then splices in any loaded
 * native ads and passes the mixed list to presenter.setFonts. The constructor starts an
 * asynchronous native-ad load, and each loaded ad can call getFonts(null) again, so the last text
 * is re-rendered with ads. Saved nicknames go through the PreferenceData singleton, which most
 * calls reach with a null context, so it must already exist.
 */
package nickname.generator.free.Impl;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import nickname.generator.free.Interface.FontIterator;
import nickname.generator.free.Interface.FontPresenter;
import nickname.generator.free.R;
import nickname.generator.free.Utilis.AsignedFont;
import nickname.generator.free.Utilis.PreferenceData;

public class FontIteratorImpl implements FontIterator {
    private FontPresenter presenter;
    private static final String TAG = "FontIteratorImpl";
    private Set<String> nicksaves = new HashSet<>();
    /**
     * Decoration strings placed before, around and after each variant; texold is the last rendered
     * text, reused when getFonts receives null, and starts as "NickName".
     */
    private String one ="\ua9c1", two_four ="\u2606", five="\ua9c2", texold="NickName";

    /**
     * Rebuilt from scratch on every getFonts call, so ads are inserted into a fresh list each
     * time; it mixes String entries with UnifiedNativeAd objects, hence List<Object>.
     */
    List<Object> names;
    private AdLoader adLoader;
    /**
     * Accumulates every ad delivered by the loader and is not cleared in this class, so each
     * rebuild inserts all ads received so far.
     */
    private List<UnifiedNativeAd> mNativeAds = new ArrayList<>();
    private static final int NUMBER_OF_ADS=4;
    private Context context;
    public FontIteratorImpl(FontPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
        loadNativeAds();
    }

    @Override
    public void getFonts(String text) {
        // Null means "re-render the previous text"; spinner changes and ad callbacks use this to
        // keep the current text.
        if (text == null){
            text = this.texold;
        }
        names = new ArrayList<>();
        // Index i selects the font table, so the list always starts with 52 text entries in table
        // order, each of the form one + two_four + converted + two_four + five.
        for (int i = 0; i < 52; i++) {
            names.add(one + two_four + convertText(text, i) + two_four + five);
        }
        if (mNativeAds.size()>0) {
            insertAdsInMenuItems();
        }
        presenter.setFonts(names);
        // texold is updated only after the list has been handed on, so the next null call repeats
        // this text.
        this.texold = text;
    }


    @Override
    public void setCharacterOne(String chars){
        one = chars;
    }
    @Override
    public void setCharacterTwoFour(String chars){
        two_four = chars;
    }


    @Override
    public void setCharacterFive(String chars) {
        five = chars;
    }


    @Override
    public void saveNickNameI(String nick){
        PreferenceData.get(null).saveNick(nick);
        getSizeArrayNickName();
    }

    @Override
    public void getSizeArrayNickName() {

        Set<String> nickssave;

        if (PreferenceData.get(null).listNick() != null){
            nickssave = new HashSet<>();
            nickssave.addAll(PreferenceData.get(context).listNick());
            if (nickssave.size()>0){
                presenter.actContador(nickssave.size());
            } else {
                presenter.actContador(0);
            }
        } else {
            presenter.actContador(0);
        }

    }

    @Override
    public void getListsaveNickname() {

        Set<String> strings = PreferenceData.get(null).listNick();

        if (strings != null){
            List<Object> names = new ArrayList<>();
            names.addAll(strings);
            presenter.setFonts(names);
        }

    }

    // Spreads the loaded native ads evenly through the list of names
    private void insertAdsInMenuItems() {
        if (mNativeAds.size() <= 0) {
            return;
        }

        // With 52 names and 4 ads the offset is 52/4+1 = 14, and ads land at 0, 14, 28 and 42 of
        // the 56 entries; insertion indices rise, so earlier ads stay put. With 1 ad the offset is
        // 53 and only index 0 is used.
        int offset = (names.size() / mNativeAds.size()) + 1;
        int index = 0;
        for (UnifiedNativeAd ad : mNativeAds) {
            names.add(index, ad);
            index = index + offset;
        }

    }

    /**
     * onPreExecute creates the builder on the UI thread; doInBackground builds the loader and
     * requests up to NUMBER_OF_ADS ads.
     */
    private void loadNativeAds() {
        new AsyncTask<Void, UnifiedNativeAd, Void>() {

            AdLoader.Builder builder;
            boolean hasError = false;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                builder = new AdLoader.Builder(context, context.getString(R.string.native_id));
                Log.e(TAG, "onPreExecute: ");
            }

            @Override
            protected Void doInBackground(Void... params) {
                adLoader = builder.forUnifiedNativeAd(
                        new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                            @Override
                            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                                // Calls onProgressUpdate directly rather than through
                                // publishProgress, so each ad is stored and the list rebuilt from
                                // within the loader's callback.
                                onProgressUpdate(unifiedNativeAd);
                                adLoader.isLoading();
                            }
                        }).withAdListener(
                        new AdListener() {
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                // Once any ad fails, onProgressUpdate stops waiting for the full
                                // count and rebuilds on every ad that still arrives.
                                hasError = true;
                                Log.e("MainActivity", "The previous native ad failed to load. Attempting to"
                                        + " load another.");
                                adLoader.isLoading();
                            }
                        }).build();
                adLoader.loadAds(new AdRequest.Builder().build(), NUMBER_OF_ADS);
                return null;
            }

            @Override
            protected void onProgressUpdate(UnifiedNativeAd... values) {
                super.onProgressUpdate(values);
                Log.e(TAG, "onProgressUpdate: ");
                mNativeAds.add(values[0]);
                // Rebuilds the list once NUMBER_OF_ADS ads are collected when nothing failed, or on
                // every ad after a failure; getFonts inserts each ad once and hands the list on.
                if (mNativeAds.size() >= NUMBER_OF_ADS && !hasError){
                    getFonts(null);
                } else if (hasError && mNativeAds.size() > 0){
                    getFonts(null);
                }
            }


            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                Log.e(TAG, "onPostExecute: ");
            }
        }.execute();
    }

    /**
     * Maps each letter A–Z and a–z of text through the font table for index i; every other
     * character is copied unchanged.
     */
    public String convertText(String text, int i) {

        // The font table is looked up once per call and keyed by the letter's code point.
        HashMap<Integer, String> font = AsignedFont.getFont(i);
        String name = "";
        for (int j = 0; j < text.length(); j++) {
            int c = text.codePointAt(j);
            if (!((c >= 65 && c <= 90) || (c >= 97 && c <= 122))) {
                name = name.concat(String.valueOf(text.charAt(j)));
            } else {
                // For example, 'A' looks up key 65 in the table for index i, and the mapped string
                // is appended in place of the letter.
                name = name.concat(font.get(c));
            }
        }
        return name;
    }
}
