/*
 * Holds the ID of the one menu resource defined for the express module.
 */
package com.hihonor.express;

public final class R$menu {
    public static final int f_express_list_menu = 2131230720;

    private R$menu() {
    }
}
