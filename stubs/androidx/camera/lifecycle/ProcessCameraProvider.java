// Stand-in for an unserved vendor SDK/library (CameraX, not served): ProcessCameraProvider, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package androidx.camera.lifecycle;

public class ProcessCameraProvider {
}
