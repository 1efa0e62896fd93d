/*
 * Property binding that reads and writes a view's CharSequence through TextBinder.binding, passing
 * the tag key and type to the base with the fixed values 64 and 30.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewTagHandler extends TextBinder.PropertyBinding {
    public ViewTagHandler(int tagKey, Class type) {
        super(tagKey, type, 64, 30);
    }

    @Override
    public Object getValue(View v) {
        return TextBinder.binding.get(v);
    }

    // True when the two values differ.
    @Override
    public boolean areValuesEqual(Object newValue, Object oldValue) {
        // TextUtils.equals compares contents and treats two nulls as equal, so null against null
        // gives false here.
        return !TextUtils.equals((CharSequence) newValue, (CharSequence) oldValue);
    }

    @Override
    public void setValue(View v, Object value) {
        TextBinder.binding.set(v, (CharSequence) value);
    }
}
