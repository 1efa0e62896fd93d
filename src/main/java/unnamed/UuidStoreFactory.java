package unnamed;

public final class UuidStoreFactory extends bw3 implements bf2 {
    public static final UuidStoreFactory INSTANCE = new UuidStoreFactory();

    public UuidStoreFactory() {
        super(0);
    }

    /**
     * Each call builds a fresh UuidHolder; callers that need one shared store must keep the
     * result.
     */
    @Override
    public final UuidHolder invoke() {
        return new UuidHolder();
    }
}
