// Stand-in for the obfuscated size interface of Material's ExtendedFloatingActionButton (package
// private there): width, height, paddings i (start) and l (end), and layout parameters.
package d3;

import android.view.ViewGroup;

public interface h_2 {
    int getWidth();

    int getHeight();

    int i();

    int l();

    ViewGroup.LayoutParams getLayoutParams();
}
