// Stand-in for an unserved vendor SDK/library (CameraX, not served): ImageAnalysis, only the members the app calls, with plain do-nothing answers (no frames are ever delivered).
package androidx.camera.core;

public final class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public void setAnalyzer(java.util.concurrent.Executor executor, Analyzer analyzer) { }

    public static final class Builder {
        public Builder setTargetRotation(int rotation) { return this; }
        public Builder setTargetAspectRatio(int aspectRatio) { return this; }
        public Builder setBackpressureStrategy(int strategy) { return this; }
        public ImageAnalysis build() { return new ImageAnalysis(); }
    }
}
