/*
 * Builds a user-agent style string from the versions fixed at construction, followed by the
 * LibraryVersion entries in the shared MultiplexedDelegate set at the moment getUserAgent runs.
 */
package app.version;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class VersionInfo {
    public final MultiplexedDelegate heartBeatInfo;
    public final String versions;

    public VersionInfo(Set<LibraryVersion> set, MultiplexedDelegate multiplexedDelegate) {
        this.versions = formatVersions(set);
        this.heartBeatInfo = multiplexedDelegate;
    }

    /**
     * Joins the entries as name/version, separated by single spaces in the set's iteration order,
     * with no trailing space. A set of a/1 and b/2 gives "a/1 b/2", and an empty set gives an
     * empty string.
     */
    public static String formatVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion next = it.next();
            sb.append(next.libraryName);
            sb.append('/');
            sb.append(next.version);
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getUserAgent() {
        MultiplexedDelegate multiplexedDelegate = this.heartBeatInfo;
        Set<LibraryVersion> registered;
        // delegate must be a HashSet, as MultiplexedDelegate(0) builds it. The lock is that set
        // itself, and each read copies it while holding the lock.
        synchronized (((HashSet) multiplexedDelegate.delegate)) {
            registered = new HashSet<LibraryVersion>((HashSet) multiplexedDelegate.delegate);
        }
        // An empty registry returns the fixed part alone, with no trailing space.
        if (registered.isEmpty()) {
            return this.versions;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.versions);
        sb.append(' ');
        Set<LibraryVersion> registeredAgain;
        // The set is copied again for formatting, so the appended part reflects the set at this
        // point, which another thread may have changed since the emptiness check.
        synchronized (((HashSet) multiplexedDelegate.delegate)) {
            registeredAgain = new HashSet<LibraryVersion>((HashSet) multiplexedDelegate.delegate);
        }
        sb.append(formatVersions(registeredAgain));
        return sb.toString();
    }
}
