package unnamed;

import android.os.BaseBundle;

import java.util.Arrays;
import java.util.LinkedHashMap;

/**
 * Queries the package's content provider for control info and reports the result code.
 */
public final class FreControlCallHelper implements FreControlCallback {

	/**
	 * Requests the control info of a package and reports the result
	 * 
	 * @param packageType Package type
	 * @param requestMsg Request message
	 */
	@Override
	public final void onControlInfoResult(String packageType, String requestMsg) {
		// Logger for control call result start
		String startMessage = StringConcat.join("FreControlCallHelperImpl->  callControlInfoResult packageType=", packageType);
		Object[] startArgs = new Object[0];
		LogUtils4.Tree logger = LogUtils4.forest;
		logger.info("hos_manager_" + startMessage, Arrays.copyOf(startArgs, 0));
		String uri = "content://" + packageType + ".ContentProviderForHos";
		// Logger for URI
		String uriMessage = StringConcat.join("FreControlCallHelperImpl->  callControlInfoResult uri=", uri);
		Object[] uriArgs = new Object[0];
		logger.info("hos_manager_" + uriMessage, Arrays.copyOf(uriArgs, 0));
		int code = 1002;
		
		try {
			BaseBundle bundle = ProviderRequester.request(AppContext.get(), uri, requestMsg);
			if (bundle != null) {
				code = bundle.getInt("code", 1002);
			}
		} catch (Exception ex) {
			// Logger for exception
			String errorMessage = "FreControlCallHelperImpl->  callControlInfoResult error=" + ex;
			Object[] errorArgs = new Object[0];
			LogUtils4.Companion.error("hos_manager_" + errorMessage, Arrays.copyOf(errorArgs, 0));
			code = 40009;
		}
		
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("notice_pkg", packageType);
		params.put("code", String.valueOf(code));
		HaTrackManager.INSTANCE.trackEvent(1, "", "", params);
	}
}
