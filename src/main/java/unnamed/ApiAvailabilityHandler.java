/*
 * Handles message code 1 by reading an error code for the application context from the
 * availability checker and, for a few codes, posting an error notification that can carry a
 * pending intent built from the checker's resolution intent. Any other message code is only logged
 * as a warning and ignored.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint({"HandlerLeak"})
public final class ApiAvailabilityHandler extends BaseHandler {

    public final AvailabilityChecker availability;
    public final Context context;

    public ApiAvailabilityHandler(AvailabilityChecker availabilityChecker, Context context2) {
        // Binds to the calling thread's looper when it has one, otherwise to the main looper, so
        // construction also works on threads without a looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availabilityChecker;
        // The application context is stored instead of the passed one, so the handler does not
        // keep the caller's context.
        this.context = context2.getApplicationContext();
    }

    @Override
    public void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + i);
            return;
        }
        int isGooglePlayServicesAvailable = this.availability.getErrorCode(this.context);
        Objects.requireNonNull(this.availability);
        AtomicBoolean flag = AvailabilityFlags.flag;
        // Only these error codes get a notification
        if (isGooglePlayServicesAvailable == 1 || isGooglePlayServicesAvailable == 2
                || isGooglePlayServicesAvailable == 3 || isGooglePlayServicesAvailable == 9) {
            AvailabilityChecker availabilityChecker = this.availability;
            Context context2 = this.context;
            Intent errorResolutionIntent = availabilityChecker.getErrorResolutionIntent(context2, isGooglePlayServicesAvailable, "n");
            // When the checker gives no resolution intent the notification gets a null
            // PendingIntent; otherwise the intent is wrapped as an activity PendingIntent with
            // request code 0.
            availabilityChecker.showErrorNotification(context2, isGooglePlayServicesAvailable, errorResolutionIntent == null ? null : PendingIntent.getActivity(context2, 0, errorResolutionIntent, 201326592));
        }
    }
}
