/*
 * Home screen. On create it requests a review flow and a consent info update, initialises the
 * AdMob, AppLovin and Unity ad SDKs, and queues a no-store request for the post feed, which
 * MainActivityNetworkCallback answers. allItems holds the loaded posts. The search box filters
 * them by case-insensitive title match into a fresh list for the adapter. The banner load is
 * handed to AdMob's init listener and goes on through an AppLovin and then a Unity task. Back
 * opens a quit confirmation instead of leaving.
 */
package id.app.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.ump.ConsentRequestParameters;
import com.tamatex.motordrag.R;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;

import id.guide.app.adapter.ItemAdapter;
import id.guide.app.ads.admob.AdsInitListener;
import id.guide.app.ads.admob.BannerAds;
import id.guide.app.ads.admob.ConsentFormLoader;
import id.guide.app.ads.admob.ConsentStore;
import id.app.core.model.ListItem;
import id.telsavel.fhqpvbzmdkg.config.Settings;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Action code DialogClickListener checks for the quit dialog's Yes. It is used as a switch
     * case label there, so it must stay a compile-time constant.
     */
    public final static int DIALOG_YES = 0;
    public RecyclerView recyclerView;
    /**
     * Unfiltered feed items. Filtering reads this list but never changes it.
     */
    public final ArrayList<ListItem> allItems = new ArrayList<>();
    /**
     * Null until assigned after the feed loads. Search replaces its items list instead of editing
     * it in place.
     */
    public ItemAdapter adapter;
    public ShimmerFrameLayout shimmerContainer;
    public RelativeLayout bannerLayout;
    public EditText searchInput;
    public ImageView clearIcon;
    public ReviewManager reviewManager;

    /**
     * Back asks for confirmation instead of leaving. "Yes" is DialogClickListener action
     * DIALOG_YES, which ends the process, and Cancel only closes the dialog.
     */
    @Override
    public void onBackPressed() {
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(this);
        // Not cancelable, so back or a tap outside cannot dismiss it and only the two buttons
        // close it.
        dialog.setCancelable(false);
        dialog.setMessage("Are you sure you want to quit this application?");
        dialog.setPositiveButton("Yes", new DialogClickListener(this, DIALOG_YES));
        dialog.setNegativeButton("Cancel", CancelClickListener.INSTANCE);
        androidx.appcompat.app.AlertDialog dlg = dialog.create();
        dlg.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Context context = getApplicationContext();
        // Falls back to the activity itself only when no application context is available.
        if (context == null) {
            context = this;
        }
        reviewManager = ReviewManagerFactory.create(context);
        reviewManager.requestReviewFlow().addOnCompleteListener(new androidx.core.view.inputmethod.b(this));

        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        builder.a = false;
        ConsentRequestParameters params = new ConsentRequestParameters(builder);
        // Kept in a static field of ConsentStore so code outside this activity can reach the same
        // consent information.
        ConsentStore.consentInformation = com.google.android.gms.internal.consent_sdk.zzd.zza(this).zzb();
        // ConsentFormLoader is the success listener, and the fourth argument is the failure
        // listener.
        ConsentStore.consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentFormLoader(this),
                com.google.android.exoplayer2.text.a.g);
        // Deferred banner load: b() starts the BannerAds chain with MainAppLovinBannerTask as the
        // next step. It is given to AdsInitListener rather than run here.
        androidx.arch.core.executor.c banner = new androidx.arch.core.executor.c() {
            @Override
            public void b() {
                MainActivity activity = MainActivity.this;
                BannerAds.loadBanner(activity, activity.bannerLayout, new MainAppLovinBannerTask(activity));
            }
        };

        MobileAds.initialize(this, new AdsInitListener(banner));
        AppLovinInitTask appLovin = new AppLovinInitTask();
        // The consent and do-not-sell flags are set before initializeSdk, so AppLovin starts with
        // them in place.
        AppLovinPrivacySettings.setHasUserConsent(true, this);
        AppLovinPrivacySettings.setDoNotSell(false, this);
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this, new androidx.core.view.inputmethod.b(appLovin));
        String uid = com.unity3d.services.store.c.unityAppId;
        UnityInitListener unity = new UnityInitListener();
        // The false argument turns Unity test mode off.
        UnityAds.initialize(
                this,
                uid,
                false,
                new id.app.core.ads.unity.UnityInitListener(unity));
        // Reports GDPR consent to Unity as granted. Nothing is applied until commit().
        MetaData data = new MetaData(this);
        data.set("gdpr.consent", true);
        data.commit();

        bannerLayout = findViewById(R.id.banner);
        recyclerView = findViewById(R.id.recyclerview_list);
        shimmerContainer = findViewById(R.id.shimmer_view_container);
        searchInput = findViewById(R.id.search);
        clearIcon = findViewById(R.id.cler_search);
        recyclerView.setHasFixedSize(true);
        // Two-column grid. setHasFixedSize says item changes never resize the RecyclerView itself.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll state change takes focus away from the search box.
                searchInput.clearFocus();
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon shows "clear" while there is text and "search" when the box is empty,
                // and ClearSearchClickListener acts on it.
                if (!searchInput.getText().toString().isEmpty()) {
                    clearIcon.setImageResource(R.drawable.ic_baseline_clear_24);
                } else {
                    clearIcon.setImageResource(R.drawable.ic_baseline_search_24);
                }
                // Example: typing "Dra" gives "dra", and a title "Motor Drag" lowercases to "motor
                // drag", which contains it and is kept. Empty text matches every title, so
                // clearing the box restores all items.
                String text = searchInput.getText().toString().toLowerCase();
                ArrayList<ListItem> filteredItems = new ArrayList<>();
                for (ListItem item : allItems) {
                    if (item.title.toLowerCase().contains(text)) {
                        filteredItems.add(item);
                    }
                }
                ItemAdapter itemAdapter = adapter;
                // There is no adapter until the feed has arrived, and nothing to filter yet.
                if (itemAdapter == null) {
                    return;
                }
                // A new list goes to the adapter, so the filtered view never shares or empties
                // allItems. notifyDataSetChanged then redraws every row.
                ArrayList<ListItem> items = new ArrayList<>();
                itemAdapter.items = items;
                items.addAll(filteredItems);
                itemAdapter.notifyDataSetChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        clearIcon.setOnClickListener(new ClearSearchClickListener(this));

        allItems.clear();
        // start the shimmer placeholder animation while the list loads
        shimmerContainer.startShimmer();
        // Plain string concatenation: a siteUrl ending in a slash would produce a double slash
        // before "feeds".
        String mUrl = Settings.siteUrl + "/feeds/posts/default?max-results=1000&alt=json-in-script&callback=loadtoc";
        com.androidnetworking.common.ANRequest.c mBuilder = new com.androidnetworking.common.ANRequest.c<>(mUrl);
        mBuilder.a = 3;
        okhttp3.CacheControl.Builder mCacheBuilder = new okhttp3.CacheControl.Builder();
        // no-store keeps the feed response out of the disk cache configured in SplashActivity.
        mCacheBuilder.noStore();
        mBuilder.f = mCacheBuilder.build();
        com.androidnetworking.common.ANRequest mRequest = new com.androidnetworking.common.ANRequest<>(mBuilder);
        MainActivityNetworkCallback mCallback = new MainActivityNetworkCallback(this);
        // queue the feed request with its response listener
        mRequest.d = 1;
        mRequest.p = mCallback;
        com.androidnetworking.internal.b.b().a(mRequest);
    }
}
