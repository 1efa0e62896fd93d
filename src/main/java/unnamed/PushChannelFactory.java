/*
 * A zero-argument Kotlin function that builds a notification channel with id "push", name
 * "PushChannel" and default importance on API 26 and later, and returns null on older versions.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushChannelFactory extends Lambda implements Function0 {
    public static final PushChannelFactory INSTANCE = new PushChannelFactory();

    public PushChannelFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call creates a new channel object. NotificationChannelHelper wraps this factory in
        // a lazy, so each helper keeps one channel object.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                new NotificationChannel("push", "PushChannel", NotificationManager.IMPORTANCE_DEFAULT) :
                null;

    }
}
