package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageAnalysisCompleter implements TaskRegistry.Completer {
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

    @Override // unnamed.TaskRegistry.Completer
    public final Object attachCompleter(TaskRegistry.TaskCallback taskCallback) {
        ImageAnalyzer imageAnalyzer = this.analyzer;
        Executor executor = this.executor;
        ImageFrameReader imageFrameReader = this.imageProxy;
        RenderNode.DrawCallback drawCallback = this.callback;
        Objects.requireNonNull(imageAnalyzer);
        executor.execute(new AnalysisTask(imageAnalyzer, imageFrameReader, drawCallback, taskCallback));
        return "analyzeImage";
    }
}
