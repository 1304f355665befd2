package com.lanriren.xlib;

/**
 * Styleable resource identifier constants for drawer, floating action button,
 * font, layout, and related views.
 */
public final class R2 {
    /**
     * Each field is a static final int with a literal initializer, so it is a compile-time
     * constant. The Java compiler copies the value into every class that references it.
     * Renumbering a field therefore has no effect on already compiled callers until they are
     * recompiled too. Because they are constants, the fields can also appear in switch case labels
     * and annotation values, which a non-final or computed field could not.
     */
    public static final class styleable {
        /**
         * Values are unique across the whole nested class and rise by one per field in declaration
         * order, starting at 6495. If two fields ever shared a value, a switch that used both as
         * case labels would fail to compile with a duplicate label error. Keep new entries unique,
         * and keep them inside the numeric order used here.
         */
        public static final int DrawerArrowToggle_spinBars = 6495;

        public static final int DrawerArrowToggle_thickness = 6496;

        public static final int DrawerArrowToggle_topBottomBarArrowSize = 6497;

        /**
         * DrawerLayout has a single entry, 6498, right after the three DrawerArrowToggle values
         * (6495–6497). The two groups stay separate despite their shared prefix, because the text
         * before the first underscore differs.
         */
        public static final int DrawerLayout_elevation = 6498;

        public static final int ExtendedFloatingActionButton_collapsedSize = 6499;

        public static final int ExtendedFloatingActionButton_elevation = 6500;

        public static final int ExtendedFloatingActionButton_extendMotionSpec = 6501;

        public static final int ExtendedFloatingActionButton_hideMotionSpec = 6502;

        public static final int ExtendedFloatingActionButton_showMotionSpec = 6503;

        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6504;

        /**
         * The Behavior_Layout entries sort after the plain ExtendedFloatingActionButton fields,
         * since the longer prefix places them later by name. Their values, 6505 and 6506, follow
         * on without a break.
         */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 6505;

        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 6506;

        public static final int FloatingActionButton_android_enabled = 6507;

        public static final int FloatingActionButton_backgroundTint = 6508;

        public static final int FloatingActionButton_backgroundTintMode = 6509;

        public static final int FloatingActionButton_borderWidth = 6510;

        public static final int FloatingActionButton_elevation = 6511;

        public static final int FloatingActionButton_ensureMinTouchTargetSize = 6512;

        public static final int FloatingActionButton_fabCustomSize = 6513;

        public static final int FloatingActionButton_fabSize = 6514;

        public static final int FloatingActionButton_hideMotionSpec = 6515;

        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 6516;

        public static final int FloatingActionButton_maxImageSize = 6517;

        public static final int FloatingActionButton_pressedTranslationZ = 6518;

        public static final int FloatingActionButton_rippleColor = 6519;

        public static final int FloatingActionButton_shapeAppearance = 6520;

        public static final int FloatingActionButton_shapeAppearanceOverlay = 6521;

        public static final int FloatingActionButton_showMotionSpec = 6522;

        public static final int FloatingActionButton_useCompatPadding = 6523;

        /**
         * This behavior entry, 6524, is the same kind of sort-by-prefix case as the extended
         * button's, and it closes the FloatingActionButton run that began at 6507. Fields with the
         * same suffix in different groups, such as the elevation fields at 6500, 6511 and 6812,
         * still hold distinct values. A caller must pick the one that matches the group it reads.
         */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 6524;

        public static final int FlowLayout_itemSpacing = 6525;

        public static final int FlowLayout_lineSpacing = 6526;

        public static final int FontFamily_fontProviderAuthority = 6527;

        public static final int FontFamily_fontProviderCerts = 6528;

        public static final int FontFamily_fontProviderFetchStrategy = 6529;

        public static final int FontFamily_fontProviderFetchTimeout = 6530;

        public static final int FontFamily_fontProviderPackage = 6531;

        public static final int FontFamily_fontProviderQuery = 6532;

        public static final int FontFamily_fontProviderSystemFontFamily = 6533;

