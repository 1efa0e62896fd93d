/*
 * Holds a value either as cached bytes or as a MessageSchema2 source. Both fields are volatile and
 * are written under the object's lock using double-checked locking. setSource stores the first
 * source it is given and resets the cache to EMPTY. getValue fills a null cache from the source's
 * unknown field set, or with EMPTY when there is no source. equals compares by source when either
 * side has one, and otherwise by bytes.
 */
package unnamed;

public class LazyValueHolder {
    // Forces the extension table to be initialised with this class.
    static {
        ExtensionTable extensionTable = ExtensionTable.DEFAULT;
    }

    public volatile ByteSequence cachedValue;
    public volatile MessageSchema2 source;

    public final int size() {
        if (this.cachedValue != null) {
            // Cached bytes take precedence over the source; this cast requires the cached value to
            // be a ByteArraySequence.
            return ((ByteArraySequence) this.cachedValue).bytes.length;
        }
        if (this.source != null) {
            return this.source.getTag();
        }
        return 0;
    }

    public final ByteSequence getValue() {
        if (this.cachedValue != null) {
            return this.cachedValue;
        }
        synchronized (this) {
            // Checked again under the lock so that two threads racing past the first check compute
            // the value only once.
            if (this.cachedValue != null) {
                return this.cachedValue;
            }
            this.cachedValue = this.source == null ? ByteSequence.EMPTY : this.source.getUnknownFieldSet();
            return this.cachedValue;
        }
    }

    public final void setSource(MessageSchema2 messageSchema2) {
        if (this.source == null) {
            synchronized (this) {
                // Only the first call takes effect; later calls are ignored, even when they pass a
                // different source.
                if (this.source == null) {
                    try {
                        if (false) {
                            throw (InvalidDataException) null;
                        }
                        this.source = messageSchema2;
                        this.cachedValue = ByteSequence.EMPTY;
                    } catch (InvalidDataException e) {
                        this.source = messageSchema2;
                        this.cachedValue = ByteSequence.EMPTY;
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyValueHolder)) {
            return false;
        }
        LazyValueHolder lazyValueHolder = (LazyValueHolder) obj;
        MessageInfoProvider messageInfoProvider = this.source;
        MessageInfoProvider messageInfoProvider2 = lazyValueHolder.source;
        if (messageInfoProvider == null && messageInfoProvider2 == null) {
            return getValue().equals(lazyValueHolder.getValue());
        }
        if (messageInfoProvider != null && messageInfoProvider2 != null) {
            return messageInfoProvider.equals(messageInfoProvider2);
        }
        // One side has a source and the other does not: the other object is given a source from
        // getMessageInfo, which mutates it, and the two sources are then compared.
        if (messageInfoProvider != null) {
            lazyValueHolder.setSource(messageInfoProvider.getMessageInfo());
            return messageInfoProvider.equals(lazyValueHolder.source);
        }
        setSource(messageInfoProvider2.getMessageInfo());
        return this.source.equals(messageInfoProvider2);
    }

    @Override
    public int hashCode() {
        // Constant, so holders that are equal by source or by bytes always share a hash code,
        // whichever way equals decides.
        return 1;
    }
}
