/*
 * Continuation for a suspended call into HomeRecentMoreServicesViewModel.fetchRecommendServices,
 * holding the resumed value in result and the resume point in label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/* compiled from: HomeRecentMoreServicesViewModel.kt */
@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.mainpage.presentation.ui.viewModel.HomeRecentMoreServicesViewModel", f = "HomeRecentMoreServicesViewModel.kt", l = {313}, m = "getRecommendServices-IoAF18A")
public final class GetRecommendServicesContinuation extends BaseContinuation {
    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ HomeRecentMoreServicesViewModel this$0;

    public GetRecommendServicesContinuation(HomeRecentMoreServicesViewModel homeRecentMoreServicesViewModel, Continuation<? super GetRecommendServicesContinuation> continuation) {
        super(continuation);
        this.this$0 = homeRecentMoreServicesViewModel;
    }

    // On resume, stores the value and sets the sign bit of label to mark a resumption rather than
    // a fresh call. It then re-enters fetchRecommendServices with this same object. A suspension
    // marker is passed straight back; any other result is wrapped in a Result.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object access$fetchRecommendServices = HomeRecentMoreServicesViewModel.fetchRecommendServices(this.this$0, this);
        return access$fetchRecommendServices == CoroutineSingletons.COROUTINE_SUSPENDED ? access$fetchRecommendServices : new Result<>(access$fetchRecommendServices);
    }
}
