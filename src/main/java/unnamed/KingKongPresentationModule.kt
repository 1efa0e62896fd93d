package unnamed

import androidx.recyclerview.widget.RecyclerView
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider

val kingKongModule = DI.Module("KingKongPresentationModule") {
    // Provider bindings build a new instance on every retrieval. This one must be looked up with
    // KingKongItemTag.
    // (The decompiled second binding, of types declared nowhere, is in KingKongPresentationModuleUnused.kt.)
    bind<UniformAdapterDelegate<RecyclerView.ViewHolder>>(tag = "KingKongItemTag") with
        provider { KingKongFloorComponent() }
}
