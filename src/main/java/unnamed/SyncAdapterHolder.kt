package unnamed

import android.content.AbstractThreadedSyncAdapter

/**
 * Fixes the TypeHolder type argument to AbstractThreadedSyncAdapter.
 */
class SyncAdapterHolder : TypeHolder<AbstractThreadedSyncAdapter>()
