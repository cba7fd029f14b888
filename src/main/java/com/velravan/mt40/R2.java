/*
 * Holds only int constants, split into ten nested classes by kind of resource (styleable, style,
 * layout, drawable, id, dimen, color, anim, array, attr), with no methods and no state. Each field
 * is static final and set from a literal, so Java treats it as a constant variable. Code that
 * names one gets the literal copied into its own class, and may use it as an annotation argument
 * or a switch case label. No value of one nested class reappears in another; the values run from
 * anim's 1 up to id's 10225. Within a class, values rise with the character order of the names in
 * every run checked, while line order sometimes differs.
 */
package com.velravan.mt40;

/**
 * Resource constants of the styleable attributes of views.
 */
public final class R2 {
    /**
     * Index constants whose names join a group name and an attribute name with an underscore, such
     * as ActionBar_background. In the runs traced here, values rise first by group name and then
     * by attribute name, compared by character code. So ActionBar (8629 to 8657) comes before
     * ActionBarLayout (8658), even though the ActionBarLayout line is written first. Values span
     * 8629 to 10045. Because each is inlined where it is used, changing one here reaches only the
     * classes that are built again against it.
     */
    public static final class styleable {
        /**
         * Written above the ActionBar entries but valued 8658, one past ActionBar_titleTextStyle
         * at 8657. A value here follows where the name falls in character order, not where its
         * line sits, so reordering lines changes no number and a new entry cannot be numbered by
         * looking at the line above it.
         */
        public static final int ActionBarLayout_android_layout_gravity = 8658;
        /**
         * ActionBar holds 29 consecutive values, 8629 through 8657, in character order of the
         * attribute part: background, backgroundSplit and backgroundStacked, then six contentInset
         * entries at 8632 to 8637. Toolbar has the same six contentInset suffixes at 9965 to 9970.
         * ActionBar_contentInsetStart (8636) and Toolbar_contentInsetStart (9969) are therefore
         * different numbers and cannot stand in for each other.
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
         * A one-entry group at 8659, between ActionBarLayout (8658) and ActionMode (8660). The
         * android_ prefix belongs to the attribute part of the name and sorts with it.
         * CardView_android_minWidth (8905), ConstraintLayout_Layout_android_minWidth (8995) and
         * ConstraintSet_android_minWidth (9068) share the suffix but hold other values.
         */
        public static final int ActionMenuItemView_android_minWidth = 8659;
        /**
         * ActionMode takes 8660 to 8665. Its background, backgroundSplit, height,
         * subtitleTextStyle and titleTextStyle also occur under ActionBar at 8629, 8630, 8642,
         * 8655 and 8657. Only the group prefix tells each pair apart, so a lookup by suffix alone
         * would pick the wrong constant.
         */
        public static final int ActionMode_background = 8660;
        public static final int ActionMode_backgroundSplit = 8661;
        public static final int ActionMode_closeItemLayout = 8662;
        public static final int ActionMode_height = 8663;
        public static final int ActionMode_subtitleTextStyle = 8664;
        public static final int ActionMode_titleTextStyle = 8665;
        /**
         * Two entries at 8666 and 8667, directly after ActionMode_titleTextStyle at 8665, in
         * character order of their suffixes.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 8666;
        public static final int ActivityChooserView_initialActivityCount = 8667;
        /**
         * AlertDialog occupies 8668 to 8675. android_layout comes first because android_ sorts
         * before buttonIconDimen, and singleChoiceItemLayout comes last. The attr class has its
         * own multiChoiceItemLayout (0x2ba) and singleChoiceItemLayout (0x358), which are separate
         * from AlertDialog_multiChoiceItemLayout (8673) and AlertDialog_singleChoiceItemLayout
         * (8675).
         */
        public static final int AlertDialog_android_layout = 8668;
        public static final int AlertDialog_buttonIconDimen = 8669;
        public static final int AlertDialog_buttonPanelSideLayout = 8670;
        public static final int AlertDialog_listItemLayout = 8671;
        public static final int AlertDialog_listLayout = 8672;
        public static final int AlertDialog_multiChoiceItemLayout = 8673;
        public static final int AlertDialog_showTitle = 8674;
        public static final int AlertDialog_singleChoiceItemLayout = 8675;
        /**
         * Six android_ attributes at 8676 to 8681. StateListDrawable lists the same six suffixes,
         * constantSize through visible, at 9764 to 9769. The two runs keep the same internal order
         * and sit 1088 apart, but that distance belongs to these entries only; it is no rule for
         * numbering others.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 8676;
        public static final int AnimatedStateListDrawableCompat_android_dither = 8677;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 8678;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 8679;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 8680;
        public static final int AnimatedStateListDrawableCompat_android_visible = 8681;
        /**
         * Item takes 8682 and 8683 and Transition takes 8684 to 8687, after Compat in group-name
         * order (Compat, Item, Transition). Item_android_drawable (8682),
         * Transition_android_drawable (8684) and StateListDrawableItem_android_drawable (9770)
         * share a suffix but have three different values.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 8682;
        public static final int AnimatedStateListDrawableItem_android_id = 8683;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 8684;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 8685;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 8686;
        public static final int AnimatedStateListDrawableTransition_android_toId = 8687;
        /**
         * AppBarLayoutStates is written before AppBarLayout, but its values, 8696 to 8699, follow
         * AppBarLayout_statusBarForeground (8695). The group AppBarLayout is a prefix of
         * AppBarLayoutStates and so sorts first. Uppercase S (83) sorts below underscore (95),
         * which puts States ahead of AppBarLayout_Layout. The attr entries state_collapsed,
         * state_collapsible, state_liftable and state_lifted (0x36a, 0x36b, 0x36d, 0x36e) are
         * separate numbers.
         */
        public static final int AppBarLayoutStates_state_collapsed = 8696;
        public static final int AppBarLayoutStates_state_collapsible = 8697;
        public static final int AppBarLayoutStates_state_liftable = 8698;
        public static final int AppBarLayoutStates_state_lifted = 8699;
        /**
         * AppBarLayout_Layout closes the AppBarLayout family at 8700 and 8701, even though its two
         * lines precede the base group. Traced in value order: statusBarForeground at 8695, the
         * four States entries at 8696 to 8699, layout_scrollFlags at 8700,
         * layout_scrollInterpolator at 8701, then AppCompatImageView_android_src at 8702.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 8700;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 8701;
        /**
         * The base AppBarLayout group, 8688 to 8695, begins one past
         * AnimatedStateListDrawableTransition_android_toId (8687). AppBarLayout_elevation (8691)
         * is one of several elevation indexes. ActionBar uses 8641, BottomAppBar 8873,
         * BottomNavigationView 8881, ExtendedFloatingActionButton 9167, FloatingActionButton 9177
         * and SnackbarLayout 9757, and no two are equal.
         */
        public static final int AppBarLayout_android_background = 8688;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 8689;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 8690;
        public static final int AppBarLayout_elevation = 8691;
        public static final int AppBarLayout_expanded = 8692;
        public static final int AppBarLayout_liftOnScroll = 8693;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 8694;
        public static final int AppBarLayout_statusBarForeground = 8695;
        /**
         * AppCompatImageView (8702 to 8705) pairs android_src with srcCompat, tint and tintMode.
         * The attr class repeats srcCompat, tint and tintMode at 0x362, 0x3d6 and 0x3d7. Those are
         * attribute constants of their own, not these group indexes, so the two sets cannot be
         * swapped.
         */
        public static final int AppCompatImageView_android_src = 8702;
        public static final int AppCompatImageView_srcCompat = 8703;
        public static final int AppCompatImageView_tint = 8704;
        public static final int AppCompatImageView_tintMode = 8705;
        /**
         * AppCompatSeekBar takes 8706 to 8709. Its tickMark, tickMarkTint and tickMarkTintMode
         * have attr twins at 0x3d2 to 0x3d4. AppCompatSeekBar_android_thumb (8706) and
         * SwitchCompat_android_thumb (9846) share a suffix but not a value.
         */
        public static final int AppCompatSeekBar_android_thumb = 8706;
        public static final int AppCompatSeekBar_tickMark = 8707;
        public static final int AppCompatSeekBar_tickMarkTint = 8708;
        public static final int AppCompatSeekBar_tickMarkTintMode = 8709;
        /**
         * AppCompatTextHelper holds seven indexes, 8710 to 8716: the six android_drawable sides
         * sorted Bottom, End, Left, Right, Start, Top, then android_textAppearance. The next group
         * repeats android_textAppearance at 8717, exactly one higher, so the two sit next to each
         * other and are easy to confuse.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 8710;
        public static final int AppCompatTextHelper_android_drawableEnd = 8711;
        public static final int AppCompatTextHelper_android_drawableLeft = 8712;
        public static final int AppCompatTextHelper_android_drawableRight = 8713;
        public static final int AppCompatTextHelper_android_drawableStart = 8714;
        public static final int AppCompatTextHelper_android_drawableTop = 8715;
        public static final int AppCompatTextHelper_android_textAppearance = 8716;
        /**
         * AppCompatTextView spans 8717 to 8737, 21 values. Its drawable*Compat entries (8723 to
         * 8727, then 8730) are split by drawableTint and drawableTintMode at 8728 and 8729,
         * because Tint sorts before Top at i against o. textAllCaps here (8736) differs from
         * TextAppearance_textAllCaps (9901) and from attr textAllCaps (0x3af).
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
         * AppCompatTheme is the largest group in this class, 125 values from actionBarDivider at
         * 8738 to windowNoTitle at 8862. Its last ten, windowActionBar through windowNoTitle (8853
         * to 8862), match the attr run 0x416 to 0x41f in name and order, but the numbers differ.
         * For example, AppCompatTheme_windowNoTitle is 8862 and attr windowNoTitle is 0x41f, which
         * is 1055.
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
         * The two android_ entries land between alertDialogTheme (8772) and
         * autoCompleteTextViewStyle (8775) because names are compared character by character.
         * alertDialogTheme precedes android_ at the second letter (l before n), and android_
         * precedes autoComplete at the second letter (n before u).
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
        /**
         * colorAccent through colorSwitchThumbNormal take 8786 to 8795. The color class has its
         * own colorAccent at 1120. That is a different number in a different nested class, so a
         * reference resolves to one or the other only by the class it names.
         */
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
        /**
         * The listPreferredItem entries, 8815 to 8821, show the ordering on shared prefixes.
         * Height comes before HeightLarge and HeightSmall because a name that is a prefix of
         * another sorts first, and the four Padding sides follow as End, Left, Right, Start.
         */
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
        /**
         * The six fixed and minimum window sizes, 8856 to 8861, sort FixedHeight, FixedWidth,
         * MinWidth, with Major before Minor in each pair because a comes before i at the second
         * letter.
         */
        public static final int AppCompatTheme_windowFixedHeightMajor = 8856;
        public static final int AppCompatTheme_windowFixedHeightMinor = 8857;
        public static final int AppCompatTheme_windowFixedWidthMajor = 8858;
        public static final int AppCompatTheme_windowFixedWidthMinor = 8859;
        public static final int AppCompatTheme_windowMinWidthMajor = 8860;
        public static final int AppCompatTheme_windowMinWidthMinor = 8861;
        public static final int AppCompatTheme_windowNoTitle = 8862;
        /**
         * AspectRatioFrameLayout takes 8863 to 8865. Its resize_mode (8863) shares the suffix with
         * PlayerView_resize_mode (9602), StyledPlayerView_resize_mode (9824) and attr resize_mode
         * (0x310). Four distinct numbers carry that one suffix.
         */
        public static final int AspectRatioFrameLayout_resize_mode = 8863;
        public static final int AspectRatioFrameLayout_tw__frame_layout_aspect_ratio = 8864;
        public static final int AspectRatioFrameLayout_tw__frame_layout_dimension_to_adjust = 8865;
        /**
         * AutoScaleTextView has a single index, 8866. attr minTextSize is 0x2a2, which is a
         * separate constant with the same attribute name.
         */
        public static final int AutoScaleTextView_minTextSize = 8866;
        /**
         * Badge spans 8867 to 8871. Badge_number (8871) shares its suffix with attr number (0x2bf)
         * and array number (0x2c). The two fields named exactly number are legal only because they
         * sit in different nested classes. Badge_maxCharacterCount (8870) likewise pairs with attr
         * maxCharacterCount at 0x28a.
         */
        public static final int Badge_backgroundColor = 8867;
        public static final int Badge_badgeGravity = 8868;
        public static final int Badge_badgeTextColor = 8869;
        public static final int Badge_maxCharacterCount = 8870;
        public static final int Badge_number = 8871;
        /**
         * BottomAppBar occupies 8872 to 8879: backgroundTint and elevation, then five fab entries
         * sorted AlignmentMode, AnimationMode, CradleMargin, CradleRoundedCornerRadius,
         * CradleVerticalOffset, then hideOnScroll. The dimen class has its own
         * mtrl_bottomappbar_fab_cradle entries at 2110 to 2112, which are dimension constants, not
         * these indexes.
         */
        public static final int BottomAppBar_backgroundTint = 8872;
        public static final int BottomAppBar_elevation = 8873;
        public static final int BottomAppBar_fabAlignmentMode = 8874;
        public static final int BottomAppBar_fabAnimationMode = 8875;
        public static final int BottomAppBar_fabCradleMargin = 8876;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 8877;
        public static final int BottomAppBar_fabCradleVerticalOffset = 8878;
        public static final int BottomAppBar_hideOnScroll = 8879;
        /**
         * BottomNavigationView runs 8880 to 8891, with menu last. Toolbar_menu is 9974 and attr
         * menu is 0x2a1, so three distinct constants carry the menu name, each in its own context.
         */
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
        /**
         * BottomSheetBehavior_Layout holds 11 values, 8892 to 8902. android_elevation (8892) sorts
         * before backgroundTint at a against b. The behavior_ entries fall between backgroundTint
         * and shapeAppearance, and shapeAppearanceOverlay follows shapeAppearance because a prefix
         * sorts first.
         */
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
        /**
         * One index, 8903, between BottomSheetBehavior_Layout (ending at 8902) and CardView
         * (starting at 8904).
         */
        public static final int ButtonBarLayout_allowStacking = 8903;
        /**
         * CardView spans 8904 to 8916. contentPadding (8912) precedes its four sides Bottom, Left,
         * Right and Top (8913 to 8916) because the bare name is a prefix of each.
         * cardUseCompatPadding (8911) and FloatingActionButton_useCompatPadding (9189) name
         * similar settings but are separate numbers.
         */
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
         * Chip takes 40 values, 8917 to 8956, but its lines are split. 8917 to 8950 are written
         * here, ChipGroup's six lines come next, and Chip_rippleColor through
         * Chip_textStartPadding (8951 to 8956) follow. Each icon family lists its bare name first,
         * for example closeIcon (8940) before closeIconEnabled (8941) and closeIconVisible (8946).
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
         * ChipGroup's lines sit inside Chip's, but their values, 8957 to 8962, come after Chip's
         * last (textStartPadding, 8956), because Chip is a prefix of ChipGroup and sorts first.
         * ChipGroup_singleLine (8961) and ChipGroup_singleSelection (8962) have attr twins
         * singleLine (0x359) and singleSelection (0x35a) with other values.
         */
        public static final int ChipGroup_checkedChip = 8957;
        public static final int ChipGroup_chipSpacing = 8958;
        public static final int ChipGroup_chipSpacingHorizontal = 8959;
        public static final int ChipGroup_chipSpacingVertical = 8960;
        public static final int ChipGroup_singleLine = 8961;
        public static final int ChipGroup_singleSelection = 8962;

