/*
 * Receives the outcome of a resource load, either the parsed resources or an Int failure code.
 */
package com.hihonor.hos.api.operation

import androidx.annotation.Keep
import java.io.IOException

@Keep
interface ResourceLoadedListener {
    @Throws(IOException::class)
    fun onResourceLoaded(resources: List<OperationResource>)
    fun onResourceFailed(code: Int)
}
