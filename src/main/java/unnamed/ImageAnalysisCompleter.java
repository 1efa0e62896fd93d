/*
 * Adapts an image analysis step to a future. The future's completer is handed to an AnalysisTask,
 * which runs on the given executor together with the analyzer, the frame reader and the draw
 * callback. Completing the future is left to that task.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageAnalysisCompleter implements CallbackToFutureAdapter.Resolver {
    public final ImageAnalyzer analyzer;
    public final RenderNode.DrawCallback callback;
    public final ImageFrameReader imageProxy;
    public final Executor executor;

    public ImageAnalysisCompleter(ImageAnalyzer imageAnalyzer, Executor executor, ImageFrameReader imageFrameReader, RenderNode.DrawCallback drawCallback) {
        this.analyzer = imageAnalyzer;
        this.executor = executor;
        this.imageProxy = imageFrameReader;
        this.callback = drawCallback;
    }

    @Override // CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer taskCallback) {
        ImageAnalyzer imageAnalyzer = this.analyzer;
        Executor executor = this.executor;
        ImageFrameReader imageFrameReader = this.imageProxy;
        RenderNode.DrawCallback drawCallback = this.callback;
        Objects.requireNonNull(imageAnalyzer);
        // The completer goes to the task, so the future finishes only when the task completes it
        // on the executor's thread.
        executor.execute(new AnalysisTask(imageAnalyzer, imageFrameReader, drawCallback, taskCallback));
        return "analyzeImage";
    }
}
