package media;

/**
 * The format of a stream, held by app.sync.StreamConfig; the tree reads nothing from it.
 */
public class StreamFormat {
}
