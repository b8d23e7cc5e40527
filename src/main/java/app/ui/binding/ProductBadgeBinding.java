package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.calrelia.rc_toys.data.model.Product;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.material.card.MaterialCardView;

public final class ProductBadgeBinding extends ProductBadgeBaseBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362339, 2);
        sparseIntArray.put(2131362003, 3);
        sparseIntArray.put(2131362305, 4);
    }

    public ProductBadgeBinding(View view, TextView textView, MaterialCardView materialCardView) {
        super(view, textView, materialCardView);
    }

    /**
     * Flags are read and cleared under the lock. Bits 1 or 2 always set the label text to null,
     * whatever product was passed.
     */
    @Override
    public final void N() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3) != 0) {
            h1_2.E(this.labelView, null);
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
     * Ignores the product and returns false, so binding a product never marks this binding dirty
     * or changes the label.
     */
    @Override
    public final boolean S(Product product) {
        return false;
    }
}