        /**
         * Chip resumes at 8951, one past Chip_iconStartPadding (8950) on the last Chip line before
         * ChipGroup. Only the ChipGroup lines separate the two halves, so a new Chip attribute's
         * value would follow its name's place among 8917 to 8956, not the line it is written on.
         */
        public static final int Chip_rippleColor = 8951;
        public static final int Chip_shapeAppearance = 8952;
        public static final int Chip_shapeAppearanceOverlay = 8953;
        public static final int Chip_showMotionSpec = 8954;
        public static final int Chip_textEndPadding = 8955;
        public static final int Chip_textStartPadding = 8956;
        /**
         * CircleImageView has four civ_ indexes, 8963 to 8966, directly after ChipGroup's last
         * value 8962; Chip and Circ compare h against i at the third letter.
         */
        public static final int CircleImageView_civ_border_color = 8963;
        public static final int CircleImageView_civ_border_overlay = 8964;
        public static final int CircleImageView_civ_border_width = 8965;
        public static final int CircleImageView_civ_fill_color = 8966;
        /**
         * CollapsingToolbarLayout_Layout is written first but numbered 8983 and 8984, after the
         * base group's toolbarId (8982). This follows the same prefix rule that places
         * AppBarLayout_Layout after AppBarLayout.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8983;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8984;
        /**
         * The base group covers 8967 to 8982, 16 values. The expandedTitleMargin family runs 8971
         * to 8975 with the bare name first and Bottom, End, Start and Top after it.
         * scrimAnimationDuration, scrimVisibleHeightTrigger, statusBarScrim, titleEnabled and
         * toolbarId have attr twins at 0x328, 0x32a, 0x372, 0x3d9 and 0x3e4.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 8967;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 8968;
        public static final int CollapsingToolbarLayout_contentScrim = 8969;
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 8970;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 8971;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 8972;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 8973;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 8974;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 8975;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 8976;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 8977;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 8978;
        public static final int CollapsingToolbarLayout_statusBarScrim = 8979;
        public static final int CollapsingToolbarLayout_title = 8980;
        public static final int CollapsingToolbarLayout_titleEnabled = 8981;
        public static final int CollapsingToolbarLayout_toolbarId = 8982;
        /**
         * ColorStateListItem lists alpha (8985) before android_alpha (8986), because at the second
         * character l (108) is below n (110). Both indexes exist side by side as separate
         * constants, followed by android_color at 8987.
         */
        public static final int ColorStateListItem_alpha = 8985;
        public static final int ColorStateListItem_android_alpha = 8986;
        public static final int ColorStateListItem_android_color = 8987;
        /**
         * CompoundButton spans 8988 to 8991: android_button, buttonCompat, buttonTint and
         * buttonTintMode, with the android_ entry first at a against b.
         */
        public static final int CompoundButton_android_button = 8988;
        public static final int CompoundButton_buttonCompat = 8989;
        public static final int CompoundButton_buttonTint = 8990;
        public static final int CompoundButton_buttonTintMode = 8991;
        /**
         * ConstraintLayout_Layout holds 60 values, 8992 to 9051. The five android_ entries
         * (maxHeight, maxWidth, minHeight, minWidth, orientation) come first.
         * barrierAllowsGoneWidgets, barrierDirection, chainUseRtl, constraintSet and
         * constraint_referenced_ids follow, then the layout_ attributes from constrainedHeight to
         * optimizationLevel.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 8992;
        public static final int ConstraintLayout_Layout_android_maxWidth = 8993;
        public static final int ConstraintLayout_Layout_android_minHeight = 8994;
        public static final int ConstraintLayout_Layout_android_minWidth = 8995;
        public static final int ConstraintLayout_Layout_android_orientation = 8996;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 8997;
        public static final int ConstraintLayout_Layout_barrierDirection = 8998;
        public static final int ConstraintLayout_Layout_chainUseRtl = 8999;
        /**
         * constraintSet (9000) sorts before constraint_referenced_ids (9001) because uppercase S
         * (83) is below underscore (95) in character codes.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 9000;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9001;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 9002;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 9003;
        /**
         * Each side's creator entry sorts next to its to*Of entries: Baseline_creator is 9004 and
         * Baseline_toBaselineOf 9005, Bottom_creator is 9006 and the two Bottom_to entries 9007
         * and 9008.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 9004;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 9005;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 9006;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 9007;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 9008;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 9009;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 9010;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 9011;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 9012;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 9013;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 9014;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 9015;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 9016;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 9017;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 9018;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 9019;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 9020;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 9021;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 9022;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 9023;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 9024;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 9025;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 9026;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 9027;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 9028;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 9029;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 9030;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 9031;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 9032;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 9033;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 9034;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 9035;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 9036;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 9037;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 9038;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 9039;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 9040;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 9041;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 9042;
        /**
         * layout_editor_absoluteX and absoluteY (9043, 9044) and the six layout_goneMargin sides
         * (9045 to 9050) end the layout_ run, and layout_optimizationLevel closes the group at
         * 9051.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 9043;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 9044;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 9045;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 9046;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 9047;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 9048;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 9049;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 9050;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 9051;
        /**
         * Group ConstraintLayout_placeholder holds two values, 9052 and 9053, after
         * ConstraintLayout_Layout because uppercase L sorts below lowercase p.
         */
        public static final int ConstraintLayout_placeholder_content = 9052;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 9053;
        /**
         * ConstraintSet holds 80 values, 9054 to 9133. Many share a suffix with a
         * ConstraintLayout_Layout entry, but not at a fixed distance: layout_constrainedHeight is
         * 9002 there and 9085 here (83 apart), while barrierAllowsGoneWidgets is 8997 and 9081 (84
         * apart). Each must be taken by its own full name.
         */
        public static final int ConstraintSet_android_alpha = 9054;
        public static final int ConstraintSet_android_elevation = 9055;
        /**
         * The android_ block here runs from android_alpha (9054) to android_visibility (9080), 27
         * entries, including layout width, height and margins written with the android_ prefix.
         */
        public static final int ConstraintSet_android_id = 9056;
        public static final int ConstraintSet_android_layout_height = 9057;
        public static final int ConstraintSet_android_layout_marginBottom = 9058;
        public static final int ConstraintSet_android_layout_marginEnd = 9059;
        public static final int ConstraintSet_android_layout_marginLeft = 9060;
        public static final int ConstraintSet_android_layout_marginRight = 9061;
        public static final int ConstraintSet_android_layout_marginStart = 9062;
        public static final int ConstraintSet_android_layout_marginTop = 9063;
        public static final int ConstraintSet_android_layout_width = 9064;
        public static final int ConstraintSet_android_maxHeight = 9065;
        public static final int ConstraintSet_android_maxWidth = 9066;
        public static final int ConstraintSet_android_minHeight = 9067;
        public static final int ConstraintSet_android_minWidth = 9068;
        public static final int ConstraintSet_android_orientation = 9069;
        public static final int ConstraintSet_android_rotation = 9070;
        public static final int ConstraintSet_android_rotationX = 9071;
        public static final int ConstraintSet_android_rotationY = 9072;
        public static final int ConstraintSet_android_scaleX = 9073;
        public static final int ConstraintSet_android_scaleY = 9074;
        public static final int ConstraintSet_android_transformPivotX = 9075;
        public static final int ConstraintSet_android_transformPivotY = 9076;
        public static final int ConstraintSet_android_translationX = 9077;
        public static final int ConstraintSet_android_translationY = 9078;
        public static final int ConstraintSet_android_translationZ = 9079;
        public static final int ConstraintSet_android_visibility = 9080;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 9081;
        public static final int ConstraintSet_barrierDirection = 9082;
        public static final int ConstraintSet_chainUseRtl = 9083;
        public static final int ConstraintSet_constraint_referenced_ids = 9084;
        public static final int ConstraintSet_layout_constrainedHeight = 9085;
        public static final int ConstraintSet_layout_constrainedWidth = 9086;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 9087;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 9088;
        public static final int ConstraintSet_layout_constraintBottom_creator = 9089;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 9090;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 9091;
        public static final int ConstraintSet_layout_constraintCircle = 9092;
        public static final int ConstraintSet_layout_constraintCircleAngle = 9093;
        public static final int ConstraintSet_layout_constraintCircleRadius = 9094;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 9095;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 9096;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 9097;
        public static final int ConstraintSet_layout_constraintGuide_begin = 9098;
        public static final int ConstraintSet_layout_constraintGuide_end = 9099;
        public static final int ConstraintSet_layout_constraintGuide_percent = 9100;
        public static final int ConstraintSet_layout_constraintHeight_default = 9101;
        public static final int ConstraintSet_layout_constraintHeight_max = 9102;
        public static final int ConstraintSet_layout_constraintHeight_min = 9103;
        public static final int ConstraintSet_layout_constraintHeight_percent = 9104;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 9105;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 9106;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 9107;
        public static final int ConstraintSet_layout_constraintLeft_creator = 9108;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 9109;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 9110;
        public static final int ConstraintSet_layout_constraintRight_creator = 9111;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 9112;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 9113;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 9114;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 9115;
        public static final int ConstraintSet_layout_constraintTop_creator = 9116;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 9117;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 9118;
        public static final int ConstraintSet_layout_constraintVertical_bias = 9119;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 9120;
        public static final int ConstraintSet_layout_constraintVertical_weight = 9121;
        public static final int ConstraintSet_layout_constraintWidth_default = 9122;
        public static final int ConstraintSet_layout_constraintWidth_max = 9123;
        public static final int ConstraintSet_layout_constraintWidth_min = 9124;
        public static final int ConstraintSet_layout_constraintWidth_percent = 9125;
        public static final int ConstraintSet_layout_editor_absoluteX = 9126;
        public static final int ConstraintSet_layout_editor_absoluteY = 9127;
        public static final int ConstraintSet_layout_goneMarginBottom = 9128;
        public static final int ConstraintSet_layout_goneMarginEnd = 9129;
        public static final int ConstraintSet_layout_goneMarginLeft = 9130;
        public static final int ConstraintSet_layout_goneMarginRight = 9131;
        public static final int ConstraintSet_layout_goneMarginStart = 9132;
        public static final int ConstraintSet_layout_goneMarginTop = 9133;
        /**
         * CoordinatorLayout's keylines (9134) and statusBarBackground (9135) come before the
         * CoordinatorLayout_Layout group (9136 to 9142), because a group name sorts before the
         * same name with a suffix. attr statusBarBackground is 0x370, a separate constant.
         */
        public static final int CoordinatorLayout_keylines = 9134;
        public static final int CoordinatorLayout_statusBarBackground = 9135;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 9136;
        public static final int CoordinatorLayout_Layout_layout_anchor = 9137;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 9138;
        public static final int CoordinatorLayout_Layout_layout_behavior = 9139;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 9140;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 9141;
        public static final int CoordinatorLayout_Layout_layout_keyline = 9142;
        /**
         * DefaultTimeBar spans 9143 to 9156. Many suffixes recur in the player groups with
         * distinct values. played_color, for example, is 9149 here, 9570 in PlayerControlView,
         * 9599 in PlayerView, 9788 in StyledPlayerControlView, 9821 in StyledPlayerView and 0x2cf
         * in attr.
         */
        public static final int DefaultTimeBar_ad_marker_color = 9143;
        public static final int DefaultTimeBar_ad_marker_width = 9144;
        public static final int DefaultTimeBar_bar_gravity = 9145;
        public static final int DefaultTimeBar_bar_height = 9146;
        public static final int DefaultTimeBar_buffered_color = 9147;
        public static final int DefaultTimeBar_played_ad_marker_color = 9148;
        public static final int DefaultTimeBar_played_color = 9149;
        public static final int DefaultTimeBar_scrubber_color = 9150;
        public static final int DefaultTimeBar_scrubber_disabled_size = 9151;
        public static final int DefaultTimeBar_scrubber_dragged_size = 9152;
        public static final int DefaultTimeBar_scrubber_drawable = 9153;
        public static final int DefaultTimeBar_scrubber_enabled_size = 9154;
        public static final int DefaultTimeBar_touch_target_height = 9155;
        public static final int DefaultTimeBar_unplayed_color = 9156;
        /**
         * DesignTheme has two values, 9157 and 9158; bottomSheetDialogTheme precedes
         * bottomSheetStyle at D against S.
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 9157;
        public static final int DesignTheme_bottomSheetStyle = 9158;
        /**
         * DrawerArrowToggle spans 9159 to 9166 and ends with spinBars and thickness. attr spinBars
         * is 0x35e and attr thickness is 0x3ce, separate from 9165 and 9166.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 9159;
        public static final int DrawerArrowToggle_arrowShaftLength = 9160;
        public static final int DrawerArrowToggle_barLength = 9161;
        public static final int DrawerArrowToggle_color = 9162;
        public static final int DrawerArrowToggle_drawableSize = 9163;
        public static final int DrawerArrowToggle_gapBetweenBars = 9164;
        public static final int DrawerArrowToggle_spinBars = 9165;
        public static final int DrawerArrowToggle_thickness = 9166;
        /**
         * ExtendedFloatingActionButton covers 9167 to 9171, and its Behavior_Layout group covers
         * 9172 and 9173. FloatingActionButton_Behavior_Layout_behavior_autoHide is 9190, so the
         * two autoHide constants differ by 18.
         */
        public static final int ExtendedFloatingActionButton_elevation = 9167;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 9168;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 9169;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 9170;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 9171;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 9172;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 9173;
        /**
         * FloatingActionButton spans 9174 to 9189, 16 values, and its Behavior_Layout group then
         * takes 9190. hideMotionSpec and showMotionSpec here (9181, 9188) differ from Chip's
         * (8948, 8954) and ExtendedFloatingActionButton's (9169, 9170).
         */
        public static final int FloatingActionButton_backgroundTint = 9174;
        public static final int FloatingActionButton_backgroundTintMode = 9175;
        public static final int FloatingActionButton_borderWidth = 9176;
        public static final int FloatingActionButton_elevation = 9177;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 9178;
        public static final int FloatingActionButton_fabCustomSize = 9179;
        public static final int FloatingActionButton_fabSize = 9180;
        public static final int FloatingActionButton_hideMotionSpec = 9181;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 9182;
        public static final int FloatingActionButton_maxImageSize = 9183;
        public static final int FloatingActionButton_pressedTranslationZ = 9184;
        public static final int FloatingActionButton_rippleColor = 9185;
        public static final int FloatingActionButton_shapeAppearance = 9186;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 9187;
        public static final int FloatingActionButton_showMotionSpec = 9188;
        public static final int FloatingActionButton_useCompatPadding = 9189;
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 9190;
        /**
         * FlowLayout holds itemSpacing (9191) and lineSpacing (9192).
         */
        public static final int FlowLayout_itemSpacing = 9191;
        public static final int FlowLayout_lineSpacing = 9192;
        /**
         * FontFamily's six fontProvider entries, 9193 to 9198, precede FontFamilyFont because
         * FontFamily is a prefix of FontFamilyFont.
         */
        public static final int FontFamily_fontProviderAuthority = 9193;
        public static final int FontFamily_fontProviderCerts = 9194;
        public static final int FontFamily_fontProviderFetchStrategy = 9195;
        public static final int FontFamily_fontProviderFetchTimeout = 9196;
        public static final int FontFamily_fontProviderPackage = 9197;
        public static final int FontFamily_fontProviderQuery = 9198;
        /**
         * FontFamilyFont has ten values, 9199 to 9208: five android_ attributes, then the same
         * five names without the prefix in matching order. android_font is 9199 and font is 9204,
         * five apart, because the whole android_ set sorts first.
         */
        public static final int FontFamilyFont_android_font = 9199;
        public static final int FontFamilyFont_android_fontStyle = 9200;
        public static final int FontFamilyFont_android_fontVariationSettings = 9201;
        public static final int FontFamilyFont_android_fontWeight = 9202;
        public static final int FontFamilyFont_android_ttcIndex = 9203;
        public static final int FontFamilyFont_font = 9204;
        public static final int FontFamilyFont_fontStyle = 9205;
        public static final int FontFamilyFont_fontVariationSettings = 9206;
        public static final int FontFamilyFont_fontWeight = 9207;
        public static final int FontFamilyFont_ttcIndex = 9208;
        /**
         * ForegroundLinearLayout spans 9209 to 9211; both android_ entries come before
         * foregroundInsidePadding at a against f.
         */
        public static final int ForegroundLinearLayout_android_foreground = 9209;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 9210;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 9211;
        /**
         * One index, 9212, for imgGap, between ForegroundLinearLayout and Fragment by group name.
         */
        public static final int FourGridImageView_imgGap = 9212;
        /**
         * Fragment's android_id, android_name and android_tag take 9213 to 9215.
         * FragmentContainerView repeats name and tag at 9216 and 9217, after Fragment because
         * Fragment is a prefix of it.
         */
        public static final int Fragment_android_id = 9213;
        public static final int Fragment_android_name = 9214;
        public static final int Fragment_android_tag = 9215;
        public static final int FragmentContainerView_android_name = 9216;
        public static final int FragmentContainerView_android_tag = 9217;
        /**
         * GeofenceView uses the gv_ prefix for 17 values, 9218 to 9234. Twelve of its suffixes
         * reappear in PrecisionGeofenceView with the pv_ prefix at 9624 to 9635. The other five,
         * dis_txt_divisible_by_10, dis_txt_format, hide_txt_when_no_enough_space, radius and type,
         * have no pv_ counterpart.
         */
        public static final int GeofenceView_gv_area_color = 9218;
        public static final int GeofenceView_gv_dis_txt_divisible_by_10 = 9219;
        public static final int GeofenceView_gv_dis_txt_format = 9220;
        public static final int GeofenceView_gv_dot_line_color = 9221;
        public static final int GeofenceView_gv_dot_radius = 9222;
        public static final int GeofenceView_gv_dot_touch_area_enlarge_times = 9223;
        public static final int GeofenceView_gv_hide_txt_when_no_enough_space = 9224;
        public static final int GeofenceView_gv_line_color = 9225;
        public static final int GeofenceView_gv_line_width = 9226;
        public static final int GeofenceView_gv_radius = 9227;
        public static final int GeofenceView_gv_show_text = 9228;
        public static final int GeofenceView_gv_text_bg_color = 9229;
        public static final int GeofenceView_gv_text_bg_line_width = 9230;
        public static final int GeofenceView_gv_text_bg_stroke_color = 9231;
        public static final int GeofenceView_gv_text_color = 9232;
        public static final int GeofenceView_gv_text_size = 9233;
        public static final int GeofenceView_gv_type = 9234;
        /**
         * GradientColor has twelve android_ entries, 9235 to 9246: the center, end and start
         * families, gradientRadius, tileMode and type. GradientColorItem adds android_color and
         * android_offset at 9247 and 9248.
         */
        public static final int GradientColor_android_centerColor = 9235;
        public static final int GradientColor_android_centerX = 9236;
        public static final int GradientColor_android_centerY = 9237;
        public static final int GradientColor_android_endColor = 9238;
        public static final int GradientColor_android_endX = 9239;
        public static final int GradientColor_android_endY = 9240;
        public static final int GradientColor_android_gradientRadius = 9241;
        public static final int GradientColor_android_startColor = 9242;
        public static final int GradientColor_android_startX = 9243;
        public static final int GradientColor_android_startY = 9244;
        public static final int GradientColor_android_tileMode = 9245;
        public static final int GradientColor_android_type = 9246;
        public static final int GradientColorItem_android_color = 9247;
        public static final int GradientColorItem_android_offset = 9248;
        /**
         * HeartRateGraphWidget spans 9249 to 9258, ten hrg_ values, sorted from cur_show_type to
         * heart_rate_warn_line_height.
         */
        public static final int HeartRateGraphWidget_hrg_cur_show_type = 9249;
        public static final int HeartRateGraphWidget_hrg_day_heart_rate_dot_max_show = 9250;
        public static final int HeartRateGraphWidget_hrg_day_heart_rate_line_color = 9251;
        public static final int HeartRateGraphWidget_hrg_day_heart_rate_line_with = 9252;
        public static final int HeartRateGraphWidget_hrg_dotted_line_color = 9253;
        public static final int HeartRateGraphWidget_hrg_dotted_line_gap = 9254;
        public static final int HeartRateGraphWidget_hrg_dotted_line_height = 9255;
        public static final int HeartRateGraphWidget_hrg_dotted_line_width = 9256;
        public static final int HeartRateGraphWidget_hrg_heart_rate_warn_line_color = 9257;
        public static final int HeartRateGraphWidget_hrg_heart_rate_warn_line_height = 9258;
        /**
         * PlayerControlView's first value written here is 9569, which is not 9258 plus one. A new
         * entry's value therefore cannot be found by adding one to the line above. From here the
         * run rises by one to unplayed_color at 9586.
         */
        public static final int PlayerControlView_played_ad_marker_color = 9569;
        public static final int PlayerControlView_played_color = 9570;
        /**
         * repeat_toggle_modes occurs in PlayerControlView (9571), PlayerView (9601),
         * StyledPlayerControlView (9789), StyledPlayerView (9823) and attr (0x30f), five separate
         * constants.
         */
        public static final int PlayerControlView_repeat_toggle_modes = 9571;
        public static final int PlayerControlView_rewind_increment = 9572;
        public static final int PlayerControlView_scrubber_color = 9573;
        public static final int PlayerControlView_scrubber_disabled_size = 9574;
        public static final int PlayerControlView_scrubber_dragged_size = 9575;
        public static final int PlayerControlView_scrubber_drawable = 9576;
        public static final int PlayerControlView_scrubber_enabled_size = 9577;
        public static final int PlayerControlView_show_fastforward_button = 9578;
        public static final int PlayerControlView_show_next_button = 9579;
        public static final int PlayerControlView_show_previous_button = 9580;
        public static final int PlayerControlView_show_rewind_button = 9581;
        public static final int PlayerControlView_show_shuffle_button = 9582;
        public static final int PlayerControlView_show_timeout = 9583;
        public static final int PlayerControlView_time_bar_min_update_interval = 9584;
        public static final int PlayerControlView_touch_target_height = 9585;
        public static final int PlayerControlView_unplayed_color = 9586;
        /**
         * PlayerView spans 33 values, 9587 to 9619. StyledPlayerView has the same suffixes plus
         * animation_enabled, bar_gravity, show_subtitle_button and show_vr_button, so the two
         * groups are not interchangeable. PlayerView_use_controller is 9618, while
         * StyledPlayerView_use_controller is 9842.
         */
        public static final int PlayerView_ad_marker_color = 9587;
        public static final int PlayerView_ad_marker_width = 9588;
        public static final int PlayerView_auto_show = 9589;
        public static final int PlayerView_bar_height = 9590;
        public static final int PlayerView_buffered_color = 9591;
        public static final int PlayerView_controller_layout_id = 9592;
        public static final int PlayerView_default_artwork = 9593;
        public static final int PlayerView_fastforward_increment = 9594;
        public static final int PlayerView_hide_during_ads = 9595;
        public static final int PlayerView_hide_on_touch = 9596;
        public static final int PlayerView_keep_content_on_player_reset = 9597;
        public static final int PlayerView_played_ad_marker_color = 9598;
        public static final int PlayerView_played_color = 9599;
        public static final int PlayerView_player_layout_id = 9600;
        public static final int PlayerView_repeat_toggle_modes = 9601;
        public static final int PlayerView_resize_mode = 9602;
        public static final int PlayerView_rewind_increment = 9603;
        public static final int PlayerView_scrubber_color = 9604;
        public static final int PlayerView_scrubber_disabled_size = 9605;
        public static final int PlayerView_scrubber_dragged_size = 9606;
        public static final int PlayerView_scrubber_drawable = 9607;
        public static final int PlayerView_scrubber_enabled_size = 9608;
        public static final int PlayerView_show_buffering = 9609;
        public static final int PlayerView_show_shuffle_button = 9610;
        public static final int PlayerView_show_timeout = 9611;
        public static final int PlayerView_shutter_background_color = 9612;
        public static final int PlayerView_surface_type = 9613;
        public static final int PlayerView_time_bar_min_update_interval = 9614;
        public static final int PlayerView_touch_target_height = 9615;
        public static final int PlayerView_unplayed_color = 9616;
        public static final int PlayerView_use_artwork = 9617;
        public static final int PlayerView_use_controller = 9618;
        public static final int PlayerView_use_sensor_rotation = 9619;
        /**
         * PopupWindow takes 9620 to 9622, and PopupWindowBackgroundState's single
         * state_above_anchor takes 9623; attr state_above_anchor is 0x369.
         * PopupWindow_overlapAnchor (9622) pairs with attr overlapAnchor at 0x2c1.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 9620;
        public static final int PopupWindow_android_popupBackground = 9621;
        public static final int PopupWindow_overlapAnchor = 9622;
        public static final int PopupWindowBackgroundState_state_above_anchor = 9623;
        /**
         * PrecisionGeofenceView's twelve pv_ values run 9624 to 9635, in the same suffix order as
         * the attr entries pv_area_color to pv_text_size at 0x2d9 to 0x2e4. The two sets hold
         * different numbers.
         */
        public static final int PrecisionGeofenceView_pv_area_color = 9624;
        public static final int PrecisionGeofenceView_pv_dot_line_color = 9625;
        public static final int PrecisionGeofenceView_pv_dot_radius = 9626;
        public static final int PrecisionGeofenceView_pv_dot_touch_area_enlarge_times = 9627;
        public static final int PrecisionGeofenceView_pv_line_color = 9628;
        public static final int PrecisionGeofenceView_pv_line_width = 9629;
        public static final int PrecisionGeofenceView_pv_show_text = 9630;
        public static final int PrecisionGeofenceView_pv_text_bg_color = 9631;
        public static final int PrecisionGeofenceView_pv_text_bg_line_width = 9632;
        public static final int PrecisionGeofenceView_pv_text_bg_stroke_color = 9633;
        public static final int PrecisionGeofenceView_pv_text_color = 9634;
        public static final int PrecisionGeofenceView_pv_text_size = 9635;
        /**
         * QRCodeView has 34 qrcv_ values, 9636 to 9669. The attr class lists the same 34 names in
         * the same order at 0x2e5 to 0x306, which is 741 to 774.
         */
        public static final int QRCodeView_qrcv_animTime = 9636;
        public static final int QRCodeView_qrcv_barCodeTipText = 9637;
        /**
         * qrcv_barCodeTipText (9637) sorts before qrcv_barcodeRectHeight (9638) because uppercase
         * C is below lowercase c; the comparison is case-sensitive.
         */
        public static final int QRCodeView_qrcv_barcodeRectHeight = 9638;
        public static final int QRCodeView_qrcv_borderColor = 9639;
        public static final int QRCodeView_qrcv_borderSize = 9640;
        public static final int QRCodeView_qrcv_cornerColor = 9641;
        public static final int QRCodeView_qrcv_cornerDisplayType = 9642;
        public static final int QRCodeView_qrcv_cornerLength = 9643;
        public static final int QRCodeView_qrcv_cornerSize = 9644;
        public static final int QRCodeView_qrcv_customGridScanLineDrawable = 9645;
        public static final int QRCodeView_qrcv_customScanLineDrawable = 9646;
        public static final int QRCodeView_qrcv_isAutoZoom = 9647;
        public static final int QRCodeView_qrcv_isBarcode = 9648;
        public static final int QRCodeView_qrcv_isOnlyDecodeScanBoxArea = 9649;
        public static final int QRCodeView_qrcv_isScanLineReverse = 9650;
        public static final int QRCodeView_qrcv_isShowDefaultGridScanLineDrawable = 9651;
        public static final int QRCodeView_qrcv_isShowDefaultScanLineDrawable = 9652;
        public static final int QRCodeView_qrcv_isShowLocationPoint = 9653;
        public static final int QRCodeView_qrcv_isShowTipBackground = 9654;
        public static final int QRCodeView_qrcv_isShowTipTextAsSingleLine = 9655;
        public static final int QRCodeView_qrcv_isTipTextBelowRect = 9656;
        public static final int QRCodeView_qrcv_maskColor = 9657;
        public static final int QRCodeView_qrcv_qrCodeTipText = 9658;
        public static final int QRCodeView_qrcv_rectWidth = 9659;
        public static final int QRCodeView_qrcv_scanLineColor = 9660;
        public static final int QRCodeView_qrcv_scanLineMargin = 9661;
        public static final int QRCodeView_qrcv_scanLineSize = 9662;
        public static final int QRCodeView_qrcv_tipBackgroundColor = 9663;
        public static final int QRCodeView_qrcv_tipTextColor = 9664;
        public static final int QRCodeView_qrcv_tipTextMargin = 9665;
        public static final int QRCodeView_qrcv_tipTextSize = 9666;
        public static final int QRCodeView_qrcv_toolbarHeight = 9667;
        public static final int QRCodeView_qrcv_topOffset = 9668;
        public static final int QRCodeView_qrcv_verticalBias = 9669;
        /**
         * RecycleListView (9670, 9671) precedes RecyclerView (9672 to 9683) because uppercase L
         * sorts below lowercase r. Its paddingBottomNoButtons and paddingTopNoTitle have attr
         * twins at 0x2c2 and 0x2c5.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 9670;
        public static final int RecycleListView_paddingTopNoTitle = 9671;
        /**
         * RecyclerView spans 12 values. reverseLayout, spanCount and stackFromEnd (9681 to 9683)
         * each have an attr twin at 0x311, 0x35d and 0x363.
         */
        public static final int RecyclerView_android_clipToPadding = 9672;
        public static final int RecyclerView_android_descendantFocusability = 9673;
        public static final int RecyclerView_android_orientation = 9674;
        public static final int RecyclerView_fastScrollEnabled = 9675;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9676;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9677;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9678;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9679;
        public static final int RecyclerView_layoutManager = 9680;
        public static final int RecyclerView_reverseLayout = 9681;
        public static final int RecyclerView_spanCount = 9682;
        public static final int RecyclerView_stackFromEnd = 9683;
        /**
         * RootMaMarText holds 11 values, 9684 to 9694. test_duration is the only one without the
         * mar prefix and sorts last, and attr test_duration is 0x3ae.
         */
        public static final int RootMaMarText_marBackground = 9684;
        public static final int RootMaMarText_marDirection = 9685;
        public static final int RootMaMarText_marGravity = 9686;
        public static final int RootMaMarText_marReverseLanguage = 9687;
        public static final int RootMaMarText_marSpecialLanguage = 9688;
        public static final int RootMaMarText_marSpeedLevel = 9689;
        public static final int RootMaMarText_marStep = 9690;
        public static final int RootMaMarText_marText = 9691;
        public static final int RootMaMarText_marTextSizeRate = 9692;
        public static final int RootMaMarText_marTextcolor = 9693;
        public static final int RootMaMarText_test_duration = 9694;
        /**
         * ScrimInsetsFrameLayout and ScrollingViewBehavior_Layout hold one value each, 9695 and
         * 9696; Scri precedes Scro at i against o.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 9695;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9696;
        /**
         * SearchView spans 17 values, 9697 to 9713: four android_ entries, then closeIcon through
         * voiceIcon in character order. queryBackground, queryHint, searchHintIcon, searchIcon,
         * submitBackground, suggestionRowLayout and voiceIcon also exist in attr under other
         * values.
         */
        public static final int SearchView_android_focusable = 9697;
        public static final int SearchView_android_imeOptions = 9698;
        public static final int SearchView_android_inputType = 9699;
        public static final int SearchView_android_maxWidth = 9700;
        public static final int SearchView_closeIcon = 9701;
        public static final int SearchView_commitIcon = 9702;
        public static final int SearchView_defaultQueryHint = 9703;
        public static final int SearchView_goIcon = 9704;
        public static final int SearchView_iconifiedByDefault = 9705;
        public static final int SearchView_layout = 9706;
        public static final int SearchView_queryBackground = 9707;
        public static final int SearchView_queryHint = 9708;
        public static final int SearchView_searchHintIcon = 9709;
        public static final int SearchView_searchIcon = 9710;
        public static final int SearchView_submitBackground = 9711;
        public static final int SearchView_suggestionRowLayout = 9712;
        public static final int SearchView_voiceIcon = 9713;
        /**
         * SemiCircleView's four se_ values, 9714 to 9717, match attr se_animationTime to
         * se_distanceRatio at 0x339 to 0x33c in order.
         */
        public static final int SemiCircleView_se_animationTime = 9714;
        public static final int SemiCircleView_se_backgroungColor = 9715;
        public static final int SemiCircleView_se_deepColor = 9716;
        public static final int SemiCircleView_se_distanceRatio = 9717;
        /**
         * ShapeAppearance holds ten values, 9718 to 9727: cornerFamily and cornerSize, each with
         * its bare name before BottomLeft, BottomRight, TopLeft and TopRight. shapeAppearance in
         * BottomSheetBehavior_Layout (8901), Chip (8952), FloatingActionButton (9186) and
         * TextInputLayout (9946) are separate indexes.
         */
        public static final int ShapeAppearance_cornerFamily = 9718;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 9719;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 9720;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 9721;
        public static final int ShapeAppearance_cornerFamilyTopRight = 9722;
        public static final int ShapeAppearance_cornerSize = 9723;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 9724;
        public static final int ShapeAppearance_cornerSizeBottomRight = 9725;
        public static final int ShapeAppearance_cornerSizeTopLeft = 9726;
        public static final int ShapeAppearance_cornerSizeTopRight = 9727;
        /**
         * SignInButton holds three values, 9728 to 9730; attr scopeUris is 0x327, separate from
         * SignInButton_scopeUris.
         */
        public static final int SignInButton_buttonSize = 9728;
        public static final int SignInButton_colorScheme = 9729;
        public static final int SignInButton_scopeUris = 9730;
        /**
         * SleepDayView holds nine sd_ values, 9731 to 9739, matching attr sd_ entries at 0x330 to
         * 0x338 in order. sd_vwidthRatio (9736) precedes sd_widthRatio (9737) because v sorts
         * before w.
         */
        public static final int SleepDayView_sd_marginBottomRatio = 9731;
        public static final int SleepDayView_sd_marginLeftRatio = 9732;
        public static final int SleepDayView_sd_marginRightRatio = 9733;
        public static final int SleepDayView_sd_marginTopRatio = 9734;
        public static final int SleepDayView_sd_marginYRatio = 9735;
        public static final int SleepDayView_sd_vwidthRatio = 9736;
        public static final int SleepDayView_sd_widthRatio = 9737;
        public static final int SleepDayView_sd_xTextRatio = 9738;
        public static final int SleepDayView_sd_yTextRatio = 9739;
        /**
         * SleepWeekMonthView holds eleven swm_ values, 9740 to 9750; attr swm_ entries take 0x389
         * to 0x393 in the same order.
         */
        public static final int SleepWeekMonthView_swm_animationTime = 9740;
        public static final int SleepWeekMonthView_swm_barWidthRatio = 9741;
        public static final int SleepWeekMonthView_swm_marginBottomRatio = 9742;
        public static final int SleepWeekMonthView_swm_marginLeftRatio = 9743;
        public static final int SleepWeekMonthView_swm_marginRightRatio = 9744;
        public static final int SleepWeekMonthView_swm_marginTextRatio = 9745;
        public static final int SleepWeekMonthView_swm_marginTopRatio = 9746;
        public static final int SleepWeekMonthView_swm_selectBarWidthRatio = 9747;
        public static final int SleepWeekMonthView_swm_sepRatio = 9748;
        public static final int SleepWeekMonthView_swm_textRatio = 9749;
        public static final int SleepWeekMonthView_swm_triangleRatio = 9750;
        /**
         * Snackbar (9751, 9752) precedes SnackbarLayout (9753 to 9758) because the shorter group
         * name sorts first. attr snackbarButtonStyle and snackbarStyle are 0x35b and 0x35c.
         */
        public static final int Snackbar_snackbarButtonStyle = 9751;
        public static final int Snackbar_snackbarStyle = 9752;
        public static final int SnackbarLayout_actionTextColorAlpha = 9753;
        public static final int SnackbarLayout_android_maxWidth = 9754;
        public static final int SnackbarLayout_animationMode = 9755;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9756;
        public static final int SnackbarLayout_elevation = 9757;
        public static final int SnackbarLayout_maxActionInlineWidth = 9758;
        /**
         * Spinner spans 9759 to 9763. Spinner_popupTheme (9763) is one of four popupTheme
         * constants, with ActionBar_popupTheme at 8651, Toolbar_popupTheme at 9977 and attr
         * popupTheme at 0x2d3.
         */
        public static final int Spinner_android_dropDownWidth = 9759;
        public static final int Spinner_android_entries = 9760;
        public static final int Spinner_android_popupBackground = 9761;
        public static final int Spinner_android_prompt = 9762;
        public static final int Spinner_popupTheme = 9763;
        /**
         * StateListDrawable's six android_ values, 9764 to 9769, are followed by
         * StateListDrawableItem_android_drawable at 9770, because the Item group name extends
         * StateListDrawable.
         */
        public static final int StateListDrawable_android_constantSize = 9764;
        public static final int StateListDrawable_android_dither = 9765;
        public static final int StateListDrawable_android_enterFadeDuration = 9766;
        public static final int StateListDrawable_android_exitFadeDuration = 9767;
        public static final int StateListDrawable_android_variablePadding = 9768;
        public static final int StateListDrawable_android_visible = 9769;
        public static final int StateListDrawableItem_android_drawable = 9770;
        /**
         * StrongView's eight sv_ values, 9771 to 9778, pair in order with attr sv_ entries at
         * 0x37d to 0x384. sv_maxHeightSelf (9775) falls between the iv_ and tv_ entries because m
         * sorts between i and t.
         */
        public static final int StrongView_sv_item_height_percent = 9771;
        public static final int StrongView_sv_iv_height_percent = 9772;
        public static final int StrongView_sv_iv_margin_end_dp = 9773;
        public static final int StrongView_sv_iv_margin_start_dp = 9774;
        public static final int StrongView_sv_maxHeightSelf = 9775;
        public static final int StrongView_sv_tv_margin_end_to_iv_dp = 9776;
        public static final int StrongView_sv_tv_margin_start_to_iv_dp = 9777;
        public static final int StrongView_sv_tv_size_percent = 9778;
        /**
         * StyledPlayerControlView spans 28 values, 9779 to 9806. show_timeout is 9583 in
         * PlayerControlView and 9802 here. show_subtitle_button (9801) and show_vr_button (9803)
         * sit on either side of it, and neither name appears in PlayerControlView's run from
         * show_shuffle_button to time_bar_min_update_interval.
         */
        public static final int StyledPlayerControlView_ad_marker_color = 9779;
        public static final int StyledPlayerControlView_ad_marker_width = 9780;
        public static final int StyledPlayerControlView_animation_enabled = 9781;
        public static final int StyledPlayerControlView_bar_gravity = 9782;
        public static final int StyledPlayerControlView_bar_height = 9783;
        public static final int StyledPlayerControlView_buffered_color = 9784;
        public static final int StyledPlayerControlView_controller_layout_id = 9785;
        public static final int StyledPlayerControlView_fastforward_increment = 9786;
        public static final int StyledPlayerControlView_played_ad_marker_color = 9787;
        public static final int StyledPlayerControlView_played_color = 9788;
        public static final int StyledPlayerControlView_repeat_toggle_modes = 9789;
        public static final int StyledPlayerControlView_rewind_increment = 9790;
        public static final int StyledPlayerControlView_scrubber_color = 9791;
        public static final int StyledPlayerControlView_scrubber_disabled_size = 9792;
        public static final int StyledPlayerControlView_scrubber_dragged_size = 9793;
        public static final int StyledPlayerControlView_scrubber_drawable = 9794;
        public static final int StyledPlayerControlView_scrubber_enabled_size = 9795;
        public static final int StyledPlayerControlView_show_fastforward_button = 9796;
        public static final int StyledPlayerControlView_show_next_button = 9797;
        public static final int StyledPlayerControlView_show_previous_button = 9798;
        public static final int StyledPlayerControlView_show_rewind_button = 9799;
        public static final int StyledPlayerControlView_show_shuffle_button = 9800;
        public static final int StyledPlayerControlView_show_subtitle_button = 9801;
        public static final int StyledPlayerControlView_show_timeout = 9802;
        public static final int StyledPlayerControlView_show_vr_button = 9803;
        public static final int StyledPlayerControlView_time_bar_min_update_interval = 9804;
        public static final int StyledPlayerControlView_touch_target_height = 9805;
        public static final int StyledPlayerControlView_unplayed_color = 9806;
        /**
         * StyledPlayerView spans 37 values, 9807 to 9843, from ad_marker_color to
         * use_sensor_rotation; it is the last player group, and SwitchCompat follows at 9844.
         */
        public static final int StyledPlayerView_ad_marker_color = 9807;
        public static final int StyledPlayerView_ad_marker_width = 9808;
        public static final int StyledPlayerView_animation_enabled = 9809;
        public static final int StyledPlayerView_auto_show = 9810;
        public static final int StyledPlayerView_bar_gravity = 9811;
        public static final int StyledPlayerView_bar_height = 9812;
        public static final int StyledPlayerView_buffered_color = 9813;
        public static final int StyledPlayerView_controller_layout_id = 9814;
        public static final int StyledPlayerView_default_artwork = 9815;
        public static final int StyledPlayerView_fastforward_increment = 9816;
        public static final int StyledPlayerView_hide_during_ads = 9817;
        public static final int StyledPlayerView_hide_on_touch = 9818;
        public static final int StyledPlayerView_keep_content_on_player_reset = 9819;
        public static final int StyledPlayerView_played_ad_marker_color = 9820;
        public static final int StyledPlayerView_played_color = 9821;
        public static final int StyledPlayerView_player_layout_id = 9822;
        public static final int StyledPlayerView_repeat_toggle_modes = 9823;
        public static final int StyledPlayerView_resize_mode = 9824;
        public static final int StyledPlayerView_rewind_increment = 9825;
        public static final int StyledPlayerView_scrubber_color = 9826;
        public static final int StyledPlayerView_scrubber_disabled_size = 9827;
        public static final int StyledPlayerView_scrubber_dragged_size = 9828;
        public static final int StyledPlayerView_scrubber_drawable = 9829;
        public static final int StyledPlayerView_scrubber_enabled_size = 9830;
        public static final int StyledPlayerView_show_buffering = 9831;
        public static final int StyledPlayerView_show_shuffle_button = 9832;
        public static final int StyledPlayerView_show_subtitle_button = 9833;
        public static final int StyledPlayerView_show_timeout = 9834;
        public static final int StyledPlayerView_show_vr_button = 9835;
        public static final int StyledPlayerView_shutter_background_color = 9836;
        public static final int StyledPlayerView_surface_type = 9837;
        public static final int StyledPlayerView_time_bar_min_update_interval = 9838;
        public static final int StyledPlayerView_touch_target_height = 9839;
        public static final int StyledPlayerView_unplayed_color = 9840;
        public static final int StyledPlayerView_use_artwork = 9841;
        public static final int StyledPlayerView_use_controller = 9842;
        public static final int StyledPlayerView_use_sensor_rotation = 9843;
        /**
         * SwitchCompat holds 14 values, 9844 to 9857: android_textOff, android_textOn and
         * android_thumb, then showText through trackTintMode. Each of the eleven non-android names
         * also exists in attr, for example track at 0x3eb against SwitchCompat_track at 9855.
         */
        public static final int SwitchCompat_android_textOff = 9844;
        public static final int SwitchCompat_android_textOn = 9845;
        public static final int SwitchCompat_android_thumb = 9846;
        public static final int SwitchCompat_showText = 9847;
        public static final int SwitchCompat_splitTrack = 9848;
        public static final int SwitchCompat_switchMinWidth = 9849;
        public static final int SwitchCompat_switchPadding = 9850;
        public static final int SwitchCompat_switchTextAppearance = 9851;
        public static final int SwitchCompat_thumbTextPadding = 9852;
        public static final int SwitchCompat_thumbTint = 9853;
        public static final int SwitchCompat_thumbTintMode = 9854;
        public static final int SwitchCompat_track = 9855;
        public static final int SwitchCompat_trackTint = 9856;
        public static final int SwitchCompat_trackTintMode = 9857;
        /**
         * SwitchMaterial's single useMaterialThemeColors (9858) pairs with attr
         * useMaterialThemeColors at 0x404. TabItem's three android_ values follow at 9859 to 9861.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 9858;
        public static final int TabItem_android_icon = 9859;
        public static final int TabItem_android_layout = 9860;
        public static final int TabItem_android_text = 9861;
        /**
         * TabLayout spans 25 values, 9862 to 9886. The attr class has 26 tab entries from 0x394 to
         * 0x3ad. The extra one is tabStyle at 0x3aa, which has no TabLayout_ index in this group.
         */
        public static final int TabLayout_tabBackground = 9862;
        public static final int TabLayout_tabContentStart = 9863;
        public static final int TabLayout_tabGravity = 9864;
        public static final int TabLayout_tabIconTint = 9865;
        public static final int TabLayout_tabIconTintMode = 9866;
        public static final int TabLayout_tabIndicator = 9867;
        public static final int TabLayout_tabIndicatorAnimationDuration = 9868;
        public static final int TabLayout_tabIndicatorColor = 9869;
        public static final int TabLayout_tabIndicatorFullWidth = 9870;
        public static final int TabLayout_tabIndicatorGravity = 9871;
        public static final int TabLayout_tabIndicatorHeight = 9872;
        public static final int TabLayout_tabInlineLabel = 9873;
        public static final int TabLayout_tabMaxWidth = 9874;
        public static final int TabLayout_tabMinWidth = 9875;
        public static final int TabLayout_tabMode = 9876;
        public static final int TabLayout_tabPadding = 9877;
        public static final int TabLayout_tabPaddingBottom = 9878;
        public static final int TabLayout_tabPaddingEnd = 9879;
        public static final int TabLayout_tabPaddingStart = 9880;
        public static final int TabLayout_tabPaddingTop = 9881;
        public static final int TabLayout_tabRippleColor = 9882;
        public static final int TabLayout_tabSelectedTextColor = 9883;
        public static final int TabLayout_tabTextAppearance = 9884;
        public static final int TabLayout_tabTextColor = 9885;
        public static final int TabLayout_tabUnboundedRipple = 9886;
        /**
         * TextAppearance holds 16 values, 9887 to 9902: twelve android_ entries, then fontFamily,
         * fontVariationSettings, textAllCaps and textLocale. Three constants carry the fontFamily
         * suffix: AppCompatTextView_fontFamily (8732), TextAppearance_android_fontFamily (9887)
         * and TextAppearance_fontFamily (9899).
         */
        public static final int TextAppearance_android_fontFamily = 9887;
        public static final int TextAppearance_android_shadowColor = 9888;
        public static final int TextAppearance_android_shadowDx = 9889;
        public static final int TextAppearance_android_shadowDy = 9890;
        public static final int TextAppearance_android_shadowRadius = 9891;
        public static final int TextAppearance_android_textColor = 9892;
        public static final int TextAppearance_android_textColorHint = 9893;
        public static final int TextAppearance_android_textColorLink = 9894;
        public static final int TextAppearance_android_textFontWeight = 9895;
        public static final int TextAppearance_android_textSize = 9896;
        public static final int TextAppearance_android_textStyle = 9897;
        public static final int TextAppearance_android_typeface = 9898;
        public static final int TextAppearance_fontFamily = 9899;
        public static final int TextAppearance_fontVariationSettings = 9900;
        public static final int TextAppearance_textAllCaps = 9901;
        public static final int TextAppearance_textLocale = 9902;
        /**
         * TextInputLayout holds 50 values, 9903 to 9952. The first four lines are packed and the
         * rest are each preceded by a blank line; the blank lines change no value, and the run
         * still rises by one per entry.
         */
        public static final int TextInputLayout_android_hint = 9903;
        public static final int TextInputLayout_android_textColorHint = 9904;
        public static final int TextInputLayout_boxBackgroundColor = 9905;
        public static final int TextInputLayout_boxBackgroundMode = 9906;

