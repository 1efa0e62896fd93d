/*
 * Coroutine body that publishes a freshly fetched hot-search list. It stores the refresh time in
 * an MMKV file, clears an empty-content notice if one is showing, and then posts the items to the
 * view model's LiveData. create copies the captured view model and items into a new instance, and
 * invoke runs that instance at once with Unit.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.search.presentation.viewmodel.SearchDefaultViewModel$getHotSearchData$2$1", f = "SearchDefaultViewModel.kt", l = {}, m = "invokeSuspend")
public final class HotSearchRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<HotSearchEntity> items;
    public final SearchDefaultViewModel viewModel;

    public HotSearchRefreshCoroutine(SearchDefaultViewModel searchDefaultViewModel, List<HotSearchEntity> list, Continuation<? super HotSearchRefreshCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = searchDefaultViewModel;
        this.items = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HotSearchRefreshCoroutine(this.viewModel, this.items, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so after rethrowing any failure result it runs to
        // completion in this single call.
        kotlin.ResultKt.throwOnFailure(obj);
        // The time in milliseconds is written before the LiveData update, so the stored refresh
        // time advances even if observers then do nothing.
        MMKV.mmkvWithID("HOT_SEARCH_FILE").encode("hot_search_last_refresh_key", System.currentTimeMillis());
        Integer num = this.viewModel.getNoticeState().getStatus().getValue();
        // The null check guards the unboxing. Only status 1 triggers the ContentEmpty dispatch;
        // any other or missing status leaves the notice as it is.
        if (num != null && num.intValue() == 1) {
            this.viewModel.dispatch(SearchErrorViewModel.SearchErrorIntent.ContentEmpty.INSTANCE);
        }
        // LiveData.setValue throws when called off the main thread, so this coroutine has to be
        // dispatched on the main thread.
        this.viewModel.getHotSearchLiveData().setValue(this.items);
        return Unit.INSTANCE;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HotSearchRefreshCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
