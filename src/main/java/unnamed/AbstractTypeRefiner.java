/*
 * Refines Kotlin types by unwrapping them and approximating the parts that hold captured,
 * integer-value or intersection constructors. refineType accepts only KotlinType values. It
 * approximates a TypeBase directly, or approximates both the b and c parts of a g82 value. It then
 * reattaches the origin, which goes through PrepareTypeReference and so back into refineType.
 * approximateType caches the captured constructor's supertypes on the constructor itself.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class AbstractTypeRefiner extends BaseStyle {
	@Override
	public final AbstractRequestBuilder refineType(KotlinTypeMarker type) {
		AbstractRequestBuilder unwrapped;
		AbstractRequestBuilder refined;
		Intrinsics.checkNotNullParameter(type, "type");
		if (type instanceof KotlinType) {
			unwrapped = ((KotlinType) type).Q0();
			if (unwrapped instanceof TypeBase) {
				refined = approximateType((TypeBase) unwrapped);
			} else if (unwrapped instanceof g82) {
				g82 flexibleType = (g82) unwrapped;
				TypeBase lower = approximateType(flexibleType.b);
				TypeBase upper = approximateType(flexibleType.c);
				// These are reference comparisons: when neither part changed, the unwrapped value
				// is reused rather than rebuilt by rv3.c.
				if (lower != flexibleType.b || upper != flexibleType.c) {
					refined = rv3.c(lower, upper);
				} else {
					refined = unwrapped;
				}
			} else {
				// Any unwrapped kind other than TypeBase or g82 ends here.
				throw new NoWhenBranch();
			}
			Function1 prepareType = new PrepareTypeReference(this);
			Intrinsics.checkNotNullParameter(refined, "<this>");
			Intrinsics.checkNotNullParameter(unwrapped, "origin");
			KotlinType unwrapOrigin = MutexFactory.unwrapOrigin(unwrapped);
			// A null origin stays null; otherwise the origin is refined by this same method before
			// it is attached.
			return MutexFactory.withOrigin(refined, unwrapOrigin != null ? (KotlinType) prepareType.invoke(unwrapOrigin) : null);
		}
		// Type markers that are not KotlinType are rejected.
		throw new IllegalArgumentException("Failed requirement.".toString());
	}

	public final TypeBase approximateType(TypeBase typeBase) {
		TypeId constructor = typeBase.N0();
		boolean z = constructor instanceof g70;
		boolean z2 = true;
		AbstractRequestBuilder abstractRequestBuilder = null;
		if (z) {
			g70 capturedTypeConstructor = (g70) constructor;
			ZipSourceSpec projection = capturedTypeConstructor.a;
			// The projection type is used only under IN variance; for any other variance
			// abstractRequestBuilder stays null in the result.
			if (projection.getSource() != Variance.IN_VARIANCE) {
				z2 = false;
			}
			if (!z2) {
				projection = null;
			}
			KotlinType projectionType;
			if (projection != null && (projectionType = projection.getType()) != null) {
				abstractRequestBuilder = projectionType.Q0();
			}
			// The supertypes are built on the first call only and stored in the constructor's b
			// field, so later calls reuse that cached object.
			if (capturedTypeConstructor.b == null) {
				ZipSourceSpec projection2 = capturedTypeConstructor.a;
				Iterable iterable = capturedTypeConstructor.b();
				ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
				for (KotlinType type : (Iterable<KotlinType>) iterable) {
					list.add(type.Q0());
				}
				Intrinsics.checkNotNullParameter(projection2, "projection");
				capturedTypeConstructor.b = new CapturedTypeSupertypes(projection2, new ListProvider(list), null, null);
			}
			InferenceOrigin inferenceOrigin = InferenceOrigin.FOR_SUBTYPING;
			CapturedTypeSupertypes capturedTypeSupertypes = capturedTypeConstructor.b;
			Intrinsics.checkNotNull(capturedTypeSupertypes);
			return new fw4(inferenceOrigin, capturedTypeSupertypes, abstractRequestBuilder, typeBase.M0(), typeBase.O0(), 32);
		}
		if (constructor instanceof IntegerValueType) {
			Objects.requireNonNull((IntegerValueType) constructor);
			CollectionsKt.collectionSizeOrDefault(null, 10);
			throw null;
		}
		// Intersections are rebuilt only when O0() is true; in every other case the input is
		// returned unchanged.
		if (constructor instanceof IntersectionType && typeBase.O0()) {
			IntersectionType intersectionType = (IntersectionType) constructor;
			Iterable iterable = intersectionType.supertypes;
			ArrayList list2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
			boolean z3 = false;
			for (KotlinType kotlinType : (Iterable<KotlinType>) iterable) {
				list2.add(StateFormatter.mapType(kotlinType));
				z3 = true;
			}
			IntersectionType newIntersectionType = null;
			// z3 is set only when at least one supertype was mapped, so an empty intersection
			// keeps its original constructor.
			if (z3) {
				KotlinType alternative = intersectionType.alternative;
				KotlinType mappedAlternative = alternative != null ? StateFormatter.mapType(alternative) : null;
				list2.isEmpty();
				// The LinkedHashSet drops duplicate mapped types and keeps their first-seen order.
				LinkedHashSet set = new LinkedHashSet<>(list2);
				set.hashCode();
				newIntersectionType = new IntersectionType(set);
				newIntersectionType.alternative = mappedAlternative;
			}
			typeBase = (newIntersectionType != null ? newIntersectionType : intersectionType).createType();
		}
		return typeBase;
	}

	/**
	 * Stateless shared instance that uses the inherited behaviour as it is.
	 */
	public static final class DefaultTypeRefiner extends AbstractTypeRefiner {
		public static final DefaultTypeRefiner INSTANCE = new DefaultTypeRefiner();
	}
}
