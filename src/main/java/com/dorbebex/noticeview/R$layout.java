/*
 * Int IDs of the two layout resources. DataBinderMapperImpl keys its lookups on
 * widget_notice_in_top_view_hos.
 */
package com.dorbebex.noticeview;

/**
 * The Layout class
 * 
 */
public final class R$layout {
    private R$layout() {
    }

    public static final int widget_notice_in_top_view_hos = 0x7f070079;

    public static final int widget_notice_view_hos = 0x7f07007a;
}
