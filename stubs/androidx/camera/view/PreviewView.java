// Stand-in for an unserved vendor SDK/library (CameraX, not served): PreviewView, a plain FrameLayout with the members the app calls.
package androidx.camera.view;

public class PreviewView extends android.widget.FrameLayout {
    public enum e { IDLE }
    public final java.util.concurrent.atomic.AtomicReference<androidx.camera.view.a> e_3 = new java.util.concurrent.atomic.AtomicReference<>();
    public PreviewView(android.content.Context p0) { super(p0); }
    public PreviewView(android.content.Context p0, android.util.AttributeSet p1) { super(p0, p1); }
    public PreviewView(android.content.Context p0, android.util.AttributeSet p1, int p2) { super(p0, p1, p2); }
    public androidx.camera.core.Preview.SurfaceProvider getSurfaceProvider() { return null; }
}
