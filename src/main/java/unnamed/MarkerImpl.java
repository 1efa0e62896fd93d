/*
 * An empty implementation of Marker with no state or behaviour.
 */
package unnamed;

public final class MarkerImpl implements Marker {}
