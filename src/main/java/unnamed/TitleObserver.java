package unnamed;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

/**
 * Starts the coroutine only for a non-null, non-blank title. Null or blank values are ignored.
 */
public final class TitleObserver implements Observer {
    public final KKMixListViewModel owner;

    public TitleObserver(KKMixListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        KKMixListViewModel owner = this.owner;
        String str = (String) obj;
        if (((str != null && !StringUtilsKt.isBlank(str)) ? str : null) != null) {
            CoroutineBuilders.launchWithStart(ViewModelKt.getViewModelScope(owner), null, new HandleAppInstallStateChangedCoroutine(owner, null), 3);
        }
    }
}
