// Stand-in for an unserved vendor SDK/library (vendor UI kit): resource ids the app code reads (0: no resources behind them).
package com.hihonor.uikit.hwbottomsheet;

public class R {
    public static class color {
        public static int bottom_sheet_indicate_view_color;
        public static int magic_card_bg;
        public static int magic_mask_thin;
    }
    public static class dimen {
        public static int hwbottomsheet_drag_view_radius;
        public static int hwbottomsheet_indicate_height;
        public static int hwbottomsheet_safe_padding_bottom;
        public static int hwbottomsheet_safe_padding_left;
        public static int hwbottomsheet_safe_padding_right;
    }
    public static class drawable {
        public static int hwbottomsheet_dowm_middle_anim;
        public static int hwbottomsheet_indicate_down;
        public static int hwbottomsheet_indicate_middle;
        public static int hwbottomsheet_indicate_up;
        public static int hwbottomsheet_middle_down_anim;
        public static int hwbottomsheet_middle_up_anim;
        public static int hwbottomsheet_up_middle_anim;
    }
    public static class id {
        public static int sheet_indicate;
    }
    public static class layout {
        public static int hwbottomsheet_drag_container_layout;
        public static int hwbottomsheet_indicate_layout;
        public static int hwbottomsheet_light_alpha_cover;
        public static int hwbottomsheet_shadow_cover;
    }
    public static class string {
        public static int hwbottomsheet_indicatearrow_fold;
        public static int hwbottomsheet_indicatearrow_full;
        public static int hwbottomsheet_indicatearrow_half;
    }
    public static class styleable {
        public static int[] HwBottomSheet = new int[16];
        public static int HwBottomSheet_hwAdjustNavigation;
        public static int HwBottomSheet_hwAllowAnchorLandscapePhone;
        public static int HwBottomSheet_hwAllowAnchorLandscapeTablet;
        public static int HwBottomSheet_hwAnchorHeight;
        public static int HwBottomSheet_hwAnchorPoint;
        public static int HwBottomSheet_hwCoverAlphaClip;
        public static int HwBottomSheet_hwCoverAlphaColor;
        public static int HwBottomSheet_hwDampingFactor;
        public static int HwBottomSheet_hwDisplayFullScreen;
        public static int HwBottomSheet_hwDisplayInDesktop;
        public static int HwBottomSheet_hwDragContentView;
        public static int HwBottomSheet_hwDragView;
        public static int HwBottomSheet_hwDragViewColor;
        public static int HwBottomSheet_hwEnableAnchor;
        public static int HwBottomSheet_hwEnableColumn;
        public static int HwBottomSheet_hwEnableKeyboardListen;
        public static int HwBottomSheet_hwEnableLayerType;
        public static int HwBottomSheet_hwEnableManualSheetHeight;
        public static int HwBottomSheet_hwEnableMinibar;
        public static int HwBottomSheet_hwEnableMinibarClick;
        public static int HwBottomSheet_hwEnableOutsideClose;
        public static int HwBottomSheet_hwEnableSafeBottom;
        public static int HwBottomSheet_hwEnableSafeHorizontal;
        public static int HwBottomSheet_hwEnableTouchOutside;
        public static int HwBottomSheet_hwFixedMinibar;
        public static int HwBottomSheet_hwHeightGap;
        public static int HwBottomSheet_hwIndicateDownDrawable;
        public static int HwBottomSheet_hwIndicateDownToMiddleDrawable;
        public static int HwBottomSheet_hwIndicateEnable;
        public static int HwBottomSheet_hwIndicateMiddleDrawable;
        public static int HwBottomSheet_hwIndicateMiddleToDownDrawable;
        public static int HwBottomSheet_hwIndicateMiddleToUpDrawable;
        public static int HwBottomSheet_hwIndicateUpDrawable;
        public static int HwBottomSheet_hwIndicateUpToMiddleDrawable;
        public static int HwBottomSheet_hwIndicatorColor;
        public static int HwBottomSheet_hwInitialState;
        public static int HwBottomSheet_hwMainContentView;
        public static int HwBottomSheet_hwMinbarView;
        public static int HwBottomSheet_hwMinibarIndicatorVisible;
        public static int HwBottomSheet_hwScrollableView;
        public static int HwBottomSheet_hwSheetHeight;
        public static int HwBottomSheet_hwUseHiddenToolbar;
        public static int HwBottomSheet_hwUsedInLauncher;
        public static int HwBottomSheet_hwUsedInResolver;
    }
}
