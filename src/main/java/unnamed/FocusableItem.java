/*
 * Item with a unique id that is told when its focus changes.
 */
package unnamed;

public interface FocusableItem {
    String getUniqueId();

    void onFocused(boolean isFocused);
}