        /**
         * FontFamilyFont lists both android_-prefixed and unprefixed forms of font, fontStyle,
         * fontVariationSettings, fontWeight and ttcIndex. Each form has its own value, 6534–6538
         * versus 6539–6543, so the two forms cannot be swapped for each other in a lookup.
         */
        public static final int FontFamilyFont_android_font = 6534;

        public static final int FontFamilyFont_android_fontStyle = 6535;

        public static final int FontFamilyFont_android_fontVariationSettings = 6536;

        public static final int FontFamilyFont_android_fontWeight = 6537;

        public static final int FontFamilyFont_android_ttcIndex = 6538;

        public static final int FontFamilyFont_font = 6539;

        public static final int FontFamilyFont_fontStyle = 6540;

        public static final int FontFamilyFont_fontVariationSettings = 6541;

        public static final int FontFamilyFont_fontWeight = 6542;

        public static final int FontFamilyFont_ttcIndex = 6543;

        public static final int ForegroundLinearLayout_android_foreground = 6544;

        public static final int ForegroundLinearLayout_android_foregroundGravity = 6545;

        public static final int ForegroundLinearLayout_foregroundInsidePadding = 6546;

        /**
         * Fragment and FragmentContainerView share the android_name and android_tag suffixes but
         * hold different values: 6548/6549 against 6550/6551.
         */
        public static final int Fragment_android_id = 6547;

        public static final int Fragment_android_name = 6548;

        public static final int Fragment_android_tag = 6549;

        public static final int FragmentContainerView_android_name = 6550;

        public static final int FragmentContainerView_android_tag = 6551;

        public static final int GenericDraweeHierarchy_actualImageScaleType = 6552;

        public static final int GenericDraweeHierarchy_backgroundImage = 6553;

        public static final int GenericDraweeHierarchy_fadeDuration = 6554;

        public static final int GenericDraweeHierarchy_failureImage = 6555;

        public static final int GenericDraweeHierarchy_failureImageScaleType = 6556;

        public static final int GenericDraweeHierarchy_overlayImage = 6557;

        public static final int GenericDraweeHierarchy_placeholderImage = 6558;

        public static final int GenericDraweeHierarchy_placeholderImageScaleType = 6559;

        public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 6560;

        public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 6561;

        public static final int GenericDraweeHierarchy_progressBarImage = 6562;

        public static final int GenericDraweeHierarchy_progressBarImageScaleType = 6563;

        public static final int GenericDraweeHierarchy_retryImage = 6564;

        public static final int GenericDraweeHierarchy_retryImageScaleType = 6565;

        public static final int GenericDraweeHierarchy_roundAsCircle = 6566;

        public static final int GenericDraweeHierarchy_roundBottomEnd = 6567;

        public static final int GenericDraweeHierarchy_roundBottomLeft = 6568;

        public static final int GenericDraweeHierarchy_roundBottomRight = 6569;

        public static final int GenericDraweeHierarchy_roundBottomStart = 6570;

        public static final int GenericDraweeHierarchy_roundTopEnd = 6571;

        public static final int GenericDraweeHierarchy_roundTopLeft = 6572;

        public static final int GenericDraweeHierarchy_roundTopRight = 6573;

        public static final int GenericDraweeHierarchy_roundTopStart = 6574;

        public static final int GenericDraweeHierarchy_roundWithOverlayColor = 6575;

        public static final int GenericDraweeHierarchy_roundedCornerRadius = 6576;

        public static final int GenericDraweeHierarchy_roundingBorderColor = 6577;

        public static final int GenericDraweeHierarchy_roundingBorderPadding = 6578;

        public static final int GenericDraweeHierarchy_roundingBorderWidth = 6579;

        public static final int GenericDraweeHierarchy_viewAspectRatio = 6580;

        public static final int GradientColor_android_centerColor = 6581;

        public static final int GradientColor_android_centerX = 6582;

        public static final int GradientColor_android_centerY = 6583;

        public static final int GradientColor_android_endColor = 6584;

        public static final int GradientColor_android_endX = 6585;

        public static final int GradientColor_android_endY = 6586;

        public static final int GradientColor_android_gradientRadius = 6587;

        public static final int GradientColor_android_startColor = 6588;

