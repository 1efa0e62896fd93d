/*
 * Supplies a no-argument Kodein binding for CardServiceView: it resolves a Context from the
 * binding's direct DI, typed by ContextProvider4's superType, and builds a new view with it.
 */
package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.feature.cardservice.presentation.view.CardServiceView
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

internal object CardServiceViewFactory : (NoArgBindingDI<Any>) -> CardServiceView {
    override fun invoke(p1: NoArgBindingDI<Any>): CardServiceView {
        val directDI = p1.directDI
        val context = directDI.Instance(typeToken(ContextProvider4().superType) as TypeToken<Context>, null)
        return CardServiceView(context)
    }
}
