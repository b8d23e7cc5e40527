/*
 * Opens the offer screen for the product at a given position. Mode 0 reads it from a
 * FavoriteProductListAdapter and any other mode from an ImagePagerAdapter's data list. The item is
 * looked up at click time, so position must still be valid in the host's list then.
 */
package app.click;

import android.content.Intent;
import android.view.View;

import com.calrelia.rc_toys.adapter.FavoriteProductListAdapter;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.ui.displayoffer.DisplayOffer;
import com.calrelia.rc_toys.util.AppConfig;

import base.BaseActivity;

import java.io.Serializable;
import java.util.List;

public final class ProductClickListener implements View.OnClickListener {

    public final int mode;
    public final Object host;
    public final int position;

    public ProductClickListener(Object host, int position, int mode) {
        this.mode = mode;
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                final FavoriteProductListAdapter adapter = (FavoriteProductListAdapter) host;
                Product product = (Product) adapter.products.get(position);
                // Already on an offer screen: the product extra in its intent is replaced, and the
                // screen finishes and starts again with that intent. Otherwise a new DisplayOffer
                // intent with FLAG_ACTIVITY_CLEAR_TOP is started.
                if (adapter.context instanceof DisplayOffer) {
                    ((DisplayOffer) adapter.context).getIntent().putExtra("product", product);
                    ((DisplayOffer) adapter.context).finish();
                    adapter.context.startActivity(((DisplayOffer) adapter.context).getIntent());

                } else {
                    Intent intent = new Intent(adapter.context, DisplayOffer.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("product", product);
                    adapter.context.startActivity(intent);
                }
                break;
            default:
                final ImagePagerAdapter imageAdapter = (ImagePagerAdapter) host;
                imageAdapter.getClass();
                BaseActivity activity = (BaseActivity) imageAdapter.activity;
                Intent intent = new Intent(activity, DisplayOffer.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The list item is cast to Serializable to go into the extra, so a
                // non-serializable item fails here.
                intent.putExtra("product", (Serializable) ((List<?>) imageAdapter.data).get(position));
                activity.startActivity(intent);
                // Unlike mode 0, this path sets AppConfig.debugFlag to true.
                AppConfig.debugFlag = true;
        }
    }
}
