/*
 * Orders FieldInfo objects by getName() using Kotlin's compareValues, which places null names
 * before non-null ones.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class NameComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        FieldInfo fieldInfo = (FieldInfo) t;
        FieldInfo fieldInfo2 = (FieldInfo) t2;
        return ComparisonsKt.compareValues(fieldInfo.getName(), fieldInfo2.getName());
    }
}
