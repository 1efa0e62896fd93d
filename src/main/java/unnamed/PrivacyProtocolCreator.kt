package unnamed

import org.kodein.di.bindings.NoArgBindingDI

/** Creates the singleton AMS repository (the privacy protocol's data layer). */
object PrivacyProtocolCreator : (NoArgBindingDI<Any>) -> Any {
    override fun invoke(p1: NoArgBindingDI<Any>): Any = AmsRepositoryImpl()
}
