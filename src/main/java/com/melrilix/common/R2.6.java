package com.melrilix.common;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * The compiler copies the number into every class that reads it. Those classes keep the old number
 * after a change here until they are recompiled themselves.
 */
public final class R2 {
  /**
   * Because the fields are constant expressions, they can serve as switch case labels and
   * annotation element values, which non-final fields could not. They are read as R2.anim.name
   * with no instance, and final only stops subclassing.
   */
  public static final class anim {
    /**
     * The anim values run from 1 to 31 in alphabetical order of their names, and array continues
     * at 32. So far no number is used by two groups in this file.
     */
    public static final int abc_fade_in=1;

    public static final int abc_fade_out=2;

    public static final int abc_grow_fade_in_from_bottom=3;

    public static final int abc_popup_enter=4;

    public static final int abc_popup_exit=5;

    public static final int abc_shrink_fade_out_from_bottom=6;

    public static final int abc_slide_in_bottom=7;

    public static final int abc_slide_in_top=8;

    public static final int abc_slide_out_bottom=9;

    public static final int abc_slide_out_top=10;

    public static final int abc_tooltip_enter=11;

    public static final int abc_tooltip_exit=12;

    /**
     * These long names are ordinary identifiers and sort alphabetically with the rest. Their
     * numbers follow that order, 13 to 24, like every other entry.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation=13;

    public static final int btn_checkbox_to_checked_box_outer_merged_animation=14;

    public static final int btn_checkbox_to_checked_icon_null_animation=15;

    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation=16;

    public static final int btn_checkbox_to_unchecked_check_path_merged_animation=17;

    public static final int btn_checkbox_to_unchecked_icon_null_animation=18;

    public static final int btn_radio_to_off_mtrl_dot_group_animation=19;

    public static final int btn_radio_to_off_mtrl_ring_outer_animation=20;

    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation=21;

    public static final int btn_radio_to_on_mtrl_dot_group_animation=22;

    public static final int btn_radio_to_on_mtrl_ring_outer_animation=23;

    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation=24;

    public static final int design_bottom_sheet_slide_in=25;

    public static final int design_bottom_sheet_slide_out=26;

    public static final int design_snackbar_in=27;

    public static final int design_snackbar_out=28;

    public static final int mtrl_bottom_sheet_slide_in=29;

    public static final int mtrl_bottom_sheet_slide_out=30;

    public static final int mtrl_card_lowers_interpolator=31;
  }

  /**
   * array takes 32 to 36, directly after the last anim value of 31. Within the group the values
   * again follow alphabetical order.
   */
  public static final class array {
    public static final int full_month_array=32;

    public static final int month_array=33;

    /**
     * A field named number also exists in attr with the value 566. Only the enclosing class tells
     * the two apart. Static-importing both into one file leaves the simple name number ambiguous
     * and stops the file compiling where it is used.
     */
    public static final int number=34;

    public static final int weeks_array=35;

    public static final int weeks_array_sun_first=36;
  }

  /**
   * attr starts at 546 and climbs by one per field up to 804, in alphabetical order of the names.
   * Every attr value is therefore above every anim and array value in this file.
   */
  public static final class attr {
    /**
     * A switch that uses several of these fields as case labels compiles only while their numbers
     * stay distinct. Giving two fields the same value breaks such a switch at compile time, not at
     * run time.
     */
    public static final int materialCalendarHeaderSelection=546;

    public static final int materialCalendarHeaderTitle=547;

    public static final int materialCalendarHeaderToggleButton=548;

    public static final int materialCalendarStyle=549;

    public static final int materialCalendarTheme=550;

    public static final int materialCardViewStyle=551;

    public static final int materialThemeOverlay=552;

    public static final int maxActionInlineWidth=553;

    public static final int maxButtonHeight=554;

    public static final int maxCharacterCount=555;

    public static final int maxImageSize=556;

    public static final int measureWithLargestChild=557;

    public static final int menu=558;

    public static final int minTextSize=559;

    public static final int minTouchTargetSize=560;

    public static final int multiChoiceItemLayout=561;

    public static final int navigationContentDescription=562;

    public static final int navigationIcon=563;

    public static final int navigationMode=564;

    public static final int navigationViewStyle=565;

    /**
     * This is the second field named number; see array.number, which holds 34. The two hold
     * different values, so swapping one qualified reference for the other changes the result
     * without any compile error.
     */
    public static final int number=566;

    public static final int numericModifiers=567;

    public static final int overlapAnchor=568;

    public static final int paddingBottomNoButtons=569;

    public static final int paddingEnd=570;

    public static final int paddingStart=571;

    public static final int paddingTopNoTitle=572;

    public static final int panelBackground=573;

    public static final int panelMenuListTheme=574;

    public static final int panelMenuListWidth=575;

    public static final int passwordToggleContentDescription=576;

    public static final int passwordToggleDrawable=577;

    public static final int passwordToggleEnabled=578;

    public static final int passwordToggleTint=579;

    public static final int passwordToggleTintMode=580;

