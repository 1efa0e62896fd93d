package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;

import java.util.List;

/**
 * Provider for home shelf layout type
 * <p>This class determines the layout type for home shelf items based on the corresponding model data.</p>
 */
public final class HomeShelfLayoutTypeProvider implements ft4.a {
	public static final HomeShelfLayoutTypeProvider INSTANCE = new HomeShelfLayoutTypeProvider();

	/**
	 * Get layout type for the given position and items
	 *
	 * @param i position
	 * @param list list of model items
	 * @return layout type or null
	 */
	@Override
	public final Integer a(int i, List list) {
		return ((HomeShelfModel) list.get(i)).getLayoutType();
	}
}
