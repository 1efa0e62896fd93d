/*
 * Text-field end-icon delegate whose a() clears both the click and the long-click listener of the
 * end icon.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class NoEndIconDelegate extends xk1 {
    public NoEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void a() {
        a.setEndIconOnClickListener(null);
        a.setEndIconOnLongClickListener(null);
    }
}
