/*
 * Coroutine body that builds a click-tracking event for a game category and reports it. Coroutine
 * machinery calls invoke, which uses create to make a fresh instance with the same parameters and
 * then runs invokeSuspend. That method puts the id, name, category name and category code into an
 * insertion-ordered map. It then adds the optional layout type, type, floor and experiment policy
 * code fields, and sends the map to the tracking manager.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.category.ExpInfo;
import com.hihonor.servicecardcenter.commonmodel.model.category.layout.LayoutInfo;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.MapsKt;
import kotlin.Pair;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.smallgame.presentation.util.GameFeaturedPageTrackUtils$ctrAndReportCategoryClickEvent$1", f = "GameFeaturedPageTrackUtils.kt", l = {}, m = "invokeSuspend")
public final class CategoryClickTrackCoroutine extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    public final CategoryTrackData params;

    public CategoryClickTrackCoroutine(CategoryTrackData categoryTrackData, Continuation<? super CategoryClickTrackCoroutine> continuation) {
        // Arity 2 matches the two-argument invoke (scope and continuation).
        super(2, (Continuation) continuation);
        this.params = categoryTrackData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The value argument is ignored; each new instance carries the same params.
        return (Continuation<Unit>) (Continuation) new CategoryClickTrackCoroutine(this.params, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CategoryClickTrackCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the incoming result is a failure, it is rethrown before any event is built.
        kotlin.ResultKt.throwOnFailure(result);
        String categoryName = this.params.category.getCategoryName();
        String categoryCode = this.params.category.getCategoryCode();
        // A null category name or code becomes an empty string, so these four keys are always
        // present. The LinkedHashMap keeps them in this order ahead of the optional keys.
        LinkedHashMap mapOf = MapsKt.linkedMapOf(new Pair[]{new Pair<>("tp_id", this.params.id), new Pair<>("tp_name", this.params.name), new Pair<>("categoryName", categoryName == null ? "" : categoryName), new Pair<>("category_id", categoryCode != null ? categoryCode : "")});
        LayoutInfo layoutInfo = this.params.category.getLayoutInfo();
        if (layoutInfo != null) {
            CharSequence layoutType = layoutInfo.getLayoutType();
            if (layoutType != null) {
                // An empty layout type is treated like null, so layout_type is only added when it
                // is non-empty.
                if (!(layoutType.length() > 0)) {
                    layoutType = null;
                }
                if (layoutType != null) {
                    mapOf.put("layout_type", layoutType);
                }
            }
        }
        CharSequence categoryType = this.params.category.getCategoryType();
        if (categoryType != null) {
            // Empty counts as absent here too, so "" and "-1" both leave out the type key, while
            // "3" adds type=3.
            if (!(categoryType.length() > 0)) {
                categoryType = null;
            }
            if (categoryType != null) {
                // "-1" is not reported as a type
                if (Intrinsics.areEqual(categoryType, "-1")) {
                    categoryType = null;
                }
                if (categoryType != null) {
                    mapOf.put("type", categoryType);
                }
            }
        }
        // Unlike the other fields, floor comes from the tracking parameters rather than the
        // category, and it follows the same non-empty rule.
        String floor = this.params.floor;
        if (floor != null) {
            if (!(floor.length() > 0)) {
                floor = null;
            }
            if (floor != null) {
                mapOf.put("floor", floor);
            }
        }
        ExpInfo expInfo = this.params.category.getExpInfo();
        if (expInfo != null) {
            String expPolicyCode = expInfo.getExpPolicyCode();
            // This key is added for any non-null code, including an empty string.
            if (expPolicyCode != null) {
                mapOf.put("exp_policy_code", expPolicyCode);
            }
        }
        // Reports the map under this event id, then finishes with Unit.
        TrackManagerImpl.instance.trackEvent(0, "880602102", mapOf);
        return Unit.INSTANCE;
    }
}
