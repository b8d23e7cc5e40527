/*
 * Turns a tap on a product row into either opening a shop page or saving a favorite, depending on
 * the action fixed at construction. For opening, the product's store name is mapped to an index,
 * and that index chooses which URL goes to AppUtils.openLink, together with the navigator setting
 * read from AppConfig. For saving, the product is flagged and passed to the adapter's listener,
 * then a toast confirms. The adapter supplies the activity, preferences and listener, so it must
 * be fully set up before a click arrives.
 */
package app.click;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.adapter.ProductListAdapter;
import com.calrelia.rc_toys.data.model.InitData;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.util.AppConfig;
import com.calrelia.rc_toys.util.AppUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Handles a tap on a product row. The action field picks what it does: 0 opens the product's store
 * page, and any other value adds the product to favorites.
 */
public final class ProductRowClickListener implements View.OnClickListener {
    /**
     * Any value except 0 takes the favorite branch, so 1, 2 and -1 all behave the same.
     */
    public final int action;
    public final ProductListAdapter adapter;
    public final Product product;

    public ProductRowClickListener(ProductListAdapter adapter, Product product, int action) {
        this.action = action;
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        Product product = this.product;
        ProductListAdapter adapter = this.adapter;
        // Starts at 0, which is why the GEARBEST case only breaks: the index stays 0 and reaches
        // case 0 of the second switch.
        int storeIndex = 0;
        switch (action) {
            case 0:
                // Upper-casing, in any device language, makes the match ignore case, so
                // "AliExpress" and "ALIEXPRESS" both map to 1; a null store maps to -1.
                String store = String.valueOf(product.getStore()).toUpperCase(Locale.ROOT);
                // The adapter's activity is the context for opening the link in every store
                // branch.
                AppCompatActivity activity = adapter.activity;
                // Store names not listed here map to -1, which takes the default branch below.
                switch (store) {
                    case "GEARBEST":
                        break;
                    case "ALIEXPRESS":
                        storeIndex = 1;
                        break;
                    case "BANGGOOD":
                        storeIndex = 2;
                        break;
                    case "EBAY":
                        storeIndex = 3;
                        break;
                    case "AMAZON":
                        storeIndex = 4;
                        break;
                    default:
                        storeIndex = -1;
                        break;
                }
                // This second switch picks how the URL is built; for example, the store "Banggood"
                // becomes "BANGGOOD", then index 2, and the plain product URL is opened.
                switch (storeIndex) {

                    case 0:
                        String gearbest = product.getProductUrl();
                        product.getProductUrl();
                        product.getStore();
                        // The navigator flag is read from AppConfig on every click, not stored in
                        // the listener, so a changed config applies to the next tap.
                        AppUtils.openLink(activity, gearbest, AppConfig.getCommonCodeParam().getUseNavigator());
                        break;
                    case 1:
                        // Only AliExpress and eBay links are rebuilt through AppUtils with the
                        // adapter's preferences. Gearbest, Banggood and Amazon open
                        // getProductUrl() unchanged.
                        String aliexpress = AppUtils.buildAffiliateUrl(activity, adapter.prefs, product.getProductUrl(), product.getStore());
                        product.getProductUrl();
                        product.getStore();
                        AppUtils.openLink(activity, aliexpress, AppConfig.getCommonCodeParam().getUseNavigator());
                        break;
                    case 2:
                        String banggood = product.getProductUrl();
                        product.getProductUrl();
                        product.getStore();
                        AppUtils.openLink(activity, banggood, AppConfig.getCommonCodeParam().getUseNavigator());
                        break;
                    case 3:
                        // eBay goes through getAffiliateLink rather than buildAffiliateUrl; both
                        // receive the activity, the adapter's prefs, the raw URL and the store
                        // name.
                        String ebay = AppUtils.getAffiliateLink(activity, adapter.prefs, product.getProductUrl(), product.getStore());
                        product.getProductUrl();
                        product.getStore();
                        AppUtils.openLink(activity, ebay, AppConfig.getCommonCodeParam().getUseNavigator());
                        break;
                    case 4:
                        String amazon = product.getProductUrl();
                        product.getProductUrl();
                        product.getStore();
                        AppUtils.openLink(activity, amazon, AppConfig.getCommonCodeParam().getUseNavigator());
                        break;
                    default:
                        // Unlisted stores use getProductAffUrl() when it is set and fall back to
                        // the plain product URL when it is null.
                        String url = product.getProductAffUrl() != null ? product.getProductAffUrl() : product.getProductUrl();
                        product.getProductUrl();
                        product.getStore();
                        AppUtils.openLink(activity, url, AppConfig.getCommonCodeParam().getUseNavigator());
                        break;
                }
                break;
            default:
                InitData initData = AppConfig.initData;
                // The flag is set before the product is passed to the listener, so addFavorite
                // already receives it marked as favorite.
                product.setIsFavorite(1);
                // The adapter's listener must be non-null here; a null listener throws a
                // NullPointerException before the toast is shown.
                adapter.listener.addFavorite(product);
                Context context = adapter.activity;
                // The confirmation is shown whatever addFavorite did, using the adapter's activity
                // as the context.
                Toast.makeText(context, context.getString(R.string.added_to_favorite), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
