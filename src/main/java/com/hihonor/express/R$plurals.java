/*
 * IDs for two quantity-dependent strings, resolved together with a count that selects the form.
 */
package com.hihonor.express;

public final class R$plurals {
    public static final int express_agent_wait = 2131296257;
    public static final int str_f_express_phone_tip = 2131296258;

    private R$plurals() {
    }
}
