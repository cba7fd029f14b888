package com.melrilix.common;

/**
 * Holds int constants only. Every field is static final int with a literal initializer, so each is
 * a compile-time constant that Java copies into any class reading it. A changed number therefore
 * takes effect elsewhere only once those reading classes are recompiled as well.
 */
public final class R2 {
  /**
   * Because these are constant expressions, they can be used as switch case labels and annotation
   * arguments, where a non-final field would not compile. Each number in this class appears once.
   * Two fields sharing a value would become duplicate case labels in any switch that lists both.
   */
  public static final class styleable {
    /**
     * Fields are listed by name, not by value. This one holds 5640, one past the last ActionBar_
     * entry (5639), so it follows that whole group numerically even though it is listed above it.
     */
    public static final int ActionBarLayout_android_layout_gravity = 5640;
    /**
     * The ActionBar_ values rise by one in name order, 29 fields from 5611 to 5639. An entry
     * inserted into the group would have to shift every later value to keep that step.
     */
    public static final int ActionBar_background = 5611;
    public static final int ActionBar_backgroundSplit = 5612;
    public static final int ActionBar_backgroundStacked = 5613;
    public static final int ActionBar_contentInsetEnd = 5614;
    public static final int ActionBar_contentInsetEndWithActions = 5615;
    public static final int ActionBar_contentInsetLeft = 5616;
    public static final int ActionBar_contentInsetRight = 5617;
    public static final int ActionBar_contentInsetStart = 5618;
    public static final int ActionBar_contentInsetStartWithNavigation = 5619;
    public static final int ActionBar_customNavigationLayout = 5620;
    public static final int ActionBar_displayOptions = 5621;
    public static final int ActionBar_divider = 5622;
    public static final int ActionBar_elevation = 5623;
    public static final int ActionBar_height = 5624;
    public static final int ActionBar_hideOnContentScroll = 5625;
    public static final int ActionBar_homeAsUpIndicator = 5626;
    public static final int ActionBar_homeLayout = 5627;
    public static final int ActionBar_icon = 5628;
    public static final int ActionBar_indeterminateProgressStyle = 5629;
    public static final int ActionBar_itemPadding = 5630;
    public static final int ActionBar_logo = 5631;
    public static final int ActionBar_navigationMode = 5632;
    public static final int ActionBar_popupTheme = 5633;
    public static final int ActionBar_progressBarPadding = 5634;
    public static final int ActionBar_progressBarStyle = 5635;
    public static final int ActionBar_subtitle = 5636;
    public static final int ActionBar_subtitleTextStyle = 5637;
    public static final int ActionBar_title = 5638;
    public static final int ActionBar_titleTextStyle = 5639;
    /**
     * 5641 continues directly from ActionBarLayout_android_layout_gravity at 5640, so numbering
     * runs across group prefixes without a gap here.
     */
    public static final int ActionMenuItemView_android_minWidth = 5641;
    public static final int ActionMode_background = 5642;
    public static final int ActionMode_backgroundSplit = 5643;
    public static final int ActionMode_closeItemLayout = 5644;
    public static final int ActionMode_height = 5645;
    public static final int ActionMode_subtitleTextStyle = 5646;
    public static final int ActionMode_titleTextStyle = 5647;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5648;
    public static final int ActivityChooserView_initialActivityCount = 5649;
    public static final int AlertDialog_android_layout = 5650;
    public static final int AlertDialog_buttonIconDimen = 5651;
    public static final int AlertDialog_buttonPanelSideLayout = 5652;
    public static final int AlertDialog_listItemLayout = 5653;
    public static final int AlertDialog_listLayout = 5654;
    public static final int AlertDialog_multiChoiceItemLayout = 5655;
    public static final int AlertDialog_showTitle = 5656;
    public static final int AlertDialog_singleChoiceItemLayout = 5657;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 5658;
    public static final int AnimatedStateListDrawableCompat_android_dither = 5659;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5660;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5661;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5662;
    public static final int AnimatedStateListDrawableCompat_android_visible = 5663;
    public static final int AnimatedStateListDrawableItem_android_drawable = 5664;
    public static final int AnimatedStateListDrawableItem_android_id = 5665;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 5666;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 5667;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 5668;
    public static final int AnimatedStateListDrawableTransition_android_toId = 5669;
    /**
     * These four values, 5678 to 5681, come after the ten AppBarLayout_ fields listed below them
     * (5670 to 5677). Numeric order follows the group prefix, not the line order in this file.
     */
    public static final int AppBarLayoutStates_state_collapsed = 5678;
    public static final int AppBarLayoutStates_state_collapsible = 5679;
    public static final int AppBarLayoutStates_state_liftable = 5680;
    public static final int AppBarLayoutStates_state_lifted = 5681;
    /**
     * 5670 continues from AnimatedStateListDrawableTransition_android_toId at 5669.
     */
    public static final int AppBarLayout_android_background = 5670;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 5671;
    /**
     * This pair is listed among the AppBarLayout_ fields but takes 5682 and 5683, after the
     * AppBarLayoutStates_ block. A lookup must go by name, never by the position of a line.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 5682;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5683;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 5672;
    public static final int AppBarLayout_elevation = 5673;
    public static final int AppBarLayout_expanded = 5674;
    public static final int AppBarLayout_liftOnScroll = 5675;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 5676;
    public static final int AppBarLayout_statusBarForeground = 5677;
    /**
     * Numbering resumes at 5684, one past AppBarLayout_Layout_layout_scrollInterpolator.
     */
    public static final int AppCompatImageView_android_src = 5684;
    public static final int AppCompatImageView_srcCompat = 5685;
    public static final int AppCompatImageView_tint = 5686;
    public static final int AppCompatImageView_tintMode = 5687;
    public static final int AppCompatSeekBar_android_thumb = 5688;
    public static final int AppCompatSeekBar_tickMark = 5689;
    public static final int AppCompatSeekBar_tickMarkTint = 5690;
    public static final int AppCompatSeekBar_tickMarkTintMode = 5691;
    public static final int AppCompatTextHelper_android_drawableBottom = 5692;
    public static final int AppCompatTextHelper_android_drawableEnd = 5693;
    public static final int AppCompatTextHelper_android_drawableLeft = 5694;
    public static final int AppCompatTextHelper_android_drawableRight = 5695;
    public static final int AppCompatTextHelper_android_drawableStart = 5696;
    public static final int AppCompatTextHelper_android_drawableTop = 5697;
    public static final int AppCompatTextHelper_android_textAppearance = 5698;
    public static final int AppCompatTextView_android_textAppearance = 5699;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 5700;
    public static final int AppCompatTextView_autoSizeMinTextSize = 5701;
    public static final int AppCompatTextView_autoSizePresetSizes = 5702;
    public static final int AppCompatTextView_autoSizeStepGranularity = 5703;
    public static final int AppCompatTextView_autoSizeTextType = 5704;
    public static final int AppCompatTextView_drawableBottomCompat = 5705;
    public static final int AppCompatTextView_drawableEndCompat = 5706;
    public static final int AppCompatTextView_drawableLeftCompat = 5707;
    public static final int AppCompatTextView_drawableRightCompat = 5708;
    public static final int AppCompatTextView_drawableStartCompat = 5709;
    public static final int AppCompatTextView_drawableTint = 5710;
    public static final int AppCompatTextView_drawableTintMode = 5711;
    public static final int AppCompatTextView_drawableTopCompat = 5712;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 5713;
    public static final int AppCompatTextView_fontFamily = 5714;
    public static final int AppCompatTextView_fontVariationSettings = 5715;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 5716;
    public static final int AppCompatTextView_lineHeight = 5717;
    public static final int AppCompatTextView_textAllCaps = 5718;
    public static final int AppCompatTextView_textLocale = 5719;
    public static final int AppCompatTheme_actionBarDivider = 5720;
    public static final int AppCompatTheme_actionBarItemBackground = 5721;
    public static final int AppCompatTheme_actionBarPopupTheme = 5722;
    public static final int AppCompatTheme_actionBarSize = 5723;
    public static final int AppCompatTheme_actionBarSplitStyle = 5724;
    public static final int AppCompatTheme_actionBarStyle = 5725;
    public static final int AppCompatTheme_actionBarTabBarStyle = 5726;
    public static final int AppCompatTheme_actionBarTabStyle = 5727;
    public static final int AppCompatTheme_actionBarTabTextStyle = 5728;
    public static final int AppCompatTheme_actionBarTheme = 5729;
    public static final int AppCompatTheme_actionBarWidgetTheme = 5730;
    public static final int AppCompatTheme_actionButtonStyle = 5731;
    public static final int AppCompatTheme_actionDropDownStyle = 5732;
    public static final int AppCompatTheme_actionMenuTextAppearance = 5733;
    public static final int AppCompatTheme_actionMenuTextColor = 5734;
    public static final int AppCompatTheme_actionModeBackground = 5735;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 5736;
    public static final int AppCompatTheme_actionModeCloseDrawable = 5737;
    public static final int AppCompatTheme_actionModeCopyDrawable = 5738;
    public static final int AppCompatTheme_actionModeCutDrawable = 5739;
    public static final int AppCompatTheme_actionModeFindDrawable = 5740;
    public static final int AppCompatTheme_actionModePasteDrawable = 5741;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 5742;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 5743;
    public static final int AppCompatTheme_actionModeShareDrawable = 5744;
    public static final int AppCompatTheme_actionModeSplitBackground = 5745;
    public static final int AppCompatTheme_actionModeStyle = 5746;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 5747;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 5748;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 5749;
    public static final int AppCompatTheme_activityChooserViewStyle = 5750;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5751;
    public static final int AppCompatTheme_alertDialogCenterButtons = 5752;
    public static final int AppCompatTheme_alertDialogStyle = 5753;
    public static final int AppCompatTheme_alertDialogTheme = 5754;
    public static final int AppCompatTheme_android_windowAnimationStyle = 5755;
    public static final int AppCompatTheme_android_windowIsFloating = 5756;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 5757;
    public static final int AppCompatTheme_borderlessButtonStyle = 5758;
    public static final int AppCompatTheme_buttonBarButtonStyle = 5759;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5760;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5761;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5762;
    public static final int AppCompatTheme_buttonBarStyle = 5763;
    public static final int AppCompatTheme_buttonStyle = 5764;
    public static final int AppCompatTheme_buttonStyleSmall = 5765;
    public static final int AppCompatTheme_checkboxStyle = 5766;
    public static final int AppCompatTheme_checkedTextViewStyle = 5767;
    public static final int AppCompatTheme_colorAccent = 5768;
    public static final int AppCompatTheme_colorBackgroundFloating = 5769;
    public static final int AppCompatTheme_colorButtonNormal = 5770;
    public static final int AppCompatTheme_colorControlActivated = 5771;
    public static final int AppCompatTheme_colorControlHighlight = 5772;
    public static final int AppCompatTheme_colorControlNormal = 5773;
    public static final int AppCompatTheme_colorError = 5774;
    public static final int AppCompatTheme_colorPrimary = 5775;
    public static final int AppCompatTheme_colorPrimaryDark = 5776;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 5777;
    public static final int AppCompatTheme_controlBackground = 5778;
    public static final int AppCompatTheme_dialogCornerRadius = 5779;
    public static final int AppCompatTheme_dialogPreferredPadding = 5780;
    public static final int AppCompatTheme_dialogTheme = 5781;
    public static final int AppCompatTheme_dividerHorizontal = 5782;
    public static final int AppCompatTheme_dividerVertical = 5783;
    public static final int AppCompatTheme_dropDownListViewStyle = 5784;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5785;
    public static final int AppCompatTheme_editTextBackground = 5786;
    public static final int AppCompatTheme_editTextColor = 5787;
    public static final int AppCompatTheme_editTextStyle = 5788;
    public static final int AppCompatTheme_homeAsUpIndicator = 5789;
    public static final int AppCompatTheme_imageButtonStyle = 5790;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5791;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5792;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5793;
    public static final int AppCompatTheme_listDividerAlertDialog = 5794;
    public static final int AppCompatTheme_listMenuViewStyle = 5795;
    public static final int AppCompatTheme_listPopupWindowStyle = 5796;
    public static final int AppCompatTheme_listPreferredItemHeight = 5797;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 5798;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 5799;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5800;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5801;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 5802;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 5803;
    public static final int AppCompatTheme_panelBackground = 5804;
    public static final int AppCompatTheme_panelMenuListTheme = 5805;
    public static final int AppCompatTheme_panelMenuListWidth = 5806;
    public static final int AppCompatTheme_popupMenuStyle = 5807;
    public static final int AppCompatTheme_popupWindowStyle = 5808;
    public static final int AppCompatTheme_radioButtonStyle = 5809;
    public static final int AppCompatTheme_ratingBarStyle = 5810;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 5811;
    public static final int AppCompatTheme_ratingBarStyleSmall = 5812;
    public static final int AppCompatTheme_searchViewStyle = 5813;
    public static final int AppCompatTheme_seekBarStyle = 5814;
    public static final int AppCompatTheme_selectableItemBackground = 5815;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5816;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 5817;
    public static final int AppCompatTheme_spinnerStyle = 5818;
    public static final int AppCompatTheme_switchStyle = 5819;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5820;
    public static final int AppCompatTheme_textAppearanceListItem = 5821;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 5822;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 5823;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5824;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5825;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5826;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5827;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 5828;
    public static final int AppCompatTheme_textColorSearchUrl = 5829;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5830;
    public static final int AppCompatTheme_toolbarStyle = 5831;
    public static final int AppCompatTheme_tooltipForegroundColor = 5832;
    public static final int AppCompatTheme_tooltipFrameBackground = 5833;
    public static final int AppCompatTheme_viewInflaterClass = 5834;
    public static final int AppCompatTheme_windowActionBar = 5835;
    public static final int AppCompatTheme_windowActionBarOverlay = 5836;
    public static final int AppCompatTheme_windowActionModeOverlay = 5837;
    public static final int AppCompatTheme_windowFixedHeightMajor = 5838;
    public static final int AppCompatTheme_windowFixedHeightMinor = 5839;
    public static final int AppCompatTheme_windowFixedWidthMajor = 5840;
    public static final int AppCompatTheme_windowFixedWidthMinor = 5841;
    public static final int AppCompatTheme_windowMinWidthMajor = 5842;
    public static final int AppCompatTheme_windowMinWidthMinor = 5843;
    public static final int AppCompatTheme_windowNoTitle = 5844;
    /**
     * The AppCompatTheme_ group ends at 5844 and this single field takes the next value, 5845.
     */
    public static final int AutoScaleTextView_minTextSize = 5845;
    public static final int Badge_backgroundColor = 5846;
    public static final int Badge_badgeGravity = 5847;
    public static final int Badge_badgeTextColor = 5848;
    public static final int Badge_maxCharacterCount = 5849;
    public static final int Badge_number = 5850;
    public static final int BottomAppBar_backgroundTint = 5851;
    public static final int BottomAppBar_elevation = 5852;
    public static final int BottomAppBar_fabAlignmentMode = 5853;
    public static final int BottomAppBar_fabAnimationMode = 5854;
    public static final int BottomAppBar_fabCradleMargin = 5855;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5856;
    public static final int BottomAppBar_fabCradleVerticalOffset = 5857;
    public static final int BottomAppBar_hideOnScroll = 5858;
    public static final int BottomNavigationView_backgroundTint = 5859;
    public static final int BottomNavigationView_elevation = 5860;
    public static final int BottomNavigationView_itemBackground = 5861;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5862;
    public static final int BottomNavigationView_itemIconSize = 5863;
    public static final int BottomNavigationView_itemIconTint = 5864;
    public static final int BottomNavigationView_itemRippleColor = 5865;
    public static final int BottomNavigationView_itemTextAppearanceActive = 5866;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 5867;
    public static final int BottomNavigationView_itemTextColor = 5868;
    public static final int BottomNavigationView_labelVisibilityMode = 5869;
    public static final int BottomNavigationView_menu = 5870;
    public static final int BottomSheetBehavior_Layout_android_elevation = 5871;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 5872;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5873;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5874;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5875;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 5876;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5877;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5878;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5879;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 5880;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5881;
    public static final int ButtonBarLayout_allowStacking = 5882;
    public static final int CardView_android_minHeight = 5883;
    public static final int CardView_android_minWidth = 5884;
    public static final int CardView_cardBackgroundColor = 5885;
    public static final int CardView_cardCornerRadius = 5886;
    public static final int CardView_cardElevation = 5887;
    public static final int CardView_cardMaxElevation = 5888;
    public static final int CardView_cardPreventCornerOverlap = 5889;
    public static final int CardView_cardUseCompatPadding = 5890;
    public static final int CardView_contentPadding = 5891;
    public static final int CardView_contentPaddingBottom = 5892;
    public static final int CardView_contentPaddingLeft = 5893;
    public static final int CardView_contentPaddingRight = 5894;
    public static final int CardView_contentPaddingTop = 5895;
    /**
     * ChipGroup_ is listed before Chip_, yet its values 5936 to 5941 sit numerically after the
     * Chip_ fields starting at 5896. Name order and number order disagree here too.
     */
    public static final int ChipGroup_checkedChip = 5936;
    public static final int ChipGroup_chipSpacing = 5937;
    public static final int ChipGroup_chipSpacingHorizontal = 5938;
    public static final int ChipGroup_chipSpacingVertical = 5939;
    public static final int ChipGroup_singleLine = 5940;
    public static final int ChipGroup_singleSelection = 5941;
    /**
     * Chip_ starts at 5896, one past CardView_contentPaddingTop at 5895, and rises by one through
     * Chip_chipSurfaceColor at 5918.
     */
    public static final int Chip_android_checkable = 5896;
    public static final int Chip_android_ellipsize = 5897;
    public static final int Chip_android_maxWidth = 5898;
    public static final int Chip_android_text = 5899;
    public static final int Chip_android_textAppearance = 5900;
    public static final int Chip_android_textColor = 5901;
    public static final int Chip_checkedIcon = 5902;
    public static final int Chip_checkedIconEnabled = 5903;
    public static final int Chip_checkedIconVisible = 5904;
    public static final int Chip_chipBackgroundColor = 5905;
    public static final int Chip_chipCornerRadius = 5906;
    public static final int Chip_chipEndPadding = 5907;
    public static final int Chip_chipIcon = 5908;
    public static final int Chip_chipIconEnabled = 5909;
    public static final int Chip_chipIconSize = 5910;
    public static final int Chip_chipIconTint = 5911;
    public static final int Chip_chipIconVisible = 5912;
    public static final int Chip_chipMinHeight = 5913;
    public static final int Chip_chipMinTouchTargetSize = 5914;
    public static final int Chip_chipStartPadding = 5915;
    public static final int Chip_chipStrokeColor = 5916;
    public static final int Chip_chipStrokeWidth = 5917;
    public static final int Chip_chipSurfaceColor = 5918;
  }
}
