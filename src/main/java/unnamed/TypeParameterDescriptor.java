package unnamed;

import java.util.List;

/**
 * Describes a declared type parameter: its index, variance, reified flag and upper bounds.
 */
public interface TypeParameterDescriptor extends TypeDescriptor, Nullable {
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
