package unnamed;

public final class ShutdownCallback implements h14.a {
    public final sc.a RenderView;
    public final boolean attachContent;

    @Override
    public final void invoke(Object o) {
        ((sc) o).I();
    }

    public ShutdownCallback(sc.a callback, boolean b) {
        this.RenderView = callback;
        this.attachContent = b;
    }
}
