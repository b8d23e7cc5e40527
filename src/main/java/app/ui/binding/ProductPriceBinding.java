/*
 * Binds a text view to a count line made of a literal zero, a space and a localized suffix,
 * rebuilt whenever bit 1 or 2 of the dirty flags is set. The product passed to setProduct is not
 * stored, so the shown count never depends on it. The static table maps five layout ids to view
 * slots 2 to 6.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calrelia.rc_toys.R;
import com.calrelia.rc_toys.data.model.Product;

public final class ProductPriceBinding extends ProductTextBaseBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.subCategory, 2);
        sparseIntArray.put(R.id.itemContent, 3);
        sparseIntArray.put(R.id.logoCard, 4);
        sparseIntArray.put(R.id.logoImage, 5);
        sparseIntArray.put(R.id.subCategoryName, 6);
    }

    public ProductPriceBinding(View view, TextView textView) {
        super(view, textView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = null;
        if ((dirtyFlags & 3) != 0) {
            // A fixed zero followed by the localized suffix.
            StringBuilder builder = new StringBuilder("0 ");
            // If the suffix resource reads "products", the text becomes "0 products".
            builder.append(this.textView.getResources().getString(R.string.products_count_suffix));
            text = builder.toString();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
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
        // Returns false to report that this binding does not accept the product.
        return false;
    }
}
