/*
 * Runs the app's home screen: remote product sections, navigation drawer, search with suggestions,
 * sharing and a native ad banner. initView pulls preferences, the repository and the presenter out
 * of the AppComponent, starts the remote fetch or the offline page, and hands slower setup to a
 * HomeInitRunnable on a background thread. Ads go through the ConsentManager first, then a consent
 * listener and the ad listeners call back into populateNativeAd, loadBannerAd or hideAds, with the
 * int type picking the top banner (0) or the slot in the product list. The banner auto-scroll
 * Timer is stopped in onPause and onDestroy and replaced in onResume. onBackPressed uses the
 * start_time written in initView to decide whether to show a delayed task before leaving.
 */
package com.calrelia.rc_toys.ui.homepage;

import notification.NotificationHelper;

import consent.ConsentManager;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrelia.rc_toys.ConApplication;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.adapter.ProductListAdapter;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.data.model.ProductAndStore;
import com.calrelia.rc_toys.ui.favorite.FavoriteListActivity;
import com.calrelia.rc_toys.ui.notification.NotificationPermissionActivity;
import com.calrelia.rc_toys.ui.productlist.ProductListActivity;
import com.calrelia.rc_toys.util.AppConfig;
import com.calrelia.rc_toys.util.AppUtils;
import com.calrelia.rc_toys.util.CurrencyDialogHelper;
import com.calrelia.rc_toys.util.HomePageDelayedTask;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import androidx.lifecycle.ViewModelProvider;

import di.AppComponent;

import viewmodel.FavoriteViewModel;

import androidx.appcompat.app.ActionBarDrawerToggle;

import base.BaseActivity;

import repository.DataRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

