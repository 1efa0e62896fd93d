/*
 * Holds two EnhancedAnnotations built once at class initialization from Kotlin's enhanced
 * nullability and enhanced mutability annotation names; if either constant were null, the check
 * would throw and class initialization would fail.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import kotlin.jvm.internal.Intrinsics;

public final class JvmTypeQualifiers {
    public static final EnhancedAnnotations nullabilityQualifier;
    public static final EnhancedAnnotations mutabilityQualifier;

    static {
        FqName fqName = JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION;
        Intrinsics.checkNotNullExpressionValue(fqName, "ENHANCED_NULLABILITY_ANNOTATION");
        nullabilityQualifier = new EnhancedAnnotations(fqName);
        FqName fqName2 = JvmAnnotationNames.ENHANCED_MUTABILITY_ANNOTATION;
        Intrinsics.checkNotNullExpressionValue(fqName2, "ENHANCED_MUTABILITY_ANNOTATION");
        mutabilityQualifier = new EnhancedAnnotations(fqName2);
    }
}
