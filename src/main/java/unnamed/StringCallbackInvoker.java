package unnamed;

public final class StringCallbackInvoker extends bw3 implements ef2 {
    public final KingKongListDetailAdapter host;

    /**
     * The string argument is ignored. Every call reports false to the host's visibility callback,
     * if one is set.
     */
    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        ef2 callback = host.onVisibilityChanged;
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
        return ct7.a;
    }

    public StringCallbackInvoker(KingKongListDetailAdapter host) {
        super(1);
        this.host = host;
    }
}
