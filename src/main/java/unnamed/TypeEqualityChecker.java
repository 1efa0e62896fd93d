/*
 * Compares type constructors using a pair of function descriptors and an isFirstAbsolute flag
 * fixed at construction. areEqualTypes first tries plain equality, then hands matching
 * type-parameter declarations to TypeParameterEquality.Companion.areEquivalent together with a
 * PairMatchPredicate built from the two descriptors.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

import kotlin.jvm.internal.Intrinsics;

/**
 * Treats two TypeConstructor values as equal when they are identical or when their TypeParameterDescriptor declarations are
 * equivalent under both function contexts.
 */
public final class TypeEqualityChecker implements EqualityComparison {
    /**
     * Passed unchanged to areEquivalent on every type-parameter comparison.
     */
    public final boolean isFirstAbsolute;
    public final FunctionDescriptor2 firstContext;
    public final FunctionDescriptor2 secondContext;

    public TypeEqualityChecker(final boolean isFirstAbsolute2, final FunctionDescriptor2 firstContext2, final FunctionDescriptor2 secondContext2) {
        this.isFirstAbsolute = isFirstAbsolute2;
        this.firstContext = firstContext2;
        this.secondContext = secondContext2;
    }

    @Override
    public final boolean areEqualTypes(final TypeConstructor c1, final TypeConstructor c2) {
        final boolean $isFirstAbsolute = this.isFirstAbsolute;
        final FunctionDescriptor2 $a = this.firstContext;
        final FunctionDescriptor2 $b = this.secondContext;

        // Each check throws on null, so a checker built with a null context fails on its first
        // comparison, even for identical constructors.
        Intrinsics.checkNotNullParameter((Object)$a, "$a");
        Intrinsics.checkNotNullParameter((Object)$b, "$b");
        Intrinsics.checkNotNullParameter((Object)c1, "c1");
        Intrinsics.checkNotNullParameter((Object)c2, "c2");
        // Intrinsics.areEqual is a null-safe equals; equal constructors return before any
        // declaration is read.
        if (Intrinsics.areEqual((Object)c1, (Object)c2)) {
            return true;
        }
        final Object firstDeclaration = c1.a();
        final Object secondDeclaration = c2.a();
        if (firstDeclaration instanceof TypeParameterDescriptor && secondDeclaration instanceof TypeParameterDescriptor) {
            // A new PairMatchPredicate is built for each comparison from the two stored contexts.
            return TypeParameterEquality.Companion.areEquivalent((TypeParameterDescriptor)firstDeclaration, (TypeParameterDescriptor)secondDeclaration, $isFirstAbsolute, new PairMatchPredicate($a, $b));
        }
        // Differing values whose declarations are not both TypeParameterDescriptor are never equal.
        return false;
    }
}
