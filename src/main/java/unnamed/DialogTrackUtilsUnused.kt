// Holds the WebView boundary-interface members (an androidx.webkit incompatible-APK provider copy) that R8 had merged into DialogTrackUtils; nothing calls them. Stays out of the build.
package unnamed

import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

class DialogTrackUtilsUnused {

    override fun getEmptyArray(): Array<String> {
        return emptyStringArray
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface {
        // This method always throws; callers must never reach it.
        throw UnsupportedOperationException(
            "This should never happen, if this method was called it means we're " +
                    "trying to reach into WebView APK code on an incompatible device. This most " +
                    "likely means the current method is being called too early, or is being called on " +
                    "start-up rather than lazily"
        )
    }
}
