/*
 * Ready flag and result, volatile so other threads see writes.
 */
package unnamed;

public class CachedState {
    public volatile boolean ready;
    public volatile Message4 result;
}
