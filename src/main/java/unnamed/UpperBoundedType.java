/*
 * Java classifier that reports the classifier types bounding it from above, as a collection.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifier;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType;

import java.util.Collection;

public interface UpperBoundedType extends JavaClassifier {

    Collection<JavaClassifierType> getUpperBounds();
}
