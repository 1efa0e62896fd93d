/*
 * Single-method contract that reports validity as a CallResult.
 */
package unnamed;

import com.hihonor.hosmananger.aidl.model.CallResult;

public interface ValidityChecker {
  CallResult checkValidity();
}
