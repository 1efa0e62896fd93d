/*
 * Runnable that sets the footer state of the owner fragment's icon service adapter when run: 2
 * when the flag given at construction is true, 3 when it is false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedModeSwitch implements Runnable {
    public final RecommendCategoryFragment owner;
    public final boolean enabled;

    public DelayedModeSwitch(RecommendCategoryFragment owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        RecommendCategoryFragment this$0 = this.owner;
        boolean isDarkMode = this.enabled;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getIconServiceAdapter().setFooterState(isDarkMode ? 2 : 3);
    }
}
