/*
 * Initializer yielding the last dot-separated part of the app package name, so a.b.c gives c;
 * AppBuildInfo holds it lazily.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class PackageSuffixInit extends Lambda implements Function0 {
    public static final PackageSuffixInit instance = new PackageSuffixInit();

    public PackageSuffixInit() {
        super(0);
    }

    @Override
    public final Object invoke() {
        String packageName = AppContext.get().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "hosGlobalContext.packageName");
        // A limit of 0 keeps every part, so a name without dots is returned whole.
        return (String) CollectionsKt.last(new kotlin.text.Regex("\\.").split(packageName, 0));
    }
}
