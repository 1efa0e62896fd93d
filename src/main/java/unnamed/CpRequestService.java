/*
 * A blocking request that takes three strings and returns a CPResponse of String.
 */
package unnamed;

import com.hihonor.hosmananger.provider.model.CPResponse;

public interface CpRequestService {
    CPResponse<String> request(String str, String str2, String str3) throws InterruptedException;
}
