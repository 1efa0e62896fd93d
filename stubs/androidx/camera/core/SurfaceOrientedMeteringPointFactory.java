// Stand-in for an unserved vendor SDK/library (CameraX, not served): SurfaceOrientedMeteringPointFactory, only the members the app calls.
package androidx.camera.core;

public class SurfaceOrientedMeteringPointFactory {
    public SurfaceOrientedMeteringPointFactory(float width, float height) { }
    public final MeteringPoint createPoint(float x, float y) { return new MeteringPoint(); }
}
