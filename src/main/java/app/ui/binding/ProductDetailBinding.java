/*
 * Binds a product's rating and discount into the detail layout. setProduct stores the product,
 * raises bit 1 and requests a rebind. executeBindings then snapshots the dirty flags, reads the
 * discount and rating, and gives the title view either an empty string or the discount wrapped in
 * parentheses. Bits 1 and 2 (mask 3) trigger the read, while bits 4 and 8 record which discount
 * branch that pass chose. The static table maps eleven layout ids to view slots 3 to 13.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.Product;
import com.google.android.material.card.MaterialCardView;

public final class ProductDetailBinding extends ProductBaseBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cardContent, 3);
        sparseIntArray.put(R.id.imageFrame, 4);
        sparseIntArray.put(R.id.ivPhoto, 5);
        sparseIntArray.put(R.id.iStore, 6);
        sparseIntArray.put(R.id.delete, 7);
        sparseIntArray.put(R.id.cardView2, 8);
        sparseIntArray.put(R.id.detailText, 9);
        sparseIntArray.put(R.id.tvPrice, 10);
        sparseIntArray.put(R.id.infoText, 11);
        sparseIntArray.put(R.id.retingCount, 12);
        sparseIntArray.put(R.id.goToStore, 13);
    }

    public ProductDetailBinding(View view, MaterialCardView materialCardView, View spacer, FrameLayout frameLayout, AppCompatRatingBar appCompatRatingBar, TextView textView) {
        super(view, materialCardView, spacer, frameLayout, appCompatRatingBar, textView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String discount;
        Float rating;
        String discountText;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so flags raised while this pass runs
            // survive to the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Product product = this.mProduct;
        // These defaults apply when the product or its fields are null: a rating of 0 and the
        // non-empty discount branch.
        float ratingValue = 0.0f;
        boolean discountEmpty = false;
        if ((dirtyFlags & 3) != 0) {
            if (product != null) {
                discount = product.getDiscount();
                rating = product.getRating();
            } else {
                rating = null;
                discount = null;
            }
            if (discount != null) {
                // Only an exactly empty string counts as empty, and a null discount leaves
                // discountEmpty false.
                discountEmpty = discount.equals("");
            }
            if (rating != null) {
                ratingValue = rating.floatValue();
            }
            // Bit 8 marks that the formatted discount text is needed.
            if ((dirtyFlags & 3) != 0) {
                if (discountEmpty) {
                    // Bit 4 marks the empty-discount branch.
                    dirtyFlags |= 4;
                } else {
                    dirtyFlags |= 8;
                }
            }
        } else {
            discount = null;
        }
        if ((dirtyFlags & 8) != 0) {
            // A discount of "15%" yields "(15%)".
            discountText = "(" + discount + ")";
        } else {
            discountText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            if (discountEmpty) {
                // An empty discount left discountText null, because bit 8 stayed clear, so it is
                // replaced with an empty string here.
                discountText = "";
            }
            RatingBar bar = this.ratingBar;
            // The rating is set only when it differs, which avoids a redundant update of the bar.
            if (bar.getRating() != ratingValue) {
                bar.setRating(ratingValue);
            }
            TextViewBindingAdapter.setText(this.titleView, discountText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a bind is still owed.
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
        // requestRebind schedules executeBindings to run later, and that pass consumes bit 1.
        requestRebind();
        return true;
    }
}
