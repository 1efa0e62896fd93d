package unnamed

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.singleton

object FastAppDiModules {
    /**
     * Provider bindings build a new instance on every lookup. Only DefaultStorage is a Singleton,
     * created once per scope and reused.
     */
    val presentationModule: DI.Module = DI.Module("FastAppPresentationModule", false) {
        // Binding and created types come from the generic superclass of holder subclasses, so full
        // generic arguments survive erasure.
        // The "DefaultStorage" singleton (DefaultStorageFactory): the category tab's shared state, the
        // type FastAppEditViewModel.manager is cast to. The three Provider binds name types that exist
        // nowhere and no caller looks them up: kept in FastAppDiModulesUnused.kt.
        bind<FastAppCategoryManager>() with singleton { FastAppCategoryManager() }
    }
}
