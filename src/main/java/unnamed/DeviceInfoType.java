/*
 * Type token carrying DeviceInfo, so Moshi can build its adapter.
 */
package unnamed;

import com.hihonor.servicecardcenter.base.web.DeviceInfo;
import com.hihonor.servicecore.utils.TypeToken;

public final class DeviceInfoType extends TypeToken<DeviceInfo> {
}
