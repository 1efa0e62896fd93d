/*
 * Suspending source of AllServiceInfo pages, with a check for whether the end page is reached.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface CompareServiceSource {
   Object getCompareAllServices(int page, Continuation<? super List<AllServiceInfo>> continuation);

   Object isEndPage(Continuation<? super Boolean> continuation);
}
