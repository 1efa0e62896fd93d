/*
 * Builds a type substitution that pairs each declared type parameter of one class descriptor with
 * the same-position parameter of another. Keys are what h() returns for each parameter of from.
 * Values are type projections of the default types of the parameters of to. The pairs become a map
 * inside a StaticTypeMap.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class TypeParameterSubstitutorFactory {
    public static final ConstructorSubstitution createSubstitutor(ClassDescriptor from, ClassDescriptor to) {
        // Only to is null-checked; from is dereferenced directly.
        Intrinsics.checkNotNullParameter(to, "to");
        // Both sizes are read but not compared.
        from.getDeclaredTypeParameters().size();
        to.getDeclaredTypeParameters().size();
        Iterable<TypeParameterDescriptor> iterable = from.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(iterable, "from.declaredTypeParameters");
        // Presized to the number of parameters.
        Collection fromConstructors = new ArrayList(CollectionUtils.sizeOf(iterable));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            fromConstructors.add(((TypeParameterDescriptor) item).h());
        }
        List allFromParameters = (List) fromConstructors;
        Iterable<TypeParameterDescriptor> iterable2 = to.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(iterable2, "to.declaredTypeParameters");
        Collection toProjections = new ArrayList(CollectionUtils.sizeOf(iterable2));
        Iterator iterator2 = iterable2.iterator();
        while (iterator2.hasNext()) {
            Object item2 = iterator2.next();
            TypeParameterDescriptor it = (TypeParameterDescriptor) item2;
            DefaultType defaultType = it.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "it.defaultType");
            toProjections.add(TypeProjectionUtils.asTypeProjection(defaultType));
        }
        List allToParameters = (List) toProjections;
        // zip stops at the shorter list, so extra parameters on either side are dropped, and toMap
        // keeps the last value for a repeated key.
        return new StaticTypeMap(MapsKt.toMap(CollectionsKt.zip(allFromParameters, allToParameters)), false);
    }
}
