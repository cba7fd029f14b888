package com.velravan.mt40;

/**
 * Holds only compile-time int constants, so javac copies each value into every class that reads
 * it. Changing any number here has no effect on already-compiled callers until they are rebuilt
 * too.
 */
public final class R2 {
    /**
     * Values in this block run from 9569 to 9906 without gaps or repeats, one per line, 338
     * entries in all. Because they are distinct constants, they can serve as switch case labels
     * and annotation arguments. A repeated value would make such a switch fail to compile with a
     * duplicate label.
     */
    public static final class styleable {
        /**
         * Entries are sorted by group name first and attribute name second, and each value is one
         * more than the one above. Keeping the run gap-free means inserting an entry in the middle
         * renumbers every later one.
         */
        public static final int PlayerControlView_played_ad_marker_color = 9569;
        public static final int PlayerControlView_played_color = 9570;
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
         * The PlayerView group spans 9587 to 9619, 33 entries. Its attribute names overlap with
         * PlayerControlView and the StyledPlayer groups, but each group has its own numbers.
         * played_color is 9570 under PlayerControlView, 9599 here, 9788 under
         * StyledPlayerControlView and 9821 under StyledPlayerView, so a constant from one group is
         * not interchangeable with the same-named one from another.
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
         * Within a group, the android_-prefixed names come before the group's other names.
         * SearchView, Spinner, SwitchCompat, TextAppearance and TextInputLayout follow this too.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 9620;
        public static final int PopupWindow_android_popupBackground = 9621;
        public static final int PopupWindow_overlapAnchor = 9622;
        /**
         * This is sorted as a separate group after the PopupWindow_ entries, even though a plain
         * character comparison of the full names would put "PopupWindowB" before "PopupWindow_".
         * SnackbarLayout after Snackbar and StateListDrawableItem after StateListDrawable follow
         * the same rule.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor = 9623;
        /**
         * PrecisionGeofenceView spans 9624 to 9635, 12 entries, all carrying the pv_ prefix.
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
         * QRCodeView spans 9636 to 9669, 34 entries, all carrying the qrcv_ prefix.
         */
        public static final int QRCodeView_qrcv_animTime = 9636;
        /**
         * Attribute names compare case-sensitively with capitals first. barCodeTipText (9637)
         * sorts ahead of barcodeRectHeight (9638) because 'C' precedes 'c'.
         * RootMaMarText_marTextSizeRate (9692) before marTextcolor (9693) follows the same rule.
         */
        public static final int QRCodeView_qrcv_barCodeTipText = 9637;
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
        public static final int RecycleListView_paddingBottomNoButtons = 9670;
        public static final int RecycleListView_paddingTopNoTitle = 9671;
        /**
         * RecyclerView spans 9672 to 9683, 12 entries, and sorts after RecycleListView because 'L'
         * precedes 'r'.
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
         * RootMaMarText spans 9684 to 9694, 11 entries. test_duration sorts last because 't'
         * follows the 'm' that starts the other names.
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
        public static final int ScrimInsetsFrameLayout_insetForeground = 9695;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 9696;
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
        public static final int SemiCircleView_se_animationTime = 9714;
        public static final int SemiCircleView_se_backgroungColor = 9715;
        public static final int SemiCircleView_se_deepColor = 9716;
        public static final int SemiCircleView_se_distanceRatio = 9717;
        /**
         * ShapeAppearance spans 9718 to 9727, 10 entries. cornerFamily and cornerSize each precede
         * their four per-corner variants because the shorter name sorts first.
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
        public static final int SignInButton_buttonSize = 9728;
        public static final int SignInButton_colorScheme = 9729;
        public static final int SignInButton_scopeUris = 9730;
        /**
         * SleepDayView spans 9731 to 9739 (9 entries), and SleepWeekMonthView follows directly at
         * 9740 to 9750 (11 entries).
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
        public static final int Snackbar_snackbarButtonStyle = 9751;
        public static final int Snackbar_snackbarStyle = 9752;
        public static final int SnackbarLayout_actionTextColorAlpha = 9753;
        public static final int SnackbarLayout_android_maxWidth = 9754;
        public static final int SnackbarLayout_animationMode = 9755;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 9756;
        public static final int SnackbarLayout_elevation = 9757;
        public static final int SnackbarLayout_maxActionInlineWidth = 9758;
        public static final int Spinner_android_dropDownWidth = 9759;
        public static final int Spinner_android_entries = 9760;
        public static final int Spinner_android_popupBackground = 9761;
        public static final int Spinner_android_prompt = 9762;
        public static final int Spinner_popupTheme = 9763;
        public static final int StateListDrawable_android_constantSize = 9764;
        public static final int StateListDrawable_android_dither = 9765;
        public static final int StateListDrawable_android_enterFadeDuration = 9766;
        public static final int StateListDrawable_android_exitFadeDuration = 9767;
        public static final int StateListDrawable_android_variablePadding = 9768;
        public static final int StateListDrawable_android_visible = 9769;
        public static final int StateListDrawableItem_android_drawable = 9770;
        /**
         * StrongView spans 9771 to 9778, 8 entries, all carrying the sv_ prefix.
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
         * StyledPlayerControlView spans 9779 to 9806, 28 entries, and sorts after StrongView,
         * ahead of StyledPlayerView.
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
         * StyledPlayerView spans 9807 to 9843, 37 entries: PlayerView's 33 attribute names plus
         * animation_enabled, bar_gravity, show_subtitle_button and show_vr_button. The extra names
         * shift same-named attributes to different offsets from the group start. auto_show is 2
         * past the start in PlayerView (9589) and 3 past it here (9810).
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
        public static final int SwitchMaterial_useMaterialThemeColors = 9858;
        public static final int TabItem_android_icon = 9859;
        public static final int TabItem_android_layout = 9860;
        public static final int TabItem_android_text = 9861;
        /**
         * TabLayout spans 9862 to 9886, 25 entries. tabPadding precedes tabPaddingBottom for the
         * same shorter-name-first reason.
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
        public static final int TextInputLayout_android_hint = 9903;
        public static final int TextInputLayout_android_textColorHint = 9904;
        public static final int TextInputLayout_boxBackgroundColor = 9905;
        /**
         * This is the highest value in this block, 9906. A name sorting after it would take 9907
         * without renumbering anything above.
         */
        public static final int TextInputLayout_boxBackgroundMode = 9906;
    }
}
