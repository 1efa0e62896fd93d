package unnamed;

public final class StaticMemberPredicate extends bw3 implements ef2 {

    /**
     * Holds no state, so one shared instance serves every call.
     */
    public static final StaticMemberPredicate INSTANCE = new StaticMemberPredicate();

    public StaticMemberPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // True only for static descriptors; other argument types fail the cast.
        lg3 extendedDescriptor = (hg3) obj;
        id3.g(extendedDescriptor, "it");
        return Boolean.valueOf(extendedDescriptor.isStatic());
    }
}
