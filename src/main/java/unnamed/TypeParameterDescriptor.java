/*
 * Describes one type parameter in Kotlin reflection's descriptor model: its index, variance,
 * reified flag, upper bounds, original descriptor and capture from an outer declaration, plus a
 * storage manager and a function descriptor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.Variance;

import java.util.List;

public interface TypeParameterDescriptor extends ClassifierDescriptor, Nullable {
    @Override
    FunctionDescriptor getFunctionDescriptor();

    StorageManager2 getStorageManager();

    int getIndex();

    TypeParameterDescriptor getOriginal();

    Variance getVariance();

    boolean isCapturedFromOuterDeclaration();

    boolean isReified();

    List<KotlinType> getUpperBounds();
}
