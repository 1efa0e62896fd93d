/*
 * Implements NestedScrollView.b without declaring any members of its own.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public final class NoOpScrollListener implements NestedScrollView.b {
}
