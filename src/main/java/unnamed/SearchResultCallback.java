/*
 * A Handler callback for the all-services search box. Each message carries the current text, and
 * comparing it with the previous text decides whether to launch a search or reset it. The
 * activity's newContent and oldContent fields carry that text from one message to the next.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.ViewModelKt;

import com.hihonor.servicecardcenter.feature.allservice.presentation.ui.AllServicePageActivity;
import com.hihonor.servicecore.utils.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;

public final class SearchResultCallback implements Handler.Callback {
    public final AllServicePageActivity activity;

    public SearchResultCallback(AllServicePageActivity allServicePageActivity) {
        this.activity = allServicePageActivity;
    }

    // Starts a new search when the text changed, or resets the search when the text was cleared.
    @Override
    public final boolean handleMessage(Message message) {
        AllServicePageActivity activity = this.activity;
        int i = AllServicePageActivity.DEFAULT_CODE;
        // message.obj must not be null; its toString becomes the new text.
        String newContent = activity.newContent = message.obj.toString();
        LogUtils.Companion companion = LogUtils.Companion;
        String oldContent = activity.oldContent;
        Job job = activity.getViewModel().searchJob;
        // The log shows null when no search job exists yet, otherwise whether it is active.
        companion.d("workCallback,newContent=" + newContent + ",oldContent=" + oldContent + ",searchJobIsRunning()"
                + String.valueOf(job != null ? Boolean.valueOf(job.isActive()) : null));
        String str = activity.newContent;
        if (str != null) {
            if (str.length() > 0) {
                // The same text twice in a row, for example map then map, launches nothing.
                if (!Intrinsics.areEqual(activity.oldContent, str)) {
                    GlobalScope scope = GlobalScope.INSTANCE;
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // The search coroutine runs in GlobalScope on the main dispatcher, so it is
                    // not bound to the view model's scope.
                    BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new DoSearchContinuation(activity, str, null));
                }
            } else {
                // Empty text marks the search as cleared and resets it in the view model's own
                // scope on AppConstants.dispatcher.
                activity.searchCleared = true;
                SearchViewModel searchViewModel = activity.getViewModel();
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(searchViewModel);
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                BuildersKt.launch(viewModelScope, AppConstants.dispatcher, CoroutineStart.DEFAULT, new ResetSearchContinuation(searchViewModel, null));
            }
        }
        // This runs for every message, including empty text. After a clear, the next non-empty
        // text therefore always counts as a change.
        activity.oldContent = activity.newContent;
        // Returning false lets the Handler go on to run its own handleMessage.
        return false;
    }
}
