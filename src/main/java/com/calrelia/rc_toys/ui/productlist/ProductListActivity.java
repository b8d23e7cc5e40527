/*
 * Runs a product list screen: initView builds the presenter and preferences from the application
 * component, reads the "from" and "query" extras, creates two ad containers, registers a products
 * observer and a scroll listener, then calls loadProducts. loadProducts shows the loading page,
 * asks the presenter to search when the source is "jsoup", and may load an AdMob banner into
 * topAdContainer and a Facebook native banner. onProductsLoaded wraps each product in a row, may
 * insert the ad containers as extra rows, and showProducts swaps in a new adapter while restoring
 * the scroll state that ProductListScrollListener saves. A query submitted in the toolbar search
 * view switches the source to "jsoup" and runs loadProducts again.
 */
package com.calrelia.rc_toys.ui.productlist;

import sorting.SortState;

import di.AppComponent;

import callback.SheetCallback;

import androidx.appcompat.app.AlertDialog;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrelia.rc_toys.ConApplication;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.adapter.ProductListAdapter;
import com.calrelia.rc_toys.data.model.MainViewModel;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.data.model.ProductAndStore;
import com.calrelia.rc_toys.ui.homepage.AdMobListener;
import com.calrelia.rc_toys.ui.homepage.HomePageActivity;
import com.calrelia.rc_toys.ui.homepage.HomeSpanSizeLookup;
import com.calrelia.rc_toys.util.AppConfig;
import com.calrelia.rc_toys.util.AppUtils;
import com.calrelia.rc_toys.util.FilterBottomSheet;
import com.calrelia.rc_toys.util.SortOptionListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import notification.NotificationHelper;
import notification.SuggestionLoadTask;
import handlers.ActivityResultHandler;
import viewmodel.FavoriteViewModel;
import ads.AdMobInitializer;
import base.BaseActivity;

import app.productlist.listeners.FacebookAdListener;
import app.productlist.listeners.ProductItemClickListener;
import app.productlist.listeners.ProductListPresenter;
import app.productlist.listeners.ProductListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Product list screen. The flipper shows page 0 while a load runs, page 1 once products arrive or
 * the search sheet opens, page 2 when there is no connection or no result, and page 3 when the
 * filter leaves nothing.
 */
public class ProductListActivity extends BaseActivity implements ProductListView, SearchView.OnQueryTextListener {

    @BindView(R.id.retry_root)
    ViewFlipper flipper;
    /**
     * Filled from the "from" extra. Only "jsoup" makes loadProducts and retry call the presenter's
     * search, and onQueryTextSubmit sets that value.
     */
    public String source = "";
    public String query = "";
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ArrayAdapter suggestionAdapter;
    public AdView adView;
    public NativeBannerAd nativeAd;
    /**
     * Either 0 or 1, drawn once in initView. onProductsLoaded uses it to choose which container
     * goes first in the list and which goes further down.
     */
    public int adSide;
    public FavoriteViewModel viewModel;
    public Bundle extras;
    @BindView(R.id.main_toolbar)
    Toolbar toolbar;
    @BindView(R.id.act_rv_products)
    RecyclerView rvProduct;
    @BindView(R.id.act_stores_title)
    TextView storeTitle;
    @BindView(R.id.act_rv_stores)
    RecyclerView rvStores;
    public ProductListAdapter productAdapter;
    public static final int DEFAULT_MODE = 0;
    /**
     * The sort dialog reads sortType as the checked index and gets the current rows on each
     * opening.
     */
    public SortState sortFilter;
    public LinearLayout topAdContainer;
    public LinearLayout bottomAdContainer;
    public final String jsoupSource = "jsoup";
    /**
     * Saved by ProductListScrollListener on every scroll-state change and read back by
     * showProducts. It is null until the list has been scrolled once.
     */
    public Parcelable listState;
    public SearchView searchView;
    /**
     * Set when the activity object is built. onProductsLoaded measures from it to decide whether
     * to shuffle the store list.
     */
    public final long startTime = System.currentTimeMillis();
    /**
     * Only onQueryTextSubmit sets this, and nothing in this class sets it back to false. Once a
     * query has been submitted, onProductsLoaded stops adding ad rows.
     */
    public boolean searching = false;
    public boolean fromNotification = false;
    public Button adCallToActionButton;

    /**
     * Every call builds a new adapter instead of updating the old one, so restoring listState
     * keeps the scroll position. The list must already have a layout manager, and onProductsLoaded
     * sets one just before it calls this.
     */
    public final void showProducts(ProductListActivity productListActivity, ArrayList allProducts) {
        productAdapter = new
                ProductListAdapter(productListActivity, allProducts, viewModel);
        rvProduct.setAdapter(productAdapter);
        rvProduct.getLayoutManager().onRestoreInstanceState(listState);
    }

