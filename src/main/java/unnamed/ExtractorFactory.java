/*
 * A stateless class implementing several unrelated callback interfaces, so its five static
 * instances behave identically and each caller uses only the method of the interface it holds. It
 * loads the FLAC extractor's constructor by reflection, scores codecs by name, forwards a consumed
 * value to its b method, rebuilds a StarRating from a Bundle and supplies a single
 * BitstreamExtractor.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.regex.Pattern;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;

public final class ExtractorFactory implements BundleRestorable.Factory, ListenerGroup.MetadataListener, ValueConsumer,
        DefaultExtractorsFactory.ConstructorLoader.ExtractorCreatorCallback, ExtractorsFactory, CodecUtil.ScoreProvider {
    public static final ExtractorFactory BUNDLE_CREATOR = new ExtractorFactory();
    public static final ExtractorFactory LISTENER_EVENT = new ExtractorFactory();
    public static final ExtractorFactory EVENT_CONSUMER = new ExtractorFactory();
    public static final ExtractorFactory CONSTRUCTOR_LOADER = new ExtractorFactory();
    public static final ExtractorFactory EXTRACTORS_FACTORY = new ExtractorFactory();

    @Override
    public final Constructor<? extends Extractor> getConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] extractorOrder = DefaultExtractorsFactory.EXTRACTOR_ORDER;
        // The FLAC extractor is only offered when its native library is available.
        Class<?> cls = Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary");
        // isAvailable is static, hence the null receiver, and any result other than Boolean.TRUE
        // yields null instead of a constructor.
        if (Boolean.TRUE.equals(cls.getMethod("isAvailable").invoke(null))) {
            // asSubclass throws ClassCastException if the loaded class is not an Extractor, and
            // the lookup asks for the constructor taking a single int.
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(int.class);
        }
        return null;
    }

    @Override
    public final int getScore(Object obj) {
        CodecInfo codecInfo = (CodecInfo) obj;
        Pattern pattern = CodecUtil.PATTERN;
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final void accept(Object obj) {
        ((com.google.android.exoplayer2.drm.e.a) obj).b();
    }

    @Override
    public final BundleRestorable fromBundle(Bundle bundle) {
        // A missing field 0 reads as -1, so the assertion fails both when the field is absent and
        // for any value other than 2.
        Assertions.checkArgument(bundle.getInt(StarRating.keyForField(0), -1) == 2);
        int i5 = bundle.getInt(StarRating.keyForField(1), 5);
        float f2 = bundle.getFloat(StarRating.keyForField(2), -1.0f);
        // -1, which is also the default when field 2 is absent, selects the one-argument
        // constructor; for example, field 1 = 5 and field 2 = 3.5 build StarRating(5, 3.5).
        if (f2 == -1.0f) {
            return new StarRating(i5);
        }
        return new StarRating(i5, f2);
    }

    @Override
    public final void invokeListener(Object obj, PlayerEvents playerEvents) {
        Releasable releasable = (Releasable) obj;
    }

    @Override
    public final Extractor[] resolve(Uri uri, Map map) {
        int i2 = Extractors.UNSET;
        // The uri and map are ignored, and each call builds a fresh array.
        return createExtractors();
    }

    public final Extractor[] createExtractors() {
        return new Extractor[]{new BitstreamExtractor()};
    }
}
