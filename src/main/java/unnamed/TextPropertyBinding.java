/*
 * Binds a view's text as a property: reads and writes go through TextBinder.TextHelper, and a
 * change is reported only when old and new text differ in content, with two nulls counting as
 * equal.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class TextPropertyBinding extends TextBinder.PropertyBinding {
    public TextPropertyBinding(int id, Class valueType) {
        super(id, valueType, 8, 28);
    }

    @Override
    public final Object getValue(View view) {
        return TextBinder.TextHelper.getText(view);
    }

    @Override
    public final void setValue(View view, Object obj) {
        TextBinder.TextHelper.setText(view, (CharSequence)obj);
    }

    @Override
    public final boolean isValueChanged(Object obj, Object obj2) {
        return !TextUtils.equals((CharSequence)obj, (CharSequence)obj2);
    }
}