        public static final int GradientColor_android_startX = 6589;

        public static final int GradientColor_android_startY = 6590;

        public static final int GradientColor_android_tileMode = 6591;

        public static final int GradientColor_android_type = 6592;

        public static final int GradientColorItem_android_color = 6593;

        public static final int GradientColorItem_android_offset = 6594;

        public static final int ImageFilterView_altSrc = 6595;

        public static final int ImageFilterView_blendSrc = 6596;

        public static final int ImageFilterView_brightness = 6597;

        public static final int ImageFilterView_contrast = 6598;

        public static final int ImageFilterView_crossfade = 6599;

        public static final int ImageFilterView_imagePanX = 6600;

        public static final int ImageFilterView_imagePanY = 6601;

        public static final int ImageFilterView_imageRotate = 6602;

        public static final int ImageFilterView_imageZoom = 6603;

        public static final int ImageFilterView_overlay = 6604;

        public static final int ImageFilterView_round = 6605;

        public static final int ImageFilterView_roundPercent = 6606;

        public static final int ImageFilterView_saturation = 6607;

        public static final int ImageFilterView_warmth = 6608;

        public static final int Insets_paddingBottomSystemWindowInsets = 6609;

        public static final int Insets_paddingLeftSystemWindowInsets = 6610;

        public static final int Insets_paddingRightSystemWindowInsets = 6611;

        public static final int Insets_paddingTopSystemWindowInsets = 6612;

        public static final int KeyAttribute_android_alpha = 6613;

        public static final int KeyAttribute_android_elevation = 6614;

        public static final int KeyAttribute_android_rotation = 6615;

        public static final int KeyAttribute_android_rotationX = 6616;

        public static final int KeyAttribute_android_rotationY = 6617;

        public static final int KeyAttribute_android_scaleX = 6618;

        public static final int KeyAttribute_android_scaleY = 6619;

        public static final int KeyAttribute_android_transformPivotX = 6620;

        public static final int KeyAttribute_android_transformPivotY = 6621;

        public static final int KeyAttribute_android_translationX = 6622;

        public static final int KeyAttribute_android_translationY = 6623;

        public static final int KeyAttribute_android_translationZ = 6624;

        public static final int KeyAttribute_curveFit = 6625;

        public static final int KeyAttribute_framePosition = 6626;

        public static final int KeyAttribute_motionProgress = 6627;

        public static final int KeyAttribute_motionTarget = 6628;

        public static final int KeyAttribute_transformPivotTarget = 6629;

        public static final int KeyAttribute_transitionEasing = 6630;

        public static final int KeyAttribute_transitionPathRotate = 6631;

        public static final int KeyCycle_android_alpha = 6632;

        public static final int KeyCycle_android_elevation = 6633;

        public static final int KeyCycle_android_rotation = 6634;

        public static final int KeyCycle_android_rotationX = 6635;

        public static final int KeyCycle_android_rotationY = 6636;

        public static final int KeyCycle_android_scaleX = 6637;

        public static final int KeyCycle_android_scaleY = 6638;

        public static final int KeyCycle_android_translationX = 6639;

        public static final int KeyCycle_android_translationY = 6640;

        public static final int KeyCycle_android_translationZ = 6641;

        public static final int KeyCycle_curveFit = 6642;

        public static final int KeyCycle_framePosition = 6643;

        public static final int KeyCycle_motionProgress = 6644;

        public static final int KeyCycle_motionTarget = 6645;

        public static final int KeyCycle_transitionEasing = 6646;

        public static final int KeyCycle_transitionPathRotate = 6647;

        public static final int KeyCycle_waveOffset = 6648;

        public static final int KeyCycle_wavePeriod = 6649;

        public static final int KeyCycle_wavePhase = 6650;

        public static final int KeyCycle_waveShape = 6651;

        public static final int KeyCycle_waveVariesBy = 6652;

        public static final int KeyPosition_curveFit = 6653;

        public static final int KeyPosition_drawPath = 6654;

        public static final int KeyPosition_framePosition = 6655;

        public static final int KeyPosition_keyPositionType = 6656;

        public static final int KeyPosition_motionTarget = 6657;

