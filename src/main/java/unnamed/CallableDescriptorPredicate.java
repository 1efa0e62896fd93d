package unnamed;

public final class CallableDescriptorPredicate extends bw3 implements ef2 {
    public static final CallableDescriptorPredicate INSTANCE = new CallableDescriptorPredicate();

    @Override
    public final Object invoke(Object obj) {
        // True only for l00 descriptors. A non-xz0 argument fails the cast.
        return Boolean.valueOf(((xz0) obj) instanceof l00);
    }

    public CallableDescriptorPredicate() {
        super(1);
    }
}
