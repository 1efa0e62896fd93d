/*
 * Collects unrelated helpers in one class with three stateless shared instances. It has two string
 * builders that register algorithm entries with a ConfigurableProvider, an elliptic-curve field
 * formula, and an XMSSMT parameter map filler. It also has a Bundle decoder that rebuilds a
 * TrackSelector, a DataSpec name chooser and an extractor factory. fromBundle is the longest path:
 * it reads values stored under TrackSelector.keyFor numbers into a TrackSelector.Builder, then
 * calls build once.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;

import android.net.Uri;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;
import com.google.android.exoplayer2.upstream.DataSpec;

public final class DeepLinkParser implements Bundleable.BundleCreator, UriResolver, PlatformConstants {
    public static final DeepLinkParser primary = new DeepLinkParser();
    public static final DeepLinkParser secondary = new DeepLinkParser();
    public static final DeepLinkParser tertiary = new DeepLinkParser();

    /**
     * Appends string to the caller's builder and registers string2 with the builder's whole
     * accumulated text as its value. It returns a new builder seeded with string3, so the caller
     * can start the next entry while the old builder keeps its text.
     */
    public static StringBuilder appendAndRegister(StringBuilder startupMessageParts, String string, ConfigurableProvider configurableProvider, String string2, String string3) {
        startupMessageParts.append(string);
        configurableProvider.addAlgorithm(string2, startupMessageParts.toString());
        return new StringBuilder().append(string3);
    }

    /**
     * Squares the first element, then adds the second and the third, using the field's own
     * arithmetic.
     */
    public static ECFieldElement computeSquareSum(ECFieldElement eCFieldElement, ECFieldElement eCFieldElement2, ECFieldElement eCFieldElement3) {
        return (eCFieldElement.square().add(eCFieldElement2)).add(eCFieldElement3);
    }

    /**
     * Maps num to XMSSMT parameters built from i, i2 and the OID; a second call with the same num
     * replaces the earlier entry.
     */
    public static void putParameters(int i, int i2, ASN1ObjectIdentifier aSN1ObjectIdentifier, HashMap hashMap, Integer num) {
        hashMap.put(num, new XMSSMTParameters(i, i2, aSN1ObjectIdentifier));
    }

    /**
     * Same steps as appendAndRegister, but returns nothing, so sb keeps growing across calls and
     * each registration sees all text appended so far.
     */
    public static void appendAndAddAlgorithm(StringBuilder sb, String string, ConfigurableProvider provider, String str) {
        sb.append(string);
        provider.addAlgorithm(str, sb.toString());
    }

    @Override // unnamed.BundleConvertible.BundleCreator
    public Bundleable fromBundle(Bundle bundle) {
        TrackSelector.Builder builder = new TrackSelector.Builder();
        // Extras are read here but stored on the builder only near the end; a missing key gives
        // null.
        Bundle extras = bundle.getBundle(TrackSelector.keyFor(1000));
        builder.title = bundle.getCharSequence(TrackSelector.keyFor(0));
        builder.subtitle = bundle.getCharSequence(TrackSelector.keyFor(1));
        builder.description = bundle.getCharSequence(TrackSelector.keyFor(2));
        builder.label = bundle.getCharSequence(TrackSelector.keyFor(3));
        builder.hint = bundle.getCharSequence(TrackSelector.keyFor(4));
        builder.footer = bundle.getCharSequence(TrackSelector.keyFor(5));
        builder.caption = bundle.getCharSequence(TrackSelector.keyFor(6));
        // The bytes are cloned so the built object never shares the array held by the bundle; a
        // missing entry leaves imageData null.
        byte[] bArr = null;
        byte[] bytes = bundle.getByteArray(TrackSelector.keyFor(10));
        // Key 29 is boxed only when present, so an absent value stays null instead of becoming
        // getInt's default of 0.
        Integer num = bundle.containsKey(TrackSelector.keyFor(29)) ? Integer.valueOf(bundle.getInt(TrackSelector.keyFor(29))) : null;
        if (bytes != null) {
            bArr = bytes.clone();
        }
        builder.imageData = bArr;
        builder.code = num;
        builder.uri = (Uri) bundle.getParcelable(TrackSelector.keyFor(11));
        builder.first = bundle.getCharSequence(TrackSelector.keyFor(22));
        builder.second = bundle.getCharSequence(TrackSelector.keyFor(23));
        builder.third = bundle.getCharSequence(TrackSelector.keyFor(24));
        builder.fourth = bundle.getCharSequence(TrackSelector.keyFor(27));
        builder.fifth = bundle.getCharSequence(TrackSelector.keyFor(28));
        builder.sixth = bundle.getCharSequence(TrackSelector.keyFor(30));
        builder.extras = extras;
        // A nested code bundle is decoded only when the key exists and holds a non-null Bundle;
        // otherwise codeA keeps the builder's default.
        if (bundle.containsKey(TrackSelector.keyFor(8))) {
            Bundle bundle2 = bundle.getBundle(TrackSelector.keyFor(8));
            if (bundle2 != null) {
                int initialValue = DefaultCodes.INITIAL_VALUE;
                builder.codeA = (DefaultCodes) DefaultCodesCreators.FIRST_CREATOR.fromBundle(bundle2);
            }
        }
        if (bundle.containsKey(TrackSelector.keyFor(9))) {
            Bundle bundle3 = bundle.getBundle(TrackSelector.keyFor(9));
            if (bundle3 != null) {
                int initialValue2 = DefaultCodes.INITIAL_VALUE;
                builder.codeB = (DefaultCodes) DefaultCodesCreators.FIRST_CREATOR.fromBundle(bundle3);
            }
        }
        // Every int and boolean field from here on is copied only when its key is present, so an
        // absent key leaves the builder's default rather than 0 or false.
        if (bundle.containsKey(TrackSelector.keyFor(12))) {
            builder.width = bundle.getInt(TrackSelector.keyFor(12));
        }
        if (bundle.containsKey(TrackSelector.keyFor(13))) {
            builder.height = bundle.getInt(TrackSelector.keyFor(13));
        }
        if (bundle.containsKey(TrackSelector.keyFor(14))) {
            builder.depth = bundle.getInt(TrackSelector.keyFor(14));
        }
        if (bundle.containsKey(TrackSelector.keyFor(15))) {
            builder.enabled = bundle.getBoolean(TrackSelector.keyFor(15));
        }
        if (bundle.containsKey(TrackSelector.keyFor(16))) {
            builder.flagA = bundle.getInt(TrackSelector.keyFor(16));
        }
        if (bundle.containsKey(TrackSelector.keyFor(17))) {
            builder.flagB = bundle.getInt(TrackSelector.keyFor(17));
        }
        if (bundle.containsKey(TrackSelector.keyFor(18))) {
            builder.flagC = bundle.getInt(TrackSelector.keyFor(18));
        }
        if (bundle.containsKey(TrackSelector.keyFor(19))) {
            builder.flagD = bundle.getInt(TrackSelector.keyFor(19));
        }
        if (bundle.containsKey(TrackSelector.keyFor(20))) {
            builder.flagE = bundle.getInt(TrackSelector.keyFor(20));
        }
        if (bundle.containsKey(TrackSelector.keyFor(21))) {
            builder.flagF = bundle.getInt(TrackSelector.keyFor(21));
        }
        if (bundle.containsKey(TrackSelector.keyFor(25))) {
            builder.limitA = bundle.getInt(TrackSelector.keyFor(25));
        }
        if (bundle.containsKey(TrackSelector.keyFor(26))) {
            builder.limitB = bundle.getInt(TrackSelector.keyFor(26));
        }
        return builder.build();
    }

    /**
     * Uses the DataSpec's own key when set and the URI text otherwise, so two specs with the same
     * URI but different keys get different names.
     */
    public String resolveName(DataSpec dataSpec) {
        int defaultValue = Defaults3.DEFAULT_VALUE;
        String str = dataSpec.key;
        return str == null ? dataSpec.uri.toString() : str;
    }

    /**
     * Allocates a new one-element array on every call, so callers can't affect each other through
     * the array.
     */
    public MediaExtractor[] createHandlers() {
        return new MediaExtractor[]{new FlvExtractor()};
    }

    @Override // unnamed.UriResolver
    public MediaExtractor[] resolve(Uri uri, Map map) {
        // Neither uri nor map is consulted, so every call yields a single FlvExtractor.
        int unset = Defaults2.UNSET;
        return createHandlers();
    }

    public DeepLinkParser() {
    }
}
