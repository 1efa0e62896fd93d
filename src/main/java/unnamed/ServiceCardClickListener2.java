/*
 * On click, opens the URL of the span item at the stored index with a VIEW intent started through
 * startActivitySafely. If no activity can handle it, or anything else fails, the failure is logged
 * at debug level and nothing more happens.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.hihonor.servicecore.utils.ActivityUtilsKt;
import com.hihonor.servicecore.utils.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceCardClickListener2 implements View.OnClickListener {
    public final ServiceCardSpan span;
    public final int index;

    public ServiceCardClickListener2(ServiceCardSpan span, int index) {
        this.span = span;
        this.index = index;
    }

    public final void onClick(View it) {
        ServiceCardSpan span = this.span;
        int index = this.index;
        Intrinsics.checkNotNullParameter(span, "");

        Logger.Companion companion;
        String message;
        try {
            // Any exception from here on, including one from looking up the item or parsing its
            // URL, is caught below.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(span.items.get(index).url));
            intent.setFlags(268435456);
            ActivityUtilsKt.startActivitySafely(span.context, intent);
            return;
        } catch (ActivityNotFoundException e) {
            companion = Logger.Companion;
            message = "ServiceCardClickSpan ActivityNotFoundException";
        } catch (Throwable e) {
            companion = Logger.Companion;
            message = "ServiceCardClickSpan Throwable";
        }
        companion.d(message);
    }

}
