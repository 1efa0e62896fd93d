package unnamed;

public abstract class TrackSelector {

    public InvalidationListener listener;

    public BandwidthMeter bandwidthMeter;

    public interface InvalidationListener {
    }

    public abstract void onSelectionActivated(Object info);

    /**
     * Drops the listener and bandwidth meter so a released selector holds neither.
     */
    public void release() {
        this.listener = null;
        this.bandwidthMeter = null;
    }

    public abstract km7 selectTracks(s86[] rendererCapabilities, vl7 trackGroups) throws fo1;

    /**
     * Ignored by default; subclasses override it to react.
     */
    public void setAudioAttributes(dk audioAttributes) {
    }
}
