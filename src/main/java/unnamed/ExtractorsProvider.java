/*
 * Three shared instances, told apart by a mode number, supply arrays of stream extractors and also
 * build a bundleable media object from a Bundle. Mode 1 yields a single BasicExtractor. Every
 * other mode yields a ModeExtractor with a timestamp adjuster starting at 0 and a new
 * ReaderFactory. resolve ignores its Uri and map and returns the same result as createExtractors.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

public final class ExtractorsProvider implements Bundleable.BundleCreator, UriResolver {

    public static final ExtractorsProvider DEFAULT = new ExtractorsProvider(0);
    public static final ExtractorsProvider SECONDARY = new ExtractorsProvider(1);
    public static final ExtractorsProvider BUNDLE_CREATOR = new ExtractorsProvider(2);

    public final int mode;

    public ExtractorsProvider(int i) {
        this.mode = i;
    }

    /**
     * Each call builds new extractor instances, so separate streams never share extractor state.
     */
    public final StreamExtractor[] createExtractors() {
        int i = this.mode;
        if (i == 0) {
            return new StreamExtractor[]{new ModeExtractor(1, new TimestampAdjuster(0L), new ReaderFactory())};
        }
        // Mode 0 and every mode other than 1 take the same path, so mode 2 also gets a
        // ModeExtractor.
        if (i != 1) {
            return new StreamExtractor[]{new ModeExtractor(1, new TimestampAdjuster(0L), new ReaderFactory())};
        }
        return new StreamExtractor[]{new BasicExtractor()};
    }

    public final Bundleable fromBundle(Bundle bundle) {
        la4.i.a builder = new la4.i.a();
        // Reads three entries keyed by la4.i.b(0), b(1) and b(2) into the builder; a missing key
        // leaves that builder field null.
        builder.a = (Uri) bundle.getParcelable(la4.i.b(0));
        builder.b = bundle.getString(la4.i.b(1));
        builder.c = bundle.getBundle(la4.i.b(2));
        return new la4.i(builder);
    }

    public final StreamExtractor[] resolve(Uri uri, Map map) {
        switch (this.mode) {
            default:
                int i = Defaults2.UNSET;
                return createExtractors();
        }
    }
}
