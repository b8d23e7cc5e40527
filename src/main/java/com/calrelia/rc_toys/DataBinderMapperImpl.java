/*
 * Resolves a layout resource id and an inflated root view to a generated binding object for five
 * item layouts. A static table first turns the resource id into a local code from 1 to 5.
 * getDataBinder then requires the root view's tag to equal that layout's expected string. It
 * collects the tagged child views into an array, builds the matching binding class, attaches it to
 * the root and asks it to rebind. collectDependencies adds the base adapters mapper, so that
 * library's layouts can be resolved as well.
 */
package com.calrelia.rc_toys;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProductBadgeBinding;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.ProductItemBinding;
import app.ui.binding.ProductPriceBinding;
import app.ui.binding.ProductSummaryBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The codes start at 1 because SparseIntArray.get returns 0 for an absent key. A result of 0
   * therefore means the layout is not handled here.
   */
  private static final int LAYOUT_BRANDITEM = 1;

  private static final int LAYOUT_FAVORITEPRODUCTITEMNEW = 2;

  private static final int LAYOUT_PRODUCTITEMNEW = 3;

  private static final int LAYOUT_STOREITEM = 4;

  private static final int LAYOUT_SUBCATEGORYITEM = 5;

  /**
   * It is filled once in the static block below, with five entries, and only read afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelia.rc_toys.R.layout.brand_item, LAYOUT_BRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelia.rc_toys.R.layout.product_favorite_item, LAYOUT_FAVORITEPRODUCTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelia.rc_toys.R.layout.item_gridview, LAYOUT_PRODUCTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelia.rc_toys.R.layout.store_item, LAYOUT_STOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calrelia.rc_toys.R.layout.sub_category_item, LAYOUT_SUBCATEGORYITEM);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The list has exactly one entry, the data binding library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(int layoutId, View view) {
    // An id that is not in the table gives 0, skips every case and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each case compares the tag with one exact string of the form layout/name_0. Any other tag
      // throws IllegalArgumentException with the tag in the message. A null tag throws
      // RuntimeException before the switch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BRANDITEM: {
          if ("layout/brand_item_0".equals(tag)) {
            // The array length matches the number of indexed views in the layout. mapBindings puts
            // the root at index 0, and the casts below depend on that index layout.
            Object[] bindings = new Object[2];
            ViewDataBinding.mapBindings(view, bindings, null, true);
            TextView titleText = (TextView) bindings[1];
            MaterialCardView cardView = (MaterialCardView) bindings[0];
            ProductSummaryBinding binding = new ProductSummaryBinding(view, titleText, cardView);
            // The flags are set to all bits while the construction steps run. The tags of the
            // bound views are cleared. The binding is stored on the root under R.id.dataBinding so
            // it can be found from the view later. The flags are then set to 2L while holding the
            // binding's monitor, and a rebind is requested. The other three building cases follow
            // the same sequence.
            binding.mDirtyFlags = -1L;
            binding.product.setTag(null);
            binding.label.setTag(null);
            // root binding tag
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for brand_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEPRODUCTITEMNEW: {
          if ("layout/product_favorite_item_0".equals(tag)) {
            Object[] bindings = new Object[14];
            // sViewsWithIds supplies the ids of child views that have no binding expression, so
            // mapBindings can place them at fixed slots in the 14-element array.
            ViewDataBinding.mapBindings(view, bindings, ProductDetailBinding.sViewsWithIds, true);
            ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
            MaterialCardView cardView = (MaterialCardView) bindings[0];
            FloatingActionButton floatingButton = (FloatingActionButton) bindings[7];
            View separatorView = (View) bindings[8];
            MaterialButton materialButton = (MaterialButton) bindings[13];
            FrameLayout imageFrame = (FrameLayout) bindings[4];
            ImageView imageView = (ImageView) bindings[5];
            AppCompatRatingBar ratingBar = (AppCompatRatingBar) bindings[2];
            TextView buttonText = (TextView) bindings[12];
            ImageView secondImageView = (ImageView) bindings[6];
            TextView titleText = (TextView) bindings[1];
            TextView detailText = (TextView) bindings[9];
            TextView infoText = (TextView) bindings[11];
            TextView labelText = (TextView) bindings[10];
            // Only six of the fourteen mapped views go to the constructor: the root, the card, the
            // separator, the image frame, the rating bar and the title.
            ProductDetailBinding binding = new ProductDetailBinding(view, cardView, separatorView, imageFrame, ratingBar, titleText);
            binding.mDirtyFlags = -1L;
            binding.card.setTag(null);
            binding.ratingBar.setTag(null);
            binding.titleView.setTag(null);
            // root binding tag
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for product_favorite_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTITEMNEW: {
          if ("layout/item_gridview_0".equals(tag)) {
            // This case builds the binding from the view alone. No mapping, tag clearing, dirty
            // flags or rebind request happen here.
            return new ProductItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_gridview is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREITEM: {
          if ("layout/store_item_0".equals(tag)) {
            Object[] bindings = new Object[5];
            // The five slots hold the root card, the title, the content layout, the logo card and
            // the logo image.
            ViewDataBinding.mapBindings(view, bindings, ProductBadgeBinding.sViewsWithIds, true);
            CardView logoCard = (CardView) bindings[3];
            MaterialCardView cardView = (MaterialCardView) bindings[0];
            TextView titleText = (TextView) bindings[1];
            ImageView logoImage = (ImageView) bindings[4];
            RelativeLayout contentLayout = (RelativeLayout) bindings[2];
            ProductBadgeBinding binding = new ProductBadgeBinding(view, titleText, cardView);
            binding.mDirtyFlags = -1L;
            binding.labelView.setTag(null);
            binding.card.setTag(null);
            // root binding tag
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for store_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBCATEGORYITEM: {
          if ("layout/sub_category_item_0".equals(tag)) {
            Object[] bindings = new Object[7];
            ViewDataBinding.mapBindings(view, bindings, ProductPriceBinding.sViewsWithIds, true);
            TextView titleText = (TextView) bindings[1];
            CardView imageCard = (CardView) bindings[4];
            ImageView imageView = (ImageView) bindings[5];
            RelativeLayout contentLayout = (RelativeLayout) bindings[3];
            TextView secondaryText = (TextView) bindings[6];
            LinearLayout container = (LinearLayout) bindings[2];
            ProductPriceBinding binding = new ProductPriceBinding(view, titleText);
            binding.mDirtyFlags = -1L;
            // The root card's tag is cleared through bindings[0] directly, not through a field of
            // the binding.
            binding.textView.setTag(null);
            ((MaterialCardView) bindings[0]).setTag(null);
            // root binding tag
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 2L;
            }
            binding.requestRebind();
            return binding;
          }
          throw new IllegalArgumentException("The tag for sub_category_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before the lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a missing tag on the first view throws. Otherwise the method returns
    // null whether or not the layout is known.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
