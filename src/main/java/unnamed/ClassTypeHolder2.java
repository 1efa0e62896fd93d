/*
 * Wraps a Java Class as an annotated reflected type. The reflect type is the class itself, the
 * annotation list is the empty list, and resolveAnnotations does nothing.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import java.lang.reflect.Type;
import java.util.Collection;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ClassTypeHolder2 extends AbstractAnnotatedElement implements TypeAnnotatedElement {
    public final Class<?> javaClass;
    public final EmptyList annotationList;

    /** Returns the primitive kind of the class, or null for void. */
    @Override
    public final PrimitiveType getType() {
        // void maps to null. Any other class is looked up by its getName() value, for example
        // "int" for int.class.
        return Intrinsics.areEqual(this.javaClass, void.class)
                ? null
                : JvmPrimitiveKind.byName(this.javaClass.getName()).getKind();
    }

    @Override
    public final Type getReflectType() {
        return this.javaClass;
    }

    public ClassTypeHolder2(Class<?> cls) {
        this.javaClass = cls;
        this.annotationList = EmptyList.INSTANCE;
    }

    @Override
    public final Collection<Annotation2> getAnnotations() {
        return this.annotationList;
    }

    @Override
    public final void resolveAnnotations() {
    }
}