        public static final int KeyPosition_pathMotionArc = 6658;

        public static final int KeyPosition_percentHeight = 6659;

        public static final int KeyPosition_percentWidth = 6660;

        public static final int KeyPosition_percentX = 6661;

        public static final int KeyPosition_percentY = 6662;

        public static final int KeyPosition_sizePercent = 6663;

        public static final int KeyPosition_transitionEasing = 6664;

        public static final int KeyTimeCycle_android_alpha = 6665;

        public static final int KeyTimeCycle_android_elevation = 6666;

        public static final int KeyTimeCycle_android_rotation = 6667;

        public static final int KeyTimeCycle_android_rotationX = 6668;

        public static final int KeyTimeCycle_android_rotationY = 6669;

        public static final int KeyTimeCycle_android_scaleX = 6670;

        public static final int KeyTimeCycle_android_scaleY = 6671;

        public static final int KeyTimeCycle_android_translationX = 6672;

        public static final int KeyTimeCycle_android_translationY = 6673;

        public static final int KeyTimeCycle_android_translationZ = 6674;

        public static final int KeyTimeCycle_curveFit = 6675;

        public static final int KeyTimeCycle_framePosition = 6676;

        public static final int KeyTimeCycle_motionProgress = 6677;

        public static final int KeyTimeCycle_motionTarget = 6678;

        public static final int KeyTimeCycle_transitionEasing = 6679;

        public static final int KeyTimeCycle_transitionPathRotate = 6680;

        public static final int KeyTimeCycle_waveDecay = 6681;

        public static final int KeyTimeCycle_waveOffset = 6682;

        public static final int KeyTimeCycle_wavePeriod = 6683;

        public static final int KeyTimeCycle_wavePhase = 6684;

        public static final int KeyTimeCycle_waveShape = 6685;

        public static final int KeyTrigger_framePosition = 6686;

        public static final int KeyTrigger_motionTarget = 6687;

        public static final int KeyTrigger_motion_postLayoutCollision = 6688;

        public static final int KeyTrigger_motion_triggerOnCollision = 6689;

        public static final int KeyTrigger_onCross = 6690;

        public static final int KeyTrigger_onNegativeCross = 6691;

        public static final int KeyTrigger_onPositiveCross = 6692;

        public static final int KeyTrigger_triggerId = 6693;

        public static final int KeyTrigger_triggerReceiver = 6694;

        public static final int KeyTrigger_triggerSlack = 6695;

        public static final int KeyTrigger_viewTransitionOnCross = 6696;

        public static final int KeyTrigger_viewTransitionOnNegativeCross = 6697;

        public static final int KeyTrigger_viewTransitionOnPositiveCross = 6698;

        /**
         * The Layout group is the largest run here, 6699 through 6774, which is 76 consecutive
         * values with no holes.
         */
        public static final int Layout_android_layout_height = 6699;

        public static final int Layout_android_layout_marginBottom = 6700;

        public static final int Layout_android_layout_marginEnd = 6701;

        public static final int Layout_android_layout_marginLeft = 6702;

        public static final int Layout_android_layout_marginRight = 6703;

        public static final int Layout_android_layout_marginStart = 6704;

        public static final int Layout_android_layout_marginTop = 6705;

        public static final int Layout_android_layout_width = 6706;

        public static final int Layout_android_orientation = 6707;

        public static final int Layout_barrierAllowsGoneWidgets = 6708;

        public static final int Layout_barrierDirection = 6709;

        public static final int Layout_barrierMargin = 6710;

        public static final int Layout_chainUseRtl = 6711;

        public static final int Layout_constraint_referenced_ids = 6712;

        public static final int Layout_constraint_referenced_tags = 6713;

        public static final int Layout_guidelineUseRtl = 6714;

        public static final int Layout_layout_constrainedHeight = 6715;

        public static final int Layout_layout_constrainedWidth = 6716;

        public static final int Layout_layout_constraintBaseline_creator = 6717;

        public static final int Layout_layout_constraintBaseline_toBaselineOf = 6718;

        public static final int Layout_layout_constraintBaseline_toBottomOf = 6719;

