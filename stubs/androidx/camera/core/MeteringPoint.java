// Stand-in for an unserved vendor SDK/library (CameraX, not served): MeteringPoint, only the members the app calls.
package androidx.camera.core;

public class MeteringPoint {
}
