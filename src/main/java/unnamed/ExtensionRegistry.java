/*
 * Maps extensions by a key made of their containing type, compared by identity, and their field
 * number.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExtensionRegistry {
    /**
     * Backed by Collections.emptyMap, so calling register on EMPTY throws
     * UnsupportedOperationException.
     */
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry(true);
    public final Map<IdentityIntKey, LiteMessage.Extension<?, ?>> extensions;

    /** Key made of an object compared by identity and a number. */
    public static final class IdentityIntKey {
        public final Object identity;

        public final int number;

        public IdentityIntKey(Object identity, int number) {
            this.identity = identity;
            this.number = number;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof IdentityIntKey)) {
                return false;
            } else {
                IdentityIntKey intKey = (IdentityIntKey) other;
                return this.identity == intKey.identity && this.number == intKey.number;
            }
        }

        @Override
        public final int hashCode() {
            // Example: an identity hash of 3 and number 5 give 3 * 65535 + 5 = 196610; int
            // overflow wraps silently.
            return System.identityHashCode(this.identity) * 65535 + this.number;
        }
    }

    public ExtensionRegistry() {
        extensions = new HashMap<>();
    }

    public ExtensionRegistry(boolean empty) {
        // The flag's value is not read; any call gives the immutable empty map.
        extensions = Collections.emptyMap();
    }

    public final void register(LiteMessage.Extension<?, ?> extension) {
        // A later extension with the same containing type object and number replaces the earlier
        // one.
        extensions.put(new IdentityIntKey(extension.containingType, extension.descriptor.number), extension);
    }
}