        public static final int Layout_layout_constraintBaseline_toTopOf = 6720;

        public static final int Layout_layout_constraintBottom_creator = 6721;

        public static final int Layout_layout_constraintBottom_toBottomOf = 6722;

        public static final int Layout_layout_constraintBottom_toTopOf = 6723;

        public static final int Layout_layout_constraintCircle = 6724;

        public static final int Layout_layout_constraintCircleAngle = 6725;

        public static final int Layout_layout_constraintCircleRadius = 6726;

        public static final int Layout_layout_constraintDimensionRatio = 6727;

        public static final int Layout_layout_constraintEnd_toEndOf = 6728;

        public static final int Layout_layout_constraintEnd_toStartOf = 6729;

        public static final int Layout_layout_constraintGuide_begin = 6730;

        public static final int Layout_layout_constraintGuide_end = 6731;

        public static final int Layout_layout_constraintGuide_percent = 6732;

        public static final int Layout_layout_constraintHeight = 6733;

        public static final int Layout_layout_constraintHeight_default = 6734;

        public static final int Layout_layout_constraintHeight_max = 6735;

        public static final int Layout_layout_constraintHeight_min = 6736;

        public static final int Layout_layout_constraintHeight_percent = 6737;

        public static final int Layout_layout_constraintHorizontal_bias = 6738;

        public static final int Layout_layout_constraintHorizontal_chainStyle = 6739;

        public static final int Layout_layout_constraintHorizontal_weight = 6740;

        public static final int Layout_layout_constraintLeft_creator = 6741;

        public static final int Layout_layout_constraintLeft_toLeftOf = 6742;

        public static final int Layout_layout_constraintLeft_toRightOf = 6743;

        public static final int Layout_layout_constraintRight_creator = 6744;

        public static final int Layout_layout_constraintRight_toLeftOf = 6745;

        public static final int Layout_layout_constraintRight_toRightOf = 6746;

        public static final int Layout_layout_constraintStart_toEndOf = 6747;

        public static final int Layout_layout_constraintStart_toStartOf = 6748;

        public static final int Layout_layout_constraintTop_creator = 6749;

        public static final int Layout_layout_constraintTop_toBottomOf = 6750;

        public static final int Layout_layout_constraintTop_toTopOf = 6751;

        public static final int Layout_layout_constraintVertical_bias = 6752;

        public static final int Layout_layout_constraintVertical_chainStyle = 6753;

        public static final int Layout_layout_constraintVertical_weight = 6754;

        public static final int Layout_layout_constraintWidth = 6755;

        public static final int Layout_layout_constraintWidth_default = 6756;

        public static final int Layout_layout_constraintWidth_max = 6757;

        public static final int Layout_layout_constraintWidth_min = 6758;

        public static final int Layout_layout_constraintWidth_percent = 6759;

        public static final int Layout_layout_editor_absoluteX = 6760;

        public static final int Layout_layout_editor_absoluteY = 6761;

        public static final int Layout_layout_goneMarginBaseline = 6762;

        public static final int Layout_layout_goneMarginBottom = 6763;

        public static final int Layout_layout_goneMarginEnd = 6764;

        public static final int Layout_layout_goneMarginLeft = 6765;

        public static final int Layout_layout_goneMarginRight = 6766;

        public static final int Layout_layout_goneMarginStart = 6767;

        public static final int Layout_layout_goneMarginTop = 6768;

        public static final int Layout_layout_marginBaseline = 6769;

        public static final int Layout_layout_wrapBehaviorInParent = 6770;

        public static final int Layout_maxHeight = 6771;

        public static final int Layout_maxWidth = 6772;

        public static final int Layout_minHeight = 6773;

        public static final int Layout_minWidth = 6774;

        public static final int LinearLayoutCompat_android_baselineAligned = 6775;

        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 6776;

        public static final int LinearLayoutCompat_android_gravity = 6777;

        public static final int LinearLayoutCompat_android_orientation = 6778;

        public static final int LinearLayoutCompat_android_weightSum = 6779;

        public static final int LinearLayoutCompat_divider = 6780;

        public static final int LinearLayoutCompat_dividerPadding = 6781;