    /**
     * Open fragment that contains search options.
     */

    public final void openSearchFragment() {
        // The sheet gets the current presenter, so choices made in it reach the same presenter
        // that loads the products.
        ProductListPresenter listPresenter = ((ProductListPresenter) presenter);
        FilterBottomSheet filterBottomSheet = new FilterBottomSheet();
        // A new sheet is built on every opening, and its fields are set to false, zeros and an
        // empty exclusion list. Values chosen in an earlier sheet are not copied into this one.
        filterBottomSheet.ratingUpToFour = false;
        filterBottomSheet.minPrice = 0;
        filterBottomSheet.maxPrice = 0;
        filterBottomSheet.discount = 0;
        filterBottomSheet.excludedStores = new ArrayList<>();
        filterBottomSheet.sheetCallback = new SheetCallback(filterBottomSheet, 1);
        filterBottomSheet.presenter = listPresenter;
        // show the sheet through the activity's fragment manager
        // The sheet's own tag is reused as the fragment tag.
        String tag = filterBottomSheet.getTag();
        filterBottomSheet.show(getSupportFragmentManager(), tag);
    }

    @OnClick(R.id.retry_button)
    public void retry() {
        // Unlike loadProducts, this requests no ads; it only re-runs the search when the source is
        // jsoup, and initView's observer shows the results.
        if (AppUtils.hasInternetConnection(this)) {
            // The loading page appears first and stays until results switch the flipper to another
            // page.
            showPage(0);
            if (source.equals(jsoupSource)) {
                ((ProductListPresenter) presenter).searchProducts(query);
            }
        } else {
            Toast.makeText(this, getString(R.string.connection_failed), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Page 1 holds the product list, so the filter sheet opens over the list and not over the
     * retry page.
     */
    @OnClick(R.id.retry_search_btn)
    public void search() {
        showPage(1);
        openSearchFragment();
    }

    /**
     * Valid indexes are 0 to 3, as the class comment lists. The index picks a child of the
     * flipper.
     */
    public final void showPage(int page) {
        flipper.setDisplayedChild(page);
    }

    @Override
    public final HashMap getDataBindingConfig() {
        HashMap config = new HashMap();
        config.put("layoutId", R.layout.product_list);
        config.put("binding", false);
        return config;
    }

    @Override
    public final void initView() {
        super.initView();

        ProductListPresenter productListPresenter = new ProductListPresenter(this, this);
        AppComponent component = ((ConApplication) getApplication()).appComponent;
        // The repository is set before the presenter becomes the activity's presenter. That way,
        // no search can run through a presenter that has no data source.
        productListPresenter.dataRepository = component.dataRepository();
        SharedPreferences preferences = (SharedPreferences) component.sharedPreferencesProvider.get();
        presenter = productListPresenter;

        AppComponent appComponent = ((ConApplication) getApplication()).appComponent;
        prefsEditor = (SharedPreferences.Editor) appComponent.editorProvider.get();

        // prefs must be set before loadProducts runs at the end of this method, because
        // loadProducts reads the ads switch from it.
        prefs = (SharedPreferences) appComponent.sharedPreferencesProvider.get();

        viewModel = new ViewModelProvider(this).get(FavoriteViewModel.class);
        // nextInt(2) returns 0 or 1, and the value stays fixed for the life of the activity.
        adSide = new Random().nextInt(2);

        // Full width, content height. Both containers must exist before loadProducts adds the
        // AdMob banner to topAdContainer.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        topAdContainer = new LinearLayout(this);
        topAdContainer.setOrientation(LinearLayout.VERTICAL);
        topAdContainer.setLayoutParams(params);
        bottomAdContainer = new LinearLayout(this);
        bottomAdContainer.setOrientation(LinearLayout.VERTICAL);
        bottomAdContainer.setLayoutParams(params);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.app_name);
        //check if we are coming from notification
        Intent intent = getIntent();
        if (intent != null) {
            // A launch from the notification removes the posted notification, resets the badge
            // count to 0 and logs an event. It also changes how back and up navigation behave.
            fromNotification = intent.getBooleanExtra("from_notification", false);
            if (fromNotification) {
                NotificationHelper notificationHelper = new NotificationHelper(this);
                notificationHelper.notificationManager.cancel(null, 99);
                AppUtils.updateBadgeCount(this, 0);
                analytics.logEvent("ProductListAct_" + "from_notification");
            }
        }

        sortFilter = new SortState();
        // An index of -1 means no sort option is checked the first time the sort dialog opens.
        sortFilter.sortType = -1;

        extras = getIntent().getExtras();
        if (extras != null) {
            // The "" defaults let source.equals and the search run without null checks when an
            // extra is missing.
            source = extras.getString("from", "");
            query = extras.getString("query", "");
        }
        // One observer and one scroll listener serve every search, retry included. The static
        // results of an earlier screen are dropped first, so an offline start shows none of them.
        MainViewModel mainViewModel =
                new ViewModelProvider(this).get(MainViewModel.class);
        AppConfig.liveState.setValue(null);
        mainViewModel.getAllProducts().observe(this, new ActivityResultHandler(20, this));
        rvProduct.addOnScrollListener(new ProductListScrollListener(this));
        loadProducts();

        suggestionAdapter = new ArrayAdapter(this,
                R.layout.support_simple_spinner_dropdown_item, new ArrayList());

        // Runs on a new thread so that it does not block initView on the main thread.
        new Thread(new SuggestionLoadTask(8, this)).start();
    }

    /**
     * Called from initView and from onQueryTextSubmit. Each network loads only if the Play Store
     * check passes, the configured ad string is non-null, the "use_ads_on_compare_and_products"
     * preference is not false (it defaults to true), and that network's own "clicked today" check
     * passes. The ad string is matched case-insensitively, so a value such as "admob,facebook"
     * loads both networks.
     */
    public final void loadProducts() {
        // Without a connection only page 2 is shown; no search or ads are started.
        if (AppUtils.hasInternetConnection(this)) {
            showPage(0);
            if (source.equals(jsoupSource)) {
                ((ProductListPresenter) presenter).searchProducts(query);
            }
            boolean useAds = prefs.getBoolean("use_ads_on_compare_and_products", true);

            if (AppUtils.isPlayStoreInstallOnDevice(this) &&
                    AppConfig.getCommonCodeParam().getAdOnProductList() != null && useAds) {
                if (AppUtils.isAdMobClickedToday(prefs)) {
                    if (AppConfig.getCommonCodeParam().getAdOnProductList().toUpperCase().contains
                            ("ADMOB")) {

                        AdMobInitializer.initialize(this);

                        AdRequest adRequest = new AdRequest.Builder().build();
                        // A new search replaces the banner of the one before.
                        if (adView != null) {
                            adView.destroy();
                            topAdContainer.removeView(adView);
                        }
                        adView = new AdView(this);
                        // Adaptive anchored banner for the current orientation, requested at a
                        // width of 360 dp.
                        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                                360);
                        adView.setAdSize(adSize);
                        adView.setAdUnitId(AppConfig.getCommonCodeParam().getBannerAdOnProductListAdMob());
                        topAdContainer.addView(adView);
                        adView.loadAd(adRequest);
                        adView.setAdListener(new AdMobListener(this, 2));
                    }
                }
                if (AppUtils.isFacebookClickedToday(prefs)) {
                    if (AppConfig.getCommonCodeParam().getAdOnProductList().toUpperCase().contains
                            ("FACEBOOK")) {
                        // Like the banner above, an earlier native ad is destroyed before the
                        // field gets the new one.
                        if (nativeAd != null) {
                            nativeAd.destroy();
                        }
                        nativeAd = new NativeBannerAd(this,
                                AppConfig.getCommonCodeParam().getBannerAdOnProductListFacebook());
                        FacebookAdListener adListener = new FacebookAdListener(this);
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build());
                    }
                }
            }
        } else {
            // The offline page's retry button calls retry(), which checks the connection again.
            showPage(2);
        }
    }

