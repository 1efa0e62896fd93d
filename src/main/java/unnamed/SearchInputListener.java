package unnamed;

/**
 * Listener for a search input, told of state toggles, submitted text and text edits.
 */
public interface SearchInputListener {
    void onStateChanged(boolean z);

    void onSubmit(String str);

    void onTextChanged(CharSequence charSequence, int i, int i2, int i3);
}
