/*
 * Value object pairing a TimeSource clock with per-Priority entries. Both are required to be
 * non-null at construction, and equality and hashing use only these two.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class SchedulerConfigImpl extends BaseSchedulerConfig {
    public final TimeSource clock;
    public final Map<Priority, BaseSchedulerConfig.Entry> values;

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("SchedulerConfig{clock=");
        sb.append(this.clock);
        sb.append(", values=");
        sb.append(this.values);
        sb.append("}");
        return sb.toString();
    }

    public SchedulerConfigImpl(TimeSource timeSource, Map<Priority, BaseSchedulerConfig.Entry> map) {
        Objects.requireNonNull(timeSource, "Null clock");
        this.clock = timeSource;
        Objects.requireNonNull(map, "Null values");
        this.values = map;
    }

    @Override
    public TimeSource getClock() {
        return this.clock;
    }

    @Override
    public Map<Priority, BaseSchedulerConfig.Entry> getValues() {
        return this.values;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any BaseSchedulerConfig and compares through its getters, so instances of other
        // subclasses can be equal to this one.
        if (!(obj instanceof BaseSchedulerConfig)) {
            return false;
        }
        BaseSchedulerConfig other = (BaseSchedulerConfig) obj;
        if (!this.clock.equals(other.getClock()) || !this.values.equals(other.getValues())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies in int with overflow: with both hash codes 0, the result is 1000003 * 1000003
        // = 1000006000009, which wraps to -721379959.
        return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
    }
}
