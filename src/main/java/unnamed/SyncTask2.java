package unnamed;

import java.util.List;
import java.util.Objects;

public final class SyncTask2 implements Cloneable {
    public long deadline;
    public long interval;
    public String key;
    public String label;
    public int state;
    public List<String> tags;
    public int type;

    /**
     * New tasks start with state 0.
     */
    public static SyncTask2 create(String key, int type) {
        SyncTask2 job = new SyncTask2(key);
        job.type = type;
        job.state = 0;
        return job;
    }

    public SyncTask2() {
    }

    public SyncTask2(String key) {
        this.key = key;
    }

    /**
     * Object.clone makes a shallow copy, so the tags list is shared with the original. If cloning
     * fails, this same instance is returned.
     */
    public final SyncTask2 copy() {
        try {
            return (SyncTask2) super.clone();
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
        // The interval has a floor of 60. For example, 30 stores 60 and 120 stores 120.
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
        if (o == null || SyncTask2.class != o.getClass()) {
            return false;
        }
        // Equality and hashCode use only key. Tasks with the same key are equal whatever their
        // other fields hold.
        return this.key.equals(((SyncTask2) o).key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hash(this.key);
    }
}
