/*
 * Handles two clicks on a favourite product row. Mode 0 opens the product's store page through
 * AppUtils.openLink, and any other mode asks for confirmation before deleting the product. Both
 * take their context from the adapter. The delete itself is done by DeleteProductDialogListener,
 * and only when the positive button is pressed.
 */
package app.click;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.view.View;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.adapter.FavoriteProductListAdapter;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.util.AppConfig;
import com.calrelia.rc_toys.util.AppUtils;

import java.util.Locale;

public final class ProductLinkClickListener implements View.OnClickListener {

    public final int mode;
    public final FavoriteProductListAdapter adapter;
    public final Product product;

    public ProductLinkClickListener(FavoriteProductListAdapter adapter, Product product, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                // getClass() fails with NullPointerException here if the adapter is null.
                adapter.getClass();
                // Store names are compared in upper case, whatever the device's language; a null
                // store takes the default branch.
                String productStore = String.valueOf(product.getStore()).toUpperCase(Locale.ROOT);
                String link;
                // The link depends on the store: two named stores run the product URL and store
                // through an AppUtils helper with the adapter's preferences, and three open the
                // product URL unchanged. Any other store uses the affiliate URL when it is set and
                // the product URL otherwise.
                switch (productStore) {
                    case "GEARBEST":
                        link = product.getProductUrl();
                        String productUrl = product.getProductUrl();
                        String productStoreName = product.getStore();
                        // The navigator setting is read from the shared config on each click, so a
                        // change to it applies from the next click on.
                        AppUtils.openLink(adapter.context, link,
                                AppConfig.getCommonCodeParam().getUseNavigator());
                        break;
                    case "ALIEXPRESS":
                        link = AppUtils.buildAffiliateUrl(adapter.context, adapter.preferences, product.getProductUrl(),
                                product.getStore());
                        productUrl = product.getProductUrl();
                        productStoreName = product.getStore();
                        AppUtils.openLink(adapter.context, link,
                                AppConfig.getCommonCodeParam().getUseNavigator());
                        break;
                    case "BANGGOOD":
                        link = product.getProductUrl();
                        productUrl = product.getProductUrl();
                        productStoreName = product.getStore();
                        AppUtils.openLink(adapter.context, link,
                                AppConfig.getCommonCodeParam().getUseNavigator());
                        break;
                    case "EBAY":
                        link = AppUtils.getAffiliateLink(adapter.context, adapter.preferences, product.getProductUrl(),
                                product.getStore());
                        productUrl = product.getProductUrl();
                        productStoreName = product.getStore();
                        AppUtils.openLink(adapter.context, link,
                                AppConfig.getCommonCodeParam().getUseNavigator());
                        break;
                    case "AMAZON":
                        link = product.getProductUrl();
                        productUrl = product.getProductUrl();
                        productStoreName = product.getStore();
                        AppUtils.openLink(adapter.context, link,
                                AppConfig.getCommonCodeParam().getUseNavigator());
                        break;
                    default:
                        // Example: a product from an unlisted store whose affiliate URL is null
                        // opens its plain product URL.
                        link = product.getProductAffUrl() != null ? product.getProductAffUrl() :
                                product.getProductUrl();
                        productUrl = product.getProductUrl();
                        productStoreName = product.getStore();
                        AppUtils.openLink(adapter.context, link,
                                AppConfig.getCommonCodeParam().getUseNavigator());
                }
                break;
            default:
                // The dialog is configured through the builder: message, icon, positive text with
                // listener, and negative text.
                AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
                builder.setMessage(R.string.delete);
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                // The listener holds this adapter and product, so the product deleted is the one
                // given when this click listener was made.
                DeleteProductDialogListener listener =
                        new DeleteProductDialogListener(adapter, product);
                builder.setPositiveButton(R.string.text_yes, listener);
                // With a null listener the negative button only closes the dialog.
                builder.setNegativeButton(R.string.text_no, null);
                builder.create().show();
        }
    }
}
