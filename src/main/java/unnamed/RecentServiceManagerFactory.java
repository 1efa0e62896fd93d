package unnamed;

public final class RecentServiceManagerFactory extends bw3 implements ef2 {
    public static final RecentServiceManagerFactory INSTANCE = new RecentServiceManagerFactory();

    public RecentServiceManagerFactory() {
        super(1);
    }

    /**
     * Every call builds a new RecentServiceManager; the receiver is only null-checked.
     */
    @Override
    public final Object invoke(Object receiver) {
        id3.g((vw4) receiver, "$this$singleton");
        return new RecentServiceManager();
    }
}
