/*
 * LiveData observer that forwards only non-blank strings to the view model's install-state
 * handler.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringObserver implements Observer {
    public final SubjectViewModel owner;

    public StringObserver(SubjectViewModel subjectViewModel) {
        this.owner = subjectViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        SubjectViewModel subjectViewModel = this.owner;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(subjectViewModel, "this$0");
        Object obj2 = null;
        if (str != null) {
            // Blank strings, meaning empty or whitespace only, are treated like null. For example,
            // " " triggers no call and "pkg" is passed on as it is.
            if (!(!StringsKt.isBlank(str))) {
                str = null;
            }
            if (str != null) {
                obj2 = str;
            }
        }
        // A null or blank value ends here and the view model is not notified.
        if (obj2 != null) {
            subjectViewModel.onAppInstallStateChanged((String) obj2);
        }
    }
}
