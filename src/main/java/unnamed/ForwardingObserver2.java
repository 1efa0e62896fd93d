/*
 * LiveData observer whose kind picks the behavior. Kind 0 treats target as a FloorViewModel and
 * maps each incoming floor list to its stored items. Any other kind forwards each value unchanged
 * to the Function1 held as target.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.ui.fragment.RankTabFragment;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingObserver2 implements Observer {
    public final int kind;
    public final Object target;

    public ForwardingObserver2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                FloorViewModel floorViewModel = (FloorViewModel) this.target;
                List<FloorInfo> list = (List) obj;
                Intrinsics.checkNotNullParameter(floorViewModel, "this$0");
                // Each floor id is looked up in floorItemMap. Floors with no mapped item are
                // dropped, so the published list keeps input order but can be shorter. For
                // example, three floors with one unmapped yield two items.
                MutableLiveData mutableLiveData = floorViewModel.floorItemsLiveData;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                ArrayList arrayList = new ArrayList();
                for (FloorInfo floorInfo : list) {
                    AdViewBridge adViewBridge = (AdViewBridge) floorViewModel.floorItemMap.get(floorInfo.floorId());
                    if (adViewBridge != null) {
                        arrayList.add(adViewBridge);
                    }
                }
                // setValue is only allowed on the main thread, where LiveData delivers observer
                // callbacks.
                mutableLiveData.setValue(arrayList);
                // Floors go to updateFloors only when account info is present; otherwise only the
                // mapped list is published.
                if (AccountInfoManager.INSTANCE.getAccountInfo() != null) {
                    floorViewModel.updateFloors(list);
                    return;
                }
                return;
            default:
                Function1 function1 = (Function1) this.target;
                int i = RankTabFragment.defaultTabIndex;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
