/*
 * Maps names to int numbers in eight nested classes: styleable, style, string, attr, bool, color,
 * anim and array. Nothing runs and nothing changes, so there is no call order to keep; a reader
 * just names a field, and R2.color.cr_white, for example, gives 939. Each class owns its own
 * range, and the ranges rise with the class name in character order: anim 1–31, array 32–36, attr
 * 37–804, bool 805–808, color 809–1154, string 2406–2810, style 4892–5610 and styleable 5611–6679.
 * Inside a class the values follow sorted names, but the source lines are not always in that
 * order.
 */
package com.melrilix.common;

/**
 * Holder of int constants only, with no methods and no state. Every field is a static final int
 * set from a literal, so the compiler copies each value into any class that reads it. After a
 * value changes, every class that reads it must be recompiled, or it keeps the old number.
 */
// Resource identifier constants.
public final class R2 {
    /**
     * Each name here joins a group and an attribute with an underscore, as in
     * ActionBar_background. Values rise group by group, with the groups in character order of the
     * group name and the attributes in character order inside each group. So ActionBar holds
     * 5611–5639 and ActionBarLayout follows at 5640. The listing does not keep that order, and the
     * values jump from 6216 (MapAttrs_cameraTilt) to 6536 (SwitchCompat_thumbTintMode), so no
     * value can be worked out from the line beside it.
     */
    public static final class styleable {
        /**
         * Listed first, yet numbered after the ActionBar run below it: ActionBar_titleTextStyle
         * closes that run at 5639, this takes 5640, and ActionMenuItemView_android_minWidth takes
         * 5641. The line sits here because 'L' sorts before '_' when whole names are compared. The
         * values instead compare the group names ActionBar and ActionBarLayout, and there the
         * shorter name, being a prefix of the longer, comes first.
         */
        public static final int ActionBarLayout_android_layout_gravity = 5640;
        /**
         * Lowest value in styleable and the first of 29 ActionBar values, 5611 to 5639. It is one
         * above update_progress_horizontal in style, which is 0x15ea or 5610, so the style and
         * styleable ranges meet with no number between them and none shared.
         */
        public static final int ActionBar_background = 5611;
        /**
         * A name that is a prefix of a longer one sorts first, so background (5611) precedes
         * backgroundSplit (5612). Split then precedes Stacked (5613) because 'p' comes before 't'.
         * The same two rules order the longer chains further down, such as the contentInset and
         * title entries.
         */
        public static final int ActionBar_backgroundSplit = 5612;
        public static final int ActionBar_backgroundStacked = 5613;
        public static final int ActionBar_contentInsetEnd = 5614;
        public static final int ActionBar_contentInsetEndWithActions = 5615;
        /**
         * The contentInset entries run End 5614, EndWithActions 5615, Left 5616, Right 5617, Start
         * 5618 and StartWithNavigation 5619. The order comes from spelling, not from screen side,
         * so End and Start are four apart rather than paired.
         */
        public static final int ActionBar_contentInsetLeft = 5616;
        public static final int ActionBar_contentInsetRight = 5617;
        public static final int ActionBar_contentInsetStart = 5618;
        public static final int ActionBar_contentInsetStartWithNavigation = 5619;
        public static final int ActionBar_customNavigationLayout = 5620;
        public static final int ActionBar_displayOptions = 5621;
        public static final int ActionBar_divider = 5622;
        /**
         * The attribute word elevation recurs in other groups with unrelated values:
         * AppBarLayout_elevation 5673, BottomAppBar_elevation 5852, BottomNavigationView_elevation
         * 5860, ExtendedFloatingActionButton_elevation 6132 and FloatingActionButton_elevation
         * 6142. Picking another group's constant still compiles, since every one of them is a
         * plain int.
         */
        public static final int ActionBar_elevation = 5623;
        public static final int ActionBar_height = 5624;
        public static final int ActionBar_hideOnContentScroll = 5625;
        /**
         * ActionBar_homeAsUpIndicator (5626) and AppCompatTheme_homeAsUpIndicator (5789) carry the
         * same attribute under two groups and differ by 163. That difference is not a fixed
         * offset: ActionBar_popupTheme (5633) and Toolbar_popupTheme (6655) differ by 1022.
         * Converting a shared attribute from one group to another by arithmetic gives wrong
         * numbers.
         */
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
        /**
         * Last ActionBar value; titleTextStyle sorts after title (5638) by the prefix rule.
         * ActionMode_titleTextStyle (5647) and attr.titleTextStyle (768) are separate constants,
         * each with its own number.
         */
        public static final int ActionBar_titleTextStyle = 5639;
        /**
         * A one-entry group at 5641. Its attribute android_minWidth recurs as
         * CardView_android_minWidth (5884), ConstraintLayout_Layout_android_minWidth (5974) and
         * ConstraintSet_android_minWidth (6047); only the group prefix tells them apart.
         */
        public static final int ActionMenuItemView_android_minWidth = 5641;
        /**
         * Six ActionMode values, 5642–5647. Five of the attribute names repeat from ActionBar
         * (background, backgroundSplit, height, subtitleTextStyle and titleTextStyle) but get new
         * numbers; ActionMode_height, for example, is 5645 against ActionBar_height at 5624.
         * closeItemLayout (5644) is the one attribute here with no ActionBar twin.
         */
        public static final int ActionMode_background = 5642;
        public static final int ActionMode_backgroundSplit = 5643;
        public static final int ActionMode_closeItemLayout = 5644;
        public static final int ActionMode_height = 5645;
        public static final int ActionMode_subtitleTextStyle = 5646;
        public static final int ActionMode_titleTextStyle = 5647;
        /**
         * Two values, 5648 and 5649. The group sorts after ActionMode because "Actio" precedes
         * "Activ" ('o' before 'v'), and before AlertDialog, whose run starts at 5650.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5648;
        public static final int ActivityChooserView_initialActivityCount = 5649;
        /**
         * Eight AlertDialog values, 5650–5657. android_layout opens the run because 'a' precedes
         * 'b'. An android_ entry lands mid-group when another attribute sorts lower: in
         * AppCompatTheme, actionBarDivider starts the group at 5720 and
         * android_windowAnimationStyle comes later at 5755.
         */
        public static final int AlertDialog_android_layout = 5650;
        public static final int AlertDialog_buttonIconDimen = 5651;
        public static final int AlertDialog_buttonPanelSideLayout = 5652;
        public static final int AlertDialog_listItemLayout = 5653;
        public static final int AlertDialog_listLayout = 5654;
        public static final int AlertDialog_multiChoiceItemLayout = 5655;
        /**
         * AlertDialog_showTitle (5656) and attr.showTitle (631) share a word but live in different
         * nested classes with unrelated numbers. Code that mixes them up still compiles, since
         * both are int.
         */
        public static final int AlertDialog_showTitle = 5656;
        public static final int AlertDialog_singleChoiceItemLayout = 5657;
        /**
         * Three related groups sit back to back, ordered by the group suffix Compat < Item <
         * Transition. AnimatedStateListDrawableCompat holds 5658–5663, the Item group 5664–5665
         * and the Transition group 5666–5669.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 5658;
        public static final int AnimatedStateListDrawableCompat_android_dither = 5659;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5660;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5661;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5662;
        public static final int AnimatedStateListDrawableCompat_android_visible = 5663;
        /**
         * Item's android_drawable (5664) and Transition's android_drawable (5666) are separate
         * constants two apart. Passing one where the other is expected compiles without complaint
         * and yields the other group's number.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 5664;
        public static final int AnimatedStateListDrawableItem_android_id = 5665;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 5666;
        /**
         * fromId, reversible and toId take 5667, 5668 and 5669 by spelling ('f' < 'r' < 't').
         * android_drawable opens the Transition group one lower, at 5666.
         */
        public static final int AnimatedStateListDrawableTransition_android_fromId = 5667;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 5668;
        public static final int AnimatedStateListDrawableTransition_android_toId = 5669;
        /**
         * Listed before the AppBarLayout_ lines but numbered after them. AppBarLayout takes
         * 5670–5677, AppBarLayoutStates 5678–5681 and AppBarLayout_Layout 5682–5683, because the
         * group names sort AppBarLayout < AppBarLayoutStates < AppBarLayout_Layout, with 'S' (83)
         * before '_' (95).
         */
        public static final int AppBarLayoutStates_state_collapsed = 5678;
        public static final int AppBarLayoutStates_state_collapsible = 5679;
        public static final int AppBarLayoutStates_state_liftable = 5680;
        public static final int AppBarLayoutStates_state_lifted = 5681;
        /**
         * First of eight AppBarLayout values, 5670–5677. They are spread over the next ten lines,
         * and the two AppBarLayout_Layout lines sit among them without sharing the run.
         */
        public static final int AppBarLayout_android_background = 5670;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 5671;
        /**
         * Placed between two AppBarLayout_android_ lines, yet this belongs to the
         * AppBarLayout_Layout group, whose two values 5682 and 5683 follow
         * AppBarLayoutStates_state_lifted at 5681. The AppBarLayout_android_touchscreenBlocksFocus
         * line two below is back in the 5670–5677 run at 5672.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 5682;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5683;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 5672;
        public static final int AppBarLayout_elevation = 5673;
        public static final int AppBarLayout_expanded = 5674;
        public static final int AppBarLayout_liftOnScroll = 5675;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 5676;
        /**
         * Closes the AppBarLayout run at 5677. The next value, 5678, belongs to
         * AppBarLayoutStates_state_collapsed listed further up. attr.statusBarForeground (657) is
         * a separate constant with its own number.
         */
        public static final int AppBarLayout_statusBarForeground = 5677;
        /**
         * Four values, 5684–5687. srcCompat here (5685) and attr.srcCompat (643) differ, and tint
         * and tintMode (5686, 5687) match attr.tint (756) and attr.tintMode (757) by name only.
         */
        public static final int AppCompatImageView_android_src = 5684;
        public static final int AppCompatImageView_srcCompat = 5685;
        public static final int AppCompatImageView_tint = 5686;
        public static final int AppCompatImageView_tintMode = 5687;
        /**
         * AppCompatSeekBar holds 5688–5691: android_thumb, then the prefix chain tickMark,
         * tickMarkTint, tickMarkTintMode. attr has the same chain at 753–755, three consecutive
         * values in a different range.
         */
        public static final int AppCompatSeekBar_android_thumb = 5688;
        public static final int AppCompatSeekBar_tickMark = 5689;
        public static final int AppCompatSeekBar_tickMarkTint = 5690;
        public static final int AppCompatSeekBar_tickMarkTintMode = 5691;
        /**
         * Seven values, 5692–5698. The six android_drawable entries sort Bottom, End, Left, Right,
         * Start, Top by spelling, and android_textAppearance ends the run at 5698. That is one
         * below AppCompatTextView_android_textAppearance at 5699: the two share an attribute but
         * are different constants.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 5692;
        public static final int AppCompatTextHelper_android_drawableEnd = 5693;
        public static final int AppCompatTextHelper_android_drawableLeft = 5694;
        public static final int AppCompatTextHelper_android_drawableRight = 5695;
        public static final int AppCompatTextHelper_android_drawableStart = 5696;
        public static final int AppCompatTextHelper_android_drawableTop = 5697;
        public static final int AppCompatTextHelper_android_textAppearance = 5698;
        /**
         * Twenty-one AppCompatTextView values, 5699–5719. The group follows AppCompatTextHelper
         * because 'V' sorts after 'H' in the part after "AppCompatText".
         */
        public static final int AppCompatTextView_android_textAppearance = 5699;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 5700;
        public static final int AppCompatTextView_autoSizeMinTextSize = 5701;
        public static final int AppCompatTextView_autoSizePresetSizes = 5702;
        public static final int AppCompatTextView_autoSizeStepGranularity = 5703;
        public static final int AppCompatTextView_autoSizeTextType = 5704;
        /**
         * AppCompatTextView_drawableBottomCompat (5705) and
         * AppCompatTextHelper_android_drawableBottom (5692) refer to bottom drawables under
         * different groups and names, so neither stands in for the other.
         */
        public static final int AppCompatTextView_drawableBottomCompat = 5705;
        public static final int AppCompatTextView_drawableEndCompat = 5706;
        public static final int AppCompatTextView_drawableLeftCompat = 5707;
        public static final int AppCompatTextView_drawableRightCompat = 5708;
        public static final int AppCompatTextView_drawableStartCompat = 5709;
        /**
         * drawableTint (5710) and drawableTintMode (5711) come before drawableTopCompat (5712):
         * "drawableTi" sorts ahead of "drawableTo" because 'i' precedes 'o', and the prefix rule
         * puts drawableTint ahead of drawableTintMode.
         */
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
        /**
         * The largest group in the first run: 125 AppCompatTheme values, 5720 to 5844, one per
         * line down to windowNoTitle. Many attribute names here also exist in attr with other
         * numbers; actionBarDivider, for example, is 37 there and 5720 here.
         */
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
        /**
         * android_windowAnimationStyle (5755) and android_windowIsFloating (5756) sit between
         * alertDialogTheme (5754) and autoCompleteTextViewStyle (5757). The android_ prefix sorts
         * as ordinary letters: "al" < "an" < "au".
         */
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
        /**
         * AppCompatTheme_colorAccent (5768) and R2.color.colorAccent (857) share a name but sit in
         * different nested classes and ranges. A reference must name the nested class, so a bare
         * colorAccent is ambiguous to a reader outside R2.
         */
        public static final int AppCompatTheme_colorAccent = 5768;
        public static final int AppCompatTheme_colorBackgroundFloating = 5769;
        public static final int AppCompatTheme_colorButtonNormal = 5770;
        public static final int AppCompatTheme_colorControlActivated = 5771;
        public static final int AppCompatTheme_colorControlHighlight = 5772;
        public static final int AppCompatTheme_colorControlNormal = 5773;
        public static final int AppCompatTheme_colorError = 5774;
        /**
         * colorPrimary (5775) and colorPrimaryDark (5776) keep the prefix order that
         * R2.color.colorPrimary (861) and R2.color.colorPrimaryDark (862) also show. The pairs are
         * one apart in both places, but the ranges are unrelated.
         */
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
        /**
         * listPreferredItemHeight, then Large, then Small take 5797, 5798 and 5799: the bare name
         * comes first by the prefix rule, and 'L' precedes 'S'.
         */
        public static final int AppCompatTheme_listPreferredItemHeight = 5797;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 5798;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 5799;
        /**
         * The four padding entries run End 5800, Left 5801, Right 5802, Start 5803 in spelling
         * order, not in layout direction, so End and Start are three apart.
         */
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
        /**
         * AppCompatTheme_windowActionBar is 5835, while attr.windowActionBar is 791, a difference
         * of 5044. For actionBarDivider the difference is 5683 (5720 against 37), so there is no
         * single offset between attr and this group.
         */
        public static final int AppCompatTheme_windowActionBar = 5835;
        public static final int AppCompatTheme_windowActionBarOverlay = 5836;
        public static final int AppCompatTheme_windowActionModeOverlay = 5837;
        public static final int AppCompatTheme_windowFixedHeightMajor = 5838;
        public static final int AppCompatTheme_windowFixedHeightMinor = 5839;
        public static final int AppCompatTheme_windowFixedWidthMajor = 5840;
        public static final int AppCompatTheme_windowFixedWidthMinor = 5841;
        public static final int AppCompatTheme_windowMinWidthMajor = 5842;
        public static final int AppCompatTheme_windowMinWidthMinor = 5843;
        /**
         * windowNoTitle closes AppCompatTheme at 5844. The next value, 5845, starts
         * AutoScaleTextView, because "AppCompatTheme" sorts before "AutoScaleTextView" ('p' <
         * 'u').
         */
        public static final int AppCompatTheme_windowNoTitle = 5844;
        /**
         * A one-value group at 5845. attr.minTextSize is 559; the two share the attribute word but
         * not the number.
         */
        public static final int AutoScaleTextView_minTextSize = 5845;
        /**
         * Five Badge values, 5846–5850. Badge_number (5850) is one of three fields named around
         * "number", next to attr.number (566) and array.number (34). Only the nested class and
         * prefix decide which one a reference means.
         */
        public static final int Badge_backgroundColor = 5846;
        public static final int Badge_badgeGravity = 5847;
        public static final int Badge_badgeTextColor = 5848;
        public static final int Badge_maxCharacterCount = 5849;
        public static final int Badge_number = 5850;
        /**
         * Eight BottomAppBar values, 5851–5858. The five fab entries run fabAlignmentMode,
         * fabAnimationMode, fabCradleMargin, fabCradleRoundedCornerRadius and
         * fabCradleVerticalOffset (5853–5857), ahead of hideOnScroll at 5858.
         */
        public static final int BottomAppBar_backgroundTint = 5851;
        public static final int BottomAppBar_elevation = 5852;
        public static final int BottomAppBar_fabAlignmentMode = 5853;
        public static final int BottomAppBar_fabAnimationMode = 5854;
        public static final int BottomAppBar_fabCradleMargin = 5855;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5856;
        public static final int BottomAppBar_fabCradleVerticalOffset = 5857;
        public static final int BottomAppBar_hideOnScroll = 5858;
        /**
         * Twelve BottomNavigationView values, 5859–5870, from backgroundTint to menu.
         * BottomNavigationView_menu (5870) is distinct from attr.menu (558) and Toolbar_menu
         * (6652).
         */
        public static final int BottomNavigationView_backgroundTint = 5859;
        public static final int BottomNavigationView_elevation = 5860;
        public static final int BottomNavigationView_itemBackground = 5861;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5862;
        public static final int BottomNavigationView_itemIconSize = 5863;
        public static final int BottomNavigationView_itemIconTint = 5864;
        public static final int BottomNavigationView_itemRippleColor = 5865;
        /**
         * itemTextAppearanceActive (5866) precedes itemTextAppearanceInactive (5867) because 'A'
         * sorts before 'I'; the order carries no meaning beyond spelling.
         */
        public static final int BottomNavigationView_itemTextAppearanceActive = 5866;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 5867;
        public static final int BottomNavigationView_itemTextColor = 5868;
        public static final int BottomNavigationView_labelVisibilityMode = 5869;
        public static final int BottomNavigationView_menu = 5870;
        /**
         * Eleven BottomSheetBehavior_Layout values, 5871–5881. android_elevation opens the group,
         * then backgroundTint, the seven behavior_ entries in spelling order, and shapeAppearance
         * with shapeAppearanceOverlay last.
         */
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
        /**
         * A one-value group at 5882. attr.allowStacking is 76, so the two constants for this
         * attribute lie about 5800 apart in different nested classes.
         */
        public static final int ButtonBarLayout_allowStacking = 5882;
        /**
         * Thirteen CardView values, 5883–5895. android_minHeight (5883) sorts ahead of
         * android_minWidth (5884), and card… entries precede content… entries ('a' < 'o').
         */
        public static final int CardView_android_minHeight = 5883;
        public static final int CardView_android_minWidth = 5884;
        public static final int CardView_cardBackgroundColor = 5885;
        public static final int CardView_cardCornerRadius = 5886;
        public static final int CardView_cardElevation = 5887;
        public static final int CardView_cardMaxElevation = 5888;
        public static final int CardView_cardPreventCornerOverlap = 5889;
        public static final int CardView_cardUseCompatPadding = 5890;
        /**
         * contentPadding (5891) is followed by Bottom, Left, Right and Top (5892–5895); the bare
         * name comes first by the prefix rule.
         */
        public static final int CardView_contentPadding = 5891;
        public static final int CardView_contentPaddingBottom = 5892;
        public static final int CardView_contentPaddingLeft = 5893;
        public static final int CardView_contentPaddingRight = 5894;
        public static final int CardView_contentPaddingTop = 5895;
        /**
         * Listed ahead of Chip but numbered after it: Chip holds 5896–5935, and ChipGroup takes
         * 5936–5941. In whole-name order "ChipG" sorts before "Chip_" ('G' < '_'), while the
         * values follow the group names Chip < ChipGroup.
         */
        public static final int ChipGroup_checkedChip = 5936;
        public static final int ChipGroup_chipSpacing = 5937;
        public static final int ChipGroup_chipSpacingHorizontal = 5938;
        public static final int ChipGroup_chipSpacingVertical = 5939;
        public static final int ChipGroup_singleLine = 5940;
        public static final int ChipGroup_singleSelection = 5941;
        /**
         * First of forty Chip values, 5896 to 5935, the largest Chip-related block. Its android_
         * entries (checkable, ellipsize, maxWidth, text, textAppearance, textColor) fill 5896–5901
         * before checkedIcon at 5902.
         */
        public static final int Chip_android_checkable = 5896;
        public static final int Chip_android_ellipsize = 5897;
        public static final int Chip_android_maxWidth = 5898;
        public static final int Chip_android_text = 5899;
        public static final int Chip_android_textAppearance = 5900;
        public static final int Chip_android_textColor = 5901;
        /**
         * checkedIcon, checkedIconEnabled and checkedIconVisible take 5902, 5903 and 5904. The
         * same bare, Enabled, Visible pattern repeats for chipIcon (5908, 5909, 5912) and
         * closeIcon (5919, 5920, 5925), with other entries between them.
         */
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
        /**
         * Chip_chipMinTouchTargetSize (5914), Chip_ensureMinTouchTargetSize (5926),
         * FloatingActionButton_ensureMinTouchTargetSize (6143) and attr.minTouchTargetSize (560)
         * are four separate constants with similar names.
         */
        public static final int Chip_chipMinTouchTargetSize = 5914;
        public static final int Chip_chipStartPadding = 5915;
        public static final int Chip_chipStrokeColor = 5916;
        public static final int Chip_chipStrokeWidth = 5917;
        public static final int Chip_chipSurfaceColor = 5918;
        /**
         * closeIcon entries fill 5919 to 5925: closeIcon, Enabled, EndPadding, Size, StartPadding,
         * Tint, Visible. "EndPadding" sorts before "Size" because 'E' precedes 'S', not because of
         * any layout order.
         */
        public static final int Chip_closeIcon = 5919;
        public static final int Chip_closeIconEnabled = 5920;
        public static final int Chip_closeIconEndPadding = 5921;
        public static final int Chip_closeIconSize = 5922;
        public static final int Chip_closeIconStartPadding = 5923;
        public static final int Chip_closeIconTint = 5924;
        public static final int Chip_closeIconVisible = 5925;
        public static final int Chip_ensureMinTouchTargetSize = 5926;
        /**
         * hideMotionSpec appears as Chip_hideMotionSpec 5927,
         * ExtendedFloatingActionButton_hideMotionSpec 6134 and FloatingActionButton_hideMotionSpec
         * 6146. showMotionSpec likewise as 5933, 6135 and 6153, with attr.showMotionSpec at 629.
         */
        public static final int Chip_hideMotionSpec = 5927;
        public static final int Chip_iconEndPadding = 5928;
        public static final int Chip_iconStartPadding = 5929;
        public static final int Chip_rippleColor = 5930;
        public static final int Chip_shapeAppearance = 5931;
        public static final int Chip_shapeAppearanceOverlay = 5932;
        public static final int Chip_showMotionSpec = 5933;
        public static final int Chip_textEndPadding = 5934;
        public static final int Chip_textStartPadding = 5935;
        /**
         * Four values, 5942–5945, in spelling order of the part after the group name.
         */
        public static final int CircleImageView_civ_border_color = 5942;
        public static final int CircleImageView_civ_border_overlay = 5943;
        public static final int CircleImageView_civ_border_width = 5944;
        public static final int CircleImageView_civ_fill_color = 5945;
        /**
         * Sixteen CollapsingToolbarLayout values, 5946–5961, from collapsedTitleGravity to
         * toolbarId. Several attribute names recur in attr: scrimAnimationDuration 600,
         * scrimVisibleHeightTrigger 602, statusBarScrim 658, toolbarId 769.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5946;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5947;
        public static final int CollapsingToolbarLayout_contentScrim = 5948;
        /**
         * expandedTitleGravity (5949) precedes the margin chain expandedTitleMargin, Bottom, End,
         * Start, Top (5950–5954), and expandedTitleTextAppearance (5955) closes it, since 'G' <
         * 'M' < 'T'.
         */
        public static final int CollapsingToolbarLayout_expandedTitleGravity = 5949;
        public static final int CollapsingToolbarLayout_expandedTitleMargin = 5950;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom = 5951;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd = 5952;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart = 5953;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop = 5954;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance = 5955;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration = 5956;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger = 5957;
        public static final int CollapsingToolbarLayout_statusBarScrim = 5958;
        /**
         * title (5959) and titleEnabled (5960) are followed by toolbarId (5961). attr.titleEnabled
         * is 759, and Toolbar has no titleEnabled at all.
         */
        public static final int CollapsingToolbarLayout_title = 5959;
        public static final int CollapsingToolbarLayout_titleEnabled = 5960;
        public static final int CollapsingToolbarLayout_toolbarId = 5961;
        /**
         * Unlike AppBarLayout, this _Layout group is listed right after its parent group, so
         * listing and value order agree: collapseMode 5962 and collapseParallaxMultiplier 5963
         * follow toolbarId at 5961.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5962;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5963;
        /**
         * alpha (5964) sorts before android_alpha (5965) because "al" < "an"; android_color is
         * 5966. attr.alpha (77) is another constant with the same short name.
         */
        public static final int ColorStateListItem_alpha = 5964;
        public static final int ColorStateListItem_android_alpha = 5965;
        public static final int ColorStateListItem_android_color = 5966;
        /**
         * Four CompoundButton values, 5967–5970: android_button, then buttonCompat, buttonTint and
         * buttonTintMode.
         */
        public static final int CompoundButton_android_button = 5967;
        public static final int CompoundButton_buttonCompat = 5968;
        public static final int CompoundButton_buttonTint = 5969;
        public static final int CompoundButton_buttonTintMode = 5970;
        /**
         * Sixty ConstraintLayout_Layout values, 5971 to 6030, one per line through
         * layout_optimizationLevel. Five android_ entries come first (maxHeight, maxWidth,
         * minHeight, minWidth, orientation), then the barrier, chain and constraint entries.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 5971;
        public static final int ConstraintLayout_Layout_android_maxWidth = 5972;
        public static final int ConstraintLayout_Layout_android_minHeight = 5973;
        public static final int ConstraintLayout_Layout_android_minWidth = 5974;
        public static final int ConstraintLayout_Layout_android_orientation = 5975;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5976;
        public static final int ConstraintLayout_Layout_barrierDirection = 5977;
        public static final int ConstraintLayout_Layout_chainUseRtl = 5978;
        /**
         * constraintSet (5979) is one attribute this group has and ConstraintSet lacks. That is
         * why the offset between the two groups changes from 84 to 83 after this point:
         * barrierAllowsGoneWidgets is 5976 against 6060, but constraint_referenced_ids is 5980
         * against 6063.
         */
        public static final int ConstraintLayout_Layout_constraintSet = 5979;
        /**
         * constraint_referenced_ids (5980) follows constraintSet (5979) because the capital 'S'
         * (83) sorts before '_' (95).
         */
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5980;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5981;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5982;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5983;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5984;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5985;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5986;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5987;
        /**
         * constraintCircle, constraintCircleAngle and constraintCircleRadius take 5988, 5989 and
         * 5990 by the prefix rule, then 'A' before 'R'.
         */
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5988;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5989;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5990;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5991;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5992;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5993;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5994;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5995;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5996;
        /**
         * The Height entries run default 5997, max 5998, min 5999, percent 6000. max precedes min
         * because 'a' sorts before 'i'; the Width entries follow the same pattern at 6018–6021.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5997;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5998;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5999;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6000;
        /**
         * Horizontal_bias, chainStyle and weight are 6001, 6002 and 6003. The Vertical entries
         * repeat the trio at 6015–6017, fourteen higher.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 6001;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 6002;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 6003;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 6004;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 6005;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 6006;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 6007;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 6008;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 6009;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 6010;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 6011;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 6012;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 6013;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 6014;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 6015;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 6016;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 6017;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 6018;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 6019;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 6020;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 6021;
        /**
         * editor_absoluteX (6022) and editor_absoluteY (6023) sort by the last letter.
         * ConstraintSet has the same pair at 6105 and 6106, 83 higher.
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6022;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6023;
        /**
         * The goneMargin entries run Bottom, End, Left, Right, Start, Top (6024–6029); spelling
         * order again puts End and Start apart.
         */
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6024;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6025;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6026;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6027;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6028;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6029;
        /**
         * Last value of the group, 6030. ConstraintSet has no optimizationLevel, which is one
         * reason its run ends at goneMarginTop.
         */
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6030;
        /**
         * A two-value group, content 6031 and emptyVisibility 6032. Its group name
         * "ConstraintLayout_placeholder" sorts after "ConstraintLayout_Layout" because 'L' (76) is
         * below 'p' (112).
         */
        public static final int ConstraintLayout_placeholder_content = 6031;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6032;
        /**
         * Eighty ConstraintSet values, 6033 to 6112. Twenty-seven android_ entries (alpha through
         * visibility) fill 6033–6059 before barrierAllowsGoneWidgets at 6060, against five such
         * entries in ConstraintLayout_Layout.
         */
        public static final int ConstraintSet_android_alpha = 6033;
        public static final int ConstraintSet_android_elevation = 6034;
        public static final int ConstraintSet_android_id = 6035;
        public static final int ConstraintSet_android_layout_height = 6036;
        public static final int ConstraintSet_android_layout_marginBottom = 6037;
        public static final int ConstraintSet_android_layout_marginEnd = 6038;
        public static final int ConstraintSet_android_layout_marginLeft = 6039;
        public static final int ConstraintSet_android_layout_marginRight = 6040;
        public static final int ConstraintSet_android_layout_marginStart = 6041;
        public static final int ConstraintSet_android_layout_marginTop = 6042;
        public static final int ConstraintSet_android_layout_width = 6043;
        public static final int ConstraintSet_android_maxHeight = 6044;
        public static final int ConstraintSet_android_maxWidth = 6045;
        public static final int ConstraintSet_android_minHeight = 6046;
        public static final int ConstraintSet_android_minWidth = 6047;
        public static final int ConstraintSet_android_orientation = 6048;
        public static final int ConstraintSet_android_rotation = 6049;
        public static final int ConstraintSet_android_rotationX = 6050;
        public static final int ConstraintSet_android_rotationY = 6051;
        public static final int ConstraintSet_android_scaleX = 6052;
        public static final int ConstraintSet_android_scaleY = 6053;
        public static final int ConstraintSet_android_transformPivotX = 6054;
        public static final int ConstraintSet_android_transformPivotY = 6055;
        public static final int ConstraintSet_android_translationX = 6056;
        public static final int ConstraintSet_android_translationY = 6057;
        public static final int ConstraintSet_android_translationZ = 6058;
        /**
         * Last android_ entry of ConstraintSet at 6059. "android_visibility" sorts after
         * "android_translationZ" because 'v' follows 't'.
         */
        public static final int ConstraintSet_android_visibility = 6059;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6060;
        public static final int ConstraintSet_barrierDirection = 6061;
        public static final int ConstraintSet_chainUseRtl = 6062;
        /**
         * ConstraintSet_constraint_referenced_ids is 6063, and
         * ConstraintLayout_Layout_constraint_referenced_ids is 5980, a difference of 83. For
         * barrierAllowsGoneWidgets the difference is 84 (6060 against 5976), so no single offset
         * converts between the groups.
         */
        public static final int ConstraintSet_constraint_referenced_ids = 6063;
        public static final int ConstraintSet_layout_constrainedHeight = 6064;
        public static final int ConstraintSet_layout_constrainedWidth = 6065;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 6066;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6067;
        public static final int ConstraintSet_layout_constraintBottom_creator = 6068;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6069;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6070;
        public static final int ConstraintSet_layout_constraintCircle = 6071;
        public static final int ConstraintSet_layout_constraintCircleAngle = 6072;
        public static final int ConstraintSet_layout_constraintCircleRadius = 6073;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 6074;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6075;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6076;
        public static final int ConstraintSet_layout_constraintGuide_begin = 6077;
        public static final int ConstraintSet_layout_constraintGuide_end = 6078;
        public static final int ConstraintSet_layout_constraintGuide_percent = 6079;
        public static final int ConstraintSet_layout_constraintHeight_default = 6080;
        public static final int ConstraintSet_layout_constraintHeight_max = 6081;
        public static final int ConstraintSet_layout_constraintHeight_min = 6082;
        public static final int ConstraintSet_layout_constraintHeight_percent = 6083;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 6084;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6085;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 6086;
        public static final int ConstraintSet_layout_constraintLeft_creator = 6087;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6088;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6089;
        public static final int ConstraintSet_layout_constraintRight_creator = 6090;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6091;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 6092;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 6093;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 6094;
        public static final int ConstraintSet_layout_constraintTop_creator = 6095;
        /**
         * ConstraintSet_layout_constraintTop_toBottomOf is 6096, and
         * ConstraintLayout_Layout_layout_constraintTop_toBottomOf is 6013, again 83 apart.
         */
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 6096;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 6097;
        public static final int ConstraintSet_layout_constraintVertical_bias = 6098;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 6099;
        public static final int ConstraintSet_layout_constraintVertical_weight = 6100;
        public static final int ConstraintSet_layout_constraintWidth_default = 6101;
        public static final int ConstraintSet_layout_constraintWidth_max = 6102;
        public static final int ConstraintSet_layout_constraintWidth_min = 6103;
        public static final int ConstraintSet_layout_constraintWidth_percent = 6104;
        public static final int ConstraintSet_layout_editor_absoluteX = 6105;
        public static final int ConstraintSet_layout_editor_absoluteY = 6106;
        public static final int ConstraintSet_layout_goneMarginBottom = 6107;
        public static final int ConstraintSet_layout_goneMarginEnd = 6108;
        public static final int ConstraintSet_layout_goneMarginLeft = 6109;
        public static final int ConstraintSet_layout_goneMarginRight = 6110;
        public static final int ConstraintSet_layout_goneMarginStart = 6111;
        /**
         * Last ConstraintSet value at 6112. CoordinatorLayout takes the next number, 6113.
         */
        public static final int ConstraintSet_layout_goneMarginTop = 6112;
        /**
         * Two CoordinatorLayout values, keylines 6113 and statusBarBackground 6114.
         * attr.statusBarBackground is 656.
         */
        public static final int CoordinatorLayout_keylines = 6113;
        public static final int CoordinatorLayout_statusBarBackground = 6114;
        /**
         * First of seven CoordinatorLayout_Layout values, 6115–6121. android_layout_gravity also
         * appears as ActionBarLayout_android_layout_gravity (5640) and
         * LinearLayoutCompat_Layout_android_layout_gravity (6201).
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 6115;
        public static final int CoordinatorLayout_Layout_layout_anchor = 6116;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6117;
        public static final int CoordinatorLayout_Layout_layout_behavior = 6118;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6119;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 6120;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6121;
        /**
         * Two values, bottomSheetDialogTheme 6122 and bottomSheetStyle 6123; "DesignTheme" sorts
         * after "CoordinatorLayout" and before "DrawerArrowToggle".
         */
        public static final int DesignTheme_bottomSheetDialogTheme = 6122;
        public static final int DesignTheme_bottomSheetStyle = 6123;
        /**
         * Eight DrawerArrowToggle values, 6124–6131. attr has arrowHeadLength 82, arrowShaftLength
         * 83, spinBars 639 and thickness 749, so only the names match.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 6124;
        public static final int DrawerArrowToggle_arrowShaftLength = 6125;
        public static final int DrawerArrowToggle_barLength = 6126;
        public static final int DrawerArrowToggle_color = 6127;
        public static final int DrawerArrowToggle_drawableSize = 6128;
        public static final int DrawerArrowToggle_gapBetweenBars = 6129;
        public static final int DrawerArrowToggle_spinBars = 6130;
        public static final int DrawerArrowToggle_thickness = 6131;
        /**
         * Five ExtendedFloatingActionButton values, 6132–6136, then the _Behavior_Layout pair at
         * 6137–6138. "Extended…" sorts before "Floating…" ('E' < 'F'), so this block comes first.
         */
        public static final int ExtendedFloatingActionButton_elevation = 6132;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 6133;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 6134;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 6135;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6136;
        /**
         * behavior_autoHide here is 6137 and behavior_autoShrink 6138.
         * FloatingActionButton_Behavior_Layout_behavior_autoHide is 6155, a different constant for
         * a same-named attribute.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6137;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6138;
        /**
         * Sixteen FloatingActionButton values, 6139–6154, from backgroundTint to useCompatPadding.
         * attr has pressedTranslationZ 586, maxImageSize 556 and useCompatPadding 786 under the
         * same names with other numbers.
         */
        public static final int FloatingActionButton_backgroundTint = 6139;
        public static final int FloatingActionButton_backgroundTintMode = 6140;
        public static final int FloatingActionButton_borderWidth = 6141;
        public static final int FloatingActionButton_elevation = 6142;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 6143;
        /**
         * fabCustomSize (6144) precedes fabSize (6145) because 'C' sorts before 'S'.
         */
        public static final int FloatingActionButton_fabCustomSize = 6144;
        public static final int FloatingActionButton_fabSize = 6145;
        public static final int FloatingActionButton_hideMotionSpec = 6146;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6147;
        public static final int FloatingActionButton_maxImageSize = 6148;
        public static final int FloatingActionButton_pressedTranslationZ = 6149;
        public static final int FloatingActionButton_rippleColor = 6150;
        public static final int FloatingActionButton_shapeAppearance = 6151;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 6152;
        public static final int FloatingActionButton_showMotionSpec = 6153;
        public static final int FloatingActionButton_useCompatPadding = 6154;
        /**
         * A single-value group at 6155, right after FloatingActionButton_useCompatPadding at 6154;
         * "FloatingActionButton" is a prefix of this group name, so it comes first.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6155;
        /**
         * Two values, itemSpacing 6156 and lineSpacing 6157. "FloatingActionButton…" sorts before
         * "FlowLayout" because 'a' precedes 'w'.
         */
        public static final int FlowLayout_itemSpacing = 6156;
        public static final int FlowLayout_lineSpacing = 6157;
        /**
         * Six FontFamily values, 6158–6163, all starting fontProvider and ordered Authority,
         * Certs, FetchStrategy, FetchTimeout, Package, Query.
         */
        public static final int FontFamily_fontProviderAuthority = 6158;
        public static final int FontFamily_fontProviderCerts = 6159;
        public static final int FontFamily_fontProviderFetchStrategy = 6160;
        public static final int FontFamily_fontProviderFetchTimeout = 6161;
        public static final int FontFamily_fontProviderPackage = 6162;
        public static final int FontFamily_fontProviderQuery = 6163;
        /**
         * Ten FontFamilyFont values, 6164–6173. The five android_ entries come first, and each
         * plain twin is exactly five higher: android_font 6164 and font 6169, android_fontStyle
         * 6165 and fontStyle 6170, and so on through ttcIndex 6168 and 6173.
         */
        public static final int FontFamilyFont_android_font = 6164;
        public static final int FontFamilyFont_android_fontStyle = 6165;
        public static final int FontFamilyFont_android_fontVariationSettings = 6166;
        public static final int FontFamilyFont_android_fontWeight = 6167;
        public static final int FontFamilyFont_android_ttcIndex = 6168;
        public static final int FontFamilyFont_font = 6169;
        public static final int FontFamilyFont_fontStyle = 6170;
        public static final int FontFamilyFont_fontVariationSettings = 6171;
        public static final int FontFamilyFont_fontWeight = 6172;
        public static final int FontFamilyFont_ttcIndex = 6173;
        /**
         * Three values, 6174–6176: android_foreground, android_foregroundGravity, then
         * foregroundInsidePadding.
         */
        public static final int ForegroundLinearLayout_android_foreground = 6174;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6175;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6176;
        /**
         * Twelve GradientColor values, 6177–6188, all android_ entries. The string
         * GRADIENT_COLOR_NOT_SET (0x0a7e, which is 2686) sits in another class and range.
         */
        public static final int GradientColor_android_centerColor = 6177;
        public static final int GradientColor_android_centerX = 6178;
        public static final int GradientColor_android_centerY = 6179;
        public static final int GradientColor_android_endColor = 6180;
        public static final int GradientColor_android_endX = 6181;
        public static final int GradientColor_android_endY = 6182;
        public static final int GradientColor_android_gradientRadius = 6183;
        public static final int GradientColor_android_startColor = 6184;
        public static final int GradientColor_android_startX = 6185;
        public static final int GradientColor_android_startY = 6186;
        public static final int GradientColor_android_tileMode = 6187;
        public static final int GradientColor_android_type = 6188;
        /**
         * GradientColorItem holds android_color 6189 and android_offset 6190, right after
         * GradientColor's last value, android_type at 6188.
         */
        public static final int GradientColorItem_android_color = 6189;
        public static final int GradientColorItem_android_offset = 6190;
        /**
         * A one-value group at 6191. "LinearConstraintLayout" sorts before "LinearLayoutCompat"
         * because 'C' precedes 'L'.
         */
        public static final int LinearConstraintLayout_android_orientation = 6191;
        /**
         * Nine LinearLayoutCompat values, 6192–6200. measureWithLargestChild (6199) and
         * showDividers (6200) mirror attr entries 557 and 628 by name only.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 6192;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6193;
        public static final int LinearLayoutCompat_android_gravity = 6194;
        public static final int LinearLayoutCompat_android_orientation = 6195;
        /**
         * android_weightSum is 6196; the child-side weight lives in the _Layout group as
         * LinearLayoutCompat_Layout_android_layout_weight at 6203.
         */
        public static final int LinearLayoutCompat_android_weightSum = 6196;
        public static final int LinearLayoutCompat_divider = 6197;
        public static final int LinearLayoutCompat_dividerPadding = 6198;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6199;
        public static final int LinearLayoutCompat_showDividers = 6200;
        /**
         * Four LinearLayoutCompat_Layout values, 6201–6204: layout_gravity, layout_height,
         * layout_weight, layout_width.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6201;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6202;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6203;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6204;
        /**
         * Two values, 6205 and 6206: Horizontal before Vertical by spelling.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6205;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6206;
        /**
         * Three LoadingImageView values, 6207–6209. imageAspectRatio precedes
         * imageAspectRatioAdjust by the prefix rule.
         */
        public static final int LoadingImageView_circleCrop = 6207;
        public static final int LoadingImageView_imageAspectRatio = 6208;
        public static final int LoadingImageView_imageAspectRatioAdjust = 6209;
        /**
         * Seven MapAttrs values, 6210–6216, from ambientEnabled to cameraTilt.
         * cameraMaxZoomPreference (6212) precedes cameraMinZoomPreference (6213) because 'a' sorts
         * before 'i'. attr.ambientEnabled is 79.
         */
        public static final int MapAttrs_ambientEnabled = 6210;
        public static final int MapAttrs_cameraBearing = 6211;
        public static final int MapAttrs_cameraMaxZoomPreference = 6212;
        public static final int MapAttrs_cameraMinZoomPreference = 6213;
        public static final int MapAttrs_cameraTargetLat = 6214;
        public static final int MapAttrs_cameraTargetLng = 6215;
        /**
         * Highest value of the first run, 6216. The lowest value above it in this class is
         * SwitchCompat_thumbTintMode at 6536, 320 higher, and every styleable line from here to
         * the end of the class belongs to that second run, 6536–6679.
         */
        public static final int MapAttrs_cameraTilt = 6216;

