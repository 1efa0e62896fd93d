/*
 * Keeps an ordered list of data-class-to-TaskFactory entries and finds a factory for a requested
 * type.
 */
package unnamed;

import java.util.ArrayList;

public final class EncoderRegistry2 {
    public final ArrayList entries = new ArrayList();

    /**
     * Scans in insertion order and returns the first entry whose class isAssignableFrom cls. An
     * earlier supertype entry therefore wins over a later, more exact one. Returns null when
     * nothing matches.
     */
    public final synchronized <Z> TaskFactory<Z> findEncoder(Class<Z> cls) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry encoderEntry = (EncoderEntry) this.entries.get(i);
            if (encoderEntry.dataClass.isAssignableFrom(cls)) {
                return encoderEntry.encoder;
            }
        }
        return null;
    }

    public static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final TaskFactory<T> encoder;

        public EncoderEntry(Class<T> cls, TaskFactory<T> taskFactory) {
            this.dataClass = cls;
            this.encoder = taskFactory;
        }
    }
}
