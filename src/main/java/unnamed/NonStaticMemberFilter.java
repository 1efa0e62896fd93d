package unnamed;

public final class NonStaticMemberFilter extends bw3 implements ef2 {
    public static final NonStaticMemberFilter INSTANCE = new NonStaticMemberFilter();

    public NonStaticMemberFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        lg3 it = (hg3) obj;
        // Returns true only for members whose isStatic() is false.
        return Boolean.valueOf(!it.isStatic());
    }
}
