package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class AccountProvider(val contextType: TypeToken<Any>) : () -> Any {

    override fun invoke(): Any {
        // The cast is unchecked. A new Provider is built on every invoke.
        val createdType = typeToken(AccountManagerToken().superType) as TypeToken<Any>
        return Provider(contextType, createdType, AccountManagerProvider.instance)
    }
}
