/*
 * Declares the operations a host uses to drive an embedded ad view: creating it, loading a URL or
 * script, exchanging messages, switching layout mode, checking permission, and show, pause and
 * destroy.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface AdViewBridge {
    Object create(Context context);

    Object createNativeView(Context context);

    void destroy();

    void evaluateScript(String script);

    void loadUrl(String url);

    void pause();

    /**
     * The callback receives the permission result as a Boolean.
     */
    void queryPermission(boolean enabled, Function1<? super Boolean, Unit> callback);

    void sendMessage(String message);

    void setLayoutMode(int mode);

    void setReadyCallback(Function0<Unit> callback);

    void show();
}
