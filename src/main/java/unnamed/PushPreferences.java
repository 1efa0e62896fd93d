package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push SDK's own preferences file (e.g. "push"), read through sharedPreferences.
 */
public class PushPreferences {
    public final SharedPreferences sharedPreferences;

    public PushPreferences(Context context, String name) {
        this.sharedPreferences = context == null ? null : context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean contains(String key) {
        return sharedPreferences != null && sharedPreferences.contains(key);
    }
}
