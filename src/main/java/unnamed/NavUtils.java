/*
 * Builds the Intent that leads to an activity's parent. The Activity overload asks the platform
 * first and falls back to the manifest lookup; the Context overload goes straight to the lookup.
 * Both then look up the parent itself to choose between a main launcher Intent and a plain Intent
 * naming the parent.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

public final class NavUtils {
    public static Intent getParentIntent(Activity sourceActivity) {
        Intent result = sourceActivity.getParentActivityIntent();
        if (result != null) {
            return result;
        }

        String parentActivity;
        try {
            parentActivity = getParentActivityName(sourceActivity, sourceActivity.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // The activity's own component must be known to the package manager; if it is not, the
            // failure becomes an unchecked error.
            throw new IllegalArgumentException(e);
        }
        if (parentActivity == null) {
            return null;
        }

        ComponentName target = new ComponentName(sourceActivity, parentActivity);

        try {
            // A parent with no parent of its own is treated as the root and gets a main launcher
            // Intent; otherwise the Intent only names the component.
            if (getParentActivityName(sourceActivity, target) == null) {
                result = Intent.makeMainActivity(target);
            } else {
                result = new Intent();
                result.setComponent(target);
            }

            return result;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivity + "' in manifest");
            return null;
        }
    }

    /**
     * Unlike the Activity overload, lookup failures reach the caller, and the parent is placed in
     * componentName's package.
     */
    public static Intent getParentIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        Intent target;

        String parentActivity = getParentActivityName(context, componentName);
        if (parentActivity == null) {
            target = null;
        } else {
            ComponentName parentComponent = new ComponentName(componentName.getPackageName(), parentActivity);
            if (getParentActivityName(context, parentComponent) == null) {
                target = Intent.makeMainActivity(parentComponent);
            } else {
                target = new Intent();
                target.setComponent(parentComponent);
            }
        }
        return target;

    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        int flags;
        int version = Build.VERSION.SDK_INT;
        // The lookup flags depend on the SDK level, with cut-offs at 29 and 24.
        if (version >= 29) {
            flags = 269222528;
        } else if (version >= 24) {
            flags = 787072;
        } else {
            flags = 640;
        }

        ActivityInfo target = context.getPackageManager().getActivityInfo(componentName, flags);
        String result;
        String parentActivity = target.parentActivityName;
        // The parentActivityName attribute wins; the meta-data key is read only when that
        // attribute is absent.
        if (parentActivity != null) {
            result = parentActivity;
        } else {
            BaseBundle metaData = target.metaData;
            if (metaData == null) {
                result = null;
            } else {
                String parentActivity_2 = metaData.getString("android.support.PARENT_ACTIVITY");
                if (parentActivity_2 == null) {
                    result = null;
                } else if (parentActivity_2.charAt(0) == '.') {
                    StringBuilder builder = new StringBuilder();
                    builder.append(context.getPackageName());
                    builder.append(parentActivity_2);

                    result = builder.toString();
                } else {
                    result = parentActivity_2;
                }
            }
        }

        return result;
    }
}
