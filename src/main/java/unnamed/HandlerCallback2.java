/*
 * On each image event, queues a FrameProcessTask on the executor of the owner's current processor;
 * when processorRef yields null, the event is dropped.
 */
package unnamed;

public final class HandlerCallback2 implements ImageFrameWrapper.ImageCallback {
    public final FrameProcessor.ProcessorHolder owner;

    public HandlerCallback2(FrameProcessor.ProcessorHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(ImageFrameReader imageFrameReader) {
        FrameProcessor processor = this.owner.processorRef.get();
        if (processor != null) {
            processor.executor.execute(new FrameProcessTask(processor));
        }
    }
}
