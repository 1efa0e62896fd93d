package com.hihonor.hos.api.operation

import androidx.annotation.Keep
import com.hihonor.hos.api.operation.model.GroupResourceModel

/**
 * Listener of GroupResourceLoader: the grouped counterpart of ResourceLoadedListener. Gets one
 * GroupResourceModel per requested space, or one error code (256, 768, 1024 or a mapped server code).
 */
@Keep
interface GroupResourceLoadedListener {
    fun onResourceLoaded(resources: List<GroupResourceModel>)
    fun onResourceFailed(code: Int)
}
