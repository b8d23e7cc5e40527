// Stand-in for an unidentified obfuscated class filed in AppCompat's widget package: the state
// whose fields a snapshot is built from.
package androidx.appcompat.widget;

public class V0_2 {
    public Object d;
    public Object e;
    public Object f;
    public Object o;
    public Object s;
    public Object t;
    public Object w;
}
