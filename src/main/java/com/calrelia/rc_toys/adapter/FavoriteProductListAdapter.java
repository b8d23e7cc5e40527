/*
 * Lists favourite products; each row is inflated through data binding and then filled by hand.
 * onBindViewHolder sets the product on the binding and picks the first picture from the product's
 * list of URLs. It then writes the name and prices, loads the picture and the matching store logo
 * with Glide, and wires three click listeners back to this adapter. The repository and preferences
 * come from the app component at construction, and the preferences are read on each bind to find
 * the store.
 */
package com.calrelia.rc_toys.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.calrelia.rc_toys.ConApplication;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.data.model.Store;
import com.calrelia.rc_toys.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import viewmodel.FavoriteViewModel;
import repository.DataRepository;
import di.AppComponent;

import app.click.ProductClickListener;
import app.click.ProductLinkClickListener;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class FavoriteProductListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List products;
    public final FavoriteViewModel listener;
    public final DataRepository dataRepository;
    public final SharedPreferences preferences;



    public FavoriteProductListAdapter(Context context, List products, FavoriteViewModel listener) {
        this.context = context;
        this.products = products;
        this.listener = listener;
        // context must be an Activity whose application is a ConApplication, or these casts throw.
        AppComponent appComponent = ((ConApplication) ((Activity) context).getApplication()).appComponent;
        dataRepository = appComponent.dataRepository();
        preferences = (SharedPreferences) appComponent.sharedPreferencesProvider.get();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewDataBinding binding = androidx.databinding.DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.product_favorite_item, parent);
        return new FavoriteProductListAdapter$CustomerViewHolder(binding);

    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteProductListAdapter$CustomerViewHolder customerViewHolder = (FavoriteProductListAdapter$CustomerViewHolder) holder;
        final Product product = (Product) products.get(position);
        customerViewHolder.binding.setProduct(product);
        // Runs the binding now, so the manual setText calls below apply after it for this row.
        customerViewHolder.binding.executePendingBindings();
        String pictureUrl = null;

        // Picture URLs are joined by ";;", so for "a.jpg;;b.jpg" the first entry "a.jpg" is used,
        // and a string with no separator is used whole. A null list throws inside split, and the
        // catch leaves pictureUrl null.
        try{
           pictureUrl =  product.getPictureListUrl().split(";;")[0];

        }catch (Exception e){
            pictureUrl =  product.getPictureListUrl();
        }

        customerViewHolder.tvName.setText(product.getName());
        customerViewHolder.tvPrice.setText(product.getPrice());

        // The old price is shown only when present and non-empty, struck through by adding
        // STRIKE_THRU_TEXT_FLAG to the existing paint flags.
        if (product.getOldPrice()!=null && !product.getOldPrice().equals("")){
            customerViewHolder.tvOldPrice.setText(product.getOldPrice());
            customerViewHolder.tvOldPrice.setPaintFlags(customerViewHolder.tvOldPrice.getPaintFlags() |
                    Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Without a picture list, nothing is loaded into ivPhoto.
        if (product.getPictureListUrl() != null) {
            RequestManager requestManager = Glide.with(customerViewHolder.itemView.getContext());
            RequestBuilder requestBuilder = requestManager
                    .load(pictureUrl != null ? pictureUrl : R.drawable.place_holder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            requestBuilder.into(customerViewHolder.ivPhoto);

        }


        if (product.getStore() != null) {
            String storeName = product.getStore();
            // The store name is matched using the preferences; when no store matches, the logo
            // view is left untouched.
            Store favouriteStore =    AppUtils.findStoreByName(preferences, storeName);
            if (favouriteStore != null) {
                Glide.with(customerViewHolder.itemView.getContext())
                        .load(favouriteStore.getStoreLogoUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(customerViewHolder.store);
            }
        }

        // The card listener gets the row position, while the other two listeners get the product.
        // goToStore and delete share one listener type, told apart by the last argument, 0 and 1.
        customerViewHolder.cardView2.setOnClickListener(new ProductClickListener(FavoriteProductListAdapter.this, position, 0));
        customerViewHolder.goToStore.setOnClickListener(new ProductLinkClickListener(FavoriteProductListAdapter.this, product, 0));
        customerViewHolder.delete.setOnClickListener(new ProductLinkClickListener(FavoriteProductListAdapter.this, product, 1));

    }





    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return products != null ? products.size() : 0;
    }


}
