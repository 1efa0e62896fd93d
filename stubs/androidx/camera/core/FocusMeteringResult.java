// Stand-in for an unserved vendor SDK/library (CameraX, not served): FocusMeteringResult, only the members the app calls.
package androidx.camera.core;

public final class FocusMeteringResult {
    public boolean isFocusSuccessful() { return false; }
}
