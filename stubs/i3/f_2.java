// Stand-in for an unidentified obfuscated interface whose methods the app does not call.
package i3;

public interface f_2 {
}
