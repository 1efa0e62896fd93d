/*
 * Analyzer that takes the latest image from its source; scheduleClose starts analyze on a frame
 * reader and adds a CloseCallback on a direct executor, so a failed analysis closes that reader.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CloseOnCompletion extends ImageAnalyzerBase
{
    @Override
    public final SnapshotProducer getSource(ImageSource source) {
        return source.getLatestImage();
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void scheduleClose(SnapshotProducer imageFrameReader) {
        ListenableTask task = analyze(imageFrameReader);
        CloseCallback callback = new CloseCallback(imageFrameReader);
        Executor executor = DirectExecutors.get();
        task.addListener(new FutureUtils.CallbackListener<>(task, callback), executor);
    }
}
