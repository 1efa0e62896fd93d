/*
 * A LiveData observer that, for each non-blank query string, launches a
 * RecommendDetailInstallStateJob with that string in the view model's coroutine scope.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SearchQueryObserver implements Observer {
    public final RecommendDetailViewModel this$0;

    public SearchQueryObserver(RecommendDetailViewModel recommendDetailViewModel) {
        this.this$0 = recommendDetailViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        String str;
        RecommendDetailViewModel recommendDetailViewModel = this.this$0;
        String str2 = (String) obj;
        Intrinsics.checkNotNullParameter(recommendDetailViewModel, "this$0");
        // Null, empty and whitespace-only values are ignored.
        if (str2 != null && !kotlin.text.StringsKt.isBlank(str2)) {
            str = str2;
        } else {
            str = null;
        }
        if (str != null) {
            // Each non-blank change starts a new coroutine, and earlier ones are not cancelled
            // here. All of them end when viewModelScope is cancelled on clearing.
            BuildersKt.launch(ViewModelKt.getViewModelScope(recommendDetailViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecommendDetailInstallStateJob(recommendDetailViewModel, str));
        }
    }
}
