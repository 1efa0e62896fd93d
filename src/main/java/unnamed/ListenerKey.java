/*
 * Two keys are equal when they hold the same target object, by reference, and equal names. Using
 * the target's identity hash keeps hashCode consistent with that rule. name must be non-null.
 */
package unnamed;

/**
 *  作为键值对的key
 */
public final class ListenerKey<L> {
    public Object target;
    public String name;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ListenerKey)) return false;
        var key = (ListenerKey<?>) obj;
        return (target == key.target) && name.equals(key.name);
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(target) * 31 + name.hashCode();
    }
}
