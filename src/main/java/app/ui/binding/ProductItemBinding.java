package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.e_2;

import com.calrelia.rc_toys.data.model.Product;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.material.card.MaterialCardView;

public final class ProductItemBinding extends ProductCardBaseBinding {
    public final TextView discount;
    public long mDirtyFlags;
    /**
     * Maps layout view ids to slots 4 to 17 of the 18-slot view array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361950, 4);
        sparseIntArray.put(2131362104, 5);
        sparseIntArray.put(2131362135, 6);
        sparseIntArray.put(2131362389, 7);
        sparseIntArray.put(2131362068, 8);
        sparseIntArray.put(2131362471, 9);
        sparseIntArray.put(2131362274, 10);
        sparseIntArray.put(2131362478, 11);
        sparseIntArray.put(2131362472, 12);
        sparseIntArray.put(2131362289, 13);
        sparseIntArray.put(2131362296, 14);
        sparseIntArray.put(2131362153, 15);
        sparseIntArray.put(2131362122, 16);
        sparseIntArray.put(2131362094, 17);
    }

    public ProductItemBinding(View view) {
        // Q fills views from the layout, and slots 0 to 3 are then read by index.
        this(view, e_2.Q(view, new Object[18], sViewsWithIds, true));
    }

    private ProductItemBinding(View view, Object[] views) {
        super(view, (MaterialCardView) views[0], (AppCompatRatingBar) views[2], (TextView) views[1]);
        this.mDirtyFlags = -1L;
        this.card.setTag(null);
        TextView textView = (TextView) views[3];
        this.discount = textView;
        textView.setTag(null);
        this.ratingBar.setTag(null);
        this.textView.setTag(null);
        // This tag lets the binding be found from its root view.
        view.setTag(2131362009, this);
        synchronized (this) {
            // Bit 2 makes the first R() render even before any product is set.
            this.mDirtyFlags = 2L;
        }
        R();
    }

    @Override
    public final void N() {
        long dirtyFlags;
        String discount;
        Float rating;
        String discountText;
        String clicksText;
        long updatedFlags;
        int clickCount;
        int discountVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Product product = this.mProduct;
        float ratingValue = 0.0f;
        boolean discountShown = false;
        // A null product gives no discount, 0 clicks and a rating of 0.
        if ((dirtyFlags & 3) != 0) {
            if (product != null) {
                discount = product.getDiscount();
            } else {
                discount = null;
            }
            if (product != null) {
                clickCount = product.getNbrUserClick();
            } else {
                clickCount = 0;
            }
            if (product != null) {
                rating = product.getRating();
            } else {
                rating = null;
            }
            // A null discount counts as not empty, so the discount view stays visible.
            boolean equals = discount != null ? discount.equals("") : false;
            String clicksPrefix = "(" + clickCount;
            if (rating != null) {
                ratingValue = rating.floatValue();
            }
            // Bit 8 marks that the formatted discount text is needed.
            if ((dirtyFlags & 3) != 0) {
                if (equals) {
                    // An empty discount adds bits 4 and 16 (20); otherwise bits 8 and 32 (40) are
                    // added, and bit 8 enables the discount text.
                    updatedFlags = dirtyFlags | 20;
                } else {
                    updatedFlags = dirtyFlags | 40;
                }
                dirtyFlags = updatedFlags;
            }
            // An empty discount hides the discount view (View.GONE).
            discountVisibility = equals ? 8 : 0;
            discountShown = !equals;
            // The click text combines the click count with a localized string.
            clicksText = clicksPrefix + " " + this.discount.getResources().getString(2131886445) + ")";
        } else {
            clicksText = null;
            discount = null;
            discountVisibility = 0;
        }
        if ((dirtyFlags & 8) != 0) {
            discountText = "(" + discount + ")";
        } else {
            discountText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // A hidden discount still gets "" so no stale text remains.
            if (!discountShown) {
                discountText = "";
            }
            // The view named discount receives the click text, while the discount text goes to
            // textView.
            h1_2.E(this.discount, clicksText);
            RatingBar bar = this.ratingBar;
            if (bar.getRating() != ratingValue) {
                bar.setRating(ratingValue);
            }
            h1_2.E(this.textView, discountText);
            this.textView.setVisibility(discountVisibility);
        }
    }

    @Override
    public final boolean P() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores the product, marks bit 1 and requests a rebind through R(). It always returns true.
     */
    @Override
    public final boolean S(Product product) {
        this.mProduct = product;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        synchronized (this) {
        }
        R();
        return true;
    }
}
