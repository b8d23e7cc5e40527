// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime is not served), under the
// obfuscated name the files use: inflates a layout and binds it through the app's mapper,
// com.calrelia.rc_toys.DataBinderMapperImpl.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class b_2 {
    private static DataBinderMapper mapper;

    private b_2() {
    }

    /** inflate(inflater, layoutId, parent, false): the layout's binding, or null if none maps it. */
    public static e_2 a(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View root = inflater.inflate(layoutId, parent, false);
        e_2 binding = mapper().b(layoutId, root);
        for (DataBinderMapper dependency : mapper().collectDependencies()) {
            if (binding == null) {
                binding = dependency.b(layoutId, root);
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
