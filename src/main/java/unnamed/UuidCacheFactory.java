package unnamed;

public final class UuidCacheFactory extends bw3 implements bf2 {
    public static final UuidCacheFactory INSTANCE = new UuidCacheFactory();

    public UuidCacheFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Creates the in-memory UUID cache held by uuidCacheLazy on first access.
        return new TextTimestampPair();
    }
}
