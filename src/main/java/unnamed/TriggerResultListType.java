/*
 * Type token that keeps the generic list-of-FreqCtrlTriggerResult type at runtime, so JSON parsing
 * can build typed lists.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrlTriggerResult;
import com.hihonor.servicecore.utils.TypeToken;

import java.util.List;

public final class TriggerResultListType extends TypeToken<List<? extends FreqCtrlTriggerResult>> {
}
