/*
 * Function1 on a Boolean: for false it posts a back event on LiveEventBus and finishes the search
 * activity with its exit transition; for true it does nothing. It always returns Unit.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppSearchActivity;
import com.hihonor.servicecore.liveeventbus.LiveEventBus;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FastAppSearchBackHandler extends Lambda implements Function1 {

    public final FastAppSearchActivity activity;

    public FastAppSearchBackHandler(FastAppSearchActivity fastAppSearchActivity) {
        super(1);
        this.activity = fastAppSearchActivity;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException when unboxed.
        if (!((Boolean) obj).booleanValue()) {
            // Observers of the "fast_app_search_event" channel get the event before
            // finishAfterTransition is called.
            LiveEventBus.INSTANCE.get("fast_app_search_event", String.class).post("fast_app_search_back");
            this.activity.finishAfterTransition();
        }
        return Unit.INSTANCE;
    }
}
