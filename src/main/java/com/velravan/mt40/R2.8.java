package com.velravan.mt40;

/**
 * Holds int ids grouped by kind in nested classes. Every field is a static final int set from a
 * literal, so it is a compile-time constant. javac copies the value into each class that reads it,
 * and a class compiled against an older value keeps the old number until it is rebuilt too. Being
 * constant expressions, these fields can also serve as case labels in a switch, where two fields
 * sharing a value would clash.
 */
public final class R2 {
    /**
     * Animation ids run from 0x1 to 0x22 with no gaps: 34 ids for the 34 fields, assigned in ASCII
     * order of the names. The next id, 0x23, is where the array group begins, so an extra entry
     * here runs into that range unless the later groups are renumbered.
     */
    public static final class anim {
        /**
         * No field in this class has the value 0, so a caller that keeps 0 to mean "no id" cannot
         * collide with any value listed here.
         */
        public static final int abc_fade_in = 0x1;
        public static final int abc_fade_out = 0x2;
        public static final int abc_grow_fade_in_from_bottom = 0x3;
        public static final int abc_popup_enter = 0x4;
        public static final int abc_popup_exit = 0x5;
        public static final int abc_shrink_fade_out_from_bottom = 0x6;
        public static final int abc_slide_in_bottom = 0x7;
        public static final int abc_slide_in_top = 0x8;
        public static final int abc_slide_out_bottom = 0x9;
        public static final int abc_slide_out_top = 0xa;
        public static final int abc_tooltip_enter = 0xb;
        public static final int abc_tooltip_exit = 0xc;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0xd;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0xe;
        public static final int btn_checkbox_to_checked_icon_null_animation = 0xf;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x10;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x11;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x12;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x13;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x14;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x15;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x16;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x17;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x18;
        public static final int design_bottom_sheet_slide_in = 0x19;
        public static final int design_bottom_sheet_slide_out = 0x1a;
        public static final int design_snackbar_in = 0x1b;
        public static final int design_snackbar_out = 0x1c;
        public static final int fragment_fast_out_extra_slow_in = 0x1d;
        public static final int mtrl_bottom_sheet_slide_in = 0x1e;
        public static final int mtrl_bottom_sheet_slide_out = 0x1f;
        public static final int mtrl_card_lowers_interpolator = 0x20;
        public static final int tw__accelerate_cubic = 0x21;
        public static final int tw__slide_out = 0x22;
    }

    /**
     * Array ids carry straight on from the animation group. 0x2e - 0x23 + 1 = 12, which matches
     * the 12 fields, again numbered in name order.
     */
    public static final class array {
        public static final int exo_playback_speeds = 0x23;
        public static final int exo_speed_multiplied_by_100 = 0x24;
        public static final int full_month_array = 0x25;
        public static final int month_array = 0x26;
        public static final int mt40_array_chat_turn_off = 0x27;
        public static final int mt40_array_chat_turn_on = 0x28;
        public static final int mt40_heart_rate_y_values = 0x29;
        public static final int mt40_month_array = 0x2a;
        public static final int mt40_weeks = 0x2b;
        /**
         * The simple name number also appears in attr, with the value 0x2bf. The two are different
         * ids, so code must say array.number or attr.number. A single static import of both under
         * that simple name does not compile.
         */
        public static final int number = 0x2c;
        public static final int weeks_array = 0x2d;
        public static final int weeks_array_sun_first = 0x2e;
    }

