/*
 * Captures the generic type List of FreqCtrlTriggerResult so it can be read at runtime for JSON
 * parsing.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.frequencycontrol.FreqCtrlTriggerResult;
import com.hihonor.servicecore.utils.TypeToken;

import java.util.List;

public final class FreqCtrlTriggerResultListType extends TypeToken<List<? extends FreqCtrlTriggerResult>> {
}
