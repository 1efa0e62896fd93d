/*
 * Abstract Bundleable base that adds only an integer constant of 0.
 */
package unnamed;

import com.google.android.exoplayer2.Bundleable;

public abstract class DefaultCodes implements Bundleable {

    public static final int INITIAL_VALUE = 0;
}
