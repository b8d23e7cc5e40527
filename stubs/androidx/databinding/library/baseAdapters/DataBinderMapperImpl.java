// Stand-in for the mapper of androidx databinding-adapters (not served): that library has no
// layouts, so it maps none.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.e_2;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public e_2 b(int layoutId, View view) {
        return null;
    }

    @Override
    public e_2 c(View[] views, int layoutId) {
        return null;
    }
}
