package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.calrelia.rc_toys.data.model.Product;
import com.google.android.gms.internal.measurement.h1_2;

public final class ProductPriceBinding extends ProductTextBaseBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362393, 2);
        sparseIntArray.put(2131362339, 3);
        sparseIntArray.put(2131362003, 4);
        sparseIntArray.put(2131362305, 5);
        sparseIntArray.put(2131362392, 6);
    }

    public ProductPriceBinding(View view, TextView textView) {
        super(view, textView);
    }

    /**
     * Flags are read and cleared under the lock, so a change made during rendering triggers
     * another pass.
     */
    @Override
    public final void N() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = null;
        // The text is rebuilt on bits 1 or 2 from fixed parts only, so it never depends on a
        // product. Example: "0 " followed by the resource string.
        if ((dirtyFlags & 3) != 0) {
            // A fixed zero followed by the localized suffix.
            StringBuilder builder = new StringBuilder(new StringBuilder().append(0).append(" ").toString());
            builder.append(this.textView.getResources().getString(2131886187));
            text = builder.toString();
        }
        if ((dirtyFlags & 3) != 0) {
            h1_2.E(this.textView, text);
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
     * Ignores the product and returns false. Nothing is stored, so the shown text never changes
     * with the product.
     */
    @Override
    public final boolean S(Product product) {
        return false;
    }
}
