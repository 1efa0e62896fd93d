/*
 * Glide model loader that turns a string into a Uri and hands loading to a delegate loader for Uri
 * models. The nested factories each build one instance for their target data type by asking the
 * MultiModelLoaderFactory for the matching Uri loader. handles accepts every String, so a string
 * that cannot become a usable Uri yields null load data rather than being rejected up front.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.io.InputStream;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.Options;

/**
 * 描述：字符串uri加载器
 */
public final class StringUriLoader<Data> implements ModelLoader {

    public final ModelLoader<Uri, Data> uriLoader;

    public StringUriLoader(ModelLoader<Uri, Data> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public ModelLoader.LoadData buildLoadData(Object o, int width, int height, Options options) {
        String model = (String) o;
        Uri uri;
        ModelLoader.LoadData loadData = null;
        boolean isEmpty = TextUtils.isEmpty(model);

        // An empty or null string produces no Uri, so the method returns null.
        if (isEmpty) {
            uri = null;
        } else {
            File file;
            // A leading slash is treated as an absolute file path; for example, "/data/a.png"
            // becomes a file: Uri of that path.
            if (model.charAt(0) == '/') {
                file = new File(model);
                uri = Uri.fromFile(file);
            } else {
                uri = Uri.parse(model);
                String scheme = uri.getScheme();
                // A string without a scheme, such as "images/a.png", is also treated as a file
                // path. Strings with a scheme keep the parsed Uri.
                if (scheme == null) {
                    file = new File(model);
                    uri = Uri.fromFile(file);
                }
            }
        }

        // Load data is built only when the delegate accepts the Uri; otherwise null is returned.
        if (uri != null && this.uriLoader.handles(uri)) {
            loadData = this.uriLoader.buildLoadData(uri, width, height, options);
        }

        return loadData;
    }

    @Override
    public boolean handles(Object o) {
        String model = (String) o;
        // The cast still throws ClassCastException for a non-String model before true is returned.
        return true;
    }

    /**
     * Factory for loading {@link ParcelFileDescriptor}s from Strings.
     */
    public static final class ParcelFileDescriptorFactory implements Mapper<String, ParcelFileDescriptor> {

        @Override
        public void clear() {
            // 什么都不做
        }

        @Override
        public ModelLoader<String, ParcelFileDescriptor> create(MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, ParcelFileDescriptor.class));
        }
    }

    /**
     * Factory for loading {@link java.io.InputStream}s from Strings.
     */
    public static final class StreamFactory implements Mapper<String, InputStream> {

        @Override
        public void clear() {
            // Do nothing.
        }

        @Override
        public ModelLoader<String, InputStream> create(
                MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, InputStream.class));
        }
    }

    /**
     * Factory for loading {@link AssetFileDescriptor}s from Strings.
     */
    public static final class AssetFileDescriptorFactory implements Mapper<String, AssetFileDescriptor> {

        @Override
        public void clear() {
            // Do nothing.
        }

        @Override
        public ModelLoader<String, AssetFileDescriptor> create(
                MultiModelLoaderFactory multiFactory) {
            return new StringUriLoader<>(multiFactory.build(Uri.class, AssetFileDescriptor.class));
        }
    }

}
