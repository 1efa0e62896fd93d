/*
 * Callback for two item actions, moving and sharing, neither taking arguments.
 */
package unnamed;

public interface ItemActionListener {
    void onMoveItem();

    void onShareItem();
}
