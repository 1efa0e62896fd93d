/*
 * Coroutine body that sends one category exposure tracking event built from a CategoryTrackData.
 * create builds a fresh instance that holds the same track data, and invoke chains create with
 * invokeSuspend. invokeSuspend builds an ordered parameter map and hands it to TrackManagerImpl.
 * The body has no suspension points, so it runs to completion in one step and returns Unit.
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

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.smallgame.presentation.util.GameFeaturedPageTrackUtils$ctrAndReportCategoryExposureEvent$1", f = "GameFeaturedPageTrackUtils.kt", l = {}, m = "invokeSuspend")
public final class CategoryExposureReporter extends SuspendLambda implements TwoArgFunction<Object, Object, Object> {
    // Captured input; each create call passes this same object to the new instance.
    public final CategoryTrackData trackData;

    public CategoryExposureReporter(CategoryTrackData categoryTrackData, Continuation<? super CategoryExposureReporter> continuation) {
        super(2, (Continuation) continuation);
        this.trackData = categoryTrackData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CategoryExposureReporter(this.trackData, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is cast only to match create's signature, and create does not use it.
        return ((CategoryExposureReporter) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Reports the category exposure event; optional fields are added only when present.
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, before any map is built.
        kotlin.ResultKt.throwOnFailure(result);
        String categoryName = this.trackData.category.getCategoryName();
        String categoryCode = this.trackData.category.getCategoryCode();
        String exposureDuration = this.trackData.exposureDuration;
        // linkedMapOf keeps insertion order, so the five base keys come first. A null category
        // name, code or exposure duration becomes an empty string, so those keys are always
        // present; id and name are stored as given.
        LinkedHashMap linkedMapOf = MapsKt.linkedMapOf(new kotlin.Pair[]{new kotlin.Pair<>("tp_id", this.trackData.id), new kotlin.Pair<>("tp_name", this.trackData.name), new kotlin.Pair<>("category_name", categoryName == null ? "" : categoryName), new kotlin.Pair<>("category_id", categoryCode == null ? "" : categoryCode), new kotlin.Pair<>("exposure_duration", exposureDuration != null ? exposureDuration : "")});
        LayoutInfo layoutInfo = this.trackData.category.getLayoutInfo();
        if (layoutInfo != null) {
            CharSequence layoutType = layoutInfo.getLayoutType();
            if (layoutType != null) {
                // An empty layout type counts as missing, so layout_type is added only for a
                // non-empty value.
                if (!(layoutType.length() > 0)) {
                    layoutType = null;
                }
                if (layoutType != null) {
                    linkedMapOf.put("layout_type", layoutType);
                }
            }
        }
        CharSequence categoryType = this.trackData.category.getCategoryType();
        if (categoryType != null) {
            if (!(categoryType.length() > 0)) {
                categoryType = null;
            }
            if (categoryType != null) {
                // A type of "-1" is dropped too, so type appears only for a non-empty value other
                // than "-1".
                if (Intrinsics.areEqual((Object) categoryType, (Object) "-1")) {
                    categoryType = null;
                }
                if (categoryType != null) {
                    linkedMapOf.put("type", categoryType);
                }
            }
        }
        String str = this.trackData.floor;
        if (str != null) {
            if (!(str.length() > 0)) {
                str = null;
            }
            if (str != null) {
                linkedMapOf.put("floor", str);
            }
        }
        ExpInfo expInfo = this.trackData.category.getExpInfo();
        // Unlike the fields above, exp_policy_code has no length check, so an empty code is still
        // added.
        if (expInfo != null) {
            String expPolicyCode = expInfo.getExpPolicyCode();
            if (expPolicyCode != null) {
                linkedMapOf.put("exp_policy_code", expPolicyCode);
            }
        }
        // Sends the map under the fixed event id, with 0 as the first argument.
        TrackManagerImpl.INSTANCE.trackEvent(0, "880601123", linkedMapOf);
        return Unit.INSTANCE;
    }
}
