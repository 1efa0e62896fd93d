/*
 * Easing contract: an enabled flag, a value, and interpolation of an input.
 */
package unnamed;

public interface Easing {
   boolean isEnabled();

   float getValue();

   float getInterpolation(float input);
}
