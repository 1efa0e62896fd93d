/*
 * Declares a Kotlin reflection annotated element that exposes type projections, a classifier and
 * an enabled flag.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KTypeProjection;

public interface ChartSeries extends KAnnotatedElement {
    List<KTypeProjection> getEntries();

    KClassifier getLegend();

    boolean isEnabled();
}
