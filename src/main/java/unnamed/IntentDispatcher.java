package unnamed;

import android.content.Intent;

import java.util.List;

/**
 * Dispatches a list of intents.
 */
public interface IntentDispatcher {
    /**
     * The whole list is handed over as one batch with a single callback.
     */
    void dispatch(
        List<Intent> intents, ResultCallback6 callback
    );
}