    /**
     * Attribute ids start at 0x280, so no field in this class uses anything from 0x2f to 0x27f.
     * From there they climb by one up to 0x423: 0x423 - 0x280 + 1 = 420 entries, one per field.
     */
    public static final class attr {
        /**
         * Fields are listed in ASCII order of their names, and the ids follow that order.
         * Uppercase letters sort before the underscore, and the underscore sorts before lowercase
         * letters. A new name added in its sorted place moves every later id up by one.
         */
        public static final int materialCalendarHeaderLayout = 0x280;
        public static final int materialCalendarHeaderSelection = 0x281;
        public static final int materialCalendarHeaderTitle = 0x282;
        public static final int materialCalendarHeaderToggleButton = 0x283;
        public static final int materialCalendarStyle = 0x284;
        public static final int materialCalendarTheme = 0x285;
        public static final int materialCardViewStyle = 0x286;
        public static final int materialThemeOverlay = 0x287;
        public static final int maxActionInlineWidth = 0x288;
        public static final int maxButtonHeight = 0x289;
        public static final int maxCharacterCount = 0x28a;
        public static final int maxImageSize = 0x28b;
        public static final int mcv_after_today_clickable = 0x28c;
        public static final int mcv_allowClickDaysOutsideCurrentMonth = 0x28d;
        public static final int mcv_arrowColor = 0x28e;
        public static final int mcv_calendarMode = 0x28f;
        public static final int mcv_dateTextAppearance = 0x290;
        public static final int mcv_firstDayOfWeek = 0x291;
        public static final int mcv_headerTextAppearance = 0x292;
        public static final int mcv_leftArrowMask = 0x293;
        public static final int mcv_monthLabels = 0x294;
        public static final int mcv_rightArrowMask = 0x295;
        public static final int mcv_selectionColor = 0x296;
        public static final int mcv_selectionMode = 0x297;
        public static final int mcv_showOtherDates = 0x298;
        public static final int mcv_showWeekDays = 0x299;
        public static final int mcv_tileHeight = 0x29a;
        public static final int mcv_tileSize = 0x29b;
        public static final int mcv_tileWidth = 0x29c;
        public static final int mcv_titleAnimationOrientation = 0x29d;
        public static final int mcv_weekDayLabels = 0x29e;
        public static final int mcv_weekDayTextAppearance = 0x29f;
        public static final int measureWithLargestChild = 0x2a0;
        public static final int menu = 0x2a1;
        public static final int minTextSize = 0x2a2;
        public static final int minTouchTargetSize = 0x2a3;
        public static final int mt40_ios = 0x2a4;
        public static final int mt40_leftSwipe = 0x2a5;
        public static final int mt40_need_line = 0x2a6;
        public static final int mt40_right_below_text = 0x2a7;
        public static final int mt40_right_text = 0x2a8;
        public static final int mt40_siv_closed = 0x2a9;
        public static final int mt40_siv_disable_bg = 0x2aa;
        public static final int mt40_siv_next = 0x2ab;
        public static final int mt40_siv_pic = 0x2ac;
        public static final int mt40_siv_right_text = 0x2ad;
        public static final int mt40_siv_show_checkbox = 0x2ae;
        public static final int mt40_siv_show_next = 0x2af;
        public static final int mt40_siv_show_split_line = 0x2b0;
        public static final int mt40_siv_split_line_color = 0x2b1;
        public static final int mt40_siv_title = 0x2b2;
        public static final int mt40_swipeEnable = 0x2b3;
        public static final int mt40_tv_right_below_visible = 0x2b4;
        public static final int mt40_tv_right_visible = 0x2b5;
        public static final int mt40_vrpw_line_bg_color = 0x2b6;
        public static final int mt40_vrpw_line_color = 0x2b7;
        public static final int mt40_vrpw_line_width = 0x2b8;
        public static final int mt40_vrpw_max_time = 0x2b9;
        public static final int multiChoiceItemLayout = 0x2ba;
        public static final int navigationContentDescription = 0x2bb;
        public static final int navigationIcon = 0x2bc;
        public static final int navigationMode = 0x2bd;
        public static final int navigationViewStyle = 0x2be;
        /**
         * Same simple name as array.number but a different id; the two are not interchangeable.
         */
        public static final int number = 0x2bf;
        public static final int numericModifiers = 0x2c0;
        public static final int overlapAnchor = 0x2c1;
        public static final int paddingBottomNoButtons = 0x2c2;
        public static final int paddingEnd = 0x2c3;
        public static final int paddingStart = 0x2c4;
        public static final int paddingTopNoTitle = 0x2c5;
        public static final int panelBackground = 0x2c6;
        public static final int panelMenuListTheme = 0x2c7;
        public static final int panelMenuListWidth = 0x2c8;
        public static final int passwordToggleContentDescription = 0x2c9;
        public static final int passwordToggleDrawable = 0x2ca;
        public static final int passwordToggleEnabled = 0x2cb;
        public static final int passwordToggleTint = 0x2cc;
        public static final int passwordToggleTintMode = 0x2cd;
        public static final int played_ad_marker_color = 0x2ce;
        public static final int played_color = 0x2cf;
        public static final int player_layout_id = 0x2d0;
        public static final int popupMenuBackground = 0x2d1;
        public static final int popupMenuStyle = 0x2d2;
        public static final int popupTheme = 0x2d3;
        public static final int popupWindowStyle = 0x2d4;
        public static final int preserveIconSpacing = 0x2d5;
        public static final int pressedTranslationZ = 0x2d6;
        public static final int progressBarPadding = 0x2d7;
        public static final int progressBarStyle = 0x2d8;
        public static final int pv_area_color = 0x2d9;
        public static final int pv_dot_line_color = 0x2da;
        public static final int pv_dot_radius = 0x2db;
        public static final int pv_dot_touch_area_enlarge_times = 0x2dc;
        public static final int pv_line_color = 0x2dd;
        public static final int pv_line_width = 0x2de;
        public static final int pv_show_text = 0x2df;
        public static final int pv_text_bg_color = 0x2e0;
        public static final int pv_text_bg_line_width = 0x2e1;
        public static final int pv_text_bg_stroke_color = 0x2e2;
        public static final int pv_text_color = 0x2e3;
        public static final int pv_text_size = 0x2e4;
        public static final int qrcv_animTime = 0x2e5;
        public static final int qrcv_barCodeTipText = 0x2e6;
        public static final int qrcv_barcodeRectHeight = 0x2e7;
        public static final int qrcv_borderColor = 0x2e8;
        public static final int qrcv_borderSize = 0x2e9;
        public static final int qrcv_cornerColor = 0x2ea;
        public static final int qrcv_cornerDisplayType = 0x2eb;
        public static final int qrcv_cornerLength = 0x2ec;
        public static final int qrcv_cornerSize = 0x2ed;
        public static final int qrcv_customGridScanLineDrawable = 0x2ee;
        public static final int qrcv_customScanLineDrawable = 0x2ef;
        public static final int qrcv_isAutoZoom = 0x2f0;
        public static final int qrcv_isBarcode = 0x2f1;
        public static final int qrcv_isOnlyDecodeScanBoxArea = 0x2f2;
        public static final int qrcv_isScanLineReverse = 0x2f3;
        public static final int qrcv_isShowDefaultGridScanLineDrawable = 0x2f4;
        public static final int qrcv_isShowDefaultScanLineDrawable = 0x2f5;
        public static final int qrcv_isShowLocationPoint = 0x2f6;
        public static final int qrcv_isShowTipBackground = 0x2f7;
        public static final int qrcv_isShowTipTextAsSingleLine = 0x2f8;
        public static final int qrcv_isTipTextBelowRect = 0x2f9;
        public static final int qrcv_maskColor = 0x2fa;
        public static final int qrcv_qrCodeTipText = 0x2fb;
        public static final int qrcv_rectWidth = 0x2fc;
        public static final int qrcv_scanLineColor = 0x2fd;
        public static final int qrcv_scanLineMargin = 0x2fe;
        public static final int qrcv_scanLineSize = 0x2ff;
        public static final int qrcv_tipBackgroundColor = 0x300;
        public static final int qrcv_tipTextColor = 0x301;
        public static final int qrcv_tipTextMargin = 0x302;
        public static final int qrcv_tipTextSize = 0x303;
        public static final int qrcv_toolbarHeight = 0x304;
        public static final int qrcv_topOffset = 0x305;
        public static final int qrcv_verticalBias = 0x306;
        public static final int queryBackground = 0x307;
        public static final int queryHint = 0x308;
        public static final int radioButtonStyle = 0x309;
        public static final int rangeFillColor = 0x30a;
        public static final int ratingBarStyle = 0x30b;
        public static final int ratingBarStyleIndicator = 0x30c;
        public static final int ratingBarStyleSmall = 0x30d;
        public static final int recyclerViewStyle = 0x30e;
        public static final int repeat_toggle_modes = 0x30f;
        public static final int resize_mode = 0x310;
        public static final int reverseLayout = 0x311;
        public static final int rewind_increment = 0x312;
        public static final int rippleColor = 0x313;
        public static final int scankit_cornerColor = 0x314;
        public static final int scankit_frameColor = 0x315;
        public static final int scankit_frameHeight = 0x316;
        public static final int scankit_frameWidth = 0x317;
        public static final int scankit_gridColumn = 0x318;
        public static final int scankit_gridHeight = 0x319;
        public static final int scankit_labelText = 0x31a;
        public static final int scankit_labelTextColor = 0x31b;
        public static final int scankit_labelTextLocation = 0x31c;
        public static final int scankit_labelTextPadding = 0x31d;
        public static final int scankit_labelTextSize = 0x31e;
        public static final int scankit_laserColor = 0x31f;
        public static final int scankit_laserStyle = 0x320;
        public static final int scankit_line_anim = 0x321;
        public static final int scankit_maskColor = 0x322;
        public static final int scankit_resultPointColor = 0x323;
        public static final int scankit_showResultPoint = 0x324;
        public static final int scankit_titleColor = 0x325;
        public static final int scankit_titleSize = 0x326;
        public static final int scopeUris = 0x327;
        public static final int scrimAnimationDuration = 0x328;
        public static final int scrimBackground = 0x329;
        public static final int scrimVisibleHeightTrigger = 0x32a;
        public static final int scrubber_color = 0x32b;
        public static final int scrubber_disabled_size = 0x32c;
        public static final int scrubber_dragged_size = 0x32d;
        public static final int scrubber_drawable = 0x32e;
        public static final int scrubber_enabled_size = 0x32f;
        public static final int sd_marginBottomRatio = 0x330;
        public static final int sd_marginLeftRatio = 0x331;
        public static final int sd_marginRightRatio = 0x332;
        public static final int sd_marginTopRatio = 0x333;
        public static final int sd_marginYRatio = 0x334;
        public static final int sd_vwidthRatio = 0x335;
        public static final int sd_widthRatio = 0x336;
        public static final int sd_xTextRatio = 0x337;
        public static final int sd_yTextRatio = 0x338;
        public static final int se_animationTime = 0x339;
        public static final int se_backgroungColor = 0x33a;
        public static final int se_deepColor = 0x33b;
        public static final int se_distanceRatio = 0x33c;
        /**
         * This field follows se_distanceRatio (0x33c) because in ASCII '_' (0x5f) sorts before 'a'
         * (0x61), so every se_ field comes ahead of the sea... names.
         */
        public static final int searchHintIcon = 0x33d;
        public static final int searchIcon = 0x33e;
        public static final int searchViewStyle = 0x33f;
        public static final int seekBarStyle = 0x340;
        public static final int selectableItemBackground = 0x341;
        public static final int selectableItemBackgroundBorderless = 0x342;
        public static final int shapeAppearance = 0x343;
        public static final int shapeAppearanceLargeComponent = 0x344;
        public static final int shapeAppearanceMediumComponent = 0x345;
        public static final int shapeAppearanceOverlay = 0x346;
        public static final int shapeAppearanceSmallComponent = 0x347;
        public static final int showAsAction = 0x348;
        public static final int showDividers = 0x349;
        public static final int showMotionSpec = 0x34a;
        public static final int showText = 0x34b;
        public static final int showTitle = 0x34c;
        /**
         * show_buffering follows showTitle (0x34c) because 'T' (0x54) sorts before '_' (0x5f). A
         * new field named show plus an uppercase letter would therefore go before this block, not
         * after it.
         */
        public static final int show_buffering = 0x34d;
        public static final int show_fastforward_button = 0x34e;
        public static final int show_next_button = 0x34f;
        public static final int show_previous_button = 0x350;
        public static final int show_rewind_button = 0x351;
        public static final int show_shuffle_button = 0x352;
        public static final int show_subtitle_button = 0x353;
        public static final int show_timeout = 0x354;
        public static final int show_vr_button = 0x355;
        public static final int shrinkMotionSpec = 0x356;
        public static final int shutter_background_color = 0x357;
        public static final int singleChoiceItemLayout = 0x358;
        public static final int singleLine = 0x359;
        public static final int singleSelection = 0x35a;
        public static final int snackbarButtonStyle = 0x35b;
        public static final int snackbarStyle = 0x35c;
        public static final int spanCount = 0x35d;
        public static final int spinBars = 0x35e;
        public static final int spinnerDropDownItemStyle = 0x35f;
        public static final int spinnerStyle = 0x360;
        public static final int splitTrack = 0x361;
        public static final int srcCompat = 0x362;
        public static final int stackFromEnd = 0x363;
        public static final int startIconCheckable = 0x364;
        public static final int startIconContentDescription = 0x365;
        public static final int startIconDrawable = 0x366;
        public static final int startIconTint = 0x367;
        public static final int startIconTintMode = 0x368;
        /**
         * state_above_anchor follows startIconTintMode because "stat" sorts after "star"; likewise
         * statusBarBackground comes after state_toggled_on, since 'u' sorts after 'e'.
         */
        public static final int state_above_anchor = 0x369;
        public static final int state_collapsed = 0x36a;
        public static final int state_collapsible = 0x36b;
        public static final int state_dragged = 0x36c;
        public static final int state_liftable = 0x36d;
        public static final int state_lifted = 0x36e;
        public static final int state_toggled_on = 0x36f;
        public static final int statusBarBackground = 0x370;
        public static final int statusBarForeground = 0x371;
        public static final int statusBarScrim = 0x372;
        public static final int strokeColor = 0x373;
        public static final int strokeWidth = 0x374;
        public static final int subMenuArrow = 0x375;
        public static final int submitBackground = 0x376;
        public static final int subtitle = 0x377;
        public static final int subtitleTextAppearance = 0x378;
        public static final int subtitleTextColor = 0x379;
        public static final int subtitleTextStyle = 0x37a;
        public static final int suggestionRowLayout = 0x37b;
        public static final int surface_type = 0x37c;
        public static final int sv_item_height_percent = 0x37d;
        public static final int sv_iv_height_percent = 0x37e;
        public static final int sv_iv_margin_end_dp = 0x37f;
        public static final int sv_iv_margin_start_dp = 0x380;
        public static final int sv_maxHeightSelf = 0x381;
        public static final int sv_tv_margin_end_to_iv_dp = 0x382;
        public static final int sv_tv_margin_start_to_iv_dp = 0x383;
        public static final int sv_tv_size_percent = 0x384;
        public static final int switchMinWidth = 0x385;
        public static final int switchPadding = 0x386;
        public static final int switchStyle = 0x387;
        public static final int switchTextAppearance = 0x388;
        public static final int swm_animationTime = 0x389;
        public static final int swm_barWidthRatio = 0x38a;
        public static final int swm_marginBottomRatio = 0x38b;
        public static final int swm_marginLeftRatio = 0x38c;
        public static final int swm_marginRightRatio = 0x38d;
        public static final int swm_marginTextRatio = 0x38e;
        public static final int swm_marginTopRatio = 0x38f;
        public static final int swm_selectBarWidthRatio = 0x390;
        public static final int swm_sepRatio = 0x391;
        public static final int swm_textRatio = 0x392;
        public static final int swm_triangleRatio = 0x393;
        public static final int tabBackground = 0x394;
        public static final int tabContentStart = 0x395;
        public static final int tabGravity = 0x396;
        public static final int tabIconTint = 0x397;
        public static final int tabIconTintMode = 0x398;
        public static final int tabIndicator = 0x399;
        public static final int tabIndicatorAnimationDuration = 0x39a;
        public static final int tabIndicatorColor = 0x39b;
        public static final int tabIndicatorFullWidth = 0x39c;
        public static final int tabIndicatorGravity = 0x39d;
        public static final int tabIndicatorHeight = 0x39e;
        public static final int tabInlineLabel = 0x39f;
        public static final int tabMaxWidth = 0x3a0;
        public static final int tabMinWidth = 0x3a1;
        public static final int tabMode = 0x3a2;
        public static final int tabPadding = 0x3a3;
        public static final int tabPaddingBottom = 0x3a4;
        public static final int tabPaddingEnd = 0x3a5;
        public static final int tabPaddingStart = 0x3a6;
        public static final int tabPaddingTop = 0x3a7;
        public static final int tabRippleColor = 0x3a8;
        public static final int tabSelectedTextColor = 0x3a9;
        public static final int tabStyle = 0x3aa;
        public static final int tabTextAppearance = 0x3ab;
        public static final int tabTextColor = 0x3ac;
        public static final int tabUnboundedRipple = 0x3ad;
        public static final int test_duration = 0x3ae;
        public static final int textAllCaps = 0x3af;
        public static final int textAppearanceBody1 = 0x3b0;
        public static final int textAppearanceBody2 = 0x3b1;
        public static final int textAppearanceButton = 0x3b2;
        public static final int textAppearanceCaption = 0x3b3;
        public static final int textAppearanceHeadline1 = 0x3b4;
        public static final int textAppearanceHeadline2 = 0x3b5;
        public static final int textAppearanceHeadline3 = 0x3b6;
        public static final int textAppearanceHeadline4 = 0x3b7;
        public static final int textAppearanceHeadline5 = 0x3b8;
        public static final int textAppearanceHeadline6 = 0x3b9;
        public static final int textAppearanceLargePopupMenu = 0x3ba;
        public static final int textAppearanceLineHeightEnabled = 0x3bb;
        public static final int textAppearanceListItem = 0x3bc;
        public static final int textAppearanceListItemSecondary = 0x3bd;
        public static final int textAppearanceListItemSmall = 0x3be;
        public static final int textAppearanceOverline = 0x3bf;
        public static final int textAppearancePopupMenuHeader = 0x3c0;
        public static final int textAppearanceSearchResultSubtitle = 0x3c1;
        public static final int textAppearanceSearchResultTitle = 0x3c2;
        public static final int textAppearanceSmallPopupMenu = 0x3c3;
        public static final int textAppearanceSubtitle1 = 0x3c4;
        public static final int textAppearanceSubtitle2 = 0x3c5;
        public static final int textColorAlertDialogListItem = 0x3c6;
        public static final int textColorSearchUrl = 0x3c7;
        public static final int textEndPadding = 0x3c8;
        public static final int textInputStyle = 0x3c9;
        public static final int textLocale = 0x3ca;
        public static final int textStartPadding = 0x3cb;
        public static final int theme = 0x3cc;
        public static final int themeLineHeight = 0x3cd;
        public static final int thickness = 0x3ce;
        public static final int thumbTextPadding = 0x3cf;
        public static final int thumbTint = 0x3d0;
        public static final int thumbTintMode = 0x3d1;
        public static final int tickMark = 0x3d2;
        public static final int tickMarkTint = 0x3d3;
        public static final int tickMarkTintMode = 0x3d4;
        public static final int time_bar_min_update_interval = 0x3d5;
        public static final int tint = 0x3d6;
        public static final int tintMode = 0x3d7;
        public static final int title = 0x3d8;
        public static final int titleEnabled = 0x3d9;
        public static final int titleMargin = 0x3da;
        public static final int titleMarginBottom = 0x3db;
        public static final int titleMarginEnd = 0x3dc;
        public static final int titleMarginStart = 0x3dd;
        public static final int titleMarginTop = 0x3de;
        public static final int titleMargins = 0x3df;
        public static final int titleTextAppearance = 0x3e0;
        public static final int titleTextColor = 0x3e1;
        public static final int titleTextStyle = 0x3e2;
        public static final int toggleOnClick = 0x3e3;
        public static final int toolbarId = 0x3e4;
        public static final int toolbarNavigationButtonStyle = 0x3e5;
        public static final int toolbarStyle = 0x3e6;
        public static final int tooltipForegroundColor = 0x3e7;
        public static final int tooltipFrameBackground = 0x3e8;
        public static final int tooltipText = 0x3e9;
        public static final int touch_target_height = 0x3ea;
        public static final int track = 0x3eb;
        public static final int trackTint = 0x3ec;
        public static final int trackTintMode = 0x3ed;
        public static final int ttcIndex = 0x3ee;
        public static final int tw__action_color = 0x3ef;
        public static final int tw__action_highlight_color = 0x3f0;
        public static final int tw__container_bg_color = 0x3f1;
        public static final int tw__frame_layout_aspect_ratio = 0x3f2;
        public static final int tw__frame_layout_dimension_to_adjust = 0x3f3;
        public static final int tw__primary_text_color = 0x3f4;
        public static final int tw__tweet_actions_enabled = 0x3f5;
        public static final int tw__tweet_id = 0x3f6;
        public static final int tw__twitter_logo = 0x3f7;
        public static final int type_btn_size = 0x3f8;
        public static final int type_btn_type = 0x3f9;
        public static final int uiCompass = 0x3fa;
        public static final int uiMapToolbar = 0x3fb;
        public static final int uiRotateGestures = 0x3fc;
        public static final int uiScrollGestures = 0x3fd;
        public static final int uiScrollGesturesDuringRotateOrZoom = 0x3fe;
        public static final int uiTiltGestures = 0x3ff;
        public static final int uiZoomControls = 0x400;
        public static final int uiZoomGestures = 0x401;
        public static final int unplayed_color = 0x402;
        public static final int useCompatPadding = 0x403;
        public static final int useMaterialThemeColors = 0x404;
        public static final int useViewLifecycle = 0x405;
        public static final int use_artwork = 0x406;
        public static final int use_controller = 0x407;
        public static final int use_sensor_rotation = 0x408;
        public static final int viewInflaterClass = 0x409;
        public static final int voiceIcon = 0x40a;
        public static final int wa_amplitudeRatio = 0x40b;
        public static final int wa_background = 0x40c;
        public static final int wa_behindColor = 0x40d;
        public static final int wa_borderColor = 0x40e;
        public static final int wa_borderWidth = 0x40f;
        public static final int wa_frequency = 0x410;
        public static final int wa_frontColor = 0x411;
        public static final int wa_heightRatio = 0x412;
        public static final int wa_heightTime = 0x413;
        public static final int wa_shape = 0x414;
        public static final int wa_shiftTime = 0x415;
        public static final int windowActionBar = 0x416;
        public static final int windowActionBarOverlay = 0x417;
        public static final int windowActionModeOverlay = 0x418;
        public static final int windowFixedHeightMajor = 0x419;
        public static final int windowFixedHeightMinor = 0x41a;
        public static final int windowFixedWidthMajor = 0x41b;
        public static final int windowFixedWidthMinor = 0x41c;
        public static final int windowMinWidthMajor = 0x41d;
        public static final int windowMinWidthMinor = 0x41e;
        public static final int windowNoTitle = 0x41f;
        public static final int yearSelectedStyle = 0x420;
        public static final int yearStyle = 0x421;
        public static final int yearTodayStyle = 0x422;
        /**
         * 0x423 is the highest id in this class. A field appended after it would take 0x424 and
         * leave every earlier value unchanged. A field inserted in name order anywhere above would
         * shift each following id by one, and every class that inlined those values would need
         * recompiling.
         */
        public static final int zOrderOnTop = 0x423;
    }
}
