// Stand-in for an unserved vendor SDK/library (CameraX, not served): Preview, only the members the app calls, with plain do-nothing answers.
package androidx.camera.core;

public final class Preview extends UseCase {
    private int targetRotation;

    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) { }
    public int getTargetRotation() { return targetRotation; }
    public void setTargetRotation(int rotation) { targetRotation = rotation; }

    public static final class Builder {
        private int rotation;
        public Builder setTargetRotation(int rotation) { this.rotation = rotation; return this; }
        public Preview build() { Preview p = new Preview(); p.targetRotation = rotation; return p; }
    }
}
