// Stand-in for Google measurement's obfuscated upload callback: told the outcome of a network
// upload.
package O2;

import java.io.IOException;
import java.util.Map;

public interface K_2 {
    void j(String source, int status, IOException exception, byte[] body, Map headers);
}
