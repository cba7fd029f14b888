package com.melrilix.tw30;

/**
 * Holds only int constants in nested classes. The class is final and declares no methods, so it is
 * never subclassed and carries no state. Every field is static final with a literal initializer,
 * which makes each one a compile-time constant. javac copies the value into every class that reads
 * it, so changing a number here has no effect on callers that are already compiled until they are
 * recompiled too. Being constant expressions is also what lets these names serve as switch case
 * labels and annotation arguments, which a field that is merely static could not.
 */
public final class R2 {
    /**
     * Within this class the values climb by exactly one per field, from 7241 to 7326, with no gaps
     * and no repeats: 86 entries. Java itself requires only that a value not be reused where two
     * names meet in one switch. Two names sharing a number there would fail to compile as a
     * duplicate case label, and any lookup keyed by value could not tell them apart. The unbroken
     * one-step run is kept by the values as written, not demanded by the language.
     */
    public static final class styleable {
        /**
         * Fields are grouped by the name before the first underscore (TextInputLayout,
         * ThemeEnforcement, Toolbar, View, ViewBackgroundHelper, ViewPager2, ViewStubCompat).
         * Inserting a field inside a group without renumbering everything after it either reuses a
         * number or breaks the one-step run.
         */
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
         * The android_ part of a name is kept as written and makes a separate constant.
         * ThemeEnforcement_android_textAppearance is distinct from
         * ThemeEnforcement_enforceTextAppearance, and the two must not be swapped for one another.
         */
        public static final int ThemeEnforcement_android_textAppearance = 7282;
        public static final int ThemeEnforcement_enforceMaterialTheme = 7283;
        public static final int ThemeEnforcement_enforceTextAppearance = 7284;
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
         * View_android_theme (7316) and View_theme (7319) are different constants despite the
         * similar names. Code that checks for either one has to test both values.
         */
        public static final int View_android_focusable = 7315;
        public static final int View_android_theme = 7316;
        public static final int View_paddingEnd = 7317;
        public static final int View_paddingStart = 7318;
        public static final int View_theme = 7319;
        /**
         * ViewBackgroundHelper follows View_theme here even though "ViewB" would sort before
         * "View_" as plain text. Order within this class is therefore not strict character order,
         * so a new field's position cannot be found by sorting names alone.
         */
        public static final int ViewBackgroundHelper_android_background = 7320;
        public static final int ViewBackgroundHelper_backgroundTint = 7321;
        public static final int ViewBackgroundHelper_backgroundTintMode = 7322;
        public static final int ViewPager2_android_orientation = 7323;
        public static final int ViewStubCompat_android_id = 7324;
        public static final int ViewStubCompat_android_inflatedId = 7325;
        /**
         * This is the highest value in this class, 7326. Constants in different nested classes may
         * share a number without a compile error, because each is reached through its own class
         * name. The two ranges in this file do not overlap anyway.
         */
        public static final int ViewStubCompat_android_layout = 7326;
    }
    /**
     * Values here run from 5521 to 5736 in steps of one, 216 entries, again with no gaps or
     * repeats. The same rules as in the class above apply: unique within any switch that mixes
     * them, and recompile every reader after a value changes.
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
         * AppTheme, AppTheme_Text and AppTheme_Text_Title are three unrelated constants (5528,
         * 5529, 5530). A longer name does not derive its value from the shorter one, so each has
         * to be referenced on its own.
         */
        public static final int AppTheme = 5528;
        public static final int AppTheme_Text = 5529;
        public static final int AppTheme_Text_Title = 5530;
        public static final int Base_AlertDialog_AppCompat = 5531;
        public static final int Base_AlertDialog_AppCompat_Light = 5532;
        public static final int Base_Animation_AppCompat_Dialog = 5533;
        public static final int Base_Animation_AppCompat_DropDownUp = 5534;
        public static final int Base_Animation_AppCompat_Tooltip = 5535;
        public static final int Base_CardView = 5536;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 5537;
        /**
         * Base_DialogWindowTitleBackground_AppCompat comes before Base_DialogWindowTitle_AppCompat
         * because 'B' sorts before '_'. For the same reason, Base_ThemeOverlay_* entries precede
         * Base_Theme_*. The numbers follow this listed order.
         */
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
        /**
         * Base_V7 entries come after Base_V28 because the names are ordered as text, and '7' sorts
         * after '2'. As a result, the V7 constants (5663 to 5670) are numerically larger than the
         * V28 ones (5661 to 5662). No version ordering can be read from these values.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 5663;
        public static final int Base_V7_Theme_AppCompat = 5664;
        public static final int Base_V7_Theme_AppCompat_Dialog = 5665;
        public static final int Base_V7_Theme_AppCompat_Light = 5666;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 5667;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 5668;
        public static final int Base_V7_Widget_AppCompat_EditText = 5669;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 5670;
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
         * This is the highest value in this class, 5736. The range in the class above starts at
         * 7241, so appending here up to that point cannot collide with it.
         */
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 5736;
    }
}
