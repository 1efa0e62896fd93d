/*
 * Coroutine body that reports a category click as tracking event 880602102. It gathers the tp id
 * and name, plus the category name and code, into an insertion-ordered map. A null category name
 * or code becomes an empty string. It then adds layout_type, type and floor only when each is
 * non-null and non-empty, and passes the map to TrackManagerImpl.instance. create copies the
 * params into a fresh instance for each start, and invoke runs that copy's invokeSuspend at once,
 * because the body never suspends.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.model.CategoryTrackParams;

import java.util.LinkedHashMap;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.fastapp.presentation.utils.FastServiceShelfTrackUtils$ctrAndReportCategoryClickEvent$1", f = "FastServiceShelfTrackUtils.kt", l = {}, m = "invokeSuspend")
public final class CategoryClickReportJob extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final CategoryTrackParams params;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so the report is sent only on a
        // normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        String tpId = params.getTpId();
        String tpName = params.getTpName();
        String categoryName = params.getCategory().getCategoryName();
        String categoryCode = params.getCategory().getCategoryCode();
        // Keys appear in the report in this order, and tp_id and tp_name are put as given even
        // when they are null, unlike the two category fields.
        LinkedHashMap t = MapsKt.linkedMapOf(new Pair("tp_id", tpId), new Pair("tp_name", tpName), new Pair("categoryName", categoryName != null ? categoryName : ""), new Pair("category_id", categoryCode != null ? categoryCode : ""));
        LayoutInfo layoutInfo = params.getCategory().getLayoutInfo();
        if (layoutInfo != null) {
            CharSequence layoutType = layoutInfo.getLayoutType();
            if (layoutType != null) {
                // An empty value such as "" turns into null here, so the key is left out rather
                // than sent blank; "grid" would be put as layout_type.
                Object valueOf = layoutType.length() > 0 ? layoutType : null;
                if (valueOf != null) {
                    t.put("layout_type", valueOf);
                }
            }
        }
        CharSequence categoryType = params.getCategory().getCategoryType();
        if (categoryType != null) {
            Object valueOf2 = categoryType.length() > 0 ? categoryType : null;
            if (valueOf2 != null) {
                t.put("type", valueOf2);
            }
        }
        // Optional keys are appended after the four fixed ones, in the order layout_type, type,
        // floor.
        String floor = params.getFloor();
        if (floor != null) {
            Object valueOf3 = floor.length() > 0 ? floor : null;
            if (valueOf3 != null) {
                t.put("floor", valueOf3);
            }
        }
        TrackManagerImpl.instance.trackEvent(0, "880602102", t);
        return Unit.INSTANCE;
    }

    public CategoryClickReportJob(CategoryTrackParams categoryTrackParams, Continuation<? super CategoryClickReportJob> continuation) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, (Continuation) continuation);
        this.params = categoryTrackParams;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets its own instance that shares only the immutable params reference.
        return (Continuation) new CategoryClickReportJob(params, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((CategoryClickReportJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
