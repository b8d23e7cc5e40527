/*
 * Builds the home screen from init data. fetchRemoteData requests that data from the repository
 * when the device is online, and shows flipper child 2 when it is not. The static loadInitData
 * takes an optional remote result and merges it with the bundled init.json asset. It publishes the
 * merged result to AppConfig and saves the stores. It then fills the banner pager, the trending
 * grid, the deal and featured lists and the category row on the activity, picks an ad network and
 * sets the rate menu item's visibility. Both methods cast the presenter's view to
 * HomePageActivity, so the view must be that activity, and onDestroy cancels any request still
 * running.
 */
package com.calrelia.rc_toys.ui.homepage;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.MenuItem;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.click.ImagePagerAdapter;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.adapter.CategoryListAdapter;
import com.calrelia.rc_toys.adapter.ProductListAdapter;
import com.calrelia.rc_toys.data.model.InitData;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.data.model.ProductAndStore;
import com.calrelia.rc_toys.data.model.Store;
import com.calrelia.rc_toys.util.AppConfig;
import com.calrelia.rc_toys.util.AppUtils;
import com.google.gson.Gson;

import base.BasePresenter;
import logging.ErrorLogger;
import contract.PresenterContract;
import mvp.MvpView;
import repository.DataRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class HomePagePresenter extends BasePresenter implements PresenterContract {

    /**
     * Source of the remote init data; it must be assigned before fetchRemoteData runs, which calls
     * it without a null check.
     */
    public DataRepository apiService;
    /**
     * Preferences that loadInitData hands to AppConfig.saveStores to persist the resulting store
     * list.
     */
    public SharedPreferences preferences;
    /**
     * Handle of the request started by fetchRemoteData, kept so onDestroy can cancel it.
     */
    public Subscription subscription;

    /**
     * Static entry point. remoteData is the remote result or null. When it is non-null, its
     * common code params and store list replace those from the asset. When it is null, the asset's
     * stores are filtered by the device's country.
     */
    public static void loadInitData(HomePagePresenter homePagePresenter, InitData remoteData) {
        String json = AppUtils.readAssetFile(homePagePresenter.context, "init.json");
        final HomePageActivity activity = (HomePageActivity) homePagePresenter.view;
        // An empty asset string skips all setup and shows flipper child 2, the same page
        // fetchRemoteData shows when offline.
        if (!json.equals("")) {
            Gson gson = new Gson();
            InitData initData = gson.fromJson(json, new InitDataTypeToken(homePagePresenter).getType());
            if (remoteData != null) {
                // Only the common code params and the store list come from the remote result;
                // news, trends, deals, featured products and categories always keep their values
                // from the asset.
                initData.setCommonCodeParamList(remoteData.getCommonCodeParamList());
                initData.setStoreList(remoteData.getStoreList());
            } else {
                List<Store> assetStores = initData.getStoreList();
                List<Store> countryStores = new ArrayList<>();
                String countryCode = AppUtils.getCountryCode(homePagePresenter.context);
                if (assetStores != null) {
                    for (Store store : assetStores) {
                        // A store is kept when its display country equals the device country
                        // ignoring case, so "fr" matches "FR", or when it is the wildcard "ALL".
                        if (store.getDisplayCountry().equalsIgnoreCase(countryCode) || store.getDisplayCountry().equalsIgnoreCase("ALL")) {
                            countryStores.add(store);
                        }
                    }
                }
                // On this branch a null asset store list becomes an empty list rather than null.
                initData.setStoreList(countryStores);
            }
            // Published before the view setup below, which reads the data back through AppConfig.
            AppConfig.initData = initData;
            AppConfig.saveStores(AppConfig.initData.getStoreList(), homePagePresenter.preferences);
            // Child 1 is shown once data is in place; child 2 is the page used when there is no
            // asset data or no connection.
            activity.flipper.setDisplayedChild(1);
            if (AppConfig.initData != null) {
                List<Product> newsProductList = AppConfig.initData.getNewsProductList();
                List<Product> trendProductList = AppConfig.initData.getTrendsProductList();
                List<Product> specialDeals = AppConfig.initData.getSpecialDeals();
                List<Product> featuredProducts = AppConfig.initData.getFeaturedDeals();
                // Each list is shuffled in place, so the order differs from one load to the next.
                Collections.shuffle(newsProductList);
                Collections.shuffle(trendProductList);
                Collections.shuffle(specialDeals);
                Collections.shuffle(featuredProducts);
                ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(1);
                imagePagerAdapter.activity = activity;
                imagePagerAdapter.data = newsProductList;
                activity.viewPager.setAdapter(imagePagerAdapter);

                // Passing false for autoRefresh means the tabs are not rebuilt when the pager
                // adapter's data changes.
                activity.tabLayout.setupWithViewPager(activity.viewPager, false);

                if (AppConfig.initData != null) {
                    TimerTask scrollTask = new BannerAutoScrollTask(activity);
                    // The first tick comes after 800 ms and then every 5000 ms, on the Timer's own
                    // background thread rather than the UI thread; the Timer is stored on the
                    // activity.
                    activity.bannerTimer = new Timer();
                    activity.bannerTimer.schedule(scrollTask, 800, 5000);
                }

                activity.rvTrending.setHasFixedSize(true);
                final GridLayoutManager trendsLayoutManager = new GridLayoutManager(activity, 2);
                trendsLayoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(activity, 0));
                activity.rvTrending.setLayoutManager(trendsLayoutManager);
                activity.rvTrending.setItemAnimator(new DefaultItemAnimator());
                // Each trend product is wrapped as ProductAndStore(0, product) in an Object list,
                // which is the list type ProductListAdapter is given.
                ArrayList<Object> productAndStores = new ArrayList<>();
                for (int i = 0; i < trendProductList.size(); i++) {
                    productAndStores.add(new ProductAndStore(0, trendProductList.get(i)));
                }
                activity.productAdapter = new ProductListAdapter(activity, productAndStores, activity.viewModel);
                activity.rvTrending.setAdapter(activity.productAdapter);

                activity.showProducts(activity.rvSpecialDeals, specialDeals);

                activity.showProducts(activity.rvFeatured, featuredProducts);


            }

            activity.rvCategory.setHasFixedSize(true);
            // The categories sit in a single horizontal row.
            LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            activity.rvCategory.setLayoutManager(categoryLayoutManager);
            CategoryListAdapter categoryListAdapter = new CategoryListAdapter(activity, AppConfig.initData != null ? AppConfig.initData.getListCategory() : null);
            activity.rvCategory.setAdapter(categoryListAdapter);

            // This default matches no case in the switch below, so when the param is null the ad
            // area is hidden.
            String adNetwork = "noun";
            final String bannerType = AppConfig.getCommonCodeParam().getAdNativeBannerHome();
            if (bannerType != null) {
                // A value such as "FACEBOOK;ADMOB" splits into two entries, and one of them is
                // picked uniformly at random on each load; toUpperCase below makes the match
                // case-insensitive.
                String[] networks = bannerType.split(";");
                adNetwork = networks[new Random().nextInt(networks.length)];
            }

            // Ads are attempted only when isPlayStoreInstallOnDevice returns true.
            if (AppUtils.isPlayStoreInstallOnDevice(activity)) {
                // Show the chosen ad network, fall back to the other one, otherwise hide the ad
                switch (adNetwork.toUpperCase()) {
                    case "FACEBOOK": {
                        // Each network loads only when its clicked-today check passes. For
                        // example, with "FACEBOOK" chosen and only the AdMob check true, this
                        // branch calls loadAdsWithConsent(0).
                        if (AppUtils.isFacebookClickedToday(activity.prefs)) {
                            activity.loadBannerAd(0);
                            break;
                        } else if (AppUtils.isAdMobClickedToday(activity.prefs)) {
                            activity.loadAdsWithConsent(0);
                            break;
                        } else activity.flipperAd.setDisplayedChild(2);
                        break;
                    }
                    case "ADMOB": {
                        if (AppUtils.isAdMobClickedToday(activity.prefs)) {
                            activity.loadAdsWithConsent(0);
                            break;
                        } else if (AppUtils.isFacebookClickedToday(activity.prefs)) {
                            activity.loadBannerAd(0);
                            break;
                        } else activity.flipperAd.setDisplayedChild(2);
                        break;
                    }
                    default: {
                        activity.flipperAd.setDisplayedChild(2);
                    }
                }
            } else {
                activity.flipperAd.setDisplayedChild(2);
            }
            MenuItem rateItem = activity.navigationView.getMenu().findItem(R.id.item_rate_app);
            if (rateItem != null) {
                // All three must hold: supportUsEnabled equals 1, nbr_app_open is at least 1, and
                // enable_rate_app, which defaults to true, is still true. A fresh install whose
                // nbr_app_open is still 0 therefore hides the item.
                if (AppConfig.getCommonCodeParam().getSupportUsEnabled() == 1 && activity.prefs.getInt("nbr_app_open", 0) >= 1 && activity.prefs.getBoolean("enable_rate_app", true)) {
                    rateItem.setVisible(true);
                } else {
                    rateItem.setVisible(false);
                }
            }

        } else {
            activity.flipper.setDisplayedChild(2);
        }
    }

    @Override
    public final void onDestroy() {
        // The subscription is null when fetchRemoteData never ran or took the offline branch.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    public final void fetchRemoteData() {
        if (AppUtils.hasInternetConnection(this.context)) {
            String countryCode = AppUtils.getCountryCode(this.context);
            // The call runs on the io scheduler and delivers on the main thread, so the observer
            // can touch views. doOnError logs before the error reaches InitDataObserver. The
            // country code sent is the same one loadInitData uses for filtering.
            subscription = apiService.fetchInitData("com.calrelia.rc_toys", countryCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(new ErrorLogger(22))
                    .subscribe(new InitDataObserver(this));
        } else {
            ((HomePageActivity) this.view).flipper.setDisplayedChild(2);
        }
    }

    public HomePagePresenter(MvpView mvpView, Context context) {
        super(mvpView, context);
    }
}
