// Stand-in for an unserved vendor SDK/library (CameraX, not served): Camera2Config, only the members the app calls, with plain do-nothing answers (null/0/false/empty).
package androidx.camera.camera2;

public class Camera2Config {
}
