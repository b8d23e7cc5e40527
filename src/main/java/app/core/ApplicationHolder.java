/*
 * Holds one non-null ConApplication, which TargetAdapter.get reads back. The constructor rejects
 * null with an IllegalArgumentException.
 */
package app.core;

import com.calrelia.rc_toys.ConApplication;

public final class ApplicationHolder {
    public final ConApplication application;

    public ApplicationHolder(ConApplication application) {
        if (application == null) {
            throw new IllegalArgumentException("ConApplication cannot be null");
        }
        this.application = application;
    }
}
