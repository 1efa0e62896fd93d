/*
 * TypeToken subclass that binds ReportInfo as its type argument, which is kept in the superclass
 * signature at runtime.
 */
package unnamed;

import com.hihonor.servicecardcenter.commonmodel.model.uniformmodel.nodes.ReportInfo;
import com.hihonor.servicecore.utils.TypeToken;

public final class ReportInfoToken extends TypeToken<ReportInfo> {
    public ReportInfoToken() {
    }
}
