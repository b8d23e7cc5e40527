// Stand-in for an unidentified obfuscated interface whose methods the decompiled tree no longer
// holds.
package i3;

public interface f_2 {
}
