/*
 * Immutable holder for five event store limits: storage size in bytes, load batch size, critical
 * section timeout, clean-up age and maximum blob bytes per row. equals compares against any
 * AbstractEventStoreConfig through its getters, so instances of different subclasses match when
 * all five values agree. hashCode folds the same five values.
 */
package unnamed;

public final class EventStoreConfig extends AbstractEventStoreConfig {
    public final long maxStorageSizeInBytes;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int maxBlobByteSizePerRow;

    @Override
    public final String toString() {
        StringBuilder b = StringBuilderFactory.create("EventStoreConfig{maxStorageSizeInBytes=");
        b.append(this.maxStorageSizeInBytes);
        b.append(", loadBatchSize=");
        b.append(this.loadBatchSize);
        b.append(", criticalSectionEnterTimeoutMs=");
        b.append(this.criticalSectionEnterTimeoutMs);
        b.append(", eventCleanUpAge=");
        b.append(this.eventCleanUpAge);
        b.append(", maxBlobByteSizePerRow=");
        // The helper appends the last int and the closing brace and returns the finished string.
        return ProviderUtils2.appendIntAndString(b, this.maxBlobByteSizePerRow, "}");
    }

    /**
     * Arguments map in order to storage bytes (j), batch size (i), timeout (i2), clean-up age (j2)
     * and max blob bytes (i3).
     */
    public EventStoreConfig(long j, int i, int i2, long j2, int i3) {
        this.maxStorageSizeInBytes = j;
        this.loadBatchSize = i;
        this.criticalSectionEnterTimeoutMs = i2;
        this.eventCleanUpAge = j2;
        this.maxBlobByteSizePerRow = i3;
    }

    @Override
    public final int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }

    @Override
    public final long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public final int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public final int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public final long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractEventStoreConfig) {
            AbstractEventStoreConfig aVar = (AbstractEventStoreConfig) obj;
            // The other side is read through getters, not fields, so any subclass's own values are
            // compared.
            if (this.maxStorageSizeInBytes == aVar.getMaxStorageSizeInBytes() && this.loadBatchSize == aVar.getLoadBatchSize() && this.criticalSectionEnterTimeoutMs == aVar.getCriticalSectionEnterTimeoutMs() && this.eventCleanUpAge == aVar.getEventCleanUpAge() && this.maxBlobByteSizePerRow == aVar.getMaxBlobByteSizePerRow()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.maxStorageSizeInBytes;
        // Each long is first folded to an int by xoring its high and low 32 bits, so 0x100000002
        // folds to 3. The running value is then xored with each field and multiplied by 1000003 in
        // field order.
        int i = ((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003 ^ this.criticalSectionEnterTimeoutMs) * 1000003;
        long j2 = this.eventCleanUpAge;
        return ((i ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }
}