        public static final int LinearLayoutCompat_measureWithLargestChild = 6782;

        public static final int LinearLayoutCompat_showDividers = 6783;

        /**
         * The LinearLayoutCompat_Layout entries continue straight on from the LinearLayoutCompat
         * entries (6775–6783), at 6784–6787. A field added to the shorter-prefixed group would
         * push these up by one if the numbering is to stay unbroken.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 6784;

        public static final int LinearLayoutCompat_Layout_android_layout_height = 6785;

        public static final int LinearLayoutCompat_Layout_android_layout_weight = 6786;

        public static final int LinearLayoutCompat_Layout_android_layout_width = 6787;

        public static final int LinearProgressIndicator_indeterminateAnimationType = 6788;

        public static final int LinearProgressIndicator_indicatorDirectionLinear = 6789;

        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 6790;

        public static final int ListPopupWindow_android_dropDownVerticalOffset = 6791;

        public static final int MaterialAlertDialog_backgroundInsetBottom = 6792;

        public static final int MaterialAlertDialog_backgroundInsetEnd = 6793;

        public static final int MaterialAlertDialog_backgroundInsetStart = 6794;

        public static final int MaterialAlertDialog_backgroundInsetTop = 6795;

        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 6796;

        public static final int MaterialAlertDialogTheme_materialAlertDialogButtonSpacerVisibility = 6797;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 6798;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 6799;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 6800;

        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 6801;

        public static final int MaterialAutoCompleteTextView_android_inputType = 6802;

        /**
         * MaterialButton reuses several suffixes seen under FloatingActionButton, such as
         * backgroundTint, elevation, rippleColor and the shapeAppearance fields. The values here
         * run 6803–6823 and do not overlap that group's 6507–6524.
         */
        public static final int MaterialButton_android_background = 6803;

        public static final int MaterialButton_android_checkable = 6804;

        public static final int MaterialButton_android_insetBottom = 6805;

        public static final int MaterialButton_android_insetLeft = 6806;

        public static final int MaterialButton_android_insetRight = 6807;

        public static final int MaterialButton_android_insetTop = 6808;

        public static final int MaterialButton_backgroundTint = 6809;

        public static final int MaterialButton_backgroundTintMode = 6810;

        public static final int MaterialButton_cornerRadius = 6811;

        public static final int MaterialButton_elevation = 6812;

        public static final int MaterialButton_icon = 6813;

        public static final int MaterialButton_iconGravity = 6814;

        public static final int MaterialButton_iconPadding = 6815;

        public static final int MaterialButton_iconSize = 6816;

        public static final int MaterialButton_iconTint = 6817;

        public static final int MaterialButton_iconTintMode = 6818;

        public static final int MaterialButton_rippleColor = 6819;

        public static final int MaterialButton_shapeAppearance = 6820;

        public static final int MaterialButton_shapeAppearanceOverlay = 6821;

        public static final int MaterialButton_strokeColor = 6822;

        public static final int MaterialButton_strokeWidth = 6823;

        /**
         * The three toggle-group entries end at 6826, the last value before the gap. A field
         * inserted after this one with the next consecutive number would fall into the unused
         * 6827–6836 range rather than clash with the calendar entries.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 6824;

        public static final int MaterialButtonToggleGroup_selectionRequired = 6825;

        public static final int MaterialButtonToggleGroup_singleSelection = 6826;

        /**
         * The numbering jumps here from 6826 to 6837, so 6827 through 6836 are not assigned to any
         * constant in this class. Every other neighbouring pair differs by exactly 1. Code that
         * walks these values as a contiguous run, or works out a count as last minus first plus
         * one, has to allow for this gap: 6842 − 6495 + 1 = 348, but only 338 constants are
         * declared.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 6837;

        public static final int MaterialCalendarItem_android_insetLeft = 6838;

        public static final int MaterialCalendarItem_android_insetRight = 6839;

        public static final int MaterialCalendarItem_android_insetTop = 6840;

        public static final int MaterialCalendarItem_itemFillColor = 6841;

        public static final int MaterialCalendarItem_itemShapeAppearance = 6842;
    }
}
