/*
 * Shows one product offer, passed in the launching intent as a serializable "product" extra, with
 * its prices, rating, store logo, image pager and two lists of randomly drawn products, and lets
 * the user buy it, share it or save it as a favourite. onCreate reads the preferences, the editor
 * and the data repository from the application's component and binds the views with ButterKnife.
 * It may then request one native banner ad from a network picked at random from a configured list,
 * and only after that fills the views. The product field is shared by every click handler, and
 * favorite() changes it in place, so later taps see its trimmed pictures and cleared description.
 * showNativeAd binds a loaded native ad into the top or bottom container by position, onResume
 * hides containers again by the per-day checks, and onDestroy releases both ad objects.
 */
package com.calrelia.rc_toys.ui.displayoffer;

import notification.NotificationHelper;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import consent.ConsentManager;

import app.click.ImagePagerAdapter;
import app.click.OffersAdapter;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import offer.AnimationStarter;
import offer.OfferAdCallback;
import callbacks.PrivacyFormDismissListener;

import com.calrelia.rc_toys.ConApplication;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.adapter.ProductListAdapter;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.data.model.ProductAndStore;
import com.calrelia.rc_toys.data.model.Store;
import com.calrelia.rc_toys.ui.homepage.HomePageActivity;
import com.calrelia.rc_toys.ui.notification.NotificationPermissionActivity;
import com.calrelia.rc_toys.util.AppUtils;
import com.calrelia.rc_toys.util.AppConfig;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.ads.NativeBannerAd;
import com.facebook.shimmer.ShimmerDrawable;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import di.AppComponent;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import repository.DataRepository;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import viewmodel.FavoriteViewModel;

public class DisplayOffer extends AppCompatActivity {

    /**
     * Passed as the first argument of every ProductAndStore built for the related-products grid.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Taken from the application component; onCreate writes start_time through it only when the
     * screen is launched from a notification.
     */
    public SharedPreferences.Editor prefsEditor;

    /**
     * Read by the ad choice, by the store logo lookup and by onResume's container checks.
     */
    public SharedPreferences preferences;
    public DataRepository dataRepository;

    /**
     * Offer read from the intent. It is null when the extra is missing; onCreate then stops early,
     * share and buy show a snackbar, and favorite and the source line do nothing.
     */
    public Product product;

    public FavoriteViewModel viewModel;
    public FirebaseAnalytics firebaseAnalytics;