        public static final int TextInputLayout_boxCollapsedPaddingTop = 9907;

        /**
         * The four boxCornerRadius corners run BottomEnd, BottomStart, TopEnd, TopStart at 9908 to
         * 9911, in character order rather than any visual order.
         */
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 9908;

        public static final int TextInputLayout_boxCornerRadiusBottomStart = 9909;

        public static final int TextInputLayout_boxCornerRadiusTopEnd = 9910;

        public static final int TextInputLayout_boxCornerRadiusTopStart = 9911;

        /**
         * boxStrokeColor, boxStrokeWidth and boxStrokeWidthFocused take 9912 to 9914;
         * boxStrokeWidth precedes boxStrokeWidthFocused because a prefix sorts first.
         */
        public static final int TextInputLayout_boxStrokeColor = 9912;

        public static final int TextInputLayout_boxStrokeWidth = 9913;

        public static final int TextInputLayout_boxStrokeWidthFocused = 9914;

        /**
         * The counter entries take 9915 to 9920: counterEnabled and counterMaxLength, the two
         * Overflow entries, then counterTextAppearance and counterTextColor.
         */
        public static final int TextInputLayout_counterEnabled = 9915;

        public static final int TextInputLayout_counterMaxLength = 9916;

        public static final int TextInputLayout_counterOverflowTextAppearance = 9917;

