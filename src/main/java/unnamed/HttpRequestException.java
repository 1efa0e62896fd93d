/*
 * IOException that wraps a cause and keeps the DataSpec, Uri, header field map and byte count of
 * the failing request, so handlers can inspect them.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class HttpRequestException extends IOException {
    public final DataSpec dataSpec;
    public final Uri uri;
    public final Map<String, List<String>> headerFields;
    public final long bytesRead;

    public HttpRequestException(DataSpec dataSpec, Uri uri, Map<String, List<String>> map, long bytesRead, Throwable th) {
        super(th);
        this.dataSpec = dataSpec;
        this.uri = uri;
        this.headerFields = map;
        this.bytesRead = bytesRead;
    }
}
