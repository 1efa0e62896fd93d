/*
 * Builds the ordered array of media extractors to try for a stream. resolve puts the type inferred
 * from the response headers first, then a different type inferred from the URI, then every
 * remaining type in defaultExtractorOrder. Each type goes through addExtractor, which maps a type
 * number to one extractor, two for type 8, or none. Two ExtractorConstructorHolder instances load
 * optional extractors by reflection and remember a missing class so that later calls stop trying.
 * resolve is synchronized, and each holder serializes its constructor lookup on its own flag.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;

import com.google.android.exoplayer2.util.TimestampAdjuster;

import android.net.Uri;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.extractor.jpeg.JpegExtractor;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.extractor.avi.AviExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    // Extractor types in the order they are tried when no type could be inferred
    public static final int[] defaultExtractorOrder;

    static {
        // Type 13 is absent from this list and addExtractor has no case for it, so it is never
        // added.
        defaultExtractorOrder = new int[]{5, 4, 12, 8, 3, 10, 9, 11, 6, 2, 0, 1, 7, 16, 15, 14};
    }

    @Override
    public final synchronized Extractor[] resolve(Uri uri, Map<String, List<String>> responseHeaders) {
        int[] order = DefaultExtractorsFactory.defaultExtractorOrder;
        ArrayList extractors = new ArrayList(16);
        // The code treats -1 as meaning no type was inferred. For example, if both the headers and
        // the URI give 1, the URI type is not added again. The loop then adds the other fifteen
        // types in order, so Mp3Extractor comes first, followed by the default order without 1.
        int headerType = AppContext.inferFileTypeFromResponseHeaders(responseHeaders);
        if(headerType != -1) {
            this.addExtractor(headerType, extractors);
        }
        int uriType = AppContext.inferFileTypeFromUri(uri);
        if(uriType != -1 && uriType != headerType) {
            this.addExtractor(uriType, extractors);
        }
        // The bound 16 matches the length of defaultExtractorOrder. Types equal to either inferred
        // type are skipped, so no type is added twice.
        for(int i = 0; i < 16; ++i) {
            int type = order[i];
            if(type != headerType && type != uriType) {
                this.addExtractor(type, extractors);
            }
        }
        return (Extractor[])extractors.toArray(new Extractor[extractors.size()]);
    }

    /**
     * A type with no case adds nothing, so any int can be passed.
     */
    public final void addExtractor(int type, List<Extractor> list) {
        Extractor extractor;
        switch(type) {
            case 0: {
                extractor = new Ac3Extractor();
                break;
            }
            case 1: {
                extractor = new Mp3Extractor();
                break;
            }
            case 2: {
                extractor = new AdtsExtractor(0);
                break;
            }
            case 3: {
                extractor = new AmrExtractor(0);
                break;
            }
            case 4: {
                // The reflected extension is tried first with the argument 0, and FlacExtractor is
                // used when it cannot be loaded.
                extractor = DefaultExtractorsFactory.primaryLoader.createInstance(0);
                if(extractor == null) {
                    extractor = new FlacExtractor();
                }
                break;
            }
            case 5: {
                extractor = new FlvExtractor();
                break;
            }
            case 6: {
                extractor = new ExtractorFactory3(0);
                break;
            }
            case 7: {
                extractor = new ForcedTimestampExtractor(-9223372036854775807L);
                break;
            }
            case 8: {
                // Type 8 is the only case that adds two entries: the fragmented MP4 extractor goes
                // in before Constants2.
                list.add(new FragmentedMp4Extractor(0, null, null, Collections.emptyList()));
                extractor = new Constants2(0);
                break;
            }
            case 9: {
                extractor = new BitstreamExtractor();
                break;
            }
            case 10: {
                extractor = new PsExtractor();
                break;
            }
            case 11: {
                extractor = new TsExtractor(1, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory());
                break;
            }
            case 12: {
                extractor = new WavExtractor();
                break;
            }
            case 14: {
                extractor = new JpegExtractor();
                break;
            }
            case 15: {
                // Type 15 has no fallback of its own, so it adds nothing when the extension class
                // is missing.
                extractor = DefaultExtractorsFactory.fallbackLoader.createInstance();
                if(extractor == null) {
                    return;
                }
                break;
            }
            case 16: {
                extractor = new AviExtractor();
                break;
            }
            default: {
                return;
            }
        }
        list.add(extractor);
    }

    public static final ExtractorConstructorHolder primaryLoader;
    public static final ExtractorConstructorHolder fallbackLoader;

    static {
        primaryLoader = new ExtractorConstructorHolder(ExtractorFactory.TERTIARY);
        fallbackLoader = new ExtractorConstructorHolder(ExtractorBundleFactory.ARG_FACTORY);
    }

    // Loads an optional extractor by reflection; a missing class disables further attempts
    public static final class ExtractorConstructorHolder {
        public interface ConstructorProvider {
            Constructor<? extends Extractor> getConstructor2() throws NoSuchMethodException, ClassNotFoundException, InvocationTargetException, IllegalAccessException;
        }

        public final AtomicBoolean loadFailed;
        public final ConstructorProvider constructorProvider;

        public ExtractorConstructorHolder(ConstructorProvider constructorProvider) {
            this.constructorProvider = constructorProvider;
            this.loadFailed = new AtomicBoolean(false);
        }

        /**
         * Returns null once the provider has thrown ClassNotFoundException; the flag stays set, so
         * later calls skip the lookup entirely. Any other lookup failure is rethrown as a
         * RuntimeException, and a failure inside newInstance as an IllegalStateException. args go
         * straight to the constructor, so primaryLoader passes one boxed 0 and fallbackLoader
         * passes none.
         */
        public final Extractor createInstance(Object... args) {
            Constructor<? extends Extractor> constructor;
            // The lookup runs under the flag's lock, so two callers cannot run the provider at the
            // same time. Instantiation happens after the lock is released.
            synchronized(this.loadFailed) {
                if(this.loadFailed.get()) {
                    constructor = null;
                }
                else {
                    try {
                        constructor = this.constructorProvider.getConstructor2();
                    }
                    catch(ClassNotFoundException e) {
                        this.loadFailed.set(true);
                        constructor = null;
                    }
                    catch(Exception e) {
                        throw new RuntimeException("Error instantiating extension", e);
                    }
                }
            }
            if(constructor == null) {
                return null;
            }
            try {
                return (Extractor)constructor.newInstance(args);
            }
            catch(Exception e) {
                throw new IllegalStateException("Unexpected error creating extractor", e);
            }
        }
    }

}
