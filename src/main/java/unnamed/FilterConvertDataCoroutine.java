/*
 * Coroutine body that reduces second-page data to the show-list entries whose link info passes a
 * click check. It reads only the first ShowData of the page's list and returns an empty list when
 * anything on that path is null or empty. Otherwise it keeps each UniformModel whose LinkInfo,
 * serialised to JSON, BoothClickManager accepts for the view model's application. create and
 * invoke follow the suspend-lambda protocol: each call builds a new instance with the same
 * captured data and runs it.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo;
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.KingKongSecondPageData;
import com.hihonor.servicecardcenter.feature.kingkong.domain.model.ShowData;
import com.hihonor.servicecore.click.BoothClickManager;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.viewmodel.KKSingleListViewModel$filterConvertData$2", f = "KKSingleListViewModel.kt", l = {}, m = "invokeSuspend")
public final class FilterConvertDataCoroutine extends SuspendLambda implements LifecycleEffect {
    public final KingKongSecondPageData secondPageData;

    public final KKSingleListViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure. The body has no suspension points, so
        // it runs straight through once started.
        Builder.throwOnFailure(obj);
        KingKongSecondPageData kingKongSecondPageData = this.secondPageData;
        List<ShowData> list;
        ShowData showData;
        List<UniformModel> showList;
        // A null page, a null list or an empty list all leave showList null; only index 0 of the
        // list is ever read.
        if (kingKongSecondPageData != null && (list = kingKongSecondPageData.getList()) != null
                && (showData = (ShowData) CollectionsKt.getOrNull(list, 0)) != null) {
            showList = showData.getShowList();
        } else {
            showList = null;
        }
        // Null and empty show lists both return the shared empty list, so callers see one shape
        // for no result.
        if (showList == null || showList.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        final KKSingleListViewModel viewModel = this.viewModel;
        final Collection collection = new ArrayList();
        Iterator<UniformModel> it = showList.iterator();
        while (it.hasNext()) {
            final UniformModel element = it.next();
            final LinkInfo linkInfo = element.getLinkInfo();
            // Entries without link info are dropped. For the rest, the check result's isSuccess
            // decides, and kept entries stay in showList order.
            if (linkInfo != null && BoothClickManager.INSTANCE.checkLinkInfoData(viewModel.application, MoshiUtilsKtKt.toJson(linkInfo, LinkInfo.class)).isSuccess) {
                collection.add(element);
            }
        }
        return collection;
    }

    public FilterConvertDataCoroutine(KingKongSecondPageData secondPageData, KKSingleListViewModel viewModel, Continuation<? super FilterConvertDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.secondPageData = secondPageData;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FilterConvertDataCoroutine(this.secondPageData, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the body synchronously in the caller's frame; Unit only serves as the start signal.
        return ((FilterConvertDataCoroutine) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
