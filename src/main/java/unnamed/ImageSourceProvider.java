/*
 * Supplies an ImageSource on demand through its single getter.
 */
package unnamed;

public interface ImageSourceProvider {
    ImageSource getValue();
}
