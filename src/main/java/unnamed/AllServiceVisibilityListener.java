/*
 * Handles an open or close string for AllServicePageActivity by pausing or resuming exposure
 * tracking on the activity's scroll helper.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllServiceVisibilityListener extends Lambda<Unit> implements Function1<Object, Unit> {

    public final AllServicePageActivity activity;

    public AllServiceVisibilityListener(AllServicePageActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        String result = (String) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        // "open" calls onInvisible and "close" schedules a new exposure record. Any other string
        // does nothing, and so does a missing helper, which the null checks cover.
        if (Intrinsics.areEqual(result, "open")) {
            RecyclerViewExposureHelper3<Object> helper = this.activity.scrollHelper;
            if (helper != null) {
                helper.onInvisible();
            }
        } else if (Intrinsics.areEqual(result, "close")) {
            RecyclerViewExposureHelper3<Object> helper2 = this.activity.scrollHelper;
            if (helper2 != null) {
                helper2.scheduleExposureRecord();
            }
        }
        // The return value carries no data.
        return Unit.INSTANCE;
    }
}
