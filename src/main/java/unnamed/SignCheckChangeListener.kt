package unnamed

import android.view.View
import android.widget.CompoundButton

/**
 * The sign button of the re-sign dialog is usable only while the agreement box is checked.
 */
class SignCheckChangeListener(private val signButton: View) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        signButton.isEnabled = isChecked
    }
}