    public static final int popupMenuBackground=581;

    public static final int popupMenuStyle=582;

    public static final int popupTheme=583;

    public static final int popupWindowStyle=584;

    public static final int preserveIconSpacing=585;

    public static final int pressedTranslationZ=586;

    public static final int progressBarPadding=587;

    public static final int progressBarStyle=588;

    public static final int queryBackground=589;

    public static final int queryHint=590;

    public static final int radioButtonStyle=591;

    public static final int rangeFillColor=592;

    public static final int ratingBarStyle=593;

    public static final int ratingBarStyleIndicator=594;

    public static final int ratingBarStyleSmall=595;

    public static final int recyclerViewStyle=596;

    public static final int reverseLayout=597;

    public static final int rippleColor=598;

    public static final int scopeUris=599;

    public static final int scrimAnimationDuration=600;

    public static final int scrimBackground=601;

    public static final int scrimVisibleHeightTrigger=602;

    /**
     * The sd_, se_, sv_, swm_ and test_ fields sort among the standard names only by spelling.
     * Their numbers follow from that position and not from any grouping by prefix.
     */
    public static final int sd_marginBottomRatio=603;

    public static final int sd_marginLeftRatio=604;

    public static final int sd_marginRightRatio=605;

    public static final int sd_marginTopRatio=606;

    public static final int sd_marginYRatio=607;

    public static final int sd_vwidthRatio=608;

    public static final int sd_widthRatio=609;

    public static final int sd_xTextRatio=610;

    public static final int sd_yTextRatio=611;

    public static final int se_animationTime=612;

    /**
     * The field name is used exactly as spelled. A reference written with any other spelling will
     * not compile against this class.
     */
    public static final int se_backgroungColor=613;

    public static final int se_deepColor=614;

    public static final int se_distanceRatio=615;

    public static final int searchHintIcon=616;

    public static final int searchIcon=617;

    public static final int searchViewStyle=618;

    public static final int seekBarStyle=619;

    public static final int selectableItemBackground=620;

    public static final int selectableItemBackgroundBorderless=621;

    public static final int shapeAppearance=622;

    public static final int shapeAppearanceLargeComponent=623;

    public static final int shapeAppearanceMediumComponent=624;

    public static final int shapeAppearanceOverlay=625;

    public static final int shapeAppearanceSmallComponent=626;

    public static final int showAsAction=627;

    public static final int showDividers=628;

    public static final int showMotionSpec=629;

    public static final int showText=630;

    public static final int showTitle=631;

    public static final int shrinkMotionSpec=632;

    public static final int singleChoiceItemLayout=633;

    public static final int singleLine=634;

    public static final int singleSelection=635;

    public static final int snackbarButtonStyle=636;

    public static final int snackbarStyle=637;

    public static final int spanCount=638;

    public static final int spinBars=639;

    public static final int spinnerDropDownItemStyle=640;

    public static final int spinnerStyle=641;

    public static final int splitTrack=642;

    public static final int srcCompat=643;

    public static final int stackFromEnd=644;

    public static final int startIconCheckable=645;

    public static final int startIconContentDescription=646;

    public static final int startIconDrawable=647;

    public static final int startIconTint=648;

    public static final int startIconTintMode=649;

    public static final int state_above_anchor=650;

    public static final int state_collapsed=651;

    public static final int state_collapsible=652;

    public static final int state_dragged=653;

    public static final int state_liftable=654;

    public static final int state_lifted=655;

    public static final int statusBarBackground=656;

    public static final int statusBarForeground=657;

    public static final int statusBarScrim=658;

    public static final int strokeColor=659;

    public static final int strokeWidth=660;

    public static final int subMenuArrow=661;

    public static final int submitBackground=662;

    public static final int subtitle=663;

    public static final int subtitleTextAppearance=664;

    public static final int subtitleTextColor=665;

    public static final int subtitleTextStyle=666;

    public static final int suggestionRowLayout=667;

    public static final int sv_item_height_percent=668;

    public static final int sv_iv_height_percent=669;

    public static final int sv_iv_margin_end_dp=670;

    public static final int sv_iv_margin_start_dp=671;

    public static final int sv_maxHeightSelf=672;

    public static final int sv_tv_margin_end_to_iv_dp=673;

    public static final int sv_tv_margin_start_to_iv_dp=674;

    public static final int sv_tv_size_percent=675;

    public static final int switchMinWidth=676;

    public static final int switchPadding=677;

    public static final int switchStyle=678;

    public static final int switchTextAppearance=679;

    public static final int swm_animationTime=680;

    public static final int swm_barWidthRatio=681;

    public static final int swm_marginBottomRatio=682;

    public static final int swm_marginLeftRatio=683;

    public static final int swm_marginRightRatio=684;

    public static final int swm_marginTextRatio=685;

    public static final int swm_marginTopRatio=686;

    public static final int swm_selectBarWidthRatio=687;

    public static final int swm_sepRatio=688;

    public static final int swm_textRatio=689;

    public static final int swm_triangleRatio=690;

    public static final int tabBackground=691;

