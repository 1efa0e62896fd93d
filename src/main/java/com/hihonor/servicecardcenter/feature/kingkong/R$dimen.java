/*
 * Holds integer resource ids of two dimension resources as compile-time constants.
 */
package com.hihonor.servicecardcenter.feature.kingkong;

public final class R$dimen {

    public static final int dialog_open_padding_body = 0x7f040063;
    public static final int dialog_open_text_size_body = 0x7f040064;

    private R$dimen() {}
}
