// Stand-in for the size interface of Material's ExtendedFloatingActionButton (package private
// there): width, height, extra start and end widths, and layout parameters.
package sizing;

import android.view.ViewGroup;

public interface SizeSpec {
    int getWidth();

    int getHeight();

    int getExtraWidthStart();

    int getExtraWidthEnd();

    ViewGroup.LayoutParams getLayoutParams();
}