        /**
         * From here to the end of styleable the groups appear in roughly falling order, and each
         * group's lines are shuffled. View spans 6668 (android_focusable) to 6672 (theme), but its
         * lines read 6669, 6668, 6672, 6671, 6670. By value the groups run SwitchCompat,
         * SwitchMaterial, TabItem, TabLayout, TextAppearance, TextInputLayout, ThemeEnforcement,
         * Toolbar, View, ViewBackgroundHelper, ViewPager2, ViewStubCompat.
         */
        public static final int View_android_theme =                  6669;

        public static final int View_android_focusable =              6668;

        /**
         * View_theme (6672) and View_android_theme (6669) are both in the View group; the plain
         * name sorts last because 't' follows 'p' and 'a'. attr.theme is 747, a third unrelated
         * number.
         */
        public static final int View_theme =                          6672;

        /**
         * View_paddingStart is 6671, and View_paddingEnd, two lines down, is 6670, because End
         * sorts first. attr.paddingEnd and attr.paddingStart are 570 and 571, the same order in
         * another range.
         */
        public static final int View_paddingStart =                   6671;

        public static final int View_paddingEnd =                     6670;

        /**
         * ViewStubCompat takes the last three styleable values, 6677 to 6679, in the order
         * android_id, android_inflatedId, android_layout. 6679 is the highest number anywhere in
         * R2. The group sorts after ViewPager2 because 'S' follows 'P'.
         */
        public static final int ViewStubCompat_android_id =           6677;

