// Stand-in for the callback of RecyclerView's view bounds check (package private there): the
// parent's start and end, its children and their edges.
package recycler;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);
}
