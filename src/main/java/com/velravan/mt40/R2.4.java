package com.velravan.mt40;

/**
 * Holds only static final int constants grouped into nested classes, with no instances and no
 * methods. Each field is a compile-time constant, so javac copies its value into every class that
 * reads it. Changing a value here has no effect on callers that are already compiled until they
 * are recompiled too.
 */
public final class R2 {

	/**
	 * Values here run without gaps from 9907 to 10045, one per field in declaration order. For
	 * example, TextInputLayout_boxCollapsedPaddingTop is 9907, the next field is 9908, and
	 * tw__TweetView_tw__tweet_id ends the run at 10045.
	 */
	public static final class styleable {
		
		public static final int TextInputLayout_boxCollapsedPaddingTop = 9907;
		
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 9908;
		
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 9909;
		
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 9910;
		
		public static final int TextInputLayout_boxCornerRadiusTopStart = 9911;
		
		public static final int TextInputLayout_boxStrokeColor = 9912;
		
		public static final int TextInputLayout_boxStrokeWidth = 9913;
		
		public static final int TextInputLayout_boxStrokeWidthFocused = 9914;
		
		public static final int TextInputLayout_counterEnabled = 9915;
		
		public static final int TextInputLayout_counterMaxLength = 9916;
		
		public static final int TextInputLayout_counterOverflowTextAppearance = 9917;
		
		public static final int TextInputLayout_counterOverflowTextColor = 9918;
		
		public static final int TextInputLayout_counterTextAppearance = 9919;
		
		public static final int TextInputLayout_counterTextColor = 9920;
		
		public static final int TextInputLayout_endIconCheckable = 9921;
		
		public static final int TextInputLayout_endIconContentDescription = 9922;
		
		public static final int TextInputLayout_endIconDrawable = 9923;
		
		public static final int TextInputLayout_endIconMode = 9924;
		
		public static final int TextInputLayout_endIconTint = 9925;
		
		public static final int TextInputLayout_endIconTintMode = 9926;
		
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
		
		public static final int TextInputLayout_hintAnimationEnabled = 9937;
		
		public static final int TextInputLayout_hintEnabled = 9938;
		
		public static final int TextInputLayout_hintTextAppearance = 9939;
		
		public static final int TextInputLayout_hintTextColor = 9940;
		
		public static final int TextInputLayout_passwordToggleContentDescription = 9941;
		
		public static final int TextInputLayout_passwordToggleDrawable = 9942;
		
		public static final int TextInputLayout_passwordToggleEnabled = 9943;
		
		public static final int TextInputLayout_passwordToggleTint = 9944;
		
		public static final int TextInputLayout_passwordToggleTintMode = 9945;
		
		public static final int TextInputLayout_shapeAppearance = 9946;
		
		public static final int TextInputLayout_shapeAppearanceOverlay = 9947;
		
		public static final int TextInputLayout_startIconCheckable = 9948;
		
		public static final int TextInputLayout_startIconContentDescription = 9949;
		
		public static final int TextInputLayout_startIconDrawable = 9950;
		
		public static final int TextInputLayout_startIconTint = 9951;
		
		public static final int TextInputLayout_startIconTintMode = 9952;
		
		/**
		 * The ThemeEnforcement group starts at 9953, right after TextInputLayout_startIconTintMode
		 * at 9952. Groups do not get separate ranges; numbering simply continues.
		 */
		public static final int ThemeEnforcement_android_textAppearance = 9953;
		
		public static final int ThemeEnforcement_enforceMaterialTheme = 9954;
		
		public static final int ThemeEnforcement_enforceTextAppearance = 9955;
		
		public static final int ToggleImageButton_contentDescriptionOff = 9956;
		
		public static final int ToggleImageButton_contentDescriptionOn = 9957;
		
		public static final int ToggleImageButton_state_toggled_on = 9958;
		
		public static final int ToggleImageButton_toggleOnClick = 9959;
		
		public static final int Toolbar_android_gravity = 9960;
		
		public static final int Toolbar_android_minHeight = 9961;
		
		public static final int Toolbar_buttonGravity = 9962;
		
		public static final int Toolbar_collapseContentDescription = 9963;
		
		public static final int Toolbar_collapseIcon = 9964;
		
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
		
		public static final int Toolbar_titleMargin = 9982;
		
		public static final int Toolbar_titleMarginBottom = 9983;
		
		public static final int Toolbar_titleMarginEnd = 9984;
		
		public static final int Toolbar_titleMarginStart = 9985;
		
		public static final int Toolbar_titleMarginTop = 9986;
		
		public static final int Toolbar_titleMargins = 9987;
		
		public static final int Toolbar_titleTextAppearance = 9988;
		
		public static final int Toolbar_titleTextColor = 9989;
		
		public static final int TypeButton_type_btn_size = 9990;
		
		public static final int TypeButton_type_btn_type = 9991;
		
