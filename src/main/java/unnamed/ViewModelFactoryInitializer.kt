/*
 * Kodein no-argument binding that resolves the Application from the container and builds an
 * AccountViewModel through AndroidViewModelFactory; the companion holds one shared instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.TypeReference
import org.kodein.type.TypeToken
import org.kodein.type.typeToken

internal class ViewModelFactoryInitializer : (NoArgBindingDI<Any>) -> AccountViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: NoArgBindingDI<Any>): AccountViewModel {
        // getInstance returns a process-wide factory, and create builds a new AccountViewModel on
        // each call rather than one scoped to a ViewModelStore.
        return ViewModelProvider.AndroidViewModelFactory.getInstance(
            p1.directDI.Instance(
                typeToken(
                    object : TypeReference<Application>() {}.superType
                ) as TypeToken<Application>,
                null
            )
        ).create(AccountViewModel::class.java)
    }

    companion object {
        val instance = ViewModelFactoryInitializer()
    }
}
