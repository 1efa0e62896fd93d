package unnamed;

import com.google.android.exoplayer2.upstream.DataReader;
import com.google.android.exoplayer2.upstream.TransferListener;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Data source contract on top of DataReader: open a DataSpec, read, and close, plus transfer
 * listeners, the current Uri and response headers. Factory creates new instances.
 */
public interface StreamDataSource extends DataReader {
    long open(DataSpec dataSpec) throws IOException;

    void close() throws IOException;

    interface Factory {
        StreamDataSource create();
    }

    void addTransferListener(TransferListener mediaTransferListener);

    Uri getUri();

    Map<String, List<String>> getResponseHeaders();
}
