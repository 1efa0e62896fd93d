/*
 * Declares a Kodein module of three singleton bindings for the privacy protocol presentation
 * layer. Each binding key is the type token of a TypeReference subclass's superType. Each
 * singleton names the created type and the creator that builds it on first request.
 */
package unnamed

import com.hihonor.servicecardcenter.feature.privacyprotocol.presentation.PrivacyJumpManager
import org.kodein.di.DI
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.bindings.Singleton
import org.kodein.type.generic
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

object PrivacyProtocolPresentationModule {

    val module = DI.Module("PrivacyProtocolPresentationModule") {
        // After the scope and context arguments come the created type, a null reference maker so
        // the default is used, true to synchronize creation, and the creator. The bound token and
        // the created token come from different TypeReference classes.
        Bind(typeToken(DependencyTypeTokenA().superType) as TypeToken<Any>, null, null).with(
            Singleton(
                scope,
                contextType,
                explicitContext,
                typeToken(ZhTypeToken().superType) as TypeToken<Any>,
                null,
                true,
                StoreModuleInit.INSTANCE as NoArgBindingDI<Any>.() -> Any
            )
        )
        Bind(typeToken(ResultTypeToken().superType) as TypeToken<Any>, null, null).with(
            Singleton(
                scope,
                contextType,
                explicitContext,
                typeToken(TypedTokenHolder().superType) as TypeToken<Any>,
                null,
                true,
                PrivacyFactory
            )
        )
        Bind(typeToken(PrivacyJumpTypeToken().superType) as TypeToken<Any>, null, null).with(
            Singleton(
                scope,
                contextType,
                explicitContext,
                generic<PrivacyJumpManager>() as TypeToken<Any>,
                null,
                true,
                PrivacyJumpManagerFactory.INSTANCE as NoArgBindingDI<Any>.() -> Any
            )
        )
    }
}
