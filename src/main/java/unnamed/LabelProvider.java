/*
 * Supplies a title string and a subtitle string.
 */
package unnamed;

public interface LabelProvider {
    String getSubtitle();

    String getTitle();
}
