package unnamed;

/**
 * Declares three accessors: the renderer, the timestamp sink and a long duration.
 */
public abstract class DisplayState {
    public abstract FetchCallback2 getRenderer();

    public abstract EventSink getTimestamp();

    public abstract long getDuration();
}
