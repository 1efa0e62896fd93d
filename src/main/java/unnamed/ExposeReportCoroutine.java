package unnamed;

import android.net.Uri;
import android.os.Bundle;

import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body of a launcher exposure (event_type "0"): forwards the whole event map as JSON under
 * "eventData" to the recommend provider's method doExposeEvent. A missing provider or a failed call
 * is only logged. It never suspends.
 */
public final class ExposeReportCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LinkedHashMap<String, String> eventsMap;

    public ExposeReportCoroutine(LinkedHashMap<String, String> eventsMap, Continuation<? super Unit> continuation) {
        this.eventsMap = eventsMap;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        try {
            LogUtils4.Companion.debug("hos_manager_" + "callExposureToRecommend", new Object[0]);
            Bundle bundle = new Bundle();
            bundle.putString("eventData", MoshiUtilsKtKt.toJson(this.eventsMap));
            AppContext.get().getContentResolver().call(
                    Uri.parse("content://com.hihonor.servicerecommend.provider.SRComContentProvider"),
                    "doExposeEvent", "", bundle);
        } catch (Exception e) {
            LogUtils4.Companion.error("hos_manager_" + "callExposureToRecommend Exception is " + e, new Object[0]);
        }
        return Unit.INSTANCE;
    }
}
