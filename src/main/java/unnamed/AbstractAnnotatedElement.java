package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.lang.reflect.Type;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractAnnotatedElement implements AnnotationOwner {
    public abstract Type getReflectType();

    /**
     * Returns the first annotation whose class name equals fqName; annotations with no class id or
     * name are skipped, and the result is null when none match.
     */
    @Override
    public Annotation2 findAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterator<Annotation2> iterator = getAnnotations().iterator();
        while (true) {
            Annotation2 annotation;
            ClassId classId;
            FqName targetFqName;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }
                annotation = (Annotation2) iterator.next();
                classId = annotation.i();
                targetFqName = classId != null ? classId.b() : null;
            } while (targetFqName == null);
            if (Intrinsics.areEqual(targetFqName, fqName)) {
                return annotation;
            }
        }
    }

    /**
     * Equality depends only on the reflected Type, so different subclasses wrapping the same Type
     * are equal; hashCode matches this.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof AbstractAnnotatedElement && Intrinsics.areEqual(getReflectType(), ((AbstractAnnotatedElement) other).getReflectType());
    }

    @Override
    public final int hashCode() {
        return getReflectType().hashCode();
    }

    @Override
    public final String toString() {
        return getClass().getName() + ": " + getReflectType();
    }

}
