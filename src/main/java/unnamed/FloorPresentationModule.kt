package unnamed

import android.content.Context
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

object FloorPresentationModule {
	@JvmField
	val module = DI.Module("FloorPresentationModule") {
		// Both definitions are singletons and get the container's Context.
		bind<FloorServiceDefinition>() with singleton {
			FloorServiceDefinition(instance<Context>(), instance())
		}
		bind<ServiceFunctionDefinition>() with singleton {
			ServiceFunctionDefinition(instance<Context>(), instance())
		}

		// Each lookup returns the shared CardServiceViewFactory.instance, not a new factory.
		bind<CardServiceViewFactory>() with provider {
			CardServiceViewFactory.instance
		}


	}


}
