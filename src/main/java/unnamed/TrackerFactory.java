/*
 * Zero-argument function that returns a new NotificationChannelHelper on each invoke;
 * BasePushCallback uses its single instance as the lazy initializer for its helper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackerFactory extends Lambda implements Function0 {
    public static final TrackerFactory instance = new TrackerFactory();

    public TrackerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NotificationChannelHelper();
    }
}
