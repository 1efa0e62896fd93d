// Stand-in for an unserved vendor SDK/library (CameraX, not served): FocusMeteringAction, only the members the app calls.
package androidx.camera.core;

public final class FocusMeteringAction {
    public static class Builder {
        public Builder(MeteringPoint point) { }
        public Builder setAutoCancelDuration(long duration, java.util.concurrent.TimeUnit timeUnit) { return this; }
        public FocusMeteringAction build() { return new FocusMeteringAction(); }
    }
}
