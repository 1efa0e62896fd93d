/*
 * Continuation for RecentServiceWidgetUseCase's recommend-data loading step; it keeps a list, the
 * resumed value and a flag word between suspensions.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.mainpage.presentation.widget.domain.usecase.RecentServiceWidgetUseCase", f = "RecentServiceWidgetUseCase.kt", l = {106}, m = "getRecommendData")
public final class RecommendDataContinuation extends ContinuationImpl {

    public ArrayList list;
    public Object result;
    public int stateFlags;
    public final RecentServiceWidgetUseCase owner;

    public RecommendDataContinuation(RecentServiceWidgetUseCase recentServiceWidgetUseCase, Continuation<? super RecommendDataContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = recentServiceWidgetUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each resume stores the value, sets the Integer.MIN_VALUE bit of stateFlags and calls
        // owner.loadRecommendServices with this same object, which therefore carries all resumed
        // state.
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.loadRecommendServices(this);
    }
}
