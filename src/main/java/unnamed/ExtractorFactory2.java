/*
 * One class serves as a bundle creator, a URI resolver and a frame predicate, and the variant
 * field chooses the behaviour. Three shared instances exist with variants 0, 2 and 3. isSupported
 * always answers false. Extractor creation yields the alternate extractor only for variant 1 and
 * the default one otherwise. fromBundle rebuilds clipping properties for variant 0 and selection
 * parameters for any other variant.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;

import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

public final class ExtractorFactory2 implements Bundleable.BundleCreator, UriResolver, MetadataFormat.FramePredicate {
    public static final ExtractorFactory2 defaultFactory = new ExtractorFactory2(0);
    public static final ExtractorFactory2 alternateFactory = new ExtractorFactory2(2);
    public static final ExtractorFactory2 thirdFactory = new ExtractorFactory2(3);
    /**
     * Chosen at construction; the switch statements below read it to decide each method's
     * behaviour.
     */
    public final int variant;

    public ExtractorFactory2(int type) {
        this.variant = type;
    }

    @Override
    public boolean isSupported(int i, int i1, int i2, int i3, int i4) {
        ExtractorFactory2 factory = MetadataFormat.NO_FRAMES;
        return false;
    }

    /**
     * Returns a new one-element array on every call.
     */
    public MediaExtractor[] createExtractors() {
        switch (variant) {
            case 1:
                return new MediaExtractor[]{new AlternateMediaExtractor()};
            default:
                return new MediaExtractor[]{new DefaultMediaExtractor()};
        }
    }

    @Override
    public MediaExtractor[] resolve(Uri uri, Map map) {
        switch (variant) {
            default:
                int flags = ExtractorConfig.DEFAULT_FLAGS;
                return createExtractors();
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (variant) {
            case 0: {
                ExtractorFactory2 creator = MediaEntry.ClipConfig.CREATOR;
                MediaEntry.ClipConfig.Builder builder = new MediaEntry.ClipConfig.Builder();
                // A missing start position defaults to 0, and a negative stored value fails the
                // argument check.
                long start = bundle.getLong(MediaEntry.ClipConfig.keyForField(0), 0L);
                SystemUtils2.checkArgument(start >= 0L);
                builder.startPositionMs = start;
                // Long.MIN_VALUE is kept as the missing-end marker; any other stored end must be 0
                // or more, so an end of -5 fails the check.
                long end = bundle.getLong(MediaEntry.ClipConfig.keyForField(1), Long.MIN_VALUE);
                SystemUtils2.checkArgument(end == Long.MIN_VALUE || end >= 0L);
                builder.endPositionMs = end;
                // The three flags default to false when their keys are absent.
                builder.relativeToLiveWindow = bundle.getBoolean(MediaEntry.ClipConfig.keyForField(2), false);
                builder.relativeToDefaultPosition = bundle.getBoolean(MediaEntry.ClipConfig.keyForField(3), false);
                builder.startsAtKeyFrame = bundle.getBoolean(MediaEntry.ClipConfig.keyForField(4), false);
                return new MediaEntry.ClipProperties(builder);
            }
            default: {
                SelectionParameters defaults = SelectionParameters.DEFAULT;
                // Every variant other than 0 treats the bundle as selection parameters.
                SelectionParameters.Builder builder = new SelectionParameters.Builder(bundle);
                return new SelectionParameters(builder);
            }
        }
    }
}
