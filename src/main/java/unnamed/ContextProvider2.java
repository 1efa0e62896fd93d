package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ContextProvider2 implements Provider<Context> {
    public final LocalTestingDirReader module;

    public ContextProvider2(LocalTestingDirReader localTestingDirReader) {
        this.module = localTestingDirReader;
    }

    @Override
    public final Context get() {
        // The context is read on each get call, not at construction, so the module must hold one
        // by then.
        Context context = this.module.context;
        Intrinsics.checkNotNull(context);
        return context;
    }
}
