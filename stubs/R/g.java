// Stand-in for the obfuscated interface of AndroidX core's ContentInfoCompat implementations over
// android.view.ContentInfo (not in the served androidx.core 1.5.0): clip, flags, source and the
// wrapped platform object.
package R;

import android.content.ClipData;
import android.view.ContentInfo;

public interface g {
    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();

    int getSource();
}
