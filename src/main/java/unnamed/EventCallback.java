package unnamed;

/**
 * Event listener interface.
 *
 */
public interface EventCallback {

    /**
     * Event callback.
     *
     * @param event Data object associated with the Event.
     */
    void onEvent(EventData event);
}
