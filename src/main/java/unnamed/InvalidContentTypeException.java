package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DataSourceException;

/**
 * Thrown when the content type of a response is invalid.
 */
public final class InvalidContentTypeException extends DataSourceException {

    /**
     * Constructor for InvalidContentTypeException.
     *
     * @param contentType The invalid content type.
     * @param dataSpec The spec that was being used to fetch data.
     */
    public InvalidContentTypeException(String contentType, DataSpec dataSpec) {
        super("Invalid content type: " + contentType, 2003);
    }
}
