package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaElement;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.jvm.functions.Function1;

/**
 * Class file source identified by the FqName that getClassId returns.
 */
public interface ClassFileSource extends AnnotatedDescriptor, JavaElement {
    FqName getClassId();

    void setOnReady(Function1 callback);

    void release();
}
