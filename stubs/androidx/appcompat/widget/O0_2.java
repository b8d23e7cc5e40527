// Stand-in for an unidentified obfuscated interface filed in AppCompat's widget package; the app
// calls none of its methods.
package androidx.appcompat.widget;

public interface O0_2 {
}
