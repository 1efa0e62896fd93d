package unnamed

import org.kodein.type.TypeToken
import org.kodein.type.typeToken

class TypeTokenProvider5(private val tag: TypeToken<*>) : () -> Any {
    override fun invoke(): Any {
        val type = typeToken(AlarmManagerTypeToken().superType)
        // The type comes from AlarmManagerTypeToken's generic supertype and is paired with the
        // shared factory instance.
        return mm5(this.tag, type, AlarmManagerFactory.instance)
    }
}
