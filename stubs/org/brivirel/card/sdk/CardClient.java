// Stand-in for an unserved vendor SDK/library (card engine SDK facade): initCardClient makes the app's card client
// implementation (class unnamed.CardClient2, looked up by name so this stand-in compiles alone) on a worker thread and reports
// success with it, or failure when it cannot be made; getCardClient answers the client made, else null.
package org.brivirel.card.sdk;

import android.content.Context;
import org.brivirel.card.api.EngineStatusListener;
import org.brivirel.card.api.ICardClient;
import org.brivirel.card.api.ICardViewConfig;
import org.brivirel.card.api.IClientInitCallback;

public class CardClient {
    private static volatile ICardClient client;
    private static volatile EngineStatusListener engineStatusListener;

    public static ICardClient getCardClient() { return client; }
    public static void setEngineStatusListener(EngineStatusListener listener) { engineStatusListener = listener; }
    public static void initCardClient(final Context context, final ICardViewConfig config, final IClientInitCallback callback) {
        new Thread(() -> {
            try {
                Object made = Class.forName("unnamed.CardClient2").getConstructor(Context.class, ICardViewConfig.class).newInstance(context, config);
                client = (ICardClient) made;
            } catch (Throwable t) {
                client = null;
            }
            if (callback == null) return;
            if (client != null) callback.onInitSuccess(client); else callback.onInitFail();
        }, "CardClientInit").start();
    }
}
