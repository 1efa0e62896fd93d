/*
 * Sets up a vision module by name. It makes sure the shared DynamiteLoader exists, queues config
 * loading and an instance-id request on the background runner, and requests the matching Dynamite
 * module when the name is a key in OPTIONAL_MODULES.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;

public final class VisionModuleInitializer {
    /**
     * Single mapping from an optional module name to the package name passed to DynamiteModule.d.
     */
    public static final RegularImmutableMap OPTIONAL_MODULES = RegularImmutableMap.create(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    public final String moduleName;

    public VisionModuleInitializer(Context context, InstanceIdProvider instanceIdProvider, String str) {
        new HashMap();
        new HashMap();
        context.getPackageName();
        AppVersionCodeUtils.getAppVersion(context);
        // Creating the singleton under the class lock stops concurrent constructors from making
        // two loaders.
        synchronized (DynamiteLoader.class) {
            if (DynamiteLoader.instance == null) {
                DynamiteLoader.instance = new DynamiteLoader();
            }
        }
        this.moduleName = str;
        BackgroundTaskRunner.getInstance().runAsync(new ConfigLoadTask(this));
        BackgroundTaskRunner.getInstance().runAsync(instanceIdProvider::getInstanceId);
        if (OPTIONAL_MODULES.containsKey(str)) {
            DynamiteModule.d(context, (String) OPTIONAL_MODULES.get(str), false);
        }
    }
}