        public static final int TextInputLayout_counterOverflowTextColor = 9918;

        public static final int TextInputLayout_counterTextAppearance = 9919;

        public static final int TextInputLayout_counterTextColor = 9920;

        /**
         * The endIcon entries occupy 9921 to 9926. startIcon repeats five of their suffixes
         * (Checkable, ContentDescription, Drawable, Tint, TintMode) at 9948 to 9952; only endIcon
         * has a Mode entry.
         */
        public static final int TextInputLayout_endIconCheckable = 9921;

        public static final int TextInputLayout_endIconContentDescription = 9922;

        public static final int TextInputLayout_endIconDrawable = 9923;

        public static final int TextInputLayout_endIconMode = 9924;

        public static final int TextInputLayout_endIconTint = 9925;

        public static final int TextInputLayout_endIconTintMode = 9926;

        /**
         * The error entries take 9927 to 9932 and the helperText entries 9933 to 9936, with
         * helperText itself before helperTextEnabled by the prefix rule.
         */
        public static final int TextInputLayout_errorEnabled = 9927;

        public static final int TextInputLayout_errorIconDrawable = 9928;

        public static final int TextInputLayout_errorIconTint = 9929;

        public static final int TextInputLayout_errorIconTintMode = 9930;

        public static final int TextInputLayout_errorTextAppearance = 9931;

        public static final int TextInputLayout_errorTextColor = 9932;

        public static final int TextInputLayout_helperText = 9933;

        public static final int TextInputLayout_helperTextEnabled = 9934;

        public static final int TextInputLayout_helperTextTextAppearance = 9935;

        public static final int TextInputLayout_helperTextTextColor = 9936;

        /**
         * The hint entries take 9937 to 9940: hintAnimationEnabled, hintEnabled,
         * hintTextAppearance, hintTextColor.
         */
        public static final int TextInputLayout_hintAnimationEnabled = 9937;

        public static final int TextInputLayout_hintEnabled = 9938;

        public static final int TextInputLayout_hintTextAppearance = 9939;

        public static final int TextInputLayout_hintTextColor = 9940;

        /**
         * The five passwordToggle entries, 9941 to 9945, match attr
         * passwordToggleContentDescription to passwordToggleTintMode at 0x2c9 to 0x2cd in name and
         * order.
         */
        public static final int TextInputLayout_passwordToggleContentDescription = 9941;

        public static final int TextInputLayout_passwordToggleDrawable = 9942;

        public static final int TextInputLayout_passwordToggleEnabled = 9943;

        public static final int TextInputLayout_passwordToggleTint = 9944;

        public static final int TextInputLayout_passwordToggleTintMode = 9945;

        public static final int TextInputLayout_shapeAppearance = 9946;

        public static final int TextInputLayout_shapeAppearanceOverlay = 9947;

        /**
         * startIcon closes the group at 9948 to 9952. attr startIconCheckable to startIconTintMode
         * are 0x364 to 0x368.
         */
        public static final int TextInputLayout_startIconCheckable = 9948;

        public static final int TextInputLayout_startIconContentDescription = 9949;

        public static final int TextInputLayout_startIconDrawable = 9950;

        public static final int TextInputLayout_startIconTint = 9951;

        public static final int TextInputLayout_startIconTintMode = 9952;

        /**
         * ThemeEnforcement takes 9953 to 9955. Its android_textAppearance is the fifth index with
         * that suffix in this class, after AppCompatTextHelper (8716), AppCompatTextView (8717)
         * and Chip (8921), and before TextInputLayout's shapeAppearance-free run ends.
         */
        public static final int ThemeEnforcement_android_textAppearance = 9953;

        public static final int ThemeEnforcement_enforceMaterialTheme = 9954;

        public static final int ThemeEnforcement_enforceTextAppearance = 9955;

        /**
         * ToggleImageButton holds 9956 to 9959. Its state_toggled_on and toggleOnClick have attr
         * twins at 0x36f and 0x3e3.
         */
        public static final int ToggleImageButton_contentDescriptionOff = 9956;

        public static final int ToggleImageButton_contentDescriptionOn = 9957;

        public static final int ToggleImageButton_state_toggled_on = 9958;

        public static final int ToggleImageButton_toggleOnClick = 9959;

        /**
         * Toolbar spans 30 values, 9960 to 9989, with android_gravity and android_minHeight first
         * and titleTextColor last.
         */
        public static final int Toolbar_android_gravity = 9960;

        public static final int Toolbar_android_minHeight = 9961;

        public static final int Toolbar_buttonGravity = 9962;

        public static final int Toolbar_collapseContentDescription = 9963;

        public static final int Toolbar_collapseIcon = 9964;

        /**
         * The six contentInset entries, 9965 to 9970, repeat the suffixes of ActionBar's 8632 to
         * 8637 in the same order, 1333 apart in each pair.
         */
        public static final int Toolbar_contentInsetEnd = 9965;

        public static final int Toolbar_contentInsetEndWithActions = 9966;

        public static final int Toolbar_contentInsetLeft = 9967;

        public static final int Toolbar_contentInsetRight = 9968;

        public static final int Toolbar_contentInsetStart = 9969;

        public static final int Toolbar_contentInsetStartWithNavigation = 9970;

        public static final int Toolbar_logo = 9971;

        public static final int Toolbar_logoDescription = 9972;

        public static final int Toolbar_maxButtonHeight = 9973;

        public static final int Toolbar_menu = 9974;

        public static final int Toolbar_navigationContentDescription = 9975;

        public static final int Toolbar_navigationIcon = 9976;

        public static final int Toolbar_popupTheme = 9977;

        public static final int Toolbar_subtitle = 9978;

        public static final int Toolbar_subtitleTextAppearance = 9979;

        public static final int Toolbar_subtitleTextColor = 9980;

        public static final int Toolbar_title = 9981;

        /**
         * titleMargin (9982) through titleMarginTop (9986) are followed by titleMargins (9987).
         * titleMarginTop sorts before titleMargins because uppercase T is below lowercase s.
         */
        public static final int Toolbar_titleMargin = 9982;

        public static final int Toolbar_titleMarginBottom = 9983;

        public static final int Toolbar_titleMarginEnd = 9984;

        public static final int Toolbar_titleMarginStart = 9985;

        public static final int Toolbar_titleMarginTop = 9986;

        public static final int Toolbar_titleMargins = 9987;

        public static final int Toolbar_titleTextAppearance = 9988;

        public static final int Toolbar_titleTextColor = 9989;

        /**
         * TypeButton's two values are 9990 and 9991; attr type_btn_size and type_btn_type are
         * 0x3f8 and 0x3f9.
         */
        public static final int TypeButton_type_btn_size = 9990;

        public static final int TypeButton_type_btn_type = 9991;

        /**
         * View spans 9992 to 9996: android_focusable, android_theme, paddingEnd, paddingStart and
         * theme. View_theme (9996) and View_android_theme (9993) are both present, attr theme is
         * 0x3cc, and attr paddingEnd and paddingStart are 0x2c3 and 0x2c4.
         */
        public static final int View_android_focusable = 9992;

        public static final int View_android_theme = 9993;

        public static final int View_paddingEnd = 9994;

        public static final int View_paddingStart = 9995;

        public static final int View_theme = 9996;

        /**
         * ViewBackgroundHelper holds 9997 to 9999. ViewPager2's single entry is 10000 because B is
         * below P, and ViewStubCompat follows because P is below S.
         */
        public static final int ViewBackgroundHelper_android_background = 9997;

        public static final int ViewBackgroundHelper_backgroundTint = 9998;

        public static final int ViewBackgroundHelper_backgroundTintMode = 9999;

        public static final int ViewPager2_android_orientation = 10000;

        /**
         * ViewStubCompat (10001 to 10003) precedes ViewfinderView (from 10004) because uppercase S
         * sorts below lowercase f.
         */
        public static final int ViewStubCompat_android_id = 10001;

        public static final int ViewStubCompat_android_inflatedId = 10002;

        public static final int ViewStubCompat_android_layout = 10003;

        /**
         * ViewfinderView holds 19 scankit_ values, 10004 to 10022, in the same order as attr
         * scankit_ entries at 0x314 to 0x326.
         */
        public static final int ViewfinderView_scankit_cornerColor = 10004;

        public static final int ViewfinderView_scankit_frameColor = 10005;

        public static final int ViewfinderView_scankit_frameHeight = 10006;

        public static final int ViewfinderView_scankit_frameWidth = 10007;

        public static final int ViewfinderView_scankit_gridColumn = 10008;

        public static final int ViewfinderView_scankit_gridHeight = 10009;

        public static final int ViewfinderView_scankit_labelText = 10010;

        public static final int ViewfinderView_scankit_labelTextColor = 10011;

        public static final int ViewfinderView_scankit_labelTextLocation = 10012;

        public static final int ViewfinderView_scankit_labelTextPadding = 10013;

        public static final int ViewfinderView_scankit_labelTextSize = 10014;

        public static final int ViewfinderView_scankit_laserColor = 10015;

        public static final int ViewfinderView_scankit_laserStyle = 10016;

        public static final int ViewfinderView_scankit_line_anim = 10017;

        public static final int ViewfinderView_scankit_maskColor = 10018;

        public static final int ViewfinderView_scankit_resultPointColor = 10019;

        public static final int ViewfinderView_scankit_showResultPoint = 10020;

        public static final int ViewfinderView_scankit_titleColor = 10021;

        public static final int ViewfinderView_scankit_titleSize = 10022;

        /**
         * WaveView's eleven wa_ values, 10023 to 10033, share names and order with attr wa_
         * entries at 0x40b to 0x415.
         */
        public static final int WaveView_wa_amplitudeRatio = 10023;

        public static final int WaveView_wa_background = 10024;

        public static final int WaveView_wa_behindColor = 10025;

        public static final int WaveView_wa_borderColor = 10026;

        public static final int WaveView_wa_borderWidth = 10027;

        public static final int WaveView_wa_frequency = 10028;

        public static final int WaveView_wa_frontColor = 10029;

        public static final int WaveView_wa_heightRatio = 10030;

        public static final int WaveView_wa_heightTime = 10031;

        public static final int WaveView_wa_shape = 10032;

        public static final int WaveView_wa_shiftTime = 10033;

        /**
         * The last two groups in this class begin with lowercase letters, so they follow every
         * group that starts with an uppercase letter. This six-entry group takes 10034 to 10039.
         */
        public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 10034;

        public static final int com_facebook_like_view_com_facebook_foreground_color = 10035;

        public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 10036;

        public static final int com_facebook_like_view_com_facebook_object_id = 10037;

        public static final int com_facebook_like_view_com_facebook_object_type = 10038;

        public static final int com_facebook_like_view_com_facebook_style = 10039;

        /**
         * These six take 10040 to 10045. 10045 is the largest value in this class, and the later
         * block of the id class starts at 10046, one above it. The two AspectRatioFrameLayout
         * entries with the same prefix sit at 8864 and 8865, under their own group name.
         */
        public static final int tw__TweetView_tw__action_color = 10040;

        public static final int tw__TweetView_tw__action_highlight_color = 10041;

        public static final int tw__TweetView_tw__container_bg_color = 10042;

        public static final int tw__TweetView_tw__primary_text_color = 10043;

        public static final int tw__TweetView_tw__tweet_actions_enabled = 10044;

        public static final int tw__TweetView_tw__tweet_id = 10045;
    }
    /**
     * Style constants, 164 of them, rising by one from 7805 to 7968 in line order, which here
     * matches the character order of the names.
     */
    public static final class style {

        /**
         * AlertDialog_AppCompat (7805) precedes AlertDialog_AppCompat_Light (7806) because a name
         * that is a prefix of another sorts first.
         */
        public static final int AlertDialog_AppCompat = 7805;

        public static final int AlertDialog_AppCompat_Light = 7806;

        public static final int Animation_AppCompat_Dialog = 7807;

        public static final int Animation_AppCompat_DropDownUp = 7808;

        public static final int Animation_AppCompat_Tooltip = 7809;

        public static final int Animation_Design_BottomSheetDialog = 7810;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 7811;

        /**
         * AppTheme, AppTheme_NoActionBar, AppTheme_Text and AppTheme_Text_Title take 7812 to 7815.
         * They sort after the Animation entries because p follows n at the second letter.
         */
        public static final int AppTheme = 7812;

        public static final int AppTheme_NoActionBar = 7813;

        public static final int AppTheme_Text = 7814;

        public static final int AppTheme_Text_Title = 7815;

        /**
         * The Base_ entries run from 7816 to the end of the class at 7968, 153 values.
         */
        public static final int Base_AlertDialog_AppCompat = 7816;

        public static final int Base_AlertDialog_AppCompat_Light = 7817;

        public static final int Base_Animation_AppCompat_Dialog = 7818;

        public static final int Base_Animation_AppCompat_DropDownUp = 7819;

        public static final int Base_Animation_AppCompat_Tooltip = 7820;

        public static final int Base_CardView = 7821;

        public static final int Base_DialogWindowTitleBackground_AppCompat = 7822;

        /**
         * Base_DialogWindowTitleBackground_AppCompat (7822) comes before
         * Base_DialogWindowTitle_AppCompat (7823) because uppercase B sorts below underscore.
         */
        public static final int Base_DialogWindowTitle_AppCompat = 7823;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 7824;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 7825;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 7826;

        /**
         * Base_TextAppearance_AppCompat and its variants take 7827 to 7871. The MaterialComponents
         * ones follow at 7872 to 7875, and Widget_AppCompat at 7876 to 7878.
         */
        public static final int Base_TextAppearance_AppCompat = 7827;

        public static final int Base_TextAppearance_AppCompat_Body1 = 7828;

        public static final int Base_TextAppearance_AppCompat_Body2 = 7829;

        public static final int Base_TextAppearance_AppCompat_Button = 7830;

        public static final int Base_TextAppearance_AppCompat_Caption = 7831;

        public static final int Base_TextAppearance_AppCompat_Display1 = 7832;

        public static final int Base_TextAppearance_AppCompat_Display2 = 7833;

        public static final int Base_TextAppearance_AppCompat_Display3 = 7834;

        public static final int Base_TextAppearance_AppCompat_Display4 = 7835;

        public static final int Base_TextAppearance_AppCompat_Headline = 7836;

        public static final int Base_TextAppearance_AppCompat_Inverse = 7837;

        public static final int Base_TextAppearance_AppCompat_Large = 7838;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7839;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7840;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7841;

        public static final int Base_TextAppearance_AppCompat_Medium = 7842;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7843;

        public static final int Base_TextAppearance_AppCompat_Menu = 7844;

        public static final int Base_TextAppearance_AppCompat_SearchResult = 7845;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 7846;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 7847;

        public static final int Base_TextAppearance_AppCompat_Small = 7848;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 7849;

        public static final int Base_TextAppearance_AppCompat_Subhead = 7850;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 7851;

        public static final int Base_TextAppearance_AppCompat_Title = 7852;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 7853;

        public static final int Base_TextAppearance_AppCompat_Tooltip = 7854;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 7855;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7856;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7857;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 7858;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7859;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7860;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 7861;

        public static final int Base_TextAppearance_AppCompat_Widget_Button = 7862;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7863;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 7864;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 7865;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 7866;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 7867;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 7868;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 7869;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 7870;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7871;

        public static final int Base_TextAppearance_MaterialComponents_Badge = 7872;

        public static final int Base_TextAppearance_MaterialComponents_Button = 7873;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 7874;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 7875;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7876;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7877;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7878;

        /**
         * The Base_ThemeOverlay entries (7879 to 7888) come before the Base_Theme_ entries (from
         * 7889) because uppercase O sorts below underscore.
         */
        public static final int Base_ThemeOverlay_AppCompat = 7879;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7880;

        public static final int Base_ThemeOverlay_AppCompat_Dark = 7881;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7882;

        public static final int Base_ThemeOverlay_AppCompat_Dialog = 7883;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7884;

        public static final int Base_ThemeOverlay_AppCompat_Light = 7885;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7886;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 7887;

        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7888;

        public static final int Base_Theme_AppCompat = 7889;

        public static final int Base_Theme_AppCompat_CompactMenu = 7890;

        /**
         * Base_Theme_AppCompat_Dialog (7891), Base_Theme_AppCompat_DialogWhenLarge (7892), then
         * Base_Theme_AppCompat_Dialog_Alert (7893): uppercase W is below underscore, so
         * DialogWhenLarge lands between Dialog and Dialog_Alert.
         */
        public static final int Base_Theme_AppCompat_Dialog = 7891;

        public static final int Base_Theme_AppCompat_DialogWhenLarge = 7892;

        public static final int Base_Theme_AppCompat_Dialog_Alert = 7893;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 7894;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 7895;

        public static final int Base_Theme_AppCompat_Light = 7896;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 7897;

        public static final int Base_Theme_AppCompat_Light_Dialog = 7898;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 7899;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 7900;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 7901;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 7902;

        public static final int Base_Theme_MaterialComponents = 7903;

        public static final int Base_Theme_MaterialComponents_Bridge = 7904;

        public static final int Base_Theme_MaterialComponents_CompactMenu = 7905;

        public static final int Base_Theme_MaterialComponents_Dialog = 7906;

        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 7907;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 7908;

        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 7909;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 7910;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 7911;

        public static final int Base_Theme_MaterialComponents_Light = 7912;

        public static final int Base_Theme_MaterialComponents_Light_Bridge = 7913;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 7914;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7915;

        public static final int Base_Theme_MaterialComponents_Light_Dialog = 7916;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 7917;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 7918;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 7919;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 7920;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 7921;

        /**
         * The versioned names are compared character by character, not numerically. The order is
         * V14 (7922 to 7933), V21, V22, V23, V26, V28, then V7 (7948 to 7955), since the character
         * 7 is above 2.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 7922;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 7923;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 7924;

        public static final int Base_V14_Theme_MaterialComponents = 7925;

        public static final int Base_V14_Theme_MaterialComponents_Bridge = 7926;

        public static final int Base_V14_Theme_MaterialComponents_Dialog = 7927;

        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 7928;

        public static final int Base_V14_Theme_MaterialComponents_Light = 7929;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 7930;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 7931;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 7932;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 7933;

        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 7934;

        public static final int Base_V21_Theme_AppCompat = 7935;

        public static final int Base_V21_Theme_AppCompat_Dialog = 7936;

        public static final int Base_V21_Theme_AppCompat_Light = 7937;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 7938;

        public static final int Base_V22_Theme_AppCompat = 7939;

        public static final int Base_V22_Theme_AppCompat_Light = 7940;

        public static final int Base_V23_Theme_AppCompat = 7941;

        public static final int Base_V23_Theme_AppCompat_Light = 7942;

        public static final int Base_V26_Theme_AppCompat = 7943;

        public static final int Base_V26_Theme_AppCompat_Light = 7944;

        public static final int Base_V26_Widget_AppCompat_Toolbar = 7945;

        public static final int Base_V28_Theme_AppCompat = 7946;

        public static final int Base_V28_Theme_AppCompat_Light = 7947;

        /**
         * Base_V7 starts at 7948, one past Base_V28_Theme_AppCompat_Light (7947), by that
         * character-order rule.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 7948;

        public static final int Base_V7_Theme_AppCompat = 7949;

        public static final int Base_V7_Theme_AppCompat_Dialog = 7950;

        public static final int Base_V7_Theme_AppCompat_Light = 7951;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 7952;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 7953;

        public static final int Base_V7_Widget_AppCompat_EditText = 7954;

        public static final int Base_V7_Widget_AppCompat_Toolbar = 7955;

        /**
         * Base_Widget_AppCompat entries close the class at 7956 to 7968.
         */
        public static final int Base_Widget_AppCompat_ActionBar = 7956;

        public static final int Base_Widget_AppCompat_ActionBar_Solid = 7957;

        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 7958;

        public static final int Base_Widget_AppCompat_ActionBar_TabText = 7959;

        public static final int Base_Widget_AppCompat_ActionBar_TabView = 7960;

        public static final int Base_Widget_AppCompat_ActionButton = 7961;

        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 7962;

        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 7963;

        public static final int Base_Widget_AppCompat_ActionMode = 7964;

        public static final int Base_Widget_AppCompat_ActivityChooserView = 7965;

        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 7966;

        public static final int Base_Widget_AppCompat_Button = 7967;

