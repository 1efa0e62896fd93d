package unnamed;

import androidx.lifecycle.Observer;
import kotlin.text.StringsKt;

public final class TextObserver implements Observer {
    public final RecommendListViewModel owner;

    @Override
    public final void onChanged(Object obj) {
        RecommendListViewModel this$0 = this.owner;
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

    public TextObserver(RecommendListViewModel recommendListViewModel) {
        this.owner = recommendListViewModel;
    }
}
