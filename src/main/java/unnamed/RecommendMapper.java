/*
 * Adapts a Kotlin one-argument function to java.util.function.Function and casts each result to
 * RecommendResponse.
 */
package unnamed;

import com.hihonor.assistant.cardmgrsdk.model.RecommendResponse;

import java.util.function.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendMapper implements Function {
    public final Function1 mapper;

    public RecommendMapper(Function1 function1) {
        this.mapper = function1;
    }

    public final Object apply(Object obj) {
        Function1 function1 = this.mapper;
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        // A non-null result of another type throws ClassCastException here, while null passes the
        // cast.
        return (RecommendResponse) function1.invoke(obj);
    }
}