        public static final int ViewStubCompat_android_layout =       6679;

        public static final int ViewStubCompat_android_inflatedId =   6678;

        /**
         * The three ViewBackgroundHelper values, 6673–6675, fit between View (which ends at 6672)
         * and ViewPager2 (6676). backgroundTint recurs as BottomAppBar_backgroundTint 5851,
         * BottomNavigationView_backgroundTint 5859 and FloatingActionButton_backgroundTint 6139.
         */
        public static final int ViewBackgroundHelper_android_background=6673;

        public static final int ViewBackgroundHelper_backgroundTint = 6674;

        public static final int ViewBackgroundHelper_backgroundTintMode=6675;

        /**
         * A one-value group at 6676. Other orientation constants are
         * ConstraintLayout_Layout_android_orientation 5975, ConstraintSet_android_orientation
         * 6048, LinearConstraintLayout_android_orientation 6191 and
         * LinearLayoutCompat_android_orientation 6195.
         */
        public static final int ViewPager2_android_orientation =      6676;

        /**
         * Thirty Toolbar values, 6638 to 6667 with none skipped, listed out of order: this first
         * line is 6657 and the next is 6638. In value order the attributes run android_gravity,
         * android_minHeight, buttonGravity, the collapse pair, the contentInset entries, logo,
         * maxButtonHeight, menu, the navigation pair, popupTheme, the subtitle entries and the
         * title entries.
         */
        public static final int Toolbar_subtitleTextAppearance =       6657;

        public static final int Toolbar_android_gravity =             6638;

        public static final int Toolbar_maxButtonHeight =              6651;

        public static final int Toolbar_collapseIcon =                 6642;

        public static final int Toolbar_collapseContentDescription =   6641;

        /**
         * Toolbar_title is 6659 and attr.title is 758, a difference of 5901. For titleMargin the
         * difference is 5900 (6660 against 760), because attr also has titleEnabled at 759, which
         * Toolbar lacks.
         */
        public static final int Toolbar_title =                        6659;

        public static final int Toolbar_navigationContentDescription=  6653;

        public static final int Toolbar_navigationIcon =               6654;

        public static final int Toolbar_popupTheme =                   6655;

        public static final int Toolbar_logo =                         6649;

        /**
         * Toolbar_contentInsetEnd (6643) repeats ActionBar_contentInsetEnd (5614) under another
         * group. The six contentInset entries take 6643–6648 here in the same spelling order as
         * 5614–5619 in ActionBar.
         */
        public static final int Toolbar_contentInsetEnd =              6643;

        public static final int Toolbar_contentInsetRight =            6646;

        public static final int Toolbar_contentInsetLeft =             6645;

        public static final int Toolbar_contentInsetEndWithActions =   6644;

        public static final int Toolbar_contentInsetStartWithNavigation=6648;

        public static final int Toolbar_subtitle =                     6656;

        public static final int Toolbar_titleTextAppearance =          6666;

        public static final int Toolbar_titleMarginBottom =            6661;

        public static final int Toolbar_subtitleTextColor =            6658;

        public static final int Toolbar_titleMarginStart =             6663;

        /**
         * titleMargins (6665) sorts after titleMarginTop (6664) because the capital 'T' (84) is
         * below the lowercase 's' (115). In character order every capital letter comes before
         * every lowercase one.
         */
        public static final int Toolbar_titleMargins =                 6665;

        /**
         * buttonGravity is 6640, the lowest value after the two android_ entries, android_gravity
         * 6638 and android_minHeight 6639.
         */
        public static final int Toolbar_buttonGravity =                 6640;

        public static final int Toolbar_logoDescription =              6650;

        public static final int Toolbar_titleMarginEnd =               6662;

        public static final int Toolbar_contentInsetStart =            6647;

        public static final int Toolbar_titleTextColor =               6667;

        public static final int Toolbar_titleMarginTop =               6664;

        public static final int Toolbar_menu =                         6652;

        public static final int Toolbar_titleMargin =                  6660;

        /**
         * android_minHeight is 6639, one above android_gravity at 6638, because "android_g" sorts
         * before "android_m". CardView_android_minHeight (5883) is a separate constant.
         */
        public static final int Toolbar_android_minHeight =            6639;

        /**
         * Fifty TextInputLayout values, 6585 to 6634 with none skipped, in shuffled lines; this
         * first line is 6608. Sorted, they run android_hint, android_textColorHint, the box
         * entries, counter, endIcon, error, helperText, hint, passwordToggle, shapeAppearance and
         * startIcon.
         */
        public static final int TextInputLayout_endIconTintMode =          6608;

        public static final int TextInputLayout_errorTextColor =           6614;

        public static final int TextInputLayout_boxStrokeWidth =           6595;

        public static final int TextInputLayout_helperText =               6615;

        public static final int TextInputLayout_errorIconTintMode =        6612;

        public static final int TextInputLayout_startIconContentDescription=6631;

        /**
         * passwordToggleTint here is 6626 and attr.passwordToggleTint is 579, a difference of
         * 6047, which holds for all five passwordToggle pairs. The startIcon pairs differ by 5985
         * (6630–6634 against 645–649), so each stretch has its own offset.
         */
        public static final int TextInputLayout_passwordToggleTint =       6626;

        public static final int TextInputLayout_passwordToggleDrawable =   6624;

        public static final int TextInputLayout_boxStrokeWidthFocused =    6596;

