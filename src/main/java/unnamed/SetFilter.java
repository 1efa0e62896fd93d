package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public interface SetFilter {
	Set<Bindings.Key<?, ?, ?>> filter(BindingRegistry tree);

	final class SetFilterImpl implements SetFilter {
		public static final SetFilterImpl instance=new SetFilterImpl();

		@Override
		public final Set<Bindings.Key<?, ?, ?>> filter(BindingRegistry tree) {
			Intrinsics.checkNotNullParameter(tree, "tree");
			Map<Bindings.Key<?, ?, ?>, List<BindingEntry>> map = tree.getCallbackMap();
			// LinkedHashMap keeps the kept keys in the iteration order of the callback map.
			Map<Bindings.Key<?, ?, ?>, List<BindingEntry>> map1 = new LinkedHashMap<>();
			for (Map.Entry<Bindings.Key<?, ?, ?>, List<BindingEntry>> entry : map.entrySet()) {
				// keep the keys whose first binding's target has no parent
				boolean flag = ((BindingEntry) CollectionsKt.first((List<?>) entry.getValue())).target.getParent()==null;
				if (flag) {
					map1.put(entry.getKey(), entry.getValue());
				}
			}
			return map1.keySet();
		}
	}
}
