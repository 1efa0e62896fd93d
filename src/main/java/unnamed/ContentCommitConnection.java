/*
 * Wraps an input connection so that rich content committed by an input method reaches an AndroidX
 * OnCommitContentListener first. The wrapper is built as not mutable, and every other call passes
 * straight to the wrapped connection.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final InputConnectionCompat.OnCommitContentListener callback;

    public ContentCommitConnection(InputConnection inputConnection, InputConnectionCompat.OnCommitContentListener callback) {
        super(inputConnection, false);
        this.callback = callback;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        InputContentInfoCompat inputContentInfoCompat;
        // The platform object is wrapped only on API 25 and up; on older levels, or when the input
        // is null, the listener receives null.
        if (inputContentInfo != null && Build.VERSION.SDK_INT >= 25) {
            inputContentInfoCompat = InputContentInfoCompat.wrap(inputContentInfo);
        } else {
            inputContentInfoCompat = null;
        }
        // If the listener returns false, the commit falls through to the wrapped connection with
        // the original arguments; true marks it as handled.
        if (!this.callback.onCommitContent(inputContentInfoCompat, i, bundle)) {
            return super.commitContent(inputContentInfo, i, bundle);
        }
        return true;
    }
}
