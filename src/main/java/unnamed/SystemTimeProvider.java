/*
 * TimeProvider returning wall-clock milliseconds from System.currentTimeMillis.
 */
package unnamed;

public final class SystemTimeProvider implements TimeProvider {
    @Override
    public final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
