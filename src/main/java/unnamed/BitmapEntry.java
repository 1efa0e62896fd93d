/*
 * Holds a label and pixel size for a bitmap; bitmap itself is the only mutable field.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapEntry {
    public final int height;
    public final String label;
    /**
     * Left null by the constructor and assigned later by users.
     */
    public Bitmap bitmap;
    public final int width;


    public BitmapEntry(int width, int height, String extra, String label) {
        this.width = width;
        this.height = height;
        this.label = label;
    }

}
