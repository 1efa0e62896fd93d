package unnamed;

/**
 * Installs icon and text callbacks on the load-image scope. Both are bound to the same host and
 * replace any callbacks set earlier.
 */
public final class LoadImageConfigurator extends bw3 implements ef2 {
    public final ImageLoadHost host;

    @Override
    public final Object invoke(Object iconCallbacks) {
        IconCallbacks scope = (IconCallbacks) iconCallbacks;
        id3.g(scope, "$this$loadImage");
        scope.iconCallback = new DrawableCallback(host);
        scope.textCallback = new StringCallbackInvoker(host);
        return ct7.a;
    }

    public LoadImageConfigurator(ImageLoadHost host) {
        super(1);
        this.host = host;
    }
}
