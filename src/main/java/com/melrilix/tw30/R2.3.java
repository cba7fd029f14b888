package com.melrilix.tw30;

/**
 * Styleable resource constants for the Material components, menus, navigation,
 * percent layout, recycler and search views, and several custom views.
 */
public final class R2 {
    /**
     * Every field is a static final int set from a literal, so each is a compile-time constant. It
     * can serve as a case label or an annotation argument, and its value is copied into any class
     * that reads it. A changed value reaches those classes only when they are compiled again. No
     * two fields here share a value, so any of them can stand as labels in one switch.
     */
    public static final class styleable {
        /**
         * Within a group, values rise by one in listing order, and that order is alphabetical by
         * attribute name, so the android_ entries come first. For example, MaterialButton runs
         * from 6889 (android_checkable) to 6908 (strokeWidth), which is twenty values.
         */
        public static final int MaterialButton_android_checkable = 6889;
        public static final int MaterialButton_android_insetBottom = 6890;
        public static final int MaterialButton_android_insetLeft = 6891;
        public static final int MaterialButton_android_insetRight = 6892;
        public static final int MaterialButton_android_insetTop = 6893;
        public static final int MaterialButton_backgroundTint = 6894;
        public static final int MaterialButton_backgroundTintMode = 6895;
        public static final int MaterialButton_cornerRadius = 6896;
        public static final int MaterialButton_elevation = 6897;
        public static final int MaterialButton_icon = 6898;
        public static final int MaterialButton_iconGravity = 6899;
        public static final int MaterialButton_iconPadding = 6900;
        public static final int MaterialButton_iconSize = 6901;
        public static final int MaterialButton_iconTint = 6902;
        public static final int MaterialButton_iconTintMode = 6903;
        public static final int MaterialButton_rippleColor = 6904;
        public static final int MaterialButton_shapeAppearance = 6905;
        public static final int MaterialButton_shapeAppearanceOverlay = 6906;
        public static final int MaterialButton_strokeColor = 6907;
        public static final int MaterialButton_strokeWidth = 6908;
        /**
         * No field in this class holds 6909 or 6910, so the MaterialCalendar group starts at 6911.
         * A field added anywhere here must take a value no other field already holds.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 6911;
        public static final int MaterialCalendar_dayInvalidStyle = 6912;
        public static final int MaterialCalendar_daySelectedStyle = 6913;
        public static final int MaterialCalendar_dayStyle = 6914;
        public static final int MaterialCalendar_dayTodayStyle = 6915;
        public static final int MaterialCalendar_rangeFillColor = 6916;
        public static final int MaterialCalendar_yearSelectedStyle = 6917;
        public static final int MaterialCalendar_yearStyle = 6918;
        public static final int MaterialCalendar_yearTodayStyle = 6919;
        /**
         * MaterialCalendarItem follows MaterialCalendar with no gap. Its first value, 6920, comes
         * right after MaterialCalendar_yearTodayStyle at 6919.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 6920;
        public static final int MaterialCalendarItem_android_insetLeft = 6921;
        public static final int MaterialCalendarItem_android_insetRight = 6922;
        public static final int MaterialCalendarItem_android_insetTop = 6923;
        public static final int MaterialCalendarItem_itemFillColor = 6924;
        public static final int MaterialCalendarItem_itemShapeAppearance = 6925;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6926;
        public static final int MaterialCalendarItem_itemStrokeColor = 6927;
        public static final int MaterialCalendarItem_itemStrokeWidth = 6928;
        public static final int MaterialCalendarItem_itemTextColor = 6929;
        public static final int MaterialCardView_android_checkable = 6930;
        public static final int MaterialCardView_cardForegroundColor = 6931;
        public static final int MaterialCardView_checkedIcon = 6932;
        public static final int MaterialCardView_checkedIconTint = 6933;
        public static final int MaterialCardView_rippleColor = 6934;
        public static final int MaterialCardView_shapeAppearance = 6935;
        public static final int MaterialCardView_shapeAppearanceOverlay = 6936;
        public static final int MaterialCardView_state_dragged = 6937;
        public static final int MaterialCardView_strokeColor = 6938;
        public static final int MaterialCardView_strokeWidth = 6939;
        public static final int MaterialCheckBox_buttonTint = 6940;
        public static final int MaterialCheckBox_useMaterialThemeColors = 6941;
        /**
         * MaterialComponentsTheme holds thirty-two values, 6942 to 6973, one for each listed theme
         * attribute.
         */
        public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 6942;
        public static final int MaterialComponentsTheme_bottomSheetStyle = 6943;
        public static final int MaterialComponentsTheme_chipGroupStyle = 6944;
        public static final int MaterialComponentsTheme_chipStandaloneStyle = 6945;
        public static final int MaterialComponentsTheme_chipStyle = 6946;
        public static final int MaterialComponentsTheme_colorAccent = 6947;
        public static final int MaterialComponentsTheme_colorBackgroundFloating = 6948;
        public static final int MaterialComponentsTheme_colorPrimary = 6949;
        public static final int MaterialComponentsTheme_colorPrimaryDark = 6950;
        public static final int MaterialComponentsTheme_colorSecondary = 6951;
        public static final int MaterialComponentsTheme_editTextStyle = 6952;
        public static final int MaterialComponentsTheme_floatingActionButtonStyle = 6953;
        public static final int MaterialComponentsTheme_materialButtonStyle = 6954;
        public static final int MaterialComponentsTheme_materialCardViewStyle = 6955;
        public static final int MaterialComponentsTheme_navigationViewStyle = 6956;
        public static final int MaterialComponentsTheme_scrimBackground = 6957;
        public static final int MaterialComponentsTheme_snackbarButtonStyle = 6958;
        public static final int MaterialComponentsTheme_tabStyle = 6959;
        public static final int MaterialComponentsTheme_textAppearanceBody1 = 6960;
        public static final int MaterialComponentsTheme_textAppearanceBody2 = 6961;
        public static final int MaterialComponentsTheme_textAppearanceButton = 6962;
        public static final int MaterialComponentsTheme_textAppearanceCaption = 6963;
        public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 6964;
        public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 6965;
        public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 6966;
        public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 6967;
        public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 6968;
        public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 6969;
        public static final int MaterialComponentsTheme_textAppearanceOverline = 6970;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 6971;
        public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 6972;
        public static final int MaterialComponentsTheme_textInputStyle = 6973;
        public static final int MaterialRadioButton_useMaterialThemeColors = 6974;
        public static final int MaterialShape_shapeAppearance = 6975;
        public static final int MaterialShape_shapeAppearanceOverlay = 6976;
        public static final int MaterialTextAppearance_android_lineHeight = 6977;
        public static final int MaterialTextAppearance_lineHeight = 6978;
        public static final int MaterialTextView_android_lineHeight = 6979;
        public static final int MaterialTextView_android_textAppearance = 6980;
        public static final int MaterialTextView_lineHeight = 6981;
        public static final int MenuGroup_android_checkableBehavior = 6982;
        public static final int MenuGroup_android_enabled = 6983;
        public static final int MenuGroup_android_id = 6984;
        public static final int MenuGroup_android_menuCategory = 6985;
        public static final int MenuGroup_android_orderInCategory = 6986;
        public static final int MenuGroup_android_visible = 6987;
        public static final int MenuItem_actionLayout = 6988;
        public static final int MenuItem_actionProviderClass = 6989;
        public static final int MenuItem_actionViewClass = 6990;
        public static final int MenuItem_alphabeticModifiers = 6991;
        public static final int MenuItem_android_alphabeticShortcut = 6992;
        public static final int MenuItem_android_checkable = 6993;
        public static final int MenuItem_android_checked = 6994;
        public static final int MenuItem_android_enabled = 6995;
        public static final int MenuItem_android_icon = 6996;
        public static final int MenuItem_android_id = 6997;
        public static final int MenuItem_android_menuCategory = 6998;
        public static final int MenuItem_android_numericShortcut = 6999;
        public static final int MenuItem_android_onClick = 7000;
        public static final int MenuItem_android_orderInCategory = 7001;
        public static final int MenuItem_android_title = 7002;
        public static final int MenuItem_android_titleCondensed = 7003;
        public static final int MenuItem_android_visible = 7004;
        public static final int MenuItem_contentDescription = 7005;
        public static final int MenuItem_iconTint = 7006;
        public static final int MenuItem_iconTintMode = 7007;
        public static final int MenuItem_numericModifiers = 7008;
        public static final int MenuItem_showAsAction = 7009;
        public static final int MenuItem_tooltipText = 7010;
        public static final int MenuView_android_headerBackground = 7011;
        public static final int MenuView_android_horizontalDivider = 7012;
        public static final int MenuView_android_itemBackground = 7013;
        public static final int MenuView_android_itemIconDisabledAlpha = 7014;
        public static final int MenuView_android_itemTextAppearance = 7015;
        public static final int MenuView_android_verticalDivider = 7016;
        public static final int MenuView_android_windowAnimationStyle = 7017;
        public static final int MenuView_preserveIconSpacing = 7018;
        public static final int MenuView_subMenuArrow = 7019;
        public static final int NavigationView_android_background = 7020;
        public static final int NavigationView_android_fitsSystemWindows = 7021;
        public static final int NavigationView_android_maxWidth = 7022;
        public static final int NavigationView_elevation = 7023;
        public static final int NavigationView_headerLayout = 7024;
        public static final int NavigationView_itemBackground = 7025;
        public static final int NavigationView_itemHorizontalPadding = 7026;
        public static final int NavigationView_itemIconPadding = 7027;
        public static final int NavigationView_itemIconSize = 7028;
        public static final int NavigationView_itemIconTint = 7029;
        public static final int NavigationView_itemMaxLines = 7030;
        public static final int NavigationView_itemShapeAppearance = 7031;
        public static final int NavigationView_itemShapeAppearanceOverlay = 7032;
        public static final int NavigationView_itemShapeFillColor = 7033;
        public static final int NavigationView_itemShapeInsetBottom = 7034;
        public static final int NavigationView_itemShapeInsetEnd = 7035;
        public static final int NavigationView_itemShapeInsetStart = 7036;
        public static final int NavigationView_itemShapeInsetTop = 7037;
        public static final int NavigationView_itemTextAppearance = 7038;
        public static final int NavigationView_itemTextColor = 7039;
        public static final int NavigationView_menu = 7040;
        /**
         * The PercentLayout_Layout group takes nineteen values, 7041 to 7059. The marginPercent
         * and paddingPercent entries sort between their side-specific neighbours by name, not
         * grouped apart from them.
         */
        public static final int PercentLayout_Layout_layout_heightPercent = 7041;
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 7042;
        public static final int PercentLayout_Layout_layout_marginEndPercent = 7043;
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 7044;
        public static final int PercentLayout_Layout_layout_marginPercent = 7045;
        public static final int PercentLayout_Layout_layout_marginRightPercent = 7046;
        public static final int PercentLayout_Layout_layout_marginStartPercent = 7047;
        public static final int PercentLayout_Layout_layout_marginTopPercent = 7048;
        public static final int PercentLayout_Layout_layout_maxHeightPercent = 7049;
        public static final int PercentLayout_Layout_layout_maxWidthPercent = 7050;
        public static final int PercentLayout_Layout_layout_minHeightPercent = 7051;
        public static final int PercentLayout_Layout_layout_minWidthPercent = 7052;
        public static final int PercentLayout_Layout_layout_paddingBottomPercent = 7053;
        public static final int PercentLayout_Layout_layout_paddingLeftPercent = 7054;
        public static final int PercentLayout_Layout_layout_paddingPercent = 7055;
        public static final int PercentLayout_Layout_layout_paddingRightPercent = 7056;
        public static final int PercentLayout_Layout_layout_paddingTopPercent = 7057;
        public static final int PercentLayout_Layout_layout_textSizePercent = 7058;
        public static final int PercentLayout_Layout_layout_widthPercent = 7059;
        /**
         * PopupWindowBackgroundState_state_above_anchor is listed ahead of the PopupWindow_ group
         * but holds 7063, one past PopupWindow_overlapAnchor (7062). Listing order therefore does
         * not follow numeric order here. Find a value by its name, not by the line next to it.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 7063;
        public static final int PopupWindow_android_popupAnimationStyle = 7060;
        public static final int PopupWindow_android_popupBackground = 7061;
        public static final int PopupWindow_overlapAnchor = 7062;
        public static final int RecycleListView_paddingBottomNoButtons = 7064;
        public static final int RecycleListView_paddingTopNoTitle = 7065;
        public static final int RecyclerView_android_clipToPadding = 7066;
        public static final int RecyclerView_android_descendantFocusability = 7067;
        public static final int RecyclerView_android_orientation = 7068;
        public static final int RecyclerView_fastScrollEnabled = 7069;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7070;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7071;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7072;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7073;
        public static final int RecyclerView_layoutManager = 7074;
        public static final int RecyclerView_reverseLayout = 7075;
        public static final int RecyclerView_spanCount = 7076;
        public static final int RecyclerView_stackFromEnd = 7077;
        /**
         * The RootMaMarText group takes eleven values, 7078 to 7088. test_duration has no mar
         * prefix, yet it still comes last because the group is ordered by attribute name.
         */
        public static final int RootMaMarText_marBackground = 7078;
        public static final int RootMaMarText_marDirection = 7079;
        public static final int RootMaMarText_marGravity = 7080;
        public static final int RootMaMarText_marReverseLanguage = 7081;
        public static final int RootMaMarText_marSpecialLanguage = 7082;
        public static final int RootMaMarText_marSpeedLevel = 7083;
        public static final int RootMaMarText_marStep = 7084;
        public static final int RootMaMarText_marText = 7085;
        public static final int RootMaMarText_marTextSizeRate = 7086;
        public static final int RootMaMarText_marTextcolor = 7087;
        public static final int RootMaMarText_test_duration = 7088;
        public static final int ScrimInsetsFrameLayout_insetForeground = 7089;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7090;
        public static final int SearchView_android_focusable = 7091;
        public static final int SearchView_android_imeOptions = 7092;
        public static final int SearchView_android_inputType = 7093;
        public static final int SearchView_android_maxWidth = 7094;
        public static final int SearchView_closeIcon = 7095;
        public static final int SearchView_commitIcon = 7096;
        public static final int SearchView_defaultQueryHint = 7097;
        public static final int SearchView_goIcon = 7098;
        public static final int SearchView_iconifiedByDefault = 7099;
        public static final int SearchView_layout = 7100;
        public static final int SearchView_queryBackground = 7101;
        public static final int SearchView_queryHint = 7102;
        public static final int SearchView_searchHintIcon = 7103;
        public static final int SearchView_searchIcon = 7104;
        public static final int SearchView_submitBackground = 7105;
        public static final int SearchView_suggestionRowLayout = 7106;
        public static final int SearchView_voiceIcon = 7107;
        /**
         * The SemiCircleView attributes carry the se_ prefix and take four values, 7108 to 7111.
         */
        public static final int SemiCircleView_se_animationTime = 7108;
        public static final int SemiCircleView_se_backgroungColor = 7109;
        public static final int SemiCircleView_se_deepColor = 7110;
        public static final int SemiCircleView_se_distanceRatio = 7111;
        public static final int ShapeAppearance_cornerFamily = 7112;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 7113;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 7114;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 7115;
        public static final int ShapeAppearance_cornerFamilyTopRight = 7116;
        public static final int ShapeAppearance_cornerSize = 7117;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 7118;
        public static final int ShapeAppearance_cornerSizeBottomRight = 7119;
        public static final int ShapeAppearance_cornerSizeTopLeft = 7120;
        public static final int ShapeAppearance_cornerSizeTopRight = 7121;
        public static final int SignInButton_buttonSize = 7122;
        public static final int SignInButton_colorScheme = 7123;
        public static final int SignInButton_scopeUris = 7124;
        /**
         * SleepDayView takes nine sd_ values, 7125 to 7133. SleepWeekMonthView starts right after
         * at 7134, so a new sd_ entry would need a value outside that run.
         */
        public static final int SleepDayView_sd_marginBottomRatio = 7125;
        public static final int SleepDayView_sd_marginLeftRatio = 7126;
        public static final int SleepDayView_sd_marginRightRatio = 7127;
        public static final int SleepDayView_sd_marginTopRatio = 7128;
        public static final int SleepDayView_sd_marginYRatio = 7129;
        public static final int SleepDayView_sd_vwidthRatio = 7130;
        public static final int SleepDayView_sd_widthRatio = 7131;
        public static final int SleepDayView_sd_xTextRatio = 7132;
        public static final int SleepDayView_sd_yTextRatio = 7133;
        /**
         * SleepWeekMonthView takes eleven swm_ values, 7134 to 7144, ending just before
         * Snackbar_snackbarButtonStyle at 7145.
         */
        public static final int SleepWeekMonthView_swm_animationTime = 7134;
        public static final int SleepWeekMonthView_swm_barWidthRatio = 7135;
        public static final int SleepWeekMonthView_swm_marginBottomRatio = 7136;
        public static final int SleepWeekMonthView_swm_marginLeftRatio = 7137;
        public static final int SleepWeekMonthView_swm_marginRightRatio = 7138;
        public static final int SleepWeekMonthView_swm_marginTextRatio = 7139;
        public static final int SleepWeekMonthView_swm_marginTopRatio = 7140;
        public static final int SleepWeekMonthView_swm_selectBarWidthRatio = 7141;
        public static final int SleepWeekMonthView_swm_sepRatio = 7142;
        public static final int SleepWeekMonthView_swm_textRatio = 7143;
        public static final int SleepWeekMonthView_swm_triangleRatio = 7144;
        /**
         * Snackbar_ (7145 to 7146) comes before SnackbarLayout_ (7147 to 7152) both in the listing
         * and in value. PopupWindow and StateListDrawable do not follow that rule, so check each
         * prefix pair on its own.
         */
        public static final int Snackbar_snackbarButtonStyle = 7145;
        public static final int Snackbar_snackbarStyle = 7146;
        public static final int SnackbarLayout_actionTextColorAlpha = 7147;
        public static final int SnackbarLayout_android_maxWidth = 7148;
        public static final int SnackbarLayout_animationMode = 7149;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7150;
        public static final int SnackbarLayout_elevation = 7151;
        public static final int SnackbarLayout_maxActionInlineWidth = 7152;
        public static final int Spinner_android_dropDownWidth = 7153;
        public static final int Spinner_android_entries = 7154;
        public static final int Spinner_android_popupBackground = 7155;
        public static final int Spinner_android_prompt = 7156;
        public static final int Spinner_popupTheme = 7157;
        /**
         * StateListDrawableItem_android_drawable has the same split. It sits above the
         * StateListDrawable_ group but takes 7164, right after StateListDrawable_android_visible
         * (7163). A new entry in either group means checking both ends of the 7158 to 7164 range,
         * not just the neighbouring lines.
         */
        public static final int StateListDrawableItem_android_drawable = 7164;
        public static final int StateListDrawable_android_constantSize = 7158;
        public static final int StateListDrawable_android_dither = 7159;
        public static final int StateListDrawable_android_enterFadeDuration = 7160;
        public static final int StateListDrawable_android_exitFadeDuration = 7161;
        public static final int StateListDrawable_android_variablePadding = 7162;
        public static final int StateListDrawable_android_visible = 7163;
        /**
         * The StrongView group takes eight sv_ values, 7165 to 7172. It starts right after the
         * stray StateListDrawableItem entry at 7164.
         */
        public static final int StrongView_sv_item_height_percent = 7165;
        public static final int StrongView_sv_iv_height_percent = 7166;
        public static final int StrongView_sv_iv_margin_end_dp = 7167;
        public static final int StrongView_sv_iv_margin_start_dp = 7168;
        public static final int StrongView_sv_maxHeightSelf = 7169;
        public static final int StrongView_sv_tv_margin_end_to_iv_dp = 7170;
        public static final int StrongView_sv_tv_margin_start_to_iv_dp = 7171;
        public static final int StrongView_sv_tv_size_percent = 7172;
        public static final int SwitchCompat_android_textOff = 7173;
        public static final int SwitchCompat_android_textOn = 7174;
        public static final int SwitchCompat_android_thumb = 7175;
        public static final int SwitchCompat_showText = 7176;
        public static final int SwitchCompat_splitTrack = 7177;
        public static final int SwitchCompat_switchMinWidth = 7178;
        public static final int SwitchCompat_switchPadding = 7179;
        public static final int SwitchCompat_switchTextAppearance = 7180;
        public static final int SwitchCompat_thumbTextPadding = 7181;
        public static final int SwitchCompat_thumbTint = 7182;
        public static final int SwitchCompat_thumbTintMode = 7183;
        public static final int SwitchCompat_track = 7184;
        public static final int SwitchCompat_trackTint = 7185;
        public static final int SwitchCompat_trackTintMode = 7186;
        public static final int SwitchMaterial_useMaterialThemeColors = 7187;
        public static final int TabItem_android_icon = 7188;
        public static final int TabItem_android_layout = 7189;
        public static final int TabItem_android_text = 7190;
        public static final int TabLayout_tabBackground = 7191;
        public static final int TabLayout_tabContentStart = 7192;
        public static final int TabLayout_tabGravity = 7193;
        public static final int TabLayout_tabIconTint = 7194;
        public static final int TabLayout_tabIconTintMode = 7195;
        public static final int TabLayout_tabIndicator = 7196;
        public static final int TabLayout_tabIndicatorAnimationDuration = 7197;
        public static final int TabLayout_tabIndicatorColor = 7198;
        public static final int TabLayout_tabIndicatorFullWidth = 7199;
        public static final int TabLayout_tabIndicatorGravity = 7200;
        public static final int TabLayout_tabIndicatorHeight = 7201;
        public static final int TabLayout_tabInlineLabel = 7202;
        public static final int TabLayout_tabMaxWidth = 7203;
        public static final int TabLayout_tabMinWidth = 7204;
        public static final int TabLayout_tabMode = 7205;
        public static final int TabLayout_tabPadding = 7206;
        public static final int TabLayout_tabPaddingBottom = 7207;
        public static final int TabLayout_tabPaddingEnd = 7208;
        public static final int TabLayout_tabPaddingStart = 7209;
        public static final int TabLayout_tabPaddingTop = 7210;
        public static final int TabLayout_tabRippleColor = 7211;
        public static final int TabLayout_tabSelectedTextColor = 7212;
        public static final int TabLayout_tabTextAppearance = 7213;
        public static final int TabLayout_tabTextColor = 7214;
        public static final int TabLayout_tabUnboundedRipple = 7215;
        /**
         * TextAppearance lists twelve android_ entries, 7216 to 7227, before the four plain ones,
         * 7228 to 7231. fontFamily appears in both forms, and each form has its own value.
         */
        public static final int TextAppearance_android_fontFamily = 7216;
        public static final int TextAppearance_android_shadowColor = 7217;
        public static final int TextAppearance_android_shadowDx = 7218;
        public static final int TextAppearance_android_shadowDy = 7219;
        public static final int TextAppearance_android_shadowRadius = 7220;
        public static final int TextAppearance_android_textColor = 7221;
        public static final int TextAppearance_android_textColorHint = 7222;
        public static final int TextAppearance_android_textColorLink = 7223;
        public static final int TextAppearance_android_textFontWeight = 7224;
        public static final int TextAppearance_android_textSize = 7225;
        public static final int TextAppearance_android_textStyle = 7226;
        public static final int TextAppearance_android_typeface = 7227;
        public static final int TextAppearance_fontFamily = 7228;
        public static final int TextAppearance_fontVariationSettings = 7229;
        public static final int TextAppearance_textAllCaps = 7230;
        public static final int TextAppearance_textLocale = 7231;
        public static final int TextInputLayout_android_hint = 7232;
        public static final int TextInputLayout_android_textColorHint = 7233;
        public static final int TextInputLayout_boxBackgroundColor = 7234;
        public static final int TextInputLayout_boxBackgroundMode = 7235;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7236;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7237;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7238;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7239;
        /**
         * This is the highest value in the class, 7240. From 6889 to 7240 only 6909 and 6910 go
         * unused, which gives 350 fields in all.
         */
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7240;
    }
}
