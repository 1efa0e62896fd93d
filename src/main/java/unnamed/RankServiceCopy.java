/*
 * State-update function that copies a RankServicesUiState with a refresh-success load state, the
 * captured rank service list and the list data's default show size.
 */
package unnamed;

import com.hihonor.servicecardcenter.feature.cardservice.data.bean.RankServiceListData;
import com.hihonor.servicecardcenter.feature.cardservice.domain.model.RankServiceModel;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RankServiceCopy extends Lambda implements Function1 {
	public final List<RankServiceModel> rankServices;
	public final RankServiceListData listData;

	@Override
	public final Object invoke(Object item) {
		RankServicesUiState state = (RankServicesUiState) item;
		Intrinsics.checkNotNullParameter(state, "$this$copyAndEmit");
		// A null input state fails the Kotlin check and throws before any copy is made. The
		// default show size is read from listData on every call.
		return RankServicesUiState.copy(state, LoadState.RefreshSuccess.INSTANCE, this.rankServices, this.listData.getDefaultShowSize(), null, 8);
	}

	public RankServiceCopy(List<? extends RankServiceModel> list, RankServiceListData listData) {
		super(1);
		this.rankServices = (List<RankServiceModel>) list;
		this.listData = listData;
	}
}
