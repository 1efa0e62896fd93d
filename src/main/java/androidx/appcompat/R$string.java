/*
 * Groups named int constants for string entries used by action bar, menu shortcut, search view and
 * share provider text; the class carries only fixed values, with no state or behaviour.
 */
package androidx.appcompat;

/**
 * Extending the generated string class lets its inherited static fields be read through this class
 * name as well, while final keeps anyone from subclassing it.
 */
public final class R$string extends com.hihonor.servicecardcenter.gen.R.string {
    /**
     * Values from here through the toolbar collapse entry rise by exactly one per line, so any
     * added entry needs a number that collides with none of these.
     */
    public static final int abc_action_bar_home_description = 2131820555;
    public static final int abc_action_bar_up_description = 2131820556;
    public static final int abc_action_menu_overflow_description = 2131820557;
    public static final int abc_action_mode_done = 2131820558;
    public static final int abc_activity_chooser_view_see_all = 2131820559;
    public static final int abc_activitychooserview_choose_application = 2131820560;
    public static final int abc_capital_off = 2131820561;
    public static final int abc_capital_on = 2131820562;
    public static final int abc_menu_alt_shortcut_label = 2131820563;
    public static final int abc_menu_ctrl_shortcut_label = 2131820564;
    public static final int abc_menu_delete_shortcut_label = 2131820565;
    public static final int abc_menu_enter_shortcut_label = 2131820566;
    public static final int abc_menu_function_shortcut_label = 2131820567;
    public static final int abc_menu_meta_shortcut_label = 2131820568;
    public static final int abc_menu_shift_shortcut_label = 2131820569;
    public static final int abc_menu_space_shortcut_label = 2131820570;
    public static final int abc_menu_sym_shortcut_label = 2131820571;
    public static final int abc_prepend_shortcut_label = 2131820572;
    public static final int abc_search_hint = 2131820573;
    public static final int abc_searchview_description_clear = 2131820574;
    public static final int abc_searchview_description_query = 2131820575;
    public static final int abc_searchview_description_search = 2131820576;
    public static final int abc_searchview_description_submit = 2131820577;
    public static final int abc_searchview_description_voice = 2131820578;
    public static final int abc_shareactionprovider_share_with = 2131820579;
    public static final int abc_shareactionprovider_share_with_application = 2131820580;
    public static final int abc_toolbar_collapse_description = 2131820581;
    /**
     * This value lies outside the consecutive run above and is not derived from the last entry's
     * number.
     */
    public static final int search_menu_title = 2131821069;

    /**
     * Private so no instance can exist; every member is static and read directly through the class
     * name.
     */
    private R$string() {
    }
}
