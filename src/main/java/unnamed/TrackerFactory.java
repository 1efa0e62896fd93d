package unnamed;

/**
 * Each invoke builds a new NotificationChannelHelper; nothing is cached here.
 */
public final class TrackerFactory extends bw3 implements bf2 {
    public static final TrackerFactory instance = new TrackerFactory();

    public TrackerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NotificationChannelHelper();
    }
}
