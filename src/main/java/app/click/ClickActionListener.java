/*
 * Handles clicks for several screens in one class: mode picks the action and first and second
 * carry the objects that action casts them to. Modes 0 to 3 navigate from list adapters, from a
 * category to the product list, from a product to the offer screen, and from a store or offer to
 * an external link through AppUtils.openLink. Mode 4 resets the product filter and closes its
 * dialog, and any other mode shares the app through a chooser and closes an AlertDialog. A mode
 * paired with the wrong objects fails with ClassCastException at click time.
 */
package app.click;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.adapter.CategoryListAdapter;
import com.calrelia.rc_toys.adapter.ProductListAdapter;
import com.calrelia.rc_toys.data.model.Category;
import com.calrelia.rc_toys.data.model.FilterObject;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.data.model.ProductAndStore;
import com.calrelia.rc_toys.data.model.Store;
import com.calrelia.rc_toys.ui.displayoffer.DisplayOffer;
import com.calrelia.rc_toys.ui.homepage.HomePageActivity;
import com.calrelia.rc_toys.ui.productlist.ProductListActivity;
import com.calrelia.rc_toys.util.AppConfig;
import com.calrelia.rc_toys.util.AppUtils;
import com.calrelia.rc_toys.util.FilterBottomSheet;

import java.util.ArrayList;
import java.util.Locale;

public final class ClickActionListener implements View.OnClickListener {

    public final int mode;
    public final Object first;
    public final Object second;

