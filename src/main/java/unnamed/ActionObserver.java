/*
 * One observer type serves three owners, and a kind code fixed at construction picks which. Kind 0
 * reacts to a network flag on a fast-app category screen. Kind 1 reacts to a changed package name
 * on a fast-app list screen. Any other kind reacts to a new list of recommended services for a
 * shelf manager. Each branch casts the stored target and the incoming value to the types its kind
 * expects, so a mismatched pair fails with a ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecardcenter.commonmodel.model.category.Category;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppCategoryFragment;
import com.hihonor.servicecardcenter.feature.fastapp.presentation.ui.FastAppMoreListActivity;
import com.hihonor.servicecore.utils.Logger;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ActionObserver implements Observer<Object> {
    /**
     * Selects the branch in onChanged: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final Object target;

    public ActionObserver(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Counts as empty until a non-empty category list is seen, so a null list also triggers a
        // load.
        boolean empty = true;
        switch (this.kind) {
            case 0:
                FastAppCategoryFragment fragment = (FastAppCategoryFragment) this.target;
                Boolean bool = (Boolean) obj;
                FastAppCategoryFragment.Companion companion = FastAppCategoryFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "");
                Intrinsics.checkNotNullExpressionValue(bool, "hasNetwork");
                // Categories are fetched only when the network is up and nothing has been loaded
                // yet; coming back online with categories present does nothing.
                if (bool.booleanValue()) {
                    Collection<Category> collection = (Collection) fragment.getViewModel().getCategories().getValue();
                    if (collection != null && !collection.isEmpty()) {
                        empty = false;
                    }
                    if (empty) {
                        fragment.getViewModel().loadCategories(fragment.getCategoryRequest());
                    }
                    return;
                }
                return;
            case 1:
                FastAppMoreListActivity activity = (FastAppMoreListActivity) this.target;
                String packageName = (String) obj;
                FastAppMoreListActivity.Companion companion2 = FastAppMoreListActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "");
                FastAppMoreListViewModel viewModel = activity.getViewModel();
                Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                AppInstallCallback appInstallCallback = new AppInstallCallback(activity, packageName);
                Objects.requireNonNull(viewModel);
                // While a load is running the change is dropped; otherwise any earlier job is
                // cancelled first, so only one install-state job runs at a time, and the new job
                // lives in the view model's scope.
                if (!viewModel.isLoading) {
                    CancellableJob cancellableJob = viewModel.loadJob;
                    if (cancellableJob != null) {
                        cancellableJob.cancel(null);
                    }
                    Logger.Companion.i("FastAppMoreListViewModel", "handleAppInstallStateChanged");
                    viewModel.loadJob = (CoroutineJob) BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppInstallStateChangedAction2(viewModel, packageName, appInstallCallback, null));
                    return;
                }
                return;
            default:
                ShelfRecentlyUseServiceManager manager = (ShelfRecentlyUseServiceManager) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(manager, "");
                // Kotlin equality, so two lists with equal elements in the same order count as
                // unchanged.
                boolean changed = !Intrinsics.areEqual(manager.recommendServices, list);
                Logger.Companion companion3 = Logger.Companion;
                String str = manager.logTag;
                String str2 = "recentFastServices update,serviceSize = " + list.size() + " servicesChanged = " + changed;
                companion3.d(str, str2);
                if (changed) {
                    manager.recommendServices = list;
                    // The new list is stored even when it is not merged yet; merging waits until
                    // the recommended fast services have loaded.
                    if (manager.recommendFastServiceLoaded) {
                        manager.mergeMultiplexedData();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