    @BindView(R.id.btnBuy)
    Button btnBuy;
    @BindView(R.id.flipper)
    ViewFlipper flipper;
    @BindView(R.id.flipperGlobal)
    ViewFlipper flipperGlobal;
    @BindView(R.id.rvRelatedProduct)
    RecyclerView rvRelatedProduct;
    @BindView(R.id.rvStores)
    RecyclerView rvStores;
    @BindView(R.id.iStore)
    ImageView store;
    @BindView(R.id.store_title)
    TextView storeTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvDiscount)
    TextView tvDiscount;
    @BindView(R.id.tvOldPrice)
    TextView tvOldPrice;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvProduct)
    TextView tvProduct;
    @BindView(R.id.tvProductDetails)
    TextView tvProductDetails;
    @BindView(R.id.tvRelatedProductTitle)
    TextView tvRelatedProductTitle;
    @BindView(R.id.tvSourceDesc)
    TextView tvSourceDesc;
    /**
     * Released in onDestroy before super.onDestroy so the bound views are dropped.
     */
    public Unbinder unbinder;

    @BindView(R.id.ratingProduct)
    AppCompatRatingBar ratingProduct;

    @BindView(R.id.ratingCount)
    TextView ratingCount;

    public Button button;
    /**
     * Shared static instance, created in onCreate only if no other screen has made it yet.
     */
    public ConsentManager consentManager;
    @BindView(R.id.adBannerContainerTop)
    FrameLayout adBannerContainerTop;
    @BindView(R.id.adBannerContainerBottom)
    FrameLayout adBannerContainerBottom;
    @BindView(R.id.facebook_banner_container)
    FrameLayout facebookBannerContainer;
    /**
     * Kept so onDestroy can destroy it; each loadNativeBannerAd call replaces it with a new ad.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Call-to-action view of the ad most recently bound by showNativeAd.
     */
    public MaterialButton ctaButton;
    @BindView(R.id.bannerShimmer)
    ShimmerFrameLayout bannerShimmer;

    /**
     * Destroyed and cleared in onDestroy; showNativeAd binds its own parameter and does not set
     * this field.
     */
    public NativeAd nativeAd;

    /**
     * Set from the from_notification extra; makes the Up button open the home page after
     * finishing.
     */
    public boolean fromNotification = false;

    public boolean adMobLoaded = false;

    public boolean adMobFailed = false;
    public boolean facebookFailed = false;
    public boolean facebookLoaded = false;

    /**
     * Order matters here: views must be bound before the toolbar, the flippers and the ad branch
     * use them, and analytics and the consent manager must exist before the notification branch
     * logs an event and the ad branch requests consent.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_display_offer);

        // The cast requires the Application class to be ConApplication; any other class makes it
        // throw.
        AppComponent appComponent = ((ConApplication) getApplication()).appComponent;
        this.preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
        this.prefsEditor = (SharedPreferences.Editor) appComponent.editorProvider.get();
        this.dataRepository = appComponent.dataRepository();

        this.unbinder = ButterKnife.bind(this);
        // Scoped to this activity; it is handed to the related-products adapter and used by
        // favorite().
        this.viewModel = new ViewModelProvider(this).get(FavoriteViewModel.class);

        // The static instance is only replaced when it is null, so the first screen to get here
        // creates it and every later one reuses it.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(this);
        }
        this.consentManager = ConsentManager.instance;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        setSupportActionBar(this.toolbar);
        setTitle(R.string.commonName);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Both flippers start on a fixed child; flipper leaves child 0 through showNext once the
        // pager has its adapter, and flipperGlobal goes back to child 0 after the ad choice.
        this.flipper.setDisplayedChild(0);
        this.flipperGlobal.setDisplayedChild(1);

        Intent intent = getIntent();
        if (intent != null) {
            // The cast assumes the extra is a Product; a missing extra gives null.
            this.product = (Product) intent.getSerializableExtra("product");
            boolean fromNotification = intent.getBooleanExtra("from_notification", false);
            this.fromNotification = fromNotification;
            // A notification launch records the start time, sets the static debug flag (which also
            // satisfies one condition of the ad gate below), cancels the notification with id 99
            // and no tag, resets the launcher badge to zero and logs an analytics event.
            if (fromNotification) {
                this.prefsEditor.putLong("start_time", System.currentTimeMillis());
                this.prefsEditor.apply();
                AppConfig.debugFlag = true;
                new NotificationHelper(this).notificationManager.cancel(null, 99);
                AppUtils.updateBadgeCount(this, 0);
                this.firebaseAnalytics.logEvent("DisplayOffer_from_notification");
            }
        }


        // Ads are tried only when the remote flag equals 1, the static debug flag is set and the
        // install check passes; in any other case the shimmer placeholder is hidden at once.
        if (AppConfig.getCommonCodeParam().getAdDisplayOfferEnable() == 1
                && AppConfig.debugFlag
                && AppUtils.isPlayStoreInstallOnDevice(this)) {

            String bannerNetworks = AppConfig.getCommonCodeParam().getAdNetworksBanner();
            String network;

            if (bannerNetworks != null) {

                // Picks one entry at random, e.g. "admob;facebook" splits into two entries and
                // nextInt(2) returns 0 or 1 with equal chance. A null list yields a name that
                // matches no case below.
                String[] networks = bannerNetworks.split(";");
                network = networks[new Random().nextInt(networks.length)];
            } else {

                network = "noun";
            }

            // Upper-casing makes the match ignore case, so "AdMob" and "ADMOB" take the same
            // branch. The drawn network is tried when its own per-day check passes, the other
            // network when only that one passes, and the shimmer is hidden when neither passes.
            // Position 0 means the top container.
            switch (network.toUpperCase()) {
                case "ADMOB":
                    if (AppUtils.isAdMobClickedToday(this.preferences)) {
                        loadConsentForm(0);
                        break;
                    } else if (AppUtils.isFacebookClickedToday(this.preferences)) {

                        loadNativeBannerAd(0);
                        break;
                    } else {

                        if (this.bannerShimmer != null) {
                            this.bannerShimmer.setVisibility(View.GONE);
                            this.bannerShimmer.stopShimmer();
                        }
                        break;
                    }
                case "FACEBOOK":
                    if (AppUtils.isFacebookClickedToday(this.preferences)) {

                        loadNativeBannerAd(0);
                        break;
                    } else if (AppUtils.isAdMobClickedToday(this.preferences)) {

                        loadConsentForm(0);
                        break;
                    } else {

                        if (this.bannerShimmer != null) {
                            this.bannerShimmer.setVisibility(View.GONE);
                            this.bannerShimmer.stopShimmer();
                            break;
                        }
                        break;
                    }
                // Any unknown name, the null-list fallback included, only hides the placeholder.
                default:

                    if (this.bannerShimmer != null) {
                        this.bannerShimmer.setVisibility(View.GONE);
                        this.bannerShimmer.stopShimmer();
                        break;
                    }
                    break;
            }
        } else {

            if (this.bannerShimmer != null) {
                this.bannerShimmer.setVisibility(View.GONE);
                this.bannerShimmer.stopShimmer();
            }
        }

        // Switched back before the product check, so the content child shows even when no product
        // was passed.
        this.flipperGlobal.setDisplayedChild(0);
        final Product product = this.product;
        // Without a product the text, pager and lists stay unset and flipper keeps child 0.
        if (product == null) {
            return;
        }
        this.tvProduct.setText(product.getName());
        this.tvPrice.setText(product.getPrice());
        this.tvOldPrice.setText(product.getOldPrice());
        // The strike-through flag is OR-ed in so the view's other paint flags are kept.
        if (product.getOldPrice() != null && !product.getOldPrice().equals("")) {
            this.tvOldPrice.setPaintFlags(this.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // A discount such as "20%" is shown as "(20%)"; without one the badge background is
        // removed, leaving only the layout's text.
        if (product.getDiscount() != null && !product.getDiscount().equals("")) {
            this.tvDiscount.setText("(" + product.getDiscount() + ")");
        } else {
            this.tvDiscount.setBackground(null);
        }

        // A null rating shows zero stars.
        ratingProduct.setRating(product.getRating() != null ? product.getRating() : 0);


        // A count such as "15" shows as "(15)" and an empty one clears the text; a null count
        // leaves the layout's text untouched.
        if (product.getRatingCount() != null ) {
            this.ratingCount.setText(!product.getRatingCount().equals("") ? "(" + product.getRatingCount() + ")" : "");
        }

        // The button label and the logo both need a store name; the logo loads only when that name
        // is found among the stores kept in preferences.
        if (product.getStore() != null ) {
            this.btnBuy.setText(getString(R.string.datails_button, product.getStore().replace("Amz_new", "amazon").toUpperCase()));
            Store store = AppUtils.findStoreByName(this.preferences, product.getStore());
            if (store != null) {

                // RESOURCE caches the decoded, transformed image on disk, so reopening an offer
                // reuses it without decoding the source again.
                RequestBuilder requestBuilder = Glide.with(this.store.getContext()).load(store.getStoreLogoUrl()).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                requestBuilder.into(this.store);
            }
        }

        // The longer description is used only when both the old price and the discount are
        // non-empty; if either is missing, the three-argument text is used.
        String storeName = product.getStore() != null ? product.getStore().replace("Amz_new", "Amazon") : "";
        if (product.getOldPrice() != null && product.getDiscount() != null && !product.getOldPrice().equals("") && !product.getDiscount().equals("")) {
            this.tvSourceDesc.setText(getString(R.string.offer_source_descOld,  storeName, product.getName(), product.getPrice(), product.getOldPrice(), product.getDiscount()));
        } else {
            this.tvSourceDesc.setText(getString(R.string.offer_source_desc,  storeName, product.getName(), product.getPrice()));
        }

        ViewPager viewPager = findViewById(R.id.viewpager);

        // Picture URLs are separated by ";;", e.g. "a.jpg;;b.jpg" gives two pages; no list gives none.
        String[] imageArray = product.getPictureListUrl() != null ? product.getPictureListUrl().split(";;") : new String[0];
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(0);
        imagePagerAdapter.activity = this;
        imagePagerAdapter.data = imageArray;
        viewPager.setAdapter(imagePagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // Passing false turns off auto-refresh, so the tabs are built once from the adapter set
        // just above and are not rebuilt if it changes later.
        tabLayout.setupWithViewPager(viewPager, false);

        // Leaves the loading child only after the pager has its adapter.
        this.flipper.showNext();

        // Two-column grid of two random products. A null result hides the section title and leaves
        // the grid without an adapter, while an empty non-null list keeps the title above no
        // items.
        this.rvRelatedProduct.setHasFixedSize(true);
        this.rvRelatedProduct.setLayoutManager(new GridLayoutManager(this, 2));
        ArrayList<ProductAndStore> relatedItems = new ArrayList<>();
        List<Product> relatedProducts = AppUtils.getRandomProducts(getApplicationContext(), 2);
        if (relatedProducts != null) {
            for (Product relatedProduct : relatedProducts) {
                relatedItems.add(new ProductAndStore(DEFAULT_VALUE, relatedProduct));
            }
            ProductListAdapter productListAdapter = new ProductListAdapter(this, relatedItems, this.viewModel);
            this.rvRelatedProduct.setAdapter(productListAdapter);
        } else {
            this.tvRelatedProductTitle.setVisibility(View.GONE);
        }



        // Vertical list of six more random products; on a null result the list simply gets no
        // adapter.
        this.rvStores.setHasFixedSize(true);
        this.rvStores.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        List<Product> randomProducts = AppUtils.getRandomProducts(getApplicationContext() , 6);
        if (randomProducts != null) {
            OffersAdapter offersAdapter = new OffersAdapter(this, randomProducts);
            this.rvStores.setAdapter(offersAdapter);
        }

    }

    /**
     * Same hide-and-stop steps as the inline blocks in onCreate; loadConsentForm calls it when
     * requesting consent throws.
     */
    public final void hideBannerShimmer() {
        if (bannerShimmer != null) {
            bannerShimmer.setVisibility(View.GONE);
            bannerShimmer.stopShimmer();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        menu.findItem(R.id.action_notification).setVisible(!AppUtils.hasNotificationPermission(this));

        return true;
    }

    @Override
    public final void onDestroy() {
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        if (nativeBannerAd != null) {
            nativeBannerAd.destroy();
            nativeBannerAd = null;
        }

        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            // After a notification launch the screen finishes and starts the home page, so Up
            // leads there; otherwise finishing returns to the activity below it in the task.
            if (fromNotification) {
                finish();

                Intent intent = new Intent(this, HomePageActivity.class);
                startActivity(intent);
            } else {
                finish();
            }

        } else if (itemId == R.id.action_notification) {
            Intent intent = new Intent(this, NotificationPermissionActivity.class);
            startActivity(intent);
        }

        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();

        ConsentManager consentManager = this.consentManager;
        // Shows the privacy options form when the consent status requires it
        privacyOptions:
        {
            // The form is shown only when the consent information reports it as required; the
            // listener receives its dismissal.
            if (consentManager != null && consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
                PrivacyFormDismissListener dismissListener = new PrivacyFormDismissListener();
                UserMessagingPlatform.showPrivacyOptionsForm(this, dismissListener);
            }
        }

        // Each container is hidden when its network's per-day check returns false; showNativeAd
        // makes a container visible again when it binds an ad.
        if (adBannerContainerTop != null && !AppUtils.isAdMobClickedToday(preferences)) {
            adBannerContainerTop.setVisibility(View.GONE);
        }

        if (facebookBannerContainer != null && !AppUtils.isFacebookClickedToday(preferences)) {
            facebookBannerContainer.setVisibility(View.GONE);
        }

        if (adBannerContainerBottom != null && !AppUtils.isAdMobClickedToday(preferences)) {
            adBannerContainerBottom.setVisibility(View.GONE);
        }


        // Rebuilds the menu so onCreateOptionsMenu checks the notification permission again.
        invalidateOptionsMenu();
    }



    @OnClick(R.id.share)
    public void share() {

        Animation btnShareAnimShow = AnimationUtils.loadAnimation(this, R.anim.btn_share_anim_show);
        Animation btnShareAnimHide = AnimationUtils.loadAnimation(this, R.anim.btn_share_anim_hide);
        ImageView shareButton = findViewById(R.id.share);
        shareButton.startAnimation(btnShareAnimShow);
        final Handler handler = new Handler();
        handler.postDelayed(new AnimationStarter(shareButton, btnShareAnimHide, 1), 200L);

        Product product = this.product;
        if (product != null) {

            String url = "";
            // This list is shorter than the one in buy(): stores such as Jumia or Etsy land in the
            // default case here and share the affiliate URL when one exists. A store stored as
            // "Amz_new", or no store at all, also falls to the default case.
            switch (String.valueOf(product.getStore()).toUpperCase(Locale.ROOT)) {
                // Three of the named cases share the plain product URL; the other two build their
                // link through the affiliate helpers with the stored preferences.
                case "AMAZON":
                    url = product.getProductUrl();

                    break;
                case "ALIEXPRESS":
                    url = AppUtils.buildAffiliateUrl(this, preferences
                            , product.getProductUrl(), product.getStore());

                    break;
                case "EBAY":
                    url = AppUtils.getAffiliateLink(this, preferences
                            ,
                            product.getProductUrl()
                            , product.getStore());

                    break;
                case "BANGGOOD":
                    url = product.getProductUrl();
                    break;
                case "GEARBEST":
                    url = product.getProductUrl();
                    break;
                default:
                   // Prefers the affiliate URL and falls back to the plain one when it is null.
                   url = product.getProductAffUrl() != null ? product.getProductAffUrl() : product.getProductUrl();
                   break;
            }
            // A plain-text send intent goes through a chooser so the user can pick any app that
            // accepts it; if starting it throws, a toast is shown in place of a crash.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", getString(R.string.share_offer));
            // The body holds the share text, a blank line, the offer URL, a blank line and the
            // app's store listing line.
            intent.putExtra("android.intent.extra.TEXT", getString(R.string.share_offer_body) + "\n\n" + url + "\n\n" + getString(R.string.offer_share_descOld) + " https://play.google.com/store/apps/details?id=com.calrelia.rc_toys");
            try {
                startActivity(Intent.createChooser(intent, "Choose the appropriate program"));
            } catch (Exception e) {
                Toast.makeText(this, "There are no email clients installed", Toast.LENGTH_SHORT).show();
            }
            // Logged after the chooser attempt, whether or not an app was started.
            this.firebaseAnalytics.logEvent("DisplayOffer_share");
        } else {
            AppUtils.showSnackbar(this, R.string.offerNotFound);
        }
    }

    @OnClick({R.id.btnBuy, R.id.tvProductDetails})
    public void buy() {

        Animation btnBuyAnimShow = AnimationUtils.loadAnimation(this, R.anim.btn_share_anim_show);
        Animation btnBuyAnimHide = AnimationUtils.loadAnimation(this, R.anim.btn_share_anim_hide);
        Button buyButton = findViewById(R.id.btnBuy);
        buyButton.startAnimation(btnBuyAnimShow);
        final Handler handler = new Handler();
        // Runs the hide animation on the same button 200 ms after the show animation starts.
        handler.postDelayed(() -> buyButton.startAnimation(btnBuyAnimHide), 200L);

        Product product = this.product;
        if (product != null) {
            String url = "";
            // Only AliExpress and eBay links go through the affiliate helpers. The listed stores
            // open the raw product URL, and any other store, or none, prefers the affiliate URL, falling
            // back to the raw one. Names must match the upper-cased store exactly, spaces
            // included.
            switch (String.valueOf(product.getStore()).toUpperCase(Locale.ROOT)) {
                case "ALIEXPRESS":
                    url = AppUtils.buildAffiliateUrl(this, preferences
                            , product.getProductUrl(), product.getStore());

                    // Each branch opens its URL with the remote config's navigator setting; the
                    // branches differ only in how the URL is built.
                    AppUtils.openLink(this,  url
                            , AppConfig.getCommonCodeParam().getUseNavigator());

                    break;
                case "EBAY":
                    url = AppUtils.getAffiliateLink(this, preferences
                            ,
                            product.getProductUrl()
                            , product.getStore());

                    AppUtils.openLink(this,  url
                            , AppConfig.getCommonCodeParam().getUseNavigator());

                    break;
                case "AMAZON":
                case "JUMIA":
                case "BANGGOOD":
                case "GEARBEST":
                case "FLIPKART":
                case "TOKOPEDIA":
                case "ISHOPPING":
                case "WALMART":
                case "MERCADOLIVRE":
                case "SNAP DEAL":
                case "SHOP CLUES":
                case "ETSY":
                    url = product.getProductUrl();

                    AppUtils.openLink(this,  url
                            , AppConfig.getCommonCodeParam().getUseNavigator());

                    break;
                default:

                    url = product.getProductAffUrl() != null ? product.getProductAffUrl() : product.getProductUrl();

                    AppUtils.openLink(this,  url
                            , AppConfig.getCommonCodeParam().getUseNavigator());
                    break;
            }

            // Logged once the URL has been handed to openLink, whichever branch ran.
            this.firebaseAnalytics.logEvent("DisplayOffer_buy");
        } else {
            AppUtils.showSnackbar(this, R.string.offerNotFound);
        }
    }

    @OnClick(R.id.favorite)
    public void favorite() {

        Animation btnFavAnimShow = AnimationUtils.loadAnimation(this, R.anim.btn_share_anim_show);
        Animation btnFavAnimHide = AnimationUtils.loadAnimation(this, R.anim.btn_share_anim_hide);
        ImageView imageViewFav = findViewById(R.id.favorite);
        imageViewFav.startAnimation(btnFavAnimShow);
        final Handler handler = new Handler();
        handler.postDelayed(new AnimationStarter(imageViewFav, btnFavAnimHide, 0), 200L);

        Product product = this.product;
        if (product != null) {

            if (product.getPictureListUrl() != null) {
                String[] imageArray = product.getPictureListUrl().split(";;");
                if (imageArray.length > 0) {

                    // The pager already holds the split array, so it keeps showing every picture.
                    product.setPictureListUrl(imageArray[0]);
                }
            }

            // This changes the same Product the screen uses, so a later tap on the source line
            // finds an empty description and shows the default text.
            product.setDescription("");
            product.setIsFavorite(1);

            this.viewModel.addFavorite(product);
            Toast.makeText(this, getString(R.string.favoriteAdded), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tvSourceDesc)
    public void tvSourceDescClick() {

        Product product = this.product;
        if (product != null) {

            if (product.getDescription() == null || product.getDescription().equals("")) {
                product.setDescription(getString(R.string.default_offer_desc));
            }
            if (product.getDescription() != null && !product.getDescription().equals("")) {
                // When the details are GONE they are shown with an up arrow; otherwise they are
                // hidden with a down arrow, and the text is set on both paths.
                if (this.tvProductDetails.getVisibility() == View.GONE) {
                    this.tvProductDetails.setVisibility(View.VISIBLE);
                    this.tvSourceDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0);
                } else {
                    this.tvProductDetails.setVisibility(View.GONE);
                    this.tvSourceDesc.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                }
                // FROM_HTML_SEPARATOR_LINE_BREAK_LIST separates list items with single line
                // breaks; this fromHtml overload needs API 24.
                this.tvProductDetails.setText(Html.fromHtml(product.getDescription(), Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST));
            }
        }
    }

    /**
     * Inflates ad_unified_home with no parent, fills each asset view and registers it on the
     * NativeAdView so the SDK can track it, then attaches the ad. Position 0 goes to the top
     * container and stops the shimmer; any other value uses the bottom container.
     */
    public final void showNativeAd(NativeAd nativeAd , int position) {

        View adView = LayoutInflater.from(this).inflate(R.layout.ad_unified_home, null);

        NativeAdView nativeAdView = adView.findViewById(R.id.ad_view);

        TextView headline = nativeAdView.findViewById(R.id.primary);
        // The headline view is registered only when the ad has a headline.
        if (nativeAd.getHeadline() != null) {
            headline.setText(nativeAd.getHeadline());
            nativeAdView.setHeadlineView(headline);
        }

        TextView body = nativeAdView.findViewById(R.id.body);
        // Missing body and call-to-action views become INVISIBLE and keep their space, while a
        // missing icon, rating, store, price or advertiser is set to GONE.
        if (nativeAd.getBody() == null) {
            body.setVisibility(View.INVISIBLE);
        } else {
            body.setVisibility(View.VISIBLE);
            body.setText(nativeAd.getBody());
        }
        nativeAdView.setBodyView(body);

        ctaButton = nativeAdView.findViewById(R.id.cta);
        if (nativeAd.getCallToAction() == null) {
            ctaButton.setVisibility(View.INVISIBLE);
        } else {
            ctaButton.setVisibility(View.VISIBLE);
            ctaButton.setText(nativeAd.getCallToAction());
        }
        nativeAdView.setCallToActionView(ctaButton);

        ImageView appIcon = nativeAdView.findViewById(R.id.icon);
        if (nativeAd.getIcon() == null) {
            appIcon.setVisibility(View.GONE);
        } else {
            appIcon.setVisibility(View.VISIBLE);
            appIcon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        nativeAdView.setIconView(appIcon);

        RatingBar ratingBar = nativeAdView.findViewById(R.id.rating_bar);
        if (nativeAd.getStarRating() == null) {
            ratingBar.setVisibility(View.GONE);
        } else {
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setRating(nativeAd.getStarRating().floatValue());
        }
        nativeAdView.setStarRatingView(ratingBar);

        TextView storeView = nativeAdView.findViewById(R.id.store);
        if (nativeAd.getStore() == null) {
            storeView.setVisibility(View.GONE);
        } else {
            storeView.setVisibility(View.VISIBLE);
            storeView.setText(nativeAd.getStore());
        }
        nativeAdView.setStoreView(storeView);

        TextView price = nativeAdView.findViewById(R.id.price);
        if (nativeAd.getPrice() == null) {
            price.setVisibility(View.GONE);
        } else {
            price.setVisibility(View.VISIBLE);
            price.setText(nativeAd.getPrice());
        }
        nativeAdView.setPriceView(price);

        TextView advertiser = nativeAdView.findViewById(R.id.advertiser);
        if (nativeAd.getAdvertiser() == null) {
            advertiser.setVisibility(View.GONE);
        } else {
            advertiser.setVisibility(View.VISIBLE);
            advertiser.setText(nativeAd.getAdvertiser());
        }
        nativeAdView.setAdvertiserView(advertiser);

        // Comes after every view has been registered, so the SDK knows which views belong to this
        // ad.
        nativeAdView.setNativeAd(nativeAd);

        if (position == 0) {
            if (bannerShimmer != null) {
                bannerShimmer.setVisibility(View.GONE);
                bannerShimmer.stopShimmer();
            }
            // removeAllViews makes a later call replace the previous ad in place of stacking a
            // second one.
            adBannerContainerTop.removeAllViews();
            adBannerContainerTop.addView(adView);
            adBannerContainerTop.setVisibility(View.VISIBLE);
        } else {
            adBannerContainerBottom.removeAllViews();
            adBannerContainerBottom.addView(adView);
            adBannerContainerBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates an Audience Network native banner with the placement id from remote config and
     * starts loading it, handing this activity and the position to the listener; unlike
     * loadConsentForm it does not start the shimmer.
     */
    public final void loadNativeBannerAd(int position) {

        // Stored in the field before loading, so onDestroy can destroy it even before any result
        // arrives.
        nativeBannerAd = new NativeBannerAd(this, AppConfig.getCommonCodeParam().getNativeSmallBannerDisplayOfferFace());

        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new FacebookAdListener(this, position)).build());

    }

    /**
     * Shows the shimmer placeholder, then asks the shared consent manager to gather consent,
     * passing an OfferAdCallback with this activity and the position.
     */
    public final void loadConsentForm(int position) {
        if (bannerShimmer != null) {
            bannerShimmer.setVisibility(View.VISIBLE);

            bannerShimmer.startShimmer();
        }

        try {
            // Only exceptions thrown during this call are caught here, a null consentManager
            // included; they are logged and the placeholder is hidden.
            this.consentManager.requestConsent(this, new OfferAdCallback(this, position));
        } catch (Exception e) {
            android.util.Log.e("HomePageActivity", "Error gathering consent: " + e.getMessage());
            hideBannerShimmer();
        }
    }
}
