package unnamed;

import com.hihonor.servicecardcenter.feature.mainpage.domain.model.HomeShelfModel;

import java.util.List;

/**
 * Provider for home shelf layout type
 * <p>This class determines the layout type for home shelf items based on the corresponding model data.</p>
 */
public final class HomeShelfLayoutTypeProvider implements MultiTypeAdapter.ViewTypeResolver<HomeShelfModel> {
	public static final HomeShelfLayoutTypeProvider INSTANCE = new HomeShelfLayoutTypeProvider();

	/**
	 * Get layout type for the given position and items
	 *
	 * @param i position
	 * @param list list of model items
	 * @return layout type or null
	 */
	@Override
	public final Integer getViewType(int i, List<? extends HomeShelfModel> list) {
		return list.get(i).getLayoutType();
	}
}
