/*
 * JavaMemberScope base whose members add nothing: no dispatch receiver, no extra properties, and
 * method signatures returned as given with an empty final list.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

import kotlin.reflect.jvm.internal.impl.name.Name;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class StubClassScope extends JavaMemberScope {
    public StubClassScope(JavaResolverContext c) {
        super(c, null);
    }

    @Override
    public void collectMembers(Name name, Collection<PropertyDescriptor> result) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    @Override
    public final ReceiverDescriptor dispatchReceiver() {
        return null;
    }

    @Override
    public final JavaMemberScope.Result resolveSignature(JavaMethodItem method, List<? extends TypeParameterDescriptor> methodTypeParameters, KotlinType returnType, List<? extends TreeNode3> valueParameters) {
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(valueParameters, "valueParameters");
        return new JavaMemberScope.Result(returnType, valueParameters, methodTypeParameters, EmptyItemList.INSTANCE);
    }
}
