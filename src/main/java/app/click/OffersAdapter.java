/*
 * Adapter that binds a list of Product objects to offer cards in a RecyclerView for the
 * DisplayOffer activity. onCreateViewHolder inflates each card and caches its views in a
 * ProductViewHolder. onBindViewHolder fills those views: the first picture through Glide, the
 * name, the store label and a price that may be converted with a currency and rate read from
 * SharedPreferences. Reading currency settings on every bind means a changed preference shows up
 * on the next rebind. The row's product is also written back when its price is converted.
 */
package app.click;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import androidx.recyclerview.widget.RecyclerView;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrelia.rc_toys.ConApplication;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.ui.displayoffer.DisplayOffer;
import com.calrelia.rc_toys.util.AppUtils;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import di.AppComponent;

public final class OffersAdapter extends RecyclerView.Adapter {
    /**
     * Untyped list of Product items; a null list shows as zero rows.
     */
    public final List products;
    public final DisplayOffer activity;
    /**
     * Shared preferences from the application's AppComponent, read on each bind for "currency" and
     * "currency_rate".
     */
    public final SharedPreferences prefs;

    public OffersAdapter(DisplayOffer activity, List products) {
        this.activity = activity;
        this.products = products;
        // The activity's Application must be a ConApplication, or this cast throws.
        AppComponent appComponent = ((ConApplication) this.activity.getApplication()).appComponent;
        this.prefs = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
        SharedPreferences.Editor editor = (SharedPreferences.Editor) appComponent.editorProvider.get();
    }

    @Override
    public final int getItemCount() {
        List products = this.products;
        return products != null ? products.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Product product = (Product) this.products.get(position);
        // The cast holds because onCreateViewHolder builds a ProductViewHolder for every view
        // type.
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        // An exception while starting the image load is dropped, so the name, store and price
        // below still bind.
        try {
            // Only the first entry of the ";;"-separated picture list is loaded; "a.jpg;;b.jpg"
            // yields "a.jpg". A null list loads the loader picture in place of the row's last one.
            Object tmpPicture = product.getPictureListUrl() != null ? product.getPictureListUrl().split(";;")[0] : null;
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(productHolder.itemView.getContext());
            if (tmpPicture == null) {
                tmpPicture = Integer.valueOf(R.drawable.loader);
            }
            // fitCenter scales the picture to fit inside the view, and AUTOMATIC lets Glide choose
            // what to keep in its disk cache.
            com.bumptech.glide.RequestBuilder requestBuilder = requestManager.load(tmpPicture);
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestBuilder.fitCenter()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(productHolder.image);
        } catch (Exception e) {
        }
        productHolder.name.setText(product.getName());
        // The store name "Amz_new" is displayed as "Amazon"; no store shows none.
        String storeInfo = activity.getString(R.string.on_store) + ": " + (product.getStore() != null ? product.getStore().replace("Amz_new", "Amazon") : "");
        productHolder.store.setText(storeInfo);
        // With no saved setting, the currency is "USD" and the rate is 1.
        String selectedCurrency = this.prefs.getString("currency", "USD");
        float currencyRate = this.prefs.getFloat("currency_rate", 1);
        String origPrice = product.getPrice();
        TextView productPrice = productHolder.price;
        // A price is converted only if it starts with "US $" and has text after it, such as "US
        // $12.99", or if the store is EBAY (any case) and the price has a "$" and no space, such
        // as "$12.99". A price like "EUR 10" is shown unchanged.
        if (origPrice != null && ((product.getPrice().length() > 4 && product.getPrice().substring(0, 4).equals("US $"))
                || ("EBAY".equalsIgnoreCase(product.getStore()) && product.getPrice().contains("$") && !product.getPrice().contains(" ")))) {
            // For USD the price is shown as stored; otherwise the text, currency code and rate go
            // to AppUtils.convertPrice.
            String price = selectedCurrency.equals("USD") ? product.getPrice() : AppUtils.convertPrice(product.getPrice(), selectedCurrency, currencyRate);
            productPrice.setText(price);
            // The shown price replaces the product's price, so a later bind of this row tests the
            // converted text, not the original.
            product.setPrice(price);
        } else {
            // Concatenating with "" shows a null price as the text "null".
            productPrice.setText("" + product.getPrice());
        }
        // A new listener is made on every bind, so a recycled card acts on its current product.
        ClickActionListener clickListener = new ClickActionListener(3, this, product);
        productHolder.cardView.setOnClickListener(clickListener);

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_list_item, parent, false);
        ProductViewHolder productHolder = new ProductViewHolder(view);
        productHolder.cardView = view.findViewById(R.id.offer_item_card);
        productHolder.image = view.findViewById(R.id.offer_item_image);
        productHolder.name = view.findViewById(R.id.offer_item_name);
        productHolder.price = view.findViewById(R.id.offer_item_price);
        productHolder.store = view.findViewById(R.id.offer_item_store);
        return productHolder;
    }
}
