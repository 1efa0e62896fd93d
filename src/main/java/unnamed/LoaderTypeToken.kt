package unnamed

import android.content.Loader

/**
 * 加载器
 */
class LoaderTypeToken : TypeReference<Loader<*>?>()
