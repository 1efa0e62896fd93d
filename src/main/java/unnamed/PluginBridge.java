/*
 * Interface that opens a PluginSession and takes level, tag and release calls.
 */
package unnamed;

import android.content.Context;

public interface PluginBridge {
    PluginSession createSession(Context context, String first, String second, int flags);

    void release();

    void setLevel(int level);

    void setTag(String tag);
}