public class HomePageActivity extends BaseActivity implements HomeView, NavigationView.OnNavigationItemSelectedListener, SearchView.OnQueryTextListener {
    public static final int defaultValue = 0;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.drawer)
    DrawerLayout drawer;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.flipper)
    ViewFlipper flipper;
    @BindView(R.id.rvTrending)
    RecyclerView rvTrending;
    @BindView(R.id.rvCategory)
    RecyclerView rvCategory;
    @BindView(R.id.rvSpecialDeals)
    RecyclerView rvSpecialDeals;
    @BindView(R.id.rvFeatured)
    RecyclerView rvFeatured;
    @BindView(R.id.flipperAd)
    ViewFlipper flipperAd;
    @BindView(R.id.adBannerContainerTop)
    FrameLayout adBannerContainerTop;
    @BindView(R.id.adBannerContainerBottom)
    FrameLayout adBannerContainerBottom;
    @BindView(R.id.bannerShimmer)
    ShimmerFrameLayout bannerShimmer;
    public boolean isNativeLoaded = false;
    public boolean isBannerLoaded = false;
    //Custom Variable
    public SearchView searchView;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    public DataRepository repository;
    public MaterialButton ctaButton;
    public ArrayAdapter suggestionAdapter;
    public Button button;
    public FavoriteViewModel viewModel;
    public ProductListAdapter productAdapter;
    public boolean isAdMobFailed = false;
    public ConsentManager consentManager;
    public NativeAd nativeAd;
    public Timer bannerTimer;
    public NativeBannerAd bannerAd;

    /**
     * Shared fallback whenever consent or loading fails: it stops the placeholder shimmer and
     * flips the ad area to page 2.
     */
    public final void hideAds() {
        if (bannerShimmer != null) {
            bannerShimmer.setVisibility(View.GONE);
            bannerShimmer.stopShimmer();
        }
        // flipperAd is not null-checked here, unlike the shimmer, so this must only run after the
        // views are bound.
        flipperAd.setDisplayedChild(2);
    }

    public boolean isFacebookFailed = false;

    /**
     * The shimmer shows as a placeholder while consent is gathered; the listener receives the same
     * type, so it knows which slot to fill.
     */
    public final void loadAdsWithConsent(int type) {
        if (bannerShimmer != null) {
            bannerShimmer.setVisibility(View.VISIBLE);
            // Start the shimmer animation if it is not running yet
            bannerShimmer.startShimmer();
        }
        try {
            consentManager.requestConsent(this, new NativeAdConsentListener(this, type));
        } catch (Exception e) {
            Log.e("HomePageActivity", "Error gathering consent: " + e.getMessage());
            hideAds();
        }
    }

    @Override
    public final HashMap getDataBindingConfig() {
        HashMap map = new HashMap();
        map.put("layoutId", R.layout.activitiy_homepage);
        map.put("binding", false);
        return map;
    }

    /**
     * Order matters: the consent manager, the preferences and the repository must exist before the
     * presenter is built and the fetch starts.
     */
    @Override
    public final void initView() {
        super.initView();

        // Consent manager singleton
        if (ConsentManager.instance == null) {
            // Created once with the first activity that gets here and then reused by later
            // instances.
            ConsentManager.instance = new ConsentManager(this);
        }
        consentManager = ConsentManager.instance;
        ConApplication app = (ConApplication) getApplication();
        AppComponent component = app.appComponent;
        // The editor and preferences come from the app component, so this screen shares them with
        // the rest of the app.
        prefsEditor = (SharedPreferences.Editor) component.editorProvider.get();
        prefs = (SharedPreferences) component.sharedPreferencesProvider.get();
        repository = component.dataRepository();

        viewModel = new ViewModelProvider(this).get(FavoriteViewModel.class);

        //Start time for rate us dialog
        prefsEditor.putLong("start_time", System.currentTimeMillis());
        prefsEditor.apply();

        // The presenter gets the application context, not the activity.
        Context context = getApplicationContext();

        // The presenter needs apiService and preferences set before fetchRemoteData runs below.
        HomePagePresenter homePresenter = new HomePagePresenter(this, context);
        homePresenter.apiService = repository;
        homePresenter.preferences = prefs;
        presenter = homePresenter;

        // The remote fetch runs only under this exact package name; any other package shows
        // flipper page 2 without fetching.
        if (getPackageName().equals("com.calrelia.rc_toys"))
            ((HomePagePresenter) presenter).fetchRemoteData();
        else
            flipper.setDisplayedChild(2);

        setSupportActionBar(toolbar);
        setTitle(R.string.title_home);

        // The toggle shows the drawer icon in the toolbar and must be registered as a drawer
        // listener to follow open and close events.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        // Sync the toggle with the state of the start drawer
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        // Starts empty and is attached to the search box in onCreateOptionsMenu, so it has to
        // exist before the menu is built.
        suggestionAdapter = new ArrayAdapter(this, R.layout.custom_search_layout, new ArrayList());

        // The runnable runs on a plain background thread, so any view work in it has to be posted
        // back to the main thread.
        Runnable runnable = new HomeInitRunnable(this);
        Thread thread = new Thread(runnable);
        thread.start();


        // Opened from a notification
        Intent intent = getIntent();
        // Same notification cleanup as the favorites screen, logged under its own analytics event
        // name.
        if (intent != null) {
            boolean fromNotification = intent.getBooleanExtra("from_notification", false);
            if (fromNotification) {
                NotificationHelper notificationHelper = new NotificationHelper(this);
                notificationHelper.notificationManager.cancel(null, 99);
                AppUtils.updateBadgeCount(this, 0);
                analytics.logEvent("HomePageAct_from_notification");
            }
        }
    }

    /**
     * Shared by the drawer listener; the drawer is closed after every item, unknown ones included.
     */
    public final void handleDrawerItem(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.nav_setting:
                AppUtils.openLinkInCustomTab(this, AppConfig.getCommonCodeParam().getUrlPrivacy());
                break;
            case R.id.nav_terms:
                AppUtils.openLinkInCustomTab(this, AppConfig.getCommonCodeParam().getUrlTerms());
                break;
            case R.id.nav_mail:
                // Composes a mail to the admin address from the remote config, with the app name
                // in the subject and an empty body.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("message/rfc822");
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{AppConfig.getCommonCodeParam().getAdminMail()});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Application: " + getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(HomePageActivity.this, getString(R.string.no_email_clients_installed), Toast.LENGTH_SHORT).show();
                }
                break;
            // Sharing from the drawer is delayed by 500 ms through task type 1.
            case R.id.nav_share: {
                // Execute the task after 500 milliseconds
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable myTask = new HomePageDelayedTask(this, 1);
                handler.postDelayed(myTask, 500);
            }
            break;
            case R.id.nav_currency:
                CurrencyDialogHelper.showCurrencyDialog(this);
                break;
            case R.id.nav_saved:
                intent = new Intent(HomePageActivity.this, FavoriteListActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
        drawer.closeDrawers();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.showMore1, R.id.showMore2, R.id.showMore3})
    public void showMoreClick(View view) {
        String searchKey;
        switch (view.getId()) {
            case R.id.showMore1:
                searchKey = "Quadcopter";
                break;
            case R.id.showMore2:
                searchKey = "Trucks";
                break;
            case R.id.showMore3:
                searchKey = "car";
                break;
            default:
                searchKey = "toys";
                break;
        }

        // Uses the same "from" and "query" extras as a submitted search.
        Intent intent = new Intent(HomePageActivity.this, ProductListActivity.class);
        intent.putExtra("from", "jsoup");
        intent.putExtra("query", searchKey);
        startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnRetry)
    public void retry() {
        // Page 0 is shown first, so a failed check below visibly falls back to page 2.
        flipper.setDisplayedChild(0);
        // Refetches only under the expected package name and with a network connection; otherwise
        // it shows the no-internet toast and page 2.
        if (getPackageName().equals("com.calrelia.rc_toys") && AppUtils.hasInternetConnection(this)) {
            ((HomePagePresenter) presenter).fetchRemoteData();
        } else {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            flipper.setDisplayedChild(2);
        }
    }

    /**
     * Decides between leaving and showing a delayed task, based on minutes since start_time.
     */
    @Override
    public final void onBackPressed() {
        // Reads a preferences file opened by name here, not the component-provided preferences
        // that initView writes through.
        SharedPreferences preferences = getSharedPreferences("com.calrelia.rc_toys", MODE_PRIVATE);
        long startTime = preferences.getLong("start_time", 0);
        long endTime = System.currentTimeMillis();
        long usageTimeMillis = endTime - startTime;

        // Integer division rounds down: 150000 ms gives 2 minutes, 119999 ms gives 1. A missing
        // start_time defaults to 0, which makes the duration very large.
        long duration = usageTimeMillis / 60000;  //   1min= 60000millisecond.
        Log.i("myDebug", "Using duration:" + duration);

        boolean isRateClicked = preferences.getBoolean("is_rate_btn_click", false);
        if (!isRateClicked) {
            // The delayed task is posted only when rate was never clicked, the global loadingFlag
            // is clear and at least 2 minutes have passed. The flag is set first so a second back
            // press finishes instead of posting again.
            if (!AppConfig.loadingFlag && duration >= 2) {
                AppConfig.loadingFlag = true;

                // Execute the task after 500 milliseconds
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable myTask = new HomePageDelayedTask(this, 0);
                handler.postDelayed(myTask, 500);
            } else {
                // In the posting branch the activity does not finish here; the delayed task takes
                // over.
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Builds the search view and decides whether the notification item is shown.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_home, menu);

        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        SearchView.SearchAutoComplete searchAutoComplete =
                searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // Suggestions appear only after at least 3 characters are typed.
        searchAutoComplete.setThreshold(3);
        searchAutoComplete.setOnItemClickListener(new SearchSuggestionClickListener(this));
        searchAutoComplete.setAdapter(suggestionAdapter);

        searchView.setQueryHint(getString(R.string.search_product));
        searchView.setOnQueryTextListener(this);
        // Not iconified means the search field opens expanded instead of as an icon.
        searchView.setIconified(false);

        //Show and hide notification icon
        MenuItem notificationMenuItem = menu.findItem(R.id.menuNotification);
        // The notification item is visible only while permission is missing, and the menu is
        // rebuilt in onResume so this is rechecked.
        boolean isNotificationDenied = !AppUtils.hasNotificationPermission(this);
        notificationMenuItem.setVisible(isNotificationDenied);

        return true;
    }

    @Override
    public final void onDestroy() {
        // The timer and both ads are released before super.onDestroy().
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (bannerShimmer != null) {
            // Stop the shimmer animation if it is running
            if (bannerShimmer.isShimmerStarted()) {
                bannerShimmer.stopShimmer();
            }
        }
        super.onDestroy();
    }

    /**
     * Returns true for every item, including ids not handled below.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.menuShare:
                intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_subject));
                // The share text is a string resource, a newline and the store page address.
                String shareText = getResources().getString(R.string.share_this_app) + "\n";
                shareText = shareText + "https://play.google.com/store/apps/details?id=com.calrelia.rc_toys";
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                try {
                    startActivity(Intent.createChooser(intent, getResources().getString(R.string.share_with)));
                } catch (Exception e) {
                    Toast.makeText(HomePageActivity.this, getResources().getString(R.string.no_email_clients_installed), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.menuMoreApps:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                } catch (Exception e) {
                    Toast.makeText(HomePageActivity.this, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.menuNotification:
                startActivity(new Intent(HomePageActivity.this, NotificationPermissionActivity.class));
                break;
        }

        return true;
    }

    /**
     * Every drawer item is reported as handled, so it stays selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        handleDrawerItem(item);
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // Drops focus from the search field before leaving for the results screen.
        searchView.clearFocus();

        Intent intent = new Intent(this, ProductListActivity.class);
        intent.putExtra("from", "jsoup");
        intent.putExtra("query", query);
        startActivity(intent);

        // Keeps the last submitted query under "home_search_product".
        prefsEditor.putString("home_search_product", query);
        prefsEditor.apply();

        return true;
    }

    /**
     * Returning false leaves text changes to the SearchView's default handling.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public final void onPause() {
        // A cancelled Timer cannot be scheduled again, so onResume replaces it with a new one.
        if (bannerTimer != null) {
            bannerTimer.cancel();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner's timer, cancelled on pause, starts again as a new one.
        if (bannerTimer != null) {
            // Only a timer that existed before the pause is replaced: the first scroll comes after
            // 800 ms, then one every 5000 ms.
            bannerTimer = new Timer();
            bannerTimer.schedule(new BannerAutoScrollTask(this), 800, 5000);
        }

        // Page 2 is forced when it is not already shown and neither an AdMob nor a Facebook click
        // is recorded for today.
        if (flipperAd.getDisplayedChild() != 2 && !AppUtils.isAdMobClickedToday(prefs) && !AppUtils.isFacebookClickedToday(prefs))
            flipperAd.setDisplayedChild(2);
        // The bottom container is hidden unless both clicks are recorded for today.
        if (adBannerContainerBottom != null && (!AppUtils.isAdMobClickedToday(prefs) || !AppUtils.isFacebookClickedToday(prefs)))
            adBannerContainerBottom.setVisibility(View.GONE);

        // Rebuilds the menu so the notification item follows the current permission state.
        invalidateOptionsMenu();
    }

    /**
     * The ad is kept in bannerAd so onDestroy can destroy it; the listener gets the slot type.
     */
    public final void loadBannerAd(int type) {
        NativeBannerAd nativeBannerAd = new NativeBannerAd(this, AppConfig.getCommonCodeParam().getNativeSmallBannerHomeFace());
        bannerAd = nativeBannerAd;
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new FacebookBannerAdListener(this, type)).build());

    }

    /**
     * Each optional asset is filled in when present and hidden when missing, then registered with
     * the ad view before setNativeAd is called.
     */
    public final void populateNativeAd(NativeAd nativeAd, int type) {
        View adView = LayoutInflater.from(this).inflate(R.layout.ad_banner_home, null);

        // Find the native ad view.
        NativeAdView nativeAdView = adView.findViewById(R.id.ad_view);

        // Set other ad assets
        TextView adHeadline = nativeAdView.findViewById(R.id.ad_headline);
        if (nativeAd.getHeadline() != null) {
            adHeadline.setText(nativeAd.getHeadline());
            nativeAdView.setHeadlineView(adHeadline);
        }

        TextView adBody = nativeAdView.findViewById(R.id.ad_body);
        // A missing body or call-to-action is made INVISIBLE and keeps its space, while the other
        // missing assets are GONE and collapse.
        if (nativeAd.getBody() == null) {
            adBody.setVisibility(View.INVISIBLE);
        } else {
            adBody.setVisibility(View.VISIBLE);
            adBody.setText(nativeAd.getBody());
        }
        nativeAdView.setBodyView(adBody);

        // The button is kept in a field as well as registered with the ad view.
        ctaButton = nativeAdView.findViewById(R.id.ad_call_to_action);
        if (nativeAd.getCallToAction() == null) {
            ctaButton.setVisibility(View.INVISIBLE);
        } else {
            ctaButton.setVisibility(View.VISIBLE);
            ctaButton.setText(nativeAd.getCallToAction());
        }
        nativeAdView.setCallToActionView(ctaButton);

        ImageView adIcon = nativeAdView.findViewById(R.id.ad_icon);
        if (nativeAd.getIcon() == null) {
            adIcon.setVisibility(View.GONE);
        } else {
            adIcon.setVisibility(View.VISIBLE);
            adIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        nativeAdView.setIconView(adIcon);

        RatingBar adStars = nativeAdView.findViewById(R.id.ad_stars);
        if (nativeAd.getStarRating() == null) {
            adStars.setVisibility(View.GONE);
        } else {
            adStars.setVisibility(View.VISIBLE);
            adStars.setRating(nativeAd.getStarRating().floatValue());
        }
        nativeAdView.setStarRatingView(adStars);

        TextView adStore = nativeAdView.findViewById(R.id.ad_store);
        if (nativeAd.getStore() == null) {
            adStore.setVisibility(View.GONE);
        } else {
            adStore.setVisibility(View.VISIBLE);
            adStore.setText(nativeAd.getStore());
        }
        nativeAdView.setStoreView(adStore);

        TextView adPrice = nativeAdView.findViewById(R.id.ad_price);
        if (nativeAd.getPrice() == null) {
            adPrice.setVisibility(View.GONE);
        } else {
            adPrice.setVisibility(View.VISIBLE);
            adPrice.setText(nativeAd.getPrice());
        }
        nativeAdView.setPriceView(adPrice);

        TextView adAdvertiser = nativeAdView.findViewById(R.id.ad_advertiser);
        if (nativeAd.getAdvertiser() == null) {
            adAdvertiser.setVisibility(View.GONE);
        } else {
            adAdvertiser.setVisibility(View.VISIBLE);
            adAdvertiser.setText(nativeAd.getAdvertiser());
        }
        nativeAdView.setAdvertiserView(adAdvertiser);

        // Set the native ad
        nativeAdView.setNativeAd(nativeAd);

        // Type 0 fills the top container and flips the ad area to page 1.
        if (type == 0) {
            this.adBannerContainerTop.removeAllViews();
            this.adBannerContainerTop.addView(adView);
            this.flipperAd.setDisplayedChild(1);
        } else {
            // The bottom container is refilled, and the same ad view is also added to the product
            // list.
            this.adBannerContainerBottom.removeAllViews();
            this.adBannerContainerBottom.addView(adView);
            //Add ads in list and refresh
            ProductAndStore adsItem = new ProductAndStore(3, adView);
            // The ad goes in at index 2 only when the list has at least 2 items: with 5 items it
            // becomes the third of 6, and with 1 item nothing is added.
            if (productAdapter != null && productAdapter.items.size() >= 2) {
                productAdapter.items.add(2, adsItem);
                // Notify the adapter's observers that the data changed
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fills a section's list with one new adapter per call; the productAdapter field is not
     * assigned here.
     */
    public final void showProducts(RecyclerView recyclerView, List<Product> products) {
        recyclerView.setHasFixedSize(true);
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        // Each product is wrapped with view type 0, while the ad inserted in populateNativeAd uses
        // type 3.
        ArrayList<ProductAndStore> itemList = new ArrayList<>();
        for (Product product : products) {
            itemList.add(new ProductAndStore(0, product));
        }

        ProductListAdapter adapter = new ProductListAdapter(this, itemList, viewModel);
        recyclerView.setAdapter(adapter);
    }
}
