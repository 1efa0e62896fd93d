/*
 * Filters a binding registry's callback map to the keys whose first definition's binding has a
 * null scope, keeping the map's iteration order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import org.kodein.di.DI;
import org.kodein.di.DIDefinition;

public interface SetFilter {
	Set<DI.Key<?, ?, ?>> filter(BindingRegistry tree);

	final class SetFilterImpl implements SetFilter {
		/**
		 * Shared instance; the filter keeps no state between calls.
		 */
		public static final SetFilterImpl instance=new SetFilterImpl();

		@Override
		public final Set<DI.Key<?, ?, ?>> filter(BindingRegistry tree) {
			Intrinsics.checkNotNullParameter(tree, "tree");
			Map<DI.Key<?, ?, ?>, List<DIDefinition<?, ?, ?>>> map = tree.getCallbackMap();
			Map<DI.Key<?, ?, ?>, List<DIDefinition<?, ?, ?>>> map1 = new LinkedHashMap<>();
			for (Map.Entry<DI.Key<?, ?, ?>, List<DIDefinition<?, ?, ?>>> entry : map.entrySet()) {
				// keep the keys whose first binding's target has no parent
				boolean flag = ((DIDefinition<?, ?, ?>) CollectionsKt.first((List<?>) entry.getValue())).getBinding().getScope()==null;
				if (flag) {
					map1.put(entry.getKey(), entry.getValue());
				}
			}
			// The returned set is the key view of a new local map, not of the registry's map.
			return map1.keySet();
		}
	}
}
