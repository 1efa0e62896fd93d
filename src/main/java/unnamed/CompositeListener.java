/*
 * Fans each ResultEvent out to the registered ResultCallback5 listeners in list order. The
 * constructor adds a LogEventTransport only when the config is enabled; otherwise the list stays
 * empty and results go nowhere.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

/** Forwards each result to all registered callbacks. */
public final class CompositeListener implements ResultCallback5 {
    public final ArrayList listeners = new ArrayList();

    @Override
    public final void onResult(ResultEvent event) {
        // A listener that throws stops delivery to the ones after it.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ResultCallback5) it.next()).onResult(event);
        }
    }

    public CompositeListener(Context context, TransportConfig config) {
        if (config.isEnabled()) {
            this.listeners.add(new LogEventTransport(context, config));
        }
    }
}
