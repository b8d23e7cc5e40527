/*
 * Immutable record of one parsed stream configuration, as ConfigParser returns it: a time value, a
 * format, offload capabilities, two ratios and a rank, all set once by the constructor and read
 * through public fields.
 */
package app.sync;

import media.StreamFormat;

public final class StreamConfig {
    public final long timeUs;

    public final StreamFormat format;

    public final OffloadCapabilities offloadCapabilities;

    public final double startRatio;

    public final double endRatio;

    public final int rank;

    public StreamConfig(
            long timeUs,
            StreamFormat format,
            OffloadCapabilities offloadCapabilities,
            double startRatio,
            double endRatio,
            int rank) {
        this.timeUs = timeUs;
        this.format = format;
        this.offloadCapabilities = offloadCapabilities;
        this.startRatio = startRatio;
        this.endRatio = endRatio;
        this.rank = rank;
    }
}
