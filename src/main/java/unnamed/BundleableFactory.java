/*
 * Rebuilds either a float rating or a track group array from a Bundle, chosen by the int type
 * given at construction. It also acts as a URI resolver that returns one extractor whatever the
 * URI and headers are. The two shared instances use types 0 and 2, and fromBundle treats every
 * type other than 0 as the track group case.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.TrackGroup;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

public final class BundleableFactory implements Bundleable.Creator, UriResolver {
    public static final BundleableFactory TYPE_FLOAT_RATING;
    public static final BundleableFactory TYPE_LIST;
    public final int type;

    static {
        TYPE_FLOAT_RATING = new BundleableFactory(0);
        TYPE_LIST = new BundleableFactory(2);
    }

    public BundleableFactory(int i) {
        this.type = i;
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        int i = this.type;
        boolean z = true;
        switch (i) {
            case 0:
                // z stays true only when field 0 holds 1. A missing entry reads as the default -1,
                // so z is false then too, and z is passed to checkArgument.
                if (bundle.getInt(FloatRating.fieldKey(0), -1) != 1) {
                    z = false;
                }
                SystemUtils2.checkArgument(z);
                float f = bundle.getFloat(FloatRating.fieldKey(1), -1.0f);
                // -1 is the default for a missing value, so an absent rating gives the no-argument
                // FloatRating. For example, 3.5 gives FloatRating(3.5).
                if (f == -1.0f) {
                    return new FloatRating();
                }
                return new FloatRating(f);
            default:
                TrackGroupArray trackGroupArray = TrackGroupArray.EMPTY;
                // The list is read under key "0", which is 0 written in base 36. Each entry bundle
                // is rebuilt through ITEM_SET into a TrackGroup, and a missing list gives an
                // empty-constructed array.
                ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                if (parcelableArrayList == null) {
                    return new TrackGroupArray();
                }
                return new TrackGroupArray((TrackGroup[]) ParcelableListUtils.fromBundles(ItemSetCreators.ITEM_SET, parcelableArrayList).toArray(new TrackGroup[0]));
        }
    }

    @Override
    public final MediaExtractor[] resolve(Uri uri, Map map) {
        int i = Defaults2.UNSET;
        return createExtractors();
    }

    /**
     * Builds a new one-element array on each call, so callers never share an array.
     */
    public final MediaExtractor[] createExtractors() {
        return new MediaExtractor[]{new ExtractorFactory3(0)};
    }
}
