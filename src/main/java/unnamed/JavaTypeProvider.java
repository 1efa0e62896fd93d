/*
 * Adds a reflective Java Type to a ChartSeries.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JavaTypeProvider extends ChartSeries {
    Type getJavaType();
}
