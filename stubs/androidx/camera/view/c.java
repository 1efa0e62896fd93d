// Stand-in for an unserved vendor SDK/library (CameraX, not served): c (shipped short name), holding the callback type a the tree's CameraX copy implements: do-nothing.
package androidx.camera.view;

public class c {
    public interface a {
    }
}