        /**
         * Lowest TextInputLayout value, 6585. It sits one above TextAppearance_textLocale at 6584,
         * because "TextAppearance" sorts before "TextInputLayout" ('A' < 'I').
         */
        public static final int TextInputLayout_android_hint =             6585;

        public static final int TextInputLayout_helperTextEnabled =        6616;

        public static final int TextInputLayout_endIconContentDescription= 6604;

        /**
         * The four corner entries run BottomEnd 6590, BottomStart 6591, TopEnd 6592, TopStart
         * 6593, so two corners that are neighbours in value are not necessarily neighbours on
         * screen.
         */
        public static final int TextInputLayout_boxCornerRadiusBottomStart=6591;

        public static final int TextInputLayout_counterTextColor =         6602;

        public static final int TextInputLayout_hintTextAppearance =       6621;

        public static final int TextInputLayout_shapeAppearanceOverlay =   6629;

        public static final int TextInputLayout_counterEnabled =           6597;

        public static final int TextInputLayout_errorIconTint =            6611;

        public static final int TextInputLayout_startIconTintMode =        6634;

        public static final int TextInputLayout_errorEnabled =             6609;

        public static final int TextInputLayout_boxBackgroundMode =        6588;

        public static final int TextInputLayout_android_textColorHint =    6586;

        public static final int TextInputLayout_endIconDrawable =          6605;

        /**
         * counterOverflowTextAppearance (6599) and counterOverflowTextColor (6600) follow
         * counterMaxLength (6598), and counterTextAppearance (6601) and counterTextColor (6602)
         * come after them, since 'O' sorts before 'T'.
         */
        public static final int TextInputLayout_counterOverflowTextAppearance=6599;

        public static final int TextInputLayout_counterOverflowTextColor = 6600;

        public static final int TextInputLayout_hintEnabled =              6620;

        public static final int TextInputLayout_endIconTint =              6607;

        public static final int TextInputLayout_passwordToggleEnabled =    6625;

        public static final int TextInputLayout_passwordToggleTintMode =   6627;

        public static final int TextInputLayout_counterMaxLength =         6598;

        public static final int TextInputLayout_helperTextTextAppearance = 6617;

        public static final int TextInputLayout_boxCornerRadiusTopStart =  6593;

        public static final int TextInputLayout_boxStrokeColor =           6594;

        public static final int TextInputLayout_endIconCheckable =         6603;

        public static final int TextInputLayout_startIconDrawable =        6632;

        public static final int TextInputLayout_passwordToggleContentDescription=6623;

        public static final int TextInputLayout_shapeAppearance =          6628;

        public static final int TextInputLayout_startIconTint =            6633;

        public static final int TextInputLayout_boxBackgroundColor =       6587;

        public static final int TextInputLayout_errorTextAppearance =      6613;

        public static final int TextInputLayout_errorIconDrawable =        6610;

        public static final int TextInputLayout_counterTextAppearance =    6601;

        public static final int TextInputLayout_startIconCheckable =       6630;

        public static final int TextInputLayout_boxCornerRadiusBottomEnd=6590;

        public static final int TextInputLayout_boxCollapsedPaddingTop =   6589;

        public static final int TextInputLayout_hintAnimationEnabled =     6619;

        public static final int TextInputLayout_helperTextTextColor =      6618;

        public static final int TextInputLayout_boxCornerRadiusTopEnd =    6592;

        /**
         * endIconMode (6606) sits between endIconDrawable (6605) and endIconTint (6607), and
         * endIconTintMode (6608) ends the endIcon entries, by spelling order.
         */
        public static final int TextInputLayout_endIconMode =                6606;

        public static final int TextInputLayout_hintTextColor =               6622;

        /**
         * Twenty-five TabLayout values, 6544 to 6568, in shuffled lines; this first line is 6548.
         * The attr tab entries (691–716) include tabStyle, which TabLayout lacks, so attr has 26
         * of them against 25 here.
         */
        public static final int TabLayout_tabIconTintMode =                  6548;

        public static final int TabLayout_tabMinWidth =                      6557;

        public static final int TabLayout_tabContentStart =                  6545;

        public static final int TabLayout_tabUnboundedRipple =               6568;

        public static final int TabLayout_tabMode =                          6558;

        public static final int TabLayout_tabTextAppearance =                6566;

        public static final int TabLayout_tabRippleColor =                   6564;

        public static final int TabLayout_tabInlineLabel =                   6555;

        public static final int TabLayout_tabPaddingBottom =                 6560;

        /**
         * TabLayout_tabSelectedTextColor is 6565 and attr.tabSelectedTextColor is 712, a
         * difference of 5853. tabTextAppearance differs by 5852 (6566 against 714), because
         * attr.tabStyle (713) sits between them.
         */
        public static final int TabLayout_tabSelectedTextColor =             6565;

        public static final int TabLayout_tabMaxWidth =                      6556;

        public static final int TabLayout_tabIndicatorFullWidth =            6552;

        public static final int TabLayout_tabIconTint =                      6547;

        public static final int TabLayout_tabPadding =                       6559;

        public static final int TabLayout_tabIndicatorGravity =              6553;

        public static final int TabLayout_tabTextColor =                     6567;

        public static final int TabLayout_tabGravity =                       6546;

        public static final int TabLayout_tabIndicator =                     6549;

        public static final int TabLayout_tabIndicatorAnimationDuration =    6550;

        public static final int TabLayout_tabIndicatorHeight =               6554;

        public static final int TabLayout_tabPaddingStart =                  6562;

        public static final int TabLayout_tabPaddingEnd =                    6561;

        /**
         * Lowest TabLayout value, 6544, one above TabItem_android_text at 6543.
         */
        public static final int TabLayout_tabBackground =                    6544;

        public static final int TabLayout_tabPaddingTop =                    6563;

        public static final int TabLayout_tabIndicatorColor =               6551;

        /**
         * A one-value group at 6540, between SwitchCompat (6536–6539) and TabItem (6541–6543).
         * attr.useMaterialThemeColors is 787.
         */
        public static final int SwitchMaterial_useMaterialThemeColors =     6540;

        /**
         * The four SwitchCompat values, 6536–6539, sort thumbTintMode, track, trackTint,
         * trackTintMode, and their lines here read 6537, 6539, 6536, 6538. attr holds the same
         * names at 752, 775, 776 and 777.
         */
        public static final int SwitchCompat_track =                   6537;

        public static final int SwitchCompat_trackTintMode =           6539;

        /**
         * Lowest value of the second run, 6536. Nothing in styleable lies between it and
         * MapAttrs_cameraTilt at 6216.
         */
        public static final int SwitchCompat_thumbTintMode =           6536;

        public static final int SwitchCompat_trackTint =               6538;

        /**
         * ThemeEnforcement's three lines are interleaved with TextAppearance lines. Their values
         * are android_textAppearance 6635, enforceMaterialTheme 6636 and enforceTextAppearance
         * 6637, directly after TextInputLayout ends at 6634.
         */
        public static final int ThemeEnforcement_enforceTextAppearance =    6637;

        /**
         * fontVariationSettings is 6582, after fontFamily at 6581; the bare TextAppearance entries
         * come after all sixteen android_ ones because 'a' precedes 'f' and 't'.
         */
        public static final int TextAppearance_fontVariationSettings =     6582;

        public static final int ThemeEnforcement_android_textAppearance =   6635;

        public static final int ThemeEnforcement_enforceMaterialTheme =    6636;

        /**
         * Sixteen TextAppearance values, 6569–6584. The android_ entries fill 6569–6580
         * (fontFamily through typeface), and fontFamily, fontVariationSettings, textAllCaps and
         * textLocale fill 6581–6584.
         */
        public static final int TextAppearance_android_textColor =          6574;

        public static final int TextAppearance_android_textStyle =          6579;

        public static final int TextAppearance_android_textColorHint =      6575;

        public static final int TextAppearance_textLocale =                6584;

        public static final int TextAppearance_fontFamily =                6581;

        public static final int TextAppearance_android_shadowRadius =       6573;

        public static final int TextAppearance_android_typeface =           6580;

        public static final int TextAppearance_android_shadowColor =        6570;

        public static final int TextAppearance_android_textSize =           6578;

        /**
         * Lowest TextAppearance value, 6569. TextAppearance_android_fontFamily,
         * TextAppearance_fontFamily (6581) and AppCompatTextView_fontFamily (5714) are three
         * separate constants.
         */
        public static final int TextAppearance_android_fontFamily =         6569;

        public static final int TextAppearance_android_shadowDy =           6572;

        public static final int TextAppearance_android_textFontWeight =     6577;

        public static final int TextAppearance_textAllCaps =               6583;

        public static final int TextAppearance_android_textColorLink =      6576;

        public static final int TextAppearance_android_shadowDx =           6571;

        /**
         * TabItem holds 6541–6543: android_icon, android_layout and android_text. It sorts before
         * TabLayout because "TabI" precedes "TabL".
         */
        public static final int TabItem_android_text =      6543;

        public static final int TabItem_android_icon =      6541;

        public static final int TabItem_android_layout =    6542;
    }
    /**
     * Two runs in two notations: decimal 4892 to 5043, from AlertDialog_AppCompat to
     * Base_Widget_AppCompat_ActionBar_Solid, then hex 0x15c1 to 0x15ea, which is 5569 to 5610,
     * from Widget_MaterialComponents_Toolbar_Surface to update_progress_horizontal. Both notations
     * give plain int constants; the hex values only need converting when values are compared
     * across the two runs.
     */
    public static final class style {

        /**
         * Lowest style value, 4892. It shares its name with the styleable AlertDialog group only
         * by text; R2.style.AlertDialog_AppCompat and the R2.styleable.AlertDialog_ constants are
         * unrelated numbers.
         */
        public static final int AlertDialog_AppCompat =                                     4892;

        public static final int AlertDialog_AppCompat_Light =                               4893;

        /**
         * Five Animation_ values, 4894–4898, ordered AppCompat_Dialog, AppCompat_DropDownUp,
         * AppCompat_Tooltip, Design_BottomSheetDialog, MaterialComponents_BottomSheetDialog.
         */
        public static final int Animation_AppCompat_Dialog =                                4894;

        public static final int Animation_AppCompat_DropDownUp =                            4895;

        public static final int Animation_AppCompat_Tooltip =                               4896;

        public static final int Animation_Design_BottomSheetDialog =                        4897;

        public static final int Animation_MaterialComponents_BottomSheetDialog =            4898;

        /**
         * AppTheme, AppTheme_Text and AppTheme_Text_Title take 4899, 4900 and 4901: each name is a
         * prefix of the next, so the shortest sorts first. "AppTheme" comes after "Animation"
         * because 'p' follows 'n'.
         */
        public static final int AppTheme =                                                  4899;

        public static final int AppTheme_Text =                                             4900;

        public static final int AppTheme_Text_Title =                                       4901;

        /**
         * The Base_ names span 4902 to 5043, most of the decimal run. Inside them, whole words
         * sort by their letters, so Base_AlertDialog (4902) precedes Base_Animation (4904) and
         * Base_CardView (4907).
         */
        public static final int Base_AlertDialog_AppCompat =                                4902;

        public static final int Base_AlertDialog_AppCompat_Light =                          4903;

        public static final int Base_Animation_AppCompat_Dialog =                           4904;

        public static final int Base_Animation_AppCompat_DropDownUp =                       4905;

        public static final int Base_Animation_AppCompat_Tooltip =                          4906;

        public static final int Base_CardView =                                             4907;

        /**
         * Base_DialogWindowTitleBackground_AppCompat (4908) precedes
         * Base_DialogWindowTitle_AppCompat (4909), because after the shared "Title" the next
         * characters are 'B' (66) and '_' (95).
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat =                4908;

        public static final int Base_DialogWindowTitle_AppCompat =                          4909;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon =    4910;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel =   4911;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text =    4912;

        /**
         * Base_TextAppearance_AppCompat (4913) opens a run of TextAppearance styles to
         * Base_TextAppearance_Widget_AppCompat_Toolbar_Title at 4964; the bare name comes first by
         * the prefix rule.
         */
        public static final int Base_TextAppearance_AppCompat =                             4913;

        public static final int Base_TextAppearance_AppCompat_Body1 =                       4914;

        public static final int Base_TextAppearance_AppCompat_Body2 =                       4915;

        public static final int Base_TextAppearance_AppCompat_Button =                      4916;

        public static final int Base_TextAppearance_AppCompat_Caption =                     4917;

        /**
         * Display1 to Display4 take 4918–4921, one apart by the final digit. Body1 and Body2
         * likewise take 4914 and 4915.
         */
        public static final int Base_TextAppearance_AppCompat_Display1 =                    4918;

        public static final int Base_TextAppearance_AppCompat_Display2 =                    4919;

        public static final int Base_TextAppearance_AppCompat_Display3 =                    4920;

        public static final int Base_TextAppearance_AppCompat_Display4 =                    4921;

        public static final int Base_TextAppearance_AppCompat_Headline =                    4922;

        public static final int Base_TextAppearance_AppCompat_Inverse =                     4923;

        public static final int Base_TextAppearance_AppCompat_Large =                       4924;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse =               4925;

        /**
         * The Light_Widget_PopupMenu pair (4926, 4927) falls between Large_Inverse (4925) and
         * Medium (4928), because "Li" sorts after "La" and before "Me".
         */
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4926;

        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4927;

        public static final int Base_TextAppearance_AppCompat_Medium =                      4928;

        public static final int Base_TextAppearance_AppCompat_Medium_Inverse =              4929;

        public static final int Base_TextAppearance_AppCompat_Menu =                        4930;

        public static final int Base_TextAppearance_AppCompat_SearchResult =                4931;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle =       4932;

        public static final int Base_TextAppearance_AppCompat_SearchResult_Title =          4933;

        public static final int Base_TextAppearance_AppCompat_Small =                       4934;

        public static final int Base_TextAppearance_AppCompat_Small_Inverse =               4935;

        public static final int Base_TextAppearance_AppCompat_Subhead =                     4936;

        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse =             4937;

        public static final int Base_TextAppearance_AppCompat_Title =                       4938;

        public static final int Base_TextAppearance_AppCompat_Title_Inverse =               4939;

        public static final int Base_TextAppearance_AppCompat_Tooltip =                     4940;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu =       4941;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle =   4942;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4943;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title =      4944;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4945;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle =  4946;

        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title =     4947;

        public static final int Base_TextAppearance_AppCompat_Widget_Button =               4948;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4949;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored =       4950;

        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse =       4951;

        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem =         4952;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header =     4953;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large =      4954;

        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small =      4955;

        public static final int Base_TextAppearance_AppCompat_Widget_Switch =               4956;

        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4957;

        /**
         * The MaterialComponents TextAppearance styles (Badge 4958 through Subtitle2 4961) come
         * after every AppCompat one, since 'A' precedes 'M'.
         */
        public static final int Base_TextAppearance_MaterialComponents_Badge =              4958;

        public static final int Base_TextAppearance_MaterialComponents_Button =             4959;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 =          4960;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 =          4961;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item =    4962;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle =     4963;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title =        4964;

        /**
         * Base_ThemeOverlay_AppCompat (4965) precedes Base_Theme_AppCompat (4975), because
         * "ThemeO" sorts before "Theme_" ('O' < '_'). So all ten ThemeOverlay styles, 4965–4974,
         * come ahead of the Theme styles.
         */
        public static final int Base_ThemeOverlay_AppCompat =                               4965;

        public static final int Base_ThemeOverlay_AppCompat_ActionBar =                     4966;

        public static final int Base_ThemeOverlay_AppCompat_Dark =                          4967;

        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar =                4968;

        public static final int Base_ThemeOverlay_AppCompat_Dialog =                        4969;

        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert =                  4970;

        public static final int Base_ThemeOverlay_AppCompat_Light =                         4971;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog =               4972;

        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert =         4973;

        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog =  4974;

        /**
         * Base_Theme_AppCompat starts the Theme styles at 4975; the AppCompat ones reach 4988, and
         * the MaterialComponents ones follow at 4989.
         */
        public static final int Base_Theme_AppCompat =                                      4975;

        public static final int Base_Theme_AppCompat_CompactMenu =                          4976;

        public static final int Base_Theme_AppCompat_Dialog =                               4977;

        /**
         * DialogWhenLarge (4978) precedes Dialog_Alert (4979) because 'W' sorts before '_'; the
         * same pattern places Light_DialogWhenLarge at 4985 before Light_Dialog_Alert at 4986.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge =                      4978;

        public static final int Base_Theme_AppCompat_Dialog_Alert =                         4979;

        public static final int Base_Theme_AppCompat_Dialog_FixedSize =                     4980;

        public static final int Base_Theme_AppCompat_Dialog_MinWidth =                      4981;

        public static final int Base_Theme_AppCompat_Light =                                4982;

        public static final int Base_Theme_AppCompat_Light_DarkActionBar =                  4983;

        public static final int Base_Theme_AppCompat_Light_Dialog =                         4984;

        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge =                4985;

        public static final int Base_Theme_AppCompat_Light_Dialog_Alert =                   4986;

        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize =               4987;

        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth =                4988;

        /**
         * Nineteen Base_Theme_MaterialComponents styles, 4989–5007, from the bare name to
         * Light_Dialog_MinWidth. The Bridge variants sit directly after their base names by the
         * prefix rule, as Light (4998) then Light_Bridge (4999).
         */
        public static final int Base_Theme_MaterialComponents =                             4989;

