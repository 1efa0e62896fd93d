package unnamed

import android.content.Context
import com.hihonor.servicecardcenter.contract.floor.IFloorManager
import com.hihonor.servicecardcenter.feature.floor.presentation.FloorManager
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

object FloorPresentationModule {
	@JvmField
	val module = DI.Module("FloorPresentationModule") {
		// Both are singletons: the card-service floor manager (SingletonServiceDefinition builds a
		// FloorViewModel) and the launcher's card-service tab (LauncherFragmentManager).
		bind<PlaybackController>() with singleton {
			FloorViewModel()
		}
		// The floor manager the floor clients register with and the card-service view observes.
		bind<IFloorManager>() with singleton {
			FloorManager()
		}
		bind<ICardServiceManager>() with singleton {
			RankFragmentFactory()
		}

		// Each lookup builds a new CardServiceView for the container's Context.
		bind<ICardServiceView>() with provider {
			CardServiceViewFactory(this)
		}


	}


}
