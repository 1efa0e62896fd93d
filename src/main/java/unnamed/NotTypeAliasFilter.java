package unnamed;

public final class NotTypeAliasFilter extends bw3 implements ef2 {
    public static final NotTypeAliasFilter INSTANCE = new NotTypeAliasFilter();

    public NotTypeAliasFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        xz0 descriptor = (xz0) obj;
        // Keeps every descriptor except tp0 ones. Non-xz0 arguments fail the cast.
        return Boolean.valueOf(!(descriptor instanceof tp0));
    }
}
