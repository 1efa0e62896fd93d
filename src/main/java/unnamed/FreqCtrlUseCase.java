/*
 * Holds a HosCallClient that is built on the first access to client and reused after that. Its
 * timeout starts at 200. On builds where BuildConfigEx.isSSLSafe1() is false, the timeout is
 * replaced by the servicecenter.freqCtrlQueryTimeout system property when that property parses as
 * a long. The timeout in effect is logged each time the client is built.
 */
package unnamed;

import kotlin.LazyKt;

import kotlin.text.StringsKt;

import com.hihonor.hos.api.common.HosCallClient;
import com.hihonor.servicecore.utils.HonorFrameworkUtils;
import com.hihonor.servicecore.utils.Logger;
import com.hihonor.servicecore.utils.config.BuildConfigEx;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class FreqCtrlUseCase {
    public final Lazy client =
            (Lazy)LazyKt.lazy((Function0)(new Function0() {
                @Override
                public final HosCallClient invoke() {
                    Objects.requireNonNull(FreqCtrlUseCase.this);
                    boolean isSslSafe = BuildConfigEx.INSTANCE.isSSLSafe1();
                    long timeout = 200L;
                    // Outside SSL-safe builds the timeout may be overridden by a system property
                    if (!isSslSafe) {
                        try {
                            // The property read also falls back to "200". A value such as "500"
                            // sets the timeout to 500, while a value such as "abc" makes
                            // toLongOrNull return null and keeps 200.
                            String timeoutProperty = HonorFrameworkUtils.INSTANCE.getSystemProperty(
                                    "servicecenter.freqCtrlQueryTimeout", "200");
                            if (timeoutProperty != null) {
                                Long tempTimeout = StringsKt.toLongOrNull(timeoutProperty);
                                if (tempTimeout != null) {
                                    timeout = tempTimeout;
                                }
                            }
                        } catch (Throwable ignored) {
                            // Any failure while reading the property is swallowed, and the timeout
                            // stays at 200 because it is only assigned after a successful parse.
                            ;
                        }
                    }

                    // This logs the value actually given to the builder, whether it came from the
                    // default or from the property.
                    Logger.Companion.d("FastAppFreqCtrlUseCase", "freqCtrlQueryTimeout is " + timeout);
                    return (new HosCallClient.Builder()).setTimeout(timeout).build();
                }
            }));
}
