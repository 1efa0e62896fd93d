/*
 * Gathers, on top of TypeSystemInferenceExtensionContext, the operations a type checker calls on
 * types, type constructors, arguments, parameters and captured types. All of these are passed as
 * opaque marker interfaces. Callers can test, convert, build and compare types without depending
 * on concrete type classes, and the implementer supplies all behaviour. Flexible types are reached
 * through their lower and upper bounds, and captured types through their constructor, projection
 * and capture status. Integer-literal types are reached through their possible integer types.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.DefinitelyNotNullTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemInferenceExtensionContext;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariableTypeConstructorMarker;

import java.util.Collection;
import java.util.List;

public interface TypeSystemContext extends TypeSystemInferenceExtensionContext {
    boolean isMarkedNullable(KotlinTypeMarker type);

    boolean isStubType(SimpleTypeMarker type);

    TypeCheckerState.SupertypesPolicy substitutionSupertypePolicy(SimpleTypeMarker type);

    boolean isNullableType(KotlinTypeMarker type);

    /**
     * Variance comes back as a plain int, as it also does for argument variance; the meaning of
     * each number is left to the implementation.
     */
    int getParameterVariance(TypeParameterMarker parameter);

    TypeParameterMarker getTypeParameter(TypeVariableTypeConstructorMarker variable);

    KotlinTypeMarker intersectTypes(List<? extends KotlinTypeMarker> types);

    boolean isDynamic(KotlinTypeMarker type);

    boolean isPrimitiveType(SimpleTypeMarker type);

    KotlinTypeMarker makeDefinitelyNotNullOrNotNull(KotlinTypeMarker type);

    SimpleTypeMarker makeDefinitelyNotNull(SimpleTypeMarker type);

    /**
     * The number of parameters a constructor declares; getParameter takes a position within this
     * count.
     */
    int parametersCount(TypeConstructorMarker constructor);

    /**
     * Accepts any type and always yields a SimpleTypeMarker, so callers need not check for
     * flexibility first.
     */
    SimpleTypeMarker upperBoundIfFlexible(KotlinTypeMarker type);

    TypeArgumentMarker asTypeArgument(KotlinTypeMarker type);

    TypeArgumentMarker projection(CapturedTypeConstructorMarker constructor);

    TypeParameterMarker getParameter(TypeConstructorMarker constructor, int index);

    boolean areEqualTypeConstructors(TypeConstructorMarker first, TypeConstructorMarker second);

    boolean isError(KotlinTypeMarker type);

    boolean isSingleClassifierType(SimpleTypeMarker type);

    TypeArgumentMarker getArgumentOrNull(SimpleTypeMarker type, int index);

    FlexibleTypeMarker asFlexibleType(KotlinTypeMarker type);

    TypeConstructorMarker typeConstructor(KotlinTypeMarker type);

    boolean isIntersection(TypeConstructorMarker constructor);

    SimpleTypeMarker original(DefinitelyNotNullTypeMarker type);

    boolean isClassTypeConstructor(TypeConstructorMarker constructor);

    SimpleTypeMarker asSimpleType(KotlinTypeMarker type);

    boolean isOldCapturedType(CapturedTypeMarker type);

    SimpleTypeMarker withNullability(SimpleTypeMarker type, boolean nullable);

    boolean isDenotable(TypeConstructorMarker constructor);

    TypeConstructorMarker simpleTypeConstructor(SimpleTypeMarker type);

    /**
     * Positions into an argument list; argumentListSize gives the length of that same list.
     */
    TypeArgumentMarker getArgumentAt(TypeArgumentListMarker arguments, int index);

    CapturedTypeMarker asCapturedType(SimpleTypeMarker type);

    boolean isIntegerLiteralTypeConstructor(TypeConstructorMarker constructor);

    /**
     * The two bounds of a flexible type, both simple types; the IfFlexible variants accept any
     * KotlinTypeMarker.
     */
    SimpleTypeMarker lowerBound(FlexibleTypeMarker type);

    SimpleTypeMarker captureFromExpression(SimpleTypeMarker type);

    SimpleTypeMarker upperBound(FlexibleTypeMarker type);

    TypeArgumentMarker getArgument(KotlinTypeMarker type, int index);

    boolean hasRecursiveBounds(TypeParameterMarker parameter, TypeConstructorMarker selfConstructor);

    int getArgumentVariance(TypeArgumentMarker argument);

    int argumentsCount(KotlinTypeMarker type);

    /**
     * Returns nothing, so any outcome shows only through side effects or a thrown exception.
     */
    void checkConstructorConsistency(SimpleTypeMarker type, TypeConstructorMarker constructor);

    boolean isProjectionNotNull(CapturedTypeMarker type);

    boolean isStarProjection(TypeArgumentMarker argument);

    KotlinTypeMarker makeNullable(KotlinTypeMarker type);

    int argumentListSize(TypeArgumentListMarker arguments);

    DefinitelyNotNullTypeMarker asDefinitelyNotNullType(SimpleTypeMarker type);

    TypeArgumentListMarker asArgumentList(SimpleTypeMarker type);

    boolean isFlexible(KotlinTypeMarker type);

    boolean hasFlexibleNullability(KotlinTypeMarker type);

    KotlinTypeMarker getType(TypeArgumentMarker argument);

    boolean isAnyConstructor(TypeConstructorMarker constructor);

    boolean isClassType(SimpleTypeMarker type);

    CapturedTypeConstructorMarker capturedTypeConstructor(CapturedTypeMarker type);

    boolean isIntegerLiteralType(SimpleTypeMarker type);

    boolean isNothingConstructor(TypeConstructorMarker constructor);

    SimpleTypeMarker lowerBoundIfFlexible(KotlinTypeMarker type);

    KotlinTypeMarker lowerType(CapturedTypeMarker type);

    Collection<KotlinTypeMarker> supertypes(TypeConstructorMarker constructor);

    boolean isCommonFinalClassConstructor(TypeConstructorMarker constructor);

    /**
     * Returns a collection, so one integer-literal type can stand for several candidate integer
     * types.
     */
    Collection<KotlinTypeMarker> possibleIntegerTypes(SimpleTypeMarker type);

    CaptureStatus captureStatus(CapturedTypeMarker type);

    boolean isDefinitelyNotNullType(KotlinTypeMarker type);
}
