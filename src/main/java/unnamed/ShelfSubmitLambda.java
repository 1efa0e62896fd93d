/*
 * Function that takes a new service list and launches a ShelfSubmitJob for it, together with the
 * captured component, in an app-wide scope. It returns at once without waiting for the job.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ShelfSubmitLambda extends Lambda implements Function1 {
	public final KingKongFloorComponent shelfState;

	@Override
	public final Object invoke(Object newService) {
		// This cast is unchecked, and an argument that is not a List throws ClassCastException.
		List list = (List) newService;
		CoroutineDispatcher dispatcher = Dispatchers.getDefault();
		BuildersKt.launch(SystemUtils2.createScope(AppConstants.INSTANCE), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShelfSubmitJob(list, shelfState, null));
		return Unit.INSTANCE;
	}

	public ShelfSubmitLambda(KingKongFloorComponent state) {
		this.shelfState = state;
		super(1);
	}
}