        public static final int Base_Widget_AppCompat_ButtonBar = 7968;
    }
    /**
     * Layout constants take 4805 to 5197, 393 values with none repeated and none skipped. The
     * three blank lines in the list change nothing in the count.
     */
    public static final class layout {
        /**
         * Written first, but 5142 is the value its name gets in character order. It falls between
         * place_autocomplete_fragment (5141) and place_autocomplete_item_prediction (5143), since
         * item_powered sorts before item_prediction at o against r.
         */
        public static final int place_autocomplete_item_powered_by_google = 5142;
        /**
         * The abc_ layouts take 4805 to 4832, 28 values, from abc_action_bar_title_item to
         * abc_tooltip.
         */
        public static final int abc_action_bar_title_item = 4805;
        public static final int abc_action_bar_up_container = 4806;
        public static final int abc_action_menu_item_layout = 4807;
        public static final int abc_action_menu_layout = 4808;
        public static final int abc_action_mode_bar = 4809;
        public static final int abc_action_mode_close_item_material = 4810;
        public static final int abc_activity_chooser_view = 4811;
        public static final int abc_activity_chooser_view_list_item = 4812;
        public static final int abc_alert_dialog_button_bar_material = 4813;
        public static final int abc_alert_dialog_material = 4814;
        public static final int abc_alert_dialog_title_material = 4815;
        public static final int abc_cascading_menu_item_layout = 4816;
        public static final int abc_dialog_title_material = 4817;
        public static final int abc_expanded_menu_layout = 4818;
        public static final int abc_list_menu_item_checkbox = 4819;
        public static final int abc_list_menu_item_icon = 4820;
        public static final int abc_list_menu_item_layout = 4821;
        public static final int abc_list_menu_item_radio = 4822;
        public static final int abc_popup_menu_header_item_layout = 4823;
        public static final int abc_popup_menu_item_layout = 4824;
        public static final int abc_screen_content_include = 4825;
        public static final int abc_screen_simple = 4826;
        public static final int abc_screen_simple_overlay_action_mode = 4827;
        public static final int abc_screen_toolbar = 4828;
        public static final int abc_search_dropdown_item_icons_2line = 4829;
        public static final int abc_search_view = 4830;
        public static final int abc_select_dialog_material = 4831;
        public static final int abc_tooltip = 4832;
        /**
         * activity_ layouts take 4833 to 4838. activity_main (4835) precedes activity_main2 (4836)
         * because a prefix sorts first.
         */
        public static final int activity_hiber = 4833;
        public static final int activity_lint = 4834;
        public static final int activity_main = 4835;
        public static final int activity_main2 = 4836;
        public static final int activity_not_found = 4837;
        public static final int activity_soc_take_photo = 4838;
        public static final int amu_info_window = 4839;
        public static final int amu_text_bubble = 4840;
        public static final int amu_webview = 4841;
        public static final int browser_actions_context_menu_page = 4842;
        public static final int browser_actions_context_menu_row = 4843;
        /**
         * calendar_view here is a layout constant (4844), separate from the id constant of the
         * same name at 10056. That is legal because the two live in different nested classes.
         */
        public static final int calendar_view = 4844;
        public static final int com_facebook_activity_layout = 4845;
        public static final int com_facebook_device_auth_dialog_fragment = 4846;
        public static final int com_facebook_login_fragment = 4847;
        public static final int com_facebook_smart_device_dialog_fragment = 4848;
        public static final int common_dialog_loading = 4849;
        public static final int common_dialog_simple = 4850;
        public static final int common_widget_loading = 4851;
        public static final int common_widget_unpair = 4852;
        public static final int custom_dialog = 4853;
        /**
         * The design_ layouts take 4854 to 4869, sixteen values, from
         * design_bottom_navigation_item to design_text_input_start_icon.
         */
        public static final int design_bottom_navigation_item = 4854;
        public static final int design_bottom_sheet_dialog = 4855;
        public static final int design_layout_snackbar = 4856;
        public static final int design_layout_snackbar_include = 4857;
        public static final int design_layout_tab_icon = 4858;
        public static final int design_layout_tab_text = 4859;
        public static final int design_menu_item_action_area = 4860;
        public static final int design_navigation_item = 4861;
        public static final int design_navigation_item_header = 4862;
        public static final int design_navigation_item_separator = 4863;
        public static final int design_navigation_item_subheader = 4864;
        public static final int design_navigation_menu = 4865;
        public static final int design_navigation_menu_item = 4866;
        public static final int design_text_input_end_icon = 4867;
        public static final int design_text_input_password_icon = 4868;
        public static final int design_text_input_start_icon = 4869;
        public static final int dialog_progress_bar = 4870;
        public static final int dialog_upgrade_progress = 4871;
        public static final int exo_list_divider = 4872;
        public static final int exo_playback_control_view = 4873;
        public static final int exo_player_control_view = 4874;
        public static final int exo_player_view = 4875;
        public static final int exo_simple_player_view = 4876;
        public static final int exo_styled_embedded_transport_controls = 4877;
        public static final int exo_styled_player_control_view = 4878;
        public static final int exo_styled_player_view = 4879;
        public static final int exo_styled_settings_list = 4880;
        public static final int exo_styled_settings_list_item = 4881;
        public static final int exo_styled_sub_settings_list_item = 4882;
        public static final int exo_track_selection_dialog = 4883;
        public static final int frag_default = 4884;
        public static final int frag_permission = 4885;
        public static final int hmqr_view = 4886;
        public static final int lintcheck_layout = 4887;
        /**
         * location_ layouts take 4888 to 4912, 25 values. The marker ones sort offline before
         * online, then big before small, and each bare name before its _sleep or other suffixed
         * variant.
         */
        public static final int location_frag_location = 4888;
        public static final int location_live_location_countdown = 4889;
        public static final int location_marker_offline_big = 4890;
        public static final int location_marker_offline_big_sleep = 4891;
        public static final int location_marker_offline_small = 4892;
        public static final int location_marker_offline_small_sleep = 4893;
        public static final int location_marker_online_big = 4894;
        public static final int location_marker_online_big_led = 4895;
        public static final int location_marker_online_big_livetrack = 4896;
        public static final int location_marker_online_big_sleep = 4897;
        public static final int location_marker_online_small = 4898;
        public static final int location_marker_online_small_sleep = 4899;
        public static final int location_widget_led_open_dialog = 4900;
        public static final int location_widget_live_tracking = 4901;
        public static final int location_widget_live_tracking3 = 4902;
        public static final int location_widget_loading = 4903;
        public static final int location_widget_normal_dialog = 4904;
        public static final int location_widget_tracker_led_off_dialog = 4905;
        public static final int location_window_ble = 4906;
        public static final int location_window_finding = 4907;
        public static final int location_window_finding_ble = 4908;
        public static final int location_window_safe = 4909;
        public static final int location_window_safe_ble = 4910;
        public static final int location_window_safe_finding = 4911;
        public static final int location_window_safe_finding_ble = 4912;
        /**
         * The mt40_ layouts span 4913 to 5097, 185 values, the longest run with one prefix in this
         * class.
         */
        public static final int mt40_activity_main = 4913;
        public static final int mt40_activity_normal = 4914;
        public static final int mt40_add_text = 4915;
        public static final int mt40_app_use_timeprogrees_bar = 4916;
        public static final int mt40_bottom_pop = 4917;
        public static final int mt40_dialog_audio = 4918;
        public static final int mt40_dialog_create_group_name = 4919;
        public static final int mt40_dialog_loading = 4920;
        public static final int mt40_dialog_simple = 4921;
        /**
         * mt40_frag__add_device_join_phone (4922) and the other double-underscore names sort
         * before mt40_frag_add_device_fill_name (4925), because underscore (95) is below lowercase
         * a (97).
         */
        public static final int mt40_frag__add_device_join_phone = 4922;
        public static final int mt40_frag__add_device_join_title = 4923;
        public static final int mt40_frag__kid_choose_pic = 4924;
        public static final int mt40_frag_add_device_fill_name = 4925;
        public static final int mt40_frag_adddeive_email = 4926;
        public static final int mt40_frag_adddevice_confirm = 4927;
        public static final int mt40_frag_adddevice_kid = 4928;
        public static final int mt40_frag_adddevice_kidname = 4929;
        public static final int mt40_frag_adddevice_kidphone = 4930;
        public static final int mt40_frag_adddevice_phone = 4931;
        public static final int mt40_frag_adddevice_success = 4932;
        public static final int mt40_frag_adddevice_title = 4933;
        public static final int mt40_frag_call_content = 4934;
        public static final int mt40_frag_call_list = 4935;
        public static final int mt40_frag_chat = 4936;
        public static final int mt40_frag_chat_detail = 4937;
        public static final int mt40_frag_chat_group = 4938;
        public static final int mt40_frag_chat_group_create = 4939;
        public static final int mt40_frag_chat_group_edit = 4940;
        public static final int mt40_frag_chat_pic_pager = 4941;
        public static final int mt40_frag_choose_pic = 4942;
        public static final int mt40_frag_clip_image = 4943;
        public static final int mt40_frag_country_code = 4944;
        public static final int mt40_frag_device_code = 4945;
        public static final int mt40_frag_faq = 4946;
        public static final int mt40_frag_gametime = 4947;
        public static final int mt40_frag_geofence_add = 4948;
        public static final int mt40_frag_geofence_complete = 4949;
        public static final int mt40_frag_geofence_list = 4950;
        public static final int mt40_frag_history = 4951;
        public static final int mt40_frag_location = 4952;
        public static final int mt40_frag_messages = 4953;
        public static final int mt40_frag_messages_detail = 4954;
        public static final int mt40_frag_safe_zone = 4955;
        public static final int mt40_frag_sethomewifi_list = 4956;
        public static final int mt40_frag_setting = 4957;
        public static final int mt40_frag_setting_call_whitelist = 4958;
        public static final int mt40_frag_setting_chat_detail = 4959;
        public static final int mt40_frag_setting_clock = 4960;
        public static final int mt40_frag_setting_clock_detail = 4961;
        public static final int mt40_frag_setting_contact = 4962;
        public static final int mt40_frag_setting_contact_choose_name = 4963;
        public static final int mt40_frag_setting_contact_edit = 4964;
        public static final int mt40_frag_setting_contact_em_number = 4965;
        public static final int mt40_frag_setting_contact_emergency = 4966;
        public static final int mt40_frag_setting_contact_item = 4967;
        public static final int mt40_frag_setting_contact_list = 4968;
        public static final int mt40_frag_setting_contact_ngo_number = 4969;
        public static final int mt40_frag_setting_event_reminder = 4970;
        public static final int mt40_frag_setting_firmwareupdate = 4971;
        public static final int mt40_frag_setting_firmwareupdate_download = 4972;
        public static final int mt40_frag_setting_healthy = 4973;
        public static final int mt40_frag_setting_heart_rate = 4974;
        public static final int mt40_frag_setting_homewifi = 4975;
        public static final int mt40_frag_setting_homewifi_add = 4976;
        public static final int mt40_frag_setting_homewifi_edit = 4977;
        public static final int mt40_frag_setting_homewifi_select = 4978;
        public static final int mt40_frag_setting_keypad = 4979;
        public static final int mt40_frag_setting_language = 4980;
        public static final int mt40_frag_setting_location_mode = 4981;
        public static final int mt40_frag_setting_permission = 4982;
        public static final int mt40_frag_setting_reminder = 4983;
        public static final int mt40_frag_setting_reminder_detail = 4984;
        public static final int mt40_frag_setting_schedule = 4985;
        public static final int mt40_frag_setting_schedule_detail = 4986;
        public static final int mt40_frag_setting_schooltime = 4987;
        public static final int mt40_frag_setting_schooltime_detail = 4988;
        public static final int mt40_frag_setting_schooltime_help = 4989;
        public static final int mt40_frag_setting_schooltime_repeat = 4990;
        public static final int mt40_frag_setting_sleep = 4991;
        public static final int mt40_frag_setting_sleep_setting = 4992;
        public static final int mt40_frag_setting_sms_whitelist = 4993;
        public static final int mt40_frag_setting_sport = 4994;
        public static final int mt40_frag_setting_sport_setting = 4995;
        public static final int mt40_frag_setting_timezone = 4996;
        public static final int mt40_frag_setting_timezone_select = 4997;
        public static final int mt40_frag_setting_user_info = 4998;
        public static final int mt40_frag_setting_user_info_edit = 4999;
        public static final int mt40_frag_settingchat = 5000;
        public static final int mt40_frag_share_qr = 5001;
        public static final int mt40_frag_wifisafezone_other = 5002;
        public static final int mt40_img_switch_widget = 5003;
        public static final int mt40_item_alarm = 5004;
        public static final int mt40_item_call_list = 5005;
        public static final int mt40_item_chat = 5006;
        public static final int mt40_item_chat_detail_left = 5007;
        public static final int mt40_item_chat_detail_right = 5008;
        public static final int mt40_item_chat_detail_tips = 5009;
        public static final int mt40_item_chat_group = 5010;
        public static final int mt40_item_chat_group_edit = 5011;
        public static final int mt40_item_chat_hint = 5012;
        public static final int mt40_item_choose_pic = 5013;
        public static final int mt40_item_contact_choose_name = 5014;
        public static final int mt40_item_contact_emergency = 5015;
        public static final int mt40_item_contact_group = 5016;
        public static final int mt40_item_contact_list = 5017;
        public static final int mt40_item_contact_member = 5018;
        public static final int mt40_item_contact_select_emergency = 5019;
        public static final int mt40_item_contact_white_list = 5020;
        public static final int mt40_item_country_code = 5021;
        public static final int mt40_item_emoji = 5022;
        public static final int mt40_item_folder_list_item = 5023;
        public static final int mt40_item_genfence = 5024;
        public static final int mt40_item_genfence_tips = 5025;
        public static final int mt40_item_geofence_address = 5026;
        public static final int mt40_item_language = 5027;
        public static final int mt40_item_message_weeklyreport = 5028;
        public static final int mt40_item_messages = 5029;
        public static final int mt40_item_messages_detail = 5030;
        public static final int mt40_item_preview_pic = 5031;
        public static final int mt40_item_reminder_event = 5032;
        public static final int mt40_item_reminder_repeat = 5033;
        public static final int mt40_item_safe_zone = 5034;
        public static final int mt40_item_school_time = 5035;
        public static final int mt40_item_select_time_zone = 5036;
        public static final int mt40_item_spinner_dropdown_phone_area = 5037;
        public static final int mt40_item_spinner_phone_area = 5038;
        public static final int mt40_item_upadte_release = 5039;
        public static final int mt40_item_wifi = 5040;
        public static final int mt40_item_wifi_swipe = 5041;
        public static final int mt40_juphoon_activity_call = 5042;
        public static final int mt40_kid_privacy_notice = 5043;
        public static final int mt40_live_location_countdown = 5044;
        public static final int mt40_map_marker_location_history = 5045;
        public static final int mt40_marker_location_offline_big = 5046;
        public static final int mt40_marker_location_offline_small = 5047;
        public static final int mt40_marker_location_online_big = 5048;
        public static final int mt40_marker_location_online_small = 5049;
        public static final int mt40_mkn0_frag_set_wifi_zone_success = 5050;
        public static final int mt40_old_frag__add_device_join_title = 5051;
        public static final int mt40_old_frag_adddevice_title = 5052;
        public static final int mt40_old_frag_medical_reminder = 5053;
        public static final int mt40_old_frag_setting_reminder_list = 5054;
        public static final int mt40_old_frag_setting_voice_reminder = 5055;
        public static final int mt40_old_medical_reminder_item = 5056;

        /**
         * The blank line above leaves the count running: mt40_old_medical_reminder_item is 5056
         * and this entry is 5057.
         */
        public static final int mt40_pedometer_day_progrees_bar = 5057;
        public static final int mt40_pop_create_group = 5058;
        public static final int mt40_pop_folder = 5059;
        public static final int mt40_popup_window_delete = 5060;
        public static final int mt40_tip_marker_1 = 5061;
        public static final int mt40_tip_marker_2 = 5062;
        public static final int mt40_tip_marker_3 = 5063;
        public static final int mt40_tip_marker_4 = 5064;
        public static final int mt40_tip_marker_5 = 5065;
        public static final int mt40_tip_marker_6 = 5066;
        public static final int mt40_tip_marker_7 = 5067;
        public static final int mt40_tip_marker_8 = 5068;
        public static final int mt40_user_permission_managment = 5069;
        public static final int mt40_user_privacy = 5070;

        public static final int mt40_view_emoji = 5071;
        public static final int mt40_view_setting_item = 5072;
        public static final int mt40_view_switch_item_widget = 5073;
        public static final int mt40_viewstub_chat_more = 5074;
        public static final int mt40_viewstub_emoji = 5075;
        public static final int mt40_watch_report = 5076;
        public static final int mt40_week_progrees_bar = 5077;
        public static final int mt40_widget_add_contact = 5078;
        public static final int mt40_widget_custom_mode = 5079;
        public static final int mt40_widget_edit_dialog = 5080;
        public static final int mt40_widget_fill_name_dialog = 5081;
        public static final int mt40_widget_fw_version_update = 5082;
        public static final int mt40_widget_hour_minute_wheel = 5083;
        public static final int mt40_widget_live_tracking = 5084;
        public static final int mt40_widget_loading = 5085;
        public static final int mt40_widget_mar_title = 5086;
        public static final int mt40_widget_normal_dialog = 5087;

