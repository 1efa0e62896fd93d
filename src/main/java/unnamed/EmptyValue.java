/*
 * Wraps one arbitrary value, null allowed, and renders it as Empty[value], for example Empty[42]
 * for 42.
 */
package unnamed;

public final class EmptyValue {
    public final Object value;

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilderFactory.create("Empty[");
        sb.append(this.value);
        sb.append(']');
        return sb.toString();
    }

    public EmptyValue(Object value) {
        this.value = value;
    }
}
