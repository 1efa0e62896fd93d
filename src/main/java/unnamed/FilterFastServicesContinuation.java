/*
 * Kotlin suspend lambda that filters a list of UniformModel items. It keeps only those items whose
 * LinkInfo, serialized to JSON with Moshi, passes BoothClickManager's check against the view
 * model's application. invoke builds a new instance through create and runs invokeSuspend on it at
 * once. The body has no suspension point, so it finishes in that single call.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel;
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.LinkInfo;
import com.hihonor.servicecore.click.BoothClickManager;
import com.hihonor.servicecore.utils.MoshiUtilsKtKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.hihonor.servicecardcenter.feature.kingkong.presentation.ui.viewmodel.KKMixListViewModel$filterFastServices$2", f = "KKMixListViewModel.kt", l = {}, m = "invokeSuspend")
public final class FilterFastServicesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // May be null; the result is then null, not an empty list.
    public final List<UniformModel> services;
    public final KKMixListViewModel repository;

    public FilterFastServicesContinuation(List<UniformModel> list, KKMixListViewModel secondPageRepository, Continuation<? super FilterFastServicesContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.services = list;
        this.repository = secondPageRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new copy, so this instance's own continuation is never reused. The
        // scope argument is only cast and is not kept.
        return ((FilterFastServicesContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both captured values into the new instance; the object passed as the first
        // argument is ignored.
        return (Continuation<Unit>) (Continuation) new FilterFastServicesContinuation(this.services, this.repository, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failure, its exception is thrown here before any filtering.
        kotlin.ResultKt.throwOnFailure(obj);
        List<UniformModel> list = this.services;
        ArrayList arrayList = null;
        if (list != null) {
            KKMixListViewModel secondPageRepository = this.repository;
            arrayList = new ArrayList();
            for (Object obj2 : list) {
                LinkInfo linkInfo = ((UniformModel) obj2).getLinkInfo();
                boolean z2 = false;
                // An item without LinkInfo is dropped, because z2 stays false.
                if (linkInfo != null) {
                    z2 = BoothClickManager.INSTANCE.checkLinkInfoData(secondPageRepository.getApplication(), MoshiUtilsKtKt.toJson(linkInfo, LinkInfo.class)).isSuccess;
                }
                if (z2) {
                    arrayList.add(obj2);
                }
            }
        }
        // Kept items stay in input order. For example, [A valid, B without link, C failing the
        // check] gives [A].
        return arrayList;
    }
}
