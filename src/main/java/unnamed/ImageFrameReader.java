/*
 * Frame access (size, Image, planes) whose close() declares no checked exception.
 */
package unnamed;

import android.media.Image;

public interface ImageFrameReader extends AutoCloseable {
   int getHeight();

   int getWidth();

   Image getImage();

   SampleInfo getPlanes();

   @Override
   void close();
}
