/*
 * Wraps a Runnable in a ReferenceHolder. toString reports it as disposed once the held reference
 * is null, for example RunnableDisposable(disposed=true, null).
 */
package unnamed;

public final class RunnableDisposable2 extends ReferenceHolder<Runnable> {
    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposable2(Runnable obj) {
        super(obj);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.newBuilder("RunnableDisposable(disposed=");
        sb.append(get() == null);
        sb.append(", ");
        sb.append(get());
        sb.append(")");
        return sb.toString();
    }
}
