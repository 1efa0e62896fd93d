/*
 * Single shared logger built at class load, passing the tag "ServiceVerifyKit" and 1 to
 * LogAdaptor.
 */
package unnamed;

import com.huawei.appgallery.log.LogAdaptor;

public final class ServiceVerifyLog extends LogAdaptor {

    public static final ServiceVerifyLog instance = new ServiceVerifyLog();

    public ServiceVerifyLog() {
        super("ServiceVerifyKit", 1);
    }
}
