package unnamed;

public final class LazyLaunchCoroutine extends z87 {
    public final vq0<ct7> continuation;

    public LazyLaunchCoroutine(gr0 coroutineContext, sf2<? super mr0, ? super vq0<? super ct7>, ? extends Object> block) {
        super(coroutineContext, false);
        this.continuation = dm8.u(block, this, this);
    }

    // Starts the body that was created but not run in the constructor
    @Override
    public final void a0() {
        r6a.y(this.continuation, this);
    }
}
