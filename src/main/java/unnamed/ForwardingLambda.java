/*
 * One-argument function that casts its argument to a FunctionDescriptor and returns what
 * ServiceResolver.resolve gives for it together with the stored resolver.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ForwardingLambda extends Lambda implements Function1 {
    public final ServiceResolver service;

    public ForwardingLambda(ServiceResolver serviceResolver) {
        // Arity 1 matches the Function1 contract.
        super(1);
        this.service = serviceResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        FunctionDescriptor functionDescriptor = (FunctionDescriptor) obj;
        return ServiceResolver.resolve(this.service, functionDescriptor);
    }
}
