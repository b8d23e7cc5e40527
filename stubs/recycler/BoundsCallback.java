// Stand-in for the callback of RecyclerView's view bounds check (package private there): the
// parent's start and end (getItemCount and remainingSpace), its children and their edges.
package recycler;

import android.view.View;

public interface BoundsCallback {
    View getChildAt(int index);

    int getItemCount();

    int remainingSpace();

    int getStartOffset(View view);

    int getEndOffset(View view);
}
