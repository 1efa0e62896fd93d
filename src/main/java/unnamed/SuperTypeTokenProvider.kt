/*
 * On each call, builds a Kodein Provider that binds the given key, cast to a Context type, to
 * KeyguardManager, with KeyguardManagerProvider as its factory.
 */
package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * 超类别名绑定
 *
 * @property key 被绑定的类型
 */
class SuperTypeTokenProvider(private val key: TypeToken<*>) : () -> Provider<*, *> {

    override fun invoke(): Provider<*, *> {
        val superKey = typeToken(KeyguardManagerTypeToken().superType) as TypeToken<android.app.KeyguardManager>
        return Provider(key as TypeToken<in android.content.Context>, superKey, KeyguardManagerProvider)
    }
}
