/*
 * Holds seven style resource identifiers as static int constants, numbered without gaps from
 * 2131492867 to 2131492873 in name order. The private constructor prevents instantiation.
 */
package com.hihonor.servicecardcenter.feature.mainpage;

public final class R$style {

    private R$style() {
    }

    public static final int about_privacy_text_style = 2131492867;

    public static final int about_privacy_update_date = 2131492868;

    public static final int blur_activity_theme = 2131492869;

    public static final int help_text_content_style = 2131492870;

    public static final int help_text_title_style = 2131492871;

    public static final int oobe_theme = 2131492872;

    public static final int preset_permission_theme = 2131492873;
}
