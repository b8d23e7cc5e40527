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
import base.BaseActivity;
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

/**
 * Presenter for the home screen. It fills the home views from the bundled init.json and merges in
 * remote data when that arrives.
 */
public final class HomePagePresenter extends BasePresenter implements PresenterContract {

    public DataRepository apiService;
    public SharedPreferences preferences;
    public Subscription subscription;

    /**
     * Static entry point. initDataObserver is the remote result or null. When it is non-null, its
     * common code params and store list replace those from the asset. When it is null, the asset's
     * stores are filtered by the device's country.
     */
    public static void loadInitData(HomePagePresenter homePagePresenter, InitData initDataObserver) {
        String data = AppUtils.readAssetFile((Context) homePagePresenter.context, "init.json");
        final HomeView v = (HomeView) (BaseActivity) homePagePresenter.view;
        // An empty asset read shows the error page (flipper child 2) and builds no content.
        if (!data.equals("")) {
            Gson gson = new Gson();
            InitData initData = gson.fromJson(data, new InitDataTypeToken(homePagePresenter).getType());
            if (initDataObserver != null) {
                initData.setCommonCodeParamList(initDataObserver.getCommonCodeParamList());
                // The remote store list is taken as is, with no country filter.
                initData.setStoreList(initDataObserver.getStoreList());
            } else {
                List<Store> newStores = initData.getStoreList();
                List<Store> last = new ArrayList<>();
                String countryCode = AppUtils.getCountryCode((Context) homePagePresenter.context);
                if (newStores != null) {
                    for (Store store : newStores) {
                        // Matching ignores case, and stores marked "ALL" are kept for every
                        // country.
                        if (store.getDisplayCountry().equalsIgnoreCase(countryCode) || store.getDisplayCountry().equalsIgnoreCase("ALL")) {
                            last.add(store);
                        }
                    }
                }
                // The store list is always replaced, so a missing list becomes an empty one.
                initData.setStoreList(last);
            }
            // This is stored globally and saved to preferences before any view is built.
            AppConfig.initData = initData;
            AppConfig.saveStores(AppConfig.initData.getStoreList(), homePagePresenter.preferences);
            ((HomePageActivity) v).flipper.setDisplayedChild(1);
            if (AppConfig.initData != null) {
                List<Product> brandProductList = AppConfig.initData.getNewsProductList();
                List<Product> trendProductList = AppConfig.initData.getTrendsProductList();
                List<Product> specialDeals = AppConfig.initData.getSpecialDeals();
                List<Product> featuredProducts = AppConfig.initData.getFeaturedDeals();
                // Each section shows its products in a new random order on every load.
                Collections.shuffle(brandProductList);
                Collections.shuffle(trendProductList);
                Collections.shuffle(specialDeals);
                Collections.shuffle(featuredProducts);
                // The banner pager shows the news product list.
                ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(1);
                imagePagerAdapter.activity = ((HomePageActivity) v);
                imagePagerAdapter.data = brandProductList;
                ((HomePageActivity) v).viewPager.setAdapter(imagePagerAdapter);

                ((HomePageActivity) v).tabLayout.setupWithViewPager(((HomePageActivity) v).viewPager, false);

                if (AppConfig.initData != null) {
                    // The task first runs after 800 ms and then every 5000 ms.
                    TimerTask refreshTask = new BannerAutoScrollTask(((HomePageActivity) v));
                    ((HomePageActivity) v).refreshTimer = new Timer();
                    ((HomePageActivity) v).refreshTimer.schedule(refreshTask, 800, 5000);
                }

                ((HomePageActivity) v).rvTrending.setHasFixedSize(true);
                final GridLayoutManager trendslayoutManager = new GridLayoutManager(((HomePageActivity) v), 2);
                trendslayoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(((HomePageActivity) v), 0));
                ((HomePageActivity) v).rvTrending.setLayoutManager(trendslayoutManager);
                ((HomePageActivity) v).rvTrending.setItemAnimator(new DefaultItemAnimator());
                ArrayList<Object> productAndStores = new ArrayList<>();
                for (int i = 0; i < trendProductList.size(); i++) {
                    // Each trending product is wrapped before it goes to ProductListAdapter.
                    productAndStores.add(new ProductAndStore(0, trendProductList.get(i)));
                }
                ((HomePageActivity) v).productAdapter = new ProductListAdapter(((HomePageActivity) v), productAndStores, ((HomePageActivity) v).viewModel);
                ((HomePageActivity) v).rvTrending.setAdapter(((HomePageActivity) v).productAdapter);

                ((HomePageActivity) v).showProducts(((HomePageActivity) v).rvSpecialDeals, specialDeals);

                ((HomePageActivity) v).showProducts(((HomePageActivity) v).rvFeatured, featuredProducts);


            }

            ((HomePageActivity) v).rvCategory.setHasFixedSize(true);
            LinearLayoutManager dealsLayoutManager = new LinearLayoutManager(((HomePageActivity) v), LinearLayoutManager.HORIZONTAL, false);
            ((HomePageActivity) v).rvCategory.setLayoutManager(dealsLayoutManager);
            CategoryListAdapter catalogsListAdapter = new CategoryListAdapter(((HomePageActivity) v), AppConfig.initData != null ? AppConfig.initData.getListCategory() : null);
            ((HomePageActivity) v).rvCategory.setAdapter(catalogsListAdapter);

            // "noun" matches no case below, so the ad area stays hidden unless a network is
            // configured.
            String AD_NET_WORK_HOME = "noun";
            final String bannerType = AppConfig.getCommonCodeParam().getAdNativeBannerHome();
            if (bannerType != null) {
                // Several networks may be listed, separated by ';', and one is picked at random on
                // each load. For example, "FACEBOOK;ADMOB" gives each a 1 in 2 chance.
                String[] byType = bannerType.split(";");
                AD_NET_WORK_HOME = byType[new Random().nextInt(byType.length)];
            }

            // Ads are only tried when the Play Store is on the device. Otherwise child 2 hides the
            // ad area.
            if (AppUtils.isPlayStoreInstallOnDevice(((HomePageActivity) v))) {
                // Show the chosen ad network, fall back to the other one, otherwise hide the ad
                switch (AD_NET_WORK_HOME.toUpperCase()) {
                    // The name is upper-cased first, so "facebook" also selects this case.
                    case "FACEBOOK": {
                        if (AppUtils.isFacebookClickedToday(((HomePageActivity) v).prefs)) {
                            ((HomePageActivity) v).loadBannerAd(0);
                            break;
                        } else if (AppUtils.isAdMobClickedToday(((HomePageActivity) v).prefs)) {
                            ((HomePageActivity) v).loadAdsWithConsent(0);
                            break;
                        } else ((HomePageActivity) v).flipperAd.setDisplayedChild(2);
                        break;
                    }
                    case "ADMOB": {
                        if (AppUtils.isAdMobClickedToday(((HomePageActivity) v).prefs)) {
                            ((HomePageActivity) v).loadAdsWithConsent(0);
                            break;
                        } else if (AppUtils.isFacebookClickedToday(((HomePageActivity) v).prefs)) {
                            ((HomePageActivity) v).loadBannerAd(0);
                            break;
                        } else ((HomePageActivity) v).flipperAd.setDisplayedChild(2);
                        break;
                    }
                    default: {
                        ((HomePageActivity) v).flipperAd.setDisplayedChild(2);
                    }
                }
            } else {
                ((HomePageActivity) v).flipperAd.setDisplayedChild(2);
            }
            MenuItem item = ((HomePageActivity) v).navigationView.getMenu().findItem(R.id.item_rate_app);
            if (item != null) {
                // The rate item shows only when support is enabled (value 1), the app has been
                // opened at least once, and "enable_rate_app" is not off. That preference defaults
                // to on.
                if (AppConfig.getCommonCodeParam().getSupportUsEnabled() == 1 && ((HomePageActivity) v).prefs.getInt("nbr_app_open", 0) >= 1 && ((HomePageActivity) v).prefs.getBoolean("enable_rate_app", true)) {
                    item.setVisible(true);
                } else {
                    item.setVisible(false);
                }
            }

        } else {
            ((HomePageActivity) v).flipper.setDisplayedChild(2);
        }
    }

    @Override
    public final void onDestroy() {
        // The subscription is only set by fetchRemoteData, so it is null if no fetch was started.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    /**
     * Requests init data for this package and the device country when online. Offline, it shows
     * the error page.
     */
    public final void fetchRemoteData() {
        if (AppUtils.hasInternetConnection((Context) this.context)) {
            String countryCode = AppUtils.getCountryCode((Context) this.context);
            // The request runs on the IO scheduler, and results are delivered on the main thread.
            subscription = apiService.fetchInitData("com.calrelia.rc_toys", countryCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(new ErrorLogger(22))
                    .subscribe(new InitDataObserver(this));
        } else {
            ((HomePageActivity) (HomeView) (BaseActivity) this.view).flipper.setDisplayedChild(2);
        }
    }

    public HomePagePresenter(MvpView mvpView, Context context) {
        super(mvpView, context);
    }
}
