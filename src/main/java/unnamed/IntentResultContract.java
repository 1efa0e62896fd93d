/*
 * Activity result contract whose input is a ready Intent, passed through unchanged, and whose
 * output wraps the result code and data in an ActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class IntentResultContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        return (Intent) obj;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        return new ActivityResult(i, intent);
    }
}
