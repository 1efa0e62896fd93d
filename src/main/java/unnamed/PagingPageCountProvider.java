/*
 * Supplies the featured paging page count, 6 by default; when isSSLSafe1 is false it reads the
 * system property servicecenter.featuredPagingPageCount and uses it only if it parses as an
 * integer.
 */
package unnamed;

import com.hihonor.servicecore.utils.HonorFrameworkUtils;
import com.hihonor.servicecore.utils.config.BuildConfigEx;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagingPageCountProvider extends Lambda implements Function0 {
    public final FeaturedGameCategoryUseCase this$0;

    public PagingPageCountProvider(FeaturedGameCategoryUseCase featuredGameCategoryUseCase) {
        super(0);
        this.this$0 = featuredGameCategoryUseCase;
    }

    @Override
    public final Object invoke() {
        boolean isSSLSafe1 = BuildConfigEx.INSTANCE.isSSLSafe1();
        int count = 6;
        // The property is read only when isSSLSafe1 is false; otherwise 6 is returned directly.
        if (!isSSLSafe1) {
            try {
                String systemProperty = HonorFrameworkUtils.INSTANCE.getSystemProperty("servicecenter.featuredPagingPageCount", "6");
                if (systemProperty != null) {
                    Integer intOrNull = kotlin.text.StringsKt.toIntOrNull(systemProperty);
                    if (intOrNull != null) {
                        // There is no range check: "8" gives 8 and "0" gives 0, while "abc", a
                        // missing property or a thrown error keeps 6.
                        count = intOrNull;
                    }
                }
            } catch (Throwable unused) {
                // keeps the default count
            }
        }
        return count;
    }
}
