/*
 * Event callback for ListenerSet that calls F0 on the listener for kind 0, and otherwise passes
 * the payload to a as an n01 and then calls A.
 */
package unnamed;

public final class EventDispatcher implements ListenerSet.EventCallback {
    public final sc.a callback;
    public final int kind;
    public final Object payload;

    public EventDispatcher(sc.a callback, Object payload, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        // Kind 0 ignores the payload. Any other kind casts it to n01, so it must hold one.
        switch (i) {
            case 0:
                ((sc) obj).F0();
                break;
            default:
                ((sc) obj).a((n01) obj2);
                ((sc) obj).A();
                break;
        }
    }
}