        public static final int mt40_widget_protect = 5088;
        public static final int mt40_widget_refershing = 5089;
        public static final int mt40_widget_schedule_wheel = 5090;
        public static final int mt40_widget_select_date = 5091;
        public static final int mt40_widget_select_photo = 5092;
        public static final int mt40_widget_select_reverse_date = 5093;
        public static final int mt40_widget_select_time_of_year = 5094;
        public static final int mt40_widget_single_wheel = 5095;
        public static final int mt40_widget_sportshare = 5096;
        public static final int mt40_widget_time_wheel = 5097;
        /**
         * mtrl_ layouts take 5098 to 5125, 28 values, from mtrl_alert_dialog to
         * mtrl_picker_text_input_date_range.
         */
        public static final int mtrl_alert_dialog = 5098;
        public static final int mtrl_alert_dialog_actions = 5099;
        public static final int mtrl_alert_dialog_title = 5100;
        public static final int mtrl_alert_select_dialog_item = 5101;
        public static final int mtrl_alert_select_dialog_multichoice = 5102;
        public static final int mtrl_alert_select_dialog_singlechoice = 5103;
        public static final int mtrl_calendar_day = 5104;
        public static final int mtrl_calendar_day_of_week = 5105;
        public static final int mtrl_calendar_days_of_week = 5106;
        public static final int mtrl_calendar_horizontal = 5107;
        public static final int mtrl_calendar_month = 5108;
        public static final int mtrl_calendar_month_labeled = 5109;
        public static final int mtrl_calendar_month_navigation = 5110;
        public static final int mtrl_calendar_months = 5111;
        public static final int mtrl_calendar_vertical = 5112;
        public static final int mtrl_calendar_year = 5113;
        public static final int mtrl_layout_snackbar = 5114;
        public static final int mtrl_layout_snackbar_include = 5115;
        public static final int mtrl_picker_actions = 5116;
        public static final int mtrl_picker_dialog = 5117;
        public static final int mtrl_picker_fullscreen = 5118;
        public static final int mtrl_picker_header_dialog = 5119;
        public static final int mtrl_picker_header_fullscreen = 5120;
        public static final int mtrl_picker_header_selection_text = 5121;
        public static final int mtrl_picker_header_title_text = 5122;
        public static final int mtrl_picker_header_toggle = 5123;
        public static final int mtrl_picker_text_input_date = 5124;
        public static final int mtrl_picker_text_input_date_range = 5125;
        /**
         * notification_ layouts take 5126 to 5140, fifteen values.
         */
        public static final int notification_action = 5126;
        public static final int notification_action_tombstone = 5127;
        public static final int notification_media_action = 5128;
        public static final int notification_media_cancel_action = 5129;
        public static final int notification_template_big_media = 5130;
        public static final int notification_template_big_media_custom = 5131;
        public static final int notification_template_big_media_narrow = 5132;
        public static final int notification_template_big_media_narrow_custom = 5133;
        public static final int notification_template_custom_big = 5134;
        public static final int notification_template_icon_group = 5135;
        public static final int notification_template_lines_media = 5136;
        public static final int notification_template_media = 5137;
        public static final int notification_template_media_custom = 5138;
        public static final int notification_template_part_chronometer = 5139;
        public static final int notification_template_part_time = 5140;
        /**
         * 5141 here, then 5143 on the next line; 5142 belongs to the first line of this class.
         */
        public static final int place_autocomplete_fragment = 5141;
        public static final int place_autocomplete_item_prediction = 5143;
        public static final int place_autocomplete_progress = 5144;
        /**
         * places_autocomplete layouts (5145 to 5152) follow the place_autocomplete run (5141 to
         * 5144), because underscore sorts below s at the sixth character.
         */
        public static final int places_autocomplete_error_text = 5145;
        public static final int places_autocomplete_fragment = 5146;
        public static final int places_autocomplete_item_powered_by_google = 5147;
        public static final int places_autocomplete_item_prediction = 5148;
        public static final int places_autocomplete_main_fullscreen = 5149;
        public static final int places_autocomplete_main_overlay = 5150;
        public static final int places_autocomplete_progress = 5151;
        public static final int places_autocomplete_search_bar = 5152;
        public static final int progressbar_upgrade = 5153;
        /**
         * scankit_ layouts take 5154 to 5160.
         */
        public static final int scankit_dialog_layout = 5154;
        public static final int scankit_layout = 5155;
        public static final int scankit_layout_offsceen = 5156;
        public static final int scankit_post_layout = 5157;
        public static final int scankit_zxl_capture = 5158;
        public static final int scankit_zxl_capture_customed = 5159;
        public static final int scankit_zxl_capture_new = 5160;
        public static final int select_dialog_item_material = 5161;
        public static final int select_dialog_multichoice_material = 5162;
        public static final int select_dialog_singlechoice_material = 5163;
        public static final int support_simple_spinner_dropdown_item = 5164;
        /**
         * test_ layouts take 5165 to 5171 and text_view_ layouts 5172 to 5176; test precedes text
         * because s is below x.
         */
        public static final int test_action_chip = 5165;
        public static final int test_design_checkbox = 5166;
        public static final int test_reflow_chipgroup = 5167;
        public static final int test_toolbar = 5168;
        public static final int test_toolbar_custom_background = 5169;
        public static final int test_toolbar_elevation = 5170;
        public static final int test_toolbar_surface = 5171;
        public static final int text_view_with_line_height_from_appearance = 5172;
        public static final int text_view_with_line_height_from_layout = 5173;
        public static final int text_view_with_line_height_from_style = 5174;
        public static final int text_view_with_theme_line_height = 5175;
        public static final int text_view_without_line_height = 5176;
        public static final int title_frag = 5177;
        /**
         * tw__ layouts take 5178 to 5188, then view_soc_ 5189 to 5192, view_widget_loading 5193,
         * and the widget_ entries to 5197.
         */
        public static final int tw__action_bar = 5178;
        public static final int tw__activity_composer = 5179;
        public static final int tw__activity_oauth = 5180;
        public static final int tw__composer_view = 5181;
        public static final int tw__gallery_activity = 5182;
        public static final int tw__media_badge = 5183;
        public static final int tw__player_activity = 5184;
        public static final int tw__tweet = 5185;
        public static final int tw__tweet_compact = 5186;
        public static final int tw__tweet_quote = 5187;
        public static final int tw__video_control = 5188;
        public static final int view_soc_camera = 5189;
        public static final int view_soc_capture_layout = 5190;
        public static final int view_soc_playback_control = 5191;
        public static final int view_soc_video_player = 5192;
        public static final int view_widget_loading = 5193;
        public static final int widget_dialog_progress = 5194;
        public static final int widget_loading = 5195;
        public static final int widget_permission = 5196;
        public static final int widget_toast = 5197;
    }
    /**
     * Drawable constants 2403 to 2422, twenty values, starting one past the dimen class's largest
     * value, 2402.
     */
    public static final class drawable {
        public static final int abc_ab_share_pack_mtrl_alpha = 2403;
        public static final int abc_action_bar_item_background_material = 2404;
        public static final int abc_btn_borderless_material = 2405;
        public static final int abc_btn_check_material = 2406;
        public static final int abc_btn_check_material_anim = 2407;
        public static final int abc_btn_check_to_on_mtrl_000 = 2408;
        public static final int abc_btn_check_to_on_mtrl_015 = 2409;
        public static final int abc_btn_colored_material = 2410;
        public static final int abc_btn_default_mtrl_shape = 2411;
        public static final int abc_btn_radio_material = 2412;
        public static final int abc_btn_radio_material_anim = 2413;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2414;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2415;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2416;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2417;
        public static final int abc_cab_background_internal_bg = 2418;
        public static final int abc_cab_background_top_material = 2419;
        public static final int abc_cab_background_top_mtrl_alpha = 2420;
        public static final int abc_control_background_material = 2421;
        public static final int abc_dialog_material_background = 2422;
    }
    /**
     * View id constants in two blocks: 468 values from 4313 to 4780 in character order, then the
     * block from 10046 to 10225. Ids are copied in as literals, so if two ids shared a value, a
     * switch using both as case labels would fail to compile with a duplicate label.
     */
    public static final class id {
        /**
         * Every name in the first block sorts at or after sww_repeat, so this block runs from s to
         * z. Ids whose names sort earlier appear only in the second block.
         */
        public static final int sww_repeat = 4313;
        public static final int sww_security = 4314;
        public static final int sww_weight = 4315;
        /**
         * tabMode (4316) and title (4344) also exist in attr as 0x3a2 and 0x3d8. The nested class
         * named in a reference decides which value it gets.
         */
        public static final int tabMode = 4316;
        public static final int tag_accessibility_actions = 4317;
        /**
         * The tag_ ids take 4317 to 4324, eight values.
         */
        public static final int tag_accessibility_clickable_spans = 4318;
        public static final int tag_accessibility_heading = 4319;
        public static final int tag_accessibility_pane_title = 4320;
        public static final int tag_screen_reader_focusable = 4321;
        public static final int tag_transition_group = 4322;
        public static final int tag_unhandled_key_event_manager = 4323;
        public static final int tag_unhandled_key_listeners = 4324;
        public static final int tbt_cancel = 4325;
        public static final int tbt_confirm = 4326;
        public static final int terrain = 4327;
        public static final int test_checkbox_android_button_tint = 4328;
        public static final int test_checkbox_app_button_tint = 4329;
        /**
         * text (4330), text2 (4331), textSpacerNoButtons (4332) and text_input_end_icon (4334)
         * follow each other because the digit 2, uppercase S and underscore sort in that order.
         */
        public static final int text = 4330;
        public static final int text2 = 4331;
        public static final int textSpacerNoButtons = 4332;
        public static final int textSpacerNoTitle = 4333;
        public static final int text_input_end_icon = 4334;
        public static final int text_input_password_toggle = 4335;
        public static final int text_input_start_icon = 4336;
        public static final int textinput_counter = 4337;
        public static final int textinput_error = 4338;
        public static final int textinput_helper_text = 4339;
        public static final int texture_view = 4340;
        public static final int thursday = 4341;
        public static final int time = 4342;
        public static final int time_tv = 4343;
        public static final int title = 4344;
        public static final int titleDividerNoCustom = 4345;
        public static final int title_pop = 4346;
        public static final int title_scan = 4347;
        public static final int title_template = 4348;
        public static final int tl_dots = 4349;
        public static final int top = 4350;
        public static final int topPanel = 4351;
        public static final int total_tv = 4352;
        public static final int touch_outside = 4353;
        public static final int transition_current_scene = 4354;
        public static final int transition_layout_save = 4355;
        public static final int transition_position = 4356;
        public static final int transition_scene_layoutid_cache = 4357;
        public static final int transition_transform = 4358;
        public static final int tuesday = 4359;
        public static final int turn_off_img = 4360;
        public static final int turn_on = 4361;
        /**
         * This block's tv_ ids run from tv_account (4362) to tv_yourself_name (4628). tvmar (4629)
         * follows them because underscore sorts below m.
         */
        public static final int tv_account = 4362;
        public static final int tv_add = 4363;
        public static final int tv_add_code_tips = 4364;
        public static final int tv_addname = 4365;
        public static final int tv_addpassword = 4366;
        public static final int tv_address = 4367;
        public static final int tv_address_value = 4368;
        public static final int tv_am = 4369;
        public static final int tv_am_value = 4370;
        public static final int tv_anty_name = 4371;
        public static final int tv_area = 4372;
        public static final int tv_auto_detail = 4373;
        public static final int tv_auto_title = 4374;
        public static final int tv_battery = 4375;
        public static final int tv_bed_time = 4376;
        public static final int tv_birthday = 4377;
        public static final int tv_birthday_detail = 4378;
        public static final int tv_brother_name = 4379;
        public static final int tv_cal = 4380;
        public static final int tv_call = 4381;
        public static final int tv_call_time = 4382;
        public static final int tv_camera = 4383;
        public static final int tv_cancel = 4384;
        public static final int tv_cancel_all = 4385;
        public static final int tv_center = 4386;
        public static final int tv_chat = 4387;
        public static final int tv_child_full_dot = 4388;
        public static final int tv_choose_from_photo = 4389;
        public static final int tv_clean = 4390;
        public static final int tv_click_cancel = 4391;
        public static final int tv_click_ok = 4392;
        public static final int tv_complete = 4393;
        public static final int tv_contact_tips = 4394;
        public static final int tv_content = 4395;
        public static final int tv_content_default = 4396;
        public static final int tv_content_time = 4397;
        public static final int tv_create_group = 4398;
        public static final int tv_custom_detail = 4399;
        public static final int tv_custom_line = 4400;
        public static final int tv_custom_title = 4401;
        public static final int tv_day = 4402;
        public static final int tv_deep = 4403;
        public static final int tv_delete = 4404;
        public static final int tv_des = 4405;
        public static final int tv_des_action = 4406;
        public static final int tv_done = 4407;
        public static final int tv_email_dot = 4408;
        public static final int tv_empty_phone = 4409;
        public static final int tv_empty_watch = 4410;
        public static final int tv_end_time = 4411;
        public static final int tv_error = 4412;
        public static final int tv_father_name = 4413;
        public static final int tv_finding = 4414;
        public static final int tv_firmwareupdate_auto = 4415;
        public static final int tv_firmwareupdate_cversion = 4416;
        public static final int tv_firmwareupdate_download = 4417;
        public static final int tv_firmwareupdate_finish = 4418;
        public static final int tv_firmwareupdate_lversion = 4419;
        public static final int tv_firmwareupdate_nversion = 4420;
        public static final int tv_firmwareupdate_ok = 4421;
        public static final int tv_firmwareupdate_vinfo = 4422;
        public static final int tv_folder_name = 4423;
        public static final int tv_gallery = 4424;
        public static final int tv_grandfather_name = 4425;
        public static final int tv_grandmother_name = 4426;
        public static final int tv_group = 4427;
        public static final int tv_group_name = 4428;
        public static final int tv_guide_2d_3d = 4429;
        public static final int tv_guide_footprint_admin = 4430;
        public static final int tv_guide_footprint_general = 4431;
        public static final int tv_guide_heartrate = 4432;
        public static final int tv_guide_live = 4433;
        public static final int tv_guide_location = 4434;
        public static final int tv_guide_phone_location = 4435;
        public static final int tv_guide_refresh = 4436;
        public static final int tv_guide_sport = 4437;
        public static final int tv_heart_day_unit = 4438;
        public static final int tv_heart_latest_day = 4439;
        public static final int tv_heart_latest_minute = 4440;
        public static final int tv_heart_minute_unit = 4441;
        public static final int tv_hint = 4442;
        public static final int tv_husband_name = 4443;
        public static final int tv_incorrect = 4444;
        public static final int tv_kidname = 4445;
        public static final int tv_km = 4446;
        public static final int tv_language = 4447;
        public static final int tv_left = 4448;
        public static final int tv_left_phone = 4449;
        public static final int tv_left_photo = 4450;
        public static final int tv_left_title = 4451;
        public static final int tv_left_top = 4452;
        public static final int tv_lintcheck = 4453;
        public static final int tv_live_track_title = 4454;
        public static final int tv_live_tracker_countdown = 4455;
        public static final int tv_loading = 4456;
        public static final int tv_location = 4457;
        public static final int tv_location_detail = 4458;
        public static final int tv_location_none = 4459;
        public static final int tv_low_detail = 4460;
        public static final int tv_low_title = 4461;
        public static final int tv_map_not_available = 4462;
        public static final int tv_marquee = 4463;
        public static final int tv_min_max_rate = 4464;
        public static final int tv_more = 4465;
        public static final int tv_more_link_sleep = 4466;
        public static final int tv_more_link_sport = 4467;
        public static final int tv_mother_name = 4468;
        public static final int tv_myself_name = 4469;
        public static final int tv_name = 4470;
        public static final int tv_name_detail = 4471;
        public static final int tv_new_vesrion = 4472;
        public static final int tv_next = 4473;
        public static final int tv_nickname = 4474;
        public static final int tv_not_sleep_data = 4475;
        public static final int tv_number = 4476;
        public static final int tv_offline = 4477;
        public static final int tv_offline_tips = 4478;
        public static final int tv_ok = 4479;
        public static final int tv_ok_action = 4480;
        public static final int tv_other_name = 4481;
        public static final int tv_paird_one = 4482;
        public static final int tv_percentage = 4483;
        public static final int tv_percision = 4484;
        public static final int tv_permission_camera = 4485;
        public static final int tv_permission_chat = 4486;
        public static final int tv_permission_csep = 4487;
        public static final int tv_permission_detail_hamster = 4488;
        public static final int tv_permission_detail_hsep = 4489;
        public static final int tv_permission_friends = 4490;
        public static final int tv_permission_hamster = 4491;
        public static final int tv_permission_hsep = 4492;
        public static final int tv_permission_keypad = 4493;
        public static final int tv_permission_poweroff = 4494;
        public static final int tv_permission_tips = 4495;
        public static final int tv_permission_voice = 4496;
        public static final int tv_perview = 4497;
        public static final int tv_phone = 4498;
        public static final int tv_phone_contact = 4499;
        public static final int tv_phone_detail = 4500;
        public static final int tv_pm = 4501;
        public static final int tv_pm_value = 4502;
        public static final int tv_polygon = 4503;
        public static final int tv_proximity = 4504;
        public static final int tv_radius_end = 4505;
        public static final int tv_radius_start = 4506;
        public static final int tv_radius_value = 4507;
        public static final int tv_record_state = 4508;
        public static final int tv_record_time = 4509;
        public static final int tv_recovery_email_junk_tips = 4510;
        public static final int tv_refresh = 4511;
        public static final int tv_relate = 4512;
        public static final int tv_release = 4513;
        public static final int tv_repeat = 4514;
        public static final int tv_repeat_value = 4515;
        public static final int tv_repeatvalue = 4516;
        public static final int tv_reset = 4517;
        public static final int tv_right = 4518;
        public static final int tv_right_below = 4519;
        public static final int tv_right_top = 4520;
        public static final int tv_safe_mode = 4521;
        public static final int tv_save = 4522;
        public static final int tv_save_chat_detail = 4523;
        public static final int tv_schedule_off_am = 4524;
        public static final int tv_schedule_off_amvalue = 4525;
        public static final int tv_schedule_off_name = 4526;
        public static final int tv_schedule_off_next = 4527;
        public static final int tv_schedule_off_repeat = 4528;
        public static final int tv_schedule_off_repeatvalue = 4529;
        public static final int tv_schedule_on_am = 4530;
        public static final int tv_schedule_on_amvalue = 4531;
        public static final int tv_schedule_on_name = 4532;
        public static final int tv_schedule_on_next = 4533;
        public static final int tv_schedule_on_repeat = 4534;
        public static final int tv_schedule_on_repeatvalue = 4535;
        public static final int tv_select_count = 4536;
        public static final int tv_selectarround = 4537;
        public static final int tv_selectconnected = 4538;
        public static final int tv_send = 4539;
        public static final int tv_set_admin = 4540;
        public static final int tv_sethomewifi_list_tips = 4541;
        public static final int tv_sethomewifi_outside = 4542;
        public static final int tv_sethomewifi_successtips = 4543;
        public static final int tv_setting_chat_detail_count = 4544;
        public static final int tv_share = 4545;
        public static final int tv_share_qr_txt = 4546;
        public static final int tv_show_all_member = 4547;
        public static final int tv_sister_name = 4548;
        public static final int tv_skip = 4549;
        public static final int tv_sleep = 4550;
        public static final int tv_sleep_deep = 4551;
        public static final int tv_sleep_mode = 4552;
        public static final int tv_sleep_open = 4553;
        public static final int tv_sleep_refresh = 4554;
        public static final int tv_sleep_time = 4555;
        public static final int tv_sms_whitelist_tips = 4556;
        public static final int tv_sport_charttitle = 4557;
        public static final int tv_sport_day = 4558;
        public static final int tv_sport_good = 4559;
        public static final int tv_sport_month = 4560;
        public static final int tv_sport_open = 4561;
        public static final int tv_sport_refresh = 4562;
        public static final int tv_sport_share = 4563;
        public static final int tv_sport_week = 4564;
        public static final int tv_sport_year = 4565;
        public static final int tv_sportsetting_goaldetail = 4566;
        public static final int tv_sportsetting_goalname = 4567;
        public static final int tv_sportsetting_max = 4568;
        public static final int tv_sportsetting_min = 4569;
        public static final int tv_sportshare_cal = 4570;
        public static final int tv_sportshare_goal = 4571;
        public static final int tv_sportshare_km = 4572;
        public static final int tv_sportshare_name = 4573;
        public static final int tv_sportshare_normal = 4574;
        public static final int tv_sportshare_phone = 4575;
        public static final int tv_star_name = 4576;
        public static final int tv_star_phone = 4577;
        public static final int tv_start_time = 4578;
        public static final int tv_statue = 4579;
        public static final int tv_step = 4580;
        /**
         * tv_step (4580) is followed by tv_step_ (4581): the trailing underscore makes a longer
         * name that sorts after its prefix.
         */
        public static final int tv_step_ = 4581;
        public static final int tv_take_photo = 4582;
        public static final int tv_talk = 4583;
        public static final int tv_text = 4584;
        public static final int tv_time = 4585;
        public static final int tv_timevalue = 4586;
        public static final int tv_timezone_area = 4587;
        public static final int tv_timezone_auto = 4588;
        public static final int tv_timezone_dst = 4589;
        public static final int tv_timezone_format = 4590;
        public static final int tv_tip = 4591;
        public static final int tv_tips = 4592;
        public static final int tv_title = 4593;
        public static final int tv_title_default = 4594;
        public static final int tv_title_frag_setting = 4595;
        public static final int tv_title_time = 4596;
        public static final int tv_titlebar_edit = 4597;
        public static final int tv_titlebar_more = 4598;
        public static final int tv_titlebar_save = 4599;
        public static final int tv_titlebar_save1 = 4600;
        public static final int tv_titlebar_save_left = 4601;
        public static final int tv_titlebar_title = 4602;
        public static final int tv_toast = 4603;
        public static final int tv_today = 4604;
        public static final int tv_udpate_now = 4605;
        public static final int tv_uncle_name = 4606;
        public static final int tv_unread = 4607;
        public static final int tv_unread_call = 4608;
        public static final int tv_unread_mute = 4609;
        public static final int tv_update_time = 4610;
        public static final int tv_upgrade_error = 4611;
        public static final int tv_upgrade_error_code = 4612;
        public static final int tv_upgrade_error_code_message = 4613;
        public static final int tv_upgrade_error_message = 4614;
        public static final int tv_verify_done = 4615;
        public static final int tv_verify_error = 4616;
        public static final int tv_verify_helpus = 4617;
        public static final int tv_verify_resend = 4618;
        public static final int tv_video_duration = 4619;
        public static final int tv_voice = 4620;
        public static final int tv_wake_time = 4621;
        public static final int tv_walk_goal = 4622;
        public static final int tv_walk_normal = 4623;
        public static final int tv_weekly_bg = 4624;
        public static final int tv_wife_name = 4625;
        public static final int tv_wifi_off = 4626;
        public static final int tv_you_full_dot = 4627;
        public static final int tv_yourself_name = 4628;
        public static final int tvmar = 4629;
        /**
         * tw__ ids take 4630 to 4664, then tweet_media_view (4665) and tww_time (4666), since
         * underscore is below e and e is below w.
         */
        public static final int tw__aspect_ratio_media_container = 4630;
        public static final int tw__author_attribution = 4631;
        public static final int tw__author_avatar = 4632;
        public static final int tw__char_count = 4633;
        public static final int tw__composer_close = 4634;
        public static final int tw__composer_header = 4635;
        public static final int tw__composer_profile_divider = 4636;
        public static final int tw__composer_scroll_view = 4637;
        public static final int tw__composer_toolbar = 4638;
        public static final int tw__composer_toolbar_divider = 4639;
        public static final int tw__composer_view = 4640;
        public static final int tw__current_time = 4641;
        public static final int tw__duration = 4642;
        public static final int tw__edit_tweet = 4643;
        public static final int tw__entity_index = 4644;
        public static final int tw__gif_badge = 4645;
        public static final int tw__image_view = 4646;
        public static final int tw__post_tweet = 4647;
        public static final int tw__progress = 4648;
        public static final int tw__spinner = 4649;
        public static final int tw__state_control = 4650;
        public static final int tw__tweet_action_bar = 4651;
        public static final int tw__tweet_author_avatar = 4652;
        public static final int tw__tweet_author_full_name = 4653;
        public static final int tw__tweet_author_screen_name = 4654;
        public static final int tw__tweet_like_button = 4655;
        public static final int tw__tweet_media_badge = 4656;
        public static final int tw__tweet_retweeted_by = 4657;
        public static final int tw__tweet_share_button = 4658;
        public static final int tw__tweet_text = 4659;
        public static final int tw__tweet_timestamp = 4660;
        public static final int tw__twitter_logo = 4661;
        public static final int tw__video_duration = 4662;
        public static final int tw__view_pager = 4663;
        public static final int tw__web_view = 4664;
        public static final int tweet_media_view = 4665;
        public static final int tww_time = 4666;
        public static final int unchecked = 4667;
        public static final int uniform = 4668;
        public static final int unknown = 4669;
        public static final int unlabeled = 4670;
        public static final int unpair_bg = 4671;
        public static final int unpair_cancel = 4672;
        public static final int unpair_des = 4673;
        public static final int unpair_ok = 4674;
        public static final int up = 4675;
        public static final int useLogo = 4676;
        public static final int use_app_day_tv = 4677;
        public static final int use_app_time_max_img = 4678;
        public static final int use_app_time_max_tv = 4679;
        public static final int use_app_week_tv = 4680;
        public static final int use_device_average_time_tv = 4681;
        /**
         * v_ ids take 4682 to 4709, then vertical (4710), because underscore sorts below e.
         */
        public static final int v_bg = 4682;
        public static final int v_bottom_split = 4683;
        public static final int v_bt_split = 4684;
        public static final int v_disable = 4685;
        public static final int v_empty = 4686;
        public static final int v_h = 4687;
        public static final int v_heartrate_disable = 4688;
        public static final int v_left = 4689;
        public static final int v_line = 4690;
        public static final int v_move = 4691;
        public static final int v_msg_tips = 4692;
        public static final int v_root = 4693;
        public static final int v_schedule_off_sep = 4694;
        public static final int v_schedule_on_sep = 4695;
        public static final int v_sep = 4696;
        public static final int v_sleep_disable = 4697;
        public static final int v_split = 4698;
        public static final int v_split_action = 4699;
        public static final int v_sport_day = 4700;
        public static final int v_sport_disable = 4701;
        public static final int v_sport_month = 4702;
        public static final int v_sport_sep = 4703;
        public static final int v_sport_week = 4704;
        public static final int v_sport_year = 4705;
        public static final int v_unread = 4706;
        public static final int v_v = 4707;
        public static final int v_verify_line_check = 4708;
        public static final int v_verify_line_uncheck = 4709;
        public static final int vertical = 4710;
        public static final int video_control_view = 4711;
        public static final int video_decoder_gl_surface_view = 4712;
        public static final int video_preview = 4713;
        public static final int video_preview_png = 4714;
        public static final int video_progress_view = 4715;
        public static final int video_view = 4716;
        public static final int view = 4717;
        public static final int view1 = 4718;
        public static final int view_child_full_line = 4719;
        public static final int view_code_line = 4720;
        public static final int view_email_line = 4721;
        public static final int view_group_name_edit = 4722;
        public static final int view_offset_helper = 4723;
        /**
         * The three view_tree_ ids take 4724 to 4726.
         */
        public static final int view_tree_lifecycle_owner = 4724;
        public static final int view_tree_saved_state_registry_owner = 4725;
        public static final int view_tree_view_model_store_owner = 4726;
        public static final int view_you_full_line = 4727;
        public static final int viewfinderView = 4728;
        public static final int visible = 4729;
        public static final int visible_removing_fragment_view_tag = 4730;
        public static final int vp_emoji = 4731;
        public static final int vp_pic = 4732;
        public static final int vp_preview = 4733;
        public static final int vp_user_info = 4734;
        public static final int vs_emoji = 4735;
        public static final int vs_more = 4736;
        /**
         * wd_Verify_loading (4737) precedes wd_device_loading (4738) because uppercase V sorts
         * below lowercase d.
         */
        public static final int wd_Verify_loading = 4737;
        public static final int wd_device_loading = 4738;
        public static final int wd_lint = 4739;
        public static final int wd_permiss = 4740;
        public static final int wd_protect = 4741;
        public static final int wd_verify_protect = 4742;
        public static final int wd_verify_resend_loading = 4743;
        public static final int webview = 4744;
        public static final int wednesday = 4745;
        public static final int week = 4746;
        public static final int week_app_rcv = 4747;
        public static final int week_pedometer_rcv = 4748;
        public static final int week_progress_pl = 4749;
        public static final int week_progress_rcv = 4750;
        public static final int when_playing = 4751;
        public static final int wide = 4752;
        public static final int width = 4753;
        public static final int wifi_empty_tv = 4754;
        public static final int wifi_other_input = 4755;
        public static final int wifi_safe_zone_tv = 4756;
        public static final int wifi_save = 4757;
        public static final int wifi_save_loading = 4758;
        public static final int window = 4759;
        public static final int withText = 4760;
        public static final int wow_tv = 4761;
        public static final int wrap = 4762;
        public static final int wrap_content = 4763;
        /**
         * wv_ ids take 4764 to 4777. wv_sep1 to wv_sep4 (4773 to 4776) follow wv_sep (4772) by the
         * prefix rule.
         */
        public static final int wv_am_pm = 4764;
        public static final int wv_clockdetail_ampm = 4765;
        public static final int wv_clockdetail_hour = 4766;
        public static final int wv_clockdetail_min = 4767;
        public static final int wv_hour = 4768;
        public static final int wv_min = 4769;
        public static final int wv_minute = 4770;
        public static final int wv_selecter = 4771;
        public static final int wv_sep = 4772;
        public static final int wv_sep1 = 4773;
        public static final int wv_sep2 = 4774;
        public static final int wv_sep3 = 4775;
        public static final int wv_sep4 = 4776;
        public static final int wv_type = 4777;
        public static final int year_selecter = 4778;
        public static final int zoom = 4779;
        /**
         * zxingview closes the first block at 4780. The second block does not continue from 4781
         * but starts at 10046.
         */
        public static final int zxingview = 4780;
        // ids that @BindView and @OnClick name, each with a value not used above
        public static final int bt_add = 10046;
        /**
         * This block rises by one per line from bt_add to v_year, 180 values ending at 10225, in
         * its own character order separate from the first block. The bt_ entries come first, then
         * btn_back (10054), because underscore sorts below n.
         */
        public static final int bt_clock_add = 10047;
        public static final int bt_next = 10048;
        public static final int bt_sethomewifi_done = 10049;
        public static final int bt_switch = 10050;
        public static final int bt_timezone_selectcancel = 10051;
        public static final int bt_titlebar_add = 10052;
        public static final int bt_titlebar_back = 10053;
        public static final int btn_back = 10054;
        /**
         * calendarView (10055) precedes calendar_view (10056) because uppercase V is below
         * underscore.
         */
        public static final int calendarView = 10055;
        public static final int calendar_view = 10056;
        public static final int civ_kid_Head = 10057;
        public static final int cpb_goal = 10058;
        public static final int cv_calendar = 10059;
        public static final int ddw_tips = 10060;
        public static final int edw_name = 10061;
        public static final int edw_title = 10062;
        public static final int et_name = 10063;
        public static final int et_name_value = 10064;
        public static final int et_number = 10065;
        public static final int et_phone = 10066;
        public static final int et_timezone = 10067;
        public static final int fl_help = 10068;
        public static final int fl_name = 10069;
        public static final int fl_phone = 10070;
        public static final int fl_um = 10071;
        public static final int hmww_time = 10072;
        public static final int imgSwitch = 10073;
        public static final int img_head = 10074;
        /**
         * The iv_ ids take 10075 to 10105, 31 values.
         */
        public static final int iv_anty_headpic = 10075;
        public static final int iv_back = 10076;
        public static final int iv_boy = 10077;
        public static final int iv_brother_headpic = 10078;
        public static final int iv_chat_pic_mark = 10079;
        public static final int iv_father_headpic = 10080;
        public static final int iv_girl = 10081;
        public static final int iv_grandfather_headpic = 10082;
        public static final int iv_grandmother_headpic = 10083;
        /**
         * iv_headpic (10084) sits between iv_grandmother_headpic (10083) and iv_last_day (10085).
         * The other headpic ids are spread across this run by their first word.
         */
        public static final int iv_headpic = 10084;
        public static final int iv_last_day = 10085;
        public static final int iv_left_distance = 10086;
        public static final int iv_mother_headpic = 10087;
        public static final int iv_nav_back = 10088;
        public static final int iv_next_day = 10089;
        public static final int iv_off = 10090;
        public static final int iv_off_next = 10091;
        public static final int iv_on = 10092;
        public static final int iv_on_next = 10093;
        public static final int iv_other_headpic = 10094;
        public static final int iv_recorder = 10095;
        public static final int iv_reset = 10096;
        public static final int iv_right_distance = 10097;
        public static final int iv_sister_headpic = 10098;
        public static final int iv_timezone_auto = 10099;
        public static final int iv_timezone_dst = 10100;
        public static final int iv_timezone_format = 10101;
        public static final int iv_tips = 10102;
        public static final int iv_title_left = 10103;
        public static final int iv_title_right = 10104;
        public static final int iv_uncle_headpic = 10105;
        public static final int ldw_loading = 10106;
        public static final int ll_activity = 10107;
        public static final int ll_back = 10108;
        public static final int ll_calendar_parent = 10109;
        public static final int ll_empty = 10110;
        public static final int loadingWidget = 10111;
        public static final int mcv_calendar = 10112;
        public static final int mtsi_emergency = 10113;
        public static final int ndw_check_phone = 10114;
        public static final int ndw_phone = 10115;
        public static final int ndw_quit = 10116;
        public static final int ndw_quit_dialog = 10117;
        public static final int ndw_tips = 10118;
        public static final int pb_recording_progress = 10119;
        public static final int pll_calandar = 10120;
        public static final int pll_calendar = 10121;
        public static final int pll_check = 10122;
        public static final int pll_empty_sleep = 10123;
        public static final int pll_empty_sport = 10124;
        public static final int pll_location = 10125;
        public static final int prl_activity_success = 10126;
        public static final int prl_sleep_data = 10127;
        public static final int prl_sleep_detail = 10128;
        public static final int prl_sport_detail = 10129;
        public static final int prl_time_select = 10130;
        public static final int rcv_clock = 10131;
        public static final int rl = 10132;
        public static final int rl_birthday = 10133;
        public static final int rl_titlebar = 10134;
        public static final int rv_contact_list = 10135;
        public static final int rv_country_code = 10136;
        public static final int rv_pic_list = 10137;
        public static final int rv_reminder_list = 10138;
        public static final int rv_sethomewifi_list = 10139;
        public static final int rv_timezone_selectlist = 10140;
        public static final int sb_distance = 10141;
        public static final int show_more_tv = 10142;
        public static final int simple_dialog = 10143;
        /**
         * The siv_ ids run 10144 to 10188, 45 values. siv_repeat (10170) precedes the seven day
         * entries, siv_repeat_fri to siv_repeat_wed (10171 to 10177), which are sorted by their
         * letters rather than by weekday.
         */
        public static final int siv_am = 10144;
        public static final int siv_am_end_time = 10145;
        public static final int siv_am_start_time = 10146;
        public static final int siv_chat_edit = 10147;
        public static final int siv_clock = 10148;
        public static final int siv_clockdetail_repeat = 10149;
        public static final int siv_event_reminder = 10150;
        public static final int siv_geofence = 10151;
        public static final int siv_healthy = 10152;
        public static final int siv_language = 10153;
        public static final int siv_location_mode = 10154;
        public static final int siv_medical_reminder = 10155;
        public static final int siv_name = 10156;
        public static final int siv_ngo_number = 10157;
        public static final int siv_permission = 10158;
        public static final int siv_pm = 10159;
        public static final int siv_pm_end_time = 10160;
        public static final int siv_pm_start_time = 10161;
        public static final int siv_poweroff = 10162;
        public static final int siv_qr_code = 10163;
        public static final int siv_reminder = 10164;
        public static final int siv_reminder_begin = 10165;
        public static final int siv_reminder_end = 10166;
        public static final int siv_reminder_repeat = 10167;
        public static final int siv_reminder_time = 10168;
        public static final int siv_reminder_title = 10169;
        public static final int siv_repeat = 10170;
        public static final int siv_repeat_fri = 10171;
        public static final int siv_repeat_mon = 10172;
        public static final int siv_repeat_sat = 10173;
        public static final int siv_repeat_syn = 10174;
        public static final int siv_repeat_thu = 10175;
        public static final int siv_repeat_tue = 10176;
        public static final int siv_repeat_wed = 10177;
        public static final int siv_schedule = 10178;
        public static final int siv_school_time = 10179;
        public static final int siv_sport_info = 10180;
        public static final int siv_time_zone = 10181;
        public static final int siv_unpair = 10182;
        public static final int siv_update = 10183;
        public static final int siv_user_privacy = 10184;
        public static final int siv_voice_reminder = 10185;
        public static final int siv_watch_contacts = 10186;
        public static final int siv_whitelist = 10187;
        public static final int siv_wifi = 10188;
        public static final int smc_view = 10189;
        public static final int spw_photo = 10190;
        public static final int sty_begin = 10191;
        public static final int swipeRefreshLayout = 10192;
        /**
         * sww_birthday (10193) belongs to this block, while sww_repeat, sww_security and
         * sww_weight (4313 to 4315) open the first. The value of an sww_ id depends on which block
         * holds it, not on its prefix.
         */
        public static final int sww_birthday = 10193;
        /**
         * The tv_ entries here, 10194 to 10219, are separate from the first block's tv_ run.
         * tv_cancle (10195) and tv_cancel (4384) are distinct fields.
         */
        public static final int tv_aps_address = 10194;
        public static final int tv_cancle = 10195;
        public static final int tv_checking = 10196;
        public static final int tv_heart_rate_day_latest = 10197;
        public static final int tv_heart_rate_graph = 10198;
        public static final int tv_heart_rate_min = 10199;
        public static final int tv_heart_rate_minute_latest = 10200;
        public static final int tv_kid_name = 10201;
        public static final int tv_month = 10202;
        public static final int tv_more_sleep = 10203;
        public static final int tv_more_sport = 10204;
        public static final int tv_off_am = 10205;
        public static final int tv_off_mode_value = 10206;
        public static final int tv_off_time_value = 10207;
        public static final int tv_on_am = 10208;
        public static final int tv_on_mode_value = 10209;
        public static final int tv_on_time_value = 10210;
        public static final int tv_open_pedometer = 10211;
        public static final int tv_open_sleep = 10212;
        public static final int tv_starName = 10213;
        public static final int tv_starPhone = 10214;
        public static final int tv_tool = 10215;
        public static final int tv_unit_day = 10216;
        public static final int tv_unit_minute = 10217;
        public static final int tv_week = 10218;
        public static final int tv_year = 10219;
        public static final int v = 10220;
        /**
         * v_day, v_header, v_month, v_week and v_year close the class at 10221 to 10225.
         */
        public static final int v_day = 10221;
        public static final int v_header = 10222;
        public static final int v_month = 10223;
        public static final int v_week = 10224;
        public static final int v_year = 10225;
    }
    /**
     * Dimension constants 2108 to 2402. Values follow the character order of the names, but the
     * lines do not: the first line holds 2112, and the smallest value, 2108, is on the fifth line.
     */
    public static final class dimen {
        /**
         * 2112 belongs after mtrl_bottomappbar_fab_cradle_rounded_corner_radius (2111) by name.
         * Writing it first changes nothing.
         */
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=2112;
        public static final int mtrl_bottomappbar_fab_bottom_margin=2109;
        public static final int mtrl_bottomappbar_fab_cradle_margin=2110;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=2111;
        /**
         * fabOffsetEndMode (2108) comes before fab_bottom_margin (2109) because uppercase O sorts
         * below underscore.
         */
        public static final int mtrl_bottomappbar_fabOffsetEndMode=2108;
        public static final int mtrl_bottomappbar_height=2113;
        public static final int mtrl_btn_corner_radius=2114;
        public static final int mtrl_btn_dialog_btn_min_width=2115;
        public static final int mtrl_btn_disabled_elevation=2116;
        public static final int mtrl_btn_disabled_z=2117;
        public static final int mtrl_btn_elevation=2118;
        public static final int mtrl_btn_focused_z=2119;
        /**
         * icon_btn_padding_left (2121) is written before hovered_z (2120), but hovered sorts first
         * and so has the lower value.
         */
        public static final int mtrl_btn_icon_btn_padding_left=2121;
        public static final int mtrl_btn_icon_padding=2122;
        public static final int mtrl_btn_hovered_z=2120;
        public static final int mtrl_btn_inset=2123;
        public static final int mtrl_btn_letter_spacing=2124;
        public static final int mtrl_btn_padding_bottom=2125;
        /**
         * pressed_z is 2129, after padding_top (2128) by name, though its line sits above
         * padding_right and padding_top.
         */
        public static final int mtrl_btn_pressed_z=2129;
        public static final int mtrl_btn_padding_right=2127;
        public static final int mtrl_btn_padding_top=2128;
        public static final int mtrl_btn_stroke_size=2130;
        public static final int mtrl_btn_text_btn_icon_padding=2131;
        public static final int mtrl_btn_text_btn_padding_left=2132;
        public static final int mtrl_btn_text_btn_padding_right=2133;
        public static final int mtrl_btn_text_size=2134;
        /**
         * padding_left (2126) is written after text_size (2134); by name it follows padding_bottom
         * (2125) and precedes padding_right (2127).
         */
        public static final int mtrl_btn_padding_left=2126;
        public static final int mtrl_calendar_action_padding=2137;
        public static final int mtrl_btn_z=2135;
        public static final int mtrl_calendar_action_height=2136;
        public static final int mtrl_calendar_bottom_padding=2138;
        public static final int mtrl_calendar_content_padding=2139;
        public static final int mtrl_calendar_day_corner=2140;
        public static final int mtrl_calendar_day_height=2141;
        public static final int mtrl_calendar_day_horizontal_padding=2142;
        public static final int mtrl_calendar_day_today_stroke=2143;
        public static final int mtrl_calendar_day_vertical_padding=2144;
        public static final int mtrl_calendar_day_width=2145;
        public static final int mtrl_calendar_days_of_week_height=2146;
        public static final int mtrl_calendar_dialog_background_inset=2147;
        /**
         * Several calendar header entries are written with the fullscreen variant first:
         * header_content_padding_fullscreen is 2149 and header_content_padding is 2148,
         * header_height_fullscreen 2152 and header_height 2151.
         */
        public static final int mtrl_calendar_header_content_padding_fullscreen=2149;
        public static final int mtrl_calendar_header_content_padding=2148;
        public static final int mtrl_calendar_header_divider_thickness=2150;
        public static final int mtrl_calendar_header_height_fullscreen=2152;
        public static final int mtrl_calendar_header_height=2151;
        public static final int mtrl_calendar_header_selection_line_height=2153;
        public static final int mtrl_calendar_header_toggle_margin_bottom=2155;
        public static final int mtrl_calendar_header_text_padding=2154;
        public static final int mtrl_calendar_header_toggle_margin_top=2156;
        public static final int mtrl_calendar_landscape_header_width=2157;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=2158;
        public static final int mtrl_calendar_month_vertical_padding=2160;
        public static final int mtrl_calendar_navigation_bottom_padding=2161;
        public static final int mtrl_calendar_month_horizontal_padding=2159;
        public static final int mtrl_calendar_pre_l_text_clip_padding=2164;
        public static final int mtrl_calendar_navigation_top_padding=2163;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=2165;
        public static final int mtrl_calendar_navigation_height=2162;
        public static final int mtrl_calendar_selection_text_baseline_to_top=2168;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=2167;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom=2166;
        public static final int mtrl_calendar_text_input_padding_top=2169;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen=2171;
        public static final int mtrl_calendar_year_corner=2172;
        public static final int mtrl_calendar_year_height=2173;
        public static final int mtrl_calendar_title_baseline_to_top=2170;
        public static final int mtrl_calendar_year_horizontal_padding=2174;
        public static final int mtrl_calendar_year_vertical_padding=2175;
        public static final int mtrl_calendar_year_width=2176;
        public static final int mtrl_card_checked_icon_margin=2177;
        public static final int mtrl_card_checked_icon_size=2178;
        public static final int mtrl_card_corner_radius=2179;
        public static final int mtrl_card_dragged_z=2180;
        public static final int mtrl_card_elevation=2181;
        public static final int mtrl_card_spacing=2182;
        public static final int mtrl_chip_pressed_translation_z=2183;
        public static final int mtrl_chip_text_size=2184;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation=2185;
        public static final int mtrl_extended_fab_bottom_padding=2188;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=2187;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=2186;
        public static final int mtrl_extended_fab_corner_radius=2189;
        public static final int mtrl_extended_fab_disabled_translation_z=2191;
        public static final int mtrl_extended_fab_disabled_elevation=2190;
        public static final int mtrl_extended_fab_elevation=2192;
        public static final int mtrl_extended_fab_end_padding=2193;
        public static final int mtrl_extended_fab_end_padding_icon=2194;
        public static final int mtrl_extended_fab_icon_text_spacing=2196;
        public static final int mtrl_extended_fab_icon_size=2195;
        public static final int mtrl_extended_fab_start_padding=2199;
        public static final int mtrl_extended_fab_min_height=2197;
        public static final int mtrl_extended_fab_min_width=2198;
        public static final int mtrl_extended_fab_top_padding=2201;
        public static final int mtrl_extended_fab_translation_z_pressed=2204;
        public static final int mtrl_extended_fab_translation_z_hovered_focused=2203;
        public static final int mtrl_fab_elevation=2205;
        public static final int mtrl_extended_fab_start_padding_icon=2200;
        public static final int mtrl_extended_fab_translation_z_base=2202;
        public static final int mtrl_fab_translation_z_pressed=2208;
        public static final int mtrl_fab_translation_z_hovered_focused=2207;
        public static final int mtrl_fab_min_touch_target=2206;
        public static final int mtrl_large_touch_target=2213;
        public static final int mtrl_high_ripple_hovered_alpha=2211;
        public static final int mtrl_high_ripple_default_alpha=2209;
        public static final int mtrl_high_ripple_focused_alpha=2210;
        public static final int mtrl_high_ripple_pressed_alpha=2212;
        public static final int mtrl_low_ripple_default_alpha=2214;
        public static final int mtrl_low_ripple_focused_alpha=2215;
        public static final int mtrl_low_ripple_hovered_alpha=2216;
        public static final int mtrl_low_ripple_pressed_alpha=2217;
        public static final int mtrl_min_touch_target_size=2218;
        public static final int mtrl_navigation_elevation=2219;
        public static final int mtrl_navigation_item_horizontal_padding=2220;
        public static final int mtrl_navigation_item_icon_padding=2221;
        public static final int mtrl_navigation_item_icon_size=2222;
        public static final int mtrl_navigation_item_shape_horizontal_margin=2223;
        public static final int mtrl_navigation_item_shape_vertical_margin=2224;
        public static final int mtrl_shape_corner_size_large_component=2225;
        public static final int mtrl_shape_corner_size_medium_component=2226;
        public static final int mtrl_shape_corner_size_small_component=2227;
        public static final int mtrl_snackbar_action_text_color_alpha=2228;
        public static final int mtrl_snackbar_background_corner_radius=2229;
        public static final int mtrl_snackbar_background_overlay_color_alpha=2230;
        public static final int mtrl_snackbar_margin=2231;
        public static final int mtrl_switch_thumb_elevation=2232;
        public static final int mtrl_textinput_box_bottom_offset=2233;
        public static final int mtrl_textinput_box_corner_radius_medium=2234;
        public static final int mtrl_textinput_box_corner_radius_small=2235;
        public static final int mtrl_textinput_box_label_cutout_padding=2236;
        public static final int mtrl_textinput_box_padding_end=2237;
        public static final int mtrl_textinput_box_stroke_width_focused=2239;
        public static final int mtrl_textinput_box_stroke_width_default=2238;
        public static final int mtrl_textinput_end_icon_margin_start=2240;
        public static final int mtrl_textinput_outline_box_expanded_padding=2241;
        public static final int mtrl_textinput_start_icon_margin_end=2242;
        public static final int mtrl_toolbar_default_height=2243;
        /**
         * notification_ dimens take 2244 to 2258. content_margin_start (2247) is written near the
         * end of the run although its value sits fourth.
         */
        public static final int notification_action_icon_size=2244;
        public static final int notification_action_text_size=2245;
        public static final int notification_large_icon_height=2248;
        public static final int notification_big_circle_margin=2246;
        public static final int notification_large_icon_width=2249;
        public static final int notification_main_column_padding_top=2250;
        public static final int notification_media_narrow_margin=2251;
        public static final int notification_right_icon_size=2252;
        public static final int notification_right_side_padding_top=2253;
        public static final int notification_small_icon_background_padding=2254;
        public static final int notification_small_icon_size_as_large=2255;
        public static final int notification_subtext_size=2256;
        public static final int notification_content_margin_start=2247;
        public static final int notification_top_pad_large_text=2258;
        public static final int notification_top_pad=2257;
        /**
         * place_autocomplete dimens take 2259 to 2268 and places_autocomplete dimens 2269 to 2284,
         * the same place_ before places_ order seen in the layout class.
         */
        public static final int place_autocomplete_button_padding=2259;
        public static final int place_autocomplete_powered_by_google_height=2260;
        public static final int place_autocomplete_powered_by_google_start=2261;
        public static final int place_autocomplete_prediction_height=2262;
        public static final int place_autocomplete_prediction_horizontal_margin=2263;
        public static final int place_autocomplete_prediction_primary_text=2264;
        public static final int place_autocomplete_prediction_secondary_text=2265;
        public static final int place_autocomplete_progress_horizontal_margin=2266;
        public static final int place_autocomplete_progress_size=2267;
        public static final int place_autocomplete_separator_start=2268;
        public static final int places_autocomplete_button_padding=2269;
        public static final int places_autocomplete_overlay_padding=2270;
        public static final int places_autocomplete_powered_by_google_height=2271;
        public static final int places_autocomplete_powered_by_google_separator_start=2272;
        public static final int places_autocomplete_powered_by_google_start=2273;
        public static final int places_autocomplete_prediction_height=2274;
        public static final int places_autocomplete_prediction_horizontal_margin=2275;
        public static final int places_autocomplete_prediction_primary_text=2276;
        public static final int places_autocomplete_prediction_secondary_text=2277;
        public static final int places_autocomplete_progress_horizontal_margin=2278;
        public static final int places_autocomplete_progress_size=2279;
        public static final int places_autocomplete_search_input_padding=2280;
        public static final int places_autocomplete_search_input_text=2281;
        public static final int places_autocomplete_vertical_dropdown=2284;
        public static final int progressbar_size=2285;
        public static final int places_autocomplete_toolbar_inset_end=2282;
        public static final int places_autocomplete_toolbar_inset_start=2283;
        /**
         * soc_mom_video_control_height (2287) is written before the subtitle_ entries (2288 to
         * 2291), and soc_album_camera_btn_size (2286) after them. By name soc_album precedes
         * soc_mom.
         */
        public static final int soc_mom_video_control_height=2287;
        public static final int subtitle_corner_radius=2288;
        public static final int subtitle_outline_width=2289;
        public static final int subtitle_shadow_offset=2290;
        public static final int subtitle_shadow_radius=2291;
        public static final int soc_album_camera_btn_size=2286;
        public static final int test_mtrl_calendar_day_cornerSize=2292;
        public static final int text_size_body=2293;
        public static final int text_size_title=2294;
        public static final int text_size_upgrade_step=2295;
        public static final int tooltip_corner_radius=2296;
        public static final int tooltip_horizontal_padding=2297;
        /**
         * tooltip_vertical_padding (2301) is written before tooltip_margin (2298), but by name it
         * follows the two precise_anchor entries.
         */
        public static final int tooltip_vertical_padding=2301;
        public static final int tooltip_margin=2298;
        public static final int tooltip_precise_anchor_extra_offset=2299;
        public static final int tooltip_precise_anchor_threshold=2300;
        public static final int tooltip_y_offset_non_touch=2302;
        public static final int tooltip_y_offset_touch=2303;
        /**
         * tw__ dimens take 2304 to 2402, 99 values, the last run in this class.
         */
        public static final int tw__badge_padding=2304;
        public static final int tw__compact_tweet_action_bar_offset_left=2305;
        public static final int tw__compact_tweet_attribution_line_margin_right=2306;
        public static final int tw__compact_tweet_avatar_margin_left=2307;
        public static final int tw__compact_tweet_avatar_margin_right=2308;
        public static final int tw__compact_tweet_avatar_margin_top=2309;
        public static final int tw__compact_tweet_container_bottom_separator=2310;
        public static final int tw__compact_tweet_container_padding_top=2311;
        public static final int tw__compact_tweet_full_name_margin_right=2312;
        public static final int tw__compact_tweet_full_name_margin_top=2313;
        public static final int tw__compact_tweet_logo_margin_right=2314;
        public static final int tw__compact_tweet_logo_margin_top=2315;
        public static final int tw__compact_tweet_media_margin_bottom=2316;
        public static final int tw__compact_tweet_media_margin_right=2317;
        public static final int tw__compact_tweet_media_margin_top=2318;
        public static final int tw__compact_tweet_quote_tweet_margin_left=2319;
        public static final int tw__compact_tweet_quote_tweet_margin_right=2320;
        public static final int tw__compact_tweet_retweeted_by_drawable_padding=2321;
        public static final int tw__compact_tweet_retweeted_by_margin_bottom=2322;
        public static final int tw__compact_tweet_retweeted_by_margin_left=2323;
        public static final int tw__compact_tweet_retweeted_by_margin_top=2324;
        public static final int tw__compact_tweet_screen_name_layout_width=2325;
        public static final int tw__compact_tweet_screen_name_margin_bottom=2326;
        public static final int tw__compact_tweet_screen_name_margin_top=2327;
        public static final int tw__compact_tweet_screen_name_padding_left=2328;
        public static final int tw__compact_tweet_text_margin_left=2329;
        public static final int tw__compact_tweet_text_margin_right=2330;
        public static final int tw__compact_tweet_text_margin_top=2331;
        public static final int tw__compact_tweet_timestamp_margin_top=2332;
        public static final int tw__composer_avatar_size=2333;
        public static final int tw__composer_char_count_height=2334;
        public static final int tw__composer_close_size=2335;
        public static final int tw__composer_divider_height=2336;
        public static final int tw__composer_font_size_small=2337;
        public static final int tw__composer_logo_height=2338;
        public static final int tw__composer_logo_width=2339;
        public static final int tw__composer_spacing_large=2340;
        public static final int tw__composer_spacing_medium=2341;
        public static final int tw__composer_spacing_small=2342;
        public static final int tw__composer_tweet_btn_height=2343;
        public static final int tw__composer_tweet_btn_radius=2344;
        public static final int tw__cta_border_size=2345;
        public static final int tw__cta_margin_top=2346;
        public static final int tw__cta_padding=2347;
        public static final int tw__cta_radius=2348;
        public static final int tw__gallery_page_margin=2349;
        public static final int tw__login_btn_drawable_padding=2350;
        public static final int tw__login_btn_height=2351;
        public static final int tw__login_btn_left_padding=2352;
        public static final int tw__login_btn_radius=2353;
        public static final int tw__login_btn_right_padding=2354;
        public static final int tw__login_btn_text_size=2355;
        public static final int tw__media_view_divider_size=2356;
        public static final int tw__media_view_radius=2357;
        public static final int tw__quote_tweet_attribution_text_margin_horizontal=2358;
        public static final int tw__quote_tweet_attribution_text_margin_top=2359;
        public static final int tw__quote_tweet_border_width=2360;
        public static final int tw__quote_tweet_media_margin_bottom=2361;
        public static final int tw__quote_tweet_media_margin_horizontal=2362;
        public static final int tw__quote_tweet_text_margin_bottom=2363;
        public static final int tw__quote_tweet_text_margin_horizontal=2364;
        public static final int tw__seekbar_thumb_inner_padding=2365;
        public static final int tw__seekbar_thumb_outer_padding=2366;
        public static final int tw__seekbar_thumb_size=2367;
        public static final int tw__text_size_large=2368;
        /**
         * tw__text_size_small (2370) is written before tw__text_size_medium (2369); the value
         * order is large (2368), medium (2369), small (2370).
         */
        public static final int tw__text_size_small=2370;
        public static final int tw__tweet_action_bar_offset_bottom=2371;
        public static final int tw__text_size_medium=2369;
        public static final int tw__tweet_action_bar_offset_left=2372;
        public static final int tw__tweet_action_button_margin_top=2373;
        public static final int tw__tweet_action_button_spacing=2374;
        public static final int tw__tweet_action_share_padding=2376;
        public static final int tw__tweet_action_heart_size=2375;
        public static final int tw__tweet_avatar_margin_left=2377;
        public static final int tw__tweet_avatar_size=2380;
        public static final int tw__tweet_avatar_margin_right=2378;
        public static final int tw__tweet_avatar_margin_top=2379;
        public static final int tw__tweet_container_bottom_separator=2381;
        public static final int tw__tweet_full_name_margin_right=2383;
        public static final int tw__tweet_full_name_margin_top=2384;
        public static final int tw__tweet_full_name_drawable_padding=2382;
        public static final int tw__tweet_logo_margin_right=2385;
        public static final int tw__tweet_logo_margin_top=2386;
        public static final int tw__tweet_media_badge_margin=2387;
        public static final int tw__tweet_quote_tweet_margin_horizontal=2388;
        public static final int tw__tweet_quote_tweet_margin_top=2389;
        public static final int tw__tweet_retweeted_by_drawable_padding=2390;
        public static final int tw__tweet_retweeted_by_margin_bottom=2391;
        public static final int tw__tweet_retweeted_by_margin_left=2392;
        public static final int tw__tweet_retweeted_by_margin_top=2393;
        public static final int tw__tweet_screen_name_margin_bottom=2394;
        public static final int tw__tweet_screen_name_margin_top=2395;
        public static final int tw__tweet_text_margin_left=2396;
        public static final int tw__tweet_text_margin_right=2397;
        public static final int tw__tweet_text_margin_top=2398;
        public static final int tw__tweet_timestamp_margin_top=2399;
        public static final int tw__tweet_timestamp_padding_left=2400;
        public static final int tw__video_control_height=2401;
        /**
         * 2402 is the largest dimen value; the drawable class starts at 2403.
         */
        public static final int tw__video_control_text_size=2402;
    }
    /**
     * Color constants 1064 to 1123. As in dimen, values follow the character order of the names,
     * while a few lines do not.
     */
    public static final class color {
        public static final int abc_background_cache_hint_selector_material_dark=1064;
        public static final int abc_background_cache_hint_selector_material_light=1065;
        public static final int abc_btn_colored_borderless_text_material=1066;
        public static final int abc_btn_colored_text_material=1067;
        public static final int abc_color_highlight_material=1068;
        public static final int abc_decor_view_status_guard=1069;
        public static final int abc_decor_view_status_guard_light=1070;
        public static final int abc_hint_foreground_material_dark=1071;
        public static final int abc_hint_foreground_material_light=1072;
        public static final int abc_input_method_navigation_guard=1073;
        public static final int abc_primary_text_disable_only_material_dark=1074;
        public static final int abc_primary_text_disable_only_material_light=1075;
        public static final int abc_primary_text_material_dark=1076;
        public static final int abc_primary_text_material_light=1077;
        /**
         * The four abc_search_url_text entries are written selected, base, pressed, normal, but
         * valued base 1078, normal 1079, pressed 1080, selected 1081.
         */
        public static final int abc_search_url_text_selected=1081;
        public static final int abc_search_url_text=1078;
        public static final int abc_search_url_text_pressed=1080;
        public static final int abc_search_url_text_normal=1079;
        public static final int abc_secondary_text_material_dark=1082;
        public static final int abc_secondary_text_material_light=1083;
        public static final int abc_tint_btn_checkable=1084;
        public static final int abc_tint_default=1085;
        public static final int abc_tint_edittext=1086;
        public static final int abc_tint_seek_thumb=1087;
        public static final int abc_tint_spinner=1088;
        public static final int abc_tint_switch_track=1089;
        public static final int accent_material_dark=1090;
        public static final int accent_material_light=1091;
        public static final int androidx_core_ripple_material_light=1092;
        public static final int androidx_core_secondary_text_default_material_light=1093;
        public static final int background_floating_material_dark=1094;
        public static final int background_floating_material_light=1095;
        public static final int background_material_dark=1096;
        public static final int background_material_light=1097;
        public static final int background_toolbar=1098;
        public static final int brand_blue_dark_tone=1099;
        public static final int brand_blue_light_tone=1100;
        public static final int brand_blue_mid_tone=1101;
        public static final int brand_orange_mid_tone=1102;
        public static final int bright_foreground_disabled_material_dark=1103;
        public static final int bright_foreground_disabled_material_light=1104;
        public static final int bright_foreground_inverse_material_dark=1105;
        public static final int bright_foreground_inverse_material_light=1106;
        public static final int bright_foreground_material_dark=1107;
        public static final int bright_foreground_material_light=1108;
        public static final int browser_actions_bg_grey=1109;
        public static final int browser_actions_divider_color=1110;
        public static final int browser_actions_text_color=1111;
        public static final int browser_actions_title_color=1112;
        public static final int button_material_dark=1113;
        public static final int button_material_light=1114;
        public static final int cardview_dark_background=1115;
        public static final int cardview_light_background=1116;
        public static final int cardview_shadow_end_color=1117;
        public static final int cardview_shadow_start_color=1118;
        public static final int checkbox_themeable_attribute_color=1119;
        /**
         * colorAccent here (1120) and AppCompatTheme_colorAccent (8786) in styleable are different
         * constants.
         */
        public static final int colorAccent=1120;
        /**
         * The last three lines are written in falling value order, 1123, 1122, 1121; by name
         * colorHiberAccent is the lowest.
         */
        public static final int colorHiberPrimaryDark=1123;
        public static final int colorHiberPrimary=1122;
        public static final int colorHiberAccent=1121;
    }
    /**
     * Animation constants are written in hex: 0x1 to 0x22, that is 1 to 34, one per line and
     * rising by one.
     */
    public static final class anim {
        /**
         * abc_ animations take 0x1 to 0xc, then btn_checkbox_ take 0xd to 0x12 and btn_radio_ take
         * 0x13 to 0x18.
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
     * Array constants start at 0x23, which is 35, one past the last anim value 0x22, and end at
     * 0x2e, which is 46.
     */
    public static final class array {
        public static final int exo_playback_speeds = 0x23;
        public static final int exo_speed_multiplied_by_100 = 0x24;
        /**
         * full_month_array, month_array and mt40_month_array (0x25, 0x26, 0x2a) are three separate
         * fields, as are weeks_array, weeks_array_sun_first and mt40_weeks.
         */
        public static final int full_month_array = 0x25;
        public static final int month_array = 0x26;
        public static final int mt40_array_chat_turn_off = 0x27;
        public static final int mt40_array_chat_turn_on = 0x28;
        public static final int mt40_heart_rate_y_values = 0x29;
        public static final int mt40_month_array = 0x2a;
        public static final int mt40_weeks = 0x2b;
        /**
         * The array constant number (0x2c) shares its name with the attr constant number (0x2bf);
         * the two are different values in different nested classes.
         */
        public static final int number = 0x2c;
        public static final int weeks_array = 0x2d;
        public static final int weeks_array_sun_first = 0x2e;
    }
    /**
     * Attribute constants 0x280 to 0x423, that is 640 to 1059, 420 values rising by one per line
     * in character order of the names.
     */
    public static final class attr {
        /**
         * materialCalendar entries take 0x280 to 0x285, then materialCardViewStyle is 0x286 and
         * materialThemeOverlay 0x287.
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
        /**
         * mcv_ entries take 0x28c to 0x29f, twenty values.
         */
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
        /**
         * mt40_ entries take 0x2a4 to 0x2b9, 22 values, including ten mt40_siv_ entries at 0x2a9
         * to 0x2b2 and four mt40_vrpw_ entries at 0x2b6 to 0x2b9.
         */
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
        /**
         * multiChoiceItemLayout (0x2ba) follows the mt40_ run because u sorts above t.
         */
        public static final int multiChoiceItemLayout = 0x2ba;
        public static final int navigationContentDescription = 0x2bb;
        public static final int navigationIcon = 0x2bc;
        public static final int navigationMode = 0x2bd;
        public static final int navigationViewStyle = 0x2be;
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
        /**
         * played_ad_marker_color, played_color and player_layout_id take 0x2ce to 0x2d0; played_
         * sorts before player_ because d is below r.
         */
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
        /**
         * pv_ entries take 0x2d9 to 0x2e4, in the same order as PrecisionGeofenceView's twelve
         * styleable indexes.
         */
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
        /**
         * qrcv_ entries take 0x2e5 to 0x306.
         */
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
        /**
         * repeat_toggle_modes, resize_mode and rewind_increment take 0x30f, 0x310 and 0x312. Each
         * is a single attr constant, while styleable has one index per player group.
         */
        public static final int repeat_toggle_modes = 0x30f;
        public static final int resize_mode = 0x310;
        public static final int reverseLayout = 0x311;
        public static final int rewind_increment = 0x312;
        public static final int rippleColor = 0x313;
        /**
         * scankit_ entries take 0x314 to 0x326, nineteen values.
         */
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
        /**
         * sd_ entries take 0x330 to 0x338, then se_ entries take 0x339 to 0x33c.
         */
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
        public static final int searchHintIcon = 0x33d;
        public static final int searchIcon = 0x33e;
        public static final int searchViewStyle = 0x33f;
        public static final int seekBarStyle = 0x340;
        public static final int selectableItemBackground = 0x341;
        public static final int selectableItemBackgroundBorderless = 0x342;
        /**
         * shapeAppearance (0x343) precedes its LargeComponent, MediumComponent and SmallComponent
         * variants, and shapeAppearanceOverlay (0x346) falls between Medium and Small because O
         * sorts between M and S.
         */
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
         * The show_ entries (0x34d to 0x355) come after showText and showTitle (0x34b, 0x34c)
         * because underscore is above uppercase letters.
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
         * state_ entries take 0x369 to 0x36f. state_dragged (0x36c) has no match among the
         * AppBarLayoutStates indexes.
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
        /**
         * sv_ entries take 0x37d to 0x384, and swm_ entries take 0x389 to 0x393 after the four
         * switch entries.
         */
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
        /**
         * test_duration (0x3ae) sits between tabUnboundedRipple and textAllCaps.
         */
        public static final int test_duration = 0x3ae;
        public static final int textAllCaps = 0x3af;
        /**
         * The textAppearance entries take 0x3b0 to 0x3c5: Body, Button, Caption, Headline1 to
         * Headline6 and the rest in character order.
         */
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
        /**
         * tint (0x3d6) and tintMode (0x3d7) have styleable counterparts AppCompatImageView_tint
         * and AppCompatImageView_tintMode at 8704 and 8705.
         */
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
        /**
         * tw__ entries take 0x3ef to 0x3f7, nine values. They cover the six used by the last
         * styleable group and the two of AspectRatioFrameLayout, plus one more.
         */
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
        /**
         * The ui entries take 0x3fa to 0x401, eight values.
         */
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
        /**
         * wa_ entries take 0x40b to 0x415. The window entries then take 0x416 to 0x41f, in the
         * same name order as AppCompatTheme_windowActionBar to AppCompatTheme_windowNoTitle (8853
         * to 8862).
         */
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
         * zOrderOnTop closes the class at 0x423, which is 1059, below the color class's first
         * value of 1064.
         */
        public static final int zOrderOnTop = 0x423;
    }
}
