// Stand-in for an unidentified obfuscated interface filed in AppCompat's widget package; the
// decompiled tree holds none of its methods.
package androidx.appcompat.widget;

public interface O0_2 {
}
