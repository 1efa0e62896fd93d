/*
 * Contract for supplying a service's name and icon result for a given Context.
 */
package unnamed;

import android.content.Context;

public interface ServiceInfoProvider {
    String getName(Context context);

    UpdateResult getIcon(Context context);
}
