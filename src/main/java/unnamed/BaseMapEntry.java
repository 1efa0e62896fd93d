/*
 * Base for Map.Entry implementations that derives equality, hashing and text form from the
 * subclass's getKey and getValue. An entry therefore equals any Map.Entry, of any class, whose key
 * and value are equal.
 */
package unnamed;

import com.google.common.base.Objects;

import java.util.Map;

public abstract class BaseMapEntry<K, V> implements Map.Entry<K, V> {
    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            if (Objects.equal(getKey(), entry.getKey()) && Objects.equal(getValue(), entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override // java.util.Map.Entry
    public abstract K getKey();

    @Override // java.util.Map.Entry
    public abstract V getValue();

    @Override // java.util.Map.Entry
    public final int hashCode() {
        K key = getKey();
        V value = getValue();
        // XOR of the key and value hashes, with null counted as 0, follows the Map.Entry hashCode
        // contract; for example, key hash 5 and a null value give 5.
        return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(getKey());
        String valueOf2 = String.valueOf(getValue());
        // Presizes the builder for key text, value text and the one-character separator; a null
        // key or value prints as "null".
        int length = valueOf2.length() + valueOf.length() + 1;
        StringBuilder sb = new StringBuilder(length);
        sb.append(valueOf);
        sb.append("=");
        sb.append(valueOf2);
        return sb.toString();
    }
}
