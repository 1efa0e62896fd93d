/*
 * Base for elements backed by a reflection Type: annotation lookup scans getAnnotations() for a
 * matching fully qualified name, while equality, hashing and the string form all derive from
 * getReflectType(), so subclasses supply only the type and the annotations.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.lang.reflect.Type;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractAnnotatedElement implements AnnotatedDescriptor {
    public abstract Type getReflectType();

    @Override
    public JavaAnnotation findAnnotation(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterator<JavaAnnotation> iterator = getAnnotations().iterator();
        while (true) {
            JavaAnnotation annotation;
            ClassId classId;
            FqName targetFqName;
            // The inner loop skips annotations whose class id is null or gives no single name; the
            // first match is returned, and null if none match.
            do {
                if (!iterator.hasNext()) {
                    return null;
                }
                annotation = (JavaAnnotation) iterator.next();
                classId = annotation.getClassId();
                targetFqName = classId != null ? classId.asSingleFqName() : null;
            } while (targetFqName == null);
            if (Intrinsics.areEqual(targetFqName, fqName)) {
                return annotation;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances of different subclasses still compare equal when their reflect types are
        // equal, which keeps equals consistent with hashCode.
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
