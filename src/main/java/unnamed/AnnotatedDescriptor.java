/*
 * Interface for a Java element that can look up one annotation by its fully qualified name, list
 * all its annotations, and be reset.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.Collection;

public interface AnnotatedDescriptor extends JavaElement {
    JavaAnnotation findAnnotation(FqName fqName);

    Collection<JavaAnnotation> getAnnotations();

    void reset();
}