        public static final int Base_Theme_MaterialComponents_Bridge =                      4990;

        public static final int Base_Theme_MaterialComponents_CompactMenu =                 4991;

        public static final int Base_Theme_MaterialComponents_Dialog =                      4992;

        public static final int Base_Theme_MaterialComponents_DialogWhenLarge =             4993;

        public static final int Base_Theme_MaterialComponents_Dialog_Alert =                4994;

        public static final int Base_Theme_MaterialComponents_Dialog_Bridge =               4995;

        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize =            4996;

        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth =             4997;

        public static final int Base_Theme_MaterialComponents_Light =                       4998;

        public static final int Base_Theme_MaterialComponents_Light_Bridge =                4999;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar =         5000;

        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge =  5001;

        public static final int Base_Theme_MaterialComponents_Light_Dialog =                5002;

        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge =       5003;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert =          5004;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge =         5005;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize =      5006;

        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth =       5007;

        /**
         * The Base_V styles sort by characters, not by number: V14 (5008–5019), V21 (5020–5024),
         * V22, V23, V26, V28 (5032–5033) and then V7 (5034–5041), because '7' is compared against
         * '1' and '2' as a single character.
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog =           5008;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert =     5009;

        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 5010;

        public static final int Base_V14_Theme_MaterialComponents =                         5011;

        public static final int Base_V14_Theme_MaterialComponents_Bridge =                  5012;

        public static final int Base_V14_Theme_MaterialComponents_Dialog =                  5013;

        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge =           5014;

        public static final int Base_V14_Theme_MaterialComponents_Light =                   5015;

        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge =            5016;

        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 5017;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog =            5018;

        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge =     5019;

        /**
         * Five Base_V21 styles, 5020–5024, with ThemeOverlay first since 'O' sorts before '_'.
         */
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog =                    5020;

        public static final int Base_V21_Theme_AppCompat =                                  5021;

        public static final int Base_V21_Theme_AppCompat_Dialog =                           5022;

        public static final int Base_V21_Theme_AppCompat_Light =                            5023;

        public static final int Base_V21_Theme_AppCompat_Light_Dialog =                     5024;

        public static final int Base_V22_Theme_AppCompat =                                  5025;

        public static final int Base_V22_Theme_AppCompat_Light =                            5026;

        public static final int Base_V23_Theme_AppCompat =                                  5027;

        public static final int Base_V23_Theme_AppCompat_Light =                            5028;

        public static final int Base_V26_Theme_AppCompat =                                  5029;

        public static final int Base_V26_Theme_AppCompat_Light =                            5030;

        public static final int Base_V26_Widget_AppCompat_Toolbar =                         5031;

        public static final int Base_V28_Theme_AppCompat =                                  5032;

        public static final int Base_V28_Theme_AppCompat_Light =                            5033;

        /**
         * Base_V7_ThemeOverlay_AppCompat_Dialog is 5034, directly after
         * Base_V28_Theme_AppCompat_Light at 5033, which shows character order: "V2" precedes "V7".
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog =                     5034;

        public static final int Base_V7_Theme_AppCompat =                                   5035;

        public static final int Base_V7_Theme_AppCompat_Dialog =                            5036;

        public static final int Base_V7_Theme_AppCompat_Light =                             5037;

        public static final int Base_V7_Theme_AppCompat_Light_Dialog =                      5038;

        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView =             5039;

        public static final int Base_V7_Widget_AppCompat_EditText =                         5040;

        public static final int Base_V7_Widget_AppCompat_Toolbar =                          5041;

        public static final int Base_Widget_AppCompat_ActionBar =                           5042;

        /**
         * Last decimal style value, 5043. The next line jumps to hex 0x15c1, which is 5569, 526
         * higher.
         */
        public static final int Base_Widget_AppCompat_ActionBar_Solid =                     5043;
        /**
         * 0x15c1 is 5569. "Widget_" sorts after "Base_" ('W' > 'B'), so this run continues the
         * name order even though the values jump.
         */
        public static final int Widget_MaterialComponents_Toolbar_Surface = 0x15c1;

        public static final int Widget_Support_CoordinatorLayout = 0x15c2;

        /**
         * The lowercase names start here at 0x15c3 (5571). In character order all capitals precede
         * all lowercase letters, so amu_ comes after Widget_.
         */
        public static final int amu_Bubble_TextAppearance_Dark = 0x15c3;

        public static final int amu_Bubble_TextAppearance_Light = 0x15c4;

        public static final int amu_ClusterIcon_TextAppearance = 0x15c5;

        /**
         * Twelve base_ values, 0x15c6 to 0x15d1 (5574–5585), with the suffix characters in the
         * order '0' < '1' < 'm' < 'w'. Java names are case-sensitive, so base_0m has nothing to do
         * with the Base_ entries above.
         */
        public static final int base_0m = 0x15c6;

        public static final int base_0w = 0x15c7;

        public static final int base_1m = 0x15c8;

        public static final int base_1w = 0x15c9;

        public static final int base_m0 = 0x15ca;

        public static final int base_m1 = 0x15cb;

        public static final int base_mm = 0x15cc;

        public static final int base_mw = 0x15cd;

        public static final int base_w0 = 0x15ce;

        public static final int base_w1 = 0x15cf;

        public static final int base_wm = 0x15d0;

        public static final int base_ww = 0x15d1;

        /**
         * Twelve mt40_base_ values, 0x15d2 to 0x15dd (5586–5597), in the same suffix order as
         * base_. Each is exactly 12 above its base_ twin: base_0m 0x15c6 against mt40_base_0m
         * 0x15d2.
         */
        public static final int mt40_base_0m = 0x15d2;

        public static final int mt40_base_0w = 0x15d3;

        public static final int mt40_base_1m = 0x15d4;

        public static final int mt40_base_1w = 0x15d5;

        public static final int mt40_base_m0 = 0x15d6;

        public static final int mt40_base_m1 = 0x15d7;

        public static final int mt40_base_mm = 0x15d8;

        public static final int mt40_base_mw = 0x15d9;

        public static final int mt40_base_w0 = 0x15da;

        public static final int mt40_base_w1 = 0x15db;

        public static final int mt40_base_wm = 0x15dc;

        public static final int mt40_base_ww = 0x15dd;

        /**
         * 0x15de is 5598; "mt40_p" sorts between "mt40_base" and "mt40_style".
         */
        public static final int mt40_permission_txt = 0x15de;

        /**
         * Six mt40_style_ values, 0x15df to 0x15e4 (5599–5604). The unprefixed style_ names below
         * have five, with no edit_error, so twins differ by 5: mt40_style_hor_line is 0x15e0 and
         * style_hor_line is 0x15e5.
         */
        public static final int mt40_style_edit_error = 0x15df;

        public static final int mt40_style_hor_line = 0x15e0;

        public static final int mt40_style_hor_line_per = 0x15e1;

        public static final int mt40_style_page = 0x15e2;

        public static final int mt40_style_page_white = 0x15e3;

        public static final int mt40_style_title_text = 0x15e4;

        /**
         * Five style_ values, 0x15e5 to 0x15e9 (5605–5609). hor_line precedes hor_line_per by the
         * prefix rule, as page precedes page_white.
         */
        public static final int style_hor_line = 0x15e5;

        public static final int style_hor_line_per = 0x15e6;

        public static final int style_page = 0x15e7;

        public static final int style_page_white = 0x15e8;

        public static final int style_title_text = 0x15e9;

        /**
         * Highest style value, 0x15ea, which is 5610. The next number in R2 is 5611,
         * R2.styleable.ActionBar_background.
         */
        public static final int update_progress_horizontal = 0x15ea;
    }
    /**
     * Values here are hex. The 0x prefix is what makes 0x0966 hex (2406): with a leading 0 and no
     * x, Java reads the digits as octal, so 0966 would not compile at all, and 0123 would quietly
     * mean 83. The class name is lowercase string; Java names are case-sensitive, so it is
     * distinct from java.lang.String.
     */
    public static final class string {
        /**
         * Lowest string value, 0x0966, which is 2406. Fully capitalised names sort first:
         * ACTION_ERR before ATTACH_NOT_SERILIZABLE because 'C' precedes 'T', and both before
         * Africa_ because 'T' (84) is below 'f' (102).
         */
        public static final int ACTION_ERR = 0x0966;

        public static final int ATTACH_NOT_SERILIZABLE = 0x0967;

        /**
         * The Africa_ names run from 0x0968 to 0x099c, that is 2408 to 2460, fifty-three
         * consecutive values in spelling order.
         */
        public static final int Africa_Abidjan = 0x0968;

        public static final int Africa_Accra = 0x0969;

        public static final int Africa_Addis_Ababa = 0x096a;

        public static final int Africa_Algiers = 0x096b;

        public static final int Africa_Asmara = 0x096c;

        public static final int Africa_Bamako = 0x096d;

        /**
         * Two names sharing the prefix Africa_Bangui_ take 0x096e and 0x096f; like every other
         * pair here they are separate constants, and one can't stand in for the other.
         */
        public static final int Africa_Bangui_Bangui = 0x096e;

        public static final int Africa_Bangui_Cardiff = 0x096f;

        public static final int Africa_Banjul = 0x0970;

        public static final int Africa_Bissau = 0x0971;

        public static final int Africa_Blantyre = 0x0972;

        public static final int Africa_Brazzaville_Africa = 0x0973;

        public static final int Africa_Brazzaville_Brazzaville = 0x0974;

        public static final int Africa_Bujumbura = 0x0975;

        public static final int Africa_Cairo = 0x0976;

        public static final int Africa_Casablanca_Casablanca = 0x0977;

        public static final int Africa_Casablanca_Rabat = 0x0978;

        public static final int Africa_Conakry = 0x0979;

        public static final int Africa_Dakar = 0x097a;

        public static final int Africa_Dar_es_Salaam = 0x097b;

        public static final int Africa_Djibouti = 0x097c;

        public static final int Africa_Douala = 0x097d;

        public static final int Africa_El_Aaiun = 0x097e;

        public static final int Africa_Freetown = 0x097f;

        public static final int Africa_Gaborone = 0x0980;

        public static final int Africa_Harare = 0x0981;

        public static final int Africa_Johannesburg = 0x0982;

        public static final int Africa_Juba = 0x0983;

        public static final int Africa_Kampala = 0x0984;

        public static final int Africa_Khartoum = 0x0985;

        public static final int Africa_Kigali = 0x0986;

        public static final int Africa_Kinshasa = 0x0987;

        public static final int Africa_Lagos = 0x0988;

        public static final int Africa_Libreville = 0x0989;

        public static final int Africa_Lome = 0x098a;

        public static final int Africa_Luanda = 0x098b;

        public static final int Africa_Lusaka = 0x098c;

        public static final int Africa_Malabo = 0x098d;

        public static final int Africa_Maputo = 0x098e;

        public static final int Africa_Maseru = 0x098f;

        public static final int Africa_Mbabane = 0x0990;

        public static final int Africa_Mogadishu = 0x0991;

        public static final int Africa_Monrovia = 0x0992;

        public static final int Africa_Nairobi = 0x0993;

        public static final int Africa_Ndjamena = 0x0994;

        public static final int Africa_Niamey = 0x0995;

        public static final int Africa_Nouakchott = 0x0996;

        public static final int Africa_Ouagadougou = 0x0997;

        public static final int Africa_Porto_Novo = 0x0998;

        public static final int Africa_Sao_Tome = 0x0999;

        public static final int Africa_Tripoli = 0x099a;

        public static final int Africa_Tunis = 0x099b;

        public static final int Africa_Windhoek = 0x099c;

        /**
         * The America_ names run from 0x099d to 0x09dc (2461–2524), sixty-four values. Names that
         * continue past a shared prefix, such as America_Asuncion (0x09a2) and
         * America_Asuncion_Paraguay (0x09a3), sit next to each other by the prefix rule.
         */
        public static final int America_Anchorage = 0x099d;

        public static final int America_Anguilla = 0x099e;

        public static final int America_Antigua = 0x099f;

        public static final int America_Argentina_Buenos_Aires = 0x09a0;

        public static final int America_Aruba = 0x09a1;

        public static final int America_Asuncion = 0x09a2;

        public static final int America_Asuncion_Paraguay = 0x09a3;

        public static final int America_Barbados_Atlantic = 0x09a4;

        public static final int America_Barbados_Bridgetown = 0x09a5;

        public static final int America_Belize = 0x09a6;

        public static final int America_Bogota = 0x09a7;

        public static final int America_Caracas = 0x09a8;

        public static final int America_Cayenne = 0x09a9;

        public static final int America_Cayman = 0x09aa;

        public static final int America_Chicago = 0x09ab;

        public static final int America_Chihuahua = 0x09ac;

        public static final int America_Costa_Rica_Central = 0x09ad;

        public static final int America_Costa_Rica_San = 0x09ae;

        public static final int America_Curacao = 0x09af;

        public static final int America_Denver = 0x09b0;

        public static final int America_Dominica = 0x09b1;

        public static final int America_El_Salvador = 0x09b2;

        public static final int America_Godthab = 0x09b3;

        public static final int America_Grand_Turk = 0x09b4;

        public static final int America_Grenada = 0x09b5;

        public static final int America_Guatemala = 0x09b6;

        public static final int America_Guayaquil = 0x09b7;

        public static final int America_Guyana = 0x09b8;

        public static final int America_Halifax = 0x09b9;

        public static final int America_Havana = 0x09ba;

        public static final int America_Jamaica = 0x09bb;

        public static final int America_La_Paz_Bolivia = 0x09bc;

        public static final int America_La_Paz_Sucre = 0x09bd;

        public static final int America_Lima = 0x09be;

        public static final int America_Los_Angeles = 0x09bf;

        public static final int America_Lower_Princes = 0x09c0;

        public static final int America_Managua = 0x09c1;

        public static final int America_Manaus = 0x09c2;

        public static final int America_Marigot = 0x09c3;

        public static final int America_Miquelon = 0x09c4;

        public static final int America_Monterrey = 0x09c5;

        public static final int America_Montevideo = 0x09c6;

        public static final int America_Montserrat = 0x09c7;

        public static final int America_Nassau = 0x09c8;

        public static final int America_New_York_Eastern = 0x09c9;

        public static final int America_New_York_Washington = 0x09ca;

        public static final int America_Noronha = 0x09cb;

        public static final int America_Panama = 0x09cc;

        public static final int America_Paramaribo = 0x09cd;

        public static final int America_Phoenix = 0x09ce;

        public static final int America_Port_au_Prince = 0x09cf;

        public static final int America_Port_of_Spain = 0x09d0;

        public static final int America_Puerto_Rico = 0x09d1;

        public static final int America_Regina = 0x09d2;

        public static final int America_Santiago = 0x09d3;

        public static final int America_Santo_Domingo = 0x09d4;

        public static final int America_St_Johns = 0x09d5;

        public static final int America_St_Kitts = 0x09d6;

        public static final int America_St_Lucia = 0x09d7;

        public static final int America_St_Thomas = 0x09d8;

        public static final int America_St_Vincent = 0x09d9;

        public static final int America_Tijuana = 0x09da;

        public static final int America_Toronto = 0x09db;

        public static final int America_Tortola = 0x09dc;

        /**
         * A month name among the place names: "Ap" sorts after "Am" and before "As", so April
         * (0x09dd) sits between America_Tortola (0x09dc) and Asia_Aden (0x09de).
         */
        public static final int April = 0x09dd;

        public static final int Asia_Aden = 0x09de;

        public static final int Asia_Almaty = 0x09df;

        public static final int Asia_Amman = 0x09e0;

        public static final int Asia_Anadyr = 0x09e1;

        public static final int Asia_Ashgabat = 0x09e2;

        public static final int Asia_Baghdad = 0x09e3;

        public static final int Asia_Bahrain = 0x09e4;

        public static final int Asia_Baku = 0x09e5;

        public static final int Asia_Bangkok = 0x09e6;

        public static final int Asia_Beirut = 0x09e7;

        public static final int Asia_Bishkek = 0x09e8;

        public static final int Asia_Brunei = 0x09e9;

        /**
         * Asia_Calcutta (0x09ea) and Asia_Kolkata (0x09fc) are separate constants with separate
         * values, 18 apart; nothing here links them.
         */
        public static final int Asia_Calcutta = 0x09ea;

