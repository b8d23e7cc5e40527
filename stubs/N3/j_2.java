// Stand-in for Firebase Crashlytics' obfuscated log task: writes one timestamped line to the log
// writer.
package N3;

public class j_2 implements Runnable {
    private final l_2 writer;
    private final long timestamp;
    private final String message;

    public j_2(l_2 writer, long timestamp, String message) {
        this.writer = writer;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        writer.lines.add(timestamp + " " + message);
    }
}