    /**
     * A null list is ignored, so the flipper stays on whatever page it shows. Otherwise the list
     * is copied before any ad rows are inserted, so the caller's list is not changed.
     */
    public final void onProductsLoaded(List allProducts) {
        if (allProducts != null) {
            ArrayList products = new ArrayList(allProducts);
            showPage(1);

            double duration = (System.currentTimeMillis() - startTime) / 1000.0;
            // Only loads that finish within 5 seconds of the activity's creation shuffle
            // AppConfig.storeList. Results after 3.2 s reorder the shared store list, and results
            // after 6 s leave it as it is. The shuffle is done in place, so other readers of that
            // list see the new order.
            if (duration < 5.0) {
                ArrayList stores = AppConfig.storeList;
                if (stores != null)
                    Collections.shuffle(stores);
            }

            // A fresh two-column grid manager is set on each load, which also resets span lookup
            // and animator together with the rows.
            rvProduct.setHasFixedSize(true);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
            gridLayoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(this, 1));
            rvProduct.setLayoutManager(gridLayoutManager);
            rvProduct.setItemAnimator(new DefaultItemAnimator());

            //mix native ads inside list
            ArrayList items = new ArrayList();
            for (int i = 0; i < products.size(); i++) {
                items.add(new ProductAndStore(0, (Product) products.get(i)));
            }
            // Ad rows need more than 9 products. For 10 products, inserting at 0 gives ad, p0 to
            // p9; inserting at 9 then puts the second container after p7, so it sits between the
            // eighth and ninth product. For "RU" only topAdContainer is inserted, at index 0.
            if (items.size() > 9 && (!searching)) {
                if (AppUtils.getCountryCode(this).equals("RU")) {
                    items.add(0, new ProductAndStore(3, topAdContainer));
                } else {
                    if (adSide == 0) {
                        items.add(0, new ProductAndStore(3, topAdContainer));
                        items.add(9, new ProductAndStore(3, bottomAdContainer));
                    } else {
                        items.add(0, new ProductAndStore(3, bottomAdContainer));
                        items.add(9, new ProductAndStore(3, topAdContainer));
                    }
                }
            }

            showProducts(this, items);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Log.i("myDebug", "onCreateOptionsMenu called");
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Get the item from menu.
        MenuItem searchItem = menu.findItem(R.id.menu_search);

        // Get the search view which will display the search text box.
        searchView = (SearchView) searchItem.getActionView();

        // This is the text field inside the SearchView, which gets the dropdown settings below.
        SearchView.SearchAutoComplete searchAutoComplete =
                searchView.findViewById(androidx.appcompat.R.id.search_src_text);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // Suggestions from suggestionAdapter show only after at least 3 characters have been
        // typed.
        searchAutoComplete.setThreshold(3);

        searchAutoComplete.setOnItemClickListener(new ProductItemClickListener(this));

        searchAutoComplete.setAdapter(suggestionAdapter);

        searchView.setQueryHint(getString(R.string.products_hint));
        searchView.setOnQueryTextListener(this);
        // The search box opens expanded when the menu is created, so it does not wait to be
        // tapped.
        searchView.setIconified(false);

        return true;
    }

