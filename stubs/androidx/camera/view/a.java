// Stand-in for an unserved vendor SDK/library (CameraX, not served): a (shipped short name; the preview stream-state holder the tree's CameraX copy uses), only the members the app calls: do-nothing.
package androidx.camera.view;

public class a {
    public java.util.concurrent.Future e;
    public void a(androidx.camera.view.PreviewView.e p0) {  }
}
