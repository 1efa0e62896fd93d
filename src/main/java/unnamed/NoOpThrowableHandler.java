/*
 * Ignores suppressed throwables: handleSuppressed discards both arguments.
 */
package unnamed;

public final class NoOpThrowableHandler extends BaseStyle {
    @Override
    public final void handleSuppressed(final Throwable t, final Throwable t2) {
    }
}
