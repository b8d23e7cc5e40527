// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime is not served), under the
// obfuscated name the files use: the base of the generated bindings in app/ui/binding.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.calrelia.rc_toys.data.model.Product;

public abstract class e_2 {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The root view of the bound layout (getRoot()). */
    public final View e;

    private boolean pendingRebind;

    private final Runnable rebind = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        O();
    };

    protected e_2(View root) {
        this.e = root;
    }

    /** executeBindings: writes the dirty expressions into the views. */
    public abstract void N();

    /** hasPendingBindings. */
    public abstract boolean P();

    /** setVariable for the layout's product variable; false when the layout has none. */
    public abstract boolean S(Product product);

    /** setProduct, as the adapters call it. */
    public boolean setProduct(Product product) {
        return S(product);
    }

    /** executePendingBindings: runs the bindings now if any are dirty. */
    public void O() {
        if (P()) {
            N();
        }
    }

    /** requestRebind: runs the pending bindings on the main thread's next turn, once. */
    public void R() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        MAIN.post(rebind);
    }

    /**
     * mapBindings: puts each view of the layout into its slot of bindings, the root tagged
     * "layout/<name>_N" and views tagged "binding_N" at N, other views whose id is in viewsWithIds at
     * the mapped slot; a slot already filled is kept. Returns bindings.
     */
    public static Object[] Q(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && text != null && text.startsWith("layout")) {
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
                Q(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
        return bindings;
    }
}
