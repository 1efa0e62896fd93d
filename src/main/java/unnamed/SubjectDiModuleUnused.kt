// Holds the binding of SubjectDiModule.kt, moved verbatim: its bound and created types (ServiceCard via CardServiceTypeToken, ViewModelInstance via ViewModelProviderFactory) are declared nowhere in this package and no caller looks the binding up. Stays out of the build.
package unnamed

import org.kodein.di.DI
import org.kodein.di.bindings.Provider
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

internal val subjectModuleUnused = DI.Module(
        "SubjectModuleUnused",
        allowSilentOverride = false, init = {
            Bind(
                typeToken(CardServiceTypeToken().superType) as TypeToken<ServiceCard>,
                null,
                null
            ) with Provider(
                contextType,
                typeToken(CardServiceViewTypeToken().superType) as TypeToken<ServiceCard>,
                ViewModelProviderFactory
            )
        }
    )
