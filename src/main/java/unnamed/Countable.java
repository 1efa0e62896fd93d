/*
 * Contract for objects that report a single integer count.
 */
package unnamed;

public interface Countable {
    int getCount();
}
