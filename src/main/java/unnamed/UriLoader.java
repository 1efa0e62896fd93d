/*
 * Glide model loader for Uris with the file, android.resource or content scheme, where a fetcher
 * factory passed in decides what kind of data is returned. Each nested factory is both the
 * ModelLoaderFactory that Glide registers and the UriFetcherFactory that the loader calls, so
 * build wraps the factory itself in a new UriLoader. buildLoadData keys the load on the Uri and
 * asks the factory for a fetcher. The three factories differ only in producing asset file
 * descriptors, parcel file descriptors or input streams through the content resolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

public final class UriLoader<Data> implements ModelLoader<Uri, Data> {
   /**
    * Scheme matching is exact and case-sensitive. A Uri with no scheme gives null, which the set
    * does not contain, so handles returns false for it.
    */
   public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("file", "android.resource", "content")));
   public final UriLoader.UriFetcherFactory<Data> factory;




   public UriLoader(UriLoader.UriFetcherFactory<Data> factory) {
      this.factory = factory;
   }

   @Override
   public ModelLoader.LoadData<Data> buildLoadData(Uri model, int width, int height, Options options) {
      // The source key is built from the Uri only; width, height and options are not passed to the
      // fetcher.
      return new ModelLoader.LoadData<>(new ObjectKey(model), this.factory.buildFetcher(model));
   }

   @Override
   public boolean handles(Uri model) {
      return SCHEMES.contains(model.getScheme());
   }



   public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, UriLoader.UriFetcherFactory<AssetFileDescriptor> {
      public final ContentResolver contentResolver;

      @Override
      public void teardown() {
      }

      public AssetFileDescriptorFactory(ContentResolver contentResolver) {
         this.contentResolver = contentResolver;
      }

      @Override
      public DataFetcher<AssetFileDescriptor> buildFetcher(Uri uri) {
         return new ContentUriDataFetcher(this.contentResolver, uri);
      }

      @Override
      public ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
         // The new loader holds this factory, so every loader built from it shares one
         // ContentResolver.
         return new UriLoader<>(this);
      }
   }

   public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, UriLoader.UriFetcherFactory<ParcelFileDescriptor> {
      public final ContentResolver contentResolver;



      public ParcelFileDescriptorFactory(ContentResolver contentResolver) {
         this.contentResolver = contentResolver;
      }

      @Override
      public void teardown() {
      }

      @Override
      public DataFetcher<ParcelFileDescriptor> buildFetcher(Uri uri) {
         return new FileDescriptorLocalUriFetcher(this.contentResolver, uri);
      }

      @Override
      public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
         return new UriLoader<>(this);
      }
   }

   public static final class InputStreamFactory implements ModelLoaderFactory<Uri, InputStream>, UriLoader.UriFetcherFactory<InputStream> {
      public final ContentResolver contentResolver;

      @Override
      public void teardown() {
      }

      public InputStreamFactory(ContentResolver contentResolver) {
         this.contentResolver = contentResolver;
      }

      @Override
      public DataFetcher<InputStream> buildFetcher(Uri uri) {
         return new StreamLocalUriFetcher(this.contentResolver, uri);
      }

      @Override
      public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
         return new UriLoader<>(this);
      }
   }

   /**
    * Single-method hook that turns a Uri into a DataFetcher of the loader's data type;
    * buildLoadData calls it once per load.
    */
   public interface UriFetcherFactory<Data> {
      DataFetcher<Data> buildFetcher(Uri uri);
   }
}
