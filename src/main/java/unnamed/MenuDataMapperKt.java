/*
 * Maps a MenuData to a DynamicMenu, copying menu type and action URL and parsing the action type
 * string into an Integer.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.servicecard.domain.model.MenuData;
import com.hihonor.servicecardcenter.feature.servicecard.domain.model.desktopmodel.DynamicMenu;
import kotlin.jvm.internal.Intrinsics;

public final class MenuDataMapperKt {
	public static final DynamicMenu toDynamicMenu(MenuData menuData) {
		Integer intOrNull;
		Intrinsics.checkNotNullParameter(menuData, "<this>");
		try {
			String str = menuData.getActionType();
			// Examples: "3" gives 3, a null action type gives null, and "abc" throws and is
			// caught, which also gives null.
			intOrNull = str == null ? null : Integer.valueOf(Integer.parseInt(str));
		} catch (Exception e) {
			// Not a number: the action type stays unset
			intOrNull = null;
		}
		return new DynamicMenu(menuData.getMenuType(), intOrNull, menuData.getActionUrl());
	}
}
