/*
 * Mutable holder of the results screen's chosen order index and the rows it applies to; callers
 * set both fields.
 */
package sorting;

import java.util.ArrayList;

/**
 * The sort of the results screen: the index of the chosen order (-1 for none yet, then 0 to 3 in
 * the order of the dialog's labels) and the rows it sorts.
 */
public final class SortState {
    public int sortType;
    public ArrayList items;
}
