package com.melrilix.common;

/**
 * Holds int constants only. Each field is static final with a literal initializer, so Java treats
 * it as a compile-time constant and copies the number into every class that reads it. A changed
 * value reaches those classes only when they are recompiled. Because these are constant
 * expressions, they can also be used as switch case labels and annotation arguments, which a
 * computed or non-final field could not.
 */
public final class R2 {
    /**
     * Field names take the form Group_attribute. The group part may itself contain an underscore,
     * as in CollapsingToolbarLayout_Layout. Numbers rise by one through the class, ordered first
     * by group and then by attribute within the group, from 5919 on the first field to 6216 on the
     * last.
     */
    public static final class styleable {
        /**
         * The Chip group runs from 5919 to 5935 with no gap, 17 values.
         */
        public static final int Chip_closeIcon = 5919;
        public static final int Chip_closeIconEnabled = 5920;
        public static final int Chip_closeIconEndPadding = 5921;
        public static final int Chip_closeIconSize = 5922;
        public static final int Chip_closeIconStartPadding = 5923;
        public static final int Chip_closeIconTint = 5924;
        public static final int Chip_closeIconVisible = 5925;
        public static final int Chip_ensureMinTouchTargetSize = 5926;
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
         * The run breaks here. Chip_textStartPadding is 5935 and this field is 5942, so no field
         * in this class holds 5936 to 5941. A new constant must still not reuse any number already
         * taken further down.
         */
        public static final int CircleImageView_civ_border_color = 5942;
        public static final int CircleImageView_civ_border_overlay = 5943;
        public static final int CircleImageView_civ_border_width = 5944;
        public static final int CircleImageView_civ_fill_color = 5945;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity = 5946;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance = 5947;
        public static final int CollapsingToolbarLayout_contentScrim = 5948;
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
        public static final int CollapsingToolbarLayout_title = 5959;
        public static final int CollapsingToolbarLayout_titleEnabled = 5960;
        public static final int CollapsingToolbarLayout_toolbarId = 5961;
        /**
         * This group comes after every plain CollapsingToolbarLayout attribute because ordering
         * compares the group name first, and "CollapsingToolbarLayout" sorts before
         * "CollapsingToolbarLayout_Layout".
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode = 5962;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier = 5963;
        /**
         * alpha (5964) comes before android_alpha (5965) because the attribute part is compared as
         * plain text, and "al" precedes "an". The android_ prefix gives no priority of its own.
         */
        public static final int ColorStateListItem_alpha = 5964;
        public static final int ColorStateListItem_android_alpha = 5965;
        public static final int ColorStateListItem_android_color = 5966;
        public static final int CompoundButton_android_button = 5967;
        public static final int CompoundButton_buttonCompat = 5968;
        public static final int CompoundButton_buttonTint = 5969;
        public static final int CompoundButton_buttonTintMode = 5970;
        /**
         * ConstraintLayout_Layout spans 5971 to 6030, 60 values. ConstraintSet further down
         * repeats many of the same attribute parts at other numbers. For example,
         * layout_constraintTop_toTopOf is 6014 here and 6097 there, so the two groups' constants
         * are not interchangeable even where the suffix matches.
         */
        public static final int ConstraintLayout_Layout_android_maxHeight = 5971;
        public static final int ConstraintLayout_Layout_android_maxWidth = 5972;
        public static final int ConstraintLayout_Layout_android_minHeight = 5973;
        public static final int ConstraintLayout_Layout_android_minWidth = 5974;
        public static final int ConstraintLayout_Layout_android_orientation = 5975;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets = 5976;
        public static final int ConstraintLayout_Layout_barrierDirection = 5977;
        public static final int ConstraintLayout_Layout_chainUseRtl = 5978;
        public static final int ConstraintLayout_Layout_constraintSet = 5979;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids = 5980;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight = 5981;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth = 5982;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator = 5983;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf = 5984;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator = 5985;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 5986;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 5987;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 5988;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 5989;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 5990;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 5991;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 5992;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 5993;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 5994;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 5995;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 5996;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 5997;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 5998;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 5999;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 6000;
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
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 6022;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 6023;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 6024;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 6025;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 6026;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 6027;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 6028;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 6029;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 6030;
        /**
         * The placeholder group follows the Layout group because "Layout" precedes "placeholder"
         * in character order, where upper case sorts before lower case.
         */
        public static final int ConstraintLayout_placeholder_content = 6031;
        public static final int ConstraintLayout_placeholder_emptyVisibility = 6032;
        /**
         * ConstraintSet spans 6033 to 6112, 80 values, the largest group in this class. Its
         * android_ attributes sort first because every other attribute in the group starts with a
         * later letter.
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
        public static final int ConstraintSet_android_visibility = 6059;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6060;
        public static final int ConstraintSet_barrierDirection = 6061;
        public static final int ConstraintSet_chainUseRtl = 6062;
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
        public static final int ConstraintSet_layout_goneMarginTop = 6112;
        /**
         * CoordinatorLayout has only these two attributes, 6113 and 6114, before
         * CoordinatorLayout_Layout starts at 6115. As with CollapsingToolbarLayout, the shorter
         * group name sorts first.
         */
        public static final int CoordinatorLayout_keylines = 6113;
        public static final int CoordinatorLayout_statusBarBackground = 6114;
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 6115;
        public static final int CoordinatorLayout_Layout_layout_anchor = 6116;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6117;
        public static final int CoordinatorLayout_Layout_layout_behavior = 6118;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6119;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 6120;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6121;
        public static final int DesignTheme_bottomSheetDialogTheme = 6122;
        public static final int DesignTheme_bottomSheetStyle = 6123;
        public static final int DrawerArrowToggle_arrowHeadLength = 6124;
        public static final int DrawerArrowToggle_arrowShaftLength = 6125;
        public static final int DrawerArrowToggle_barLength = 6126;
        public static final int DrawerArrowToggle_color = 6127;
        public static final int DrawerArrowToggle_drawableSize = 6128;
        public static final int DrawerArrowToggle_gapBetweenBars = 6129;
        public static final int DrawerArrowToggle_spinBars = 6130;
        public static final int DrawerArrowToggle_thickness = 6131;
        /**
         * The same attribute part appears under several groups with a different number each.
         * hideMotionSpec is 5927 for Chip, 6134 here and 6146 for FloatingActionButton. Each
         * constant belongs to its own group only.
         */
        public static final int ExtendedFloatingActionButton_elevation = 6132;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 6133;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 6134;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 6135;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6136;
        /**
         * Behavior_Layout groups are numbered apart from their parent groups. behavior_autoHide is
         * 6137 here and 6155 under FloatingActionButton_Behavior_Layout.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6137;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6138;
        public static final int FloatingActionButton_backgroundTint = 6139;
        public static final int FloatingActionButton_backgroundTintMode = 6140;
        public static final int FloatingActionButton_borderWidth = 6141;
        public static final int FloatingActionButton_elevation = 6142;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 6143;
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
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6155;
        public static final int FlowLayout_itemSpacing = 6156;
        public static final int FlowLayout_lineSpacing = 6157;
        public static final int FontFamily_fontProviderAuthority = 6158;
        public static final int FontFamily_fontProviderCerts = 6159;
        public static final int FontFamily_fontProviderFetchStrategy = 6160;
        public static final int FontFamily_fontProviderFetchTimeout = 6161;
        public static final int FontFamily_fontProviderPackage = 6162;
        public static final int FontFamily_fontProviderQuery = 6163;
        /**
         * FontFamilyFont lists each attribute twice: with the android_ prefix from 6164 to 6168,
         * and without it from 6169 to 6173. The two halves have matching suffixes in the same
         * order, offset by 5; for example, android_font is 6164 and font is 6169. Each pair stays
         * two distinct constants.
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
        public static final int ForegroundLinearLayout_android_foreground = 6174;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 6175;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6176;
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
        public static final int GradientColorItem_android_color = 6189;
        public static final int GradientColorItem_android_offset = 6190;
        public static final int LinearConstraintLayout_android_orientation = 6191;
        public static final int LinearLayoutCompat_android_baselineAligned = 6192;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6193;
        public static final int LinearLayoutCompat_android_gravity = 6194;
        public static final int LinearLayoutCompat_android_orientation = 6195;
        public static final int LinearLayoutCompat_android_weightSum = 6196;
        public static final int LinearLayoutCompat_divider = 6197;
        public static final int LinearLayoutCompat_dividerPadding = 6198;
        public static final int LinearLayoutCompat_measureWithLargestChild = 6199;
        public static final int LinearLayoutCompat_showDividers = 6200;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6201;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 6202;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6203;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 6204;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6205;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6206;
        public static final int LoadingImageView_circleCrop = 6207;
        public static final int LoadingImageView_imageAspectRatio = 6208;
        public static final int LoadingImageView_imageAspectRatioAdjust = 6209;
        public static final int MapAttrs_ambientEnabled = 6210;
        public static final int MapAttrs_cameraBearing = 6211;
        public static final int MapAttrs_cameraMaxZoomPreference = 6212;
        public static final int MapAttrs_cameraMinZoomPreference = 6213;
        public static final int MapAttrs_cameraTargetLat = 6214;
        public static final int MapAttrs_cameraTargetLng = 6215;
        /**
         * This is the highest value here. The class covers 5919 through 6216, which is 298
         * numbers, and 292 of them are assigned; the six unused ones are 5936 to 5941.
         */
        public static final int MapAttrs_cameraTilt = 6216;
    }
}
