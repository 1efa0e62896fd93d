package unnamed

import android.content.pm.LauncherApps

/**
 * Type token for LauncherApps; the type argument is read back through its supertype.
 */
class LauncherAppsTypeToken : TypeReference<LauncherApps>()
