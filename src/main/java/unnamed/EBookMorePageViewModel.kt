package unnamed

import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModel
import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.UniformModel

/** View model of the e-book more page: the loaded lists by category code, kept across recreation. */
class EBookMorePageViewModel : ViewModel() {
    val uniformModelsCache = ArrayMap<String?, MutableList<UniformModel>>()
}
