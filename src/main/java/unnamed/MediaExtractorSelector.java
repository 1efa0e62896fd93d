/*
 * Chooses the media extractor for a stream and then keeps it. Each selectExtractor call wraps the
 * data source in a fresh DefaultExtractorInput, but the factory's candidates are consulted only
 * until one is chosen. A single candidate is taken without sniffing; otherwise candidates are
 * sniffed in order and the first that accepts wins. init is called on the extractor only in the
 * call that chooses it.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.upstream.DataReader;

import android.net.Uri;

import java.io.EOFException;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;

public final class MediaExtractorSelector implements ExtractorSource {
    public final UriResolver extractorFactory;
    public DefaultExtractorInput extractorInput;
    public MediaExtractor selectedExtractor;

    public MediaExtractorSelector(UriResolver extractorFactory) {
        this.extractorFactory = extractorFactory;
    }

    public long getReadPosition() {
        DefaultExtractorInput defaultExtractorInput = this.extractorInput;
        // Returns -1 until selectExtractor has run. After that it reflects the newest input, which
        // replaces the previous one on every call.
        if (defaultExtractorInput == null) {
            return -1L;
        }
        return defaultExtractorInput.readPosition;
    }

    public void selectExtractor(DataReader dataSource, Uri uri, Map<String, List<String>> responseHeaders, long length, long timeUs, ExtractorOutput output) throws IOException {
        boolean z;
        DefaultExtractorInput defaultExtractorInput = new DefaultExtractorInput(dataSource, length, timeUs);
        this.extractorInput = defaultExtractorInput;
        if (this.selectedExtractor != null) {
            return;
        }
        MediaExtractor[] resolve = this.extractorFactory.resolve(uri, responseHeaders);
        if (resolve.length == 1) {
            this.selectedExtractor = resolve[0];
        } else {
            for (MediaExtractor mediaExtractor : resolve) {
                try {
                    if (mediaExtractor.sniff(defaultExtractorInput)) {
                        this.selectedExtractor = mediaExtractor;
                        defaultExtractorInput.peekPosition = 0;
                        break;
                    }
                } catch (EOFException unused) {
                    // Running out of input while sniffing counts as a failed sniff.
                } catch (Throwable th) {
                    // On an unexpected error, the same state check and peek reset run before
                    // rethrowing, so the input is left as it would be after a normal attempt.
                    z = this.selectedExtractor != null || defaultExtractorInput.readPosition == length;
                    SystemUtils2.checkState(z);
                    defaultExtractorInput.peekPosition = 0;
                    throw th;
                }
                // Each attempt must leave either a chosen extractor or a read position equal to
                // length. The peek position is reset so the next candidate sniffs from the start.
                z = this.selectedExtractor != null || defaultExtractorInput.readPosition == length;
                SystemUtils2.checkState(z);
                defaultExtractorInput.peekPosition = 0;
            }
            // An empty candidate array also ends here. With candidates A and B, the message reads:
            // None of the available extractors (A, B) could read the stream.
            if (this.selectedExtractor == null) {
                StringBuilder builder = StringBuilderFactory.create("None of the available extractors (");
                int sdkInt = PlatformUtil.sdkInt;
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < resolve.length; i++) {
                    names.append(resolve[i].getClass().getSimpleName());
                    if (i < resolve.length - 1) {
                        names.append(", ");
                    }
                }
                String str = builder.append(names.toString()).append(") could read the stream.").toString();
                Objects.requireNonNull(uri);
                throw new UnrecognizedInputException(str);
            }
        }
        this.selectedExtractor.init(output);
    }
}
