package unnamed

import android.app.SharedElementCallback
import android.view.View

/**
 * A shared-element callback whose start and end hooks take no arguments: the framework callbacks
 * hand on to [onSharedElementStart] and [onSharedElementEnd].
 */
open class BaseSharedElementCallback : SharedElementCallback() {
    open fun onSharedElementStart() {}

    open fun onSharedElementEnd() {}

    override fun onSharedElementStart(
        sharedElementNames: MutableList<String>?,
        sharedElements: MutableList<View>?,
        sharedElementSnapshots: MutableList<View>?
    ) {
        onSharedElementStart()
    }

    override fun onSharedElementEnd(
        sharedElementNames: MutableList<String>?,
        sharedElements: MutableList<View>?,
        sharedElementSnapshots: MutableList<View>?
    ) {
        onSharedElementEnd()
    }
}
