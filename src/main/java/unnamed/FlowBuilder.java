package unnamed;

public final class FlowBuilder<T> extends BaseFlow<T> {
    public final BinaryFunction<FlowSink<? super T>, Resumable<? super VoidResult>, Object> block;

    /**
     * Stores block with its wildcard types cast away. Nothing here invokes it.
     */
    public FlowBuilder(BinaryFunction<? super FlowSink<? super T>, ? super Resumable<? super VoidResult>, ?> block) {
        this.block = (BinaryFunction) block;
    }
}
