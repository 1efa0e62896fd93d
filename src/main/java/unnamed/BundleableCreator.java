/*
 * Rebuilds objects from Android Bundles and also supplies media extractors for a URI. fromBundle
 * switches on the type fixed at construction: it reads a Format field by field, a timeline from
 * bundled window and period lists, or five ints for AudioAttributesWrapper. resolve ignores its
 * URI and header map and returns the result of createExtractors, which builds a new one-element
 * array holding a new BasicExtractor on each call. The two shared instances carry types 0 and 3;
 * other instances are built directly with their own type.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.ArrayList;
import java.util.Map;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.BundleListRetriever;

/**
 * The type picks the branch in fromBundle: 0 builds a Format, 1 builds a timeline, and any other
 * value builds AudioAttributesWrapper, which is how INT_FIELDS_CREATOR (3) is handled.
 */
public final class BundleableCreator implements UriResolver, Bundleable.BundleCreator {
    /**
     * Set once in the constructor and read only by fromBundle; every value other than 0 and 1 goes
     * to the same default branch.
     */
    public final int type;
    public static final BundleableCreator FORMAT_CREATOR = new BundleableCreator(0);
    public static final BundleableCreator INT_FIELDS_CREATOR = new BundleableCreator(3);

    public BundleableCreator(int type) {
        this.type = type;
    }

