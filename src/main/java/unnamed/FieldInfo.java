/*
 * Exposes a field's name, index, count, type and required/available flags, plus annotations.
 */
package unnamed;

import kotlin.reflect.KAnnotatedElement;

public interface FieldInfo extends KAnnotatedElement {
    public boolean isAvailable();

    public int getCount();

    public int getIndex();

    public String getName();

    ChartSeries getType();

    public boolean isRequired();
}
