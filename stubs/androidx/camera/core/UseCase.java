// Stand-in for an unserved vendor SDK/library (CameraX, not served): UseCase, the base of the use cases the app binds.
package androidx.camera.core;

public abstract class UseCase {
}
