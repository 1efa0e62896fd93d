// Stand-in for an unserved vendor SDK/library (CameraX, not served): PreviewView$a (shipped short name, named flat as the tree's CameraX copy imports it), holding its PreviewView: do-nothing.
package androidx.camera.view;

public class PreviewView$a {
    public androidx.camera.view.PreviewView this$0;
}
