// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime is not served): maps an
// inflated layout to its binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** The binding of a layout with one root, or null if not mapped. */
    public abstract ViewDataBinding getDataBinder(int layoutId, View view);

    /** The binding of a merge layout, or null if not mapped. */
    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** Mappers of the libraries this one depends on, asked when this one maps nothing. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
