/*
 * Watches a stream of timestamps and reports whether they arrive at a steady interval. The first
 * two samples fix a reference interval; each later interval is compared against it and flagged as
 * an outlier when it differs by more than 1,000,000 units, with the flags kept in a ring of 15
 * slots. isRegular reads the resulting count, and reset starts over. Nothing is synchronized, so
 * samples and queries must come from one thread.
 */
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class RegularIntervalTracker {
    // number of intervals currently flagged as outliers
    public int outlierCount;
    // number of samples seen
    public long sampleCount;
    // first sample's timestamp
    public long firstTimestamp;
    // previous sample's timestamp
    public long lastTimestamp;
    // outlier flag per slot of the last 15 samples
    public final boolean[] outlierFlags = new boolean[15];
    // sum of accepted intervals
    public long acceptedIntervalSum;
    // reference interval between the first two samples
    public long referenceInterval;
    // number of accepted intervals
    public long acceptedIntervalCount;

    public RegularIntervalTracker() {
    }

    /**
     * True only after more than 15 samples, with no flag set in any of the 15 slots.
     */
    public final boolean isRegular() {
        return this.sampleCount > 15L && this.outlierCount == 0;
    }

    /**
     * firstTimestamp, referenceInterval and lastTimestamp are not cleared. The next samples
     * overwrite them before use.
     */
    public final void reset() {
        this.sampleCount = 0L;
        this.acceptedIntervalCount = 0L;
        this.acceptedIntervalSum = 0L;
        this.outlierCount = 0;
        Arrays.fill(this.outlierFlags, false);
    }

    public final void onSample(long timestamp) {
        long count = this.sampleCount;
        // The first sample only records the start; no interval exists yet, so nothing is flagged.
        if (count == 0L) {
            this.firstTimestamp = timestamp;
        } else if (count == 1L) {
            // The second sample fixes the reference. For example, samples at 0 and 16,666,667 ns
            // give referenceInterval = 16,666,667.
            this.acceptedIntervalSum = this.referenceInterval = timestamp - this.firstTimestamp;
            this.acceptedIntervalCount = 1L;
        } else {
            long interval = timestamp - this.lastTimestamp;
            // For example, an interval of 17,000,000 against referenceInterval = 16,666,667
            // deviates by 333,333 and is accepted.
            long deviation = interval - this.referenceInterval;
            // Slots cycle through 15 entries, so outlierCount only counts flags among the most
            // recent samples.
            int index = (int) (count % 15L);
            boolean[] flags = this.outlierFlags;
            // intervals within 1 ms of the reference count as regular
            if (Math.abs(deviation) <= 1000000L) {
                this.acceptedIntervalCount += 1L;
                this.acceptedIntervalSum += interval;
                // A regular interval clears a flag left in this slot by an older sample, keeping
                // outlierCount in step with the flags.
                if (flags[index]) {
                    flags[index] = false;
                    --this.outlierCount;
                }
            } else if (!flags[index]) {
                flags[index] = true;
                ++this.outlierCount;
            }
        }
        // Every sample is counted, including the first two, so isRegular needs at least 14
        // compared intervals (counts 2 through 15).
        this.sampleCount += 1L;
        this.lastTimestamp = timestamp;
    }
}
