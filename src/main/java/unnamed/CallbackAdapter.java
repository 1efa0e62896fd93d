package unnamed;

import kotlin.jvm.functions.Function2;
import android.net.Uri;

import com.google.android.exoplayer2.metadata.Metadata;
import com.hihonor.updater.installsdk.api.ResultCallback;

import java.util.Map;
import com.google.android.exoplayer2.Player;

/**
 * binderId selects how record is read. Kind 1 treats it as Metadata. buildExtractors expects a
 * Skeleton, invokeListener a PlayerImpl and onCall a Function2, so each instance serves only
 * the role matching its record.
 */
public final class CallbackAdapter implements ResultCallback {

    private final int binderId;

    private final Object record;

    public CallbackAdapter(Object target, int kind) {
        binderId = kind;
        record = target;
    }

    @Override
    public final void onCall(int resultCode, String statusMessage) {
        Function2 callback = (Function2) this.record;
        // A null callback drops the result silently.
        if (callback != null) {
            callback.invoke(resultCode, statusMessage);
        }
    }
}
