/*
 * Sets UNSET to zero, and its static initialization also reads UriResolver.defaultIndex.
 */
package unnamed;

public final class Defaults2 {

    public static final int UNSET;

    static {
        UNSET = 0;
        int defaultIndex = UriResolver.defaultIndex;
    }
}
