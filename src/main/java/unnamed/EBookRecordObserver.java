/*
 * Each time the observed value changes, logs the size of the new record list and launches a
 * coroutine in the view model's scope. The view model's installStateRefreshJob field then holds
 * the new job. The list itself is used only for the log line.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecore.utils.LogUtils;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EBookRecordObserver implements Observer {
    public final EBookShelfViewModel viewModel;

    public EBookRecordObserver(EBookShelfViewModel eBookShelfViewModel) {
        this.viewModel = eBookShelfViewModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        EBookShelfViewModel eBookShelfViewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(eBookShelfViewModel, "this$0");
        LogUtils.Companion.d("EBookShelfViewModelLog ebookRecordHasChange record size = " + list.size());
        // Launching in viewModelScope ties the job to the view model's lifetime; the field keeps
        // only the most recently launched job.
        eBookShelfViewModel.installStateRefreshJob = BuildersKt.launch(ViewModelKt.getViewModelScope(eBookShelfViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordObserveCoroutine(eBookShelfViewModel, null));
    }
}
