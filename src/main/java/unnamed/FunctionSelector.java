package unnamed;

/**
 * Identity selector: each function descriptor is compared directly when picking the most specific
 * per overridable group.
 */
public final class FunctionSelector extends Lambda implements Function1<FunctionDescriptor2, FunctionDescriptor2> {
    public static final FunctionSelector INSTANCE = new FunctionSelector();

    public FunctionSelector() {
        super(1);
    }

    @Override
    public final FunctionDescriptor2 invoke(final FunctionDescriptor2 descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "$this$selectMostSpecificInEachOverridableGroup");
        return descriptor;
    }
}