    /**
     * The query is stored under "search_query", and source is forced to "jsoup" so that
     * loadProducts runs the presenter search. Returning false lets the SearchView also do its
     * default submit handling.
     */
    @Override
    public final boolean onQueryTextSubmit(String query) {
        searching = true;
        prefsEditor.putString("search_query",
                query);
        prefsEditor.apply();
        //jsoup logic
        this.query = query;
        source = jsoupSource;
        loadProducts();

        return false;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // Returning false leaves typing to the SearchView's default handling. Typing alone starts
        // no search.
        return false;
    }

    @Override
    public final void onBackPressed() {
        // When the screen was opened from the notification, the home screen is started after the
        // normal back handling. Leaving this screen then returns to the app instead of closing it.
        super.onBackPressed();
        if (fromNotification) {
            finish();
            startActivity(new Intent(this, HomePageActivity.class));
        }
    }

    @Override
    public final void onDestroy() {
        // AppConfig.filter is shared static state, so it is cleared here and also on up
        // navigation.
        AppConfig.filter = null;
        if (adView != null) {
            adView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // For a notification launch, the home screen is started before this activity
                // finishes. The up button then lands on home, not on whatever was behind the
                // notification.
                if (fromNotification) {
                    Intent homeIntent = new Intent(ProductListActivity.this, HomePageActivity.class);
                    startActivity(homeIntent);
                }
                finish();
                AppConfig.filter = null;

                break;

            case R.id.menu_filter:
                openSearchFragment();
                break;
            case R.id.menu_sort:
                // The dialog sorts the adapter's current rows, so it needs results to have loaded
                // at least once. Before that, the connection-failed toast is shown.
                if (productAdapter != null) {
                    // sortFilter keeps the chosen index between openings, and its items are
                    // refreshed with the current rows each time.
                    SortState filter = sortFilter;
                    ArrayList items = this.productAdapter.items;
                    filter.items = items;
                    // The index order of these options is the one sortType and the listener
                    // rely on.
                    CharSequence[] sortOptions = new CharSequence[]{getString(R
                            .string.price_low_to_high),
                            getString(R.string.price_high_to_low),
                            getString(R.string.review_low_to_high),
                            getString(R.string.review_high_to_low)
                    };
                    AlertDialog.Builder sortDialog = new AlertDialog.Builder(this);
                    String title = getString(R.string.sort);
                    sortDialog.setTitle(title);
                    // This is -1 on the first opening, so no option is checked. After that it is
                    // whatever index the listener stored in sortFilter.
                    int checkedItem = filter.sortType;
                    SortOptionListener listener = new SortOptionListener(filter, sortOptions, this,
                            items);
                    sortDialog.setSingleChoiceItems(sortOptions, checkedItem, listener);
                    sortDialog.create().show();
                } else {
                    Toast.makeText(this, this.getString(R.string
                            .connection_failed), Toast.LENGTH_LONG).show();
                }
        }

        // True is returned for every item, including ids that none of the cases handle.
        return true;
    }
}
