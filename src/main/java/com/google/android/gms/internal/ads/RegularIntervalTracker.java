package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class RegularIntervalTracker {
    // number of intervals currently flagged as outliers
    public int h;
    // number of samples seen
    public long d;
    // first sample's timestamp
    public long a;
    // previous sample's timestamp
    public long c;
    // outlier flag per slot of the last 15 samples
    public final boolean[] g = new boolean[15];
    // sum of accepted intervals
    public long f;
    // reference interval between the first two samples
    public long b;
    // number of accepted intervals
    public long e;

    public RegularIntervalTracker() {
    }

    /**
     * True only after more than 15 samples, with no flag set in any of the 15 slots.
     */
    public final boolean c() {
        return this.d > 15L && this.h == 0;
    }

    /**
     * a, b and c are not cleared. The next samples overwrite them before use.
     */
    public final void b() {
        this.d = 0L;
        this.e = 0L;
        this.f = 0L;
        this.h = 0;
        Arrays.fill(this.g, false);
    }

    public final void a(long timestamp) {
        long count = this.d;
        if (count == 0L) {
            this.a = timestamp;
        } else if (count == 1L) {
            // The second sample fixes the reference. For example, samples at 0 and 16,666,667 ns
            // give b = 16,666,667.
            this.f = this.b = timestamp - this.a;
            this.e = 1L;
        } else {
            long interval = timestamp - this.c;
            // For example, an interval of 17,000,000 against b = 16,666,667 deviates by 333,333
            // and is accepted.
            long deviation = interval - this.b;
            // Slots cycle through 15 entries, so h only counts flags among the most recent
            // samples.
            int index = (int) (count % 15L);
            boolean[] flags = this.g;
            // intervals within 1 ms of the reference count as regular
            if (Math.abs(deviation) <= 1000000L) {
                this.e += 1L;
                this.f += interval;
                // A regular interval clears a flag left in this slot by an older sample, keeping h
                // in step with the flags.
                if (flags[index]) {
                    flags[index] = false;
                    --this.h;
                }
            } else if (!flags[index]) {
                flags[index] = true;
                ++this.h;
            }
        }
        this.d += 1L;
        this.c = timestamp;
    }
}