        public static final int Asia_Colombo = 0x09eb;

        public static final int Asia_Dhaka = 0x09ec;

        public static final int Asia_Dili = 0x09ed;

        public static final int Asia_Dubai_Abu = 0x09ee;

        public static final int Asia_Dubai_Dubai = 0x09ef;

        public static final int Asia_Dushanbe = 0x09f0;

        public static final int Asia_Ho_Chi_Minh = 0x09f1;

        public static final int Asia_Hong_Kong = 0x09f2;

        public static final int Asia_Irkutsk = 0x09f3;

        public static final int Asia_Jakarta = 0x09f4;

        public static final int Asia_Jerusalem = 0x09f5;

        public static final int Asia_Kabul = 0x09f6;

        public static final int Asia_Kamchatka = 0x09f7;

        public static final int Asia_Karachi_Islamabad = 0x09f8;

        public static final int Asia_Karachi_Karachi = 0x09f9;

        /**
         * Asia_Kathmandu (0x09fa) and Asia_Katmandu (0x09fb) differ by one letter and one value.
         * "Kath" sorts before "Katm" because 'h' precedes 'm'.
         */
        public static final int Asia_Kathmandu = 0x09fa;

        public static final int Asia_Katmandu = 0x09fb;

        public static final int Asia_Kolkata = 0x09fc;

        public static final int Asia_Krasnoyarsk = 0x09fd;

        public static final int Asia_Kuala_Lumpur = 0x09fe;

        public static final int Asia_Kuwait = 0x09ff;

        public static final int Asia_Magadan = 0x0a00;

        public static final int Asia_Manila = 0x0a01;

        public static final int Asia_Muscat = 0x0a02;

        public static final int Asia_Nicosia = 0x0a03;

        public static final int Asia_Novosibirsk = 0x0a04;

        public static final int Asia_Oral = 0x0a05;

        public static final int Asia_Phnom_Penh = 0x0a06;

        public static final int Asia_Pyongyang = 0x0a07;

        public static final int Asia_Qatar = 0x0a08;

        public static final int Asia_Rangoon_Naypyidaw = 0x0a09;

        public static final int Asia_Rangoon_Yangon = 0x0a0a;

        public static final int Asia_Riyadh = 0x0a0b;

        public static final int Asia_Sakhalin = 0x0a0c;

        public static final int Asia_Seoul = 0x0a0d;

        public static final int Asia_Shanghai = 0x0a0e;

        public static final int Asia_Singapore = 0x0a0f;

        public static final int Asia_Taipei = 0x0a10;

        public static final int Asia_Tashkent = 0x0a11;

        public static final int Asia_Tbilisi = 0x0a12;

        public static final int Asia_Tehran = 0x0a13;

        public static final int Asia_Thimphu = 0x0a14;

        public static final int Asia_Tokyo_Osaka = 0x0a15;

        public static final int Asia_Tokyo_Tokyo = 0x0a16;

        public static final int Asia_Ulaanbaatar = 0x0a17;

        public static final int Asia_Vientiane = 0x0a18;

        public static final int Asia_Vladivostok_Khabarovsk = 0x0a19;

        public static final int Asia_Vladivostok_Vladivostok = 0x0a1a;

        public static final int Asia_Yakutsk = 0x0a1b;

        public static final int Asia_Yekaterinburg = 0x0a1c;

        public static final int Asia_Yerevan = 0x0a1d;

        /**
         * The Atlantic_ names run from 0x0a1e to 0x0a2a. Sub-names such as the three St_Helena_
         * entries (0x0a27–0x0a29) sort by their last part.
         */
        public static final int Atlantic_Azores = 0x0a1e;

        public static final int Atlantic_Bermuda_Gustavia = 0x0a1f;

        public static final int Atlantic_Bermuda_Hamilton = 0x0a20;

        public static final int Atlantic_Cape_Verde_Cape = 0x0a21;

        public static final int Atlantic_Cape_Verde_Praia = 0x0a22;

        public static final int Atlantic_Faroe = 0x0a23;

        public static final int Atlantic_Reykjavik = 0x0a24;

        public static final int Atlantic_South_Georgia_Atlantic = 0x0a25;

        public static final int Atlantic_South_Georgia_Grytviken = 0x0a26;

        public static final int Atlantic_St_Helena_Edinburgh = 0x0a27;

        public static final int Atlantic_St_Helena_Georgetown = 0x0a28;

        public static final int Atlantic_St_Helena_Jamestown = 0x0a29;

        public static final int Atlantic_Stanley = 0x0a2a;

        /**
         * August is 0x0a2b (2603); "Au" sorts after "At", so it follows the Atlantic_ run and
         * precedes the Australia_ run at 0x0a2c–0x0a32.
         */
        public static final int August = 0x0a2b;

        public static final int Australia_Adelaide = 0x0a2c;

        public static final int Australia_Brisbane = 0x0a2d;

        public static final int Australia_Canberra = 0x0a2e;

        public static final int Australia_Darwin = 0x0a2f;

        public static final int Australia_Hobart = 0x0a30;

        public static final int Australia_Perth = 0x0a31;

        public static final int Australia_Sydney = 0x0a32;

        /**
         * CANCEL (0x0a33), CPE_HH63 (0x0a34) and Chat (0x0a35) are ordered by their second
         * character, 'A' < 'P' < 'h', so all-capital names lead each initial letter.
         */
        public static final int CANCEL = 0x0a33;

        public static final int CPE_HH63 = 0x0a34;

        public static final int Chat = 0x0a35;

        public static final int Choose_from_photos = 0x0a36;

        public static final int Complete = 0x0a37;

        public static final int Continue = 0x0a38;

        /**
         * DAY (0x0a39) precedes Dec (0x0a3a) and December (0x0a3b): capital 'A' sorts before
         * lowercase 'e', and Dec is a prefix of December.
         */
        public static final int DAY = 0x0a39;

        public static final int Dec = 0x0a3a;

        public static final int December = 0x0a3b;

        public static final int Delete = 0x0a3c;

        public static final int Done = 0x0a3d;

        /**
         * Three EVENT_BUS_ values, 0x0a3e to 0x0a40 (2622–2624), in the order CLASS_IS_NULL,
         * DOES_NOT_REGISTER, LISTENER_IS_NULL.
         */
        public static final int EVENT_BUS_CLASS_IS_NULL = 0x0a3e;

        public static final int EVENT_BUS_DOES_NOT_REGISTER = 0x0a3f;

        public static final int EVENT_BUS_LISTENER_IS_NULL = 0x0a40;

        public static final int Edit_text_chat = 0x0a41;

        /**
         * The Europe_ names run from 0x0a42 to 0x0a76 (2626–2678), fifty-three values.
         */
        public static final int Europe_Amsterdam = 0x0a42;

        public static final int Europe_Andorra = 0x0a43;

        public static final int Europe_Athens_Athens = 0x0a44;

        public static final int Europe_Athens_Istanbul = 0x0a45;

        public static final int Europe_Belfast = 0x0a46;

        public static final int Europe_Belgrade = 0x0a47;

        public static final int Europe_Berlin = 0x0a48;

        public static final int Europe_Bratislava = 0x0a49;

        public static final int Europe_Brussels = 0x0a4a;

        public static final int Europe_Bucharest = 0x0a4b;

        public static final int Europe_Budapest = 0x0a4c;

        public static final int Europe_Chisinau = 0x0a4d;

        public static final int Europe_Copenhagen = 0x0a4e;

        public static final int Europe_Dublin = 0x0a4f;

        public static final int Europe_Gibraltar = 0x0a50;

        public static final int Europe_Guernsey = 0x0a51;

        public static final int Europe_Helsinki = 0x0a52;

        public static final int Europe_Isle_of_Man = 0x0a53;

        /**
         * Europe_Istanbul (0x0a54) and Europe_Athens_Istanbul (0x0a45) are two distinct constants
         * 15 apart; the second one sits in the Athens_ part of the run by its prefix.
         */
        public static final int Europe_Istanbul = 0x0a54;

        public static final int Europe_Jersey = 0x0a55;

        public static final int Europe_Kaliningrad = 0x0a56;

        public static final int Europe_Kiev = 0x0a57;

        public static final int Europe_Lisbon = 0x0a58;

        public static final int Europe_Ljubljana = 0x0a59;

        public static final int Europe_London = 0x0a5a;

        public static final int Europe_Luxembourg = 0x0a5b;

        public static final int Europe_Madrid = 0x0a5c;

        public static final int Europe_Malta = 0x0a5d;

        public static final int Europe_Minsk = 0x0a5e;

        public static final int Europe_Monaco = 0x0a5f;

        public static final int Europe_Moscow = 0x0a60;

        public static final int Europe_Oslo = 0x0a61;

        public static final int Europe_Paris = 0x0a62;

        public static final int Europe_Podgorica = 0x0a63;

        public static final int Europe_Prague = 0x0a64;

        public static final int Europe_Riga = 0x0a65;

        public static final int Europe_Rome = 0x0a66;

        public static final int Europe_Samara = 0x0a67;

        public static final int Europe_San_Marino = 0x0a68;

        public static final int Europe_Sarajevo = 0x0a69;

        public static final int Europe_Skopje = 0x0a6a;

        public static final int Europe_Sofia = 0x0a6b;

        public static final int Europe_Stockholm = 0x0a6c;

        public static final int Europe_Tallinn = 0x0a6d;

        public static final int Europe_Tirane_Pristina = 0x0a6e;

        public static final int Europe_Tirane_Tirana = 0x0a6f;

        public static final int Europe_Vaduz = 0x0a70;

        public static final int Europe_Vatican = 0x0a71;

        public static final int Europe_Vienna = 0x0a72;

        public static final int Europe_Vilnius = 0x0a73;

        public static final int Europe_Warsaw = 0x0a74;

        public static final int Europe_Zagreb = 0x0a75;

        public static final int Europe_Zurich = 0x0a76;

        /**
         * FAQ (0x0a77) leads the F names, then Feb, February, Finish, Firmware_update, Fri and
         * Friday, with each short month or day name directly before its long form by the prefix
         * rule.
         */
        public static final int FAQ = 0x0a77;

        public static final int Feb = 0x0a78;

        public static final int February = 0x0a79;

        public static final int Finish = 0x0a7a;

        public static final int Firmware_update = 0x0a7b;

        public static final int Fri = 0x0a7c;

        public static final int Friday = 0x0a7d;

        /**
         * 0x0a7e is 2686. GradientColor in styleable (6177–6188) has no numeric link to this
         * string.
         */
        public static final int GRADIENT_COLOR_NOT_SET = 0x0a7e;

        public static final int Geofence_added_successfully = 0x0a7f;

        public static final int Hold_to_talk = 0x0a80;

        /**
         * INFLECT_ERR (0x0a81) and INIT_ERR (0x0a82) precede the Indian_ run (0x0a83–0x0a89)
         * because capital 'N' sorts before lowercase 'n'.
         */
        public static final int INFLECT_ERR = 0x0a81;

        public static final int INIT_ERR = 0x0a82;

        public static final int Indian_Antananarivo = 0x0a83;

        public static final int Indian_Christmas = 0x0a84;

        public static final int Indian_Cocos = 0x0a85;

        public static final int Indian_Comoro = 0x0a86;

        public static final int Indian_Mahe = 0x0a87;

        public static final int Indian_Maldives = 0x0a88;

        public static final int Indian_Mauritius = 0x0a89;

        public static final int Input_code = 0x0a8a;

        /**
         * The month abbreviations and full names pair up by the prefix rule: Jan 0x0a8b with
         * January 0x0a8c, Jul 0x0a8d with July 0x0a8e, Jun 0x0a8f with June 0x0a90. Jul precedes
         * Jun because 'l' sorts before 'n'.
         */
        public static final int Jan = 0x0a8b;

        public static final int January = 0x0a8c;

        public static final int Jul = 0x0a8d;

        public static final int July = 0x0a8e;

        public static final int Jun = 0x0a8f;

        public static final int June = 0x0a90;

        public static final int Language = 0x0a91;

        public static final int MB = 0x0a92;

        public static final int Mar = 0x0a93;

        public static final int March = 0x0a94;

        public static final int May = 0x0a95;

        public static final int Mon = 0x0a96;

        public static final int Monday = 0x0a97;

        public static final int Move_and_Scale = 0x0a98;

        /**
         * NULL_TIP (0x0a99) leads the N names; then Name, Next, Not_Now, Not_set, Nov and
         * November. Not_Now precedes Not_set because 'N' is a capital.
         */
        public static final int NULL_TIP = 0x0a99;

        public static final int Name = 0x0a9a;

        public static final int Next = 0x0a9b;

        public static final int Not_Now = 0x0a9c;

        public static final int Not_set = 0x0a9d;

        public static final int Nov = 0x0a9e;

        public static final int November = 0x0a9f;

        /**
         * OPEN (0x0aa0) precedes Oct (0x0aa1), October (0x0aa2) and Okay (0x0aa3); "Oc" sorts
         * before "Ok" because 'c' precedes 'k'.
         */
        public static final int OPEN = 0x0aa0;

        public static final int Oct = 0x0aa1;

        public static final int October = 0x0aa2;

        public static final int Okay = 0x0aa3;

        /**
         * PACKAGE_NAME_NOT_MATCH and PACKAGE_NAME_NOT_SET (0x0aa4, 0x0aa5) and POWER_OFF (0x0aa6)
         * all come before the Pacific_ run, which starts at 0x0aa7, because the capital second
         * letter sorts first.
         */
        public static final int PACKAGE_NAME_NOT_MATCH = 0x0aa4;

        public static final int PACKAGE_NAME_NOT_SET = 0x0aa5;

        public static final int POWER_OFF = 0x0aa6;

        /**
         * The Pacific_ names run from 0x0aa7 to 0x0ac1, twenty-seven values, with the two
         * Auckland_ entries first.
         */
        public static final int Pacific_Auckland_Auckland = 0x0aa7;

        public static final int Pacific_Auckland_Wellington = 0x0aa8;

        public static final int Pacific_Efate = 0x0aa9;

        public static final int Pacific_Fiji = 0x0aaa;

        public static final int Pacific_Funafuti = 0x0aab;

        public static final int Pacific_Galapagos_Ecuador = 0x0aac;

        public static final int Pacific_Galapagos_Hanga = 0x0aad;

        public static final int Pacific_Guadalcanal = 0x0aae;

        public static final int Pacific_Guam = 0x0aaf;

        public static final int Pacific_Honolulu = 0x0ab0;

        public static final int Pacific_Majuro = 0x0ab1;

        public static final int Pacific_Midway = 0x0ab2;

        public static final int Pacific_Nauru = 0x0ab3;

        public static final int Pacific_Niue = 0x0ab4;

        public static final int Pacific_Norfolk = 0x0ab5;

        public static final int Pacific_Noumea = 0x0ab6;

        public static final int Pacific_Pago_Pago = 0x0ab7;

        public static final int Pacific_Palau = 0x0ab8;

        public static final int Pacific_Pitcairn = 0x0ab9;

        public static final int Pacific_Pohnpei = 0x0aba;

        public static final int Pacific_Port_Moresby = 0x0abb;

        public static final int Pacific_Rarotonga = 0x0abc;

        public static final int Pacific_Saipan = 0x0abd;

        public static final int Pacific_Tahiti = 0x0abe;

        public static final int Pacific_Tarawa = 0x0abf;

        public static final int Pacific_Tongatapu = 0x0ac0;

        public static final int Pacific_Wallis = 0x0ac1;

        public static final int Password = 0x0ac2;

        public static final int Permission_warning = 0x0ac3;

        public static final int Phone = 0x0ac4;

        public static final int Photo = 0x0ac5;

        public static final int Please_grant_the_app_storage = 0x0ac6;

        /**
         * Power_off (0x0ac7, 2759) and POWER_OFF (0x0aa6, 2726) differ only in case and are 33
         * apart; Java treats them as unrelated fields, so picking the wrong one compiles and gives
         * the other value.
         */
        public static final int Power_off = 0x0ac7;

        public static final int QR_Code_is_invalid = 0x0ac8;

        public static final int Quit_the_add_device = 0x0ac9;

        public static final int ROOT_PROPERTY_ERR = 0x0aca;

        public static final int Reminder = 0x0acb;

        public static final int Reset = 0x0acc;

        /**
         * SKIPBEAN_TIP (0x0acd), SOS, STANDARD_ERR and STANDARD_TIP (0x0ad0) come before Sat
         * (0x0ad1) by the capitals-first rule.
         */
        public static final int SKIPBEAN_TIP = 0x0acd;

        public static final int SOS = 0x0ace;

        public static final int STANDARD_ERR = 0x0acf;

        public static final int STANDARD_TIP = 0x0ad0;

        public static final int Sat = 0x0ad1;

        public static final int Saturday = 0x0ad2;

