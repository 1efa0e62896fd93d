/*
 * Builds an ExoPlayer DataSpec for a byte range of a representation. The range's reference URI is
 * resolved against str, and the range's start and length become the spec's position and length.
 */
package unnamed;

import com.google.android.exoplayer2.util.UriUtil;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class DataSpecFactory {

    public static DataSpec buildDataSpec(Representation representation, String str, RangedUri rangedUri, int i) {
        Map<String, String> emptyMap = Collections.emptyMap();
        Uri resolveUri = UriUtil.resolveUri(str, rangedUri.referenceUri);
        long j = rangedUri.start;
        long j2 = rangedUri.length;
        String baseUrl = representation.getBaseUrl();
        // With no base URL, the key falls back to the first segment base, which needs segmentBases
        // to be non-empty.
        if (baseUrl == null) {
            baseUrl = UriUtil.resolveUri(representation.segmentBases.get(0).url, rangedUri.referenceUri).toString();
        }
        SystemUtils2.checkStateNotNullWithMessage(resolveUri, "The uri must be set.");
        // Uses HTTP GET (1) with no body and empty headers, baseUrl as the cache key, and i as
        // flags.
        return new DataSpec(resolveUri, 0L, 1, null, emptyMap, j, j2, baseUrl, i, null);
    }
}
