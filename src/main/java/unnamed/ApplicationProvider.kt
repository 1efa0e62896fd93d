package unnamed

import android.app.Application

/**
 * ObjectHolderBase subclass holding an Application. It adds no members.
 */
class ApplicationProvider : ObjectHolderBase<Application>()
