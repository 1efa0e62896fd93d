package unnamed

import android.app.Activity

/**
 * Concrete subclass that fixes ObjectHolderBase's type argument to Activity.
 */
class ActivityTypeToken : ObjectHolderBase<Activity>()
