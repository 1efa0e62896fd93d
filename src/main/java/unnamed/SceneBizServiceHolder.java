/*
 * Holds a single SceneBizApi built from the shared Retrofit instance when the class is first
 * initialized. INSTANCE stays null, so callers use the static service field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SceneBizServiceHolder {
    public static final SceneBizServiceHolder INSTANCE = null;
    public static final SceneBizApi service;

    static {

        Object create = RetrofitProvider.retrofit.create(SceneBizApi.class);
        // A null result from create throws during class initialization, and after that every later
        // use of this class fails as well.
        Intrinsics.checkNotNullExpressionValue(create,"SceneBizRetrofitUtils\n  \u2026rofitService::class.java)");
        service=(SceneBizApi) create ;
    }
}
