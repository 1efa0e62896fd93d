/*
 * Adapts a Guava CharMatcher to Separator.Strategy by holding it as the delegate.
 */
package unnamed;

import com.google.common.base.CharMatcher;

public final class DelegatingListener implements Separator.Strategy {
    public final CharMatcher delegate;

    public DelegatingListener(final CharMatcher delegate) {
        this.delegate = delegate;
    }
}
