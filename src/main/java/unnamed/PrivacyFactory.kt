package unnamed

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.PrivacySignWithoutLoginManager
import org.kodein.di.bindings.NoArgBindingDI

/** Creates the singleton signing manager for users who are not signed in. */
object PrivacyFactory : (NoArgBindingDI<Any>) -> Any {
    override fun invoke(p1: NoArgBindingDI<Any>): Any = PrivacySignWithoutLoginManager()
}
