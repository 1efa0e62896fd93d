/*
 * Wraps uniformModelMapping of one bound activity as a one-argument Kotlin function that maps a
 * list to a list.
 */
package com.hihonor.servicecardcenter.activity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UniformModelMappingReference extends FunctionReferenceImpl implements Function1 {
    public UniformModelMappingReference(Object obj) {
        super(1, obj, BaseShelfCategoryMoreServicesActivity.class, "uniformModelMapping", "uniformModelMapping(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // A non-List argument fails this cast; the activity's result is returned directly.
        List<? extends Object> list = (List) obj;
        return ((BaseShelfCategoryMoreServicesActivity) this.receiver).uniformModelMapping(list);
    }
}
