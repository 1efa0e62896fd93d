/*
 * Unchecked exception that carries the unavailable Feature. getMessage builds its text on each
 * call and prints "null" for a null feature.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {

    public final Feature feature;

    public MissingFeatureException(final Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        return "Missing " + String.valueOf(this.feature);
    }


}
