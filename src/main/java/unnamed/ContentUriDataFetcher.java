/*
 * Opens a content Uri as an AssetFileDescriptor through a ContentResolver and closes it when done,
 * reporting that class as the data type openData returns.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class ContentUriDataFetcher extends LocalUriFetcher {
    public ContentUriDataFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    public final void closeData(Object data) throws IOException {
        ((AssetFileDescriptor) data).close();
    }

    /**
     * Opens in read-only mode; a null descriptor from the resolver becomes a FileNotFoundException
     * naming the Uri, so callers never receive null.
     */
    @Override
    public final Object openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        AssetFileDescriptor assetFileDescriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (assetFileDescriptor != null) {
            return assetFileDescriptor;
        }
        throw new FileNotFoundException("FileDescriptor is null for: " + uri);
    }
}
