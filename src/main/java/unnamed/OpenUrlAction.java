/*
 * Deferred action that, when invoked, opens its URL with an ACTION_VIEW intent started from the
 * stored context in a new task, then returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenUrlAction extends Lambda implements Function0 {
    public final String url;
    public final Context context;

    public OpenUrlAction(String str, Context context) {
        super(0);
        this.url = str;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException if no installed app can handle the URI.
        this.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
