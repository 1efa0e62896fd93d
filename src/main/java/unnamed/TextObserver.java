/*
 * Observer that passes each non-blank string to the owner's onAppInstallStateChanged; null, empty
 * or whitespace-only values are dropped without a call.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.text.StringsKt;

public final class TextObserver implements Observer {
    public final SubjectViewModel owner;

    @Override
    public final void onChanged(Object obj) {
        SubjectViewModel this$0 = this.owner;
        // A value that is not a String fails here with ClassCastException.
        String text = (String) obj;
        boolean hasText = false;
        if (text != null && !StringsKt.isBlank(text)) {
            hasText = true;
        }
        if (!hasText) {
            text = null;
        }
        if (text != null) {
            this$0.onAppInstallStateChanged(text);
        }
    }

    public TextObserver(SubjectViewModel recommendListViewModel) {
        this.owner = recommendListViewModel;
    }
}
