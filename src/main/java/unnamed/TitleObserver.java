/*
 * Observes a title string for a KKMixListViewModel, and for each non-null, non-blank value
 * launches handleAppInstallStateChangedCoroutine in that view model's scope.
 */
package unnamed;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

public final class TitleObserver implements Observer {
    public final KKMixListViewModel owner;

    public TitleObserver(KKMixListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        KKMixListViewModel owner = this.owner;
        String str = (String) obj;
        // The title text is only tested, never passed on; a blank value such as three spaces
        // starts nothing.
        if (((str != null && !StringsKt.isBlank(str)) ? str : null) != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> HandleAppInstallStateChangedCoroutineKt.handleAppInstallStateChangedCoroutine(owner, continuation));
        }
    }
}
