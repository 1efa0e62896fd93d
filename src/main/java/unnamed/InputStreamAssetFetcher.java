/*
 * Glide asset fetcher that opens the named asset as an InputStream through the AssetManager and
 * closes that stream when Glide releases it; getDataClass reports InputStream as the data type.
 */
package unnamed;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamAssetFetcher extends AssetPathFetcher {
    public InputStreamAssetFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public final void close(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final Object loadResource(AssetManager assetManager, String str) throws IOException {
        return assetManager.open(str);
    }
}
