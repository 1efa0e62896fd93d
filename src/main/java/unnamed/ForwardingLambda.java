package unnamed;

/**
 * One-argument function that resolves a FunctionDescriptor through the captured resolver.
 */
public final class ForwardingLambda extends ArityLambda implements OneArgFunction {
    public final ServiceResolver service;

    public ForwardingLambda(ServiceResolver serviceResolver) {
        super(1);
        this.service = serviceResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-FunctionDescriptor argument fails with ClassCastException.
        FunctionDescriptor functionDescriptor = (FunctionDescriptor) obj;
        return ServiceResolver.resolve(this.service, functionDescriptor);
    }
}
