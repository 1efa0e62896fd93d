/*
 * Activity result contract for requesting several runtime permissions at once. The input is a
 * String array of permission names, and the output maps each name to whether it was granted.
 * getSynchronousResult is consulted before launching, createIntent builds the request, and
 * parseResult decodes the returned intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;

public final class RequestMultiplePermissions extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object o) {
        String[] strArr = (String[]) o;
        // parseResult reads the permission names back from this same extra.
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
    }

    // Gives a result right away only when every requested permission is already granted.
    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object o) {
        boolean z;
        String[] strArr2 = (String[]) o;
        // A null or empty array resolves at once with an empty map, so no request is launched.
        if (strArr2 == null || strArr2.length == 0) {
            return new ActivityResultContract.SynchronousResult<>(Collections.emptyMap());
        }
        ArrayMap grantResults = new ArrayMap();
        int length = strArr2.length;
        boolean z2 = true;
        int i = 0;
        while (i < length) {
            String str = strArr2[i];
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (ContextCompat.checkSelfPermission(context, str) == 0) {
                z = true;
            } else {
                z = false;
            }
            grantResults.put(str, Boolean.valueOf(z));
            if (!z) {
                z2 = false;
            }
            i++;
        }
        if (z2) {
            return new ActivityResultContract.SynchronousResult<>(grantResults);
        }
        // Returning null when any permission is missing makes the caller launch the request
        // intent. The partial map built above is discarded.
        return null;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other result code, or a missing intent, yields an empty
        // map.
        if (i != -1 || intent == null) {
            return Collections.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return Collections.emptyMap();
        }
        HashMap hashMap = new HashMap();
        int length = stringArrayExtra.length;
        for (int i2 = 0; i2 < length; i2++) {
            // Names and grant codes are paired by index, relying on both arrays having the same
            // length; a code of 0 means granted.
            hashMap.put(stringArrayExtra[i2], Boolean.valueOf(intArrayExtra[i2] == 0));
        }
        return hashMap;
    }
}
