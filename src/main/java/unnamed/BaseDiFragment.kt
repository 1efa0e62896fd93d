/*
 * Base Fragment for Kodein injection: di comes from the closest enclosing DI, the fragment itself
 * is the DI context, and diTrigger, null here, fires after view creation only when non-null.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.DIContext
import org.kodein.di.DITrigger
import org.kodein.di.android.x.closestDI
import org.kodein.type.generic

/** Kodein DI Fragment 基类. */
abstract class BaseDiFragment : Fragment(), DIAware {
    final override val diContext: DIContext<Fragment> = DIContext.Value(generic<Fragment>(), this)

    override val di: DI by closestDI()

    final override val diTrigger: DITrigger? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        diTrigger?.trigger()
    }
}
