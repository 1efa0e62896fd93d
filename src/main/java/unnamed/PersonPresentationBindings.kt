/*
 * Fills a Kodein DI builder with bindings. PersonPresentationModuleHolder uses this object as its
 * module's init. Each binding is keyed by a type token made from the superType of a new bound-type
 * instance and is given a creator object. The singleton bindings also take the builder's current
 * scope and context type at the moment each one is set up. The last two bindings take only the
 * context type and a created type, so no scope is involved.
 */
package unnamed

import org.kodein.type.typeToken
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.bindings.Provider as PriceBindingHost
import org.kodein.di.bindings.Singleton as SingletonBinding

/**
 * 人员展示模块的依赖绑定：七个单例绑定和两个 Provider 绑定
 */
object PersonPresentationBindings : (DI.Builder) -> Unit {
    override fun invoke(builder: DI.Builder) {
        // The bound type is registered with no tag and no explicit override flag.
        val firstBinder = builder.Bind(typeToken(FirstPersonBoundType().superType), null, null)
        val firstScope = builder.scope
        val firstContextType = builder.contextType
        builder.explicitContext
        // The Singleton arguments are, in order: scope, context type, explicit-context flag
        // (false), created type token, reference maker (null, the library default), sync flag
        // (true, so only one instance is created even when there are concurrent first requests),
        // and the creator.
        firstBinder.with(
            SingletonBinding(
                firstScope,
                firstContextType,
                false,
                typeToken(FirstPersonInstanceType().superType),
                null,
                true,
                FirstPersonInstanceCreator
            )
        )

        // Follows the same pattern as the first binding; only the bound type, the instance type
        // and the creator change. The same holds for the bindings down to the seventh.
        val secondBinder = builder.Bind(typeToken(SecondPersonBoundType().superType), null, null)
        val secondScope = builder.scope
        val secondContextType = builder.contextType
        builder.explicitContext
        secondBinder.with(
            SingletonBinding(
                secondScope,
                secondContextType,
                false,
                typeToken(SecondPersonInstanceType().superType),
                null,
                true,
                SecondPersonInstanceCreator
            )
        )

        val thirdBinder = builder.Bind(typeToken(ThirdPersonBoundType().superType), null, null)
        val thirdScope = builder.scope
        val thirdContextType = builder.contextType
        builder.explicitContext
        thirdBinder.with(
            SingletonBinding(
                thirdScope,
                thirdContextType,
                false,
                typeToken(ThirdPersonInstanceType().superType),
                null,
                true,
                ThirdPersonInstanceCreator
            )
        )

        val fourthBinder = builder.Bind(typeToken(FourthPersonBoundType().superType), null, null)
        val fourthScope = builder.scope
        val fourthContextType = builder.contextType
        builder.explicitContext
        fourthBinder.with(
            SingletonBinding(
                fourthScope,
                fourthContextType,
                false,
                typeToken(FourthPersonInstanceType().superType),
                null,
                true,
                FourthPersonInstanceCreator
            )
        )

        val fifthBinder = builder.Bind(typeToken(FifthPersonBoundType().superType), null, null)
        val fifthScope = builder.scope
        val fifthContextType = builder.contextType
        builder.explicitContext
        fifthBinder.with(
            SingletonBinding(
                fifthScope,
                fifthContextType,
                false,
                typeToken(FifthPersonInstanceType().superType),
                null,
                true,
                FifthPersonInstanceCreator
            )
        )

        val sixthBinder = builder.Bind(typeToken(SixthPersonBoundType().superType), null, null)
        val sixthScope = builder.scope
        val sixthContextType = builder.contextType
        builder.explicitContext
        sixthBinder.with(
            SingletonBinding(
                sixthScope,
                sixthContextType,
                false,
                typeToken(SixthPersonInstanceType().superType),
                null,
                true,
                SixthPersonInstanceCreator
            )
        )

        val seventhBinder = builder.Bind(typeToken(SeventhPersonBoundType().superType), null, null)
        val seventhScope = builder.scope
        val seventhContextType = builder.contextType
        builder.explicitContext
        seventhBinder.with(
            SingletonBinding(
                seventhScope,
                seventhContextType,
                false,
                typeToken(SeventhPersonInstanceType().superType),
                null,
                true,
                SeventhPersonInstanceCreator
            )
        )

        // PriceBindingHost is this file's alias for Kodein's Provider, so the creator runs on
        // every retrieval and the instance is never cached.
        builder.Bind(typeToken(EighthPersonBoundType().superType), null, null).with(
            PriceBindingHost(
                builder.contextType,
                typeToken(EighthPersonInstanceType().superType),
                EighthPersonInstanceCreator
            )
        )

        // This is the second provider binding, built the same way as the one above.
        builder.Bind(typeToken(NinthPersonBoundType().superType), null, null).with(
            PriceBindingHost(
                builder.contextType,
                typeToken(NinthPersonInstanceType().superType),
                NinthPersonInstanceCreator
            )
        )
    }
}