    public ClickActionListener(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // Mode 0: first is a CategoryListAdapter, second the clicked Category.
                CategoryListAdapter adapter = (CategoryListAdapter) first;
                adapter.getClass();
                Category category = (Category) second;
                // Line breaks are stripped from the name, so a name split over two lines is joined
                // into one; the same text goes into the intent and into preferences.
                String query = category.getName().replace("\n", "");
                Intent intent = new Intent(adapter.activity, ProductListActivity.class);
                intent.putExtra("from", "jsoup");
                intent.putExtra("query", query);

                // The query is saved under category_name after the activity is started; apply
                // writes asynchronously.
                adapter.activity.startActivity(intent);
                adapter.prefsEditor.putString("category_name", query);
                adapter.prefsEditor.apply();
                break;
            case 1:
                // Mode 1: first is a ProductListAdapter, second a ProductAndStore whose product is
                // shown.
                ProductListAdapter productAdapter = (ProductListAdapter) first;
                productAdapter.getClass();
                ProductAndStore productStore = (ProductAndStore) second;
                Product product = productStore.getProduct();
                // Inside an offer screen its own intent is reused: the product extra is replaced,
                // the screen finishes and restarts with that intent, and debugFlag becomes false.
                // Elsewhere a new intent with FLAG_ACTIVITY_CLEAR_TOP is started and debugFlag
                // becomes true.
                if (productAdapter.activity instanceof DisplayOffer) {
                    ((DisplayOffer) productAdapter.activity).getIntent().putExtra("product", product);
                    boolean isFromNotification = false;
                    ((DisplayOffer) productAdapter.activity).getIntent().putExtra("from_notification", isFromNotification);
                    ((DisplayOffer) productAdapter.activity).finish();
                    productAdapter.activity.startActivity(((DisplayOffer) productAdapter.activity).getIntent());
                    AppConfig.debugFlag = false;
                } else {
                    intent = new Intent(productAdapter.activity, DisplayOffer.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("product", product);
                    productAdapter.activity.startActivity(intent);
                    AppConfig.debugFlag = true;
                }
                // Names shorter than 30 characters make substring throw, so the whole name is
                // stored; a 45-character name is cut to its first 30.
                try {
                    query = product.getName().substring(0, 30);
                } catch (Exception e) {
                    query = product.getName();
                }
                productAdapter.prefsEditor.putString("product_list_item_click", query);
                productAdapter.prefsEditor.apply();
                break;
            case 2:
                // Mode 2: second is a Store; its subcategory link is used when non-null, otherwise
                // its search link.
                Store store = (Store) second;
                productAdapter = (ProductListAdapter) first;
                productAdapter.getClass();
                String  searchLink = store.getAffLinkBySubCat() != null ? store.getAffLinkBySubCat() : store.getSearchAffLink();
                String storeName = store.getName();
                // The navigator setting is read from the shared config on every click and passed
                // to openLink.
                int useNav = AppConfig.getCommonCodeParam().getUseNavigator();
                AppUtils.openLink(productAdapter.activity, searchLink, useNav);
                break;
            case 3:
                // Mode 3: first is an OffersAdapter, second the offer Product.
                Product offer = (Product) second;
                OffersAdapter offersAdapter = (OffersAdapter) first;
                offersAdapter.getClass();
                // Store names match regardless of case and of the device's language; a null
                // store takes the default branch.
                String storeId = String.valueOf(offer.getStore()).toUpperCase(Locale.ROOT);
                String link;
                String productUrl ;
                // Two named stores pass the product URL and the store through an AppUtils helper
                // with the adapter's preferences before opening; the other three named stores open
                // the product URL unchanged. Any other store uses the affiliate URL when it is set
                // and the product URL otherwise.
                switch (storeId) {
                    case "GEARBEST":
                        link = offer.getProductUrl();
                        productUrl = offer.getProductUrl();
                        storeName = offer.getStore();
                        useNav = AppConfig.getCommonCodeParam().getUseNavigator();
                        AppUtils.openLink(offersAdapter.activity, link, useNav);
                        break;
                    case "ALIEXPRESS":
                        link = AppUtils.buildAffiliateUrl(offersAdapter.activity, offersAdapter.prefs,
                                offer.getProductUrl(), offer.getStore());
                        productUrl = offer.getProductUrl();
                        storeName = offer.getStore();
                        useNav = AppConfig.getCommonCodeParam().getUseNavigator();
                        AppUtils.openLink(offersAdapter.activity, link, useNav);
                        break;
                    case "BANGGOOD":
                        link = offer.getProductUrl();
                        productUrl = offer.getProductUrl();
                        storeName = offer.getStore();
                        useNav = AppConfig.getCommonCodeParam().getUseNavigator();
                        AppUtils.openLink(offersAdapter.activity, link, useNav);
                        break;
                    case "EBAY":
                        link = AppUtils.getAffiliateLink(offersAdapter.activity, offersAdapter.prefs,
                                offer.getProductUrl(), offer.getStore());
                        productUrl = offer.getProductUrl();
                        storeName = offer.getStore();
                        useNav = AppConfig.getCommonCodeParam().getUseNavigator();
                        AppUtils.openLink(offersAdapter.activity, link, useNav);
                        break;
                    case "AMAZON":
                        link = offer.getProductUrl();
                        productUrl = offer.getProductUrl();
                        storeName = offer.getStore();
                        useNav = AppConfig.getCommonCodeParam().getUseNavigator();

                        AppUtils.openLink(offersAdapter.activity, link, useNav);
                        break;
                    default:
                        link = offer.getProductAffUrl() != null ? offer.getProductAffUrl() :
                                offer.getProductUrl();
                        productUrl = offer.getProductUrl();
                        storeName = offer.getStore();
                        useNav = AppConfig.getCommonCodeParam().getUseNavigator();
                        AppUtils.openLink(offersAdapter.activity, link, useNav);
                }
                break;
            case 4:
                // Mode 4: first is the FilterBottomSheet, second the dialog that shows it.
                FilterBottomSheet bottomSheet = (FilterBottomSheet) first;
                Dialog dialog = (Dialog) second;
                bottomSheet.getClass();
                // A new empty exclusion list and a new FilterObject replace the old ones, and that
                // one object is both applied through the presenter and stored in AppConfig.filter,
                // so both hold the reset filter.
                bottomSheet.excludedStores = new ArrayList<>();
                bottomSheet.filter = new FilterObject(false, 0, 0, 0,
                        bottomSheet.excludedStores);
                bottomSheet.presenter.applyFilter(bottomSheet.filter);
                AppConfig.filter = bottomSheet.filter;
                dialog.dismiss();
                break;
            default:
                // Default mode: first is the HomePageActivity, second the AlertDialog to close.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                HomePageActivity activity = (HomePageActivity) first;
                intent.putExtra(Intent.EXTRA_SUBJECT,  activity.getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT,
                        activity.getResources().getString(R.string.share_package_message)
                                + "\n" + "https://play.google.com/store/apps/details?id=com.calrelia.rc_toys");
                // If the chooser can't be started, a short toast reports the failure and the
                // exception goes no further.
                try {
                    activity.startActivity(Intent.createChooser(intent,
                            activity.getResources().getString(R.string.share_via)));
                } catch (Exception ex) {
                    Toast.makeText(activity,
                            activity.getResources().getString(R.string.share_failed), Toast.LENGTH_SHORT).show();
                }
                // The dialog is dismissed whether or not sharing started.
                AlertDialog alertDialog = (AlertDialog) second ;
                alertDialog.dismiss();
        }
    }
}
