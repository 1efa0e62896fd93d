/*
 * Deferred work for CardServiceView. It swaps the floor adapters inside the view's
 * DelegateAdapter. On a run that finds the list not yet showing that adapter, it also installs the
 * adapter along with scroll and exposure tracking. The swap needs both a lifecycle owner and the
 * floor adapter, and the same attach flag also decides whether the network-state observer is
 * added.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.hihonor.servicecardcenter.feature.cardservice.presentation.view.CardServiceView;
import com.hihonor.servicecardcenter.feature.mainpage.presentation.MainRecyclerView;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SetAdaptersRunnable implements Runnable {
    public final /* synthetic */ List adapters;
    public final /* synthetic */ CardServiceView cardServiceView;

    public SetAdaptersRunnable(CardServiceView cardServiceView, List list) {
        this.cardServiceView = cardServiceView;
        this.adapters = list;
    }

    @Override
    public final void run() {
        CardServiceView cardServiceView = this.cardServiceView;
        List adapters = this.adapters;
        Intrinsics.checkNotNullParameter(cardServiceView, "this$0");
        Intrinsics.checkNotNullParameter(adapters, "$adapters");
        LifecycleOwner lifecycleOwner = cardServiceView.lifecycleOwner;
        // Without a lifecycle owner or floor adapter the adapter list is left as it is, but the
        // attach step below still runs.
        if (lifecycleOwner != null) {
            DelegateAdapter delegateAdapter = cardServiceView.floorAdapter;
            if (delegateAdapter != null) {
                Logger.Companion.i("DelegateAdapter", "setAdapters and the lifecycleOwner = " + lifecycleOwner);
                // Old adapters are unregistered first, so the shared inner observer does not stay
                // on adapters that leave the list.
                for (ItemAdapter itemAdapter : (ArrayList<ItemAdapter>) delegateAdapter.floorAdapters) {
                    itemAdapter.unregisterAdapterDataObserver(delegateAdapter.innerObserver);
                }
                delegateAdapter.floorAdapters.clear();
                // The list is replaced, not merged.
                delegateAdapter.floorAdapters.addAll(adapters);
                for (ItemAdapter itemAdapter : (ArrayList<ItemAdapter>) delegateAdapter.floorAdapters) {
                    // Each new adapter gets the lifecycle owner and the observer, and it also gets
                    // the attach callback when the delegate already has a RecyclerView.
                    itemAdapter.attachLifecycle(lifecycleOwner);
                    itemAdapter.registerAdapterDataObserver(delegateAdapter.innerObserver);
                    RecyclerView recyclerView = delegateAdapter.recyclerView;
                    if (recyclerView != null) {
                        itemAdapter.onAttachedToRecyclerView(recyclerView);
                    }
                }
                // Data is refreshed once, after all adapters are in place.
                delegateAdapter.updateData();
            }
        }
        RecyclerView recyclerView2 = cardServiceView.recyclerView;
        // True when the list's adapter, taken as null when there is no list, differs from
        // floorAdapter. For example, a null list with a non-null floor adapter gives true: the
        // null checks below skip every attach step, but the network observer is still added.
        boolean firstAttach = !Intrinsics.areEqual(recyclerView2 == null ? null : recyclerView2.getAdapter(), cardServiceView.floorAdapter);
        if (firstAttach) {
            HwRecyclerView hwRecyclerView = cardServiceView.recyclerView;
            if (hwRecyclerView != null) {
                hwRecyclerView.setAdapter(cardServiceView.floorAdapter);
            }
            RecyclerView recyclerView3 = cardServiceView.recyclerView;
            if (recyclerView3 != null) {
                // The listener and helper are added only on this attach, so later runs with the
                // adapter already set do not stack duplicates.
                recyclerView3.addOnScrollListener(new CardScrollTracker(cardServiceView));
            }
            MainRecyclerView mainRecyclerView = cardServiceView.recyclerView;
            if (mainRecyclerView != null) {
                ServiceCardExposureCallback exposureCallback = new ServiceCardExposureCallback(cardServiceView);
                // Created only when the list exists, and stored on the view in place of any
                // earlier helper.
                cardServiceView.recyclerViewExposureHelper = new RecyclerViewExposureHelper3<>(mainRecyclerView, 50, exposureCallback, null, true, kotlin.collections.CollectionsKt.emptyList());
            }
        }
        // The network-state observer is added only on the run that first attaches the floor
        // adapter. It is tied to the lifecycle owner, so LiveData drops it when that lifecycle is
        // destroyed.
        LifecycleOwner lifecycleOwner2 = cardServiceView.lifecycleOwner;
        if (firstAttach && lifecycleOwner2 != null) {
            NetworkStateHolder networkStateHolder = NetworkStateHolder.INSTANCE;
            LiveData networkStateLiveData = NetworkStateHolder.networkStateLiveData;
            // The holder carries the screen direction: a change re-applies the list padding (g).
            networkStateLiveData.observe(lifecycleOwner2, value -> cardServiceView.onScreenChanged());
        }
    }
}
