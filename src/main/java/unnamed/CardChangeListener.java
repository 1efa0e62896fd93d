package unnamed;

/**
 * Told when the assistant's card stack changed (broadcast CARDSTACK_CHANAGED from another app).
 */
public interface CardChangeListener {
    void onChange();
}
