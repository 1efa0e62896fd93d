/*
 * Adapts an android.media.Image to the ImageFrameReader interface. Width, height, close and the
 * image itself pass straight through under the object's lock. The image info is built once from
 * the image's timestamp, with empty tags and 0 as its third value.
 */
package unnamed;

import android.media.Image;

public final class ImageProxyWrapper implements ImageFrameReader {

    public final Image image;
    
    public final ImageProxyWrapper.PlaneWrapper[] planes;

    public final AutoImageInfo imageInfo;

    public ImageProxyWrapper(Image image) {
        this.image = image;
        Image.Plane[] imagePlanes = image.getPlanes();
        // A null plane array gives an empty wrapper array, so planes is never null.
        if (imagePlanes != null) {
            this.planes = new ImageProxyWrapper.PlaneWrapper[imagePlanes.length];
            
            for (int i = 0; i < imagePlanes.length; ++i) {
                Image.Plane plane = imagePlanes[i]; // unused

                // The wrappers carry no data from their planes; only the count matches the image.
                this.planes[i] = new ImageProxyWrapper.PlaneWrapper();
            }
        } else {
            this.planes = new ImageProxyWrapper.PlaneWrapper[0];
        }
        StringIntMap tags = StringIntMap.EMPTY;
        long timestamp = image.getTimestamp();

        // Built once here. getImageInfo returns this same object on each call and does not lock.
        imageInfo = new AutoImageInfo(tags, timestamp, 0);
    }

    @Override
    synchronized public void close() {
        image.close();
    }

    @Override
    synchronized public int getWidth() {
        return image.getWidth();
    }

    @Override
    synchronized public int getHeight() {
        return image.getHeight();
    }

    @Override
    synchronized public Image getImage() {
        return image;
    }
    
    @Override
    public SampleInfo getImageInfo() {
        return imageInfo;
    }

    public static final class PlaneWrapper {

    }
}