		public static final int View_android_focusable = 9992;
		
		public static final int View_android_theme = 9993;
		
		public static final int View_paddingEnd = 9994;
		
		public static final int View_paddingStart = 9995;
		
		public static final int View_theme = 9996;
		
		public static final int ViewBackgroundHelper_android_background = 9997;
		
		public static final int ViewBackgroundHelper_backgroundTint = 9998;
		
		public static final int ViewBackgroundHelper_backgroundTintMode = 9999;
		
		public static final int ViewPager2_android_orientation = 10000;
		
		public static final int ViewStubCompat_android_id = 10001;
		
		public static final int ViewStubCompat_android_inflatedId = 10002;
		
		public static final int ViewStubCompat_android_layout = 10003;
		
		/**
		 * ViewfinderView sorts after ViewStubCompat because uppercase 'S' has a lower character
		 * code than lowercase 'f'. That puts these fields at 10004 onward.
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
		 * Names beginning with a lowercase letter sort after every uppercase name in this
		 * ordering. That is why these groups close the class, from 10034 to 10045.
		 */
		public static final int com_facebook_like_view_com_facebook_auxiliary_view_position = 10034;
		
		public static final int com_facebook_like_view_com_facebook_foreground_color = 10035;
		
		public static final int com_facebook_like_view_com_facebook_horizontal_alignment = 10036;
		
		public static final int com_facebook_like_view_com_facebook_object_id = 10037;
		
		public static final int com_facebook_like_view_com_facebook_object_type = 10038;
		
		public static final int com_facebook_like_view_com_facebook_style = 10039;
		
		public static final int tw__TweetView_tw__action_color = 10040;
		
		public static final int tw__TweetView_tw__action_highlight_color = 10041;
		
		public static final int tw__TweetView_tw__container_bg_color = 10042;
		
		public static final int tw__TweetView_tw__primary_text_color = 10043;
		
		public static final int tw__TweetView_tw__tweet_actions_enabled = 10044;
		
		public static final int tw__TweetView_tw__tweet_id = 10045;
	}
	/**
	 * Values here run without gaps from 7805 to 7968. That range lies wholly below the styleable
	 * range of 9907 to 10045, so no value in this class equals any value in styleable.
	 */
	public static final class style {
		
		public static final int AlertDialog_AppCompat = 7805;
		
		public static final int AlertDialog_AppCompat_Light = 7806;
		
		public static final int Animation_AppCompat_Dialog = 7807;
		
		public static final int Animation_AppCompat_DropDownUp = 7808;
		
		public static final int Animation_AppCompat_Tooltip = 7809;
		
		public static final int Animation_Design_BottomSheetDialog = 7810;
		
		public static final int Animation_MaterialComponents_BottomSheetDialog = 7811;
		
		/**
		 * AppTheme sits between the Animation_ and Base_ groups purely by name order. It takes
		 * 7812, the next value after Animation_MaterialComponents_BottomSheetDialog at 7811.
		 */
		public static final int AppTheme = 7812;
		
		public static final int AppTheme_NoActionBar = 7813;
		
		public static final int AppTheme_Text = 7814;
		
		public static final int AppTheme_Text_Title = 7815;
		
		public static final int Base_AlertDialog_AppCompat = 7816;
		
		public static final int Base_AlertDialog_AppCompat_Light = 7817;
		
		public static final int Base_Animation_AppCompat_Dialog = 7818;
		
		public static final int Base_Animation_AppCompat_DropDownUp = 7819;
		
		public static final int Base_Animation_AppCompat_Tooltip = 7820;
		
		public static final int Base_CardView = 7821;
		
		public static final int Base_DialogWindowTitleBackground_AppCompat = 7822;
		
		public static final int Base_DialogWindowTitle_AppCompat = 7823;
		
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 7824;
		
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 7825;
		
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 7826;
		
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
		 * Base_V14_ entries follow Base_Theme_ entries because 'T' has a lower character code than
		 * 'V'. They continue the run at 7922.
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
		
		/**
		 * Base_V21_ comes after Base_V14_ and before Base_V7_ because names are compared one
		 * character at a time: '1' < '2' < '7'. Base_V21_ThemeOverlay_AppCompat_Dialog is
		 * therefore 7934 and Base_V7_ThemeOverlay_AppCompat_Dialog is 7948.
		 */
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
		 * Base_V7_ entries fall after Base_V28_ even though 7 is less than 28 as a number, because
		 * the ordering compares characters and not numeric values.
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
		 * Base_Widget_ entries come after all Base_V prefixes because 'W' follows 'V'. They start
		 * at 7956, right after Base_V7_Widget_AppCompat_Toolbar at 7955.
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
		
		/**
		 * This is the last value in the class, 7968. ButtonBar sorts after Button since a shorter
		 * name that is a prefix of a longer one comes first.
		 */
		public static final int Base_Widget_AppCompat_ButtonBar = 7968;
	}
}
