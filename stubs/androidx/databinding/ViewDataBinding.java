// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served): the base of
// the bindings in app/ui/binding.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.calrelia.rc_toys.data.model.Product;

public abstract class ViewDataBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;

    private boolean pendingRebind;

    private final Runnable rebind = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(View root) {
        this.mRoot = root;
    }

    /** The root view of the bound layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Writes the dirty expressions into the views. */
    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    /** Sets the layout's product variable; false when the layout has none. */
    public abstract boolean setProduct(Product product);

    /** Runs the bindings now if any are dirty. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Runs the pending bindings on the main thread's next turn, once. */
    public void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // The library waits for the next Choreographer frame on API 16 and up and skips a rebind
        // while a lifecycle owner is not started; this stub always posts to the main handler.
        MAIN.post(rebind);
    }

    /**
     * Puts each view of the layout into its slot of bindings, the root tagged
     * "layout/<name>_N" and views tagged "binding_N" at N, other views whose id is in viewsWithIds at
     * the mapped slot; a slot already filled is kept. Returns bindings.
     */
    public static Object[] mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && text != null && text.startsWith("layout")) {
            // The library first checks that this suffix is numeric; here a non-numeric one throws.
            index = Integer.parseInt(text.substring(text.lastIndexOf('_') + 1));
        } else if (text != null && text.startsWith("binding_")) {
            index = Integer.parseInt(text.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() > 0) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
        return bindings;
    }
}
