package unnamed

import android.view.View

/**
 * Subclass that binds TypeReference to View and declares nothing else.
 */
class ViewTypeToken : TypeReference<View>()
