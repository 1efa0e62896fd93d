/*
 * Empty final class that only implements Component and has no state or behavior of its own.
 */
package unnamed;

final public class EmptyMarker2 implements Component {}
