// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime is not served): inflates a
// layout and binds it through the app's mapper, com.calrelia.rc_toys.DataBinderMapperImpl.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DataBindingUtil {
    private static DataBinderMapper mapper;

    private DataBindingUtil() {
    }

    /** Inflates without attaching to parent: the layout's binding, or null if none maps it. */
    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        // The library's inflate takes an attachToParent flag; this stub's three-argument form
        // never attaches the root to parent.
        View root = inflater.inflate(layoutId, parent, false);
        ViewDataBinding binding = mapper().getDataBinder(layoutId, root);
        for (DataBinderMapper dependency : mapper().collectDependencies()) {
            if (binding == null) {
                binding = dependency.getDataBinder(layoutId, root);
            }
        }
        return binding;
    }

    /** The app's mapper, found by its name as the library finds the generated one. */
    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName("com.calrelia.rc_toys.DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no data binding mapper", e);
            }
        }
        return mapper;
    }
}
