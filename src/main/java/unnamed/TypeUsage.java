/*
 * Holds three final values describing how a type is used: an int usage code, a set of type
 * parameter descriptors and a SimpleType scope. All three are set once in the constructor.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class TypeUsage {
    
    public final int usage;
    
    public final Set<TypeParameterDescriptor> dependencies;
    
    public final SimpleType scope;

    public TypeUsage(int usage, Set dependencies, SimpleType scope) {
        // The int is boxed for this check, so it passes for any usage value.
        Intrinsics.checkNotNullParameter(usage,"howThisTypeIsUsed");
        this.usage = usage;
        // The raw set is stored by reference and without a copy, so later changes by the caller
        // show through this field.
        this.dependencies = dependencies;
        this.scope = scope;
    }

    public SimpleType getScope() {
        throw null;
    }

    public int getUsage() {
        throw null;
    }

    public Set<TypeParameterDescriptor> getDependencies() {
        throw null;
    }

    public TypeUsage withDependency(TypeParameterDescriptor typeParameterDescriptor){
        throw null;
    }

    @Override 
    public int hashCode() {
        throw null;
    }
}
