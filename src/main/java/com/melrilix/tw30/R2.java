/*
 * Declares named integer constants in three nested holders: one for view and theme attribute sets,
 * one for styles and one for view ids. Every field is a public static final int set from an
 * integer literal, so Java treats each one as a constant expression. That lets it appear in
 * annotation arguments and switch case labels, and it is copied into the bytecode of any class
 * that reads it. The three holders use ranges that do not overlap: styles run from 5521 to 5736,
 * attribute-set constants from 6240 to 7326, and ids from 7327 to 7355. There is no code to run
 * and no shared state, and a changed value reaches a reader only when that reader is recompiled.
 */
package com.melrilix.tw30;

/**
 * Generated resource index class. Holds the styleable attribute index constants for the
 * views and themes used by the app.
 */
/**
 * Styleable resource constants for the Material components, menus, navigation,
 * percent layout, recycler and search views, and several custom views.
 */
public final class R2 {
    /**
     * Holds the attribute-set constants. Each name is the set's name, an underscore, then the
     * attribute, with an android_ segment before framework attribute names. Values range from 6240
     * (ActionBar_background) to 7326 (ViewStubCompat_android_layout). Members of a set generally
     * take consecutive values in the alphabetical order of their attribute names. That order does
     * not have to match declaration order, because Java resolves static final literals no matter
     * where they are declared.
     */
    public static final class styleable {
        /**
         * Declared ahead of the ActionBar group but numbered after it: the ActionBar run ends at
         * 6268 (titleTextStyle), and this constant takes the next value, 6269. Reordering these
         * lines would change no value, because each constant carries its own literal.
         */
        public static final int ActionBarLayout_android_layout_gravity = 6269;
        /**
         * First of the ActionBar set, which runs from 6240 here to 6268 at titleTextStyle, 29
         * constants in alphabetical order of attribute name. As a worked check, titleTextStyle is
         * the 29th name, so its value is 6240 + 28 = 6268.
         */
        public static final int ActionBar_background = 6240;
        public static final int ActionBar_backgroundSplit = 6241;
        public static final int ActionBar_backgroundStacked = 6242;
        /**
         * The four directional contentInset constants and the two WithActions/WithNavigation
         * variants occupy 6243 to 6248 in ActionBar. Toolbar declares the same attribute names
         * with its own values; for example, Toolbar_contentInsetStart is 7294, not 6247. Code
         * reading a Toolbar attribute set must therefore use the Toolbar constant.
         */
        public static final int ActionBar_contentInsetEnd = 6243;
        public static final int ActionBar_contentInsetEndWithActions = 6244;
        public static final int ActionBar_contentInsetLeft = 6245;
        public static final int ActionBar_contentInsetRight = 6246;
        public static final int ActionBar_contentInsetStart = 6247;
        public static final int ActionBar_contentInsetStartWithNavigation = 6248;
        public static final int ActionBar_customNavigationLayout = 6249;
        public static final int ActionBar_displayOptions = 6250;
        public static final int ActionBar_divider = 6251;
        /**
         * The same attribute name, elevation, appears in many sets with different numbers. Here it
         * is 6252; AppBarLayout_elevation is 6302, BottomAppBar_elevation is 6481,
         * FloatingActionButton_elevation is 0x1a81 (6785), NavigationView_elevation is 7023 and
         * SnackbarLayout_elevation is 7151. Swapping one group's constant for another's would
         * silently point at a different number.
         */
        public static final int ActionBar_elevation = 6252;
        public static final int ActionBar_height = 6253;
        public static final int ActionBar_hideOnContentScroll = 6254;
        /**
         * ActionBar_homeAsUpIndicator (6255) and AppCompatTheme_homeAsUpIndicator (6418) name the
         * same attribute in two different sets. Each set keeps its own numbering, so the prefix
         * decides which value is meant.
         */
        public static final int ActionBar_homeAsUpIndicator = 6255;
        public static final int ActionBar_homeLayout = 6256;
        public static final int ActionBar_icon = 6257;
        public static final int ActionBar_indeterminateProgressStyle = 6258;
        public static final int ActionBar_itemPadding = 6259;
        public static final int ActionBar_logo = 6260;
        public static final int ActionBar_navigationMode = 6261;
        /**
         * popupTheme appears in three sets with separate values: 6262 here, Spinner_popupTheme at
         * 7157 and Toolbar_popupTheme at 7302.
         */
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
         * The ActionMode set runs from 6271 to 6276 and repeats five ActionBar attribute names
         * (background, backgroundSplit, height, subtitleTextStyle, titleTextStyle) under new
         * numbers. For example, ActionMode_background is 6271, while ActionBar_background is 6240.
         */
        public static final int ActionMode_background = 6271;
        public static final int ActionMode_backgroundSplit = 6272;
        public static final int ActionMode_closeItemLayout = 6273;
        public static final int ActionMode_height = 6274;
        public static final int ActionMode_subtitleTextStyle = 6275;
        public static final int ActionMode_titleTextStyle = 6276;
        /**
         * Two-member set, 6277 and 6278, placed directly after ActionMode's last value, 6276.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 6277;
        public static final int ActivityChooserView_initialActivityCount = 6278;
        /** android.layout */
        public static final int AlertDialog_android_layout = 6279;
        /**
         * AlertDialog spans 6279 (android_layout, declared above) to 6286, eight constants. The
         * framework attribute sorts first because "android_layout" precedes "buttonIconDimen"
         * alphabetically.
         */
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
         * AppBarLayout starts with android_background at 6299 and continues here through
         * statusBarForeground at 6306. The framework attributes keyboardNavigationCluster and
         * touchscreenBlocksFocus sit at 6300 and 6301, ahead of the unprefixed names.
         */
        public static final int AppBarLayout_android_keyboardNavigationCluster = 6300;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 6301;
        public static final int AppBarLayout_elevation = 6302;
        public static final int AppBarLayout_expanded = 6303;
        public static final int AppBarLayout_liftOnScroll = 6304;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 6305;
        public static final int AppBarLayout_statusBarForeground = 6306;
        /**
         * The AppBarLayoutStates set, 6307 to 6310, uses state_ attribute names. Its numbers fall
         * between the AppBarLayout set, which ends at 6306, and the AppBarLayout_Layout set, which
         * begins at 6311.
         */
        public static final int AppBarLayoutStates_state_collapsed = 6307;
        public static final int AppBarLayoutStates_state_collapsible = 6308;
        public static final int AppBarLayoutStates_state_liftable = 6309;
        public static final int AppBarLayoutStates_state_lifted = 6310;
        /**
         * The set name here is AppBarLayout_Layout, so the name splits as AppBarLayout_Layout plus
         * layout_scrollFlags, not AppBarLayout plus Layout_layout_scrollFlags. Its values, 6311
         * and 6312, follow the states set and confirm that it is a separate group.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 6311;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 6312;
        /** android.src */
        public static final int AppCompatImageView_android_src = 6313;
        /**
         * AppCompatImageView runs from android_src at 6313 to tintMode at 6316. Both the framework
         * src attribute (6313) and srcCompat (6314) have their own constants.
         */
        public static final int AppCompatImageView_srcCompat = 6314;
        public static final int AppCompatImageView_tint = 6315;
        public static final int AppCompatImageView_tintMode = 6316;
        /** android.thumb */
        public static final int AppCompatSeekBar_android_thumb = 6317;
        /**
         * AppCompatSeekBar runs from android_thumb at 6317 to tickMarkTintMode at 6320.
         * SwitchCompat has its own android_thumb at 7175, so the two thumbs are not
         * interchangeable.
         */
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
         * AppCompatTextView spans 6328 (android_textAppearance, declared above) to textLocale at
         * 6348, 21 constants. The Compat drawable names here, such as drawableBottomCompat at
         * 6334, are distinct from AppCompatTextHelper's framework drawables, such as
         * android_drawableBottom at 6321.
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
        /**
         * The first- and last-baseline heights and lineHeight occupy 6342, 6345 and 6346 in this
         * set. The fontFamily, fontVariationSettings and textAllCaps numbers are again separate
         * from TextAppearance's versions, 7228 to 7230.
         */
        public static final int AppCompatTextView_firstBaselineToTopHeight = 6342;
        public static final int AppCompatTextView_fontFamily = 6343;
        public static final int AppCompatTextView_fontVariationSettings = 6344;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 6345;
        public static final int AppCompatTextView_lineHeight = 6346;
        public static final int AppCompatTextView_textAllCaps = 6347;
        public static final int AppCompatTextView_textLocale = 6348;
        /**
         * AppCompatTheme is the largest set, running from 6349 to 6473, 125 constants. That count
         * comes from 35 entries up to alertDialogTheme (6383), two framework window attributes at
         * 6384 and 6385, and 88 more from autoCompleteTextViewStyle (6386) onward.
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
        /**
         * The actionMode drawable constants run from actionModeBackground at 6364 to
         * actionModeWebSearchDrawable at 6376 in alphabetical order. So Copy (6367) comes before
         * Cut (6368), Find (6369) and Paste (6369 + 1 = 6370).
         */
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
         * Numbering resumes at 6386 after the two android_window entries. In alphabetical order,
         * "android_windowIsFloating" comes before "autoCompleteTextViewStyle", which is why the
         * framework names sit inside this run instead of at its start.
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
        /**
         * The theme colors start at colorAccent, 6397. MaterialComponentsTheme declares
         * colorAccent, colorBackgroundFloating, colorPrimary and colorPrimaryDark again as 6947 to
         * 6950, so a Material theme attribute read must use those numbers instead.
         */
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
        /**
         * The list item height and padding constants run from 6426 to 6432. Height comes in plain,
         * Large and Small forms; padding comes in End, Left, Right and Start forms, numbered in
         * that alphabetical order.
         */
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
        /**
         * viewInflaterClass, at 6463, sits between the tooltip entries and the window entries. The
         * window size constants follow from 6467 to 6472, and windowNoTitle closes the set at
         * 6473.
         */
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
         * A set with a single member, 6474, which follows AppCompatTheme's last value directly.
         */
        public static final int AutoScaleTextView_minTextSize = 6474;
        /**
         * Badge runs from 6475 to 6479: backgroundColor, badgeGravity, badgeTextColor,
         * maxCharacterCount, number.
         */
        public static final int Badge_backgroundColor = 6475;
        public static final int Badge_badgeGravity = 6476;
        public static final int Badge_badgeTextColor = 6477;
        public static final int Badge_maxCharacterCount = 6478;
        public static final int Badge_number = 6479;
        /**
         * BottomAppBar runs from 6480 to 6487. The four fab entries in the middle (alignment,
         * animation, cradle margin and the cradle corner and offset values) are 6482 to 6486.
         */
        public static final int BottomAppBar_backgroundTint = 6480;
        public static final int BottomAppBar_elevation = 6481;
        public static final int BottomAppBar_fabAlignmentMode = 6482;
        public static final int BottomAppBar_fabAnimationMode = 6483;
        public static final int BottomAppBar_fabCradleMargin = 6484;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 6485;
        public static final int BottomAppBar_fabCradleVerticalOffset = 6486;
        public static final int BottomAppBar_hideOnScroll = 6487;
        /**
         * BottomNavigationView runs from 6488 to 6499, 12 constants ending with menu.
         * NavigationView declares its own menu at 7040.
         */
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
        public static final int BottomNavigationView_menu = 6499;
        /** android.elevation */
        public static final int BottomSheetBehavior_Layout_android_elevation = 6500;
        /**
         * BottomSheetBehavior_Layout spans 6500 (android_elevation, declared above) to 6510. The
         * behavior_ entries from expandedOffset to skipCollapsed take 6502 to 6508, and the two
         * shapeAppearance entries close the set.
         */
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
         * ButtonBarLayout's single attribute takes 6511, after BottomSheetBehavior_Layout's last
         * value, 6510.
         */
        public static final int ButtonBarLayout_allowStacking = 6511;
        /** android.minHeight */
        public static final int CardView_android_minHeight = 6512;
        /** android.minWidth */
        public static final int CardView_android_minWidth = 6513;
        /**
         * CardView spans 6512 (android_minHeight) to 6524. contentPadding, at 6520, is numbered
         * separately from the four sided paddings that follow it, 6521 to 6524, so each one reads
         * a different entry.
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
         * Chip spans 6525 (android_checkable) to textStartPadding at 6564, 40 constants: six
         * android_ entries, then the 34 declared from here on. As a check, checkedIcon is the
         * seventh name, so its value is 6525 + 6 = 6531.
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
        /**
         * The closeIcon entries run from 6548 to 6554. Their Start/End paddings (6552, 6550) are
         * distinct from the chip-level chipStartPadding (6544) and chipEndPadding (6536).
         */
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
         * ChipGroup runs from 6565 to 6570. Its singleSelection (6570) is a different number from
         * MaterialButtonToggleGroup_singleSelection (0x1afe, 6910).
         */
        public static final int ChipGroup_checkedChip = 6565;
        public static final int ChipGroup_chipSpacing = 6566;
        public static final int ChipGroup_chipSpacingHorizontal = 6567;
        public static final int ChipGroup_chipSpacingVertical = 6568;
        public static final int ChipGroup_singleLine = 6569;
        public static final int ChipGroup_singleSelection = 6570;
        /**
         * CircleBar begins at 6571. Its first ten entries, up to ma_startColor at 6580, are
         * written in decimal, and the set then continues in hex.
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
        /**
         * The literals switch to hexadecimal here without breaking the sequence. 0x19b5 is 1*4096
         * + 9*256 + 11*16 + 5 = 6581, exactly one more than CircleBar_ma_startColor (6580), and
         * the set ends at textStyle, 0x19b8 = 6584.
         */
        public static final int CircleBar_ma_textColor= 0x19b5;
        public static final int CircleBar_ma_textSize= 0x19b6;
        public static final int CircleBar_shader= 0x19b7;
        public static final int CircleBar_textStyle= 0x19b8;
        /**
         * CircleImageView runs from 0x19b9 to 0x19bc, that is 6585 to 6588, directly after
         * CircleBar's 6584.
         */
        public static final int CircleImageView_civ_border_color= 0x19b9;
        public static final int CircleImageView_civ_border_overlay= 0x19ba;
        public static final int CircleImageView_civ_border_width= 0x19bb;
        public static final int CircleImageView_civ_fill_color= 0x19bc;
        /**
         * These two CollapsingToolbarLayout_Layout constants, 0x19cd = 6605 and 0x19ce = 6606, are
         * declared before the CollapsingToolbarLayout set but numbered after it. That set runs
         * from 0x19bd (6589) to 0x19cc (6604).
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode= 0x19cd;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier= 0x19ce;
        /**
         * CollapsingToolbarLayout has 16 constants, from 0x19bd = 4096 + 2304 + 176 + 13 = 6589 to
         * 0x19cc = 6604. The five expandedTitleMargin variants take 0x19c1 to 0x19c5.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity= 0x19bd;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance= 0x19be;
        public static final int CollapsingToolbarLayout_contentScrim= 0x19bf;
        public static final int CollapsingToolbarLayout_expandedTitleGravity= 0x19c0;
        public static final int CollapsingToolbarLayout_expandedTitleMargin= 0x19c1;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom= 0x19c2;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd= 0x19c3;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart= 0x19c4;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop= 0x19c5;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance= 0x19c6;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration= 0x19c7;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger= 0x19c8;
        public static final int CollapsingToolbarLayout_statusBarScrim= 0x19c9;
        public static final int CollapsingToolbarLayout_title= 0x19ca;
        public static final int CollapsingToolbarLayout_titleEnabled= 0x19cb;
        public static final int CollapsingToolbarLayout_toolbarId= 0x19cc;
        /**
         * ColorStateListItem runs from 0x19cf to 0x19d1 (6607 to 6609). The unprefixed alpha comes
         * before android_alpha because "alpha" sorts ahead of "android_alpha", giving the two
         * names different values.
         */
        public static final int ColorStateListItem_alpha= 0x19cf;
        public static final int ColorStateListItem_android_alpha= 0x19d0;
        public static final int ColorStateListItem_android_color= 0x19d1;
        /**
         * CompoundButton runs from 0x19d2 to 0x19d5 (6610 to 6613), starting with the framework
         * button and then buttonCompat, buttonTint and buttonTintMode.
         */
        public static final int CompoundButton_android_button= 0x19d2;
        public static final int CompoundButton_buttonCompat= 0x19d3;
        public static final int CompoundButton_buttonTint= 0x19d4;
        public static final int CompoundButton_buttonTintMode= 0x19d5;
        /**
         * ConstraintLayout_Layout is 60 constants, from 0x19d6 = 6614 to 0x1a11 = 6673. The set
         * name contains an underscore, so names must be split after Layout_, not after
         * ConstraintLayout_.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight= 0x19d6;
        public static final int ConstraintLayout_Layout_android_maxWidth= 0x19d7;
        public static final int ConstraintLayout_Layout_android_minHeight= 0x19d8;
        public static final int ConstraintLayout_Layout_android_minWidth= 0x19d9;
        public static final int ConstraintLayout_Layout_android_orientation= 0x19da;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets= 0x19db;
        public static final int ConstraintLayout_Layout_barrierDirection= 0x19dc;
        public static final int ConstraintLayout_Layout_chainUseRtl= 0x19dd;
        public static final int ConstraintLayout_Layout_constraintSet= 0x19de;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids= 0x19df;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight= 0x19e0;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth= 0x19e1;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator= 0x19e2;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf= 0x19e3;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator= 0x19e4;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf= 0x19e5;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf= 0x19e6;
        public static final int ConstraintLayout_Layout_layout_constraintCircle= 0x19e7;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle= 0x19e8;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius= 0x19e9;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio= 0x19ea;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf= 0x19eb;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf= 0x19ec;
        /**
         * The three guide constants are consecutive: begin 0x19ed (6637), end 0x19ee (6638) and
         * percent 0x19ef (6639). Each one is a separate attribute entry.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin= 0x19ed;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end= 0x19ee;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent= 0x19ef;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default= 0x19f0;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max= 0x19f1;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min= 0x19f2;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent= 0x19f3;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias= 0x19f4;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle= 0x19f5;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight= 0x19f6;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator= 0x19f7;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf= 0x19f8;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf= 0x19f9;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator= 0x19fa;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf= 0x19fb;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf= 0x19fc;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf= 0x19fd;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf= 0x19fe;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator= 0x19ff;
        /**
         * The run crosses a hex digit boundary here, from 0x19ff (6655) to 0x1a00 (6656). The step
         * is still one.
         */
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf= 0x1a00;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf= 0x1a01;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias= 0x1a02;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle= 0x1a03;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight= 0x1a04;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default= 0x1a05;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max= 0x1a06;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min= 0x1a07;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent= 0x1a08;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX= 0x1a09;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY= 0x1a0a;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom= 0x1a0b;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd= 0x1a0c;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft= 0x1a0d;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight= 0x1a0e;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart= 0x1a0f;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop= 0x1a10;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel= 0x1a11;
        /**
         * The ConstraintLayout_placeholder set takes 0x1a12 (6674) and 0x1a13 (6675), right after
         * ConstraintLayout_Layout ends at 6673.
         */
        public static final int ConstraintLayout_placeholder_content= 0x1a12;
        public static final int ConstraintLayout_placeholder_emptyVisibility= 0x1a13;
        /**
         * ConstraintSet is 80 constants, from 0x1a14 = 6676 to 0x1a63 = 6755. The first 27, up to
         * android_visibility at 0x1a2e (6702), are framework attributes.
         */
        public static final int ConstraintSet_android_alpha= 0x1a14;
        public static final int ConstraintSet_android_elevation= 0x1a15;
        public static final int ConstraintSet_android_id= 0x1a16;
        public static final int ConstraintSet_android_layout_height= 0x1a17;
        public static final int ConstraintSet_android_layout_marginBottom= 0x1a18;
        public static final int ConstraintSet_android_layout_marginEnd= 0x1a19;
        public static final int ConstraintSet_android_layout_marginLeft= 0x1a1a;
        public static final int ConstraintSet_android_layout_marginRight= 0x1a1b;
        public static final int ConstraintSet_android_layout_marginStart= 0x1a1c;
        public static final int ConstraintSet_android_layout_marginTop= 0x1a1d;
        public static final int ConstraintSet_android_layout_width= 0x1a1e;
        public static final int ConstraintSet_android_maxHeight= 0x1a1f;
        public static final int ConstraintSet_android_maxWidth= 0x1a20;
        public static final int ConstraintSet_android_minHeight= 0x1a21;
        public static final int ConstraintSet_android_minWidth= 0x1a22;
        public static final int ConstraintSet_android_orientation= 0x1a23;
        public static final int ConstraintSet_android_rotation= 0x1a24;
        public static final int ConstraintSet_android_rotationX= 0x1a25;
        public static final int ConstraintSet_android_rotationY= 0x1a26;
        public static final int ConstraintSet_android_scaleX= 0x1a27;
        public static final int ConstraintSet_android_scaleY= 0x1a28;
        public static final int ConstraintSet_android_transformPivotX= 0x1a29;
        public static final int ConstraintSet_android_transformPivotY= 0x1a2a;
        public static final int ConstraintSet_android_translationX= 0x1a2b;
        public static final int ConstraintSet_android_translationY= 0x1a2c;
        public static final int ConstraintSet_android_translationZ= 0x1a2d;
        public static final int ConstraintSet_android_visibility= 0x1a2e;
        /**
         * From here on, ConstraintSet repeats ConstraintLayout_Layout's attribute names under
         * different numbers. For example, layout_constraintTop_toTopOf is 0x1a54 (6740) here but
         * 0x1a01 (6657) in the Layout set, 83 apart, so the set prefix must match the set being
         * read.
         */
        public static final int ConstraintSet_barrierAllowsGoneWidgets= 0x1a2f;
        public static final int ConstraintSet_barrierDirection= 0x1a30;
        public static final int ConstraintSet_chainUseRtl= 0x1a31;
        public static final int ConstraintSet_constraint_referenced_ids= 0x1a32;
        public static final int ConstraintSet_layout_constrainedHeight= 0x1a33;
        public static final int ConstraintSet_layout_constrainedWidth= 0x1a34;
        public static final int ConstraintSet_layout_constraintBaseline_creator= 0x1a35;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf= 0x1a36;
        public static final int ConstraintSet_layout_constraintBottom_creator= 0x1a37;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf= 0x1a38;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf= 0x1a39;
        public static final int ConstraintSet_layout_constraintCircle= 0x1a3a;
        public static final int ConstraintSet_layout_constraintCircleAngle= 0x1a3b;
        public static final int ConstraintSet_layout_constraintCircleRadius= 0x1a3c;
        public static final int ConstraintSet_layout_constraintDimensionRatio= 0x1a3d;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf= 0x1a3e;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf= 0x1a3f;
        public static final int ConstraintSet_layout_constraintGuide_begin= 0x1a40;
        public static final int ConstraintSet_layout_constraintGuide_end= 0x1a41;
        public static final int ConstraintSet_layout_constraintGuide_percent= 0x1a42;
        public static final int ConstraintSet_layout_constraintHeight_default= 0x1a43;
        public static final int ConstraintSet_layout_constraintHeight_max= 0x1a44;
        public static final int ConstraintSet_layout_constraintHeight_min= 0x1a45;
        public static final int ConstraintSet_layout_constraintHeight_percent= 0x1a46;
        public static final int ConstraintSet_layout_constraintHorizontal_bias= 0x1a47;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle= 0x1a48;
        public static final int ConstraintSet_layout_constraintHorizontal_weight= 0x1a49;
        public static final int ConstraintSet_layout_constraintLeft_creator= 0x1a4a;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf= 0x1a4b;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf= 0x1a4c;
        public static final int ConstraintSet_layout_constraintRight_creator= 0x1a4d;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf= 0x1a4e;
        public static final int ConstraintSet_layout_constraintRight_toRightOf= 0x1a4f;
        public static final int ConstraintSet_layout_constraintStart_toEndOf= 0x1a50;
        public static final int ConstraintSet_layout_constraintStart_toStartOf= 0x1a51;
        public static final int ConstraintSet_layout_constraintTop_creator= 0x1a52;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf= 0x1a53;
        public static final int ConstraintSet_layout_constraintTop_toTopOf= 0x1a54;
        public static final int ConstraintSet_layout_constraintVertical_bias= 0x1a55;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle= 0x1a56;
        public static final int ConstraintSet_layout_constraintVertical_weight= 0x1a57;
        public static final int ConstraintSet_layout_constraintWidth_default= 0x1a58;
        public static final int ConstraintSet_layout_constraintWidth_max= 0x1a59;
        public static final int ConstraintSet_layout_constraintWidth_min= 0x1a5a;
        public static final int ConstraintSet_layout_constraintWidth_percent= 0x1a5b;
        public static final int ConstraintSet_layout_editor_absoluteX= 0x1a5c;
        public static final int ConstraintSet_layout_editor_absoluteY= 0x1a5d;
        public static final int ConstraintSet_layout_goneMarginBottom= 0x1a5e;
        public static final int ConstraintSet_layout_goneMarginEnd= 0x1a5f;
        public static final int ConstraintSet_layout_goneMarginLeft= 0x1a60;
        public static final int ConstraintSet_layout_goneMarginRight= 0x1a61;
        public static final int ConstraintSet_layout_goneMarginStart= 0x1a62;
        public static final int ConstraintSet_layout_goneMarginTop= 0x1a63;
        /**
         * CoordinatorLayout_Layout is declared first but numbered from 0x1a66 (6758) to 0x1a6c
         * (6764). The two CoordinatorLayout entries below take the lower values 0x1a64 and 0x1a65
         * (6756 and 6757).
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity= 0x1a66;
        public static final int CoordinatorLayout_Layout_layout_anchor= 0x1a67;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity= 0x1a68;
        public static final int CoordinatorLayout_Layout_layout_behavior= 0x1a69;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges= 0x1a6a;
        public static final int CoordinatorLayout_Layout_layout_insetEdge= 0x1a6b;
        public static final int CoordinatorLayout_Layout_layout_keyline= 0x1a6c;
        /**
         * CoordinatorLayout's keylines and statusBarBackground sit at 6756 and 6757, directly
         * after ConstraintSet's last value, 6755.
         */
        public static final int CoordinatorLayout_keylines= 0x1a64;
        public static final int CoordinatorLayout_statusBarBackground= 0x1a65;
        /**
         * DesignTheme takes 0x1a6d (6765) and 0x1a6e (6766). MaterialComponentsTheme declares the
         * same two attribute names as 6942 and 6943.
         */
        public static final int DesignTheme_bottomSheetDialogTheme= 0x1a6d;
        public static final int DesignTheme_bottomSheetStyle= 0x1a6e;
        /**
         * DrawerArrowToggle runs from 0x1a6f to 0x1a76 (6767 to 6774), eight constants from
         * arrowHeadLength to thickness.
         */
        public static final int DrawerArrowToggle_arrowHeadLength= 0x1a6f;
        public static final int DrawerArrowToggle_arrowShaftLength= 0x1a70;
        public static final int DrawerArrowToggle_barLength= 0x1a71;
        public static final int DrawerArrowToggle_color= 0x1a72;
        public static final int DrawerArrowToggle_drawableSize= 0x1a73;
        public static final int DrawerArrowToggle_gapBetweenBars= 0x1a74;
        public static final int DrawerArrowToggle_spinBars= 0x1a75;
        public static final int DrawerArrowToggle_thickness= 0x1a76;
        /**
         * These two Behavior_Layout constants take 0x1a7c and 0x1a7d (6780 and 6781), after the
         * ExtendedFloatingActionButton set, which runs from 0x1a77 to 0x1a7b (6775 to 6779) and is
         * declared below them.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide= 0x1a7c;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink= 0x1a7d;
        public static final int ExtendedFloatingActionButton_elevation= 0x1a77;
        public static final int ExtendedFloatingActionButton_extendMotionSpec= 0x1a78;
        public static final int ExtendedFloatingActionButton_hideMotionSpec= 0x1a79;
        public static final int ExtendedFloatingActionButton_showMotionSpec= 0x1a7a;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec= 0x1a7b;
        /**
         * FloatingActionButton's Behavior_Layout autoHide is 0x1a8e (6798), a different value from
         * the extended button's behavior_autoHide, 0x1a7c (6780). Its main set runs from 0x1a7e
         * (6782) to 0x1a8d (6797).
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide= 0x1a8e;
        public static final int FloatingActionButton_backgroundTint= 0x1a7e;
        public static final int FloatingActionButton_backgroundTintMode= 0x1a7f;
        public static final int FloatingActionButton_borderWidth= 0x1a80;
        public static final int FloatingActionButton_elevation= 0x1a81;
        public static final int FloatingActionButton_ensureMinTouchTargetSize= 0x1a82;
        public static final int FloatingActionButton_fabCustomSize= 0x1a83;
        public static final int FloatingActionButton_fabSize= 0x1a84;
        public static final int FloatingActionButton_hideMotionSpec= 0x1a85;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ= 0x1a86;
        public static final int FloatingActionButton_maxImageSize= 0x1a87;
        public static final int FloatingActionButton_pressedTranslationZ= 0x1a88;
        public static final int FloatingActionButton_rippleColor= 0x1a89;
        public static final int FloatingActionButton_shapeAppearance= 0x1a8a;
        public static final int FloatingActionButton_shapeAppearanceOverlay= 0x1a8b;
        public static final int FloatingActionButton_showMotionSpec= 0x1a8c;
        public static final int FloatingActionButton_useCompatPadding= 0x1a8d;
        /**
         * FlowLayout's itemSpacing and lineSpacing take 0x1a8f (6799) and 0x1a90 (6800).
         */
        public static final int FlowLayout_itemSpacing= 0x1a8f;
        public static final int FlowLayout_lineSpacing= 0x1a90;
        /**
         * FontFamilyFont runs from 0x1a97 to 0x1aa0 (6807 to 6816). It holds framework and
         * unprefixed copies of the same five attributes; for example, android_font is 6807 and
         * font is 0x1a9c (6812).
         */
        public static final int FontFamilyFont_android_font= 0x1a97;
        public static final int FontFamilyFont_android_fontStyle= 0x1a98;
        public static final int FontFamilyFont_android_fontVariationSettings= 0x1a99;
        public static final int FontFamilyFont_android_fontWeight= 0x1a9a;
        public static final int FontFamilyFont_android_ttcIndex= 0x1a9b;
        public static final int FontFamilyFont_font= 0x1a9c;
        public static final int FontFamilyFont_fontStyle= 0x1a9d;
        public static final int FontFamilyFont_fontVariationSettings= 0x1a9e;
        public static final int FontFamilyFont_fontWeight= 0x1a9f;
        public static final int FontFamilyFont_ttcIndex= 0x1aa0;
        /**
         * FontFamily is declared after FontFamilyFont but numbered before it: 0x1a91 to 0x1a96,
         * that is 6801 to 6806.
         */
        public static final int FontFamily_fontProviderAuthority= 0x1a91;
        public static final int FontFamily_fontProviderCerts= 0x1a92;
        public static final int FontFamily_fontProviderFetchStrategy= 0x1a93;
        public static final int FontFamily_fontProviderFetchTimeout= 0x1a94;
        public static final int FontFamily_fontProviderPackage= 0x1a95;
        public static final int FontFamily_fontProviderQuery= 0x1a96;
        /**
         * ForegroundLinearLayout runs from 0x1aa1 to 0x1aa3 (6817 to 6819).
         */
        public static final int ForegroundLinearLayout_android_foreground= 0x1aa1;
        public static final int ForegroundLinearLayout_android_foregroundGravity= 0x1aa2;
        public static final int ForegroundLinearLayout_foregroundInsidePadding= 0x1aa3;
        /**
         * GifTextureView takes 0x1aa4 and 0x1aa5 (6820 and 6821), and GifView follows with 6822
         * and 6823.
         */
        public static final int GifTextureView_gifSource= 0x1aa4;
        public static final int GifTextureView_isOpaque= 0x1aa5;
        public static final int GifView_freezesAnimation= 0x1aa6;
        public static final int GifView_loopCount= 0x1aa7;
        /**
         * GradientColorItem's two constants are 0x1ab4 and 0x1ab5 (6836 and 6837). They follow the
         * GradientColor set declared below, which runs from 0x1aa8 (6824) to 0x1ab3 (6835), 12
         * entries.
         */
        public static final int GradientColorItem_android_color= 0x1ab4;
        public static final int GradientColorItem_android_offset= 0x1ab5;
        public static final int GradientColor_android_centerColor= 0x1aa8;
        public static final int GradientColor_android_centerX= 0x1aa9;
        public static final int GradientColor_android_centerY= 0x1aaa;
        public static final int GradientColor_android_endColor= 0x1aab;
        public static final int GradientColor_android_endX= 0x1aac;
        public static final int GradientColor_android_endY= 0x1aad;
        public static final int GradientColor_android_gradientRadius= 0x1aae;
        public static final int GradientColor_android_startColor= 0x1aaf;
        public static final int GradientColor_android_startX= 0x1ab0;
        public static final int GradientColor_android_startY= 0x1ab1;
        public static final int GradientColor_android_tileMode= 0x1ab2;
        public static final int GradientColor_android_type= 0x1ab3;
        /**
         * Orientation recurs across several sets under different numbers. This one is 0x1ab6
         * (6838); the others are ConstraintLayout_Layout 0x19da (6618), ConstraintSet 0x1a23
         * (6691), LinearLayoutCompat 0x1aba (6842), RecyclerView 7068 and ViewPager2 7323.
         */
        public static final int LinearConstraintLayout_android_orientation= 0x1ab6;
        /**
         * LinearLayoutCompat_Layout runs from 0x1ac0 to 0x1ac3 (6848 to 6851) and comes after
         * LinearLayoutCompat, which runs from 0x1ab7 to 0x1abf (6839 to 6847), even though it is
         * declared first.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity= 0x1ac0;
        public static final int LinearLayoutCompat_Layout_android_layout_height= 0x1ac1;
        public static final int LinearLayoutCompat_Layout_android_layout_weight= 0x1ac2;
        public static final int LinearLayoutCompat_Layout_android_layout_width= 0x1ac3;
        public static final int LinearLayoutCompat_android_baselineAligned= 0x1ab7;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex= 0x1ab8;
        public static final int LinearLayoutCompat_android_gravity= 0x1ab9;
        public static final int LinearLayoutCompat_android_orientation= 0x1aba;
        public static final int LinearLayoutCompat_android_weightSum= 0x1abb;
        public static final int LinearLayoutCompat_divider= 0x1abc;
        public static final int LinearLayoutCompat_dividerPadding= 0x1abd;
        public static final int LinearLayoutCompat_measureWithLargestChild= 0x1abe;
        public static final int LinearLayoutCompat_showDividers= 0x1abf;
        /**
         * ListPopupWindow's two drop-down offsets are 0x1ac4 and 0x1ac5 (6852 and 6853).
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset= 0x1ac4;
        public static final int ListPopupWindow_android_dropDownVerticalOffset= 0x1ac5;
        /**
         * LoadingImageView runs from 0x1ac6 to 0x1ac8 (6854 to 6856).
         */
        public static final int LoadingImageView_circleCrop= 0x1ac6;
        public static final int LoadingImageView_imageAspectRatio= 0x1ac7;
        public static final int LoadingImageView_imageAspectRatioAdjust= 0x1ac8;
        /**
         * MapAttrs has 23 constants, from 0x1ac9 = 6857 to 0x1adf = 6879. The four latLngBounds
         * corner values sit at 0x1ad1 to 0x1ad4 (6865 to 6868).
         */
        public static final int MapAttrs_ambientEnabled= 0x1ac9;
        public static final int MapAttrs_cameraBearing= 0x1aca;
        public static final int MapAttrs_cameraMaxZoomPreference= 0x1acb;
        public static final int MapAttrs_cameraMinZoomPreference= 0x1acc;
        public static final int MapAttrs_cameraTargetLat= 0x1acd;
        public static final int MapAttrs_cameraTargetLng= 0x1ace;
        public static final int MapAttrs_cameraTilt= 0x1acf;
        public static final int MapAttrs_cameraZoom= 0x1ad0;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude= 0x1ad1;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude= 0x1ad2;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude= 0x1ad3;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude= 0x1ad4;
        public static final int MapAttrs_liteMode= 0x1ad5;
        public static final int MapAttrs_mapType= 0x1ad6;
        public static final int MapAttrs_uiCompass= 0x1ad7;
        public static final int MapAttrs_uiMapToolbar= 0x1ad8;
        public static final int MapAttrs_uiRotateGestures= 0x1ad9;
        public static final int MapAttrs_uiScrollGestures= 0x1ada;
        public static final int MapAttrs_uiTiltGestures= 0x1adb;
        public static final int MapAttrs_uiZoomControls= 0x1adc;
        public static final int MapAttrs_uiZoomGestures= 0x1add;
        public static final int MapAttrs_useViewLifecycle= 0x1ade;
        public static final int MapAttrs_zOrderOnTop= 0x1adf;
        /**
         * MaterialAlertDialogTheme is numbered 0x1ae4 to 0x1ae8 (6884 to 6888), after the
         * MaterialAlertDialog insets below, which take 0x1ae0 to 0x1ae3 (6880 to 6883).
         */
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle= 0x1ae4;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme= 0x1ae5;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle= 0x1ae6;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle= 0x1ae7;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle= 0x1ae8;
        public static final int MaterialAlertDialog_backgroundInsetBottom= 0x1ae0;
        public static final int MaterialAlertDialog_backgroundInsetEnd= 0x1ae1;
        public static final int MaterialAlertDialog_backgroundInsetStart= 0x1ae2;
        public static final int MaterialAlertDialog_backgroundInsetTop= 0x1ae3;
        /**
         * MaterialButtonToggleGroup is 0x1afd = 4096 + 2560 + 240 + 13 = 6909 and 0x1afe = 6910.
         * That places it between MaterialButton's last value (6908) and MaterialCalendar's first
         * (6911), although it is declared above both.
         */
        public static final int MaterialButtonToggleGroup_checkedButton= 0x1afd;
        public static final int MaterialButtonToggleGroup_singleSelection= 0x1afe;
        /**
         * The literals return to decimal here. 6889 follows directly from
         * MaterialAlertDialogTheme's last hex value, 0x1ae8 = 6888, and MaterialButton runs
         * through strokeWidth at 6908, 20 constants.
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
         * MaterialCalendar runs from 6911 to 6919, starting with the framework windowFullscreen
         * entry.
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
         * MaterialCalendarItem runs from 6920 to 6929. Its four inset constants reuse
         * MaterialButton's attribute names with new values; for example, android_insetBottom is
         * 6920 here but 6890 for MaterialButton.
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
        /**
         * MaterialCardView runs from 6930 to 6939. state_dragged, at 6937, falls between
         * shapeAppearanceOverlay and strokeColor because "state_" sorts between "shape" and
         * "stroke".
         */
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
        /**
         * useMaterialThemeColors has three separate constants: 6941 here, MaterialRadioButton at
         * 6974 and SwitchMaterial at 7187.
         */
        public static final int MaterialCheckBox_buttonTint = 6940;
        public static final int MaterialCheckBox_useMaterialThemeColors = 6941;
        /**
         * MaterialComponentsTheme has 32 constants, from 6942 to 6973. The thirteen textAppearance
         * entries take 6960 to 6972, in the alphabetical order Body, Button, Caption, Headline1–6,
         * Overline, Subtitle.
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
        /**
         * MaterialRadioButton (6974), MaterialShape (6975–6976), MaterialTextAppearance
         * (6977–6978) and MaterialTextView (6979–6981) follow one another. The framework and
         * unprefixed lineHeight entries in the last two sets each take their own value.
         */
        public static final int MaterialRadioButton_useMaterialThemeColors = 6974;
        public static final int MaterialShape_shapeAppearance = 6975;
        public static final int MaterialShape_shapeAppearanceOverlay = 6976;
        public static final int MaterialTextAppearance_android_lineHeight = 6977;
        public static final int MaterialTextAppearance_lineHeight = 6978;
        public static final int MaterialTextView_android_lineHeight = 6979;
        public static final int MaterialTextView_android_textAppearance = 6980;
        public static final int MaterialTextView_lineHeight = 6981;
        /**
         * MenuGroup runs from 6982 to 6987. All six of its attributes are framework ones.
         */
        public static final int MenuGroup_android_checkableBehavior = 6982;
        public static final int MenuGroup_android_enabled = 6983;
        public static final int MenuGroup_android_id = 6984;
        public static final int MenuGroup_android_menuCategory = 6985;
        public static final int MenuGroup_android_orderInCategory = 6986;
        public static final int MenuGroup_android_visible = 6987;
        /**
         * MenuItem has 23 constants, from 6988 to 7010. Its thirteen framework entries sit in the
         * middle, from 6992 to 7004, because "android_" sorts after "alphabeticModifiers" and
         * before "contentDescription".
         */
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
        /**
         * MenuView runs from 7011 to 7019; the last two, preserveIconSpacing and subMenuArrow, are
         * unprefixed.
         */
        public static final int MenuView_android_headerBackground = 7011;
        public static final int MenuView_android_horizontalDivider = 7012;
        public static final int MenuView_android_itemBackground = 7013;
        public static final int MenuView_android_itemIconDisabledAlpha = 7014;
        public static final int MenuView_android_itemTextAppearance = 7015;
        public static final int MenuView_android_verticalDivider = 7016;
        public static final int MenuView_android_windowAnimationStyle = 7017;
        public static final int MenuView_preserveIconSpacing = 7018;
        public static final int MenuView_subMenuArrow = 7019;
        /**
         * NavigationView has 21 constants, from 7020 to 7040. The item shape insets, 7034 to 7037,
         * are ordered Bottom, End, Start, Top.
         */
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
         * PercentLayout_Layout has 19 constants, from 7041 to 7059. The general marginPercent and
         * paddingPercent entries sit alphabetically among their sided variants, at 7045 and 7055.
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
         * PopupWindowBackgroundState is declared before PopupWindow but takes 7063, after
         * PopupWindow's 7060 to 7062.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 7063;
        public static final int PopupWindow_android_popupAnimationStyle = 7060;
        public static final int PopupWindow_android_popupBackground = 7061;
        public static final int PopupWindow_overlapAnchor = 7062;
        /**
         * RecycleListView takes 7064 and 7065; the RecyclerView set then begins at 7066.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 7064;
        public static final int RecycleListView_paddingTopNoTitle = 7065;
        /**
         * RecyclerView has 12 constants, from 7066 to 7077. The four fast-scroll drawable entries
         * are 7070 to 7073.
         */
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
         * RootMaMarText has 11 constants, from 7078 to 7088. test_duration comes last because "t"
         * sorts after the mar-prefixed names.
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
        /**
         * ScrimInsetsFrameLayout (7089) and ScrollingViewBehavior_Layout (7090) are single-member
         * sets with consecutive values.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 7089;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7090;
        /**
         * SearchView has 17 constants, from 7091 to 7107. Its closeIcon (7095) is a separate value
         * from Chip_closeIcon (6548).
         */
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
         * SemiCircleView runs from 7108 to 7111; the attribute names are used here exactly as
         * spelled.
         */
        public static final int SemiCircleView_se_animationTime = 7108;
        public static final int SemiCircleView_se_backgroungColor = 7109;
        public static final int SemiCircleView_se_deepColor = 7110;
        public static final int SemiCircleView_se_distanceRatio = 7111;
        /**
         * ShapeAppearance runs from 7112 to 7121: five cornerFamily entries, then five cornerSize
         * entries.
         */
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
        /**
         * SignInButton runs from 7122 to 7124.
         */
        public static final int SignInButton_buttonSize = 7122;
        public static final int SignInButton_colorScheme = 7123;
        public static final int SignInButton_scopeUris = 7124;
        /**
         * SleepDayView has nine sd_ ratio constants, from 7125 to 7133.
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
         * SleepWeekMonthView has eleven swm_ constants, from 7134 to 7144, beginning with
         * animationTime.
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
         * Snackbar takes 7145 and 7146. Its snackbarButtonStyle differs from
         * MaterialComponentsTheme_snackbarButtonStyle (6958), and SnackbarLayout continues from
         * 7147 to 7152.
         */
        public static final int Snackbar_snackbarButtonStyle = 7145;
        public static final int Snackbar_snackbarStyle = 7146;
        public static final int SnackbarLayout_actionTextColorAlpha = 7147;
        public static final int SnackbarLayout_android_maxWidth = 7148;
        public static final int SnackbarLayout_animationMode = 7149;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 7150;
        public static final int SnackbarLayout_elevation = 7151;
        public static final int SnackbarLayout_maxActionInlineWidth = 7152;
        /**
         * Spinner runs from 7153 to 7157.
         */
        public static final int Spinner_android_dropDownWidth = 7153;
        public static final int Spinner_android_entries = 7154;
        public static final int Spinner_android_popupBackground = 7155;
        public static final int Spinner_android_prompt = 7156;
        public static final int Spinner_popupTheme = 7157;
        /**
         * StateListDrawableItem is declared first but takes 7164, after the six StateListDrawable
         * entries from 7158 to 7163. Those six repeat AnimatedStateListDrawableCompat's attribute
         * names, which are numbered 6287 to 6292.
         */
        public static final int StateListDrawableItem_android_drawable = 7164;
        public static final int StateListDrawable_android_constantSize = 7158;
        public static final int StateListDrawable_android_dither = 7159;
        public static final int StateListDrawable_android_enterFadeDuration = 7160;
        public static final int StateListDrawable_android_exitFadeDuration = 7161;
        public static final int StateListDrawable_android_variablePadding = 7162;
        public static final int StateListDrawable_android_visible = 7163;
        /**
         * StrongView runs from 7165 to 7172, eight sv_ constants.
         */
        public static final int StrongView_sv_item_height_percent = 7165;
        public static final int StrongView_sv_iv_height_percent = 7166;
        public static final int StrongView_sv_iv_margin_end_dp = 7167;
        public static final int StrongView_sv_iv_margin_start_dp = 7168;
        public static final int StrongView_sv_maxHeightSelf = 7169;
        public static final int StrongView_sv_tv_margin_end_to_iv_dp = 7170;
        public static final int StrongView_sv_tv_margin_start_to_iv_dp = 7171;
        public static final int StrongView_sv_tv_size_percent = 7172;
        /**
         * SwitchCompat has 14 constants, from 7173 to 7186, and mixes framework entries (textOff,
         * textOn, thumb) with unprefixed ones.
         */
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
        /**
         * SwitchMaterial's single constant, 7187, sits between SwitchCompat and TabItem.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 7187;
        /**
         * TabItem runs from 7188 to 7190, all framework attributes.
         */
        public static final int TabItem_android_icon = 7188;
        public static final int TabItem_android_layout = 7189;
        public static final int TabItem_android_text = 7190;
        /**
         * TabLayout has 25 constants, from 7191 to 7215. The seven tabIndicator entries take 7196
         * to 7202 counting tabInlineLabel; strictly, tabIndicator through tabIndicatorHeight are
         * 7196 to 7201.
         */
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
         * TextAppearance has 16 constants, from 7216 to 7231. Its framework fontFamily (7216) and
         * unprefixed fontFamily (7228) are separate entries.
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
        /**
         * TextInputLayout has 50 constants, from 7232 to 7281. The endIcon group takes 7250 to
         * 7255, and the startIcon group closes the set at 7277 to 7281.
         */
        public static final int TextInputLayout_android_hint = 7232;
        public static final int TextInputLayout_android_textColorHint = 7233;
        public static final int TextInputLayout_boxBackgroundColor = 7234;
        public static final int TextInputLayout_boxBackgroundMode = 7235;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 7236;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 7237;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 7238;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 7239;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 7240;
        public static final int TextInputLayout_boxStrokeColor = 7241;
        public static final int TextInputLayout_boxStrokeWidth = 7242;
        public static final int TextInputLayout_boxStrokeWidthFocused = 7243;
        public static final int TextInputLayout_counterEnabled = 7244;
        public static final int TextInputLayout_counterMaxLength = 7245;
        public static final int TextInputLayout_counterOverflowTextAppearance = 7246;
        public static final int TextInputLayout_counterOverflowTextColor = 7247;
        public static final int TextInputLayout_counterTextAppearance = 7248;
        public static final int TextInputLayout_counterTextColor = 7249;
        public static final int TextInputLayout_endIconCheckable = 7250;
        public static final int TextInputLayout_endIconContentDescription = 7251;
        public static final int TextInputLayout_endIconDrawable = 7252;
        public static final int TextInputLayout_endIconMode = 7253;
        public static final int TextInputLayout_endIconTint = 7254;
        public static final int TextInputLayout_endIconTintMode = 7255;
        public static final int TextInputLayout_errorEnabled = 7256;
        public static final int TextInputLayout_errorIconDrawable = 7257;
        public static final int TextInputLayout_errorIconTint = 7258;
        public static final int TextInputLayout_errorIconTintMode = 7259;
        public static final int TextInputLayout_errorTextAppearance = 7260;
        public static final int TextInputLayout_errorTextColor = 7261;
        public static final int TextInputLayout_helperText = 7262;
        public static final int TextInputLayout_helperTextEnabled = 7263;
        public static final int TextInputLayout_helperTextTextAppearance = 7264;
        public static final int TextInputLayout_helperTextTextColor = 7265;
        public static final int TextInputLayout_hintAnimationEnabled = 7266;
        public static final int TextInputLayout_hintEnabled = 7267;
        public static final int TextInputLayout_hintTextAppearance = 7268;
        public static final int TextInputLayout_hintTextColor = 7269;
        public static final int TextInputLayout_passwordToggleContentDescription = 7270;
        public static final int TextInputLayout_passwordToggleDrawable = 7271;
        public static final int TextInputLayout_passwordToggleEnabled = 7272;
        public static final int TextInputLayout_passwordToggleTint = 7273;
        public static final int TextInputLayout_passwordToggleTintMode = 7274;
        public static final int TextInputLayout_shapeAppearance = 7275;
        public static final int TextInputLayout_shapeAppearanceOverlay = 7276;
        public static final int TextInputLayout_startIconCheckable = 7277;
        public static final int TextInputLayout_startIconContentDescription = 7278;
        public static final int TextInputLayout_startIconDrawable = 7279;
        public static final int TextInputLayout_startIconTint = 7280;
        public static final int TextInputLayout_startIconTintMode = 7281;
        /**
         * ThemeEnforcement runs from 7282 to 7284.
         */
        public static final int ThemeEnforcement_android_textAppearance = 7282;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7283;
        public static final int ThemeEnforcement_enforceTextAppearance = 7284;
        /**
         * Toolbar has 30 constants, from 7285 to 7314. Its contentInset entries repeat ActionBar's
         * names, but Toolbar_contentInsetStart is 7294 where ActionBar's is 6247.
         */
        public static final int Toolbar_android_gravity = 7285;
        public static final int Toolbar_android_minHeight = 7286;
        public static final int Toolbar_buttonGravity = 7287;
        public static final int Toolbar_collapseContentDescription = 7288;
        public static final int Toolbar_collapseIcon = 7289;
        public static final int Toolbar_contentInsetEnd = 7290;
        public static final int Toolbar_contentInsetEndWithActions = 7291;
        public static final int Toolbar_contentInsetLeft = 7292;
        public static final int Toolbar_contentInsetRight = 7293;
        public static final int Toolbar_contentInsetStart = 7294;
        public static final int Toolbar_contentInsetStartWithNavigation = 7295;
        public static final int Toolbar_logo = 7296;
        public static final int Toolbar_logoDescription = 7297;
        public static final int Toolbar_maxButtonHeight = 7298;
        public static final int Toolbar_menu = 7299;
        public static final int Toolbar_navigationContentDescription = 7300;
        public static final int Toolbar_navigationIcon = 7301;
        public static final int Toolbar_popupTheme = 7302;
        public static final int Toolbar_subtitle = 7303;
        public static final int Toolbar_subtitleTextAppearance = 7304;
        public static final int Toolbar_subtitleTextColor = 7305;
        public static final int Toolbar_title = 7306;
        public static final int Toolbar_titleMargin = 7307;
        public static final int Toolbar_titleMarginBottom = 7308;
        public static final int Toolbar_titleMarginEnd = 7309;
        public static final int Toolbar_titleMarginStart = 7310;
        public static final int Toolbar_titleMarginTop = 7311;
        public static final int Toolbar_titleMargins = 7312;
        public static final int Toolbar_titleTextAppearance = 7313;
        public static final int Toolbar_titleTextColor = 7314;
        /**
         * View runs from 7315 to 7319. android_theme (7316) and the unprefixed theme (7319) are
         * separate values.
         */
        public static final int View_android_focusable = 7315;
        public static final int View_android_theme = 7316;
        public static final int View_paddingEnd = 7317;
        public static final int View_paddingStart = 7318;
        public static final int View_theme = 7319;
        /**
         * ViewBackgroundHelper runs from 7320 to 7322.
         */
        public static final int ViewBackgroundHelper_android_background = 7320;
        public static final int ViewBackgroundHelper_backgroundTint = 7321;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7322;
        /**
         * ViewPager2's orientation, 7323, is one of several orientation constants in different
         * sets.
         */
        public static final int ViewPager2_android_orientation = 7323;
        /**
         * ViewStubCompat runs from 7324 to 7326. Its last entry, 7326, is the highest
         * attribute-set value, one below the first id constant, 7327.
         */
        public static final int ViewStubCompat_android_id = 7324;
        public static final int ViewStubCompat_android_inflatedId = 7325;
        public static final int ViewStubCompat_android_layout = 7326;
    }
    /**
     * Holds style constants, 216 of them, running consecutively from 5521 (AlertDialog_AppCompat)
     * to 5736 (Base_Widget_MaterialComponents_PopupMenu_Overflow). The whole range lies below the
     * attribute-set range, which starts at 6240.
     */
    public static final class style {
        public static final int AlertDialog_AppCompat = 5521;
        public static final int AlertDialog_AppCompat_Light = 5522;
        public static final int Animation_AppCompat_Dialog = 5523;
        public static final int Animation_AppCompat_DropDownUp = 5524;
        public static final int Animation_AppCompat_Tooltip = 5525;
        public static final int Animation_Design_BottomSheetDialog = 5526;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 5527;
        /**
         * AppTheme, AppTheme_Text and AppTheme_Text_Title take 5528 to 5530, between the Animation
         * entries and the Base_ entries.
         */
        public static final int AppTheme = 5528;
        public static final int AppTheme_Text = 5529;
        public static final int AppTheme_Text_Title = 5530;
        /**
         * The Base_ entries begin at 5531 and run to the end of this holder at 5736.
         */
        public static final int Base_AlertDialog_AppCompat = 5531;
        public static final int Base_AlertDialog_AppCompat_Light = 5532;
        public static final int Base_Animation_AppCompat_Dialog = 5533;
        public static final int Base_Animation_AppCompat_DropDownUp = 5534;
        public static final int Base_Animation_AppCompat_Tooltip = 5535;
        public static final int Base_CardView = 5536;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5537;
        public static final int Base_DialogWindowTitle_AppCompat = 5538;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 5539;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 5540;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 5541;
        public static final int Base_TextAppearance_AppCompat = 5542;
        public static final int Base_TextAppearance_AppCompat_Body1 = 5543;
        public static final int Base_TextAppearance_AppCompat_Body2 = 5544;
        public static final int Base_TextAppearance_AppCompat_Button = 5545;
        public static final int Base_TextAppearance_AppCompat_Caption = 5546;
        public static final int Base_TextAppearance_AppCompat_Display1 = 5547;
        public static final int Base_TextAppearance_AppCompat_Display2 = 5548;
        public static final int Base_TextAppearance_AppCompat_Display3 = 5549;
        public static final int Base_TextAppearance_AppCompat_Display4 = 5550;
        public static final int Base_TextAppearance_AppCompat_Headline = 5551;
        public static final int Base_TextAppearance_AppCompat_Inverse = 5552;
        public static final int Base_TextAppearance_AppCompat_Large = 5553;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 5554;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 5555;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 5556;
        public static final int Base_TextAppearance_AppCompat_Medium = 5557;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 5558;
        public static final int Base_TextAppearance_AppCompat_Menu = 5559;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 5560;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 5561;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 5562;
        public static final int Base_TextAppearance_AppCompat_Small = 5563;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 5564;
        public static final int Base_TextAppearance_AppCompat_Subhead = 5565;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 5566;
        public static final int Base_TextAppearance_AppCompat_Title = 5567;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 5568;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 5569;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 5570;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 5571;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 5572;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 5573;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 5574;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 5575;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 5576;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 5577;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 5578;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 5579;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 5580;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 5581;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 5582;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 5583;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 5584;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 5585;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 5586;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 5587;
        public static final int Base_TextAppearance_MaterialComponents_Button = 5588;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 5589;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 5590;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 5591;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 5592;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 5593;
        public static final int Base_ThemeOverlay_AppCompat = 5594;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 5595;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 5596;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 5597;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 5598;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 5599;
        public static final int Base_ThemeOverlay_AppCompat_Light = 5600;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 5601;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 5602;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5603;
        /**
         * The Base_Theme entries run from 5604 to 5636: the AppCompat variants first, then the
         * MaterialComponents variants from 5618.
         */
        public static final int Base_Theme_AppCompat = 5604;
        public static final int Base_Theme_AppCompat_CompactMenu = 5605;
        public static final int Base_Theme_AppCompat_Dialog = 5606;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 5607;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 5608;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 5609;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 5610;
        public static final int Base_Theme_AppCompat_Light = 5611;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 5612;
        public static final int Base_Theme_AppCompat_Light_Dialog = 5613;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 5614;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 5615;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 5616;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 5617;
        public static final int Base_Theme_MaterialComponents = 5618;
        public static final int Base_Theme_MaterialComponents_Bridge = 5619;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 5620;
        public static final int Base_Theme_MaterialComponents_Dialog = 5621;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 5622;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 5623;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 5624;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 5625;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 5626;
        public static final int Base_Theme_MaterialComponents_Light = 5627;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 5628;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 5629;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5630;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 5631;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 5632;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 5633;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 5634;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 5635;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 5636;
        /**
         * The Base_V14 to Base_V7 entries occupy 5637 to 5670. They sort as V14, V21, V22, V23,
         * V26, V28, V7 because the comparison is by characters, not by number.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 5637;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 5638;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5639;
        public static final int Base_V14_Theme_MaterialComponents = 5640;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 5641;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 5642;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 5643;
        public static final int Base_V14_Theme_MaterialComponents_Light = 5644;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 5645;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5646;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 5647;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 5648;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 5649;
        public static final int Base_V21_Theme_AppCompat = 5650;
        public static final int Base_V21_Theme_AppCompat_Dialog = 5651;
        public static final int Base_V21_Theme_AppCompat_Light = 5652;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 5653;
        public static final int Base_V22_Theme_AppCompat = 5654;
        public static final int Base_V22_Theme_AppCompat_Light = 5655;
        public static final int Base_V23_Theme_AppCompat = 5656;
        public static final int Base_V23_Theme_AppCompat_Light = 5657;
        public static final int Base_V26_Theme_AppCompat = 5658;
        public static final int Base_V26_Theme_AppCompat_Light = 5659;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 5660;
        public static final int Base_V28_Theme_AppCompat = 5661;
        public static final int Base_V28_Theme_AppCompat_Light = 5662;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5663;
        public static final int Base_V7_Theme_AppCompat = 5664;
        public static final int Base_V7_Theme_AppCompat_Dialog = 5665;
        public static final int Base_V7_Theme_AppCompat_Light = 5666;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5667;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5668;
        public static final int Base_V7_Widget_AppCompat_EditText = 5669;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 5670;
        /**
         * The Base_Widget entries run from 5671 to 5736.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 5671;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 5672;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 5673;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 5674;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 5675;
        public static final int Base_Widget_AppCompat_ActionButton = 5676;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 5677;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 5678;
        public static final int Base_Widget_AppCompat_ActionMode = 5679;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 5680;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 5681;
        public static final int Base_Widget_AppCompat_Button = 5682;
        public static final int Base_Widget_AppCompat_ButtonBar = 5683;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 5684;
        public static final int Base_Widget_AppCompat_Button_Borderless = 5685;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 5686;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 5687;
        public static final int Base_Widget_AppCompat_Button_Colored = 5688;
        public static final int Base_Widget_AppCompat_Button_Small = 5689;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 5690;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 5691;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 5692;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 5693;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 5694;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 5695;
        public static final int Base_Widget_AppCompat_EditText = 5696;
        public static final int Base_Widget_AppCompat_ImageButton = 5697;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 5698;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 5699;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 5700;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 5701;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5702;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 5703;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 5704;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 5705;
        public static final int Base_Widget_AppCompat_ListMenuView = 5706;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 5707;
        public static final int Base_Widget_AppCompat_ListView = 5708;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 5709;
        public static final int Base_Widget_AppCompat_ListView_Menu = 5710;
        public static final int Base_Widget_AppCompat_PopupMenu = 5711;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 5712;
        public static final int Base_Widget_AppCompat_PopupWindow = 5713;
        public static final int Base_Widget_AppCompat_ProgressBar = 5714;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 5715;
        public static final int Base_Widget_AppCompat_RatingBar = 5716;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 5717;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 5718;
        public static final int Base_Widget_AppCompat_SearchView = 5719;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 5720;
        public static final int Base_Widget_AppCompat_SeekBar = 5721;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 5722;
        public static final int Base_Widget_AppCompat_Spinner = 5723;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 5724;
        public static final int Base_Widget_AppCompat_TextView = 5725;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 5726;
        public static final int Base_Widget_AppCompat_Toolbar = 5727;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 5728;
        public static final int Base_Widget_Design_TabLayout = 5729;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 5730;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 5731;
        public static final int Base_Widget_MaterialComponents_Chip = 5732;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 5733;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 5734;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 5735;
        /**
         * The last style constant, 5736.
         */
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 5736;
    }
    /**
     * View ids that @BindView and @OnClick name.
     */
    public static final class id {
        /**
         * The id constants run consecutively from 7327 to 7355, 29 values with no repeats. So a
         * switch with one case per id compiles without duplicate-label errors, and each can be
         * used directly as an annotation argument.
         */
        public static final int aw_down_assistant = 7327;
        public static final int dw_default_assistant = 7328;
        public static final int ew_splash = 7329;
        public static final int hw_hello_google = 7330;
        public static final int iv_dection_btn = 7331;
        public static final int iv_power_warning = 7332;
        public static final int iv_shortcut_back2 = 7333;
        public static final int iv_splash_back = 7334;
        public static final int iv_splash_case_battery = 7335;
        public static final int iv_splash_more = 7336;
        public static final int iv_updating_back = 7337;
        /**
         * ll_change_touch is 7338. The ids are numbered in alphabetical order of name, so the iv_
         * entries fill 7331 to 7337 just before it.
         */
        public static final int ll_change_touch = 7338;
        public static final int lw_shortcut_left2 = 7339;
        public static final int lw_splash = 7340;
        public static final int nsw_noise_mode2 = 7341;
        public static final int nw_noise = 7342;
        public static final int pbw_updating = 7343;
        public static final int pw_updating = 7344;
        public static final int rl_updating_last_version = 7345;
        public static final int rw_shortcut_right2 = 7346;
        /**
         * stop_wd is 7347, placed between rw_shortcut_right2 (7346) and sw_shortcut_tab2 (7348) by
         * alphabetical order.
         */
        public static final int stop_wd = 7347;
        public static final int sw_shortcut_tab2 = 7348;
        public static final int tv_splash_case_battery = 7349;
        public static final int tv_splash_title = 7350;
        public static final int tv_updating_current_code = 7351;
        public static final int tv_updating_last_code = 7352;
        public static final int tw_delete = 7353;
        public static final int tw_splash_more = 7354;
        /**
         * tw_update, at 7355, is the highest value in the class.
         */
        public static final int tw_update = 7355;
    }
}
