/*
 * Binds a badge layout by clearing its label text whenever bit 1 or 2 of the dirty flags is set,
 * and it ignores any product passed in. The dirty flags are read and reset under the object's
 * lock, and the static table maps three layout ids to view slots 2 to 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.Product;
import com.google.android.material.card.MaterialCardView;

public final class ProductBadgeBinding extends ProductBadgeBaseBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.itemContent, 2);
        sparseIntArray.put(R.id.logoCard, 3);
        sparseIntArray.put(R.id.logoImage, 4);
    }

    public ProductBadgeBinding(View view, TextView textView, MaterialCardView materialCardView) {
        super(view, textView, materialCardView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so flags raised while this pass
            // runs stay set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.labelView, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setProduct(Product product) {
        // Ignores the product and returns false, so this binding never holds one.
        return false;
    }
}