    /**
     * A new array and a new BasicExtractor are made on every call, so no two callers share an
     * extractor.
     */
    public final MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new BasicExtractor()};
    }

    /**
     * The URI and map have no effect on the result; every URI gets the same single-extractor
     * array.
     */
    @Override
    public final MediaExtractor[] resolve(Uri uri, Map map) {
        int unset = Defaults2.UNSET;
        return createExtractors();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        int valueWithDefault;
        int valueWithDefault2;
        int valueWithDefault3;
        int valueWithDefault4;
        int valueWithDefault5;
        switch (this.type) {
            case 0: {
                Format.Builder builder = new Format.Builder();
                // Setting the class loader lets the getParcelable calls below find the Metadata
                // and DrmInitData classes when the Bundle unparcels its values.
                if (bundle != null) {
                    ClassLoader classLoader = BundleUtils.class.getClassLoader();
                    int sdkInt = PlatformUtil.SDK_INT;
                    bundle.setClassLoader(classLoader);
                }
                Format defaultFormat = Format.DEFAULT;
                String id = bundle.getString(Format.keyForField(0));
                // A missing string key falls back to the Format.DEFAULT value, and a missing int,
                // long or float key uses the default passed to the getter.
                builder.id = id == null ? defaultFormat.id : id;
                String label = bundle.getString(Format.keyForField(1));
                builder.label = label == null ? defaultFormat.label : label;
                String language = bundle.getString(Format.keyForField(2));
                builder.language = language == null ? defaultFormat.language : language;
                // Example: if the selection-flags key is absent, getInt returns
                // defaultFormat.selectionFlags instead of the plain 0 it would otherwise give.
                builder.selectionFlags = bundle.getInt(Format.keyForField(3), defaultFormat.selectionFlags);
                builder.roleFlags = bundle.getInt(Format.keyForField(4), defaultFormat.roleFlags);
                builder.averageBitrate = bundle.getInt(Format.keyForField(5), defaultFormat.averageBitrate);
                builder.peakBitrate = bundle.getInt(Format.keyForField(6), defaultFormat.peakBitrate);
                String codecs = bundle.getString(Format.keyForField(7));
                builder.codecs = codecs == null ? defaultFormat.codecs : codecs;
                Metadata metadata = (Metadata) bundle.getParcelable(Format.keyForField(8));
                builder.metadata = metadata == null ? defaultFormat.metadata : metadata;
                String containerMimeType = bundle.getString(Format.keyForField(9));
                builder.containerMimeType = containerMimeType == null ? defaultFormat.containerMimeType : containerMimeType;
                String sampleMimeType = bundle.getString(Format.keyForField(10));
                builder.sampleMimeType = sampleMimeType == null ? defaultFormat.sampleMimeType : sampleMimeType;
                builder.maxInputSize = bundle.getInt(Format.keyForField(11), defaultFormat.maxInputSize);
                // Initialization data entries are stored under consecutive keys until the first missing one.
                ArrayList<byte[]> initializationData = new ArrayList<>();
                // Example: keys stored for indexes 0, 1 and 3 give a list of two arrays, because
                // the loop stops at the missing index 2 and never reads index 3.
                int index = 0;
                while (true) {
                    byte[] bytes = bundle.getByteArray(Format.keyForInitializationData(index));
                    if (bytes == null) {
                        break;
                    }
                    initializationData.add(bytes);
                    index++;
                }
                builder.initializationData = initializationData;
                // Unlike most fields, DRM data and projectionData take no fallback from
                // Format.DEFAULT, so a missing key leaves them null.
                builder.drmInitData = (DrmInitData) bundle.getParcelable(Format.keyForField(13));
                builder.subsampleOffsetUs = bundle.getLong(Format.keyForField(14), defaultFormat.subsampleOffsetUs);
                builder.width = bundle.getInt(Format.keyForField(15), defaultFormat.width);
                builder.height = bundle.getInt(Format.keyForField(16), defaultFormat.height);
                builder.frameRate = bundle.getFloat(Format.keyForField(17), defaultFormat.frameRate);
                builder.rotationDegrees = bundle.getInt(Format.keyForField(18), defaultFormat.rotationDegrees);
                builder.pixelWidthHeightRatio = bundle.getFloat(Format.keyForField(19), defaultFormat.pixelWidthHeightRatio);
                builder.projectionData = bundle.getByteArray(Format.keyForField(20));
                builder.stereoMode = bundle.getInt(Format.keyForField(21), defaultFormat.stereoMode);
                Bundle colorInfoBundle = bundle.getBundle(Format.keyForField(22));
                // colorInfo is assigned only when a nested Bundle is present; otherwise the
                // builder keeps the value it already holds.
                if (colorInfoBundle != null) {
                    builder.colorInfo = (ColorInfo) ColorInfo.CREATOR.fromBundle(colorInfoBundle);
                }
                builder.channelCount = bundle.getInt(Format.keyForField(23), defaultFormat.channelCount);
                builder.sampleRate = bundle.getInt(Format.keyForField(24), defaultFormat.sampleRate);
                builder.pcmEncoding = bundle.getInt(Format.keyForField(25), defaultFormat.pcmEncoding);
                builder.encoderDelay = bundle.getInt(Format.keyForField(26), defaultFormat.encoderDelay);
                builder.encoderPadding = bundle.getInt(Format.keyForField(27), defaultFormat.encoderPadding);
                builder.accessibilityChannel = bundle.getInt(Format.keyForField(28), defaultFormat.accessibilityChannel);
                builder.cryptoType = bundle.getInt(Format.keyForField(29), defaultFormat.cryptoType);
                // The Format is built only after every field has been read, so the order of the
                // reads does not affect the result.
                return new Format(builder);
            }
            case 1: {
                // Windows and periods come from separate bundle lists under timeline field keys 0
                // and 1, and each list is decoded with its own CREATOR.
                com.google.common.collect.e windows = Timeline.fromBundleList(Timeline.Window.CREATOR, BundleListRetriever.getList(bundle, Timeline.keyForField(0)));
                com.google.common.collect.e periods = Timeline.fromBundleList(TimelinePeriod.CREATOR, BundleListRetriever.getList(bundle, Timeline.keyForField(1)));
                int[] shuffledWindowIndices = bundle.getIntArray(Timeline.keyForField(2));
                if (shuffledWindowIndices == null) {
                    // Without a stored order, windows keep their natural order.
                    int windowCount = ((ArrayImmutableList) windows).size;
                    shuffledWindowIndices = new int[windowCount];
                    // Example: three windows and no stored order give the array {0, 1, 2}.
                    for (int i = 0; i < windowCount; i++) {
                        shuffledWindowIndices[i] = i;
                    }
                }
                // In the fallback case the array length equals the window count by construction.
                return new Timeline.RemotableTimeline(windows, periods, shuffledWindowIndices);
            }
            default:
                // On its own, getInt returns 0 for a missing key. containsKey is therefore checked
                // first, so fields 2 and 3 can default to 1 while fields 0, 1 and 4 default to 0.
                if (bundle.containsKey(AudioAttributesWrapper.keyForField(0))) {
                    valueWithDefault = bundle.getInt(AudioAttributesWrapper.keyForField(0));
                } else {
                    valueWithDefault = 0;
                }
                int i = valueWithDefault;
                if (bundle.containsKey(AudioAttributesWrapper.keyForField(1))) {
                    valueWithDefault2 = bundle.getInt(AudioAttributesWrapper.keyForField(1));
                } else {
                    valueWithDefault2 = 0;
                }
                int i2 = valueWithDefault2;
                if (bundle.containsKey(AudioAttributesWrapper.keyForField(2))) {
                    valueWithDefault3 = bundle.getInt(AudioAttributesWrapper.keyForField(2));
                } else {
                    valueWithDefault3 = 1;
                }
                int i3 = valueWithDefault3;
                if (bundle.containsKey(AudioAttributesWrapper.keyForField(3))) {
                    valueWithDefault4 = bundle.getInt(AudioAttributesWrapper.keyForField(3));
                } else {
                    valueWithDefault4 = 1;
                }
                int i4 = valueWithDefault4;
                if (bundle.containsKey(AudioAttributesWrapper.keyForField(4))) {
                    valueWithDefault5 = bundle.getInt(AudioAttributesWrapper.keyForField(4));
                } else {
                    valueWithDefault5 = 0;
                }
                // Example: a bundle holding only field 0 = 2 yields AudioAttributesWrapper(2, 0,
                // 1, 1, 0), with the arguments in field order 0 to 4.
                return new AudioAttributesWrapper(i, i2, i3, i4, valueWithDefault5);
        }
    }
}
