package com.melrilix.tw30;

/**
 * Generated resource index class. Holds the styleable attribute index constants for the
 * views and themes used by the app.
 */
public final class R2 {
    /**
     * Each constant joins a styleable group name and an attribute name with an underscore. The
     * values form one unbroken run from 6240 to 6580, so no two constants in this class share a
     * value. Inside a group, attributes are numbered in alphabetical order of the attribute name,
     * and the android_ entries are sorted among the others under that same prefix.
     */
    public static final class styleable {
        /**
         * android.layout_gravity. This entry is declared first but takes 6269, the value right
         * after ActionBar_titleTextStyle, because the ActionBar group is numbered before
         * ActionBarLayout. Reordering these declarations does not change any value.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6269;
        /**
         * The ActionBar group holds 29 attributes, numbered from 6240 for background through 6268
         * for titleTextStyle.
         */
        public static final int ActionBar_background = 6240;
        public static final int ActionBar_backgroundSplit = 6241;
        public static final int ActionBar_backgroundStacked = 6242;
        public static final int ActionBar_contentInsetEnd = 6243;
        public static final int ActionBar_contentInsetEndWithActions = 6244;
        public static final int ActionBar_contentInsetLeft = 6245;
        public static final int ActionBar_contentInsetRight = 6246;
        public static final int ActionBar_contentInsetStart = 6247;
        public static final int ActionBar_contentInsetStartWithNavigation = 6248;
        public static final int ActionBar_customNavigationLayout = 6249;
        public static final int ActionBar_displayOptions = 6250;
        public static final int ActionBar_divider = 6251;
        public static final int ActionBar_elevation = 6252;
        public static final int ActionBar_height = 6253;
        public static final int ActionBar_hideOnContentScroll = 6254;
        public static final int ActionBar_homeAsUpIndicator = 6255;
        public static final int ActionBar_homeLayout = 6256;
        public static final int ActionBar_icon = 6257;
        public static final int ActionBar_indeterminateProgressStyle = 6258;
        public static final int ActionBar_itemPadding = 6259;
        public static final int ActionBar_logo = 6260;
        public static final int ActionBar_navigationMode = 6261;
        public static final int ActionBar_popupTheme = 6262;
        public static final int ActionBar_progressBarPadding = 6263;
        public static final int ActionBar_progressBarStyle = 6264;
        public static final int ActionBar_subtitle = 6265;
        public static final int ActionBar_subtitleTextStyle = 6266;
        public static final int ActionBar_title = 6267;
        public static final int ActionBar_titleTextStyle = 6268;
        /** android.minWidth */
        public static final int ActionMenuItemView_android_minWidth = 6270;
        /**
         * ActionMode reuses five ActionBar attribute names (background, backgroundSplit, height,
         * subtitleTextStyle, titleTextStyle) with its own values. For background that is 6271 here
         * against 6240 in ActionBar, so each group's constant belongs with its own group.
         */
        public static final int ActionMode_background = 6271;
        public static final int ActionMode_backgroundSplit = 6272;
        public static final int ActionMode_closeItemLayout = 6273;
        public static final int ActionMode_height = 6274;
        public static final int ActionMode_subtitleTextStyle = 6275;
        public static final int ActionMode_titleTextStyle = 6276;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6277;
        public static final int ActivityChooserView_initialActivityCount = 6278;
        /** android.layout */
        public static final int AlertDialog_android_layout = 6279;
        public static final int AlertDialog_buttonIconDimen = 6280;
        public static final int AlertDialog_buttonPanelSideLayout = 6281;
        public static final int AlertDialog_listItemLayout = 6282;
        public static final int AlertDialog_listLayout = 6283;
        public static final int AlertDialog_multiChoiceItemLayout = 6284;
        public static final int AlertDialog_showTitle = 6285;
        public static final int AlertDialog_singleChoiceItemLayout = 6286;
        /** android.constantSize */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 6287;
        /** android.dither */
        public static final int AnimatedStateListDrawableCompat_android_dither = 6288;
        /** android.enterFadeDuration */
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 6289;
        /** android.exitFadeDuration */
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 6290;
        /** android.variablePadding */
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 6291;
        /** android.visible */
        public static final int AnimatedStateListDrawableCompat_android_visible = 6292;
        /** android.drawable */
        public static final int AnimatedStateListDrawableItem_android_drawable = 6293;
        /** android.id */
        public static final int AnimatedStateListDrawableItem_android_id = 6294;
        /** android.drawable */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 6295;
        /** android.fromId */
        public static final int AnimatedStateListDrawableTransition_android_fromId = 6296;
        /** android.reversible */
        public static final int AnimatedStateListDrawableTransition_android_reversible = 6297;
        /** android.toId */
        public static final int AnimatedStateListDrawableTransition_android_toId = 6298;
        /** android.background */
        public static final int AppBarLayout_android_background = 6299;
        /**
         * android.keyboardNavigationCluster
         */
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6300;
        /**
         * android.touchscreenBlocksFocus
         */
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6301;
        public static final int AppBarLayout_elevation = 6302;
        public static final int AppBarLayout_expanded = 6303;
        public static final int AppBarLayout_liftOnScroll = 6304;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6305;
        public static final int AppBarLayout_statusBarForeground = 6306;
        /**
         * AppBarLayoutStates follows straight after the last AppBarLayout attribute,
         * statusBarForeground at 6306, and takes 6307 to 6310. AppBarLayout_Layout then takes 6311
         * and 6312. The three groups share a name prefix but are numbered as separate groups.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6307;
        public static final int AppBarLayoutStates_state_collapsible = 6308;
        public static final int AppBarLayoutStates_state_liftable = 6309;
        public static final int AppBarLayoutStates_state_lifted = 6310;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6311;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6312;
        /** android.src */
        public static final int AppCompatImageView_android_src = 6313;
        /**
         * AppCompatImageView runs from android_src at 6313 to tintMode at 6316. The android_ entry
         * comes first because "android" sorts before "srcCompat" and "tint".
         */
        public static final int AppCompatImageView_srcCompat = 6314;
        public static final int AppCompatImageView_tint = 6315;
        public static final int AppCompatImageView_tintMode = 6316;
        /** android.thumb */
        public static final int AppCompatSeekBar_android_thumb = 6317;
        public static final int AppCompatSeekBar_tickMark = 6318;
        public static final int AppCompatSeekBar_tickMarkTint = 6319;
        public static final int AppCompatSeekBar_tickMarkTintMode = 6320;
        /** android.drawableBottom */
        public static final int AppCompatTextHelper_android_drawableBottom = 6321;
        /** android.drawableEnd */
        public static final int AppCompatTextHelper_android_drawableEnd = 6322;
        /** android.drawableLeft */
        public static final int AppCompatTextHelper_android_drawableLeft = 6323;
        /** android.drawableRight */
        public static final int AppCompatTextHelper_android_drawableRight = 6324;
        /** android.drawableStart */
        public static final int AppCompatTextHelper_android_drawableStart = 6325;
        /** android.drawableTop */
        public static final int AppCompatTextHelper_android_drawableTop = 6326;
        /** android.textAppearance */
        public static final int AppCompatTextHelper_android_textAppearance = 6327;
        /** android.textAppearance */
        public static final int AppCompatTextView_android_textAppearance = 6328;
        /**
         * AppCompatTextView has 21 entries, from android_textAppearance at 6328 to textLocale at
         * 6348. AppCompatTextHelper_android_textAppearance, at 6327, is a separate constant for
         * the same attribute name in a different group.
         */
        public static final int AppCompatTextView_autoSizeMaxTextSize = 6329;
        public static final int AppCompatTextView_autoSizeMinTextSize = 6330;
        public static final int AppCompatTextView_autoSizePresetSizes = 6331;
        public static final int AppCompatTextView_autoSizeStepGranularity = 6332;
        public static final int AppCompatTextView_autoSizeTextType = 6333;
        public static final int AppCompatTextView_drawableBottomCompat = 6334;
        public static final int AppCompatTextView_drawableEndCompat = 6335;
        public static final int AppCompatTextView_drawableLeftCompat = 6336;
        public static final int AppCompatTextView_drawableRightCompat = 6337;
        public static final int AppCompatTextView_drawableStartCompat = 6338;
        public static final int AppCompatTextView_drawableTint = 6339;
        public static final int AppCompatTextView_drawableTintMode = 6340;
        public static final int AppCompatTextView_drawableTopCompat = 6341;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6342;
        public static final int AppCompatTextView_fontFamily = 6343;
        public static final int AppCompatTextView_fontVariationSettings = 6344;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6345;
        public static final int AppCompatTextView_lineHeight = 6346;
        public static final int AppCompatTextView_textAllCaps = 6347;
        public static final int AppCompatTextView_textLocale = 6348;
        /**
         * AppCompatTheme is the largest group here, with 125 attributes from actionBarDivider at
         * 6349 to windowNoTitle at 6473. Its two android_ entries sit at 6384 and 6385, between
         * alertDialogTheme and autoCompleteTextViewStyle, because the group sorts by the full
         * attribute name.
         */
        public static final int AppCompatTheme_actionBarDivider = 6349;
        public static final int AppCompatTheme_actionBarItemBackground = 6350;
        public static final int AppCompatTheme_actionBarPopupTheme = 6351;
        public static final int AppCompatTheme_actionBarSize = 6352;
        public static final int AppCompatTheme_actionBarSplitStyle = 6353;
        public static final int AppCompatTheme_actionBarStyle = 6354;
        public static final int AppCompatTheme_actionBarTabBarStyle = 6355;
        public static final int AppCompatTheme_actionBarTabStyle = 6356;
        public static final int AppCompatTheme_actionBarTabTextStyle = 6357;
        public static final int AppCompatTheme_actionBarTheme = 6358;
        public static final int AppCompatTheme_actionBarWidgetTheme = 6359;
        public static final int AppCompatTheme_actionButtonStyle = 6360;
        public static final int AppCompatTheme_actionDropDownStyle = 6361;
        public static final int AppCompatTheme_actionMenuTextAppearance = 6362;
        public static final int AppCompatTheme_actionMenuTextColor = 6363;
        public static final int AppCompatTheme_actionModeBackground = 6364;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 6365;
        public static final int AppCompatTheme_actionModeCloseDrawable = 6366;
        public static final int AppCompatTheme_actionModeCopyDrawable = 6367;
        public static final int AppCompatTheme_actionModeCutDrawable = 6368;
        public static final int AppCompatTheme_actionModeFindDrawable = 6369;
        public static final int AppCompatTheme_actionModePasteDrawable = 6370;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 6371;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 6372;
        public static final int AppCompatTheme_actionModeShareDrawable = 6373;
        public static final int AppCompatTheme_actionModeSplitBackground = 6374;
        public static final int AppCompatTheme_actionModeStyle = 6375;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 6376;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 6377;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 6378;
        public static final int AppCompatTheme_activityChooserViewStyle = 6379;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 6380;
        public static final int AppCompatTheme_alertDialogCenterButtons = 6381;
        public static final int AppCompatTheme_alertDialogStyle = 6382;
        public static final int AppCompatTheme_alertDialogTheme = 6383;
        /** android.windowAnimationStyle */
        public static final int AppCompatTheme_android_windowAnimationStyle = 6384;
        /** android.windowIsFloating */
        public static final int AppCompatTheme_android_windowIsFloating = 6385;
        /**
         * The alphabetical run resumes after the two android_ entries, so this entry takes 6386.
         */
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 6386;
        public static final int AppCompatTheme_borderlessButtonStyle = 6387;
        public static final int AppCompatTheme_buttonBarButtonStyle = 6388;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 6389;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 6390;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 6391;
        public static final int AppCompatTheme_buttonBarStyle = 6392;
        public static final int AppCompatTheme_buttonStyle = 6393;
        public static final int AppCompatTheme_buttonStyleSmall = 6394;
        public static final int AppCompatTheme_checkboxStyle = 6395;
        public static final int AppCompatTheme_checkedTextViewStyle = 6396;
        public static final int AppCompatTheme_colorAccent = 6397;
        public static final int AppCompatTheme_colorBackgroundFloating = 6398;
        public static final int AppCompatTheme_colorButtonNormal = 6399;
        public static final int AppCompatTheme_colorControlActivated = 6400;
        public static final int AppCompatTheme_colorControlHighlight = 6401;
        public static final int AppCompatTheme_colorControlNormal = 6402;
        public static final int AppCompatTheme_colorError = 6403;
        public static final int AppCompatTheme_colorPrimary = 6404;
        public static final int AppCompatTheme_colorPrimaryDark = 6405;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 6406;
        public static final int AppCompatTheme_controlBackground = 6407;
        public static final int AppCompatTheme_dialogCornerRadius = 6408;
        public static final int AppCompatTheme_dialogPreferredPadding = 6409;
        public static final int AppCompatTheme_dialogTheme = 6410;
        public static final int AppCompatTheme_dividerHorizontal = 6411;
        public static final int AppCompatTheme_dividerVertical = 6412;
        public static final int AppCompatTheme_dropDownListViewStyle = 6413;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 6414;
        public static final int AppCompatTheme_editTextBackground = 6415;
        public static final int AppCompatTheme_editTextColor = 6416;
        public static final int AppCompatTheme_editTextStyle = 6417;
        public static final int AppCompatTheme_homeAsUpIndicator = 6418;
        public static final int AppCompatTheme_imageButtonStyle = 6419;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 6420;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 6421;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 6422;
        public static final int AppCompatTheme_listDividerAlertDialog = 6423;
        public static final int AppCompatTheme_listMenuViewStyle = 6424;
        public static final int AppCompatTheme_listPopupWindowStyle = 6425;
        public static final int AppCompatTheme_listPreferredItemHeight = 6426;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 6427;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 6428;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 6429;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 6430;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 6431;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 6432;
        public static final int AppCompatTheme_panelBackground = 6433;
        public static final int AppCompatTheme_panelMenuListTheme = 6434;
        public static final int AppCompatTheme_panelMenuListWidth = 6435;
        public static final int AppCompatTheme_popupMenuStyle = 6436;
        public static final int AppCompatTheme_popupWindowStyle = 6437;
        public static final int AppCompatTheme_radioButtonStyle = 6438;
        public static final int AppCompatTheme_ratingBarStyle = 6439;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 6440;
        public static final int AppCompatTheme_ratingBarStyleSmall = 6441;
        public static final int AppCompatTheme_searchViewStyle = 6442;
        public static final int AppCompatTheme_seekBarStyle = 6443;
        public static final int AppCompatTheme_selectableItemBackground = 6444;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 6445;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 6446;
        public static final int AppCompatTheme_spinnerStyle = 6447;
        public static final int AppCompatTheme_switchStyle = 6448;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 6449;
        public static final int AppCompatTheme_textAppearanceListItem = 6450;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 6451;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 6452;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 6453;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 6454;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 6455;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 6456;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 6457;
        public static final int AppCompatTheme_textColorSearchUrl = 6458;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 6459;
        public static final int AppCompatTheme_toolbarStyle = 6460;
        public static final int AppCompatTheme_tooltipForegroundColor = 6461;
        public static final int AppCompatTheme_tooltipFrameBackground = 6462;
        public static final int AppCompatTheme_viewInflaterClass = 6463;
        public static final int AppCompatTheme_windowActionBar = 6464;
        public static final int AppCompatTheme_windowActionBarOverlay = 6465;
        public static final int AppCompatTheme_windowActionModeOverlay = 6466;
        public static final int AppCompatTheme_windowFixedHeightMajor = 6467;
        public static final int AppCompatTheme_windowFixedHeightMinor = 6468;
        public static final int AppCompatTheme_windowFixedWidthMajor = 6469;
        public static final int AppCompatTheme_windowFixedWidthMinor = 6470;
        public static final int AppCompatTheme_windowMinWidthMajor = 6471;
        public static final int AppCompatTheme_windowMinWidthMinor = 6472;
        public static final int AppCompatTheme_windowNoTitle = 6473;
        /**
         * AutoScaleTextView holds a single attribute, so the next group, Badge, starts one value
         * later at 6475.
         */
        public static final int AutoScaleTextView_minTextSize = 6474;
        public static final int Badge_backgroundColor = 6475;
        public static final int Badge_badgeGravity = 6476;
        public static final int Badge_badgeTextColor = 6477;
        public static final int Badge_maxCharacterCount = 6478;
        public static final int Badge_number = 6479;
        public static final int BottomAppBar_backgroundTint = 6480;
        /**
         * elevation appears in several groups, each with its own value: ActionBar at 6252,
         * AppBarLayout at 6302, this one at 6481 and BottomNavigationView at 6489.
         * BottomSheetBehavior_Layout uses android_elevation at 6500 instead.
         */
        public static final int BottomAppBar_elevation = 6481;
        public static final int BottomAppBar_fabAlignmentMode = 6482;
        public static final int BottomAppBar_fabAnimationMode = 6483;
        public static final int BottomAppBar_fabCradleMargin = 6484;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6485;
        public static final int BottomAppBar_fabCradleVerticalOffset = 6486;
        public static final int BottomAppBar_hideOnScroll = 6487;
        public static final int BottomNavigationView_backgroundTint = 6488;
        public static final int BottomNavigationView_elevation = 6489;
        public static final int BottomNavigationView_itemBackground = 6490;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 6491;
        public static final int BottomNavigationView_itemIconSize = 6492;
        public static final int BottomNavigationView_itemIconTint = 6493;
        public static final int BottomNavigationView_itemRippleColor = 6494;
        public static final int BottomNavigationView_itemTextAppearanceActive = 6495;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 6496;
        public static final int BottomNavigationView_itemTextColor = 6497;
        public static final int BottomNavigationView_labelVisibilityMode = 6498;
        /**
         * This is the last BottomNavigationView entry. BottomSheetBehavior_Layout begins at the
         * next value, 6500, with its android_elevation entry.
         */
        public static final int BottomNavigationView_menu = 6499;
        /** android.elevation */
        public static final int BottomSheetBehavior_Layout_android_elevation = 6500;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 6501;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 6502;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 6503;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 6504;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 6505;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 6506;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 6507;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 6508;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 6509;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 6510;
        /**
         * ButtonBarLayout holds a single attribute at 6511, between BottomSheetBehavior_Layout
         * ending at 6510 and CardView starting at 6512.
         */
        public static final int ButtonBarLayout_allowStacking = 6511;
        /** android.minHeight */
        public static final int CardView_android_minHeight = 6512;
        /** android.minWidth */
        public static final int CardView_android_minWidth = 6513;
        /**
         * CardView has 13 entries from 6512 to 6524. Its two android_ entries come first because
         * "android" sorts before "card" and "contentPadding".
         */
        public static final int CardView_cardBackgroundColor = 6514;
        public static final int CardView_cardCornerRadius = 6515;
        public static final int CardView_cardElevation = 6516;
        public static final int CardView_cardMaxElevation = 6517;
        public static final int CardView_cardPreventCornerOverlap = 6518;
        public static final int CardView_cardUseCompatPadding = 6519;
        public static final int CardView_contentPadding = 6520;
        public static final int CardView_contentPaddingBottom = 6521;
        public static final int CardView_contentPaddingLeft = 6522;
        public static final int CardView_contentPaddingRight = 6523;
        public static final int CardView_contentPaddingTop = 6524;
        /** android.checkable */
        public static final int Chip_android_checkable = 6525;
        /** android.ellipsize */
        public static final int Chip_android_ellipsize = 6526;
        /** android.maxWidth */
        public static final int Chip_android_maxWidth = 6527;
        /** android.text */
        public static final int Chip_android_text = 6528;
        /** android.textAppearance */
        public static final int Chip_android_textAppearance = 6529;
        /** android.textColor */
        public static final int Chip_android_textColor = 6530;
        /**
         * Chip has 40 attributes from 6525 to 6564, led by its six android_ entries. checkedIcon,
         * checkedIconEnabled and checkedIconVisible sit next to each other because a name sorts
         * before its longer extensions.
         */
        public static final int Chip_checkedIcon = 6531;
        public static final int Chip_checkedIconEnabled = 6532;
        public static final int Chip_checkedIconVisible = 6533;
        public static final int Chip_chipBackgroundColor = 6534;
        public static final int Chip_chipCornerRadius = 6535;
        public static final int Chip_chipEndPadding = 6536;
        public static final int Chip_chipIcon = 6537;
        public static final int Chip_chipIconEnabled = 6538;
        public static final int Chip_chipIconSize = 6539;
        public static final int Chip_chipIconTint = 6540;
        public static final int Chip_chipIconVisible = 6541;
        public static final int Chip_chipMinHeight = 6542;
        public static final int Chip_chipMinTouchTargetSize = 6543;
        public static final int Chip_chipStartPadding = 6544;
        public static final int Chip_chipStrokeColor = 6545;
        public static final int Chip_chipStrokeWidth = 6546;
        public static final int Chip_chipSurfaceColor = 6547;
        public static final int Chip_closeIcon = 6548;
        public static final int Chip_closeIconEnabled = 6549;
        public static final int Chip_closeIconEndPadding = 6550;
        public static final int Chip_closeIconSize = 6551;
        public static final int Chip_closeIconStartPadding = 6552;
        public static final int Chip_closeIconTint = 6553;
        public static final int Chip_closeIconVisible = 6554;
        public static final int Chip_ensureMinTouchTargetSize = 6555;
        public static final int Chip_hideMotionSpec = 6556;
        public static final int Chip_iconEndPadding = 6557;
        public static final int Chip_iconStartPadding = 6558;
        public static final int Chip_rippleColor = 6559;
        public static final int Chip_shapeAppearance = 6560;
        public static final int Chip_shapeAppearanceOverlay = 6561;
        public static final int Chip_showMotionSpec = 6562;
        public static final int Chip_textEndPadding = 6563;
        public static final int Chip_textStartPadding = 6564;
        /**
         * ChipGroup is numbered right after Chip, 6565 to 6570, the same way ActionBarLayout
         * follows ActionBar.
         */
        public static final int ChipGroup_checkedChip = 6565;
        public static final int ChipGroup_chipSpacing = 6566;
        public static final int ChipGroup_chipSpacingHorizontal = 6567;
        public static final int ChipGroup_chipSpacingVertical = 6568;
        public static final int ChipGroup_singleLine = 6569;
        public static final int ChipGroup_singleSelection = 6570;
        /**
         * CircleBar is the last group and ends the run at 6580 with ten entries. dotStyle and edge
         * sort ahead of the ma_ prefixed names.
         */
        public static final int CircleBar_dotStyle = 6571;
        public static final int CircleBar_edge = 6572;
        public static final int CircleBar_ma_bgColor = 6573;
        public static final int CircleBar_ma_dotColor = 6574;
        public static final int CircleBar_ma_dotThick = 6575;
        public static final int CircleBar_ma_endColor = 6576;
        public static final int CircleBar_ma_isShowText = 6577;
        public static final int CircleBar_ma_pieces = 6578;
        public static final int CircleBar_ma_piecesThick = 6579;
        public static final int CircleBar_ma_startColor = 6580;
    }
}
