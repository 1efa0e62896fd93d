/*
 * Value type pairing a field name with a map from annotation class to annotation instance.
 * Equality and hashing use both parts, and of() builds a descriptor with an empty property map.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    /**
     * The access argument is accepted but never read.
     */
    public FieldDescriptor(String str, Map map, Object access) {
        this.name = str;
        // Keeps the caller's map reference, so later changes to that map alter this descriptor's
        // properties, equality and hash.
        this.properties = map;
    }

    public FieldDescriptor(String str, Map<Class<?>, Object> map) {
        this.name = str;
        this.properties = map;
    }

    public static FieldDescriptor of(String str) {
        return new FieldDescriptor(str, Collections.emptyMap());
    }

    /**
     * Unchecked cast: it returns null when no entry exists, and a stored value of another type
     * fails with ClassCastException only at the call site.
     */
    public final <T extends Annotation> T getProperty(Class<T> cls) {
        return (T) this.properties.get(cls);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
        if (!this.name.equals(fieldDescriptor.name) || !this.properties.equals(fieldDescriptor.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the name's hash plus the map's hash, which keeps it consistent with
        // equals; a null name throws here.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder s = StringBuilderFactory.newBuilder("FieldDescriptor{name=");
        s.append(this.name);
        s.append(", properties=");
        // Prints only the annotation values, not their class keys.
        s.append(this.properties.values());
        s.append("}");
        return s.toString();
    }
}
