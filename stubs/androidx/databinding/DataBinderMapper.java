// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime is not served): maps an
// inflated layout to its binding, under the obfuscated member names the files use.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** getDataBinder(view, layoutId): the binding of a layout with one root, or null if not mapped. */
    public abstract e_2 b(int layoutId, View view);

    /** getDataBinder(views, layoutId): the binding of a merge layout, or null if not mapped. */
    public abstract e_2 c(View[] views, int layoutId);

    /** Mappers of the libraries this one depends on, asked when this one maps nothing. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
