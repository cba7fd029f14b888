package com.velravan.mt40;

/**
 * Holds only compile-time int constants in one nested class. Reading a constant variable never
 * triggers class initialization, so the class does no work at run time.
 */
public final class R2 {
    /**
     * Every field is a constant variable, so javac copies its value into each class that reads it.
     * Changing a number here only takes effect in callers that are recompiled. Because they are
     * constants, they may also appear in switch case labels and annotation values. Values run from
     * 8629 to 8950 and then 8957 to 8962, with no repeats. A new entry needs an unused value: two
     * equal constants in one switch would be a duplicate case label and fail to compile.
     */
    public static final class styleable {
        /**
         * Declaration order does not follow value order. This entry is 8658, one past
         * ActionBar_titleTextStyle (8657), yet it is declared above the whole ActionBar_ group
         * because "ActionBarLayout" compares lower than "ActionBar_" ('L' is below '_').
         */
        public static final int ActionBarLayout_android_layout_gravity = 8658;
        /**
         * The ActionBar_ group takes 8629 through 8657, which is 29 entries rising by one in
         * declaration order.
         */
        public static final int ActionBar_background = 8629;
        public static final int ActionBar_backgroundSplit = 8630;
        public static final int ActionBar_backgroundStacked = 8631;
        public static final int ActionBar_contentInsetEnd = 8632;
        public static final int ActionBar_contentInsetEndWithActions = 8633;
        public static final int ActionBar_contentInsetLeft = 8634;
        public static final int ActionBar_contentInsetRight = 8635;
        public static final int ActionBar_contentInsetStart = 8636;
        public static final int ActionBar_contentInsetStartWithNavigation = 8637;
        public static final int ActionBar_customNavigationLayout = 8638;
        public static final int ActionBar_displayOptions = 8639;
        public static final int ActionBar_divider = 8640;
        public static final int ActionBar_elevation = 8641;
        public static final int ActionBar_height = 8642;
        public static final int ActionBar_hideOnContentScroll = 8643;
        public static final int ActionBar_homeAsUpIndicator = 8644;
        public static final int ActionBar_homeLayout = 8645;
        public static final int ActionBar_icon = 8646;
        public static final int ActionBar_indeterminateProgressStyle = 8647;
        public static final int ActionBar_itemPadding = 8648;
        public static final int ActionBar_logo = 8649;
        public static final int ActionBar_navigationMode = 8650;
        public static final int ActionBar_popupTheme = 8651;
        public static final int ActionBar_progressBarPadding = 8652;
        public static final int ActionBar_progressBarStyle = 8653;
        public static final int ActionBar_subtitle = 8654;
        public static final int ActionBar_subtitleTextStyle = 8655;
        public static final int ActionBar_title = 8656;
        public static final int ActionBar_titleTextStyle = 8657;
        /**
         * A group may hold a single entry. Values continue straight on from the entry declared
         * above the ActionBar_ group.
         */
        public static final int ActionMenuItemView_android_minWidth = 8659;
        public static final int ActionMode_background = 8660;
        public static final int ActionMode_backgroundSplit = 8661;
        public static final int ActionMode_closeItemLayout = 8662;
        public static final int ActionMode_height = 8663;
        public static final int ActionMode_subtitleTextStyle = 8664;
        public static final int ActionMode_titleTextStyle = 8665;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8666;
        public static final int ActivityChooserView_initialActivityCount = 8667;
        public static final int AlertDialog_android_layout = 8668;
        public static final int AlertDialog_buttonIconDimen = 8669;
        public static final int AlertDialog_buttonPanelSideLayout = 8670;
        public static final int AlertDialog_listItemLayout = 8671;
        public static final int AlertDialog_listLayout = 8672;
        public static final int AlertDialog_multiChoiceItemLayout = 8673;
        public static final int AlertDialog_showTitle = 8674;
        public static final int AlertDialog_singleChoiceItemLayout = 8675;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 8676;
        public static final int AnimatedStateListDrawableCompat_android_dither = 8677;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8678;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8679;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8680;
        public static final int AnimatedStateListDrawableCompat_android_visible = 8681;
        public static final int AnimatedStateListDrawableItem_android_drawable = 8682;
        public static final int AnimatedStateListDrawableItem_android_id = 8683;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 8684;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 8685;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 8686;
        public static final int AnimatedStateListDrawableTransition_android_toId = 8687;
        /**
         * AppBarLayoutStates (8696 to 8699) and AppBarLayout_Layout (8700 to 8701) are declared
         * before AppBarLayout_ (8688 to 8695), even though their values are higher. Taken
         * together, the three groups still fill 8688 through 8701 with no gap.
         */
        public static final int AppBarLayoutStates_state_collapsed = 8696;
        public static final int AppBarLayoutStates_state_collapsible = 8697;
        public static final int AppBarLayoutStates_state_liftable = 8698;
        public static final int AppBarLayoutStates_state_lifted = 8699;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 8700;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8701;
        /**
         * These android_ entries are placed ahead of elevation and the rest by name order, and
         * values rise with that order inside the group.
         */
        public static final int AppBarLayout_android_background = 8688;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 8689;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 8690;
        public static final int AppBarLayout_elevation = 8691;
        public static final int AppBarLayout_expanded = 8692;
        public static final int AppBarLayout_liftOnScroll = 8693;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 8694;
        public static final int AppBarLayout_statusBarForeground = 8695;
        public static final int AppCompatImageView_android_src = 8702;
        public static final int AppCompatImageView_srcCompat = 8703;
        public static final int AppCompatImageView_tint = 8704;
        public static final int AppCompatImageView_tintMode = 8705;
        public static final int AppCompatSeekBar_android_thumb = 8706;
        public static final int AppCompatSeekBar_tickMark = 8707;
        public static final int AppCompatSeekBar_tickMarkTint = 8708;
        public static final int AppCompatSeekBar_tickMarkTintMode = 8709;
        public static final int AppCompatTextHelper_android_drawableBottom = 8710;
        public static final int AppCompatTextHelper_android_drawableEnd = 8711;
        public static final int AppCompatTextHelper_android_drawableLeft = 8712;
        public static final int AppCompatTextHelper_android_drawableRight = 8713;
        public static final int AppCompatTextHelper_android_drawableStart = 8714;
        public static final int AppCompatTextHelper_android_drawableTop = 8715;
        public static final int AppCompatTextHelper_android_textAppearance = 8716;
        /**
         * The same attribute name in two groups gets two separate constants.
         * AppCompatTextHelper_android_textAppearance is 8716 and this one is 8717. Constants from
         * different groups are not interchangeable even when their suffixes match.
         */
        public static final int AppCompatTextView_android_textAppearance = 8717;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 8718;
        public static final int AppCompatTextView_autoSizeMinTextSize = 8719;
        public static final int AppCompatTextView_autoSizePresetSizes = 8720;
        public static final int AppCompatTextView_autoSizeStepGranularity = 8721;
        public static final int AppCompatTextView_autoSizeTextType = 8722;
        public static final int AppCompatTextView_drawableBottomCompat = 8723;
        public static final int AppCompatTextView_drawableEndCompat = 8724;
        public static final int AppCompatTextView_drawableLeftCompat = 8725;
        public static final int AppCompatTextView_drawableRightCompat = 8726;
        public static final int AppCompatTextView_drawableStartCompat = 8727;
        public static final int AppCompatTextView_drawableTint = 8728;
        public static final int AppCompatTextView_drawableTintMode = 8729;
        public static final int AppCompatTextView_drawableTopCompat = 8730;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 8731;
        public static final int AppCompatTextView_fontFamily = 8732;
        public static final int AppCompatTextView_fontVariationSettings = 8733;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 8734;
        public static final int AppCompatTextView_lineHeight = 8735;
        public static final int AppCompatTextView_textAllCaps = 8736;
        public static final int AppCompatTextView_textLocale = 8737;
        /**
         * AppCompatTheme is the largest group, 8738 through 8862, which makes 125 entries.
         * Inserting one in the middle would shift every later value in this file and force callers
         * to recompile.
         */
        public static final int AppCompatTheme_actionBarDivider = 8738;
        public static final int AppCompatTheme_actionBarItemBackground = 8739;
        public static final int AppCompatTheme_actionBarPopupTheme = 8740;
        public static final int AppCompatTheme_actionBarSize = 8741;
        public static final int AppCompatTheme_actionBarSplitStyle = 8742;
        public static final int AppCompatTheme_actionBarStyle = 8743;
        public static final int AppCompatTheme_actionBarTabBarStyle = 8744;
        public static final int AppCompatTheme_actionBarTabStyle = 8745;
        public static final int AppCompatTheme_actionBarTabTextStyle = 8746;
        public static final int AppCompatTheme_actionBarTheme = 8747;
        public static final int AppCompatTheme_actionBarWidgetTheme = 8748;
        public static final int AppCompatTheme_actionButtonStyle = 8749;
        public static final int AppCompatTheme_actionDropDownStyle = 8750;
        public static final int AppCompatTheme_actionMenuTextAppearance = 8751;
        public static final int AppCompatTheme_actionMenuTextColor = 8752;
        public static final int AppCompatTheme_actionModeBackground = 8753;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 8754;
        public static final int AppCompatTheme_actionModeCloseDrawable = 8755;
        public static final int AppCompatTheme_actionModeCopyDrawable = 8756;
        public static final int AppCompatTheme_actionModeCutDrawable = 8757;
        public static final int AppCompatTheme_actionModeFindDrawable = 8758;
        public static final int AppCompatTheme_actionModePasteDrawable = 8759;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 8760;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 8761;
        public static final int AppCompatTheme_actionModeShareDrawable = 8762;
        public static final int AppCompatTheme_actionModeSplitBackground = 8763;
        public static final int AppCompatTheme_actionModeStyle = 8764;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 8765;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 8766;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 8767;
        public static final int AppCompatTheme_activityChooserViewStyle = 8768;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 8769;
        public static final int AppCompatTheme_alertDialogCenterButtons = 8770;
        public static final int AppCompatTheme_alertDialogStyle = 8771;
        public static final int AppCompatTheme_alertDialogTheme = 8772;
        /**
         * The android_ prefix does not keep platform attributes together. These two sit between
         * alertDialogTheme and autoCompleteTextViewStyle, because "an" falls between "al" and
         * "au".
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 8773;
        public static final int AppCompatTheme_android_windowIsFloating = 8774;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 8775;
        public static final int AppCompatTheme_borderlessButtonStyle = 8776;
        public static final int AppCompatTheme_buttonBarButtonStyle = 8777;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 8778;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 8779;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 8780;
        public static final int AppCompatTheme_buttonBarStyle = 8781;
        public static final int AppCompatTheme_buttonStyle = 8782;
        public static final int AppCompatTheme_buttonStyleSmall = 8783;
        public static final int AppCompatTheme_checkboxStyle = 8784;
        public static final int AppCompatTheme_checkedTextViewStyle = 8785;
        public static final int AppCompatTheme_colorAccent = 8786;
        public static final int AppCompatTheme_colorBackgroundFloating = 8787;
        public static final int AppCompatTheme_colorButtonNormal = 8788;
        public static final int AppCompatTheme_colorControlActivated = 8789;
        public static final int AppCompatTheme_colorControlHighlight = 8790;
        public static final int AppCompatTheme_colorControlNormal = 8791;
        public static final int AppCompatTheme_colorError = 8792;
        public static final int AppCompatTheme_colorPrimary = 8793;
        public static final int AppCompatTheme_colorPrimaryDark = 8794;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 8795;
        public static final int AppCompatTheme_controlBackground = 8796;
        public static final int AppCompatTheme_dialogCornerRadius = 8797;
        public static final int AppCompatTheme_dialogPreferredPadding = 8798;
        public static final int AppCompatTheme_dialogTheme = 8799;
        public static final int AppCompatTheme_dividerHorizontal = 8800;
        public static final int AppCompatTheme_dividerVertical = 8801;
        public static final int AppCompatTheme_dropDownListViewStyle = 8802;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 8803;
        public static final int AppCompatTheme_editTextBackground = 8804;
        public static final int AppCompatTheme_editTextColor = 8805;
        public static final int AppCompatTheme_editTextStyle = 8806;
        public static final int AppCompatTheme_homeAsUpIndicator = 8807;
        public static final int AppCompatTheme_imageButtonStyle = 8808;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 8809;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 8810;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 8811;
        public static final int AppCompatTheme_listDividerAlertDialog = 8812;
        public static final int AppCompatTheme_listMenuViewStyle = 8813;
        public static final int AppCompatTheme_listPopupWindowStyle = 8814;
        public static final int AppCompatTheme_listPreferredItemHeight = 8815;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 8816;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 8817;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 8818;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 8819;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 8820;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 8821;
        public static final int AppCompatTheme_panelBackground = 8822;
        public static final int AppCompatTheme_panelMenuListTheme = 8823;
        public static final int AppCompatTheme_panelMenuListWidth = 8824;
        public static final int AppCompatTheme_popupMenuStyle = 8825;
        public static final int AppCompatTheme_popupWindowStyle = 8826;
        public static final int AppCompatTheme_radioButtonStyle = 8827;
        public static final int AppCompatTheme_ratingBarStyle = 8828;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 8829;
        public static final int AppCompatTheme_ratingBarStyleSmall = 8830;
        public static final int AppCompatTheme_searchViewStyle = 8831;
        public static final int AppCompatTheme_seekBarStyle = 8832;
        public static final int AppCompatTheme_selectableItemBackground = 8833;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 8834;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 8835;
        public static final int AppCompatTheme_spinnerStyle = 8836;
        public static final int AppCompatTheme_switchStyle = 8837;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 8838;
        public static final int AppCompatTheme_textAppearanceListItem = 8839;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 8840;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 8841;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 8842;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 8843;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 8844;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 8845;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 8846;
        public static final int AppCompatTheme_textColorSearchUrl = 8847;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 8848;
        public static final int AppCompatTheme_toolbarStyle = 8849;
        public static final int AppCompatTheme_tooltipForegroundColor = 8850;
        public static final int AppCompatTheme_tooltipFrameBackground = 8851;
        public static final int AppCompatTheme_viewInflaterClass = 8852;
        public static final int AppCompatTheme_windowActionBar = 8853;
        public static final int AppCompatTheme_windowActionBarOverlay = 8854;
        public static final int AppCompatTheme_windowActionModeOverlay = 8855;
        public static final int AppCompatTheme_windowFixedHeightMajor = 8856;
        public static final int AppCompatTheme_windowFixedHeightMinor = 8857;
        public static final int AppCompatTheme_windowFixedWidthMajor = 8858;
        public static final int AppCompatTheme_windowFixedWidthMinor = 8859;
        public static final int AppCompatTheme_windowMinWidthMajor = 8860;
        public static final int AppCompatTheme_windowMinWidthMinor = 8861;
        public static final int AppCompatTheme_windowNoTitle = 8862;
        public static final int AspectRatioFrameLayout_resize_mode = 8863;
        /**
         * The double underscore in tw__ is part of the name as written. It does not act as an
         * extra group separator.
         */
        public static final int AspectRatioFrameLayout_tw__frame_layout_aspect_ratio = 8864;
        public static final int AspectRatioFrameLayout_tw__frame_layout_dimension_to_adjust = 8865;
        public static final int AutoScaleTextView_minTextSize = 8866;
        public static final int Badge_backgroundColor = 8867;
        public static final int Badge_badgeGravity = 8868;
        public static final int Badge_badgeTextColor = 8869;
        public static final int Badge_maxCharacterCount = 8870;
        public static final int Badge_number = 8871;
        public static final int BottomAppBar_backgroundTint = 8872;
        public static final int BottomAppBar_elevation = 8873;
        public static final int BottomAppBar_fabAlignmentMode = 8874;
        public static final int BottomAppBar_fabAnimationMode = 8875;
        public static final int BottomAppBar_fabCradleMargin = 8876;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 8877;
        public static final int BottomAppBar_fabCradleVerticalOffset = 8878;
        public static final int BottomAppBar_hideOnScroll = 8879;
        public static final int BottomNavigationView_backgroundTint = 8880;
        public static final int BottomNavigationView_elevation = 8881;
        public static final int BottomNavigationView_itemBackground = 8882;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 8883;
        public static final int BottomNavigationView_itemIconSize = 8884;
        public static final int BottomNavigationView_itemIconTint = 8885;
        public static final int BottomNavigationView_itemRippleColor = 8886;
        public static final int BottomNavigationView_itemTextAppearanceActive = 8887;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 8888;
        public static final int BottomNavigationView_itemTextColor = 8889;
        public static final int BottomNavigationView_labelVisibilityMode = 8890;
        public static final int BottomNavigationView_menu = 8891;
        public static final int BottomSheetBehavior_Layout_android_elevation = 8892;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 8893;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 8894;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 8895;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 8896;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 8897;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 8898;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 8899;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 8900;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 8901;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 8902;
        public static final int ButtonBarLayout_allowStacking = 8903;
        public static final int CardView_android_minHeight = 8904;
        public static final int CardView_android_minWidth = 8905;
        public static final int CardView_cardBackgroundColor = 8906;
        public static final int CardView_cardCornerRadius = 8907;
        public static final int CardView_cardElevation = 8908;
        public static final int CardView_cardMaxElevation = 8909;
        public static final int CardView_cardPreventCornerOverlap = 8910;
        public static final int CardView_cardUseCompatPadding = 8911;
        public static final int CardView_contentPadding = 8912;
        public static final int CardView_contentPaddingBottom = 8913;
        public static final int CardView_contentPaddingLeft = 8914;
        public static final int CardView_contentPaddingRight = 8915;
        public static final int CardView_contentPaddingTop = 8916;
        /**
         * The Chip group runs from 8917 to 8950, which is 34 entries and the last value before the
         * gap.
         */
        public static final int Chip_android_checkable = 8917;
        public static final int Chip_android_ellipsize = 8918;
        public static final int Chip_android_maxWidth = 8919;
        public static final int Chip_android_text = 8920;
        public static final int Chip_android_textAppearance = 8921;
        public static final int Chip_android_textColor = 8922;
        public static final int Chip_checkedIcon = 8923;
        public static final int Chip_checkedIconEnabled = 8924;
        public static final int Chip_checkedIconVisible = 8925;
        public static final int Chip_chipBackgroundColor = 8926;
        public static final int Chip_chipCornerRadius = 8927;
        public static final int Chip_chipEndPadding = 8928;
        public static final int Chip_chipIcon = 8929;
        public static final int Chip_chipIconEnabled = 8930;
        public static final int Chip_chipIconSize = 8931;
        public static final int Chip_chipIconTint = 8932;
        public static final int Chip_chipIconVisible = 8933;
        public static final int Chip_chipMinHeight = 8934;
        public static final int Chip_chipMinTouchTargetSize = 8935;
        public static final int Chip_chipStartPadding = 8936;
        public static final int Chip_chipStrokeColor = 8937;
        public static final int Chip_chipStrokeWidth = 8938;
        public static final int Chip_chipSurfaceColor = 8939;
        public static final int Chip_closeIcon = 8940;
        public static final int Chip_closeIconEnabled = 8941;
        public static final int Chip_closeIconEndPadding = 8942;
        public static final int Chip_closeIconSize = 8943;
        public static final int Chip_closeIconStartPadding = 8944;
        public static final int Chip_closeIconTint = 8945;
        public static final int Chip_closeIconVisible = 8946;
        public static final int Chip_ensureMinTouchTargetSize = 8947;
        public static final int Chip_hideMotionSpec = 8948;
        public static final int Chip_iconEndPadding = 8949;
        public static final int Chip_iconStartPadding = 8950;
        /**
         * ChipGroup starts at 8957, not 8951. No constant here uses 8951 through 8956. This group
         * is also declared after Chip_, even though "ChipGroup" compares lower ('G' is below '_').
         * Neither position nor name order is a strict rule in this file, so look up entries by
         * name only.
         */
        public static final int ChipGroup_checkedChip = 8957;
        public static final int ChipGroup_chipSpacing = 8958;
        public static final int ChipGroup_chipSpacingHorizontal = 8959;
        public static final int ChipGroup_chipSpacingVertical = 8960;
        public static final int ChipGroup_singleLine = 8961;
        public static final int ChipGroup_singleSelection = 8962;
    }

}
