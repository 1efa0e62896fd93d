package unnamed;

public final class RequestListenerConfigurer extends bw3 implements ef2 {

    public final MiniGameTrackModel target;

    public RequestListenerConfigurer(MiniGameTrackModel miniGameTrackModel) {
        super(1);
        this.target = miniGameTrackModel;
    }

    @Override
    public final Object invoke(Object obj) {
        IconCallbacks iconCallbacks = (IconCallbacks) obj;
        id3.g(iconCallbacks, "$this$requestListener");
        // Replaces any existing textCallback with a listener bound to this tracking model.
        iconCallbacks.textCallback = new RequestListenerImpl(this.target);
        return ct7.a;
    }
}
