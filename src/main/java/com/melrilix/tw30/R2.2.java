package com.melrilix.tw30;

/**
 * Every field in this class is a static final int set from a literal, so each is a compile-time
 * constant. The Java compiler copies the number into any class that reads it. If a value changes
 * here, callers built earlier keep the old number until they are recompiled too.
 */
public final class R2 {
  /**
   * Because these fields are constant expressions, they can be used as switch case labels and as
   * annotation arguments. Removing final, or setting a field from anything other than a constant
   * expression, would stop that compiling.
   */
  public static final class styleable {
    /**
     * The values from here down to MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle
     * cover 0x19b5 to 0x1ae8 with no repeats and no holes. That is 0x1ae8 - 0x19b5 + 1 = 308
     * numbers for 308 fields, and 0x19b5 is 6581 in decimal. Any new entry needs a number that no
     * other field here uses.
     */
    public static final int CircleBar_ma_textColor= 0x19b5;
    public static final int CircleBar_ma_textSize= 0x19b6;
    public static final int CircleBar_shader= 0x19b7;
    public static final int CircleBar_textStyle= 0x19b8;
    public static final int CircleImageView_civ_border_color= 0x19b9;
    public static final int CircleImageView_civ_border_overlay= 0x19ba;
    public static final int CircleImageView_civ_border_width= 0x19bb;
    public static final int CircleImageView_civ_fill_color= 0x19bc;
    /**
     * Fields are listed in name order, not value order. These two Layout entries hold 0x19cd and
     * 0x19ce, yet they sit above the group's 0x19bd to 0x19cc. Reading the next line does not give
     * the next value, so find a value by its name, not by its position.
     */
    public static final int CollapsingToolbarLayout_Layout_layout_collapseMode= 0x19cd;
    public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier= 0x19ce;
    public static final int CollapsingToolbarLayout_collapsedTitleGravity= 0x19bd;
    public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance= 0x19be;
    public static final int CollapsingToolbarLayout_contentScrim= 0x19bf;
    public static final int CollapsingToolbarLayout_expandedTitleGravity= 0x19c0;
    public static final int CollapsingToolbarLayout_expandedTitleMargin= 0x19c1;
    public static final int CollapsingToolbarLayout_expandedTitleMarginBottom= 0x19c2;
    public static final int CollapsingToolbarLayout_expandedTitleMarginEnd= 0x19c3;
    public static final int CollapsingToolbarLayout_expandedTitleMarginStart= 0x19c4;
    public static final int CollapsingToolbarLayout_expandedTitleMarginTop= 0x19c5;
    public static final int CollapsingToolbarLayout_expandedTitleTextAppearance= 0x19c6;
    public static final int CollapsingToolbarLayout_scrimAnimationDuration= 0x19c7;
    public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger= 0x19c8;
    public static final int CollapsingToolbarLayout_statusBarScrim= 0x19c9;
    public static final int CollapsingToolbarLayout_title= 0x19ca;
    public static final int CollapsingToolbarLayout_titleEnabled= 0x19cb;
    public static final int CollapsingToolbarLayout_toolbarId= 0x19cc;
    public static final int ColorStateListItem_alpha= 0x19cf;
    /**
     * ColorStateListItem_alpha (0x19cf) and ColorStateListItem_android_alpha (0x19d0) are separate
     * fields with separate values. The android_ part of a name is not a prefix that can be
     * dropped. The same holds for FontFamilyFont_font and FontFamilyFont_android_font further
     * down.
     */
    public static final int ColorStateListItem_android_alpha= 0x19d0;
    public static final int ColorStateListItem_android_color= 0x19d1;
    public static final int CompoundButton_android_button= 0x19d2;
    public static final int CompoundButton_buttonCompat= 0x19d3;
    public static final int CompoundButton_buttonTint= 0x19d4;
    public static final int CompoundButton_buttonTintMode= 0x19d5;
    public static final int ConstraintLayout_Layout_android_maxHeight= 0x19d6;
    public static final int ConstraintLayout_Layout_android_maxWidth= 0x19d7;
    public static final int ConstraintLayout_Layout_android_minHeight= 0x19d8;
    public static final int ConstraintLayout_Layout_android_minWidth= 0x19d9;
    public static final int ConstraintLayout_Layout_android_orientation= 0x19da;
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets= 0x19db;
    public static final int ConstraintLayout_Layout_barrierDirection= 0x19dc;
    public static final int ConstraintLayout_Layout_chainUseRtl= 0x19dd;
    public static final int ConstraintLayout_Layout_constraintSet= 0x19de;
    public static final int ConstraintLayout_Layout_constraint_referenced_ids= 0x19df;
    public static final int ConstraintLayout_Layout_layout_constrainedHeight= 0x19e0;
    public static final int ConstraintLayout_Layout_layout_constrainedWidth= 0x19e1;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator= 0x19e2;
    public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf= 0x19e3;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_creator= 0x19e4;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf= 0x19e5;
    public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf= 0x19e6;
    public static final int ConstraintLayout_Layout_layout_constraintCircle= 0x19e7;
    public static final int ConstraintLayout_Layout_layout_constraintCircleAngle= 0x19e8;
    public static final int ConstraintLayout_Layout_layout_constraintCircleRadius= 0x19e9;
    public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio= 0x19ea;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf= 0x19eb;
    public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf= 0x19ec;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_begin= 0x19ed;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_end= 0x19ee;
    public static final int ConstraintLayout_Layout_layout_constraintGuide_percent= 0x19ef;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_default= 0x19f0;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_max= 0x19f1;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_min= 0x19f2;
    public static final int ConstraintLayout_Layout_layout_constraintHeight_percent= 0x19f3;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias= 0x19f4;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle= 0x19f5;
    public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight= 0x19f6;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_creator= 0x19f7;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf= 0x19f8;
    public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf= 0x19f9;
    public static final int ConstraintLayout_Layout_layout_constraintRight_creator= 0x19fa;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf= 0x19fb;
    public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf= 0x19fc;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf= 0x19fd;
    public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf= 0x19fe;
    public static final int ConstraintLayout_Layout_layout_constraintTop_creator= 0x19ff;
    /**
     * This is still one step after the line above. 0x19ff + 1 = 0x1a00, which is 6656 in decimal,
     * so the run stays consecutive across the hex rollover.
     */
    public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf= 0x1a00;
    public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf= 0x1a01;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_bias= 0x1a02;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle= 0x1a03;
    public static final int ConstraintLayout_Layout_layout_constraintVertical_weight= 0x1a04;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_default= 0x1a05;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_max= 0x1a06;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_min= 0x1a07;
    public static final int ConstraintLayout_Layout_layout_constraintWidth_percent= 0x1a08;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteX= 0x1a09;
    public static final int ConstraintLayout_Layout_layout_editor_absoluteY= 0x1a0a;
    public static final int ConstraintLayout_Layout_layout_goneMarginBottom= 0x1a0b;
    public static final int ConstraintLayout_Layout_layout_goneMarginEnd= 0x1a0c;
    public static final int ConstraintLayout_Layout_layout_goneMarginLeft= 0x1a0d;
    public static final int ConstraintLayout_Layout_layout_goneMarginRight= 0x1a0e;
    public static final int ConstraintLayout_Layout_layout_goneMarginStart= 0x1a0f;
    public static final int ConstraintLayout_Layout_layout_goneMarginTop= 0x1a10;
    public static final int ConstraintLayout_Layout_layout_optimizationLevel= 0x1a11;
    public static final int ConstraintLayout_placeholder_content= 0x1a12;
    public static final int ConstraintLayout_placeholder_emptyVisibility= 0x1a13;
    public static final int ConstraintSet_android_alpha= 0x1a14;
    public static final int ConstraintSet_android_elevation= 0x1a15;
    public static final int ConstraintSet_android_id= 0x1a16;
    public static final int ConstraintSet_android_layout_height= 0x1a17;
    public static final int ConstraintSet_android_layout_marginBottom= 0x1a18;
    public static final int ConstraintSet_android_layout_marginEnd= 0x1a19;
    public static final int ConstraintSet_android_layout_marginLeft= 0x1a1a;
    public static final int ConstraintSet_android_layout_marginRight= 0x1a1b;
    public static final int ConstraintSet_android_layout_marginStart= 0x1a1c;
    public static final int ConstraintSet_android_layout_marginTop= 0x1a1d;
    public static final int ConstraintSet_android_layout_width= 0x1a1e;
    public static final int ConstraintSet_android_maxHeight= 0x1a1f;
    public static final int ConstraintSet_android_maxWidth= 0x1a20;
    public static final int ConstraintSet_android_minHeight= 0x1a21;
    public static final int ConstraintSet_android_minWidth= 0x1a22;
    public static final int ConstraintSet_android_orientation= 0x1a23;
    public static final int ConstraintSet_android_rotation= 0x1a24;
    public static final int ConstraintSet_android_rotationX= 0x1a25;
    public static final int ConstraintSet_android_rotationY= 0x1a26;
    public static final int ConstraintSet_android_scaleX= 0x1a27;
    public static final int ConstraintSet_android_scaleY= 0x1a28;
    public static final int ConstraintSet_android_transformPivotX= 0x1a29;
    public static final int ConstraintSet_android_transformPivotY= 0x1a2a;
    public static final int ConstraintSet_android_translationX= 0x1a2b;
    public static final int ConstraintSet_android_translationY= 0x1a2c;
    public static final int ConstraintSet_android_translationZ= 0x1a2d;
    public static final int ConstraintSet_android_visibility= 0x1a2e;
    public static final int ConstraintSet_barrierAllowsGoneWidgets= 0x1a2f;
    public static final int ConstraintSet_barrierDirection= 0x1a30;
    public static final int ConstraintSet_chainUseRtl= 0x1a31;
    public static final int ConstraintSet_constraint_referenced_ids= 0x1a32;
    public static final int ConstraintSet_layout_constrainedHeight= 0x1a33;
    public static final int ConstraintSet_layout_constrainedWidth= 0x1a34;
    public static final int ConstraintSet_layout_constraintBaseline_creator= 0x1a35;
    public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf= 0x1a36;
    public static final int ConstraintSet_layout_constraintBottom_creator= 0x1a37;
    public static final int ConstraintSet_layout_constraintBottom_toBottomOf= 0x1a38;
    public static final int ConstraintSet_layout_constraintBottom_toTopOf= 0x1a39;
    public static final int ConstraintSet_layout_constraintCircle= 0x1a3a;
    public static final int ConstraintSet_layout_constraintCircleAngle= 0x1a3b;
    public static final int ConstraintSet_layout_constraintCircleRadius= 0x1a3c;
    public static final int ConstraintSet_layout_constraintDimensionRatio= 0x1a3d;
    public static final int ConstraintSet_layout_constraintEnd_toEndOf= 0x1a3e;
    public static final int ConstraintSet_layout_constraintEnd_toStartOf= 0x1a3f;
    public static final int ConstraintSet_layout_constraintGuide_begin= 0x1a40;
    public static final int ConstraintSet_layout_constraintGuide_end= 0x1a41;
    public static final int ConstraintSet_layout_constraintGuide_percent= 0x1a42;
    public static final int ConstraintSet_layout_constraintHeight_default= 0x1a43;
    public static final int ConstraintSet_layout_constraintHeight_max= 0x1a44;
    public static final int ConstraintSet_layout_constraintHeight_min= 0x1a45;
    public static final int ConstraintSet_layout_constraintHeight_percent= 0x1a46;
    public static final int ConstraintSet_layout_constraintHorizontal_bias= 0x1a47;
    public static final int ConstraintSet_layout_constraintHorizontal_chainStyle= 0x1a48;
    public static final int ConstraintSet_layout_constraintHorizontal_weight= 0x1a49;
    public static final int ConstraintSet_layout_constraintLeft_creator= 0x1a4a;
    public static final int ConstraintSet_layout_constraintLeft_toLeftOf= 0x1a4b;
    public static final int ConstraintSet_layout_constraintLeft_toRightOf= 0x1a4c;
    public static final int ConstraintSet_layout_constraintRight_creator= 0x1a4d;
    public static final int ConstraintSet_layout_constraintRight_toLeftOf= 0x1a4e;
    public static final int ConstraintSet_layout_constraintRight_toRightOf= 0x1a4f;
    public static final int ConstraintSet_layout_constraintStart_toEndOf= 0x1a50;
    public static final int ConstraintSet_layout_constraintStart_toStartOf= 0x1a51;
    public static final int ConstraintSet_layout_constraintTop_creator= 0x1a52;
    public static final int ConstraintSet_layout_constraintTop_toBottomOf= 0x1a53;
    public static final int ConstraintSet_layout_constraintTop_toTopOf= 0x1a54;
    public static final int ConstraintSet_layout_constraintVertical_bias= 0x1a55;
    public static final int ConstraintSet_layout_constraintVertical_chainStyle= 0x1a56;
    public static final int ConstraintSet_layout_constraintVertical_weight= 0x1a57;
    public static final int ConstraintSet_layout_constraintWidth_default= 0x1a58;
    public static final int ConstraintSet_layout_constraintWidth_max= 0x1a59;
    public static final int ConstraintSet_layout_constraintWidth_min= 0x1a5a;
    public static final int ConstraintSet_layout_constraintWidth_percent= 0x1a5b;
    public static final int ConstraintSet_layout_editor_absoluteX= 0x1a5c;
    public static final int ConstraintSet_layout_editor_absoluteY= 0x1a5d;
    public static final int ConstraintSet_layout_goneMarginBottom= 0x1a5e;
    public static final int ConstraintSet_layout_goneMarginEnd= 0x1a5f;
    public static final int ConstraintSet_layout_goneMarginLeft= 0x1a60;
    public static final int ConstraintSet_layout_goneMarginRight= 0x1a61;
    public static final int ConstraintSet_layout_goneMarginStart= 0x1a62;
    public static final int ConstraintSet_layout_goneMarginTop= 0x1a63;
    /**
     * The Layout sub-group is listed first but holds 0x1a66 to 0x1a6c. The two plain
     * CoordinatorLayout fields below it hold the lower 0x1a64 and 0x1a65.
     */
    public static final int CoordinatorLayout_Layout_android_layout_gravity= 0x1a66;
    public static final int CoordinatorLayout_Layout_layout_anchor= 0x1a67;
    public static final int CoordinatorLayout_Layout_layout_anchorGravity= 0x1a68;
    public static final int CoordinatorLayout_Layout_layout_behavior= 0x1a69;
    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges= 0x1a6a;
    public static final int CoordinatorLayout_Layout_layout_insetEdge= 0x1a6b;
    public static final int CoordinatorLayout_Layout_layout_keyline= 0x1a6c;
    public static final int CoordinatorLayout_keylines= 0x1a64;
    public static final int CoordinatorLayout_statusBarBackground= 0x1a65;
    public static final int DesignTheme_bottomSheetDialogTheme= 0x1a6d;
    public static final int DesignTheme_bottomSheetStyle= 0x1a6e;
    public static final int DrawerArrowToggle_arrowHeadLength= 0x1a6f;
    public static final int DrawerArrowToggle_arrowShaftLength= 0x1a70;
    public static final int DrawerArrowToggle_barLength= 0x1a71;
    public static final int DrawerArrowToggle_color= 0x1a72;
    public static final int DrawerArrowToggle_drawableSize= 0x1a73;
    public static final int DrawerArrowToggle_gapBetweenBars= 0x1a74;
    public static final int DrawerArrowToggle_spinBars= 0x1a75;
    public static final int DrawerArrowToggle_thickness= 0x1a76;
    /**
     * The Behavior_Layout entries hold 0x1a7c and 0x1a7d, the top of this group. The fields listed
     * after them hold 0x1a77 to 0x1a7b.
     */
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide= 0x1a7c;
    public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink= 0x1a7d;
    /**
     * Suffixes repeat across groups with different values. ExtendedFloatingActionButton_elevation
     * is 0x1a77, while FloatingActionButton_elevation is 0x1a81. Likewise the two
     * behavior_autoHide fields are 0x1a7c and 0x1a8e. Always use the fully prefixed name.
     */
    public static final int ExtendedFloatingActionButton_elevation= 0x1a77;
    public static final int ExtendedFloatingActionButton_extendMotionSpec= 0x1a78;
    public static final int ExtendedFloatingActionButton_hideMotionSpec= 0x1a79;
    public static final int ExtendedFloatingActionButton_showMotionSpec= 0x1a7a;
    public static final int ExtendedFloatingActionButton_shrinkMotionSpec= 0x1a7b;
    /**
     * Listed first in its group, this field holds 0x1a8e, the highest FloatingActionButton value.
     * The rest run from 0x1a7e to 0x1a8d.
     */
    public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide= 0x1a8e;
    public static final int FloatingActionButton_backgroundTint= 0x1a7e;
    public static final int FloatingActionButton_backgroundTintMode= 0x1a7f;
    public static final int FloatingActionButton_borderWidth= 0x1a80;
    public static final int FloatingActionButton_elevation= 0x1a81;
    public static final int FloatingActionButton_ensureMinTouchTargetSize= 0x1a82;
    public static final int FloatingActionButton_fabCustomSize= 0x1a83;
    public static final int FloatingActionButton_fabSize= 0x1a84;
    public static final int FloatingActionButton_hideMotionSpec= 0x1a85;
    public static final int FloatingActionButton_hoveredFocusedTranslationZ= 0x1a86;
    public static final int FloatingActionButton_maxImageSize= 0x1a87;
    public static final int FloatingActionButton_pressedTranslationZ= 0x1a88;
    public static final int FloatingActionButton_rippleColor= 0x1a89;
    public static final int FloatingActionButton_shapeAppearance= 0x1a8a;
    public static final int FloatingActionButton_shapeAppearanceOverlay= 0x1a8b;
    public static final int FloatingActionButton_showMotionSpec= 0x1a8c;
    public static final int FloatingActionButton_useCompatPadding= 0x1a8d;
    public static final int FlowLayout_itemSpacing= 0x1a8f;
    public static final int FlowLayout_lineSpacing= 0x1a90;
    /**
     * Name order here is plain character order. "FontFamilyFont" sorts before "FontFamily_"
     * because 'F' (0x46) comes before '_' (0x5F). So these fields (0x1a97 to 0x1aa0) appear above
     * FontFamily_* (0x1a91 to 0x1a96), even though their values are higher.
     */
    public static final int FontFamilyFont_android_font= 0x1a97;
    public static final int FontFamilyFont_android_fontStyle= 0x1a98;
    public static final int FontFamilyFont_android_fontVariationSettings= 0x1a99;
    public static final int FontFamilyFont_android_fontWeight= 0x1a9a;
    public static final int FontFamilyFont_android_ttcIndex= 0x1a9b;
    public static final int FontFamilyFont_font= 0x1a9c;
    public static final int FontFamilyFont_fontStyle= 0x1a9d;
    public static final int FontFamilyFont_fontVariationSettings= 0x1a9e;
    public static final int FontFamilyFont_fontWeight= 0x1a9f;
    public static final int FontFamilyFont_ttcIndex= 0x1aa0;
    public static final int FontFamily_fontProviderAuthority= 0x1a91;
    public static final int FontFamily_fontProviderCerts= 0x1a92;
    public static final int FontFamily_fontProviderFetchStrategy= 0x1a93;
    public static final int FontFamily_fontProviderFetchTimeout= 0x1a94;
    public static final int FontFamily_fontProviderPackage= 0x1a95;
    public static final int FontFamily_fontProviderQuery= 0x1a96;
    public static final int ForegroundLinearLayout_android_foreground= 0x1aa1;
    public static final int ForegroundLinearLayout_android_foregroundGravity= 0x1aa2;
    public static final int ForegroundLinearLayout_foregroundInsidePadding= 0x1aa3;
    public static final int GifTextureView_gifSource= 0x1aa4;
    public static final int GifTextureView_isOpaque= 0x1aa5;
    public static final int GifView_freezesAnimation= 0x1aa6;
    public static final int GifView_loopCount= 0x1aa7;
    /**
     * For the same character-order reason, GradientColorItem_* appears above GradientColor_*. It
     * holds 0x1ab4 and 0x1ab5, just after GradientColor's 0x1aa8 to 0x1ab3.
     */
    public static final int GradientColorItem_android_color= 0x1ab4;
    public static final int GradientColorItem_android_offset= 0x1ab5;
    public static final int GradientColor_android_centerColor= 0x1aa8;
    public static final int GradientColor_android_centerX= 0x1aa9;
    public static final int GradientColor_android_centerY= 0x1aaa;
    public static final int GradientColor_android_endColor= 0x1aab;
    public static final int GradientColor_android_endX= 0x1aac;
    public static final int GradientColor_android_endY= 0x1aad;
    public static final int GradientColor_android_gradientRadius= 0x1aae;
    public static final int GradientColor_android_startColor= 0x1aaf;
    public static final int GradientColor_android_startX= 0x1ab0;
    public static final int GradientColor_android_startY= 0x1ab1;
    public static final int GradientColor_android_tileMode= 0x1ab2;
    public static final int GradientColor_android_type= 0x1ab3;
    public static final int LinearConstraintLayout_android_orientation= 0x1ab6;
    /**
     * 'L' (0x4C) sorts before 'a' (0x61), so the Layout_* fields come before the android_* fields.
     * Their values, 0x1ac0 to 0x1ac3, come after the 0x1ab7 to 0x1abf below.
     */
    public static final int LinearLayoutCompat_Layout_android_layout_gravity= 0x1ac0;
    public static final int LinearLayoutCompat_Layout_android_layout_height= 0x1ac1;
    public static final int LinearLayoutCompat_Layout_android_layout_weight= 0x1ac2;
    public static final int LinearLayoutCompat_Layout_android_layout_width= 0x1ac3;
    public static final int LinearLayoutCompat_android_baselineAligned= 0x1ab7;
    public static final int LinearLayoutCompat_android_baselineAlignedChildIndex= 0x1ab8;
    public static final int LinearLayoutCompat_android_gravity= 0x1ab9;
    public static final int LinearLayoutCompat_android_orientation= 0x1aba;
    public static final int LinearLayoutCompat_android_weightSum= 0x1abb;
    public static final int LinearLayoutCompat_divider= 0x1abc;
    public static final int LinearLayoutCompat_dividerPadding= 0x1abd;
    public static final int LinearLayoutCompat_measureWithLargestChild= 0x1abe;
    public static final int LinearLayoutCompat_showDividers= 0x1abf;
    public static final int ListPopupWindow_android_dropDownHorizontalOffset= 0x1ac4;
    public static final int ListPopupWindow_android_dropDownVerticalOffset= 0x1ac5;
    public static final int LoadingImageView_circleCrop= 0x1ac6;
    public static final int LoadingImageView_imageAspectRatio= 0x1ac7;
    public static final int LoadingImageView_imageAspectRatioAdjust= 0x1ac8;
    public static final int MapAttrs_ambientEnabled= 0x1ac9;
    public static final int MapAttrs_cameraBearing= 0x1aca;
    public static final int MapAttrs_cameraMaxZoomPreference= 0x1acb;
    public static final int MapAttrs_cameraMinZoomPreference= 0x1acc;
    public static final int MapAttrs_cameraTargetLat= 0x1acd;
    public static final int MapAttrs_cameraTargetLng= 0x1ace;
    public static final int MapAttrs_cameraTilt= 0x1acf;
    public static final int MapAttrs_cameraZoom= 0x1ad0;
    public static final int MapAttrs_latLngBoundsNorthEastLatitude= 0x1ad1;
    public static final int MapAttrs_latLngBoundsNorthEastLongitude= 0x1ad2;
    public static final int MapAttrs_latLngBoundsSouthWestLatitude= 0x1ad3;
    public static final int MapAttrs_latLngBoundsSouthWestLongitude= 0x1ad4;
    public static final int MapAttrs_liteMode= 0x1ad5;
    public static final int MapAttrs_mapType= 0x1ad6;
    public static final int MapAttrs_uiCompass= 0x1ad7;
    public static final int MapAttrs_uiMapToolbar= 0x1ad8;
    public static final int MapAttrs_uiRotateGestures= 0x1ad9;
    public static final int MapAttrs_uiScrollGestures= 0x1ada;
    public static final int MapAttrs_uiTiltGestures= 0x1adb;
    public static final int MapAttrs_uiZoomControls= 0x1adc;
    public static final int MapAttrs_uiZoomGestures= 0x1add;
    public static final int MapAttrs_useViewLifecycle= 0x1ade;
    public static final int MapAttrs_zOrderOnTop= 0x1adf;
    /**
     * MaterialAlertDialogTheme_* (0x1ae4 to 0x1ae8) is listed above MaterialAlertDialog_* (0x1ae0
     * to 0x1ae3) because 'T' sorts before '_'.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle= 0x1ae4;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme= 0x1ae5;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle= 0x1ae6;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle= 0x1ae7;
    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle= 0x1ae8;
    public static final int MaterialAlertDialog_backgroundInsetBottom= 0x1ae0;
    public static final int MaterialAlertDialog_backgroundInsetEnd= 0x1ae1;
    public static final int MaterialAlertDialog_backgroundInsetStart= 0x1ae2;
    public static final int MaterialAlertDialog_backgroundInsetTop= 0x1ae3;
    /**
     * The values jump here from 0x1ae8 to 0x1afd, skipping 0x1ae9 to 0x1afc, which is 20 numbers.
     * Nothing in this class uses those numbers. Code that counts or loops from the first value to
     * the last would land on them, so treat this as a separate run.
     */
    public static final int MaterialButtonToggleGroup_checkedButton= 0x1afd;
    public static final int MaterialButtonToggleGroup_singleSelection= 0x1afe;
  }
}
