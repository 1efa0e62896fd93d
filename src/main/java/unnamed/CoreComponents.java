/*
 * Builds the operation components from an application context and a Retrofit instance. One
 * OperationReporter is made and shared by the localStorage field and the OperationService, and the
 * OperationRepository built with Retrofit is handed to the service.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

import retrofit2.Retrofit;
import kotlin.jvm.internal.Intrinsics;

public final class CoreComponents {
    public OperationReporter localStorage;
    public OperationService manager;
    public static final CompanionObject Companion = new CompanionObject();
    public static final LinkedHashMap cache = new LinkedHashMap();

    public CoreComponents(Context applicationContext, Retrofit retrofit) {
        // Only the context is checked, so a null context throws before any component is built,
        // while Retrofit is passed on unchecked.
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        OperationRepository repository = new OperationRepository(applicationContext, retrofit);
        // The reporter is assigned to localStorage and passed to the service, so both refer to the
        // same instance.
        OperationReporter reporter = localStorage = new OperationReporter(applicationContext);
        manager = new OperationService(applicationContext, repository, reporter);
    }

    public static final class CompanionObject {
        public CompanionObject() {
        }
    }
}
