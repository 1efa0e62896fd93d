/*
 * A DataSourceException for an HTTP response code that keeps the code and the response headers.
 * For example, code 404 gives the message "Response code: 404" with reason 2004. The DataSpec
 * argument is not stored.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DataSourceException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class HttpResponseException extends DataSourceException {
        public final int responseCode;
        public final Map<String, List<String>> headers;

        public HttpResponseException(int responseCode, IOException safeNarrow, Map headers, DataSpec requestSpec) {
            super("Response code: " + responseCode, safeNarrow, 2004);
            this.responseCode = responseCode;
            this.headers = headers;
        }
}
