/*
 * Zero-argument callback that has AccessibilityHelper schedule a new SessionStartTask for the page
 * against the page's anchor, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StartSessionAction extends Lambda implements Function0 {
    public final MainPage page;

    public StartSessionAction(MainPage mainPage) {
        super(0);
        this.page = mainPage;
    }

    @Override
    public final Object invoke() {
        AccessibilityHelper.INSTANCE.schedule(this.page.anchor, new SessionStartTask(this.page));
        return Unit.INSTANCE;
    }
}
