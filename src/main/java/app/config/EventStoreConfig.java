/*
 * Immutable value class holding five event store limits. Two instances are equal when all five
 * fields match. hashCode and toString read the same fields.
 */
package app.config;

public final class EventStoreConfig {
    /**
     * By constructor order these are: storage limit 10485760 bytes, load batch 200,
     * critical-section timeout 10000 ms, clean-up age 604800000, and blob limit 81920 bytes per
     * row.
     */
    public static final EventStoreConfig DEFAULT_CONFIG = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);

    public final long maxStorageSizeInBytes;
    public final int criticalSectionEnterTimeoutMs;
    public final int loadBatchSize;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    /**
     * Parameter order differs from field order: loadBatchSize comes second, before the timeout.
     */
    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The class is final, so instanceof admits only this exact type and equality stays
        // symmetric.
        if (o instanceof EventStoreConfig) {
            EventStoreConfig eventStoreConfig = (EventStoreConfig) o;
            if (this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs && this.eventCleanUpAge == eventStoreConfig.eventCleanUpAge && this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long maxStorageSizeInBytes = this.maxStorageSizeInBytes;
        int loadBatchSize = this.loadBatchSize;
        int criticalSectionEnterTimeoutMs = this.criticalSectionEnterTimeoutMs;
        long eventCleanUpAge = this.eventCleanUpAge;
        // Each long is folded to an int by XOR-ing its high and low halves. Fields are combined in
        // order (storage size, batch size, timeout, clean-up age, blob size), multiplying by
        // 1000003 between steps. It uses the same fields as equals, so equal configs hash alike.
        return (((int) (eventCleanUpAge ^ (eventCleanUpAge >>> 32))) ^ ((criticalSectionEnterTimeoutMs ^ ((loadBatchSize ^ (((1000003 ^ ((int) (maxStorageSizeInBytes ^ (maxStorageSizeInBytes >>> 32)))) * 1000003)) * 1000003)) * 1000003)) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        return "EventStoreConfig{maxStorageSizeInBytes=" + this.maxStorageSizeInBytes + ", loadBatchSize=" + this.loadBatchSize + ", criticalSectionEnterTimeoutMs=" + this.criticalSectionEnterTimeoutMs + ", eventCleanUpAge=" + this.eventCleanUpAge + ", maxBlobByteSizePerRow=" + this.maxBlobByteSizePerRow + "}";
    }
}
