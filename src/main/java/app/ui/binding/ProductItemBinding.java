/*
 * Binds a product into a list item card: its click count with a localized suffix, its rating, and
 * its discount text and visibility. The constructor maps the layout's views, attaches the binding
 * to the root view and schedules a first bind with bit 2 set, and setProduct later raises bit 1.
 * executeBindings snapshots the flags, derives each displayed value from the product under mask 3,
 * and writes them to the click, rating and discount views when either bit was set. The static
 * table maps fourteen layout ids to view slots 4 to 17.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.Product;
import com.google.android.material.card.MaterialCardView;

public final class ProductItemBinding extends ProductCardBaseBinding {
    /**
     * Shows the click count and is taken from view slot 3.
     */
    public final TextView clicksView;
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardContent, 4);
        sparseIntArray.put(R.id.productItemSlot5, 5);
        sparseIntArray.put(R.id.ivPhoto, 6);
        sparseIntArray.put(R.id.iStore, 7);
        sparseIntArray.put(R.id.favorite, 8);
        sparseIntArray.put(R.id.detailText, 9);
        sparseIntArray.put(R.id.productItemSlot10, 10);
        sparseIntArray.put(R.id.tvPrice, 11);
        sparseIntArray.put(R.id.infoText, 12);
        sparseIntArray.put(R.id.productItemSlot13, 13);
        sparseIntArray.put(R.id.retingCount, 14);
        sparseIntArray.put(R.id.productItemSlot15, 15);
        sparseIntArray.put(R.id.productItemSlot16, 16);
        sparseIntArray.put(R.id.goToStore, 17);
    }

    public ProductItemBinding(View view) {
        // mapBindings fills views from the layout, and slots 0 to 3 are then read by index.
        this(view, ViewDataBinding.mapBindings(view, new Object[18], sViewsWithIds, true));
    }

    private ProductItemBinding(View view, Object[] views) {
        // Slot 0 is the card, slot 1 the discount text view and slot 2 the rating bar.
        super(view, (MaterialCardView) views[0], (AppCompatRatingBar) views[2], (TextView) views[1]);
        // All bits are set during setup and are replaced by bit 2 below.
        this.mDirtyFlags = -1L;
        // Clears the tags on the views in slots 0 to 3 now that mapping has found them.
        this.card.setTag(null);
        this.clicksView = (TextView) views[3];
        this.clicksView.setTag(null);
        this.ratingBar.setTag(null);
        this.textView.setTag(null);
        // Attaches this binding to the root view under the dataBinding id key.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first requestRebind() render even before any product is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String discount;
        Float rating;
        String discountText;
        String clicksText;
        long updatedFlags;
        int clickCount;
        int discountVisibility;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so flags set during this pass wait for the
            // next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Product product = this.mProduct;
        float ratingValue = 0.0f;
        boolean discountShown = false;
        if ((dirtyFlags & 3) != 0) {
            if (product != null) {
                discount = product.getDiscount();
            } else {
                discount = null;
            }
            if (product != null) {
                // A null product counts as zero clicks.
                clickCount = product.getNbrUserClick();
            } else {
                clickCount = 0;
            }
            if (product != null) {
                rating = product.getRating();
            } else {
                rating = null;
            }
            boolean discountEmpty = discount != null ? discount.equals("") : false;
            // With 5 clicks the final text is "(5 " plus the clicks string plus ")".
            String clicksPrefix = "(" + clickCount;
            if (rating != null) {
                ratingValue = rating.floatValue();
            }
            // Bit 8 marks that the formatted discount text is needed.
            if ((dirtyFlags & 3) != 0) {
                if (discountEmpty) {
                    // The value 20 is bits 16 and 4, and 40 is bits 32 and 8, so a non-empty
                    // discount sets bit 8.
                    updatedFlags = dirtyFlags | 20;
                } else {
                    updatedFlags = dirtyFlags | 40;
                }
                dirtyFlags = updatedFlags;
            }
            // An empty discount hides the discount view.
            discountVisibility = discountEmpty ? View.GONE : View.VISIBLE;
            discountShown = !discountEmpty;
            // Reads the localized clicks string from the click view's resources.
            clicksText = clicksPrefix + " " + this.clicksView.getResources().getString(R.string.clicks) + ")";
        } else {
            clicksText = null;
            discount = null;
            // Zero equals View.VISIBLE, and these values are written only when mask 3 is set,
            // which this branch excludes.
            discountVisibility = 0;
        }
        if ((dirtyFlags & 8) != 0) {
            // A discount of "15%" gives "(15%)".
            discountText = "(" + discount + ")";
        } else {
            discountText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            if (!discountShown) {
                // An empty discount gets an empty string instead of null, because bit 8 stayed
                // clear.
                discountText = "";
            }
            TextViewBindingAdapter.setText(this.clicksView, clicksText);
            RatingBar bar = this.ratingBar;
            // Updates the bar only when the value changed.
            if (bar.getRating() != ratingValue) {
                bar.setRating(ratingValue);
            }
            TextViewBindingAdapter.setText(this.textView, discountText);
            // GONE hides the discount view and frees its layout space.
            this.textView.setVisibility(discountVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores the product, marks bit 1 and requests a rebind. It always returns true.
     */
    @Override
    public final boolean setProduct(Product product) {
        this.mProduct = product;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        synchronized (this) {
        }
        // Schedules executeBindings, which reads mProduct under mask 3.
        requestRebind();
        return true;
    }
}