        public static final int Save = 0x0ad3;

        public static final int Scheduled_power_on_off = 0x0ad4;

        public static final int School_time = 0x0ad5;

        /**
         * Sept (0x0ad6) and September (0x0ad7) are adjacent by the prefix rule, like the other
         * short and long month pairs.
         */
        public static final int Sept = 0x0ad6;

        public static final int September = 0x0ad7;

        public static final int Sign_up = 0x0ad8;

        public static final int Sticker = 0x0ad9;

        public static final int Sun = 0x0ada;

        public static final int Sunday = 0x0adb;

        /**
         * TH (0x0adc) precedes Take_photos (0x0add), and the Thu, Thursday, Time_zone, Tue and
         * Tuesday entries follow by spelling.
         */
        public static final int TH = 0x0adc;

        public static final int Take_photos = 0x0add;

        public static final int The_camera_cannot_be = 0x0ade;

        public static final int Thu = 0x0adf;

        public static final int Thursday = 0x0ae0;

        public static final int Time_zone = 0x0ae1;

        public static final int Tue = 0x0ae2;

        public static final int Tuesday = 0x0ae3;

        public static final int Unable_to_use_the_camera = 0x0ae4;

        public static final int Unpair_the_watch = 0x0ae5;

        public static final int Update = 0x0ae6;

        public static final int User_permission = 0x0ae7;

        public static final int Video_call = 0x0ae8;

        public static final int Wearable = 0x0ae9;

        public static final int Wed = 0x0aea;

        public static final int Wednesday = 0x0aeb;

        public static final int Wi_Fi = 0x0aec;

        /**
         * Yesterday, at 0x0aed (2797), is the last capitalised name. Every name after it starts
         * with a lowercase letter.
         */
        public static final int Yesterday = 0x0aed;

        /**
         * a_verification_code_was (0x0aee) precedes the abc_ entries because '_' (95) sorts before
         * 'b' (98).
         */
        public static final int a_verification_code_was = 0x0aee;

        /**
         * The abc_ names run from 0x0aef to 0x0afa (2799–2810) and end the class.
         */
        public static final int abc_action_bar_home_description = 0x0aef;

        public static final int abc_action_bar_up_description = 0x0af0;

        public static final int abc_action_menu_overflow_description = 0x0af1;

        public static final int abc_action_mode_done = 0x0af2;

        public static final int abc_activity_chooser_view_see_all = 0x0af3;

        public static final int abc_activitychooserview_choose_application = 0x0af4;

        public static final int abc_capital_off = 0x0af5;

        public static final int abc_capital_on = 0x0af6;

        /**
         * The four abc_font_family_ entries, 0x0af7 to 0x0afa, run body_1, body_2, button, caption
         * in spelling order.
         */
        public static final int abc_font_family_body_1_material = 0x0af7;

        public static final int abc_font_family_body_2_material = 0x0af8;

        public static final int abc_font_family_button_material = 0x0af9;

        /**
         * Highest string value, 0x0afa, which is 2810. The next higher number in R2 is style's
         * 4892.
         */
        public static final int abc_font_family_caption_material = 0x0afa;
    }
    /**
     * Decimal values, 37 to 87 and then 546 to 804. The value jumps by 459 between
     * autoSizeMinTextSize and materialCalendarHeaderSelection, so neighbouring fields need not
     * differ by one. Because every field is a constant expression, any of them can serve as a
     * switch case label or an annotation value, and reading one does not cause the nested class to
     * be initialised.
     */
    public static final class attr {
        /**
         * Lowest attr value, 37, one above array.weeks_array_sun_first at 36.
         * AppCompatTheme_actionBarDivider in styleable is 5720.
         */
        public static final int actionBarDivider=37;
        public static final int actionBarItemBackground=38;
        public static final int actionBarPopupTheme=39;
        public static final int actionBarSize=40;
        public static final int actionBarSplitStyle=41;
        public static final int actionBarStyle=42;
        public static final int actionBarTabBarStyle=43;
        public static final int actionBarTabStyle=44;
        public static final int actionBarTabTextStyle=45;
        public static final int actionBarTheme=46;
        public static final int actionBarWidgetTheme=47;
        public static final int actionButtonStyle=48;
        public static final int actionDropDownStyle=49;
        /**
         * actionLayout (50) has no AppCompatTheme twin. So actionDropDownStyle differs by 5683
         * between the classes (49 against 5732), while actionMenuTextAppearance differs by 5682
         * (51 against 5733).
         */
        public static final int actionLayout=50;
        public static final int actionMenuTextAppearance=51;
        public static final int actionMenuTextColor=52;
        public static final int actionModeBackground=53;
        public static final int actionModeCloseButtonStyle=54;
        public static final int actionModeCloseDrawable=55;
        public static final int actionModeCopyDrawable=56;
        public static final int actionModeCutDrawable=57;
        public static final int actionModeFindDrawable=58;
        public static final int actionModePasteDrawable=59;
        public static final int actionModePopupWindowStyle=60;
        public static final int actionModeSelectAllDrawable=61;
        public static final int actionModeShareDrawable=62;
        public static final int actionModeSplitBackground=63;
        public static final int actionModeStyle=64;
        public static final int actionModeWebSearchDrawable=65;
        public static final int actionOverflowButtonStyle=66;
        public static final int actionOverflowMenuStyle=67;
        /**
         * actionProviderClass, actionTextColorAlpha and actionViewClass take 68, 69 and 70, sorted
         * by the character after "action": 'P' < 'T' < 'V'.
         */
        public static final int actionProviderClass=68;
        public static final int actionTextColorAlpha=69;
        public static final int actionViewClass=70;
        public static final int activityChooserViewStyle=71;
        public static final int alertDialogButtonGroupStyle=72;
        public static final int alertDialogCenterButtons=73;
        public static final int alertDialogStyle=74;
        public static final int alertDialogTheme=75;
        /**
         * 按钮是否允许层叠
         */
        public static final int allowStacking=76;
        /**
         * alpha (77) precedes alphabeticModifiers (78) by the prefix rule.
         * ColorStateListItem_alpha in styleable is 5964, an unrelated number.
         */
        public static final int alpha=77;
        public static final int alphabeticModifiers=78;
        public static final int ambientEnabled=79;
        public static final int animationMode=80;
        public static final int appBarLayoutStyle=81;
        public static final int arrowHeadLength=82;
        public static final int arrowShaftLength=83;
        public static final int autoCompleteTextViewStyle=84;
        public static final int autoScaleTextViewStyle=85;
        public static final int autoSizeMaxTextSize=86;
        /**
         * Last value of the low run, 87. The next field below is 546, with no field in this class
         * between them.
         */
        public static final int autoSizeMinTextSize=87;
        /**
         * First value of the high run, 546. The materialCalendar entries (546–550) come before
         * materialCardViewStyle (551), because "materialCal" sorts before "materialCar" ('l' <
         * 'r').
         */
        public static final int materialCalendarHeaderSelection=546;

        public static final int materialCalendarHeaderTitle=547;

        public static final int materialCalendarHeaderToggleButton=548;

        public static final int materialCalendarStyle=549;

        public static final int materialCalendarTheme=550;

        public static final int materialCardViewStyle=551;

        public static final int materialThemeOverlay=552;

        /**
         * maxActionInlineWidth (553) follows materialThemeOverlay (552), because "max" sorts after
         * "mat" ('x' > 't').
         */
        public static final int maxActionInlineWidth=553;

        public static final int maxButtonHeight=554;

        public static final int maxCharacterCount=555;

        public static final int maxImageSize=556;

        public static final int measureWithLargestChild=557;

        /**
         * menu is 558; Toolbar_menu (6652) and BottomNavigationView_menu (5870) are unrelated
         * constants of the same attribute word.
         */
        public static final int menu=558;

        public static final int minTextSize=559;

        public static final int minTouchTargetSize=560;

        public static final int multiChoiceItemLayout=561;

        public static final int navigationContentDescription=562;

        public static final int navigationIcon=563;

        public static final int navigationMode=564;

        public static final int navigationViewStyle=565;

        /**
         * attr.number is 566, array.number is 34 and Badge_number in styleable is 5850. Any
         * unqualified use must say which nested class it means.
         */
        public static final int number=566;

        public static final int numericModifiers=567;

        public static final int overlapAnchor=568;

        public static final int paddingBottomNoButtons=569;

        /**
         * paddingEnd (570) precedes paddingStart (571). View_paddingEnd (6670) and
         * View_paddingStart (6671) keep the same order in another range.
         */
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
         * The sd_ entries fill 603–611 and follow scrimVisibleHeightTrigger (602), because "sd"
         * sorts after "sc".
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

        /**
         * The se_ entries fill 612–615 and precede searchHintIcon (616), because '_' (95) sorts
         * before 'a' (97).
         */
        public static final int se_animationTime=612;

        public static final int se_backgroungColor=613;

        public static final int se_deepColor=614;

        public static final int se_distanceRatio=615;

        public static final int searchHintIcon=616;

        public static final int searchIcon=617;

        public static final int searchViewStyle=618;

        public static final int seekBarStyle=619;

        public static final int selectableItemBackground=620;

        public static final int selectableItemBackgroundBorderless=621;

        /**
         * shapeAppearance (622) is followed by LargeComponent, MediumComponent, Overlay and
         * SmallComponent (623–626), in the order 'L' < 'M' < 'O' < 'S'.
         */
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

        /**
         * The six state_ entries fill 650–655. AppBarLayoutStates in styleable uses four of the
         * same names at 5678–5681.
         */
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

        /**
         * The sv_ entries fill 668–675; they follow suggestionRowLayout (667) because 'v' comes
         * after 'u'.
         */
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

        /**
         * The swm_ entries fill 680–690 and follow switchTextAppearance (679), because "swm" sorts
         * after "swi".
         */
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

        /**
         * The tab entries fill 691–716, twenty-six values, from tabBackground to
         * tabUnboundedRipple.
         */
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

        /**
         * tabStyle (713) has no TabLayout twin in styleable, which is why the attr-to-TabLayout
         * difference drops by one after this field.
         */
        public static final int tabStyle=713;

        public static final int tabTextAppearance=714;

        public static final int tabTextColor=715;

        public static final int tabUnboundedRipple=716;

        public static final int test_duration=717;

        public static final int textAllCaps=718;

        /**
         * The textAppearance entries run Body1, Body2, Button, Caption, then Headline1 to
         * Headline6 (723–728), then LargePopupMenu (729). Capital letters order the run: 'B' < 'C'
         * < 'H' < 'L'.
         */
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

        /**
         * theme (747) precedes themeLineHeight (748) by the prefix rule. View_theme in styleable
         * is 6672.
         */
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

        /**
         * title (758) and titleEnabled (759) lead the title entries, and titleMargins (765)
         * follows titleMarginTop (764) because a capital sorts before a lowercase letter.
         */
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

