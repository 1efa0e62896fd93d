/*
 * Wraps a reflected field and switches off its access checks once, when the wrapper is built.
 */
package unnamed;

import java.lang.reflect.Field;

public final class AccessibleField<T> {
    public final Field field;

    public AccessibleField(Field field) {
        this.field = field;
        field.setAccessible(true);
    }

}
