/*
 * On every emitted value, checks whether the tips app is installed, ignoring both the value and
 * the result.
 */
package unnamed

import androidx.lifecycle.Observer
import com.hihonor.express.presentation.ui.activity.MyPhoneActivity
import com.hihonor.servicecore.utils.HonorCardUtils

class MyPhoneActivityObserver(private val activity: MyPhoneActivity) : Observer<String> {

    override fun onChanged(value: String) {
        HonorCardUtils.isExistOfApp(activity, "com.hihonor.tips")
    }
}