    public static final int tabContentStart=692;

    public static final int tabGravity=693;

    public static final int tabIconTint=694;

    public static final int tabIconTintMode=695;

    public static final int tabIndicator=696;

    public static final int tabIndicatorAnimationDuration=697;

    public static final int tabIndicatorColor=698;

    public static final int tabIndicatorFullWidth=699;

    public static final int tabIndicatorGravity=700;

    public static final int tabIndicatorHeight=701;

    public static final int tabInlineLabel=702;

    public static final int tabMaxWidth=703;

    public static final int tabMinWidth=704;

    public static final int tabMode=705;

    public static final int tabPadding=706;

    public static final int tabPaddingBottom=707;

    public static final int tabPaddingEnd=708;

    public static final int tabPaddingStart=709;

    public static final int tabPaddingTop=710;

    public static final int tabRippleColor=711;

    public static final int tabSelectedTextColor=712;

    public static final int tabStyle=713;

    public static final int tabTextAppearance=714;

    public static final int tabTextColor=715;

    public static final int tabUnboundedRipple=716;

    public static final int test_duration=717;

    public static final int textAllCaps=718;

    public static final int textAppearanceBody1=719;

    public static final int textAppearanceBody2=720;

    public static final int textAppearanceButton=721;

    public static final int textAppearanceCaption=722;

    public static final int textAppearanceHeadline1=723;

    public static final int textAppearanceHeadline2=724;

    public static final int textAppearanceHeadline3=725;

    public static final int textAppearanceHeadline4=726;

    public static final int textAppearanceHeadline5=727;

    public static final int textAppearanceHeadline6=728;

    public static final int textAppearanceLargePopupMenu=729;

    public static final int textAppearanceLineHeightEnabled=730;

    public static final int textAppearanceListItem=731;

    public static final int textAppearanceListItemSecondary=732;

    public static final int textAppearanceListItemSmall=733;

    public static final int textAppearanceOverline=734;

    public static final int textAppearancePopupMenuHeader=735;

    public static final int textAppearanceSearchResultSubtitle=736;

    public static final int textAppearanceSearchResultTitle=737;

    public static final int textAppearanceSmallPopupMenu=738;

    public static final int textAppearanceSubtitle1=739;

    public static final int textAppearanceSubtitle2=740;

    public static final int textColorAlertDialogListItem=741;

    public static final int textColorSearchUrl=742;

    public static final int textEndPadding=743;

    public static final int textInputStyle=744;

    public static final int textLocale=745;

    public static final int textStartPadding=746;

    public static final int theme=747;

    public static final int themeLineHeight=748;

    public static final int thickness=749;

    public static final int thumbTextPadding=750;

    public static final int thumbTint=751;

    public static final int thumbTintMode=752;

    public static final int tickMark=753;

    public static final int tickMarkTint=754;

    public static final int tickMarkTintMode=755;

    public static final int tint=756;

    public static final int tintMode=757;

    public static final int title=758;

    public static final int titleEnabled=759;

    public static final int titleMargin=760;

    public static final int titleMarginBottom=761;

    public static final int titleMarginEnd=762;

    public static final int titleMarginStart=763;

    public static final int titleMarginTop=764;

    public static final int titleMargins=765;

    public static final int titleTextAppearance=766;

    public static final int titleTextColor=767;

    public static final int titleTextStyle=768;

    public static final int toolbarId=769;

    public static final int toolbarNavigationButtonStyle=770;

    public static final int toolbarStyle=771;

    public static final int tooltipForegroundColor=772;

    public static final int tooltipFrameBackground=773;

    public static final int tooltipText=774;

    public static final int track=775;

    public static final int trackTint=776;

    public static final int trackTintMode=777;

    public static final int ttcIndex=778;

    public static final int uiCompass=779;

    public static final int uiMapToolbar=780;

    public static final int uiRotateGestures=781;

    public static final int uiScrollGestures=782;

    public static final int uiTiltGestures=783;

    public static final int uiZoomControls=784;

    public static final int uiZoomGestures=785;

    public static final int useCompatPadding=786;

    public static final int useMaterialThemeColors=787;

    public static final int useViewLifecycle=788;

    public static final int viewInflaterClass=789;

    public static final int voiceIcon=790;

    public static final int windowActionBar=791;

    public static final int windowActionBarOverlay=792;

    public static final int windowActionModeOverlay=793;

    public static final int windowFixedHeightMajor=794;

    public static final int windowFixedHeightMinor=795;

    public static final int windowFixedWidthMajor=796;

    public static final int windowFixedWidthMinor=797;

    public static final int windowMinWidthMajor=798;

    public static final int windowMinWidthMinor=799;

    public static final int windowNoTitle=800;

    public static final int yearSelectedStyle=801;

    public static final int yearStyle=802;

    public static final int yearTodayStyle=803;

    /**
     * 804 is the highest value here. A new field needs a number that no group in this file already
     * uses, or switches that combine fields across groups stop compiling.
     */
    public static final int zOrderOnTop=804;
  }
}
