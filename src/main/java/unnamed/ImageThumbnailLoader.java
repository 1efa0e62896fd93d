/*
 * A Glide model loader that serves MediaStore image URIs through MediaStore thumbnail fetching
 * when the requested size is small. handles accepts MediaStore URIs whose path segments do not
 * contain "video". buildLoadData then gives load data keyed by the URI only when both target sizes
 * are known and fit 512x384, and null otherwise. The nested Factory builds a new loader on each
 * create call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

public final class ImageThumbnailLoader implements ModelLoader {
   private static final int THUMBNAIL_MAX_WIDTH = 512;
   private static final int THUMBNAIL_MAX_HEIGHT = 384;
   public final Context context;

   @Override
   public final boolean handles(Object model) {
      Uri uri = (Uri) model;
      return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
   }

   @Override
   public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
      Uri uri = (Uri) model;
      // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, meaning no fixed size. A 512x384
      // request qualifies, while 513x100 or an original-size request gets null.
      return width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= THUMBNAIL_MAX_WIDTH && height <= THUMBNAIL_MAX_HEIGHT ? new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.context, uri)) : null;
   }

   public ImageThumbnailLoader(Context context) {
      // The application context is kept so the loader never holds a shorter-lived context such as
      // an Activity.
      this.context = context.getApplicationContext();
   }

   public static final class Factory implements Mapper<Uri, InputStream> {
      public final Context context;

      public Factory(Context context) {
         this.context = context;
      }

      @Override
      public final void clear() {
      }

      @Override
      public final ModelLoader<Uri, InputStream> create(MultiModelLoaderFactory multiFactory) {
         return new ImageThumbnailLoader(this.context);
      }
   }
}
