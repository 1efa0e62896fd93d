/*
 * Reports a single line-count limit through getMaxLines.
 */
package unnamed;

public interface LineCountSource {

    int getMaxLines();
}
