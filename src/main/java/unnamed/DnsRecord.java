/*
 * Holds one record keyed by a string, with type, state, interval, deadline, label and tags as
 * public fields. Equality and hashing use the key alone, so records with the same key match in
 * sets and maps whatever their other fields. equals needs a non-null key on the record it is
 * called on.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class DnsRecord implements Cloneable {
    public long deadline;
    public long interval;
    public String key;
    public String label;
    public int state;
    public List<String> tags;
    public int type;

    /**
     * Sets state to 0 explicitly; interval and deadline keep their default of 0.
     */
    public static DnsRecord create(String key, int type) {
        DnsRecord job = new DnsRecord(key);
        job.type = type;
        job.state = 0;
        return job;
    }

    public DnsRecord() {
    }

    public DnsRecord(String key) {
        this.key = key;
    }

    /**
     * Makes a shallow clone, so the tags list is shared with the original; if cloning fails it
     * returns this record.
     */
    public final DnsRecord copy() {
        try {
            return (DnsRecord) super.clone();
        } catch (CloneNotSupportedException unused) {
            return this;
        }
    }

    @Override // java.lang.Object
    public final Object clone() throws CloneNotSupportedException {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return this;
        }
    }

    public final void setInterval(long interval) {
        // Intervals below 60 are raised to 60, e.g. 30 becomes 60 while 120 stays 120; direct
        // writes to the public field skip this floor.
        if (interval < 60) {
            this.interval = 60L;
        } else {
            this.interval = interval;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || DnsRecord.class != o.getClass()) {
            return false;
        }
        return this.key.equals(((DnsRecord) o).key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.key);
    }
}
