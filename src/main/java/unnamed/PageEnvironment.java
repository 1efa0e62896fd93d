/*
 * Abstract source of an Android Context, a name, and a primary and a secondary configuration for a
 * page.
 */
package unnamed;

import android.content.Context;

public abstract class PageEnvironment {
    public abstract Context getContext();

    public abstract EnvironmentConfig getPrimaryConfig();

    public abstract String getName();

    public abstract EnvironmentConfig getSecondaryConfig();
}
