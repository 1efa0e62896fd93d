/*
 * An end-icon handler for a TextInputLayout. Its initialize step removes the end icon's click
 * listener, drawable and content description, leaving the field with no active end icon.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class ClearEndIconDelegate extends EndIconHandler {
    public ClearEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public final void initialize() {
        textInputLayout.setEndIconOnClickListener(null);
        textInputLayout.setEndIconDrawable(null);
        textInputLayout.setEndIconContentDescription(null);
    }
}
