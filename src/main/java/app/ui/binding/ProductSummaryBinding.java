/*
 * Holds a card and a text view, and on each pass where bit 1 or 2 of the dirty flags is set it
 * clears that text view's content. setProduct ignores its argument and returns false, so the bind
 * pass writes only null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrelia.rc_toys.data.model.Product;
import com.google.android.material.card.MaterialCardView;

public final class ProductSummaryBinding extends ViewDataBinding {
    public final MaterialCardView label;
    public long mDirtyFlags;
    public final TextView product;

    public ProductSummaryBinding(View view, TextView textView, MaterialCardView materialCardView) {
        super(view);
        // The text view is stored as product and the card as label.
        this.product = textView;
        this.label = materialCardView;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset together under the lock.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.product, null);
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
        return false;
    }
}
