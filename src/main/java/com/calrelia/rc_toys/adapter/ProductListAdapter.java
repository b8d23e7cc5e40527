/*
 * Adapts a mixed list of ProductAndStore rows (products, store cards, store section titles and
 * ads) for a RecyclerView. getItemViewType reads each row's view type, onCreateViewHolder inflates
 * the matching layout and holder for it, and onBindViewHolder casts the holder back to that type
 * and fills it. The constructor pulls a repository, shared preferences and an editor from the
 * application's AppComponent. Product rows read the display currency and rate from those
 * preferences. Clicks go to ClickActionListener and ProductRowClickListener, each built with this
 * adapter.
 */
package com.calrelia.rc_toys.adapter;

import app.click.CardViewHolder;
import app.click.ClickActionListener;
import app.click.ImageLoadRequest;
import app.click.LinearViewHolder;
import app.click.ProductRowClickListener;
import app.click.TextViewHolder;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calrelia.rc_toys.ConApplication;
import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.Product;
import com.calrelia.rc_toys.data.model.ProductAndStore;
import com.calrelia.rc_toys.data.model.Store;
import com.calrelia.rc_toys.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.card.MaterialCardView;

import di.AppComponent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import repository.DataRepository;

import viewmodel.FavoriteViewModel;

public final class ProductListAdapter extends RecyclerView.Adapter {
    /**
     * Repository taken from the application's component in the constructor.
     */
    public final DataRepository cache;
    public final AppCompatActivity activity;
    /**
     * The caller's list itself, not a copy; each element is cast to ProductAndStore, and a null
     * element binds nothing.
     */
    public final ArrayList items;


    /**
     * View model given by the caller, held in a public field that the click listeners built with
     * this adapter can reach.
     */
    public final FavoriteViewModel listener;
    /**
     * Preferences supply "currency" and "currency_rate" for price display, and are passed to
     * AppUtils.findStoreByName for store logos.
     */
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor prefsEditor;

    /**
     * The activity's application must be a ConApplication, or the cast below throws
     * ClassCastException.
     */
    public ProductListAdapter(AppCompatActivity context, ArrayList products, FavoriteViewModel mainViewModel) {
        this.activity = context;

        this.items = products;
        this.listener = mainViewModel;
        final AppComponent component = ((ConApplication) context.getApplication()).appComponent;
        this.cache = component.dataRepository();
        this.prefs = (SharedPreferences) component.sharedPreferencesProvider.get();
        this.prefsEditor = (SharedPreferences.Editor) component.editorProvider.get();
    }

