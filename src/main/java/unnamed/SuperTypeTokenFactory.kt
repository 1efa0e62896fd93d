package unnamed

import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

/**
 * 超类型令牌工厂
 *
 * 从 SuperTypeHolder 中提取超类型并转换为类型令牌，
 * 然后与传入的类型令牌一起创建 Provider。
 *
 * @param typeToken 传给 Provider 的类型令牌
 */
class SuperTypeTokenFactory(
    val typeToken: TypeToken<*>,
) : () -> Provider<Any, Modified> {
    /**
     * 创建 Provider
     *
     * @return 由传入的类型令牌与超类型令牌构成的 Provider
     */
    override fun invoke(): Provider<Any, Modified> {
        // Unchecked cast to TypeToken<Any>. The binding always uses NfcManagerProvider, whatever
        // typeToken is passed.
        val superType = org.kodein.type.typeToken(SuperTypeHolder().superType) as TypeToken<Any>
        return Provider(typeToken, superType, NfcManagerProvider)
    }
}
