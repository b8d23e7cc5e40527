/*
 * Binds the DisplayOffer screen's views to its fields with ButterKnife, attaches click handlers,
 * and releases both in unbind. The constructor looks up each view under a root view; a missing
 * view or a view of the wrong type makes the lookup throw. It assigns each view to a field of the
 * target, and for five clickable views it installs an OfferClickListener that carries the target
 * and a distinct index from 0 to 4. References to those five views are kept so unbind can detach
 * their listeners. unbind works once after construction and nulls every field it filled.
 */
package com.calrelia.rc_toys.ui.displayoffer;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrelia.rc_toys.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import offer.OfferClickListener;

public class DisplayOffer_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind call is detected.
   */
  private DisplayOffer target;

  /**
   * Kept only so unbind can remove the listener set on this view. favorite and share have such
   * fields but no target field.
   */
  private View tvSourceDescView;

  private View btnBuyView;

  private View tvProductDetailsView;

  private View favoriteView;

  private View shareView;

  public DisplayOffer_ViewBinding(DisplayOffer target) {
    // Uses the activity's window decor view as the root, so any view in the whole window can be
    // found. The layout must already be set on the window, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DisplayOffer_ViewBinding(final DisplayOffer target, View source) {
    this.target = target;

    // Reused for each view that gets both a field and a listener: the view is looked up once, cast
    // for the field, remembered for unbind, and given its listener.
    View view;
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tvProduct, "field 'tvProduct'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscount'", TextView.class);
    // The description string names both the field and the method, and it appears only in the
    // exception message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tvSourceDesc, "field 'tvSourceDesc' and method 'tvSourceDescClick'");
    target.tvSourceDesc = Utils.castView(view, R.id.tvSourceDesc, "field 'tvSourceDesc'", TextView.class);
    tvSourceDescView = view;
    // This view gets index 0, and each clickable view below gets the next index, from 1 for btnBuy
    // through 4 for share.
    view.setOnClickListener(new OfferClickListener(target,  0));
    target.ratingCount = Utils.findRequiredViewAsType(source, R.id.ratingCount, "field 'ratingCount'", TextView.class);
    target.ratingProduct = Utils.findRequiredViewAsType(source, R.id.ratingProduct, "field 'ratingProduct'", AppCompatRatingBar.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.iStore, "field 'store'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvRelatedProduct = Utils.findRequiredViewAsType(source, R.id.rvRelatedProduct, "field 'rvRelatedProduct'", RecyclerView.class);
    target.flipperGlobal = Utils.findRequiredViewAsType(source, R.id.flipperGlobal, "field 'flipperGlobal'", ViewFlipper.class);
    target.flipper = Utils.findRequiredViewAsType(source, R.id.flipper, "field 'flipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'buy'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new OfferClickListener(target,  1));
    // tvProductDetails is described with method 'buy' like btnBuy, but it gets its own index 2, so
    // the listener receives a different index for each of the two.
    view = Utils.findRequiredView(source, R.id.tvProductDetails, "field 'tvProductDetails' and method 'buy'");
    target.tvProductDetails = Utils.castView(view, R.id.tvProductDetails, "field 'tvProductDetails'", TextView.class);
    tvProductDetailsView = view;
    view.setOnClickListener(new OfferClickListener(target,  2));
    target.bannerShimmer = Utils.findRequiredViewAsType(source, R.id.bannerShimmer, "field 'bannerShimmer'", ShimmerFrameLayout.class);
    target.adBannerContainerTop = Utils.findRequiredViewAsType(source, R.id.adBannerContainerTop, "field 'adBannerContainerTop'", FrameLayout.class);
    target.adBannerContainerBottom = Utils.findRequiredViewAsType(source, R.id.adBannerContainerBottom, "field 'adBannerContainerBottom'", FrameLayout.class);
    target.facebookBannerContainer = Utils.findRequiredViewAsType(source, R.id.facebook_banner_container, "field 'facebookBannerContainer'", FrameLayout.class);
    target.storeTitle = Utils.findRequiredViewAsType(source, R.id.store_title, "field 'storeTitle'", TextView.class);
    target.rvStores = Utils.findRequiredViewAsType(source, R.id.rvStores, "field 'rvStores'", RecyclerView.class);
    target.tvRelatedProductTitle = Utils.findRequiredViewAsType(source, R.id.tvRelatedProductTitle, "field 'tvRelatedProductTitle'", TextView.class);
    // favorite and share are looked up only for their click listeners; no target field receives
    // them.
    view = Utils.findRequiredView(source, R.id.favorite, "method 'favorite'");
    favoriteView = view;
    view.setOnClickListener(new OfferClickListener(target,  3));
    view = Utils.findRequiredView(source, R.id.share, "method 'share'");
    shareView = view;
    view.setOnClickListener(new OfferClickListener(target,  4));
  }

  @Override
  public void unbind() {
    DisplayOffer target = this.target;
    // A second call finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the bindings as already released.
    this.target = null;

    // Dropping the view references keeps the activity from holding on to views of the old layout.
    target.tvProduct = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvDiscount = null;
    target.tvSourceDesc = null;
    target.ratingCount = null;
    target.ratingProduct = null;
    target.store = null;
    target.toolbar = null;
    target.rvRelatedProduct = null;
    target.flipperGlobal = null;
    target.flipper = null;
    target.btnBuy = null;
    target.tvProductDetails = null;
    target.bannerShimmer = null;
    target.adBannerContainerTop = null;
    target.adBannerContainerBottom = null;
    target.facebookBannerContainer = null;
    target.storeTitle = null;
    target.rvStores = null;
    target.tvRelatedProductTitle = null;

    // Removes the listener from each clickable view so that clicks after unbind no longer reach
    // the target. The view field is nulled only afterwards, because it is needed for that call.
    tvSourceDescView.setOnClickListener(null);
    tvSourceDescView = null;
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    tvProductDetailsView.setOnClickListener(null);
    tvProductDetailsView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
