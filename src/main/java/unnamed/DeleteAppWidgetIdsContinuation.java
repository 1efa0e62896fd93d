/*
 * Coroutine body that releases stored app widget ids from the host returned by
 * HiAppWidgetUtils.getAppWidgetHost. It first deletes the ids returned by
 * WidgetIDLruCache.deleteDataTimestamp. It then deletes every id saved in a shared-preferences
 * file read through SPUtils and clears that file afterwards. There are no suspension points, so a
 * single invokeSuspend call runs it to the end.
 */
package unnamed;

import com.hihonor.servicecore.utils.SPUtils;
import com.hihonor.servicecore.utils.WidgetIDLruCache;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.cardfactory.widget.HiAppWidgetUtils$deleteAppWidgetId$1", f = "HiAppWidgetUtils.kt", l = {}, m = "invokeSuspend")
public final class DeleteAppWidgetIdsContinuation extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    @Override
    public final Object invoke(Object value, Object completion) {
        // Each invoke builds a fresh instance through create and runs it with Unit as the resume
        // value.
        return ((DeleteAppWidgetIdsContinuation) (Object) create((CoroutineScope) value, (Continuation<?>) ((Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with is a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        List<Integer> list = WidgetIDLruCache.INSTANCE.deleteDataTimestamp(AppContext.getContext(), 259200000L, 86400000L);
        if (list != null && !list.isEmpty()) {
            for (Number number : list) {
                int intValue = number.intValue();
                // An id of -1 is skipped rather than passed to deleteAppWidgetId.
                if (intValue != -1) {
                    HiAppWidgetUtils.INSTANCE.getAppWidgetHost().deleteAppWidgetId(intValue);
                }
            }
        }
        HiAppWidgetUtils utils = HiAppWidgetUtils.INSTANCE;
        Map all = SPUtils.INSTANCE.getAll(AppContext.getContext(), "hiboard_widget_id_sp");
        if (all != null && !all.isEmpty()) {
            for (String str : (Set<String>) all.keySet()) {
                // A key with no stored int reads back as the default -1 and is skipped.
                int i = SPUtils.INSTANCE.getInt(AppContext.getContext(), "hiboard_widget_id_sp", str, -1);
                if (i != -1) {
                    HiAppWidgetUtils.INSTANCE.getAppWidgetHost().deleteAppWidgetId(i);
                }
            }
            // The file is cleared only when it had entries, and only after each stored id has gone
            // through the loop.
            SPUtils.INSTANCE.deleteAll(AppContext.getContext(), "hiboard_widget_id_sp");
        }
        return Unit.INSTANCE;
    }

    public DeleteAppWidgetIdsContinuation(Continuation<? super DeleteAppWidgetIdsContinuation> completion) {
        // The 2 passed to SuspendLambda is the arity, matching the two-argument invoke.
        super(2, (Continuation) completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) ((Continuation) new DeleteAppWidgetIdsContinuation((Continuation) completion));
    }
}
