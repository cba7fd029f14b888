package com.melrilix.common;

/**
 * Holder of int constants only, with no methods and no state. Every field is a static final int
 * set from a literal, so the compiler copies each value into any class that reads it. After a
 * value changes, every class that reads it must be recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Attribute index constants, grouped by a name prefix such as Toolbar_ or TabLayout_. The
     * values run without gaps from 6536 to 6679, one per field, and no value appears twice.
     * Because they are constant expressions, they can serve as switch case labels and annotation
     * arguments. Two fields sharing a value would make such a switch fail to compile with a
     * duplicate label.
     */
    public static final class styleable {

        /**
         * The numbering follows sorted name order, not the order the fields appear in this file.
         * View_android_focusable is 6668 and View_android_theme is 6669, even though theme is
         * declared first. A new field must therefore fit the sorted sequence, not simply follow
         * the line above it.
         */
        public static final int View_android_theme =                  6669;

        public static final int View_android_focusable =              6668;

        public static final int View_theme =                          6672;

        public static final int View_paddingStart =                   6671;

        public static final int View_paddingEnd =                     6670;

        public static final int ViewStubCompat_android_id =           6677;

        public static final int ViewStubCompat_android_layout =       6679;

        public static final int ViewStubCompat_android_inflatedId =   6678;

        public static final int ViewBackgroundHelper_android_background=6673;

        public static final int ViewBackgroundHelper_backgroundTint = 6674;

        public static final int ViewBackgroundHelper_backgroundTintMode=6675;

        /**
         * A prefix may hold a single field. ViewPager2_android_orientation is the only one here,
         * and at 6676 it falls between ViewBackgroundHelper (6673 to 6675) and ViewStubCompat
         * (6677 to 6679), matching the name order of the prefixes.
         */
        public static final int ViewPager2_android_orientation =      6676;

        public static final int Toolbar_subtitleTextAppearance =       6657;

        /**
         * Within a prefix, names starting with android_ sort ahead of the others.
         * Toolbar_android_gravity is 6638 and Toolbar_android_minHeight is 6639, then the rest of
         * Toolbar continues from Toolbar_buttonGravity at 6640 through Toolbar_titleTextColor at
         * 6667. That gives 30 consecutive values for this prefix.
         */
        public static final int Toolbar_android_gravity =             6638;

        public static final int Toolbar_maxButtonHeight =              6651;

        public static final int Toolbar_collapseIcon =                 6642;

        public static final int Toolbar_collapseContentDescription =   6641;

        /**
         * Toolbar_title (6659) comes before Toolbar_titleMargin (6660) because a shorter name that
         * is a prefix of a longer one sorts first.
         */
        public static final int Toolbar_title =                        6659;

        public static final int Toolbar_navigationContentDescription=  6653;

        public static final int Toolbar_navigationIcon =               6654;

        public static final int Toolbar_popupTheme =                   6655;

        public static final int Toolbar_logo =                         6649;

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
         * Toolbar_titleMargins (6665) and Toolbar_titleMargin (6660) are separate constants whose
         * names differ by one letter. Referencing the wrong one compiles without error but reads a
         * different index.
         */
        public static final int Toolbar_titleMargins =                 6665;

        public static final int Toolbar_buttonGravity =                 6640;

        public static final int Toolbar_logoDescription =              6650;

        public static final int Toolbar_titleMarginEnd =               6662;

        public static final int Toolbar_contentInsetStart =            6647;

        public static final int Toolbar_titleTextColor =               6667;

        public static final int Toolbar_titleMarginTop =               6664;

        public static final int Toolbar_menu =                         6652;

        public static final int Toolbar_titleMargin =                  6660;

        public static final int Toolbar_android_minHeight =            6639;

        /**
         * The TextInputLayout prefix spans 6585 to 6634, which is 50 values. Its two android_
         * entries, android_hint at 6585 and android_textColorHint at 6586, open the range.
         */
        public static final int TextInputLayout_endIconTintMode =          6608;

        public static final int TextInputLayout_errorTextColor =           6614;

        public static final int TextInputLayout_boxStrokeWidth =           6595;

        public static final int TextInputLayout_helperText =               6615;

        public static final int TextInputLayout_errorIconTintMode =        6612;

        public static final int TextInputLayout_startIconContentDescription=6631;

        public static final int TextInputLayout_passwordToggleTint =       6626;

        public static final int TextInputLayout_passwordToggleDrawable =   6624;

        public static final int TextInputLayout_boxStrokeWidthFocused =    6596;

        public static final int TextInputLayout_android_hint =             6585;

        public static final int TextInputLayout_helperTextEnabled =        6616;

        public static final int TextInputLayout_endIconContentDescription= 6604;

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

        public static final int TextInputLayout_endIconMode =                6606;

        public static final int TextInputLayout_hintTextColor =               6622;

        /**
         * The TabLayout prefix spans 6544 to 6568. It starts after the three TabItem values (6541
         * to 6543), because TabItem sorts before TabLayout.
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

        public static final int TabLayout_tabBackground =                    6544;

        public static final int TabLayout_tabPaddingTop =                    6563;

        public static final int TabLayout_tabIndicatorColor =               6551;

        /**
         * SwitchMaterial holds a single value, 6540. It sits just after the SwitchCompat range
         * (6536 to 6539) and just before TabItem (6541).
         */
        public static final int SwitchMaterial_useMaterialThemeColors =     6540;

        /**
         * The SwitchCompat prefix opens the whole class at 6536 with SwitchCompat_thumbTintMode.
         * Then come track (6537), trackTint (6538) and trackTintMode (6539), each name extending
         * the one before it.
         */
        public static final int SwitchCompat_track =                   6537;

        public static final int SwitchCompat_trackTintMode =           6539;

        public static final int SwitchCompat_thumbTintMode =           6536;

        public static final int SwitchCompat_trackTint =               6538;

        /**
         * The ThemeEnforcement fields (6635 to 6637) are declared among the TextAppearance fields
         * but numbered after all of TextInputLayout. Where a field is declared in the file has no
         * bearing on its value.
         */
        public static final int ThemeEnforcement_enforceTextAppearance =    6637;

        /**
         * TextAppearance runs from 6569 to 6584. Its android_ fields come first (6569 to 6580),
         * then fontFamily, fontVariationSettings, textAllCaps and textLocale (6581 to 6584).
         * TextAppearance_android_fontFamily (6569) and TextAppearance_fontFamily (6581) are
         * therefore different constants.
         */
        public static final int TextAppearance_fontVariationSettings =     6582;

        public static final int ThemeEnforcement_android_textAppearance =   6635;

        public static final int ThemeEnforcement_enforceMaterialTheme =    6636;

        public static final int TextAppearance_android_textColor =          6574;

        public static final int TextAppearance_android_textStyle =          6579;

        public static final int TextAppearance_android_textColorHint =      6575;

        public static final int TextAppearance_textLocale =                6584;

        public static final int TextAppearance_fontFamily =                6581;

        public static final int TextAppearance_android_shadowRadius =       6573;

        public static final int TextAppearance_android_typeface =           6580;

        public static final int TextAppearance_android_shadowColor =        6570;

        public static final int TextAppearance_android_textSize =           6578;

        public static final int TextAppearance_android_fontFamily =         6569;

        public static final int TextAppearance_android_shadowDy =           6572;

        public static final int TextAppearance_android_textFontWeight =     6577;

        public static final int TextAppearance_textAllCaps =               6583;

        public static final int TextAppearance_android_textColorLink =      6576;

        public static final int TextAppearance_android_shadowDx =           6571;

        /**
         * TabItem_android_icon is 6541, TabItem_android_layout is 6542 and TabItem_android_text is
         * 6543. In sorted order icon comes first, even though text is declared first here.
         */
        public static final int TabItem_android_text =      6543;

        public static final int TabItem_android_icon =      6541;

        public static final int TabItem_android_layout =    6542;
    }

    /**
     * Style constants, numbered without gaps from 4892 to 5043 in sorted name order, one value per
     * field. Unlike the styleable fields, these are declared in the same order as their values, so
     * a new entry belongs at the line its name sorts to. Every entry after that point would then
     * shift by one.
     */
    public static final class style {

        /**
         * AlertDialog_AppCompat (4892) sorts before AlertDialog_AppCompat_Light (4893), which
         * shows that a name sorts ahead of any longer name that starts with it.
         */
        public static final int AlertDialog_AppCompat =                                     4892;

        public static final int AlertDialog_AppCompat_Light =                               4893;

        public static final int Animation_AppCompat_Dialog =                                4894;

        public static final int Animation_AppCompat_DropDownUp =                            4895;

        public static final int Animation_AppCompat_Tooltip =                               4896;

        public static final int Animation_Design_BottomSheetDialog =                        4897;

        public static final int Animation_MaterialComponents_BottomSheetDialog =            4898;

        /**
         * AppTheme, AppTheme_Text and AppTheme_Text_Title take 4899 to 4901. They fall between the
         * Animation_ and Base_ entries because the ordering is by name, not by which library or
         * module a style belongs to.
         */
        public static final int AppTheme =                                                  4899;

        public static final int AppTheme_Text =                                             4900;

        public static final int AppTheme_Text_Title =                                       4901;

        public static final int Base_AlertDialog_AppCompat =                                4902;

        public static final int Base_AlertDialog_AppCompat_Light =                          4903;

        public static final int Base_Animation_AppCompat_Dialog =                           4904;

        public static final int Base_Animation_AppCompat_DropDownUp =                       4905;

        public static final int Base_Animation_AppCompat_Tooltip =                          4906;

        public static final int Base_CardView =                                             4907;

        public static final int Base_DialogWindowTitleBackground_AppCompat =                4908;

        public static final int Base_DialogWindowTitle_AppCompat =                          4909;

        /**
         * The three Base_MaterialAlertDialog_MaterialComponents_Title entries are Icon (4910),
         * Panel (4911) and Text (4912), numbered in the sorted order of their last segment.
         */
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon =    4910;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel =   4911;

        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text =    4912;

        public static final int Base_TextAppearance_AppCompat =                             4913;

        public static final int Base_TextAppearance_AppCompat_Body1 =                       4914;

        public static final int Base_TextAppearance_AppCompat_Body2 =                       4915;

        public static final int Base_TextAppearance_AppCompat_Button =                      4916;

        public static final int Base_TextAppearance_AppCompat_Caption =                     4917;

        public static final int Base_TextAppearance_AppCompat_Display1 =                    4918;

        public static final int Base_TextAppearance_AppCompat_Display2 =                    4919;

        public static final int Base_TextAppearance_AppCompat_Display3 =                    4920;

        public static final int Base_TextAppearance_AppCompat_Display4 =                    4921;

        public static final int Base_TextAppearance_AppCompat_Headline =                    4922;

        public static final int Base_TextAppearance_AppCompat_Inverse =                     4923;

        public static final int Base_TextAppearance_AppCompat_Large =                       4924;

        public static final int Base_TextAppearance_AppCompat_Large_Inverse =               4925;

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

        public static final int Base_TextAppearance_MaterialComponents_Badge =              4958;

        public static final int Base_TextAppearance_MaterialComponents_Button =             4959;

        public static final int Base_TextAppearance_MaterialComponents_Headline6 =          4960;

        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 =          4961;

        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item =    4962;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle =     4963;

        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title =        4964;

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
         * Base_ThemeOverlay_ entries (4965 to 4974) come before Base_Theme_ entries (4975 onward).
         * At the first differing character, the underscore after Theme sorts after the letter O of
         * Overlay.
         */
        public static final int Base_Theme_AppCompat =                                      4975;

        public static final int Base_Theme_AppCompat_CompactMenu =                          4976;

        public static final int Base_Theme_AppCompat_Dialog =                               4977;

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
         * Version-tagged names such as Base_V14_, Base_V21_ and Base_V7_ sort as text, not as
         * numbers. Base_V7_ (5034 onward) therefore follows Base_V28_ (5032, 5033), since the
         * character 7 sorts after 2.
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
         * The last value in this class, 5043. Base_Widget_AppCompat_ActionBar_Solid follows
         * Base_Widget_AppCompat_ActionBar (5042) because it extends that name.
         */
        public static final int Base_Widget_AppCompat_ActionBar_Solid =                     5043;
    }
}
