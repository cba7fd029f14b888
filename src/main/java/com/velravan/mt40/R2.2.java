package com.velravan.mt40;

/**
 * Resource constants of the styleable attributes of views.
 */
public final class R2 {

    /**
     * Every field is a compile-time constant, so a class that names one gets the number copied in
     * when it is compiled; changing a value here leaves classes that were not recompiled holding
     * the old number. The values are all distinct, so any of them can sit together as case labels
     * in one switch; a duplicate would make such a switch fail to compile.
     */
    public static final class styleable {

        /**
         * Within a group the numbers rise by one, and the groups follow one another in name order,
         * so the Chip entries take 8951 through 8956.
         */
        public static final int Chip_rippleColor = 8951;
        public static final int Chip_shapeAppearance = 8952;
        public static final int Chip_shapeAppearanceOverlay = 8953;
        public static final int Chip_showMotionSpec = 8954;
        public static final int Chip_textEndPadding = 8955;
        public static final int Chip_textStartPadding = 8956;
        /**
         * No field holds 8957 to 8962, so the values are not one unbroken run, and a value cannot
         * be reached by adding an offset to a neighbour across a group boundary.
         */
        public static final int CircleImageView_civ_border_color = 8963;
        public static final int CircleImageView_civ_border_overlay = 8964;
        public static final int CircleImageView_civ_border_width = 8965;
        public static final int CircleImageView_civ_fill_color = 8966;
        /**
         * These two entries are listed before the plain CollapsingToolbarLayout ones but hold 8983
         * and 8984, just past toolbarId at 8982. Source order is not value order, so a range must
         * be worked out from the values, not from where a field sits.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 8983;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 8984;
        /**
         * The plain group spans 8967 to 8982, sixteen values.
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
         * ColorStateListItem takes 8985 to 8987; its android_alpha and alpha are separate values,
         * one apart.
         */
        public static final int ColorStateListItem_alpha = 8985;
        public static final int ColorStateListItem_android_alpha = 8986;
        public static final int ColorStateListItem_android_color = 8987;
        public static final int CompoundButton_android_button = 8988;
        public static final int CompoundButton_buttonCompat = 8989;
        public static final int CompoundButton_buttonTint = 8990;
        public static final int CompoundButton_buttonTintMode = 8991;
        /**
         * ConstraintLayout_Layout spans 8992 to 9051, sixty values, and the two placeholder
         * entries follow at 9052 and 9053.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 8992;
        public static final int ConstraintLayout_Layout_android_maxWidth = 8993;
        public static final int ConstraintLayout_Layout_android_minHeight = 8994;
        public static final int ConstraintLayout_Layout_android_minWidth = 8995;
        public static final int ConstraintLayout_Layout_android_orientation = 8996;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 8997;
        public static final int ConstraintLayout_Layout_barrierDirection = 8998;
        public static final int ConstraintLayout_Layout_chainUseRtl = 8999;
        public static final int ConstraintLayout_Layout_constraintSet = 9000;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 9001;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 9002;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 9003;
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
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 9043;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 9044;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 9045;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 9046;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 9047;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 9048;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 9049;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 9050;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 9051;
        public static final int ConstraintLayout_placeholder_content = 9052;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 9053;
        /**
         * ConstraintSet repeats most attribute names of ConstraintLayout_Layout under its own
         * numbers, 9054 to 9133, so the same name gives a different value in each group. For
         * example, barrierDirection is 8998 there and 9082 here, and the two cannot stand in for
         * each other.
         */
        public static final int ConstraintSet_android_alpha = 9054;
        public static final int ConstraintSet_android_elevation = 9055;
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
         * CoordinatorLayout takes 9134 and 9135, and its Layout entries take 9136 to 9142. Unlike
         * CollapsingToolbarLayout, the Layout entries here are listed in value order.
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
        public static final int DesignTheme_bottomSheetDialogTheme = 9157;
        public static final int DesignTheme_bottomSheetStyle = 9158;
        public static final int DrawerArrowToggle_arrowHeadLength = 9159;
        public static final int DrawerArrowToggle_arrowShaftLength = 9160;
        public static final int DrawerArrowToggle_barLength = 9161;
        public static final int DrawerArrowToggle_color = 9162;
        public static final int DrawerArrowToggle_drawableSize = 9163;
        public static final int DrawerArrowToggle_gapBetweenBars = 9164;
        public static final int DrawerArrowToggle_spinBars = 9165;
        public static final int DrawerArrowToggle_thickness = 9166;
        /**
         * Elevation appears in this group at 9167 and under FloatingActionButton at 9177; the
         * prefix, not the attribute name, picks the value.
         */
        public static final int ExtendedFloatingActionButton_elevation = 9167;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 9168;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 9169;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 9170;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 9171;
        /**
         * This behavior_autoHide is 9172, while the FloatingActionButton one is 9190, eighteen
         * apart.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 9172;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 9173;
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
        public static final int FlowLayout_itemSpacing = 9191;
        public static final int FlowLayout_lineSpacing = 9192;
        public static final int FontFamily_fontProviderAuthority = 9193;
        public static final int FontFamily_fontProviderCerts = 9194;
        public static final int FontFamily_fontProviderFetchStrategy = 9195;
        public static final int FontFamily_fontProviderFetchTimeout = 9196;
        public static final int FontFamily_fontProviderPackage = 9197;
        public static final int FontFamily_fontProviderQuery = 9198;
        /**
         * FontFamilyFont holds an android_ form and a plain form of each of five attributes. The
         * two forms are separate values five apart, for example fontWeight at 9202 and 9207.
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
        public static final int ForegroundLinearLayout_android_foreground = 9209;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 9210;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 9211;
        public static final int FourGridImageView_imgGap = 9212;
        /**
         * Both Fragment and FragmentContainerView have android_name and android_tag, at 9214 and
         * 9216 for the name and 9215 and 9217 for the tag.
         */
        public static final int Fragment_android_id = 9213;
        public static final int Fragment_android_name = 9214;
        public static final int Fragment_android_tag = 9215;
        public static final int FragmentContainerView_android_name = 9216;
        public static final int FragmentContainerView_android_tag = 9217;
        /**
         * GeofenceView spans 9218 to 9234, seventeen entries, all carrying the gv_ prefix in their
         * attribute part.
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
         * GradientColor takes twelve values, 9235 to 9246, and GradientColorItem follows at 9247
         * and 9248.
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
         * HeartRateGraphWidget takes 9249 to 9258; 9258 is the largest value in this class.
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
    }

}
