package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import java.util.Optional;

/**
 * Calls one method of the assistant app's content provider (setUri) with the package name as the
 * argument and param as the extras. The answer is empty when the provider is missing, answers
 * null or throws; a returned Bundle gets classLoader, so Parcelable models in it can be read.
 */
public final class ProviderClient {
    private static final String TAG = "ProviderClient";

    private final Context context;
    private Uri uri;
    public String packageName;
    public Bundle param;
    public ClassLoader classLoader;

    public ProviderClient(Context context) {
        this.context = context;
    }

    public void setUri(String uri) {
        this.uri = Uri.parse(uri);
    }

    public Optional<Bundle> call(String method) {
        if (context == null || uri == null) {
            return Optional.empty();
        }
        try {
            Bundle result = context.getContentResolver().call(uri, method, packageName, param);
            if (result != null && classLoader != null) {
                result.setClassLoader(classLoader);
            }
            return Optional.ofNullable(result);
        } catch (Exception e) {
            Log.w(TAG, "call " + method + " failed: " + e.getMessage());
            return Optional.empty();
        }
    }
}
