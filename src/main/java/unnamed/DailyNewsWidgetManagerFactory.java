/*
 * Lazy initializer for the shared DailyNewsWidgetManager; on first access it builds the manager
 * from the application context and the DailyNewsListManager singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DailyNewsWidgetManagerFactory extends Lambda implements Function0 {
    public static final DailyNewsWidgetManagerFactory INSTANCE = new DailyNewsWidgetManagerFactory();

    public DailyNewsWidgetManagerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new DailyNewsWidgetManager(AppContext.getAppContext(), DailyNewsListManager.Companion.getInstance());
    }
}
