package unnamed

import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * 超类别名绑定
 *
 * @property key 被绑定的类型
 */
class SuperTypeTokenProvider(private val key: TypeToken<*>) : () -> DependencyBinding<*> {

    override fun invoke(): DependencyBinding<*> {
        // The bound type is always KeyguardManagerTypeToken's supertype, whatever key is given.
        val superKey: TypeToken<*> = typeToken(KeyguardManagerTypeToken().superType)
        return DependencyBinding(key, superKey, KeyguardManagerProvider)
    }
}
