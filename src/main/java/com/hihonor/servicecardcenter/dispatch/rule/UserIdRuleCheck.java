/*
 * Checks the user id passed as the single lambda argument and reports the result to the stored
 * rule-check callback. A non-blank id passes, and a blank one (empty or whitespace only) is logged
 * and fails; each call invokes the callback once and returns Unit.
 */
package com.hihonor.servicecardcenter.dispatch.rule;

import com.hihonor.servicecardcenter.base.dispatch.RuleCheckCallBck;
import com.hihonor.servicecore.utils.Logger;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Reports to the callback whether the received user id is non-blank.
 */
public final class UserIdRuleCheck extends Lambda implements Function1 {
    public final RuleCheckCallBck $callback;

    public UserIdRuleCheck(RuleCheckCallBck ruleCheckCallBck) {
        super(1);
        this.$callback = ruleCheckCallBck;
    }

    @Override
    public final Object invoke(Object o) {
        String it = (String) o;
        boolean passed;
        // A null argument throws here, before the callback is reached, so the callback then gets
        // no result at all.
        Intrinsics.checkNotNullParameter(it, "it");
        if (!kotlin.text.StringsKt.isBlank(it)) {
            passed = true;
        } else {
            Logger.Companion.i("AccountInfoDispatchRule", "getUserInfo userId failed");
            passed = false;
        }
        this.$callback.onCheckRuleFinished(passed);
        return Unit.INSTANCE;
    }
}
