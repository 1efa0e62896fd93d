/*
 * A text watcher for an HwEditText that keeps a separator character, a space by default, only at
 * the indexes listed in separatorPositions. After each edit it makes at most one correction: it
 * deletes a trailing separator, deletes a separator at an unlisted index, or inserts one at a
 * listed index that lacks it. It then moves the cursor back over a separator just before it. Each
 * correction changes the Editable, which triggers afterTextChanged again, so repeated passes
 * settle on the required layout.
 */
package unnamed;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.hihonor.uikit.phone.hwedittext.widget.HwEditText;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public class SeparatorTextWatcher implements TextWatcher {
    public final HwEditText editText;
    public final ArrayList<Integer> separatorPositions = new ArrayList<>();
    public char separator = ' ';

    public SeparatorTextWatcher(HwEditText hwEditText) {
        Intrinsics.checkNotNullParameter(hwEditText, "et");
        this.editText = hwEditText;
    }

    // Moves the cursor in front of a separator that directly precedes it.
    public final void adjustCursor(Editable editable) {
        Character charOrNull;
        // This is the index of the character just before the cursor. A cursor at 0 gives -1, which
        // the range check rejects.
        int selectionStart = this.editText.getSelectionStart() - 1;
        String text = editable.toString();
        if (selectionStart >= 0 && selectionStart <= kotlin.text.StringsKt.getLastIndex(text)) {
            charOrNull = text.charAt(selectionStart);
        } else {
            charOrNull = null;
        }
        if (charOrNull == null || charOrNull.charValue() != this.separator) {
            return;
        }
        // For "1234 5" with the cursor at 5, index 4 holds the separator, so the cursor moves to
        // 4.
        this.editText.setSelection(selectionStart);
    }

    // Keeps separators exactly at the configured positions and nowhere else.
    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        if (editable == null) {
            return;
        }
        String obj = editable.toString();
        if (obj == null || obj.length() == 0) {
            return;
        }
        char lastChar = kotlin.text.StringsKt.last(obj);
        char c = this.separator;
        // A separator at the very end is removed, so typing up to a boundary never leaves a
        // dangling space.
        if (lastChar == c) {
            int lastIndex = kotlin.text.StringsKt.getLastIndex(obj);
            editable.delete(lastIndex, lastIndex + 1);
            adjustCursor(editable);
            return;
        }
        int length = obj.length();
        int i = 0;
        // i advances once per character together with i2, so both always hold the current index.
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = obj.charAt(i2);
            int i3 = i + 1;
            if (!this.separatorPositions.contains(Integer.valueOf(i))) {
                if (charAt == this.separator) {
                    // With positions {4}, "12 34" has a separator at unlisted index 2, which is
                    // deleted to give "1234".
                    editable.delete(i, i3);
                    adjustCursor(editable);
                    return;
                }
            } else if (charAt != this.separator) {
                // Filters are cleared for the insert so that a length or character filter cannot
                // reject the separator, and they are restored straight after. With positions {4},
                // "12345" becomes "1234 5".
                InputFilter[] filters = editable.getFilters();
                editable.setFilters(new InputFilter[0]);
                editable.insert(i, String.valueOf(this.separator));
                editable.setFilters(filters);
                adjustCursor(editable);
                return;
            }
            i = i3;
        }
        // The text already matches the layout, so only the cursor is adjusted.
        adjustCursor(editable);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