    // Number of items in the list
    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return this.items != null ? this.items.size() : 0;
    }


    // View type of the item at the given position
    @Override
    public final int getItemViewType(int position) {
        // Returns -1 if the lookup or getViewType throws, for example on a null element or an
        // index out of range. onCreateViewHolder returns null for -1.
        try {
            int viewType = ((ProductAndStore) this.items.get(position)).getViewType();
            if (viewType == ProductAndStore.LayoutProduct) {
                return ProductAndStore.LayoutProduct;
            }
            if (viewType == ProductAndStore.LayoutStore) {
                return ProductAndStore.LayoutStore;
            }
            if (viewType == ProductAndStore.LayoutStoreTitle) {
                return ProductAndStore.LayoutStoreTitle;
            }
            // Any view type not matched above maps to -1, for which onCreateViewHolder builds no
            // holder.
            return viewType != ProductAndStore.LayoutAd ? -1 : ProductAndStore.LayoutAd;
        } catch (Exception e) {
            Log.e("exception: ", e.getMessage());
            return -1;
        }
    }

    // Binds the item at the given position to its holder
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        String name;
        // A null element binds nothing. The holder cast below must match the type onCreateViewHolder built for
        // this row, or it throws ClassCastException.
        ProductAndStore row = (ProductAndStore) this.items.get(position);
        if (row != null) {
            int viewType = row.getViewType();
            // RESOURCE makes Glide keep the decoded, transformed image on disk; both logo loads
            // below use it.
            DiskCacheStrategy strategy = DiskCacheStrategy.RESOURCE;
            if (viewType != ProductAndStore.LayoutProduct) {
                if (viewType == ProductAndStore.LayoutStore) {
                    Store store = row.getStore();
                    if (store != null) {
                        // A store row with a null store sets nothing, so a recycled holder keeps
                        // whatever it showed before.
                        CardViewHolder cardHolder = (CardViewHolder) viewHolder;
                        Glide.with(cardHolder.itemView.getContext()).load(store.getStoreLogoUrl()).diskCacheStrategy(strategy).into(cardHolder.image);
                        cardHolder.name.setText(this.activity.getString(R.string.title, store.getName()));
                        // Code 2 is passed with the store alone, while the product card below
                        // passes code 1 with the whole row.
                        cardHolder.cardView.setOnClickListener(new ClickActionListener(2, this, store));
                    }
                } else if (viewType == ProductAndStore.LayoutStoreTitle) {
                    String storeTitle = row.getStoreTitle();
                    TextViewHolder titleHolder = (TextViewHolder) viewHolder;
                    titleHolder.label.setText(storeTitle);
                } else if (viewType == ProductAndStore.LayoutAd) {
                    View adView = row.getAd();
                    LinearViewHolder adHolder = (LinearViewHolder) viewHolder;
                    ViewGroup llContainer = adHolder.container;
                    // Emptying the container first keeps a recycled holder from showing an older
                    // ad beside this one.
                    if (llContainer.getChildCount() > 0) {
                        llContainer.removeAllViews();
                    }
                    // A View can have only one parent, and addView throws IllegalStateException
                    // otherwise, so the ad is detached from any container that held it before.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    // Full width, height that fits the content.
                    adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    adView.setVisibility(View.VISIBLE);
                    llContainer.addView(adView);
                }
            } else {
                Product item = row.getProduct();
                if (item != null) {
                    // Without saved values the currency is "USD" and the rate is 1.0, which leaves
                    // prices unconverted.
                    final String currency = this.prefs.getString("currency", "USD");
                    final float rate = this.prefs.getFloat("currency_rate", 1.0f);
                    ProductListAdapter$ProductViewHolder productHolder = (ProductListAdapter$ProductViewHolder) viewHolder;
                    // executePendingBindings applies the binding now, so the explicit values set
                    // below are not replaced later by a pending binding pass.
                    productHolder.binding.setProduct(item);
                    productHolder.binding.executePendingBindings();
                    // Uses the first entry of a ";;"-separated list, e.g. "a.jpg;;b.jpg" gives
                    // "a.jpg"; a product with no picture list loads none.
                    String thumbnail = item.getPictureListUrl() != null ? item.getPictureListUrl().split(";;")[0] : null;
                    TextView nameView = productHolder.tvName;
                    // A null name shows as an empty label.
                    if (item.getName() != null) {
                        name = item.getName();
                    } else {
                        name = "";
                    }
                    nameView.setText(name);
                    // Only products with a picture list load a thumbnail; the others leave the
                    // ImageView as it was.
                    if (item.getPictureListUrl() != null) {
                        loadProductImage(thumbnail, productHolder.ivPhoto, 2);
                    }
                    // A product with no store name, or one not found in preferences, loads no
                    // logo.
                    Store storeInformation = item.getStore() != null ? AppUtils.findStoreByName(this.prefs, item.getStore()) : null;
                    if (storeInformation != null) {
                        Glide.with(productHolder.itemView.getContext()).load(storeInformation.getStoreLogoUrl()).centerInside().diskCacheStrategy(strategy).into(productHolder.store);
                    }
                    // Prices go to the conversion branch when the price is longer than 4
                    // characters and starts with "US $", or when the store is "EBAY" in any case
                    // and the price has "$" but no space. For example "US $12.50" is converted,
                    // "$12.50" from an EBAY product is converted, and "12,50 EUR" is shown as
                    // stored.
                    if ((item.getPrice() == null || item.getPrice().length() <= 4 || !item.getPrice().substring(0, 4).equals("US $")) && !("EBAY".equalsIgnoreCase(item.getStore()) && item.getPrice() != null && item.getPrice().contains("$") && !item.getPrice().contains(" "))) {
                        // Concatenating with "" turns a null price into the text "null".
                        productHolder.tvPrice.setText("" + item.getPrice());
                        productHolder.tvOldPrice.setText(item.getOldPrice());
                    } else {
                        String price;
                        String oldPrice;
                        // For USD the strings are shown unchanged; for any other currency
                        // AppUtils.convertPrice applies the saved currency and rate.
                        if (currency.equals("USD")) {
                            price = item.getPrice();
                            oldPrice = item.getOldPrice();
                        } else {
                            price = AppUtils.convertPrice(item.getPrice(), currency, rate);
                            oldPrice = AppUtils.convertPrice(item.getOldPrice(), currency, rate);
                        }
                        productHolder.tvPrice.setText(price);
                        productHolder.tvOldPrice.setText(oldPrice);
                        // The shown strings are written back to the Product, so a later bind of
                        // this item starts from them rather than from the stored price.
                        item.setPrice(price);
                        item.setOldPrice(oldPrice);
                    }
                    // A non-empty old price is struck through.
                    if (item.getOldPrice() != null && !item.getOldPrice().equals("")) {
                        // OR-ing keeps the other paint flags already set on the view.
                        productHolder.tvOldPrice.setPaintFlags(productHolder.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    // The card passes code 1 with the whole row; the store and favorite buttons
                    // pass the product with codes 0 and 1.
                    productHolder.cv.setOnClickListener(new ClickActionListener(1, this, row));
                    productHolder.goToStore.setOnClickListener(new ProductRowClickListener(this, item, 0));
                    productHolder.favorite.setOnClickListener(new ProductRowClickListener(this, item, 1));
                }
            }
        }
    }

    // Creates the holder for the given view type
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == ProductAndStore.LayoutProduct) {
            // Product rows use data binding for the item_gridview layout. ButterKnife then binds
            // the holder's view fields from the same root, and the binding is stored for
            // onBindViewHolder.
            androidx.databinding.ViewDataBinding binding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.item_gridview, parent);
            ProductListAdapter$ProductViewHolder viewHolder = new ProductListAdapter$ProductViewHolder(binding.getRoot());
            ButterKnife.bind(viewHolder, binding.getRoot());
            viewHolder.binding = binding;
            return viewHolder;
        } else if (viewType == ProductAndStore.LayoutStore) {
            // Inflating with the parent but without attaching gives the view the parent's layout
            // params and leaves adding it to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_home, parent, false);
            View cardView = view.findViewById(R.id.cvItem);
            CardViewHolder cardViewHolder = new CardViewHolder(view);
            cardViewHolder.cardView = (MaterialCardView) cardView;
            cardViewHolder.image = (ImageView) view.findViewById(R.id.ivPhoto);
            cardViewHolder.name = (TextView) view.findViewById(R.id.tvName);
            return cardViewHolder;
        } else if (viewType == ProductAndStore.LayoutStoreTitle) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_title_text_view, parent, false);
            View label = view.findViewById(R.id.label);
            TextViewHolder textViewHolder = new TextViewHolder(view);
            textViewHolder.label = (TextView) label;
            return textViewHolder;
        } else if (viewType != ProductAndStore.LayoutAd) {
            // Unknown view types, including -1 from getItemViewType, return no holder.
            return null;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad, parent, false);
            View adContainer = view.findViewById(R.id.ll_container_ad);
            LinearViewHolder linearViewHolder = new LinearViewHolder(view);
            linearViewHolder.container = (LinearLayout) adContainer;
            return linearViewHolder;
        }
    }

    /**
     * Skips the load when the view's context is an Activity that has already been destroyed.
     * position is passed to ImageLoadRequest unchanged; onBindViewHolder passes 2.
     */
    public final void loadProductImage(String imageUrl, ImageView imageView, int position) {
        Context context = imageView.getContext();
        // Loads unless the context is an Activity that is already destroyed; a non-Activity
        // context always loads.
        if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
            // The 256 by 256 override caps the decoded size, and centerInside fits the image
            // within the view without cropping.
            RequestBuilder request = Glide.with(context).load(imageUrl).centerInside().override(256, 256);
            request.transition(DrawableTransitionOptions.withCrossFade());
            RequestBuilder requestWithStrategy = (RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // The listener is given the adapter, the position, the target view and the URL for
            // this request.
            ImageLoadRequest imageLoadRequest = new ImageLoadRequest(this, position, imageView, imageUrl);
            requestWithStrategy.listener(imageLoadRequest);
            requestWithStrategy.into(imageView);
        }
    }
}
