/*
 * Adds the int constant DEFAULT_VALUE, equal to 0, to what BaseConstants defines.
 */
package unnamed;

public final class ExpressConstants extends BaseConstants {
    public static final int DEFAULT_VALUE = 0;
}
