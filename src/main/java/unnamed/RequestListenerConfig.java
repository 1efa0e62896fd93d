package unnamed;

public final class RequestListenerConfig extends bw3 implements ef2 {
    public static final RequestListenerConfig INSTANCE = new RequestListenerConfig();

    public RequestListenerConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        IconCallbacks requestListener = (IconCallbacks) obj;
        id3.g(requestListener, "$this$requestListener");
        requestListener.setTextCallback(ImageLoadErrorLogger.INSTANCE);
        return ct7.a;
    }
}
