/*
 * Click listener whose action depends on type: TYPE_SINGLE treats target as KKSingleListAdapter
 * and reports exposure params, built from 1 and the model, through its exposureDataCallback; any
 * other type treats target as UniformCardHolder and calls openAction. Both paths ignore double
 * clicks and null data.
 */
package unnamed

import android.view.View
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel
import com.hihonor.servicecore.utils.DoubleClickUtils

class UniformModelClickListener6<T>(val data: UniformModel?, val target: T, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // target must match type, or the cast below throws ClassCastException on click.
        when(this.type){
            TYPE_SINGLE -> {
                val adapter = target as KKSingleListAdapter
                if (DoubleClickUtils.isDoubleClick(v)) {
                    return
                }
                val uniformModel = data ?: return
                val exposureBindData = adapter.buildExposureParams(1, uniformModel)
                adapter.exposureDataCallback?.invoke(exposureBindData, uniformModel)
            }
            else -> {
                val holder = target as UniformCardHolder
                if (DoubleClickUtils.isDoubleClick(v)) {
                    return
                }
                val uniformModel = data ?: return
                return holder.openAction(uniformModel)
            }
        }

    }

    companion object {
        const val  TYPE_SINGLE = 0
    }
}
