package com.melrilix.common;

/**
 * Every field below is a static final int set from a literal, so javac treats it as a compile-time
 * constant and copies the number into each class that reads it. That is why these fields can
 * appear in annotation arguments and switch case labels. It is also why a changed number reaches
 * callers only after they are recompiled. Reading one of these fields does not load or initialize
 * R2 or its nested classes.
 */
public final class R2 {
	/**
	 * The nested class names follow the resource types of Android's R class. The numbers are
	 * unique across all three classes: attr uses 37 to 87, bool 805 to 808 and color 809 to 1154.
	 * Two equal values used in one switch would fail to compile as duplicate case labels.
	 */
	public static final class attr {
		/**
		 * Within each nested class the numbers rise by one in ASCII order of the names, so attr 37
		 * to 87 holds 51 entries with no gaps. Adding or removing a name shifts the number of
		 * every name sorted after it. Any caller that is not recompiled then silently keeps the
		 * old number.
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
		public static final int autoSizeMinTextSize=87;
	}
	/**
	 * bool starts at 805, far above the last attr value 87, and holds exactly four names. Its
	 * values must stay clear of both the attr and color ranges to keep every number unique.
	 */
	public static final class bool {
		public static final int abc_action_bar_embed_tabs=805;
		public static final int abc_allow_stacked_button_bar=806;
		public static final int abc_config_actionMenuItemAllCaps=807;
		public static final int mtrl_btn_textappearance_all_caps=808;
	}
	/**
	 * This is the largest block: 809 to 1154 gives 1154 - 809 + 1 = 346 names. It starts right
	 * after the last bool value, 808, so a name added to bool would also shift every color number.
	 */
	public static final class color {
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
		 * Uppercase letters sort before '_', so colorAccent (857) precedes colorHiberAccent (858)
		 * because 'A' sorts before 'H'. All of these come before color_4DCCCCCE (864) because '_'
		 * sorts after every uppercase letter.
		 */
		public static final int colorAccent=857;
		/**
		 * hiber color
		 */
		public static final int colorHiberAccent=858;
		public static final int colorHiberPrimary=859;
		public static final int colorHiberPrimaryDark=860;
		public static final int colorPrimary=861;
		public static final int colorPrimaryDark=862;
		public static final int colorToast=863;
		/**
		 * 不透明度 30%
		 */
		public static final int color_4DCCCCCE=864;
		/**
		 * color_Accent (865) and colorAccent (857) are separate constants with different numbers,
		 * although their names differ only by one underscore.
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
		 * colorr_8A000000 (872) follows color_white (871) because '_' sorts before 'r'. A rename
		 * that moves a name to a different sort position changes its number and the numbers of the
		 * names between its old and new positions.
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
		 * Sorting is by character, not by the value a suffix might spell. Digits sort before
		 * letters, so cr_68A9FF (894) sits after cr_61FFFFFF (893) and before cr_80398EFF (895),
		 * whatever their lengths.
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
		 * Names with a lowercase part after cr_, such as cr_bg_F7F7F7, follow every name with an
		 * uppercase or digit suffix, for example cr_FFFFFFFF (926). This is because lowercase
		 * letters sort after uppercase ones.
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
		 * The mt40_ names sort after every material_ name because 't' comes after 'a' at the
		 * second character. They sort before the mtrl_ names because '4' sorts before 'r' at the
		 * third character. This block runs from 1010 to 1065.
		 */
		public static final int mt40_color_8c=1010;
		public static final int mt40_color_primary=1011;
		public static final int mt40_cr1=1012;
		public static final int mt40_cr2=1013;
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
		public static final int windowBackground=1154;
	}
}
