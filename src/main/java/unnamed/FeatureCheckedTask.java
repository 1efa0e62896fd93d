/*
 * Abstract l69 subclass that passes its int to the super constructor and makes subclasses report,
 * for a given l49, the features they need and whether they are supported.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureCheckedTask extends l69 {
    public FeatureCheckedTask(int i) {
        super(i);
    }

    public abstract Feature[] getRequiredFeatures(l49 featureClient);

    public abstract boolean isSupported(l49 featureClient);
}