        /**
         * The ui entries fill 779–785, from uiCompass to uiZoomGestures; uiZoomControls (784)
         * precedes uiZoomGestures because 'C' precedes 'G'.
         */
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
         * Highest attr value, 804; bool starts at 805.
         */
        public static final int zOrderOnTop=804;
    }
    /**
     * Four values, 805–808: three abc_ entries, then mtrl_btn_textappearance_all_caps. As constant
     * expressions, two of them can share a switch only if their values differ, and these four do.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=805;
        public static final int abc_allow_stacked_button_bar=806;
        public static final int abc_config_actionMenuItemAllCaps=807;
        /**
         * Last bool value, 808; color begins at 809.
         */
        public static final int mtrl_btn_textappearance_all_caps=808;
    }
    /**
     * Decimal values 809 to 1154, which makes 346 names if none is skipped, in character order of
     * the name.
     */
    public static final class color {
        /**
         * Lowest color value, 809, one above bool's last value, 808.
         */
        public static final int abc_background_cache_hint_selector_material_dark=809;
        public static final int abc_background_cache_hint_selector_material_light=810;
        public static final int abc_btn_colored_borderless_text_material=811;
        public static final int abc_btn_colored_text_material=812;
        public static final int abc_color_highlight_material=813;
        public static final int abc_hint_foreground_material_dark=814;
        public static final int abc_hint_foreground_material_light=815;
        public static final int abc_input_method_navigation_guard=816;
        public static final int abc_primary_text_disable_only_material_dark=817;
        public static final int abc_primary_text_disable_only_material_light=818;
        public static final int abc_primary_text_material_dark=819;
        public static final int abc_primary_text_material_light=820;
        public static final int abc_search_url_text=821;
        public static final int abc_search_url_text_normal=822;
        public static final int abc_search_url_text_pressed=823;
        public static final int abc_search_url_text_selected=824;
        public static final int abc_secondary_text_material_dark=825;
        public static final int abc_secondary_text_material_light=826;
        public static final int abc_tint_btn_checkable=827;
        public static final int abc_tint_default=828;
        public static final int abc_tint_edittext=829;
        public static final int abc_tint_seek_thumb=830;
        public static final int abc_tint_spinner=831;
        public static final int abc_tint_switch_track=832;
        public static final int accent_material_dark=833;
        public static final int accent_material_light=834;
        public static final int background_floating_material_dark=835;
        public static final int background_floating_material_light=836;
        public static final int background_material_dark=837;
        public static final int background_material_light=838;
        /**
         * background_toolbar (839) precedes the four brand_ entries (840–843) because "bac" sorts
         * before "bra".
         */
        public static final int background_toolbar=839;
        /**
         * 深蓝色
         */
        public static final int brand_blue_dark_tone=840;
        /**
         * 亮蓝色
         */
        public static final int brand_blue_light_tone=841;
        /**
         * 中蓝色
         */
        public static final int brand_blue_mid_tone=842;
        /**
         * 品牌橙
         */
        public static final int brand_orange_mid_tone=843;
        public static final int bright_foreground_disabled_material_dark=844;
        public static final int bright_foreground_disabled_material_light=845;
        public static final int bright_foreground_inverse_material_dark=846;
        public static final int bright_foreground_inverse_material_light=847;
        public static final int bright_foreground_material_dark=848;
        public static final int bright_foreground_material_light=849;
        public static final int button_material_dark=850;
        public static final int button_material_light=851;
        public static final int cardview_dark_background=852;
        public static final int cardview_light_background=853;
        public static final int cardview_shadow_end_color=854;
        public static final int cardview_shadow_start_color=855;
        public static final int checkbox_themeable_attribute_color=856;
        /**
         * colorAccent (857) precedes colorHiberAccent (858), because 'A' sorts before 'H'.
         * AppCompatTheme_colorAccent in styleable is 5768.
         */
        public static final int colorAccent=857;
        /**
         * hiber color
         */
        public static final int colorHiberAccent=858;
        public static final int colorHiberPrimary=859;
        public static final int colorHiberPrimaryDark=860;
        /**
         * colorPrimary (861) and colorPrimaryDark (862) follow the colorHiber entries (858–860),
         * because 'H' precedes 'P'.
         */
        public static final int colorPrimary=861;
        public static final int colorPrimaryDark=862;
        public static final int colorToast=863;
        /**
         * 不透明度 30%
         */
        public static final int color_4DCCCCCE=864;
        /**
         * color_Accent (865) and colorAccent (857) are separate constants: the underscore makes
         * them different names, and '_' sorts after every capital, so all the color_ names come
         * after colorToast (863).
         */
        public static final int color_Accent=865;
        public static final int color_DEFFFFFF=866;
        public static final int color_black=867;
        /**
         * 弹窗背景
         */
        public static final int color_dialog_bg=868;
        public static final int color_gray=869;
        public static final int color_privacy=870;
        public static final int color_white=871;
        /**
         * colorr_8A000000 (872) comes after color_white (871) because '_' (95) sorts before 'r'
         * (114).
         */
        public static final int colorr_8A000000=872;
        public static final int common_google_signin_btn_text_dark=873;
        public static final int common_google_signin_btn_text_dark_default=874;
        public static final int common_google_signin_btn_text_dark_disabled=875;
        public static final int common_google_signin_btn_text_dark_focused=876;
        public static final int common_google_signin_btn_text_dark_pressed=877;
        public static final int common_google_signin_btn_text_light=878;
        public static final int common_google_signin_btn_text_light_default=879;
        public static final int common_google_signin_btn_text_light_disabled=880;
        public static final int common_google_signin_btn_text_light_focused=881;
        public static final int common_google_signin_btn_text_light_pressed=882;
        public static final int common_google_signin_btn_tint=883;
        /**
         * The cr_ entries fill 884 to 939. Names with digits after "cr_" come first, then
         * capitals, then lowercase words such as cr_bg_F7F7F7.
         */
        public static final int cr_0B000000=884;
        public static final int cr_1A000000=885;
        public static final int cr_1A398EFF=886;
        public static final int cr_1B000000=887;
        public static final int cr_26000000=888;
        public static final int cr_33000000=889;
        public static final int cr_4D000000=890;
        public static final int cr_61000000=891;
        public static final int cr_61398EFF=892;
        public static final int cr_61FFFFFF=893;
        public static final int cr_68A9FF=894;
        public static final int cr_80398EFF=895;
        public static final int cr_80FFFFFF=896;
        public static final int cr_8A000000=897;
        public static final int cr_8AFFFFFF=898;
        public static final int cr_8BCE43=899;
        public static final int cr_A1000000=900;
        public static final int cr_B3FFFFFF=901;
        public static final int cr_D1000000=902;
        public static final int cr_DD333333=903;
        public static final int cr_DE000000=904;
        public static final int cr_DEFFFFFF=905;
        public static final int cr_FCFCFC=906;
        public static final int cr_FF000000=907;
        public static final int cr_FF398EFF=908;
        public static final int cr_FF3D6DF6=909;
        public static final int cr_FF3D7BF3=910;
        public static final int cr_FF44C4F3=911;
        public static final int cr_FF8C8C8C=912;
        public static final int cr_FFBFEDDB=913;
        public static final int cr_FFC4DDFF=914;
        public static final int cr_FFCCCCCC=915;
        public static final int cr_FFD8D8D8=916;
        public static final int cr_FFE6E6FA=917;
        public static final int cr_FFE9E9E9=918;
        public static final int cr_FFF2F2F2=919;
        public static final int cr_FFF33838=920;
        public static final int cr_FFF44F41=921;
        public static final int cr_FFF44F4E=922;
        public static final int cr_FFFF0000=923;
        public static final int cr_FFFF8700=924;
        public static final int cr_FFFFCC95=925;
        public static final int cr_FFFFFFFF=926;
        /**
         * cr_bg_F7F7F7 (927) follows cr_FFFFFFFF (926), because lowercase 'b' sorts after every
         * capital.
         */
        public static final int cr_bg_F7F7F7=927;
        public static final int cr_black=928;
        public static final int cr_dialog_bg=929;
        public static final int cr_page_bg_normal=930;
        public static final int cr_page_bg_white=931;
        public static final int cr_split_line=932;
        public static final int cr_statusbar_bg=933;
        public static final int cr_text_black=934;
        public static final int cr_text_gray=935;
        public static final int cr_title_bg=936;
        public static final int cr_title_text=937;
        public static final int cr_transparent=938;
        public static final int cr_white=939;
        /**
         * The design_ entries fill 940 to 978, from bottom_navigation_shadow_color to
         * tint_password_toggle.
         */
        public static final int design_bottom_navigation_shadow_color=940;
        public static final int design_box_stroke_color=941;
        public static final int design_dark_default_color_background=942;
        public static final int design_dark_default_color_error=943;
        public static final int design_dark_default_color_on_background=944;
        public static final int design_dark_default_color_on_error=945;
        public static final int design_dark_default_color_on_primary=946;
        public static final int design_dark_default_color_on_secondary=947;
        public static final int design_dark_default_color_on_surface=948;
        public static final int design_dark_default_color_primary=949;
        public static final int design_dark_default_color_primary_dark=950;
        public static final int design_dark_default_color_primary_variant=951;
        public static final int design_dark_default_color_secondary=952;
        public static final int design_dark_default_color_secondary_variant=953;
        public static final int design_dark_default_color_surface=954;
        public static final int design_default_color_background=955;
        public static final int design_default_color_error=956;
        public static final int design_default_color_on_background=957;
        public static final int design_default_color_on_error=958;
        public static final int design_default_color_on_primary=959;
        public static final int design_default_color_on_secondary=960;
        public static final int design_default_color_on_surface=961;
        public static final int design_default_color_primary=962;
        public static final int design_default_color_primary_dark=963;
        public static final int design_default_color_primary_variant=964;
        public static final int design_default_color_secondary=965;
        public static final int design_default_color_secondary_variant=966;
        public static final int design_default_color_surface=967;
        public static final int design_error=968;
        public static final int design_fab_shadow_end_color=969;
        public static final int design_fab_shadow_mid_color=970;
        public static final int design_fab_shadow_start_color=971;
        public static final int design_fab_stroke_end_inner_color=972;
        public static final int design_fab_stroke_end_outer_color=973;
        public static final int design_fab_stroke_top_inner_color=974;
        public static final int design_fab_stroke_top_outer_color=975;
        public static final int design_icon_tint=976;
        public static final int design_snackbar_background_color=977;
        public static final int design_tint_password_toggle=978;
        public static final int dim_foreground_disabled_material_dark=979;
        public static final int dim_foreground_disabled_material_light=980;
        public static final int dim_foreground_material_dark=981;
        public static final int dim_foreground_material_light=982;
        public static final int error_color_material_dark=983;
        public static final int error_color_material_light=984;
        public static final int foreground_material_dark=985;
        public static final int foreground_material_light=986;
        public static final int highlighted_text_material_dark=987;
        public static final int highlighted_text_material_light=988;
        /**
         * The material_ entries fill 989 to 1009; material_grey_50 (996) sorts after
         * material_grey_300 (995) because '5' is compared with '3' as a single character.
         */
        public static final int material_blue_grey_800=989;
        public static final int material_blue_grey_900=990;
        public static final int material_blue_grey_950=991;
        public static final int material_deep_teal_200=992;
        public static final int material_deep_teal_500=993;
        public static final int material_grey_100=994;
        public static final int material_grey_300=995;
        public static final int material_grey_50=996;
        public static final int material_grey_600=997;
        public static final int material_grey_800=998;
        public static final int material_grey_850=999;
        public static final int material_grey_900=1000;
        public static final int material_on_background_disabled=1001;
        public static final int material_on_background_emphasis_high_type=1002;
        public static final int material_on_background_emphasis_medium=1003;
        public static final int material_on_primary_disabled=1004;
        public static final int material_on_primary_emphasis_high_type=1005;
        public static final int material_on_primary_emphasis_medium=1006;
        public static final int material_on_surface_disabled=1007;
        public static final int material_on_surface_emphasis_high_type=1008;
        public static final int material_on_surface_emphasis_medium=1009;
        /**
         * mt40_color_8c (1010) and mt40_color_primary (1011) precede mt40_cr1 (1012) and mt40_cr2
         * (1013), and those precede mt40_cr_0B000000 (1014), because digits sort before '_'.
         */
        public static final int mt40_color_8c=1010;
        public static final int mt40_color_primary=1011;
        public static final int mt40_cr1=1012;
        public static final int mt40_cr2=1013;
        /**
         * The mt40_cr_ names mirror some cr_ names without a fixed offset: cr_0B000000 is 884
         * against 1014 here, a difference of 130, but cr_33000000 is 889 against mt40_cr_33000000
         * at 1018, a difference of 129, because cr_26000000 (888) has no mt40_ twin.
         */
        public static final int mt40_cr_0B000000=1014;
        public static final int mt40_cr_1A000000=1015;
        public static final int mt40_cr_1A398EFF=1016;
        public static final int mt40_cr_1B000000=1017;
        public static final int mt40_cr_33000000=1018;
        public static final int mt40_cr_4D000000=1019;
        public static final int mt40_cr_4DCCCCCE=1020;
        public static final int mt40_cr_61000000=1021;
        public static final int mt40_cr_61398EFF=1022;
        public static final int mt40_cr_61FFFFFF=1023;
        public static final int mt40_cr_80398EFF=1024;
        public static final int mt40_cr_8A000000=1025;
        public static final int mt40_cr_8AFFFFFF=1026;
        public static final int mt40_cr_A1000000=1027;
        public static final int mt40_cr_B3FFFFFF=1028;
        public static final int mt40_cr_DE000000=1029;
        public static final int mt40_cr_DEF44F4E=1030;
        public static final int mt40_cr_DEFFFFFF=1031;
        public static final int mt40_cr_FCFCFC=1032;
        public static final int mt40_cr_FF000000=1033;
        public static final int mt40_cr_FF2F81DA=1034;
        public static final int mt40_cr_FF398EFF=1035;
        public static final int mt40_cr_FF3D6DF6=1036;
        public static final int mt40_cr_FF3D7BF3=1037;
        public static final int mt40_cr_FF44C4F3=1038;
        public static final int mt40_cr_FFBFEDDB=1039;
        public static final int mt40_cr_FFC4DDFF=1040;
        public static final int mt40_cr_FFE6E6FA=1041;
        public static final int mt40_cr_FFE9E9E9=1042;
        public static final int mt40_cr_FFF2F2F2=1043;
        public static final int mt40_cr_FFF44F41=1044;
        public static final int mt40_cr_FFF44F4E=1045;
        public static final int mt40_cr_FFFFFFFF=1046;
        public static final int mt40_cr_bg_F7F7F7=1047;
        public static final int mt40_cr_black=1048;
        public static final int mt40_cr_dialog_bg=1049;
        public static final int mt40_cr_page_bg_normal=1050;
        public static final int mt40_cr_page_bg_white=1051;
        public static final int mt40_cr_red=1052;
        public static final int mt40_cr_split_line=1053;
        public static final int mt40_cr_statusbar_bg=1054;
        public static final int mt40_cr_text_black=1055;
        public static final int mt40_cr_text_gray=1056;
        public static final int mt40_cr_title_bg=1057;
        public static final int mt40_cr_title_text=1058;
        public static final int mt40_cr_transparent=1059;
        public static final int mt40_cr_white=1060;
        public static final int mt40_grey_line_bg=1061;
        public static final int mt40_juphoon_black_overlay=1062;
        public static final int mt40_juphoon_colorAccent=1063;
        public static final int mt40_juphoon_colorPrimary=1064;
        public static final int mt40_juphoon_colorPrimaryDark=1065;
        /**
         * The mtrl_ entries fill 1066 to 1118, from bottom_nav_colored_item_tint to
         * textinput_hovered_box_stroke_color.
         */
        public static final int mtrl_bottom_nav_colored_item_tint=1066;
        public static final int mtrl_bottom_nav_colored_ripple_color=1067;
        public static final int mtrl_bottom_nav_item_tint=1068;
        public static final int mtrl_bottom_nav_ripple_color=1069;
        public static final int mtrl_btn_bg_color_disabled=1070;
        public static final int mtrl_btn_bg_color_selector=1071;
        public static final int mtrl_btn_ripple_color=1072;
        public static final int mtrl_btn_stroke_color_selector=1073;
        public static final int mtrl_btn_text_btn_bg_color_selector=1074;
        public static final int mtrl_btn_text_btn_ripple_color=1075;
        public static final int mtrl_btn_text_color_disabled=1076;
        public static final int mtrl_btn_text_color_selector=1077;
        public static final int mtrl_btn_transparent_bg_color=1078;
        public static final int mtrl_calendar_item_stroke_color=1079;
        public static final int mtrl_calendar_selected_range=1080;
        public static final int mtrl_card_view_foreground=1081;
        public static final int mtrl_card_view_ripple=1082;
        public static final int mtrl_chip_background_color=1083;
        public static final int mtrl_chip_close_icon_tint=1084;
        public static final int mtrl_chip_ripple_color=1085;
        public static final int mtrl_chip_surface_color=1086;
        public static final int mtrl_chip_text_color=1087;
        public static final int mtrl_choice_chip_background_color=1088;
        public static final int mtrl_choice_chip_ripple_color=1089;
        public static final int mtrl_choice_chip_text_color=1090;
        public static final int mtrl_error=1091;
        public static final int mtrl_extended_fab_bg_color_selector=1092;
        public static final int mtrl_extended_fab_ripple_color=1093;
        public static final int mtrl_extended_fab_text_color_selector=1094;
        public static final int mtrl_fab_ripple_color=1095;
        public static final int mtrl_filled_background_color=1096;
        public static final int mtrl_filled_icon_tint=1097;
        public static final int mtrl_filled_stroke_color=1098;
        public static final int mtrl_indicator_text_color=1099;
        public static final int mtrl_navigation_item_background_color=1100;
        public static final int mtrl_navigation_item_icon_tint=1101;
        public static final int mtrl_navigation_item_text_color=1102;
        public static final int mtrl_on_primary_text_btn_text_color_selector=1103;
        public static final int mtrl_outlined_icon_tint=1104;
        public static final int mtrl_outlined_stroke_color=1105;
        public static final int mtrl_popupmenu_overlay_color=1106;
        public static final int mtrl_scrim_color=1107;
        public static final int mtrl_tabs_colored_ripple_color=1108;
        public static final int mtrl_tabs_icon_color_selector=1109;
        public static final int mtrl_tabs_icon_color_selector_colored=1110;
        public static final int mtrl_tabs_legacy_text_color_selector=1111;
        public static final int mtrl_tabs_ripple_color=1112;
        public static final int mtrl_text_btn_text_color_selector=1113;
        public static final int mtrl_textinput_default_box_stroke_color=1114;
        public static final int mtrl_textinput_disabled_color=1115;
        public static final int mtrl_textinput_filled_box_default_background_color=1116;
        public static final int mtrl_textinput_focused_box_stroke_color=1117;
        public static final int mtrl_textinput_hovered_box_stroke_color=1118;
        public static final int notification_action_color_filter=1119;
        public static final int notification_icon_bg_color=1120;
        public static final int notification_material_background_media_default_color=1121;
        /**
         * Six place_autocomplete_ entries, 1122–1127, ordered prediction_primary_text,
         * prediction_primary_text_highlight, prediction_secondary_text, search_hint, search_text,
         * separator.
         */
        public static final int place_autocomplete_prediction_primary_text=1122;
        public static final int place_autocomplete_prediction_primary_text_highlight=1123;
        public static final int place_autocomplete_prediction_secondary_text=1124;
        public static final int place_autocomplete_search_hint=1125;
        public static final int place_autocomplete_search_text=1126;
        public static final int place_autocomplete_separator=1127;
        public static final int primary_dark_material_dark=1128;
        public static final int primary_dark_material_light=1129;
        public static final int primary_material_dark=1130;
        public static final int primary_material_light=1131;
        public static final int primary_text=1132;
        public static final int primary_text_default_material_dark=1133;
        public static final int primary_text_default_material_light=1134;
        public static final int primary_text_disabled_material_dark=1135;
        public static final int primary_text_disabled_material_light=1136;
        public static final int ripple_material_dark=1137;
        public static final int ripple_material_light=1138;
        public static final int secondary_text=1139;
        public static final int secondary_text_default_material_dark=1140;
        public static final int secondary_text_default_material_light=1141;
        public static final int secondary_text_disabled_material_dark=1142;
        public static final int secondary_text_disabled_material_light=1143;
        public static final int switch_thumb_disabled_material_dark=1144;
        public static final int switch_thumb_disabled_material_light=1145;
        public static final int switch_thumb_material_dark=1146;
        public static final int switch_thumb_material_light=1147;
        public static final int switch_thumb_normal_material_dark=1148;
        public static final int switch_thumb_normal_material_light=1149;
        public static final int test_mtrl_calendar_day=1150;
        public static final int test_mtrl_calendar_day_selected=1151;
        public static final int tooltip_background_dark=1152;
        public static final int tooltip_background_light=1153;
        /**
         * Highest color value, 1154. "windowBackground" sorts last because 'w' is the highest
         * first letter used here.
         */
        public static final int windowBackground=1154;
    }
    /**
     * Decimal values 1 to 31, the lowest range in R2; array follows at 32.
     */
    public static final class anim {
        /**
         * Lowest value in R2, 1. No field in any nested class here uses 0 or a negative number.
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
         * Six btn_checkbox_ entries fill 13–18 and six btn_radio_ entries fill 19–24, because
         * "btn_c" sorts before "btn_r".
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

        /**
         * Four design_ entries, 25–28: the bottom_sheet pair, then the snackbar pair.
         */
        public static final int design_bottom_sheet_slide_in=25;

        public static final int design_bottom_sheet_slide_out=26;

        public static final int design_snackbar_in=27;

        public static final int design_snackbar_out=28;

        public static final int mtrl_bottom_sheet_slide_in=29;

        public static final int mtrl_bottom_sheet_slide_out=30;

        /**
         * Last anim value, 31; array.full_month_array takes 32.
         */
        public static final int mtrl_card_lowers_interpolator=31;
    }
    /**
     * Five values, 32 to 36, in character order of the name.
     */
    public static final class array {
        /**
         * 32 is one above the last anim value, mtrl_card_lowers_interpolator at 31.
         */
        public static final int full_month_array=32;

        public static final int month_array=33;

        /**
         * array.number (34) shares its name with attr.number (566) and differs in value;
         * R2.array.number and R2.attr.number must be written out to tell them apart.
         */
        public static final int number=34;

        public static final int weeks_array=35;

        /**
         * weeks_array_sun_first (36) follows weeks_array (35) by the prefix rule, and it is the
         * highest array value, one below attr.actionBarDivider at 37.
         */
        public static final int weeks_array_sun_first=36;
    }
}
