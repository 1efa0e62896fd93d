package unnamed

import android.content.Context

/**
 * Non-null Context type argument, unlike the nullable holders.
 */
internal class ContextTypeHolder : ObjectHolderBase<Context>()
