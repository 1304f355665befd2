package com.lanriren.xlib;

/**
 * Every field below is a static final int set from a literal, so Java treats it as a compile-time
 * constant. Classes that use one copy the number into their own bytecode when they are compiled.
 * If a value here changes, every class that reads it must be recompiled, or it keeps using the old
 * number.
 */
public final class R2 {
    /**
     * Being constant expressions, these fields can be used as switch case labels and annotation
     * arguments, which plain runtime ints cannot. Values rise by exactly one from each line to the
     * next within a run and never repeat. Keep them unique: two case labels with the same constant
     * value in one switch will not compile.
     */
    public static final class styleable {
        /**
         * Entries are sorted by the prefix before the first underscore, then by the rest of the
         * name, and the values follow that order. This Constraint run spans 5971 to 6095, which is
         * 125 constants. Inserting a name in the middle means renumbering everything after it.
         */
        public static final int Constraint_android_alpha = 5971;
        public static final int Constraint_android_elevation = 5972;
        public static final int Constraint_android_id = 5973;
        public static final int Constraint_android_layout_height = 5974;
        public static final int Constraint_android_layout_marginBottom = 5975;
        public static final int Constraint_android_layout_marginEnd = 5976;
        public static final int Constraint_android_layout_marginLeft = 5977;
        public static final int Constraint_android_layout_marginRight = 5978;
        public static final int Constraint_android_layout_marginStart = 5979;
        public static final int Constraint_android_layout_marginTop = 5980;
        public static final int Constraint_android_layout_width = 5981;
        public static final int Constraint_android_maxHeight = 5982;
        public static final int Constraint_android_maxWidth = 5983;
        public static final int Constraint_android_minHeight = 5984;
        public static final int Constraint_android_minWidth = 5985;
        public static final int Constraint_android_orientation = 5986;
        public static final int Constraint_android_rotation = 5987;
        public static final int Constraint_android_rotationX = 5988;
        public static final int Constraint_android_rotationY = 5989;
        public static final int Constraint_android_scaleX = 5990;
        public static final int Constraint_android_scaleY = 5991;
        public static final int Constraint_android_transformPivotX = 5992;
        public static final int Constraint_android_transformPivotY = 5993;
        public static final int Constraint_android_translationX = 5994;
        public static final int Constraint_android_translationY = 5995;
        public static final int Constraint_android_translationZ = 5996;
        public static final int Constraint_android_visibility = 5997;
        public static final int Constraint_animateCircleAngleTo = 5998;
        /**
         * This field and the next one differ only by an underscore, yet they are two separate
         * constants (5999 and 6000). Code reading one does not see the other, so neither can be
         * dropped in favour of the other. Sorting puts this one first because 'R' sorts before
         * '_'.
         */
        public static final int Constraint_animateRelativeTo = 5999;
        public static final int Constraint_animate_relativeTo = 6000;
        public static final int Constraint_barrierAllowsGoneWidgets = 6001;
        public static final int Constraint_barrierDirection = 6002;
        public static final int Constraint_barrierMargin = 6003;
        public static final int Constraint_chainUseRtl = 6004;
        public static final int Constraint_constraint_referenced_ids = 6005;
        public static final int Constraint_constraint_referenced_tags = 6006;
        public static final int Constraint_drawPath = 6007;
        public static final int Constraint_flow_firstHorizontalBias = 6008;
        public static final int Constraint_flow_firstHorizontalStyle = 6009;
        public static final int Constraint_flow_firstVerticalBias = 6010;
        public static final int Constraint_flow_firstVerticalStyle = 6011;
        public static final int Constraint_flow_horizontalAlign = 6012;
        public static final int Constraint_flow_horizontalBias = 6013;
        public static final int Constraint_flow_horizontalGap = 6014;
        public static final int Constraint_flow_horizontalStyle = 6015;
        public static final int Constraint_flow_lastHorizontalBias = 6016;
        public static final int Constraint_flow_lastHorizontalStyle = 6017;
        public static final int Constraint_flow_lastVerticalBias = 6018;
        public static final int Constraint_flow_lastVerticalStyle = 6019;
        public static final int Constraint_flow_maxElementsWrap = 6020;
        public static final int Constraint_flow_verticalAlign = 6021;
        public static final int Constraint_flow_verticalBias = 6022;
        public static final int Constraint_flow_verticalGap = 6023;
        public static final int Constraint_flow_verticalStyle = 6024;
        public static final int Constraint_flow_wrapMode = 6025;
        public static final int Constraint_guidelineUseRtl = 6026;
        public static final int Constraint_layout_constrainedHeight = 6027;
        public static final int Constraint_layout_constrainedWidth = 6028;
        public static final int Constraint_layout_constraintBaseline_creator = 6029;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 6030;
        public static final int Constraint_layout_constraintBaseline_toBottomOf = 6031;
        public static final int Constraint_layout_constraintBaseline_toTopOf = 6032;
        public static final int Constraint_layout_constraintBottom_creator = 6033;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 6034;
        public static final int Constraint_layout_constraintBottom_toTopOf = 6035;
        public static final int Constraint_layout_constraintCircle = 6036;
        public static final int Constraint_layout_constraintCircleAngle = 6037;
        public static final int Constraint_layout_constraintCircleRadius = 6038;
        public static final int Constraint_layout_constraintDimensionRatio = 6039;
        public static final int Constraint_layout_constraintEnd_toEndOf = 6040;
        public static final int Constraint_layout_constraintEnd_toStartOf = 6041;
        public static final int Constraint_layout_constraintGuide_begin = 6042;
        public static final int Constraint_layout_constraintGuide_end = 6043;
        public static final int Constraint_layout_constraintGuide_percent = 6044;
        /**
         * Constraint has layout_constraintHeight and, further down, layout_constraintWidth. The
         * ConstraintSet run below has neither, so a lookup written for this group cannot simply
         * swap its prefix to ConstraintSet.
         */
        public static final int Constraint_layout_constraintHeight = 6045;
        public static final int Constraint_layout_constraintHeight_default = 6046;
        public static final int Constraint_layout_constraintHeight_max = 6047;
        public static final int Constraint_layout_constraintHeight_min = 6048;
        public static final int Constraint_layout_constraintHeight_percent = 6049;
        public static final int Constraint_layout_constraintHorizontal_bias = 6050;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 6051;
        public static final int Constraint_layout_constraintHorizontal_weight = 6052;
        public static final int Constraint_layout_constraintLeft_creator = 6053;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 6054;
        public static final int Constraint_layout_constraintLeft_toRightOf = 6055;
        public static final int Constraint_layout_constraintRight_creator = 6056;
        public static final int Constraint_layout_constraintRight_toLeftOf = 6057;
        public static final int Constraint_layout_constraintRight_toRightOf = 6058;
        public static final int Constraint_layout_constraintStart_toEndOf = 6059;
        public static final int Constraint_layout_constraintStart_toStartOf = 6060;
        public static final int Constraint_layout_constraintTag = 6061;
        public static final int Constraint_layout_constraintTop_creator = 6062;
        public static final int Constraint_layout_constraintTop_toBottomOf = 6063;
        public static final int Constraint_layout_constraintTop_toTopOf = 6064;
        public static final int Constraint_layout_constraintVertical_bias = 6065;
        public static final int Constraint_layout_constraintVertical_chainStyle = 6066;
        public static final int Constraint_layout_constraintVertical_weight = 6067;
        public static final int Constraint_layout_constraintWidth = 6068;
        public static final int Constraint_layout_constraintWidth_default = 6069;
        public static final int Constraint_layout_constraintWidth_max = 6070;
        public static final int Constraint_layout_constraintWidth_min = 6071;
        public static final int Constraint_layout_constraintWidth_percent = 6072;
        public static final int Constraint_layout_editor_absoluteX = 6073;
        public static final int Constraint_layout_editor_absoluteY = 6074;
        public static final int Constraint_layout_goneMarginBaseline = 6075;
        public static final int Constraint_layout_goneMarginBottom = 6076;
        public static final int Constraint_layout_goneMarginEnd = 6077;
        public static final int Constraint_layout_goneMarginLeft = 6078;
        public static final int Constraint_layout_goneMarginRight = 6079;
        public static final int Constraint_layout_goneMarginStart = 6080;
        public static final int Constraint_layout_goneMarginTop = 6081;
        public static final int Constraint_layout_marginBaseline = 6082;
        public static final int Constraint_layout_wrapBehaviorInParent = 6083;
        public static final int Constraint_motionProgress = 6084;
        public static final int Constraint_motionStagger = 6085;
        public static final int Constraint_pathMotionArc = 6086;
        public static final int Constraint_pivotAnchor = 6087;
        public static final int Constraint_polarRelativeTo = 6088;
        public static final int Constraint_quantizeMotionInterpolator = 6089;
        public static final int Constraint_quantizeMotionPhase = 6090;
        public static final int Constraint_quantizeMotionSteps = 6091;
        public static final int Constraint_transformPivotTarget = 6092;
        public static final int Constraint_transitionEasing = 6093;
        public static final int Constraint_transitionPathRotate = 6094;
        public static final int Constraint_visibilityMode = 6095;
        /**
         * Numbering does not continue from the Constraint run. It jumps from 6095 to 6294 here, so
         * code must not assume one group's values follow straight on from another's. This run
         * covers 6294 to 6324, which is 31 constants.
         */
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 6294;
        public static final int ConstraintOverride_layout_constraintVertical_weight = 6295;
        public static final int ConstraintOverride_layout_constraintWidth = 6296;
        public static final int ConstraintOverride_layout_constraintWidth_default = 6297;
        public static final int ConstraintOverride_layout_constraintWidth_max = 6298;
        public static final int ConstraintOverride_layout_constraintWidth_min = 6299;
        public static final int ConstraintOverride_layout_constraintWidth_percent = 6300;
        public static final int ConstraintOverride_layout_editor_absoluteX = 6301;
        public static final int ConstraintOverride_layout_editor_absoluteY = 6302;
        public static final int ConstraintOverride_layout_goneMarginBaseline = 6303;
        public static final int ConstraintOverride_layout_goneMarginBottom = 6304;
        public static final int ConstraintOverride_layout_goneMarginEnd = 6305;
        public static final int ConstraintOverride_layout_goneMarginLeft = 6306;
        public static final int ConstraintOverride_layout_goneMarginRight = 6307;
        public static final int ConstraintOverride_layout_goneMarginStart = 6308;
        public static final int ConstraintOverride_layout_goneMarginTop = 6309;
        public static final int ConstraintOverride_layout_marginBaseline = 6310;
        public static final int ConstraintOverride_layout_wrapBehaviorInParent = 6311;
        public static final int ConstraintOverride_motionProgress = 6312;
        public static final int ConstraintOverride_motionStagger = 6313;
        /**
         * motionTarget appears only in the ConstraintOverride run. Neither the Constraint nor the
         * ConstraintSet run defines a matching name.
         */
        public static final int ConstraintOverride_motionTarget = 6314;
        public static final int ConstraintOverride_pathMotionArc = 6315;
        public static final int ConstraintOverride_pivotAnchor = 6316;
        public static final int ConstraintOverride_polarRelativeTo = 6317;
        public static final int ConstraintOverride_quantizeMotionInterpolator = 6318;
        public static final int ConstraintOverride_quantizeMotionPhase = 6319;
        public static final int ConstraintOverride_quantizeMotionSteps = 6320;
        public static final int ConstraintOverride_transformPivotTarget = 6321;
        public static final int ConstraintOverride_transitionEasing = 6322;
        public static final int ConstraintOverride_transitionPathRotate = 6323;
        public static final int ConstraintOverride_visibilityMode = 6324;
        /**
         * The ConstraintSet run picks up directly after ConstraintOverride, at 6325 just past
         * 6324, and ends at 6447, which is 123 constants. Its names overlap with Constraint_ but
         * the numbers do not. For example, Constraint_android_id is 5973 while
         * ConstraintSet_android_id is 6327, so the two groups' constants are never
         * interchangeable.
         */
        public static final int ConstraintSet_android_alpha = 6325;
        public static final int ConstraintSet_android_elevation = 6326;
        public static final int ConstraintSet_android_id = 6327;
        public static final int ConstraintSet_android_layout_height = 6328;
        public static final int ConstraintSet_android_layout_marginBottom = 6329;
        public static final int ConstraintSet_android_layout_marginEnd = 6330;
        public static final int ConstraintSet_android_layout_marginLeft = 6331;
        public static final int ConstraintSet_android_layout_marginRight = 6332;
        public static final int ConstraintSet_android_layout_marginStart = 6333;
        public static final int ConstraintSet_android_layout_marginTop = 6334;
        public static final int ConstraintSet_android_layout_width = 6335;
        public static final int ConstraintSet_android_maxHeight = 6336;
        public static final int ConstraintSet_android_maxWidth = 6337;
        public static final int ConstraintSet_android_minHeight = 6338;
        public static final int ConstraintSet_android_minWidth = 6339;
        public static final int ConstraintSet_android_orientation = 6340;
        /**
         * pivotX and pivotY exist in this run alongside transformPivotX and transformPivotY, and
         * all four are separate constants. The Constraint run has only the transformPivot pair.
         */
        public static final int ConstraintSet_android_pivotX = 6341;
        public static final int ConstraintSet_android_pivotY = 6342;
        public static final int ConstraintSet_android_rotation = 6343;
        public static final int ConstraintSet_android_rotationX = 6344;
        public static final int ConstraintSet_android_rotationY = 6345;
        public static final int ConstraintSet_android_scaleX = 6346;
        public static final int ConstraintSet_android_scaleY = 6347;
        public static final int ConstraintSet_android_transformPivotX = 6348;
        public static final int ConstraintSet_android_transformPivotY = 6349;
        public static final int ConstraintSet_android_translationX = 6350;
        public static final int ConstraintSet_android_translationY = 6351;
        public static final int ConstraintSet_android_translationZ = 6352;
        public static final int ConstraintSet_android_visibility = 6353;
        public static final int ConstraintSet_animateCircleAngleTo = 6354;
        public static final int ConstraintSet_animateRelativeTo = 6355;
        /**
         * This field sits next to animateRelativeTo at 6355. As in the Constraint run, the
         * spelling with the extra underscore is a different constant, here 6356.
         */
        public static final int ConstraintSet_animate_relativeTo = 6356;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 6357;
        public static final int ConstraintSet_barrierDirection = 6358;
        public static final int ConstraintSet_barrierMargin = 6359;
        public static final int ConstraintSet_chainUseRtl = 6360;
        /**
         * constraintRotate and deriveConstraintsFrom, at 6364, are present only in this run.
         * Shared handling for Constraint and ConstraintSet cannot expect them in both.
         */
        public static final int ConstraintSet_constraintRotate = 6361;
        public static final int ConstraintSet_constraint_referenced_ids = 6362;
        public static final int ConstraintSet_constraint_referenced_tags = 6363;
        public static final int ConstraintSet_deriveConstraintsFrom = 6364;
        public static final int ConstraintSet_drawPath = 6365;
        public static final int ConstraintSet_flow_firstHorizontalBias = 6366;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 6367;
        public static final int ConstraintSet_flow_firstVerticalBias = 6368;
        public static final int ConstraintSet_flow_firstVerticalStyle = 6369;
        public static final int ConstraintSet_flow_horizontalAlign = 6370;
        public static final int ConstraintSet_flow_horizontalBias = 6371;
        public static final int ConstraintSet_flow_horizontalGap = 6372;
        public static final int ConstraintSet_flow_horizontalStyle = 6373;
        public static final int ConstraintSet_flow_lastHorizontalBias = 6374;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 6375;
        public static final int ConstraintSet_flow_lastVerticalBias = 6376;
        public static final int ConstraintSet_flow_lastVerticalStyle = 6377;
        public static final int ConstraintSet_flow_maxElementsWrap = 6378;
        public static final int ConstraintSet_flow_verticalAlign = 6379;
        public static final int ConstraintSet_flow_verticalBias = 6380;
        public static final int ConstraintSet_flow_verticalGap = 6381;
        public static final int ConstraintSet_flow_verticalStyle = 6382;
        public static final int ConstraintSet_flow_wrapMode = 6383;
        public static final int ConstraintSet_guidelineUseRtl = 6384;
        public static final int ConstraintSet_layout_constrainedHeight = 6385;
        public static final int ConstraintSet_layout_constrainedWidth = 6386;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 6387;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 6388;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 6389;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 6390;
        public static final int ConstraintSet_layout_constraintBottom_creator = 6391;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 6392;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 6393;
        public static final int ConstraintSet_layout_constraintCircle = 6394;
        public static final int ConstraintSet_layout_constraintCircleAngle = 6395;
        public static final int ConstraintSet_layout_constraintCircleRadius = 6396;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 6397;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 6398;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 6399;
        public static final int ConstraintSet_layout_constraintGuide_begin = 6400;
        public static final int ConstraintSet_layout_constraintGuide_end = 6401;
        public static final int ConstraintSet_layout_constraintGuide_percent = 6402;
        public static final int ConstraintSet_layout_constraintHeight_default = 6403;
        public static final int ConstraintSet_layout_constraintHeight_max = 6404;
        public static final int ConstraintSet_layout_constraintHeight_min = 6405;
        public static final int ConstraintSet_layout_constraintHeight_percent = 6406;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 6407;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 6408;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 6409;
        public static final int ConstraintSet_layout_constraintLeft_creator = 6410;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 6411;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 6412;
        public static final int ConstraintSet_layout_constraintRight_creator = 6413;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 6414;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 6415;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 6416;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 6417;
        public static final int ConstraintSet_layout_constraintTag = 6418;
        public static final int ConstraintSet_layout_constraintTop_creator = 6419;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 6420;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 6421;
        public static final int ConstraintSet_layout_constraintVertical_bias = 6422;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 6423;
        public static final int ConstraintSet_layout_constraintVertical_weight = 6424;
        public static final int ConstraintSet_layout_constraintWidth_default = 6425;
        public static final int ConstraintSet_layout_constraintWidth_max = 6426;
        public static final int ConstraintSet_layout_constraintWidth_min = 6427;
        public static final int ConstraintSet_layout_constraintWidth_percent = 6428;
        public static final int ConstraintSet_layout_editor_absoluteX = 6429;
        public static final int ConstraintSet_layout_editor_absoluteY = 6430;
        public static final int ConstraintSet_layout_goneMarginBaseline = 6431;
        public static final int ConstraintSet_layout_goneMarginBottom = 6432;
        public static final int ConstraintSet_layout_goneMarginEnd = 6433;
        public static final int ConstraintSet_layout_goneMarginLeft = 6434;
        public static final int ConstraintSet_layout_goneMarginRight = 6435;
        public static final int ConstraintSet_layout_goneMarginStart = 6436;
        public static final int ConstraintSet_layout_goneMarginTop = 6437;
        public static final int ConstraintSet_layout_marginBaseline = 6438;
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 6439;
        public static final int ConstraintSet_motionProgress = 6440;
        public static final int ConstraintSet_motionStagger = 6441;
        public static final int ConstraintSet_pathMotionArc = 6442;
        public static final int ConstraintSet_pivotAnchor = 6443;
        public static final int ConstraintSet_polarRelativeTo = 6444;
        /**
         * In this run quantizeMotionSteps follows polarRelativeTo directly.
         * quantizeMotionInterpolator, quantizeMotionPhase and transformPivotTarget, which the
         * other two runs define, are not in this one.
         */
        public static final int ConstraintSet_quantizeMotionSteps = 6445;
        public static final int ConstraintSet_transitionEasing = 6446;
        public static final int ConstraintSet_transitionPathRotate = 6447;
        /**
         * The constraint-related runs end at 6447 and numbering continues at 6448 with no gap.
         * From here each prefix has only a handful of entries.
         */
        public static final int ConvenientBanner_canLoop = 6448;
        public static final int CoordinatorLayout_keylines = 6449;
        public static final int CoordinatorLayout_statusBarBackground = 6450;
        /**
         * CoordinatorLayout_Layout sorts after CoordinatorLayout as a longer prefix. Its own
         * entries therefore start at 6451, right after CoordinatorLayout_statusBarBackground at
         * 6450.
         */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 6451;
        public static final int CoordinatorLayout_Layout_layout_anchor = 6452;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 6453;
        public static final int CoordinatorLayout_Layout_layout_behavior = 6454;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 6455;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 6456;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6457;
        public static final int CustomAttribute_attributeName = 6458;
        public static final int CustomAttribute_customBoolean = 6459;
        public static final int CustomAttribute_customColorDrawableValue = 6460;
        public static final int CustomAttribute_customColorValue = 6461;
        public static final int CustomAttribute_customDimension = 6462;
        public static final int CustomAttribute_customFloatValue = 6463;
        public static final int CustomAttribute_customIntegerValue = 6464;
        public static final int CustomAttribute_customPixelDimension = 6465;
        public static final int CustomAttribute_customReference = 6466;
        public static final int CustomAttribute_customStringValue = 6467;
        public static final int CustomAttribute_methodName = 6468;
        /**
         * Custom_Round_Image_View comes after CustomAttribute because 'A' sorts before '_'. The
         * numbering stays continuous, with 6469 following 6468.
         */
        public static final int Custom_Round_Image_View_div_radius = 6469;
        public static final int Custom_Round_Image_View_left_bottom_radius = 6470;
        public static final int Custom_Round_Image_View_left_top_radius = 6471;
        public static final int Custom_Round_Image_View_right_bottom_radius = 6472;
        public static final int Custom_Round_Image_View_right_top_radius = 6473;
        /**
         * The DefaultTimeBar entries run from 6474 to 6486, which is 13 constants, with no break
         * from the group above.
         */
        public static final int DefaultTimeBar_ad_marker_color = 6474;
        public static final int DefaultTimeBar_ad_marker_width = 6475;
        public static final int DefaultTimeBar_bar_height = 6476;
        public static final int DefaultTimeBar_buffered_color = 6477;
        public static final int DefaultTimeBar_played_ad_marker_color = 6478;
        public static final int DefaultTimeBar_played_color = 6479;
        public static final int DefaultTimeBar_scrubber_color = 6480;
        public static final int DefaultTimeBar_scrubber_disabled_size = 6481;
        public static final int DefaultTimeBar_scrubber_dragged_size = 6482;
        public static final int DefaultTimeBar_scrubber_drawable = 6483;
        public static final int DefaultTimeBar_scrubber_enabled_size = 6484;
        public static final int DefaultTimeBar_touch_target_height = 6485;
        public static final int DefaultTimeBar_unplayed_color = 6486;
        /**
         * DrawerArrowToggle is the last group, ending at 6494. A new constant that sorts after
         * middleBarArrowSize would take 6495 without renumbering anything above it.
         */
        public static final int DrawerArrowToggle_arrowHeadLength = 6487;
        public static final int DrawerArrowToggle_arrowShaftLength = 6488;
        public static final int DrawerArrowToggle_barLength = 6489;
        public static final int DrawerArrowToggle_barSize = 6490;
        public static final int DrawerArrowToggle_color = 6491;
        public static final int DrawerArrowToggle_drawableSize = 6492;
        public static final int DrawerArrowToggle_gapBetweenBars = 6493;
        public static final int DrawerArrowToggle_middleBarArrowSize = 6494;
    }
}
