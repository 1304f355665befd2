/*
 * Holds a fixed table of named int constants and nothing else: no methods, no fields that change,
 * and no order of calls to follow. Seven nested classes split the names into groups (anim, attr,
 * bool, color, id, style, styleable), and callers reach a value by qualifying it with its group,
 * such as R2.attr.title. Every member is a public static final int set from a literal, so Java
 * treats it as a compile-time constant. The compiler copies the number into each class that uses
 * it, and these constants can serve as switch case labels and annotation arguments.
 */
package com.lanriren.xlib;

/**
 * Acts only as a namespace. It declares no constructor, so Java supplies a default public one, but
 * an instance has no members to use. Because the constants are inlined where they are used, a
 * class compiled earlier keeps the old number after a value here changes, until that class is
 * recompiled too.
 */
public final class R2 {

	/**
	 * Runs from 1 to 40, one value per name, and each value is one more than the value before it.
	 * Its top value of 40 sits just below attr's first value of 41, so the anim and attr ranges do
	 * not overlap.
	 */
	public static final class anim {
		public static final int abc_fade_in                                       = 1;
		public static final int abc_fade_out                                      = 2;
		public static final int abc_grow_fade_in_from_bottom                      = 3;
		public static final int abc_popup_enter                                   = 4;
		public static final int abc_popup_exit                                    = 5;
		public static final int abc_shrink_fade_out_from_bottom                   = 6;
		public static final int abc_slide_in_bottom                               = 7;
		public static final int abc_slide_in_top                                  = 8;
		public static final int abc_slide_out_bottom                              = 9;
		public static final int abc_slide_out_top                                 = 10;
		public static final int abc_tooltip_enter                                 = 11;
		public static final int abc_tooltip_exit                                  = 12;
		public static final int anim_left_out                                     = 13;
		public static final int anim_marquee_in                                   = 14;
		public static final int anim_marquee_out                                  = 15;
		public static final int anim_right_in                                     = 16;
		public static final int anim_slide_in_bottom                              = 17;
		public static final int anim_slide_out_top                                = 18;
		public static final int anim_transparent_in                               = 19;
		public static final int anim_transparent_out                              = 20;
		/**
		 * The extra-long names here break the column alignment of the "=" signs. The values still
		 * follow the same one-by-one run as the lines around them.
		 */
		public static final int btn_checkbox_to_checked_box_inner_merged_animation = 21;
		public static final int btn_checkbox_to_checked_box_outer_merged_animation = 22;
		public static final int btn_checkbox_to_checked_icon_null_animation       = 23;
		public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 24;
		public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 25;
		public static final int btn_checkbox_to_unchecked_icon_null_animation     = 26;
		public static final int btn_radio_to_off_mtrl_dot_group_animation         = 27;
		public static final int btn_radio_to_off_mtrl_ring_outer_animation        = 28;
		public static final int btn_radio_to_off_mtrl_ring_outer_path_animation   = 29;
		public static final int btn_radio_to_on_mtrl_dot_group_animation          = 30;
		public static final int btn_radio_to_on_mtrl_ring_outer_animation         = 31;
		public static final int btn_radio_to_on_mtrl_ring_outer_path_animation    = 32;
		public static final int design_bottom_sheet_slide_in                      = 33;
		public static final int design_bottom_sheet_slide_out                     = 34;
		public static final int design_snackbar_in                                = 35;
		public static final int design_snackbar_out                               = 36;
		public static final int fragment_fast_out_extra_slow_in                   = 37;
		public static final int mtrl_bottom_sheet_slide_in                        = 38;
		public static final int mtrl_bottom_sheet_slide_out                       = 39;
		public static final int mtrl_card_lowers_interpolator                     = 40;
	}

	/**
	 * Holds two runs of values: 41 to 374 with 334 names, then 843 to 1236 with 394 names. Each
	 * run rises by one per declared line. Because the two runs are not joined, no offset
	 * arithmetic such as value minus 41 can turn an attr value into a position, even though each
	 * run is unbroken on its own.
	 */
	public static final class attr {
		/**
		 * SharedValue (41) and SharedValueId (42) differ only by a suffix and are separate
		 * numbers. The styleable group has its own ViewTransition_SharedValue (7570), which is a
		 * different value again.
		 */
		public static final int SharedValue = 41;

		public static final int SharedValueId = 42;

		public static final int actionBarDivider = 43;

		public static final int actionBarItemBackground = 44;

		public static final int actionBarPopupTheme = 45;

		public static final int actionBarSize = 46;

		public static final int actionBarSplitStyle = 47;

		public static final int actionBarStyle = 48;

		public static final int actionBarTabBarStyle = 49;

		public static final int actionBarTabStyle = 50;

		public static final int actionBarTabTextStyle = 51;

		public static final int actionBarTheme = 52;

		public static final int actionBarWidgetTheme = 53;

		public static final int actionButtonStyle = 54;

		public static final int actionDropDownStyle = 55;

		public static final int actionLayout = 56;

		public static final int actionMenuTextAppearance = 57;

		public static final int actionMenuTextColor = 58;

		public static final int actionModeBackground = 59;

		public static final int actionModeCloseButtonStyle = 60;

		public static final int actionModeCloseContentDescription = 61;

		public static final int actionModeCloseDrawable = 62;

		/**
		 * animateRelativeTo (94) and the next name, animate_relativeTo (95), differ only in case
		 * and one underscore. They are two distinct constants, so an edit or autocomplete that
		 * swaps one for the other silently changes the number used.
		 */
		public static final int actionModeCopyDrawable = 63;

		public static final int actionModeCutDrawable = 64;

		public static final int actionModeFindDrawable = 65;

		public static final int actionModePasteDrawable = 66;

		public static final int actionModePopupWindowStyle = 67;

		public static final int actionModeSelectAllDrawable = 68;

		public static final int actionModeShareDrawable = 69;

		public static final int actionModeSplitBackground = 70;

		public static final int actionModeStyle = 71;

		public static final int actionModeTheme = 72;

		public static final int actionModeWebSearchDrawable = 73;

		public static final int actionOverflowButtonStyle = 74;

		public static final int actionOverflowMenuStyle = 75;

		public static final int actionProviderClass = 76;

		public static final int actionTextColorAlpha = 77;

		public static final int actionViewClass = 78;

		public static final int activityChooserViewStyle = 79;

		public static final int actualImageResource = 80;

		public static final int actualImageScaleType = 81;

		public static final int actualImageUri = 82;

		public static final int ad_marker_color = 83;

		public static final int ad_marker_width = 84;

		public static final int alertDialogButtonGroupStyle = 85;

		public static final int alertDialogCenterButtons = 86;

		public static final int alertDialogStyle = 87;

		public static final int alertDialogTheme = 88;

		public static final int allowStacking = 89;

		public static final int alpha = 90;

		public static final int alphabeticModifiers = 91;

		public static final int altSrc = 92;

		public static final int animateCircleAngleTo = 93;

		public static final int animateRelativeTo = 94;

		public static final int animate_relativeTo = 95;

		public static final int animationMode = 96;

		public static final int appBarLayoutStyle = 97;

		public static final int applyMotionScene = 98;

		public static final int arcMode = 99;

		public static final int arrowHeadLength = 100;

		public static final int arrowShaftLength = 101;

		public static final int attributeName = 102;

		public static final int autoCompleteMode = 103;

		public static final int autoCompleteTextViewStyle = 104;

		public static final int autoSizeMaxTextSize = 105;

		public static final int autoSizeMinTextSize = 106;

		public static final int autoSizePresetSizes = 107;

		public static final int autoSizeStepGranularity = 108;

		public static final int autoSizeTextType = 109;

		public static final int autoTransition = 110;

		public static final int auto_show = 111;

		public static final int background = 112;

		public static final int backgroundColor = 113;

		public static final int backgroundImage = 114;

		public static final int backgroundInsetBottom = 115;

		public static final int backgroundInsetEnd = 116;

		public static final int backgroundInsetStart = 117;

		public static final int backgroundInsetTop = 118;

		public static final int backgroundOverlayColorAlpha = 119;

		public static final int backgroundSplit = 120;

		public static final int backgroundStacked = 121;

		public static final int backgroundTint = 122;

		public static final int backgroundTintMode = 123;

		public static final int badgeGravity = 124;

		public static final int badgeRadius = 125;

		public static final int badgeStyle = 126;

		public static final int badgeTextColor = 127;

		public static final int badgeWidePadding = 128;

		public static final int badgeWithTextRadius = 129;

		public static final int barLength = 130;

		public static final int barSize = 131;

		public static final int bar_height = 132;

		public static final int barrierAllowsGoneWidgets = 133;

		public static final int barrierDirection = 134;

		public static final int barrierMargin = 135;

		public static final int behavior_autoHide = 136;

		public static final int behavior_autoShrink = 137;

		public static final int behavior_draggable = 138;

		public static final int behavior_expandedOffset = 139;

		public static final int behavior_fitToContents = 140;

		public static final int behavior_halfExpandedRatio = 141;

		public static final int behavior_hideable = 142;

		public static final int behavior_overlapTop = 143;

		public static final int behavior_peekHeight = 144;

		public static final int behavior_saveFlags = 145;

		public static final int behavior_skipCollapsed = 146;

		public static final int blendSrc = 147;

		public static final int borderRound = 148;

		public static final int borderRoundPercent = 149;

		public static final int borderWidth = 150;

		public static final int borderlessButtonStyle = 151;

		public static final int bottomAppBarStyle = 152;

		public static final int bottomInsetScrimEnabled = 153;

		public static final int bottomNavigationStyle = 154;

		public static final int bottomSheetDialogTheme = 155;

		public static final int bottomSheetStyle = 156;

		public static final int boxBackgroundColor = 157;

		public static final int boxBackgroundMode = 158;

		public static final int boxCollapsedPaddingTop = 159;

		public static final int boxCornerRadiusBottomEnd = 160;

		public static final int boxCornerRadiusBottomStart = 161;

		public static final int boxCornerRadiusTopEnd = 162;

		public static final int boxCornerRadiusTopStart = 163;

		public static final int boxStrokeColor = 164;

		public static final int boxStrokeErrorColor = 165;

		public static final int boxStrokeWidth = 166;

		public static final int boxStrokeWidthFocused = 167;

		public static final int brightness = 168;

		public static final int buffered_color = 169;

		public static final int buttonBarButtonStyle = 170;

		public static final int buttonBarNegativeButtonStyle = 171;

		public static final int buttonBarNeutralButtonStyle = 172;

		public static final int buttonBarPositiveButtonStyle = 173;

		public static final int buttonBarStyle = 174;

		public static final int buttonCompat = 175;

		public static final int buttonGravity = 176;

		public static final int buttonIconDimen = 177;

		public static final int buttonPanelSideLayout = 178;

		public static final int buttonStyle = 179;

		public static final int buttonStyleSmall = 180;

		public static final int buttonTint = 181;

		public static final int buttonTintMode = 182;

		public static final int canLoop = 183;

		public static final int cardBackgroundColor = 184;

		public static final int cardCornerRadius = 185;

		public static final int cardElevation = 186;

		public static final int cardForegroundColor = 187;

		public static final int cardMaxElevation = 188;

		public static final int cardPreventCornerOverlap = 189;

		public static final int cardUseCompatPadding = 190;

		public static final int cardViewStyle = 191;

		public static final int carousel_backwardTransition = 192;

		public static final int carousel_emptyViewsBehavior = 193;

		public static final int carousel_firstView = 194;

		public static final int carousel_forwardTransition = 195;

		public static final int carousel_infinite = 196;

		public static final int carousel_nextState = 197;

		public static final int carousel_previousState = 198;

		public static final int carousel_touchUpMode = 199;

		public static final int carousel_touchUp_dampeningFactor = 200;

		public static final int carousel_touchUp_velocityThreshold = 201;

		public static final int chainUseRtl = 202;

		public static final int checkMarkCompat = 203;

		public static final int checkMarkTint = 204;

		public static final int checkMarkTintMode = 205;

		public static final int checkboxStyle = 206;

		public static final int checkedButton = 207;

		public static final int checkedChip = 208;

		public static final int checkedIcon = 209;

		public static final int checkedIconEnabled = 210;

		public static final int checkedIconMargin = 211;

		public static final int checkedIconSize = 212;

		public static final int checkedIconTint = 213;

		public static final int checkedIconVisible = 214;

		public static final int checkedTextViewStyle = 215;

		public static final int chipBackgroundColor = 216;

		public static final int chipCornerRadius = 217;

		public static final int chipEndPadding = 218;

		public static final int chipGroupStyle = 219;

		public static final int chipIcon = 220;

		public static final int chipIconEnabled = 221;

		public static final int chipIconSize = 222;

		public static final int chipIconTint = 223;

		public static final int chipIconVisible = 224;

		public static final int chipMinHeight = 225;

		public static final int chipMinTouchTargetSize = 226;

		public static final int chipSpacing = 227;

		public static final int chipSpacingHorizontal = 228;

		public static final int chipSpacingVertical = 229;

		public static final int chipStandaloneStyle = 230;

		public static final int chipStartPadding = 231;

		public static final int chipStrokeColor = 232;

		public static final int chipStrokeWidth = 233;

		public static final int chipStyle = 234;

		public static final int chipSurfaceColor = 235;

		public static final int circleRadius = 236;

		public static final int circularProgressIndicatorStyle = 237;

		public static final int circularflow_angles = 238;

		public static final int circularflow_defaultAngle = 239;

		public static final int circularflow_defaultRadius = 240;

		public static final int circularflow_radiusInDP = 241;

		public static final int circularflow_viewCenter = 242;

		public static final int clearsTag = 243;

		public static final int clickAction = 244;

		public static final int clockFaceBackgroundColor = 245;

		public static final int clockHandColor = 246;

		public static final int clockIcon = 247;

		public static final int clockNumberTextColor = 248;

		public static final int closeIcon = 249;

		public static final int closeIconEnabled = 250;

		public static final int closeIconEndPadding = 251;

		public static final int closeIconSize = 252;

		public static final int closeIconStartPadding = 253;

		public static final int closeIconTint = 254;

		public static final int closeIconVisible = 255;

		public static final int closeItemLayout = 256;

		public static final int collapseContentDescription = 257;

		public static final int collapseIcon = 258;

		public static final int collapsedSize = 259;

		public static final int collapsedTitleGravity = 260;

		public static final int collapsedTitleTextAppearance = 261;

		public static final int collapsedTitleTextColor = 262;

		public static final int collapsingToolbarLayoutLargeSize = 263;

		public static final int collapsingToolbarLayoutLargeStyle = 264;

		public static final int collapsingToolbarLayoutMediumSize = 265;

		public static final int collapsingToolbarLayoutMediumStyle = 266;

		public static final int collapsingToolbarLayoutStyle = 267;

		public static final int color = 268;

		public static final int colorAccent = 269;

		public static final int colorBackgroundFloating = 270;

		public static final int colorButtonNormal = 271;

		public static final int colorContainer = 272;

		public static final int colorControlActivated = 273;

		public static final int colorControlHighlight = 274;

		public static final int colorControlNormal = 275;

		public static final int colorError = 276;

		public static final int colorErrorContainer = 277;

		public static final int colorOnBackground = 278;

		public static final int colorOnContainer = 279;

		public static final int colorOnError = 280;

		public static final int colorOnErrorContainer = 281;

		public static final int colorOnPrimary = 282;

		public static final int colorOnPrimaryContainer = 283;

		public static final int colorOnPrimarySurface = 284;

		public static final int colorOnSecondary = 285;

		public static final int colorOnSecondaryContainer = 286;

		public static final int colorOnSurface = 287;

		public static final int colorOnSurfaceInverse = 288;

		public static final int colorOnSurfaceVariant = 289;

		public static final int colorOnTertiary = 290;

		public static final int colorOnTertiaryContainer = 291;

		public static final int colorOutline = 292;

		public static final int colorPrimary = 293;

		public static final int colorPrimaryContainer = 294;

		public static final int colorPrimaryDark = 295;

		public static final int colorPrimaryInverse = 296;

		public static final int colorPrimarySurface = 297;

		public static final int colorPrimaryVariant = 298;

		public static final int colorSecondary = 299;

		public static final int colorSecondaryContainer = 300;

		public static final int colorSecondaryVariant = 301;

		public static final int colorSurface = 302;

		public static final int colorSurfaceInverse = 303;

		public static final int colorSurfaceVariant = 304;

		public static final int colorSwitchThumbNormal = 305;

		public static final int colorTertiary = 306;

		public static final int colorTertiaryContainer = 307;

		public static final int commitIcon = 308;

		public static final int constraintRotate = 309;

		public static final int constraintSet = 310;

		public static final int constraintSetEnd = 311;

		public static final int constraintSetStart = 312;

		public static final int constraint_referenced_ids = 313;

		public static final int constraint_referenced_tags = 314;

		public static final int constraints = 315;

		public static final int content = 316;

		public static final int contentDescription = 317;

		public static final int contentInsetEnd = 318;

		public static final int contentInsetEndWithActions = 319;

		public static final int contentInsetLeft = 320;

		public static final int contentInsetRight = 321;

		public static final int contentInsetStart = 322;

		public static final int contentInsetStartWithNavigation = 323;

		public static final int contentPadding = 324;

		public static final int contentPaddingBottom = 325;

		public static final int contentPaddingEnd = 326;

		public static final int contentPaddingLeft = 327;

		public static final int contentPaddingRight = 328;

		public static final int contentPaddingStart = 329;

		public static final int contentPaddingTop = 330;

		public static final int contentScrim = 331;

		public static final int contrast = 332;

		public static final int controlBackground = 333;

		public static final int controller_layout_id = 334;

		public static final int coordinatorLayoutStyle = 335;

		public static final int cornerFamily = 336;

		public static final int cornerFamilyBottomLeft = 337;

		public static final int cornerFamilyBottomRight = 338;

		public static final int cornerFamilyTopLeft = 339;

		public static final int cornerFamilyTopRight = 340;

		public static final int cornerRadius = 341;

		public static final int cornerSize = 342;

		public static final int cornerSizeBottomLeft = 343;

		public static final int cornerSizeBottomRight = 344;

		public static final int cornerSizeTopLeft = 345;

		public static final int cornerSizeTopRight = 346;

		public static final int counterEnabled = 347;

		public static final int counterMaxLength = 348;

		public static final int counterOverflowTextAppearance = 349;

		public static final int counterOverflowTextColor = 350;

		public static final int counterTextAppearance = 351;

		public static final int counterTextColor = 352;

		public static final int crossfade = 353;

		public static final int currentState = 354;

		public static final int curveFit = 355;

		public static final int customBoolean = 356;

		public static final int customColorDrawableValue = 357;

		public static final int customColorValue = 358;

		public static final int customDimension = 359;

		public static final int customFloatValue = 360;

		public static final int customIntegerValue = 361;

		public static final int customNavigationLayout = 362;

		public static final int customPixelDimension = 363;

		public static final int customReference = 364;

		public static final int customStringValue = 365;

		public static final int dayInvalidStyle = 366;

		public static final int daySelectedStyle = 367;

		public static final int dayStyle = 368;

		public static final int dayTodayStyle = 369;

		public static final int defaultDuration = 370;

		public static final int defaultQueryHint = 371;

		public static final int defaultState = 372;

		public static final int default_artwork = 373;

		/**
		 * deltaPolarAngle = 374 closes the first attr run. The next declared value, path_percent,
		 * is 843.
		 */
		public static final int deltaPolarAngle = 374;

		/**
		 * Starts the second attr run at 843. From here to yearTodayStyle = 1236 every line adds
		 * exactly one, for example percentHeight = 844 and percentWidth = 845.
		 */
		public static final int path_percent                   = 843;
		public static final int percentHeight                  = 844;
		public static final int percentWidth                   = 845;
		public static final int percentX                       = 846;
		public static final int percentY                       = 847;
		public static final int perpendicularPath_percent      = 848;
		public static final int pivotAnchor                    = 849;
		public static final int placeholderImage               = 850;
		public static final int placeholderImageScaleType      = 851;
		public static final int placeholderText                = 852;
		public static final int placeholderTextAppearance      = 853;
		public static final int placeholderTextColor           = 854;
		public static final int placeholder_emptyVisibility    = 855;
		public static final int played_ad_marker_color         = 856;
		public static final int played_color                   = 857;
		public static final int player_layout_id               = 858;
		public static final int polarRelativeTo                = 859;
		public static final int popupMenuBackground            = 860;
		public static final int popupMenuStyle                 = 861;
		public static final int popupPromptView                = 862;
		public static final int popupTheme                     = 863;
		public static final int popupWindowStyle               = 864;
		public static final int prefixText                     = 865;
		public static final int prefixTextAppearance           = 866;
		public static final int prefixTextColor                = 867;
		public static final int preserveIconSpacing            = 868;
		public static final int pressedStateOverlayImage       = 869;
		public static final int pressedTranslationZ            = 870;
		public static final int progressBarAutoRotateInterval  = 871;
		public static final int progressBarImage               = 872;
		public static final int progressBarImageScaleType      = 873;
		public static final int progressBarPadding             = 874;
		public static final int progressBarStyle               = 875;
		public static final int prompt                         = 876;
		public static final int quantizeMotionInterpolator     = 877;
		public static final int quantizeMotionPhase            = 878;
		public static final int quantizeMotionSteps            = 879;
		public static final int queryBackground                = 880;
		public static final int queryHint                      = 881;
		public static final int queryPatterns                  = 882;
		public static final int radioButtonStyle               = 883;
		public static final int radius                         = 884;
		public static final int rangeFillColor                 = 885;
		public static final int ratingBarStyle                 = 886;
		public static final int ratingBarStyleIndicator        = 887;
		public static final int ratingBarStyleSmall            = 888;
		public static final int reactiveGuide_animateChange    = 889;
		public static final int reactiveGuide_applyToAllConstraintSets = 890;
		public static final int reactiveGuide_applyToConstraintSet = 891;
		public static final int reactiveGuide_valueId          = 892;
		public static final int recyclerViewStyle              = 893;
		public static final int region_heightLessThan          = 894;
		public static final int region_heightMoreThan          = 895;
		public static final int region_widthLessThan           = 896;
		public static final int region_widthMoreThan           = 897;
		public static final int repeat_toggle_modes            = 898;
		public static final int resize_mode                    = 899;
		public static final int retryImage                     = 900;
		public static final int retryImageScaleType            = 901;
		public static final int reverseLayout                  = 902;
		public static final int rewind_increment               = 903;
		public static final int right_bottom_radius            = 904;
		public static final int right_top_radius               = 905;
		public static final int rippleColor                    = 906;
		public static final int rotationCenterId               = 907;
		public static final int round                          = 908;
		public static final int roundAsCircle                  = 909;
		public static final int roundBottomEnd                 = 910;
		public static final int roundBottomLeft                = 911;
		public static final int roundBottomRight               = 912;
		public static final int roundBottomStart               = 913;
		public static final int roundPercent                   = 914;
		public static final int roundTopEnd                    = 915;
		public static final int roundTopLeft                   = 916;
		public static final int roundTopRight                  = 917;
		public static final int roundTopStart                  = 918;
		public static final int roundWithOverlayColor          = 919;
		public static final int roundedCornerRadius            = 920;
		public static final int roundingBorderColor            = 921;
		public static final int roundingBorderPadding          = 922;
		public static final int roundingBorderWidth            = 923;
		public static final int rtl_scrollEnabled              = 924;
		public static final int rtl_tabBackground              = 925;
		public static final int rtl_tabIndicatorColor          = 926;
		public static final int rtl_tabIndicatorHeight         = 927;
		public static final int rtl_tabMaxWidth                = 928;
		public static final int rtl_tabMinWidth                = 929;
		public static final int rtl_tabOnScreenLimit           = 930;
		public static final int rtl_tabPadding                 = 931;
		public static final int rtl_tabPaddingBottom           = 932;
		public static final int rtl_tabPaddingEnd              = 933;
		public static final int rtl_tabPaddingStart            = 934;
		public static final int rtl_tabPaddingTop              = 935;
		public static final int rtl_tabSelectedTextColor       = 936;
		public static final int rtl_tabTextAppearance          = 937;
		public static final int saturation                     = 938;
		public static final int scaleFromTextSize              = 939;
		public static final int scrimAnimationDuration         = 940;
		public static final int scrimBackground                = 941;
		public static final int scrimVisibleHeightTrigger      = 942;
		public static final int scrubber_color                 = 943;
		public static final int scrubber_disabled_size         = 944;
		public static final int scrubber_dragged_size          = 945;
		public static final int scrubber_drawable              = 946;
		public static final int scrubber_enabled_size          = 947;
		public static final int searchHintIcon                 = 948;
		public static final int searchIcon                     = 949;
		public static final int searchViewStyle                = 950;
		public static final int seekBarStyle                   = 951;
		public static final int selectableItemBackground       = 952;
		public static final int selectableItemBackgroundBorderless = 953;
		public static final int selectionRequired              = 954;
		public static final int selectorSize                   = 955;
		public static final int setsTag                        = 956;
		public static final int shapeAppearance                = 957;
		public static final int shapeAppearanceLargeComponent  = 958;
		public static final int shapeAppearanceMediumComponent = 959;
		public static final int shapeAppearanceOverlay         = 960;
		public static final int shapeAppearanceSmallComponent  = 961;
		public static final int shortcutMatchRequired          = 962;
		public static final int showAnimationBehavior          = 963;
		public static final int showAsAction                   = 964;
		public static final int showDelay                      = 965;
		public static final int showDividers                   = 966;
		public static final int showMotionSpec                 = 967;
		public static final int showPaths                      = 968;
		public static final int showText                       = 969;
		public static final int showTitle                      = 970;
		public static final int show_buffering                 = 971;
		public static final int show_shuffle_button            = 972;
		public static final int show_timeout                   = 973;
		public static final int shrinkMotionSpec               = 974;
		public static final int shutter_background_color       = 975;
		public static final int singleChoiceItemLayout         = 976;
		public static final int singleLine                     = 977;
		public static final int singleSelection                = 978;
		public static final int sizePercent                    = 979;
		public static final int sliderStyle                    = 980;
		public static final int snackbarButtonStyle            = 981;
		public static final int snackbarStyle                  = 982;
		public static final int snackbarTextViewStyle          = 983;
		public static final int spanCount                      = 984;
		public static final int spinBars                       = 985;
		public static final int spinnerDropDownItemStyle       = 986;
		public static final int spinnerMode                    = 987;
		public static final int spinnerStyle                   = 988;
		public static final int splitTrack                     = 989;
		public static final int springBoundary                 = 990;
		public static final int springDamping                  = 991;
		public static final int springMass                     = 992;
		public static final int springStiffness                = 993;
		public static final int springStopThreshold            = 994;
		public static final int srcCompat                      = 995;
		public static final int stackFromEnd                   = 996;
		public static final int staggered                      = 997;
		public static final int startIconCheckable             = 998;
		public static final int startIconContentDescription    = 999;
		public static final int startIconDrawable              = 1000;
		public static final int startIconTint                  = 1001;
		public static final int startIconTintMode              = 1002;
		public static final int state_above_anchor             = 1003;
		public static final int state_collapsed                = 1004;
		public static final int state_collapsible              = 1005;
		public static final int state_dragged                  = 1006;
		public static final int state_liftable                 = 1007;
		public static final int state_lifted                   = 1008;
		public static final int statusBarBackground            = 1009;
		public static final int statusBarForeground            = 1010;
		public static final int statusBarScrim                 = 1011;
		public static final int strokeColor                    = 1012;
		public static final int strokeWidth                    = 1013;
		public static final int subMenuArrow                   = 1014;
		public static final int subheaderColor                 = 1015;
		public static final int subheaderInsetEnd              = 1016;
		public static final int subheaderInsetStart            = 1017;
		public static final int subheaderTextAppearance        = 1018;
		public static final int submitBackground               = 1019;
		public static final int subtitle                       = 1020;
		public static final int subtitleCentered               = 1021;
		public static final int subtitleTextAppearance         = 1022;
		public static final int subtitleTextColor              = 1023;
		public static final int subtitleTextStyle              = 1024;
		public static final int suffixText                     = 1025;
		public static final int suffixTextAppearance           = 1026;
		public static final int suffixTextColor                = 1027;
		public static final int suggestionRowLayout            = 1028;
		public static final int surface_type                   = 1029;
		public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 1030;
		public static final int switchMinWidth                 = 1031;
		public static final int switchPadding                  = 1032;
		public static final int switchStyle                    = 1033;
		public static final int switchTextAppearance           = 1034;
		public static final int tabBackground                  = 1035;
		public static final int tabContentStart                = 1036;
		public static final int tabGravity                     = 1037;
		public static final int tabIconTint                    = 1038;
		public static final int tabIconTintMode                = 1039;
		public static final int tabIndicator                   = 1040;
		public static final int tabIndicatorAnimationDuration  = 1041;
		public static final int tabIndicatorAnimationMode      = 1042;
		public static final int tabIndicatorColor              = 1043;
		public static final int tabIndicatorFullWidth          = 1044;
		public static final int tabIndicatorGravity            = 1045;
		public static final int tabIndicatorHeight             = 1046;
		public static final int tabInlineLabel                 = 1047;
		public static final int tabMaxWidth                    = 1048;
		public static final int tabMinWidth                    = 1049;
		public static final int tabMode                        = 1050;
		public static final int tabPadding                     = 1051;
		public static final int tabPaddingBottom               = 1052;
		public static final int tabPaddingEnd                  = 1053;
		public static final int tabPaddingStart                = 1054;
		public static final int tabPaddingTop                  = 1055;
		public static final int tabRippleColor                 = 1056;
		public static final int tabSecondaryStyle              = 1057;
		public static final int tabSelectedTextColor           = 1058;
		public static final int tabStyle                       = 1059;
		public static final int tabTextAppearance              = 1060;
		public static final int tabTextColor                   = 1061;
		public static final int tabUnboundedRipple             = 1062;
		public static final int targetId                       = 1063;
		public static final int telltales_tailColor            = 1064;
		public static final int telltales_tailScale            = 1065;
		public static final int telltales_velocityMode         = 1066;
		public static final int textAllCaps                    = 1067;
		public static final int textAppearanceBody1            = 1068;
		public static final int textAppearanceBody2            = 1069;
		public static final int textAppearanceBodyLarge        = 1070;
		public static final int textAppearanceBodyMedium       = 1071;
		public static final int textAppearanceBodySmall        = 1072;
		public static final int textAppearanceButton           = 1073;
		public static final int textAppearanceCaption          = 1074;
		public static final int textAppearanceDisplayLarge     = 1075;
		public static final int textAppearanceDisplayMedium    = 1076;
		public static final int textAppearanceDisplaySmall     = 1077;
		public static final int textAppearanceHeadline1        = 1078;
		public static final int textAppearanceHeadline2        = 1079;
		public static final int textAppearanceHeadline3        = 1080;
		public static final int textAppearanceHeadline4        = 1081;
		public static final int textAppearanceHeadline5        = 1082;
		public static final int textAppearanceHeadline6        = 1083;
		public static final int textAppearanceHeadlineLarge    = 1084;
		public static final int textAppearanceHeadlineMedium   = 1085;
		public static final int textAppearanceHeadlineSmall    = 1086;
		public static final int textAppearanceLabelLarge       = 1087;
		public static final int textAppearanceLabelMedium      = 1088;
		public static final int textAppearanceLabelSmall       = 1089;
		public static final int textAppearanceLargePopupMenu   = 1090;
		public static final int textAppearanceLineHeightEnabled = 1091;
		public static final int textAppearanceListItem         = 1092;
		public static final int textAppearanceListItemSecondary = 1093;
		public static final int textAppearanceListItemSmall    = 1094;
		public static final int textAppearanceOverline         = 1095;
		public static final int textAppearancePopupMenuHeader  = 1096;
		public static final int textAppearanceSearchResultSubtitle = 1097;
		public static final int textAppearanceSearchResultTitle = 1098;
		public static final int textAppearanceSmallPopupMenu   = 1099;
		public static final int textAppearanceSubtitle1        = 1100;
		public static final int textAppearanceSubtitle2        = 1101;
		public static final int textAppearanceTitleLarge       = 1102;
		public static final int textAppearanceTitleMedium      = 1103;
		public static final int textAppearanceTitleSmall       = 1104;
		public static final int textBackground                 = 1105;
		public static final int textBackgroundPanX             = 1106;
		public static final int textBackgroundPanY             = 1107;
		public static final int textBackgroundRotate           = 1108;
		public static final int textBackgroundZoom             = 1109;
		public static final int textColorAlertDialogListItem   = 1110;
		public static final int textColorSearchUrl             = 1111;
		public static final int textEndPadding                 = 1112;
		public static final int textFillColor                  = 1113;
		public static final int textInputFilledDenseStyle      = 1114;
		public static final int textInputFilledExposedDropdownMenuStyle = 1115;
		public static final int textInputFilledStyle           = 1116;
		public static final int textInputLayoutFocusedRectEnabled = 1117;
		public static final int textInputOutlinedDenseStyle    = 1118;
		public static final int textInputOutlinedExposedDropdownMenuStyle = 1119;
		public static final int textInputOutlinedStyle         = 1120;
		public static final int textInputStyle                 = 1121;
		public static final int textLocale                     = 1122;
		public static final int textOutlineColor               = 1123;
		public static final int textOutlineThickness           = 1124;
		public static final int textPanX                       = 1125;
		public static final int textPanY                       = 1126;
		public static final int textStartPadding               = 1127;
		public static final int textureBlurFactor              = 1128;
		public static final int textureEffect                  = 1129;
		public static final int textureHeight                  = 1130;
		public static final int textureWidth                   = 1131;
		public static final int theme                          = 1132;
		public static final int themeLineHeight                = 1133;
		public static final int thickness                      = 1134;
		public static final int thumbColor                     = 1135;
		public static final int thumbElevation                 = 1136;
		public static final int thumbRadius                    = 1137;
		public static final int thumbStrokeColor               = 1138;
		public static final int thumbStrokeWidth               = 1139;
		public static final int thumbTextPadding               = 1140;
		public static final int thumbTint                      = 1141;
		public static final int thumbTintMode                  = 1142;
		public static final int tickColor                      = 1143;
		public static final int tickColorActive                = 1144;
		public static final int tickColorInactive              = 1145;
		public static final int tickMark                       = 1146;
		public static final int tickMarkTint                   = 1147;
		public static final int tickMarkTintMode               = 1148;
		public static final int tickVisible                    = 1149;
		public static final int tint                           = 1150;
		public static final int tintMode                       = 1151;
		public static final int title                          = 1152;
		public static final int titleCentered                  = 1153;
		public static final int titleCollapseMode              = 1154;
		public static final int titleEnabled                   = 1155;
		public static final int titleMargin                    = 1156;
		public static final int titleMarginBottom              = 1157;
		public static final int titleMarginEnd                 = 1158;
		public static final int titleMarginStart               = 1159;
		public static final int titleMarginTop                 = 1160;
		public static final int titleMargins                   = 1161;
		public static final int titlePositionInterpolator      = 1162;
		public static final int titleTextAppearance            = 1163;
		public static final int titleTextColor                 = 1164;
		public static final int titleTextStyle                 = 1165;
		public static final int toolbarId                      = 1166;
		public static final int toolbarNavigationButtonStyle   = 1167;
		public static final int toolbarStyle                   = 1168;
		public static final int toolbarSurfaceStyle            = 1169;
		public static final int tooltipForegroundColor         = 1170;
		public static final int tooltipFrameBackground         = 1171;
		public static final int tooltipStyle                   = 1172;
		public static final int tooltipText                    = 1173;
		public static final int topBottomBarArrowSize          = 1174;
		public static final int topInsetScrimEnabled           = 1175;
		public static final int touchAnchorId                  = 1176;
		public static final int touchAnchorSide                = 1177;
		public static final int touchRegionId                  = 1178;
		public static final int touch_target_height            = 1179;
		public static final int track                          = 1180;
		public static final int trackColor                     = 1181;
		public static final int trackColorActive               = 1182;
		public static final int trackColorInactive             = 1183;
		public static final int trackCornerRadius              = 1184;
		public static final int trackHeight                    = 1185;
		public static final int trackThickness                 = 1186;
		public static final int trackTint                      = 1187;
		public static final int trackTintMode                  = 1188;
		public static final int transformPivotTarget           = 1189;
		public static final int transitionDisable              = 1190;
		public static final int transitionEasing               = 1191;
		public static final int transitionFlags                = 1192;
		public static final int transitionPathRotate           = 1193;
		public static final int transitionShapeAppearance      = 1194;
		public static final int triggerId                      = 1195;
		public static final int triggerReceiver                = 1196;
		public static final int triggerSlack                   = 1197;
		public static final int ttcIndex                       = 1198;
		public static final int type                           = 1199;
		public static final int unplayed_color                 = 1200;
		public static final int upDuration                     = 1201;
		public static final int useCompatPadding               = 1202;
		public static final int useMaterialThemeColors         = 1203;
		public static final int use_artwork                    = 1204;
		public static final int use_controller                 = 1205;
		public static final int values                         = 1206;
		public static final int verticalOffset                 = 1207;
		public static final int verticalOffsetWithText         = 1208;
		public static final int viewAspectRatio                = 1209;
		public static final int viewInflaterClass              = 1210;
		public static final int viewTransitionMode             = 1211;
		public static final int viewTransitionOnCross          = 1212;
		public static final int viewTransitionOnNegativeCross  = 1213;
		public static final int viewTransitionOnPositiveCross  = 1214;
		public static final int visibilityMode                 = 1215;
		public static final int voiceIcon                      = 1216;
		public static final int warmth                         = 1217;
		public static final int waveDecay                      = 1218;
		public static final int waveOffset                     = 1219;
		public static final int wavePeriod                     = 1220;
		public static final int wavePhase                      = 1221;
		public static final int waveShape                      = 1222;
		public static final int waveVariesBy                   = 1223;
		public static final int windowActionBar                = 1224;
		public static final int windowActionBarOverlay         = 1225;
		public static final int windowActionModeOverlay        = 1226;
		public static final int windowFixedHeightMajor         = 1227;
		public static final int windowFixedHeightMinor         = 1228;
		public static final int windowFixedWidthMajor          = 1229;
		public static final int windowFixedWidthMinor          = 1230;
		public static final int windowMinWidthMajor            = 1231;
		public static final int windowMinWidthMinor            = 1232;
		public static final int windowNoTitle                  = 1233;
		public static final int yearSelectedStyle              = 1234;
		public static final int yearStyle                      = 1235;
		/**
		 * 1236 is the highest attr value, and bool starts right after it at 1237.
		 */
		public static final int yearTodayStyle                 = 1236;
	}

	/**
	 * Runs from 1237 to 1260 with 24 names, each one more than the last. It continues straight on
	 * from attr's top value of 1236.
	 */
	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 1237;

		public static final int abc_action_bar_embed_tabs_pre_jb = 1238;

		public static final int abc_action_bar_expanded_action_views_exclusive = 1239;

		public static final int abc_allow_stacked_button_bar = 1240;

		public static final int abc_config_actionMenuItemAllCaps = 1241;

		public static final int abc_config_allowActionMenuItemTextWithIcon = 1242;

		public static final int abc_config_closeDialogWhenTouchOutside = 1243;

		public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1244;

		public static final int m3_sys_typescale_body_large_text_all_caps = 1245;

		public static final int m3_sys_typescale_body_medium_text_all_caps = 1246;

		public static final int m3_sys_typescale_body_small_text_all_caps = 1247;

		public static final int m3_sys_typescale_display_large_text_all_caps = 1248;

		public static final int m3_sys_typescale_display_medium_text_all_caps = 1249;

		public static final int m3_sys_typescale_display_small_text_all_caps = 1250;

		public static final int m3_sys_typescale_headline_large_text_all_caps = 1251;

		public static final int m3_sys_typescale_headline_medium_text_all_caps = 1252;

		public static final int m3_sys_typescale_headline_small_text_all_caps = 1253;

		public static final int m3_sys_typescale_label_large_text_all_caps = 1254;

		public static final int m3_sys_typescale_label_medium_text_all_caps = 1255;

		public static final int m3_sys_typescale_label_small_text_all_caps = 1256;

		public static final int m3_sys_typescale_title_large_text_all_caps = 1257;

		public static final int m3_sys_typescale_title_medium_text_all_caps = 1258;

		public static final int m3_sys_typescale_title_small_text_all_caps = 1259;

		public static final int mtrl_btn_textappearance_all_caps = 1260;
	}

	/**
	 * Runs from 1792 to 1882 with 91 names, each one more than the last. It does not continue from
	 * bool's top value of 1260, so the color range starts clear of it.
	 */
	public static final class color {
		public static final int material_timepicker_button_stroke = 1792;

		public static final int material_timepicker_clock_text_color = 1793;

		public static final int material_timepicker_clockface = 1794;

		public static final int material_timepicker_modebutton_tint = 1795;

		public static final int mtrl_btn_bg_color_selector = 1796;

		public static final int mtrl_btn_ripple_color = 1797;

		public static final int mtrl_btn_stroke_color_selector = 1798;

		public static final int mtrl_btn_text_btn_bg_color_selector = 1799;

		public static final int mtrl_btn_text_btn_ripple_color = 1800;

		public static final int mtrl_btn_text_color_disabled = 1801;

		public static final int mtrl_btn_text_color_selector = 1802;

		public static final int mtrl_btn_transparent_bg_color = 1803;

		public static final int mtrl_calendar_item_stroke_color = 1804;

		public static final int mtrl_calendar_selected_range = 1805;

		public static final int mtrl_card_view_foreground = 1806;

		public static final int mtrl_card_view_ripple = 1807;

		public static final int mtrl_chip_background_color = 1808;

		public static final int mtrl_chip_close_icon_tint = 1809;

		public static final int mtrl_chip_surface_color = 1810;

		public static final int mtrl_chip_text_color = 1811;

		public static final int mtrl_choice_chip_background_color = 1812;

		public static final int mtrl_choice_chip_ripple_color = 1813;

		public static final int mtrl_choice_chip_text_color = 1814;

		public static final int mtrl_error = 1815;

		public static final int mtrl_fab_bg_color_selector = 1816;

		public static final int mtrl_fab_icon_text_color_selector = 1817;

		public static final int mtrl_fab_ripple_color = 1818;

		public static final int mtrl_filled_background_color = 1819;

		public static final int mtrl_filled_icon_tint = 1820;

		public static final int mtrl_filled_stroke_color = 1821;

		public static final int mtrl_indicator_text_color = 1822;

		public static final int mtrl_navigation_bar_colored_item_tint = 1823;

		public static final int mtrl_navigation_bar_colored_ripple_color = 1824;

		public static final int mtrl_navigation_bar_item_tint = 1825;

		public static final int mtrl_navigation_bar_ripple_color = 1826;

		public static final int mtrl_navigation_item_background_color = 1827;

		public static final int mtrl_navigation_item_icon_tint = 1828;

		public static final int mtrl_navigation_item_text_color = 1829;

		public static final int mtrl_on_primary_text_btn_text_color_selector = 1830;

		public static final int mtrl_on_surface_ripple_color = 1831;

		public static final int mtrl_outlined_icon_tint = 1832;

		public static final int mtrl_outlined_stroke_color = 1833;

		public static final int mtrl_popupmenu_overlay_color = 1834;

		public static final int mtrl_scrim_color = 1835;

		public static final int mtrl_tabs_colored_ripple_color = 1836;

		public static final int mtrl_tabs_icon_color_selector = 1837;

		public static final int mtrl_tabs_icon_color_selector_colored = 1838;

		public static final int mtrl_tabs_legacy_text_color_selector = 1839;

		public static final int mtrl_tabs_ripple_color = 1840;

		public static final int mtrl_text_btn_text_color_selector = 1841;

		public static final int mtrl_textinput_default_box_stroke_color = 1842;

		public static final int mtrl_textinput_disabled_color = 1843;

		public static final int mtrl_textinput_filled_box_default_background_color = 1844;

		public static final int mtrl_textinput_focused_box_stroke_color = 1845;

		public static final int mtrl_textinput_hovered_box_stroke_color = 1846;

		public static final int news_list_bottom_text = 1847;

		public static final int news_list_title = 1848;

		public static final int notification_action_color_filter = 1849;

		public static final int notification_icon_bg_color = 1850;

		public static final int notification_material_background_media_default_color = 1851;

		public static final int primary_dark_material_dark = 1852;

		public static final int primary_dark_material_light = 1853;

		public static final int primary_material_dark = 1854;

		public static final int primary_material_light = 1855;

		public static final int primary_text_default_material_dark = 1856;

		public static final int primary_text_default_material_light = 1857;

		public static final int primary_text_disabled_material_dark = 1858;

		public static final int primary_text_disabled_material_light = 1859;

		public static final int progressBackground = 1860;

		public static final int progressColor = 1861;

		public static final int radiobutton_themeable_attribute_color = 1862;

		public static final int ripple_material_dark = 1863;

		public static final int ripple_material_light = 1864;

		public static final int secondary_text_default_material_dark = 1865;

		public static final int secondary_text_default_material_light = 1866;

		public static final int secondary_text_disabled_material_dark = 1867;

		public static final int secondary_text_disabled_material_light = 1868;

		public static final int spaceBackground = 1869;

		public static final int switch_thumb_disabled_material_dark = 1870;

		public static final int switch_thumb_disabled_material_light = 1871;

		public static final int switch_thumb_material_dark = 1872;

		public static final int switch_thumb_material_light = 1873;

		public static final int switch_thumb_normal_material_dark = 1874;

		public static final int switch_thumb_normal_material_light = 1875;

		public static final int test_color = 1876;

		public static final int test_mtrl_calendar_day = 1877;

		public static final int test_mtrl_calendar_day_selected = 1878;

		public static final int tooltip_background_dark = 1879;

		public static final int tooltip_background_light = 1880;

		public static final int weatherInfo = 1881;

		public static final int white = 1882;
	}

	/**
	 * Written in hexadecimal, but these are ordinary ints. For example 0xd9a = 13×256 + 9×16 + 10
	 * = 3482, and the last, 0xe93 = 14×256 + 9×16 + 3 = 3731. That makes 250 consecutive values,
	 * one per line, and the range sits between color (up to 1882) and style (from 4490).
	 */
	public static final class id {
		public static final int searchone=0xd9a;
		public static final int select_dialog_listview=0xd9b;
		public static final int selected=0xd9c;
		public static final int selection_type=0xd9d;
		public static final int setPadding=0xd9e;
		public static final int sharedValueSet=0xd9f;
		public static final int sharedValueUnset=0xda0;
		public static final int shortcut=0xda1;
		public static final int showCustom=0xda2;
		public static final int showHome=0xda3;
		/**
		 * id.showTitle (0xda4 = 3492) is a different value from attr.showTitle (970). The group
		 * qualifier decides which number a reference gets.
		 */
		public static final int showTitle=0xda4;
		public static final int sin=0xda5;
		public static final int skipped=0xda6;
		public static final int slide=0xda7;
		public static final int snackbar_action=0xda8;
		public static final int snackbar_text=0xda9;
		public static final int snapbottom=0xdaa;
		public static final int snapleft=0xdab;
		public static final int snapright=0xdac;
		public static final int snaptop=0xdad;
		public static final int south=0xdae;
		public static final int southLat=0xdaf;
		public static final int southLng=0xdb0;
		public static final int spacer=0xdb1;
		public static final int special_effects_controller_view_tag=0xdb2;
		public static final int spherical_view=0xdb3;
		public static final int spinner=0xdb4;
		public static final int spline=0xdb5;
		public static final int split_action_bar=0xdb6;
		public static final int spread=0xdb7;
		public static final int spread_inside=0xdb8;
		public static final int spring=0xdb9;
		public static final int square=0xdba;
		public static final int src_atop=0xdbb;
		public static final int src_in=0xdbc;
		public static final int src_over=0xdbd;
		public static final int srv_swipe_view_t=0xdbe;
		public static final int st_city=0xdbf;
		public static final int st_node=0xdc0;
		public static final int standard=0xdc1;
		public static final int start=0xdc2;
		public static final int startHorizontal=0xdc3;
		public static final int startToEnd=0xdc4;
		public static final int startVertical=0xdc5;
		public static final int start_floor=0xdc6;
		public static final int start_lat=0xdc7;
		public static final int start_lon=0xdc8;
		public static final int state=0xdc9;
		public static final int statellite=0xdca;
		public static final int staticLayout=0xdcb;
		public static final int staticPostLayout=0xdcc;
		public static final int status_bar_latest_event_content=0xdcd;
		public static final int stop=0xdce;
		public static final int stretch=0xdcf;
		public static final int submenuarrow=0xdd0;
		public static final int submit_area=0xdd1;
		public static final int sug_city=0xdd2;
		public static final int sug_dis=0xdd3;
		public static final int sug_key=0xdd4;
		public static final int sug_list=0xdd5;
		public static final int surface_view=0xdd6;
		public static final int sv_cover=0xdd7;
		public static final int sv_list=0xdd8;
		public static final int sv_title=0xdd9;
		/**
		 * id.tabMode (0xdda = 3546) and attr.tabMode (1050) share a name but not a value.
		 */
		public static final int tabMode=0xdda;
		public static final int tabhost=0xddb;
		public static final int tactics_incity_sp=0xddc;
		public static final int tactics_intercity_sp=0xddd;
		public static final int tag_accessibility_actions=0xdde;
		public static final int tag_accessibility_clickable_spans=0xddf;
		public static final int tag_accessibility_heading=0xde0;
		public static final int tag_accessibility_pane_title=0xde1;
		public static final int tag_on_apply_window_listener=0xde2;
		public static final int tag_on_receive_content_listener=0xde3;
		public static final int tag_on_receive_content_mime_types=0xde4;
		public static final int tag_screen_reader_focusable=0xde5;
		public static final int tag_state_description=0xde6;
		public static final int tag_transition_group=0xde7;
		public static final int tag_unhandled_key_event_manager=0xde8;
		public static final int tag_unhandled_key_listeners=0xde9;
		public static final int tag_window_insets_animation_callback=0xdea;
		public static final int temp_array=0xdeb;
		public static final int test_checkbox_android_button_tint=0xdec;
		public static final int test_checkbox_app_button_tint=0xded;
		public static final int test_radiobutton_android_button_tint=0xdee;
		public static final int test_radiobutton_app_button_tint=0xdef;
		public static final int text=0xdf0;
		public static final int text1=0xdf1;
		public static final int text2=0xdf2;
		public static final int text3=0xdf3;
		public static final int text4=0xdf4;
		public static final int textMenu=0xdf5;
		public static final int textSize=0xdf6;
		public static final int textSpacerNoButtons=0xdf7;
		public static final int textSpacerNoTitle=0xdf8;
		public static final int textSwitcher=0xdf9;
		public static final int textView1=0xdfa;
		public static final int text_Info=0xdfb;
		public static final int text_input_end_icon=0xdfc;
		public static final int text_input_error_icon=0xdfd;
		public static final int text_input_start_icon=0xdfe;
		public static final int textcache=0xdff;
		public static final int textdesc=0xe00;
		public static final int textinput_counter=0xe01;
		public static final int textinput_error=0xe02;
		public static final int textinput_helper_text=0xe03;
		public static final int textinput_placeholder=0xe04;
		public static final int textinput_prefix_text=0xe05;
		public static final int textinput_suffix_text=0xe06;
		public static final int textname=0xe07;
		public static final int textpt=0xe08;
		public static final int texture_view=0xe09;
		public static final int texturehint=0xe0a;
		public static final int time=0xe0b;
		/**
		 * id.title (0xe0c = 3596) is not the same as attr.title (1152) or the styleable entries
		 * that end in _title. Code that drops the group qualifier through a static import can pick
		 * the wrong one.
		 */
		public static final int title=0xe0c;
		public static final int titleDividerNoCustom=0xe0d;
		public static final int title_template=0xe0e;
		public static final int top=0xe0f;
		public static final int topPanel=0xe10;
		public static final int touch_outside=0xe11;
		public static final int trace_clean=0xe12;
		public static final int traffic=0xe13;
		public static final int traffice=0xe14;
		public static final int transitList=0xe15;
		public static final int transitName=0xe16;
		public static final int transition_current_scene=0xe17;
		public static final int transition_layout_save=0xe18;
		public static final int transition_position=0xe19;
		public static final int transition_scene_layoutid_cache=0xe1a;
		public static final int transition_transform=0xe1b;
		public static final int transtype_intercity_sp=0xe1c;
		public static final int triangle=0xe1d;
		public static final int tv_advertise=0xe1e;
		public static final int tv_arrow=0xe1f;
		public static final int tv_banner_time=0xe20;
		public static final int tv_banner_title=0xe21;
		public static final int tv_browse_num=0xe22;
		public static final int tv_comment_num=0xe23;
		public static final int tv_data_state=0xe24;
		public static final int tv_date=0xe25;
		public static final int tv_head=0xe26;
		public static final int tv_hint=0xe27;
		public static final int tv_hint1=0xe28;
		public static final int tv_hint2=0xe29;
		public static final int tv_info=0xe2a;
		public static final int tv_itemHomeList1_comment=0xe2b;
		public static final int tv_itemHomeList1_creattime=0xe2c;
		public static final int tv_itemHomeList1_read=0xe2d;
		public static final int tv_itemHomeList1_title=0xe2e;
		public static final int tv_itemHomeList2_comment=0xe2f;
		public static final int tv_itemHomeList2_creattime=0xe30;
		public static final int tv_itemHomeList2_read=0xe31;
		public static final int tv_itemHomeList2_title=0xe32;
		public static final int tv_itemHomeList3_title=0xe33;
		public static final int tv_itemHomeList4_comment=0xe34;
		public static final int tv_itemHomeList4_creattime=0xe35;
		public static final int tv_itemHomeList4_read=0xe36;
		public static final int tv_itemHomeList4_title=0xe37;
		public static final int tv_itemHomeList5_title=0xe38;
		public static final int tv_itemHomeList6_comment=0xe39;
		public static final int tv_itemHomeList6_creattime=0xe3a;
		public static final int tv_itemHomeList6_read=0xe3b;
		public static final int tv_itemHomeList6_title=0xe3c;
		public static final int tv_item_gallery_content=0xe3d;
		public static final int tv_item_gallery_time=0xe3e;
		public static final int tv_item_gallery_title=0xe3f;
		public static final int tv_item_new_label=0xe40;
		public static final int tv_iv_lablel=0xe41;
		public static final int tv_left_hint=0xe42;
		public static final int tv_left_title1=0xe43;
		public static final int tv_mian_road_info=0xe44;
		public static final int tv_more=0xe45;
		public static final int tv_new_label_arrow=0xe46;
		public static final int tv_new_label_more=0xe47;
		public static final int tv_news_label=0xe48;
		public static final int tv_news_label_title=0xe49;
		public static final int tv_news_road_sign=0xe4a;
		public static final int tv_persent=0xe4b;
		public static final int tv_read_num=0xe4c;
		public static final int tv_reporter_name=0xe4d;
		public static final int tv_reporter_position=0xe4e;
		public static final int tv_right_title1=0xe4f;
		public static final int tv_right_title2=0xe50;
		public static final int tv_right_top_label=0xe51;
		public static final int tv_source=0xe52;
		public static final int tv_status=0xe53;
		public static final int tv_sub_title=0xe54;
		public static final int tv_tag_1=0xe55;
		public static final int tv_tag_2=0xe56;
		public static final int tv_text1=0xe57;
		public static final int tv_time=0xe58;
		public static final int tv_title=0xe59;
		public static final int tv_title_1=0xe5a;
		public static final int tv_title_2=0xe5b;
		public static final int txtPhenomenon=0xe5c;
		public static final int txtRelativeHumidity=0xe5d;
		public static final int txtSensoryTemp=0xe5e;
		public static final int txtTemp=0xe5f;
		public static final int txtUpdateTime=0xe60;
		public static final int txtWindDirection=0xe61;
		public static final int txtWindPower=0xe62;
		public static final int txt_card_name=0xe63;
		public static final int umv_main_news_road_info=0xe64;
		public static final int umv_top2_news=0xe65;
		public static final int umv_top_news=0xe66;
		public static final int umv_top_news_container=0xe67;
		public static final int unchecked=0xe68;
		public static final int uniform=0xe69;
		public static final int unlabeled=0xe6a;
		public static final int up=0xe6b;
		public static final int update=0xe6c;
		public static final int updatestatus=0xe6d;
		public static final int useLogo=0xe6e;
		public static final int v_hint_line=0xe6f;
		public static final int v_select=0xe70;
		public static final int vertical_only=0xe71;
		public static final int view=0xe72;
		public static final int viewStub=0xe73;
		public static final int view_container_grid_top=0xe74;
		public static final int view_container_new_label_top=0xe75;
		public static final int view_line_down=0xe76;
		public static final int view_line_up=0xe77;
		public static final int view_offset_helper=0xe78;
		public static final int view_pager_container=0xe79;
		public static final int view_topnewscontainer_space=0xe7a;
		public static final int view_transition=0xe7b;
		public static final int view_tree_lifecycle_owner=0xe7c;
		public static final int view_tree_saved_state_registry_owner=0xe7d;
		public static final int view_tree_view_model_store_owner=0xe7e;
		public static final int visible=0xe7f;
		public static final int visible_removing_fragment_view_tag=0xe80;
		public static final int west=0xe81;
		public static final int when_playing=0xe82;
		public static final int width=0xe83;
		public static final int width_bar=0xe84;
		public static final int withText=0xe85;
		public static final int withinBounds=0xe86;
		public static final int wrap=0xe87;
		public static final int wrap_content=0xe88;
		public static final int wrap_content_constrained=0xe89;
		public static final int x_left=0xe8a;
		public static final int x_right=0xe8b;
		public static final int zero_corner_chip=0xe8c;
		public static final int zoom=0xe8d;
		public static final int zoom_in=0xe8e;
		public static final int zoombutton=0xe8f;
		public static final int zoomcontrol_btn=0xe90;
		public static final int zoomlevel=0xe91;
		public static final int zoompointx=0xe92;
		public static final int zoompointy=0xe93;
	}

	/**
	 * Runs from 4490 to 4722 with 233 names, each one more than the last in declaration order. Its
	 * top value is below styleable's lowest value of 5554.
	 */
	public static final class style {
		public static final int AlertDialog_AppCompat = 4490;
		public static final int AlertDialog_AppCompat_Light = 4491;
		public static final int AndroidThemeColorAccentYellow = 4492;
		public static final int Animation_AppCompat_Dialog = 4493;
		public static final int Animation_AppCompat_DropDownUp = 4494;
		public static final int Animation_AppCompat_Tooltip = 4495;
		public static final int Animation_Design_BottomSheetDialog = 4496;
		public static final int Animation_MaterialComponents_BottomSheetDialog = 4497;
		public static final int Base_AlertDialog_AppCompat = 4498;
		public static final int Base_AlertDialog_AppCompat_Light = 4499;
		public static final int Base_Animation_AppCompat_Dialog = 4500;
		public static final int Base_Animation_AppCompat_DropDownUp = 4501;
		public static final int Base_Animation_AppCompat_Tooltip = 4502;
		public static final int Base_CardView = 4503;
		public static final int Base_DialogWindowTitleBackground_AppCompat = 4504;
		public static final int Base_DialogWindowTitle_AppCompat = 4505;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4506;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4507;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4508;
		public static final int Base_TextAppearance_AppCompat = 4509;
		public static final int Base_TextAppearance_AppCompat_Body1 = 4510;
		public static final int Base_TextAppearance_AppCompat_Body2 = 4511;
		public static final int Base_TextAppearance_AppCompat_Button = 4512;
		public static final int Base_TextAppearance_AppCompat_Caption = 4513;
		public static final int Base_TextAppearance_AppCompat_Display1 = 4514;
		public static final int Base_TextAppearance_AppCompat_Display2 = 4515;
		public static final int Base_TextAppearance_AppCompat_Display3 = 4516;
		public static final int Base_TextAppearance_AppCompat_Display4 = 4517;
		public static final int Base_TextAppearance_AppCompat_Headline = 4518;
		public static final int Base_TextAppearance_AppCompat_Inverse = 4519;
		public static final int Base_TextAppearance_AppCompat_Large = 4520;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4521;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4522;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4523;
		public static final int Base_TextAppearance_AppCompat_Medium = 4524;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4525;
		public static final int Base_TextAppearance_AppCompat_Menu = 4526;
		public static final int Base_TextAppearance_AppCompat_SearchResult = 4527;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4528;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4529;
		public static final int Base_TextAppearance_AppCompat_Small = 4530;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4531;
		public static final int Base_TextAppearance_AppCompat_Subhead = 4532;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4533;
		public static final int Base_TextAppearance_AppCompat_Title = 4534;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4535;
		public static final int Base_TextAppearance_AppCompat_Tooltip = 4536;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4537;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4538;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4539;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4540;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4541;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4542;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4543;
		public static final int Base_TextAppearance_AppCompat_Widget_Button = 4544;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4545;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4546;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 4547;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 4548;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 4549;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 4550;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 4551;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 4552;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4553;
		public static final int Base_TextAppearance_Material3_LabelLarge = 4554;
		public static final int Base_TextAppearance_Material3_LabelMedium = 4555;
		public static final int Base_TextAppearance_Material3_LabelSmall = 4556;
		public static final int Base_TextAppearance_Material3_TitleMedium = 4557;
		public static final int Base_TextAppearance_Material3_TitleSmall = 4558;
		public static final int Base_TextAppearance_MaterialComponents_Badge = 4559;
		public static final int Base_TextAppearance_MaterialComponents_Button = 4560;
		public static final int Base_TextAppearance_MaterialComponents_Headline6 = 4561;
		public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 4562;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4563;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4564;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 4565;
		public static final int Base_ThemeOverlay_AppCompat = 4566;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar = 4567;
		public static final int Base_ThemeOverlay_AppCompat_Dark = 4568;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 4569;
		public static final int Base_ThemeOverlay_AppCompat_Dialog = 4570;
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 4571;
		public static final int Base_ThemeOverlay_AppCompat_Light = 4572;
		public static final int Base_ThemeOverlay_Material3_AutoCompleteTextView = 4573;
		public static final int Base_ThemeOverlay_Material3_BottomSheetDialog = 4574;
		public static final int Base_ThemeOverlay_Material3_Dialog = 4575;
		public static final int Base_ThemeOverlay_Material3_TextInputEditText = 4576;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 4577;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 4578;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 4579;
		public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 4580;
		public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4581;
		public static final int Base_Theme_AppCompat = 4582;
		public static final int Base_Theme_AppCompat_CompactMenu = 4583;
		public static final int Base_Theme_AppCompat_Dialog = 4584;
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 4585;
		public static final int Base_Theme_AppCompat_Dialog_Alert = 4586;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 4587;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth = 4588;
		public static final int Base_Theme_AppCompat_Light = 4589;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 4590;
		public static final int Base_Theme_AppCompat_Light_Dialog = 4591;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 4592;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 4593;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 4594;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 4595;
		public static final int Base_Theme_Material3_Dark = 4596;
		public static final int Base_Theme_Material3_Dark_BottomSheetDialog = 4597;
		public static final int Base_Theme_Material3_Dark_Dialog = 4598;
		public static final int Base_Theme_Material3_Light = 4599;
		public static final int Base_Theme_Material3_Light_BottomSheetDialog = 4600;
		public static final int Base_Theme_Material3_Light_Dialog = 4601;
		public static final int Base_Theme_MaterialComponents = 4602;
		public static final int Base_Theme_MaterialComponents_Bridge = 4603;
		public static final int Base_Theme_MaterialComponents_CompactMenu = 4604;
		public static final int Base_Theme_MaterialComponents_Dialog = 4605;
		public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 4606;
		public static final int Base_Theme_MaterialComponents_Dialog_Alert = 4607;
		public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 4608;
		public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 4609;
		public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 4610;
		public static final int Base_Theme_MaterialComponents_Light = 4611;
		public static final int Base_Theme_MaterialComponents_Light_Bridge = 4612;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 4613;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4614;
		public static final int Base_Theme_MaterialComponents_Light_Dialog = 4615;
		public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 4616;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 4617;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 4618;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 4619;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 4620;
		public static final int Base_V11_Theme_AppCompat = 4621;
		public static final int Base_V11_Theme_AppCompat_Dialog = 4622;
		public static final int Base_V11_Theme_AppCompat_Light = 4623;
		public static final int Base_V11_Theme_AppCompat_Light_Dialog = 4624;
		public static final int Base_V12_Widget_AppCompat_AutoCompleteTextView = 4625;
		public static final int Base_V12_Widget_AppCompat_EditText = 4626;
		public static final int Base_V14_ThemeOverlay_Material3_BottomSheetDialog = 4627;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 4628;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 4629;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 4630;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4631;
		public static final int Base_V14_Theme_AppCompat = 4632;
		public static final int Base_V14_Theme_AppCompat_Dialog = 4633;
		public static final int Base_V14_Theme_AppCompat_Light = 4634;
		public static final int Base_V14_Theme_AppCompat_Light_Dialog = 4635;
		public static final int Base_V14_Theme_Material3_Dark = 4636;
		public static final int Base_V14_Theme_Material3_Dark_BottomSheetDialog = 4637;
		public static final int Base_V14_Theme_Material3_Dark_Dialog = 4638;
		public static final int Base_V14_Theme_Material3_Light = 4639;
		public static final int Base_V14_Theme_Material3_Light_BottomSheetDialog = 4640;
		public static final int Base_V14_Theme_Material3_Light_Dialog = 4641;
		public static final int Base_V14_Theme_MaterialComponents = 4642;
		public static final int Base_V14_Theme_MaterialComponents_Bridge = 4643;
		public static final int Base_V14_Theme_MaterialComponents_Dialog = 4644;
		public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 4645;
		public static final int Base_V14_Theme_MaterialComponents_Light = 4646;
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 4647;
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4648;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 4649;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 4650;
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 4651;
		public static final int Base_V21_ThemeOverlay_Material3_BottomSheetDialog = 4652;
		public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 4653;
		public static final int Base_V21_Theme_AppCompat = 4654;
		public static final int Base_V21_Theme_AppCompat_Dialog = 4655;
		public static final int Base_V21_Theme_AppCompat_Light = 4656;
		public static final int Base_V21_Theme_AppCompat_Light_Dialog = 4657;
		public static final int Base_V21_Theme_MaterialComponents = 4658;
		public static final int Base_V21_Theme_MaterialComponents_Dialog = 4659;
		public static final int Base_V21_Theme_MaterialComponents_Light = 4660;
		public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 4661;
		public static final int Base_V22_Theme_AppCompat = 4662;
		public static final int Base_V22_Theme_AppCompat_Light = 4663;
		public static final int Base_V23_Theme_AppCompat = 4664;
		public static final int Base_V23_Theme_AppCompat_Light = 4665;
		public static final int Base_V24_Theme_Material3_Dark = 4666;
		public static final int Base_V24_Theme_Material3_Dark_Dialog = 4667;
		public static final int Base_V24_Theme_Material3_Light = 4668;
		public static final int Base_V24_Theme_Material3_Light_Dialog = 4669;
		public static final int Base_V26_Theme_AppCompat = 4670;
		public static final int Base_V26_Theme_AppCompat_Light = 4671;
		public static final int Base_V26_Widget_AppCompat_Toolbar = 4672;
		public static final int Base_V28_Theme_AppCompat = 4673;
		public static final int Base_V28_Theme_AppCompat_Light = 4674;
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4675;
		public static final int Base_V7_Theme_AppCompat = 4676;
		public static final int Base_V7_Theme_AppCompat_Dialog = 4677;
		public static final int Base_V7_Theme_AppCompat_Light = 4678;
		public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4679;
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4680;
		public static final int Base_V7_Widget_AppCompat_EditText = 4681;
		public static final int Base_V7_Widget_AppCompat_Toolbar = 4682;
		public static final int Base_Widget_AppCompat_ActionBar = 4683;
		public static final int Base_Widget_AppCompat_ActionBar_Solid = 4684;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar = 4685;
		public static final int Base_Widget_AppCompat_ActionBar_TabText = 4686;
		public static final int Base_Widget_AppCompat_ActionBar_TabView = 4687;
		public static final int Base_Widget_AppCompat_ActionButton = 4688;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 4689;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow = 4690;
		public static final int Base_Widget_AppCompat_ActionMode = 4691;
		public static final int Base_Widget_AppCompat_ActivityChooserView = 4692;
		public static final int Base_Widget_AppCompat_AutoCompleteTextView = 4693;
		public static final int Base_Widget_AppCompat_Button = 4694;
		public static final int Base_Widget_AppCompat_ButtonBar = 4695;
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 4696;
		public static final int Base_Widget_AppCompat_Button_Borderless = 4697;
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 4698;
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 4699;
		public static final int Base_Widget_AppCompat_Button_Colored = 4700;
		public static final int Base_Widget_AppCompat_Button_Small = 4701;
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 4702;
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 4703;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch = 4704;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle = 4705;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 4706;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 4707;
		public static final int Base_Widget_AppCompat_EditText = 4708;
		public static final int Base_Widget_AppCompat_ImageButton = 4709;
		public static final int Base_Widget_AppCompat_Light_ActionBar = 4710;
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 4711;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 4712;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 4713;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4714;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 4715;
		public static final int Base_Widget_AppCompat_Light_ActivityChooserView = 4716;
		public static final int Base_Widget_AppCompat_Light_AutoCompleteTextView = 4717;
		public static final int Base_Widget_AppCompat_Light_PopupMenu = 4718;
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 4719;
		public static final int Base_Widget_AppCompat_ListMenuView = 4720;
		public static final int Base_Widget_AppCompat_ListPopupWindow = 4721;
		public static final int Base_Widget_AppCompat_ListView = 4722;
	}

	/**
	 * Holds the largest values in R2, from 5554 to 7602, written partly in decimal and partly in
	 * hexadecimal. Declaration order does not always match value order, so a tool or loop that
	 * assumes the list is sorted by value will go wrong. Each name is a group prefix plus a
	 * suffix, and the number is its own: Slider_thumbColor is 0x1c17 = 7191, while attr.thumbColor
	 * is 1135.
	 */
	public static final class styleable {
		/**
		 * Declared first, yet its value 5583 falls between ActionBar_titleTextStyle (5582) and
		 * ActionMenuItemView_android_minWidth (5584). By value, the ActionBar entries from 5554
		 * come before it.
		 */
		public static final int ActionBarLayout_android_layout_gravity = 5583;
		public static final int ActionBar_background = 5554;
		public static final int ActionBar_backgroundSplit = 5555;
		public static final int ActionBar_backgroundStacked = 5556;
		public static final int ActionBar_contentInsetEnd = 5557;
		public static final int ActionBar_contentInsetEndWithActions = 5558;
		public static final int ActionBar_contentInsetLeft = 5559;
		public static final int ActionBar_contentInsetRight = 5560;
		public static final int ActionBar_contentInsetStart = 5561;
		public static final int ActionBar_contentInsetStartWithNavigation = 5562;
		public static final int ActionBar_customNavigationLayout = 5563;
		public static final int ActionBar_displayOptions = 5564;
		public static final int ActionBar_divider = 5565;
		public static final int ActionBar_elevation = 5566;
		public static final int ActionBar_height = 5567;
		public static final int ActionBar_hideOnContentScroll = 5568;
		public static final int ActionBar_homeAsUpIndicator = 5569;
		public static final int ActionBar_homeLayout = 5570;
		public static final int ActionBar_icon = 5571;
		public static final int ActionBar_indeterminateProgressStyle = 5572;
		public static final int ActionBar_itemPadding = 5573;
		public static final int ActionBar_logo = 5574;
		public static final int ActionBar_navigationMode = 5575;
		public static final int ActionBar_popupTheme = 5576;
		public static final int ActionBar_progressBarPadding = 5577;
		public static final int ActionBar_progressBarStyle = 5578;
		public static final int ActionBar_subtitle = 5579;
		public static final int ActionBar_subtitleTextStyle = 5580;
		public static final int ActionBar_title = 5581;
		public static final int ActionBar_titleTextStyle = 5582;
		public static final int ActionMenuItemView_android_minWidth = 5584;
		public static final int ActionMode_background = 5585;
		public static final int ActionMode_backgroundSplit = 5586;
		public static final int ActionMode_closeItemLayout = 5587;
		public static final int ActionMode_height = 5588;
		public static final int ActionMode_subtitleTextStyle = 5589;
		public static final int ActionMode_titleTextStyle = 5590;
		public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 5591;
		public static final int ActivityChooserView_initialActivityCount = 5592;
		public static final int AlertDialog_android_layout = 5593;
		public static final int AlertDialog_buttonIconDimen = 5594;
		public static final int AlertDialog_buttonPanelSideLayout = 5595;
		public static final int AlertDialog_listItemLayout = 5596;
		public static final int AlertDialog_listLayout = 5597;
		public static final int AlertDialog_multiChoiceItemLayout = 5598;
		public static final int AlertDialog_showTitle = 5599;
		public static final int AlertDialog_singleChoiceItemLayout = 5600;
		public static final int AnimatedStateListDrawableCompat_android_constantSize = 5601;
		public static final int AnimatedStateListDrawableCompat_android_dither = 5602;
		public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5603;
		public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5604;
		public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5605;
		public static final int AnimatedStateListDrawableCompat_android_visible = 5606;
		public static final int AnimatedStateListDrawableItem_android_drawable = 5607;
		public static final int AnimatedStateListDrawableItem_android_id = 5608;
		public static final int AnimatedStateListDrawableTransition_android_drawable = 5609;
		public static final int AnimatedStateListDrawableTransition_android_fromId = 5610;
		public static final int AnimatedStateListDrawableTransition_android_reversible = 5611;
		public static final int AnimatedStateListDrawableTransition_android_toId = 5612;
		public static final int AppBarLayout_android_background = 5613;
		public static final int AppBarLayout_android_keyboardNavigationCluster = 5614;
		public static final int AppBarLayout_android_touchscreenBlocksFocus = 5615;
		public static final int AppBarLayout_elevation = 5616;
		public static final int AppBarLayout_expanded = 5617;
		public static final int AppBarLayout_liftOnScroll = 5618;
		public static final int AppBarLayout_liftOnScrollTargetViewId = 5619;
		public static final int AppBarLayout_statusBarForeground = 5620;
		public static final int AppBarLayoutStates_state_collapsed = 5621;
		public static final int AppBarLayoutStates_state_collapsible = 5622;
		public static final int AppBarLayoutStates_state_liftable = 5623;
		public static final int AppBarLayoutStates_state_lifted = 5624;
		public static final int AppBarLayout_Layout_layout_scrollEffect = 5625;
		public static final int AppBarLayout_Layout_layout_scrollFlags = 5626;
		public static final int AppBarLayout_Layout_layout_scrollInterpolator = 5627;
		public static final int AppCompatImageView_android_src = 5628;
		public static final int AppCompatImageView_srcCompat = 5629;
		public static final int AppCompatImageView_tint = 5630;
		public static final int AppCompatImageView_tintMode = 5631;
		public static final int AppCompatSeekBar_android_thumb = 5632;
		public static final int AppCompatSeekBar_tickMark = 5633;
		public static final int AppCompatSeekBar_tickMarkTint = 5634;
		public static final int AppCompatSeekBar_tickMarkTintMode = 5635;
		/**
		 * These seven are listed out of value order. Sorted by value they run drawableBottom 5636,
		 * drawableEnd 5637, drawableLeft 5638, drawableRight 5639, drawableStart 5640, drawableTop
		 * 5641, then textAppearance 5642. AppCompatTextView continues at 5643.
		 */
		public static final int AppCompatTextHelper_android_textAppearance = 5642;
		public static final int AppCompatTextHelper_android_drawableLeft = 5638;
		public static final int AppCompatTextHelper_android_drawableTop = 5641;
		public static final int AppCompatTextHelper_android_drawableRight = 5639;
		public static final int AppCompatTextHelper_android_drawableBottom = 5636;
		public static final int AppCompatTextHelper_android_drawableStart = 5640;
		public static final int AppCompatTextHelper_android_drawableEnd = 5637;
		public static final int AppCompatTextView_android_textAppearance = 5643;
		public static final int AppCompatTextView_autoSizeMaxTextSize = 5644;
		public static final int AppCompatTextView_autoSizeMinTextSize = 5645;
		public static final int AppCompatTextView_autoSizePresetSizes = 5646;
		public static final int AppCompatTextView_autoSizeStepGranularity = 5647;
		public static final int AppCompatTextView_autoSizeTextType = 5648;
		public static final int AppCompatTextView_drawableBottomCompat = 5649;
		public static final int AppCompatTextView_drawableEndCompat = 5650;
		public static final int AppCompatTextView_drawableLeftCompat = 5651;
		public static final int AppCompatTextView_drawableRightCompat = 5652;
		public static final int AppCompatTextView_drawableStartCompat = 5653;
		public static final int AppCompatTextView_drawableTint = 5654;
		public static final int AppCompatTextView_drawableTintMode = 5655;
		public static final int AppCompatTextView_drawableTopCompat = 5656;
		public static final int AppCompatTextView_emojiCompatEnabled = 5657;
		public static final int AppCompatTextView_firstBaselineToTopHeight = 5658;
		public static final int AppCompatTextView_fontFamily = 5659;
		public static final int AppCompatTextView_fontVariationSettings = 5660;
		public static final int AppCompatTextView_lastBaselineToBottomHeight = 5661;
		public static final int AppCompatTextView_lineHeight = 5662;
		public static final int AppCompatTextView_textAllCaps = 5663;
		public static final int AppCompatTextView_textLocale = 5664;
		public static final int AppCompatTheme_actionBarDivider = 5665;
		public static final int AppCompatTheme_actionBarItemBackground = 5666;
		public static final int AppCompatTheme_actionBarPopupTheme = 5667;
		public static final int AppCompatTheme_actionBarSize = 5668;
		public static final int AppCompatTheme_actionBarSplitStyle = 5669;
		public static final int AppCompatTheme_actionBarStyle = 5670;
		public static final int AppCompatTheme_actionBarTabBarStyle = 5671;
		public static final int AppCompatTheme_actionBarTabStyle = 5672;
		public static final int AppCompatTheme_actionBarTabTextStyle = 5673;
		public static final int AppCompatTheme_actionBarTheme = 5674;
		public static final int AppCompatTheme_actionBarWidgetTheme = 5675;
		public static final int AppCompatTheme_actionButtonStyle = 5676;
		public static final int AppCompatTheme_actionDropDownStyle = 5677;
		public static final int AppCompatTheme_actionMenuTextAppearance = 5678;
		public static final int AppCompatTheme_actionMenuTextColor = 5679;
		public static final int AppCompatTheme_actionModeBackground = 5680;
		public static final int AppCompatTheme_actionModeCloseButtonStyle = 5681;
		public static final int AppCompatTheme_actionModeCloseContentDescription = 5682;
		public static final int AppCompatTheme_actionModeCloseDrawable = 5683;
		public static final int AppCompatTheme_actionModeCopyDrawable = 5684;
		public static final int AppCompatTheme_actionModeCutDrawable = 5685;
		public static final int AppCompatTheme_actionModeFindDrawable = 5686;
		public static final int AppCompatTheme_actionModePasteDrawable = 5687;
		public static final int AppCompatTheme_actionModePopupWindowStyle = 5688;
		public static final int AppCompatTheme_actionModeSelectAllDrawable = 5689;
		public static final int AppCompatTheme_actionModeShareDrawable = 5690;
		public static final int AppCompatTheme_actionModeSplitBackground = 5691;
		public static final int AppCompatTheme_actionModeStyle = 5692;
		public static final int AppCompatTheme_actionModeTheme = 5693;
		public static final int AppCompatTheme_actionModeWebSearchDrawable = 5694;
		public static final int AppCompatTheme_actionOverflowButtonStyle = 5695;
		public static final int AppCompatTheme_actionOverflowMenuStyle = 5696;
		public static final int AppCompatTheme_activityChooserViewStyle = 5697;
		public static final int AppCompatTheme_alertDialogButtonGroupStyle = 5698;
		public static final int AppCompatTheme_alertDialogCenterButtons = 5699;
		public static final int AppCompatTheme_alertDialogStyle = 5700;
		public static final int AppCompatTheme_alertDialogTheme = 5701;
		public static final int AppCompatTheme_android_windowAnimationStyle = 5702;
		public static final int AppCompatTheme_android_windowIsFloating = 5703;
		public static final int AppCompatTheme_autoCompleteTextViewStyle = 5704;
		public static final int AppCompatTheme_borderlessButtonStyle = 5705;
		public static final int AppCompatTheme_buttonBarButtonStyle = 5706;
		public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 5707;
		public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 5708;
		public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 5709;
		public static final int AppCompatTheme_buttonBarStyle = 5710;
		public static final int AppCompatTheme_buttonStyle = 5711;
		public static final int AppCompatTheme_buttonStyleSmall = 5712;
		public static final int AppCompatTheme_checkboxStyle = 5713;
		public static final int AppCompatTheme_checkedTextViewStyle = 5714;
		public static final int AppCompatTheme_colorAccent = 5715;
		public static final int AppCompatTheme_colorBackgroundFloating = 5716;
		public static final int AppCompatTheme_colorButtonNormal = 5717;
		public static final int AppCompatTheme_colorControlActivated = 5718;
		public static final int AppCompatTheme_colorControlHighlight = 5719;
		public static final int AppCompatTheme_colorControlNormal = 5720;
		public static final int AppCompatTheme_colorError = 5721;
		public static final int AppCompatTheme_colorPrimary = 5722;
		public static final int AppCompatTheme_colorPrimaryDark = 5723;
		public static final int AppCompatTheme_colorSwitchThumbNormal = 5724;
		public static final int AppCompatTheme_controlBackground = 5725;
		public static final int AppCompatTheme_dialogCornerRadius = 5726;
		public static final int AppCompatTheme_dialogPreferredPadding = 5727;
		public static final int AppCompatTheme_dialogTheme = 5728;
		public static final int AppCompatTheme_dividerHorizontal = 5729;
		public static final int AppCompatTheme_dividerVertical = 5730;
		public static final int AppCompatTheme_dropDownListViewStyle = 5731;
		public static final int AppCompatTheme_dropdownListPreferredItemHeight = 5732;
		public static final int AppCompatTheme_editTextBackground = 5733;
		public static final int AppCompatTheme_editTextColor = 5734;
		public static final int AppCompatTheme_editTextStyle = 5735;
		public static final int AppCompatTheme_homeAsUpIndicator = 5736;
		public static final int AppCompatTheme_imageButtonStyle = 5737;
		public static final int AppCompatTheme_listChoiceBackgroundIndicator = 5738;
		public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 5739;
		public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 5740;
		public static final int AppCompatTheme_listDividerAlertDialog = 5741;
		public static final int AppCompatTheme_listMenuViewStyle = 5742;
		public static final int AppCompatTheme_listPopupWindowStyle = 5743;
		public static final int AppCompatTheme_listPreferredItemHeight = 5744;
		public static final int AppCompatTheme_listPreferredItemHeightLarge = 5745;
		public static final int AppCompatTheme_listPreferredItemHeightSmall = 5746;
		public static final int AppCompatTheme_listPreferredItemPaddingEnd = 5747;
		public static final int AppCompatTheme_listPreferredItemPaddingLeft = 5748;
		public static final int AppCompatTheme_listPreferredItemPaddingRight = 5749;
		public static final int AppCompatTheme_listPreferredItemPaddingStart = 5750;
		public static final int AppCompatTheme_panelBackground = 5751;
		public static final int AppCompatTheme_panelMenuListTheme = 5752;
		public static final int AppCompatTheme_panelMenuListWidth = 5753;
		public static final int AppCompatTheme_popupMenuStyle = 5754;
		public static final int AppCompatTheme_popupWindowStyle = 5755;
		public static final int AppCompatTheme_radioButtonStyle = 5756;
		public static final int AppCompatTheme_ratingBarStyle = 5757;
		public static final int AppCompatTheme_ratingBarStyleIndicator = 5758;
		public static final int AppCompatTheme_ratingBarStyleSmall = 5759;
		public static final int AppCompatTheme_searchViewStyle = 5760;
		public static final int AppCompatTheme_seekBarStyle = 5761;
		public static final int AppCompatTheme_selectableItemBackground = 5762;
		public static final int AppCompatTheme_selectableItemBackgroundBorderless = 5763;
		public static final int AppCompatTheme_spinnerDropDownItemStyle = 5764;
		public static final int AppCompatTheme_spinnerStyle = 5765;
		public static final int AppCompatTheme_switchStyle = 5766;
		public static final int AppCompatTheme_textAppearanceLargePopupMenu = 5767;
		public static final int AppCompatTheme_textAppearanceListItem = 5768;
		public static final int AppCompatTheme_textAppearanceListItemSecondary = 5769;
		public static final int AppCompatTheme_textAppearanceListItemSmall = 5770;
		public static final int AppCompatTheme_textAppearancePopupMenuHeader = 5771;
		public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 5772;
		public static final int AppCompatTheme_textAppearanceSearchResultTitle = 5773;
		public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 5774;
		public static final int AppCompatTheme_textColorAlertDialogListItem = 5775;
		public static final int AppCompatTheme_textColorSearchUrl = 5776;
		public static final int AppCompatTheme_toolbarNavigationButtonStyle = 5777;
		public static final int AppCompatTheme_toolbarStyle = 5778;
		public static final int AppCompatTheme_tooltipForegroundColor = 5779;
		public static final int AppCompatTheme_tooltipFrameBackground = 5780;
		public static final int AppCompatTheme_viewInflaterClass = 5781;
		public static final int AppCompatTheme_windowActionBar = 5782;
		public static final int AppCompatTheme_windowActionBarOverlay = 5783;
		public static final int AppCompatTheme_windowActionModeOverlay = 5784;
		public static final int AppCompatTheme_windowFixedHeightMajor = 5785;
		public static final int AppCompatTheme_windowFixedHeightMinor = 5786;
		public static final int AppCompatTheme_windowFixedWidthMajor = 5787;
		public static final int AppCompatTheme_windowFixedWidthMinor = 5788;
		public static final int AppCompatTheme_windowMinWidthMajor = 5789;
		public static final int AppCompatTheme_windowMinWidthMinor = 5790;
		public static final int AppCompatTheme_windowNoTitle = 5791;
		public static final int AspectRatioFrameLayout_resize_mode = 5792;
		public static final int AutoLayout_Layout_layout_auto_baseheight = 5793;
		public static final int AutoLayout_Layout_layout_auto_basewidth = 5794;
		public static final int Badge_backgroundColor = 5795;
		public static final int Badge_badgeGravity = 5796;
		public static final int Badge_badgeRadius = 5797;
		public static final int Badge_badgeTextColor = 5798;
		public static final int Badge_badgeWidePadding = 5799;
		public static final int Badge_badgeWithTextRadius = 5800;
		public static final int Badge_horizontalOffset = 5801;
		public static final int Badge_horizontalOffsetWithText = 5802;
		public static final int Badge_maxCharacterCount = 5803;
		public static final int Badge_number = 5804;
		public static final int Badge_verticalOffset = 5805;
		public static final int Badge_verticalOffsetWithText = 5806;
		public static final int BaseProgressIndicator_android_indeterminate = 5807;
		public static final int BaseProgressIndicator_hideAnimationBehavior = 5808;
		public static final int BaseProgressIndicator_indicatorColor = 5809;
		public static final int BaseProgressIndicator_minHideDelay = 5810;
		public static final int BaseProgressIndicator_showAnimationBehavior = 5811;
		public static final int BaseProgressIndicator_showDelay = 5812;
		public static final int BaseProgressIndicator_trackColor = 5813;
		public static final int BaseProgressIndicator_trackCornerRadius = 5814;
		public static final int BaseProgressIndicator_trackThickness = 5815;
		public static final int BottomAppBar_backgroundTint = 5816;
		public static final int BottomAppBar_elevation = 5817;
		public static final int BottomAppBar_fabAlignmentMode = 5818;
		public static final int BottomAppBar_fabAnimationMode = 5819;
		public static final int BottomAppBar_fabCradleMargin = 5820;
		public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5821;
		public static final int BottomAppBar_fabCradleVerticalOffset = 5822;
		public static final int BottomAppBar_hideOnScroll = 5823;
		public static final int BottomAppBar_navigationIconTint = 5824;
		public static final int BottomAppBar_paddingBottomSystemWindowInsets = 5825;
		public static final int BottomAppBar_paddingLeftSystemWindowInsets = 5826;
		public static final int BottomAppBar_paddingRightSystemWindowInsets = 5827;
		public static final int BottomNavigationView_android_minHeight = 5828;
		public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5829;
		public static final int BottomSheetBehavior_Layout_android_elevation = 5830;
		public static final int BottomSheetBehavior_Layout_android_maxHeight = 5831;
		public static final int BottomSheetBehavior_Layout_android_maxWidth = 5832;
		public static final int BottomSheetBehavior_Layout_backgroundTint = 5833;
		public static final int BottomSheetBehavior_Layout_behavior_draggable = 5834;
		public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5835;
		public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5836;
		public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5837;
		public static final int BottomSheetBehavior_Layout_behavior_hideable = 5838;
		public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5839;
		public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5840;
		public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5841;
		public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 5842;
		public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 5843;
		public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 5844;
		public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 5845;
		public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 5846;
		public static final int BottomSheetBehavior_Layout_shapeAppearance = 5847;
		public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5848;
		public static final int ButtonBarLayout_allowStacking = 5849;
		public static final int Capability_queryPatterns = 5850;
		public static final int Capability_shortcutMatchRequired = 5851;
		public static final int CardView_android_minHeight = 5852;
		public static final int CardView_android_minWidth = 5853;
		public static final int CardView_cardBackgroundColor = 5854;
		public static final int CardView_cardCornerRadius = 5855;
		public static final int CardView_cardElevation = 5856;
		public static final int CardView_cardMaxElevation = 5857;
		public static final int CardView_cardPreventCornerOverlap = 5858;
		public static final int CardView_cardUseCompatPadding = 5859;
		public static final int CardView_contentPadding = 5860;
		public static final int CardView_contentPaddingBottom = 5861;
		public static final int CardView_contentPaddingLeft = 5862;
		public static final int CardView_contentPaddingRight = 5863;
		public static final int CardView_contentPaddingTop = 5864;
		public static final int Carousel_carousel_backwardTransition = 5865;
		public static final int Carousel_carousel_emptyViewsBehavior = 5866;
		public static final int Carousel_carousel_firstView = 5867;
		public static final int Carousel_carousel_forwardTransition = 5868;
		public static final int Carousel_carousel_infinite = 5869;
		public static final int Carousel_carousel_nextState = 5870;
		public static final int Carousel_carousel_previousState = 5871;
		/**
		 * Carousel_carousel_touchUpMode = 5872 closes a run that starts at ActionBar_background
		 * (5554): 319 values, one per name. The next declared value is 5971.
		 */
		public static final int Carousel_carousel_touchUpMode = 5872;

		/**
		 * Opens a run of 125 Constraint values, from 5971 to 6095, each one more than the last.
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
		 * The ConstraintOverride entries shown start at 6294 with its vertical chain style and run
		 * by one up to ConstraintOverride_visibilityMode = 6324.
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
		 * ConstraintSet values start at 6325, right after ConstraintOverride's 6324. They share
		 * suffixes with Constraint_ and Layout_ entries but never share their numbers:
		 * ConstraintSet_android_alpha is 6325 and Constraint_android_alpha is 5971.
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
		public static final int ConstraintSet_animate_relativeTo = 6356;
		public static final int ConstraintSet_barrierAllowsGoneWidgets = 6357;
		public static final int ConstraintSet_barrierDirection = 6358;
		public static final int ConstraintSet_barrierMargin = 6359;
		public static final int ConstraintSet_chainUseRtl = 6360;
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
		public static final int ConstraintSet_quantizeMotionSteps = 6445;
		public static final int ConstraintSet_transitionEasing = 6446;
		public static final int ConstraintSet_transitionPathRotate = 6447;
		public static final int ConvenientBanner_canLoop = 6448;
		public static final int CoordinatorLayout_keylines = 6449;
		public static final int CoordinatorLayout_statusBarBackground = 6450;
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
		public static final int Custom_Round_Image_View_div_radius = 6469;
		public static final int Custom_Round_Image_View_left_bottom_radius = 6470;
		public static final int Custom_Round_Image_View_left_top_radius = 6471;
		public static final int Custom_Round_Image_View_right_bottom_radius = 6472;
		public static final int Custom_Round_Image_View_right_top_radius = 6473;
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
		public static final int DrawerArrowToggle_arrowHeadLength = 6487;
		public static final int DrawerArrowToggle_arrowShaftLength = 6488;
		public static final int DrawerArrowToggle_barLength = 6489;
		public static final int DrawerArrowToggle_barSize = 6490;
		public static final int DrawerArrowToggle_color = 6491;
		public static final int DrawerArrowToggle_drawableSize = 6492;
		public static final int DrawerArrowToggle_gapBetweenBars = 6493;
		public static final int DrawerArrowToggle_middleBarArrowSize = 6494;

		/**
		 * The blank lines between entries from here on carry no meaning. The values still rise by
		 * one, for example DrawerArrowToggle_spinBars = 6495 after middleBarArrowSize = 6494.
		 */
		public static final int DrawerArrowToggle_spinBars = 6495;

		public static final int DrawerArrowToggle_thickness = 6496;

		public static final int DrawerArrowToggle_topBottomBarArrowSize = 6497;

		public static final int DrawerLayout_elevation = 6498;

		public static final int ExtendedFloatingActionButton_collapsedSize = 6499;

		public static final int ExtendedFloatingActionButton_elevation = 6500;

		public static final int ExtendedFloatingActionButton_extendMotionSpec = 6501;

		public static final int ExtendedFloatingActionButton_hideMotionSpec = 6502;

		public static final int ExtendedFloatingActionButton_showMotionSpec = 6503;

		public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 6504;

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

		public static final int MaterialButtonToggleGroup_checkedButton = 6824;

		public static final int MaterialButtonToggleGroup_selectionRequired = 6825;

		public static final int MaterialButtonToggleGroup_singleSelection = 6826;

		/**
		 * MaterialCalendarItem is declared before MaterialCalendar but holds the higher values,
		 * 6837 to 6846. MaterialCalendar takes 6827 to 6836, directly after
		 * MaterialButtonToggleGroup_singleSelection (6826).
		 */
		public static final int MaterialCalendarItem_android_insetBottom = 6837;

		public static final int MaterialCalendarItem_android_insetLeft = 6838;

		public static final int MaterialCalendarItem_android_insetRight = 6839;

		public static final int MaterialCalendarItem_android_insetTop = 6840;

		public static final int MaterialCalendarItem_itemFillColor = 6841;

		public static final int MaterialCalendarItem_itemShapeAppearance = 6842;

		public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6843;
		public static final int MaterialCalendarItem_itemStrokeColor = 6844;
		public static final int MaterialCalendarItem_itemStrokeWidth = 6845;
		public static final int MaterialCalendarItem_itemTextColor = 6846;
		/**
		 * The value goes back down here from 6846 to 6827. Code that treats the declared order of
		 * styleable entries as ascending would break at this line.
		 */
		public static final int MaterialCalendar_android_windowFullscreen = 6827;
		public static final int MaterialCalendar_dayInvalidStyle = 6828;
		public static final int MaterialCalendar_daySelectedStyle = 6829;
		public static final int MaterialCalendar_dayStyle = 6830;
		public static final int MaterialCalendar_dayTodayStyle = 6831;
		public static final int MaterialCalendar_nestedScrollable = 6832;
		public static final int MaterialCalendar_rangeFillColor = 6833;
		public static final int MaterialCalendar_yearSelectedStyle = 6834;
		public static final int MaterialCalendar_yearStyle = 6835;
		public static final int MaterialCalendar_yearTodayStyle = 6836;
		/**
		 * Picks up at 6847, one past MaterialCalendarItem_itemTextColor (6846), so the run is
		 * whole again once the two calendar blocks are read by value.
		 */
		public static final int MaterialCardView_android_checkable = 6847;
		public static final int MaterialCardView_cardForegroundColor = 6848;
		public static final int MaterialCardView_checkedIcon = 6849;
		public static final int MaterialCardView_checkedIconMargin = 6850;
		public static final int MaterialCardView_checkedIconSize = 6851;
		public static final int MaterialCardView_checkedIconTint = 6852;
		public static final int MaterialCardView_rippleColor = 6853;
		public static final int MaterialCardView_shapeAppearance = 6854;
		public static final int MaterialCardView_shapeAppearanceOverlay = 6855;
		public static final int MaterialCardView_state_dragged = 6856;
		public static final int MaterialCardView_strokeColor = 6857;
		public static final int MaterialCardView_strokeWidth = 6858;
		public static final int MaterialCheckBox_buttonTint = 6859;
		public static final int MaterialCheckBox_useMaterialThemeColors = 6860;
		public static final int MaterialDivider_dividerColor = 6861;
		public static final int MaterialDivider_dividerInsetEnd = 6862;
		public static final int MaterialDivider_dividerInsetStart = 6863;
		public static final int MaterialDivider_dividerThickness = 6864;
		public static final int MaterialRadioButton_buttonTint = 6865;
		public static final int MaterialRadioButton_useMaterialThemeColors = 6866;
		public static final int MaterialShape_shapeAppearance = 6867;
		public static final int MaterialShape_shapeAppearanceOverlay = 6868;
		public static final int MaterialTextAppearance_android_letterSpacing = 6869;
		public static final int MaterialTextAppearance_android_lineHeight = 6870;
		public static final int MaterialTextAppearance_lineHeight = 6871;
		public static final int MaterialTextView_android_lineHeight = 6872;
		public static final int MaterialTextView_android_textAppearance = 6873;
		public static final int MaterialTextView_lineHeight = 6874;
		public static final int MaterialTimePicker_clockIcon = 6875;
		public static final int MaterialTimePicker_keyboardIcon = 6876;
		public static final int MaterialToolbar_navigationIconTint = 6877;
		public static final int MaterialToolbar_subtitleCentered = 6878;
		public static final int MaterialToolbar_titleCentered = 6879;
		public static final int MenuGroup_android_checkableBehavior = 6880;
		public static final int MenuGroup_android_enabled = 6881;
		public static final int MenuGroup_android_id = 6882;
		public static final int MenuGroup_android_menuCategory = 6883;
		public static final int MenuGroup_android_orderInCategory = 6884;
		public static final int MenuGroup_android_visible = 6885;
		public static final int MenuItem_actionLayout = 6886;
		public static final int MenuItem_actionProviderClass = 6887;
		public static final int MenuItem_actionViewClass = 6888;
		public static final int MenuItem_alphabeticModifiers = 6889;
		public static final int MenuItem_android_alphabeticShortcut = 6890;
		public static final int MenuItem_android_checkable = 6891;
		public static final int MenuItem_android_checked = 6892;
		public static final int MenuItem_android_enabled = 6893;
		public static final int MenuItem_android_icon = 6894;
		public static final int MenuItem_android_id = 6895;
		public static final int MenuItem_android_menuCategory = 6896;
		public static final int MenuItem_android_numericShortcut = 6897;
		public static final int MenuItem_android_onClick = 6898;
		public static final int MenuItem_android_orderInCategory = 6899;
		public static final int MenuItem_android_title = 6900;
		public static final int MenuItem_android_titleCondensed = 6901;
		public static final int MenuItem_android_visible = 6902;
		public static final int MenuItem_contentDescription = 6903;
		public static final int MenuItem_iconTint = 6904;
		public static final int MenuItem_iconTintMode = 6905;
		public static final int MenuItem_numericModifiers = 6906;
		public static final int MenuItem_showAsAction = 6907;
		public static final int MenuItem_tooltipText = 6908;
		public static final int MenuView_android_headerBackground = 6909;
		public static final int MenuView_android_horizontalDivider = 6910;
		public static final int MenuView_android_itemBackground = 6911;
		public static final int MenuView_android_itemIconDisabledAlpha = 6912;
		public static final int MenuView_android_itemTextAppearance = 6913;
		public static final int MenuView_android_verticalDivider = 6914;
		public static final int MenuView_android_windowAnimationStyle = 6915;
		public static final int MenuView_preserveIconSpacing = 6916;
		public static final int MenuView_subMenuArrow = 6917;
		public static final int MetroLayout_metro_divider = 6918;
		public static final int MockView_mock_diagonalsColor = 6919;
		public static final int MockView_mock_label = 6920;
		public static final int MockView_mock_labelBackgroundColor = 6921;
		public static final int MockView_mock_labelColor = 6922;
		public static final int MockView_mock_showDiagonals = 6923;
		public static final int MockView_mock_showLabel = 6924;
		public static final int Motion_animateCircleAngleTo = 6925;
		public static final int Motion_animateRelativeTo = 6926;
		public static final int Motion_animate_relativeTo = 6927;
		public static final int Motion_drawPath = 6928;
		public static final int Motion_motionPathRotate = 6929;
		public static final int Motion_motionStagger = 6930;
		public static final int Motion_pathMotionArc = 6931;
		public static final int Motion_quantizeMotionInterpolator = 6932;
		public static final int Motion_quantizeMotionPhase = 6933;
		public static final int Motion_quantizeMotionSteps = 6934;
		public static final int Motion_transitionEasing = 6935;
		public static final int MotionEffect_motionEffect_alpha = 6936;
		public static final int MotionEffect_motionEffect_end = 6937;
		public static final int MotionEffect_motionEffect_move = 6938;
		public static final int MotionEffect_motionEffect_start = 6939;
		public static final int MotionEffect_motionEffect_strict = 6940;
		public static final int MotionEffect_motionEffect_translationX = 6941;
		public static final int MotionEffect_motionEffect_translationY = 6942;
		public static final int MotionEffect_motionEffect_viewTransition = 6943;
		public static final int MotionHelper_onHide = 6944;
		public static final int MotionHelper_onShow = 6945;
		public static final int MotionLabel_android_autoSizeTextType = 6946;
		public static final int MotionLabel_android_fontFamily = 6947;
		public static final int MotionLabel_android_gravity = 6948;
		public static final int MotionLabel_android_shadowRadius = 6949;
		public static final int MotionLabel_android_text = 6950;
		public static final int MotionLabel_android_textColor = 6951;
		public static final int MotionLabel_android_textSize = 6952;
		public static final int MotionLabel_android_textStyle = 6953;
		public static final int MotionLabel_android_typeface = 6954;
		public static final int MotionLabel_borderRound = 6955;
		public static final int MotionLabel_borderRoundPercent = 6956;
		public static final int MotionLabel_scaleFromTextSize = 6957;
		public static final int MotionLabel_textBackground = 6958;
		public static final int MotionLabel_textBackgroundPanX = 6959;
		public static final int MotionLabel_textBackgroundPanY = 6960;
		public static final int MotionLabel_textBackgroundRotate = 6961;
		public static final int MotionLabel_textBackgroundZoom = 6962;
		public static final int MotionLabel_textOutlineColor = 6963;
		public static final int MotionLabel_textOutlineThickness = 6964;
		public static final int MotionLabel_textPanX = 6965;
		public static final int MotionLabel_textPanY = 6966;
		public static final int MotionLabel_textureBlurFactor = 6967;
		public static final int MotionLabel_textureEffect = 6968;
		public static final int MotionLabel_textureHeight = 6969;
		public static final int MotionLabel_textureWidth = 6970;
		public static final int MotionLayout_applyMotionScene = 6971;
		public static final int MotionLayout_currentState = 6972;
		public static final int MotionLayout_layoutDescription = 6973;
		public static final int MotionLayout_motionDebug = 6974;
		public static final int MotionLayout_motionProgress = 6975;
		public static final int MotionLayout_showPaths = 6976;
		public static final int MotionScene_defaultDuration = 6977;
		public static final int MotionScene_layoutDuringTransition = 6978;
		public static final int MotionTelltales_telltales_tailColor = 6979;
		public static final int MotionTelltales_telltales_tailScale = 6980;
		public static final int MotionTelltales_telltales_velocityMode = 6981;
		public static final int NavigationBarActiveIndicator_android_color = 6982;
		public static final int NavigationBarActiveIndicator_android_height = 6983;
		public static final int NavigationBarActiveIndicator_android_width = 6984;
		public static final int NavigationBarActiveIndicator_marginHorizontal = 6985;
		public static final int NavigationBarActiveIndicator_shapeAppearance = 6986;
		public static final int NavigationBarView_backgroundTint = 6987;
		public static final int NavigationBarView_elevation = 6988;
		public static final int NavigationBarView_itemActiveIndicatorStyle = 6989;
		public static final int NavigationBarView_itemBackground = 6990;
		public static final int NavigationBarView_itemIconSize = 6991;
		public static final int NavigationBarView_itemIconTint = 6992;
		public static final int NavigationBarView_itemPaddingBottom = 6993;
		public static final int NavigationBarView_itemPaddingTop = 6994;
		public static final int NavigationBarView_itemRippleColor = 6995;
		public static final int NavigationBarView_itemTextAppearanceActive = 6996;
		public static final int NavigationBarView_itemTextAppearanceInactive = 6997;
		public static final int NavigationBarView_itemTextColor = 6998;
		public static final int NavigationBarView_labelVisibilityMode = 6999;
		public static final int NavigationBarView_menu = 7000;
		public static final int NavigationRailView_headerLayout = 7001;
		public static final int NavigationRailView_itemMinHeight = 7002;
		public static final int NavigationRailView_menuGravity = 7003;
		public static final int NavigationView_android_background = 7004;
		public static final int NavigationView_android_fitsSystemWindows = 7005;
		public static final int NavigationView_android_layout_gravity = 7006;
		public static final int NavigationView_android_maxWidth = 7007;
		public static final int NavigationView_bottomInsetScrimEnabled = 7008;
		public static final int NavigationView_dividerInsetEnd = 7009;
		public static final int NavigationView_dividerInsetStart = 7010;
		public static final int NavigationView_drawerLayoutCornerSize = 7011;
		public static final int NavigationView_elevation = 7012;
		public static final int NavigationView_headerLayout = 7013;
		public static final int NavigationView_itemBackground = 7014;
		public static final int NavigationView_itemHorizontalPadding = 7015;
		public static final int NavigationView_itemIconPadding = 7016;
		public static final int NavigationView_itemIconSize = 7017;
		public static final int NavigationView_itemIconTint = 7018;
		public static final int NavigationView_itemMaxLines = 7019;
		public static final int NavigationView_itemShapeAppearance = 7020;
		public static final int NavigationView_itemShapeAppearanceOverlay = 7021;
		public static final int NavigationView_itemShapeFillColor = 7022;
		public static final int NavigationView_itemShapeInsetBottom = 7023;
		public static final int NavigationView_itemShapeInsetEnd = 7024;
		public static final int NavigationView_itemShapeInsetStart = 7025;
		public static final int NavigationView_itemShapeInsetTop = 7026;
		public static final int NavigationView_itemTextAppearance = 7027;
		public static final int NavigationView_itemTextColor = 7028;
		public static final int NavigationView_itemVerticalPadding = 7029;
		public static final int NavigationView_menu = 7030;
		public static final int NavigationView_shapeAppearance = 7031;
		public static final int NavigationView_shapeAppearanceOverlay = 7032;
		public static final int NavigationView_subheaderColor = 7033;
		public static final int NavigationView_subheaderInsetEnd = 7034;
		public static final int NavigationView_subheaderInsetStart = 7035;
		public static final int NavigationView_subheaderTextAppearance = 7036;
		public static final int NavigationView_topInsetScrimEnabled = 7037;
		public static final int OnClick_clickAction = 7038;
		public static final int OnClick_targetId = 7039;
		public static final int OnSwipe_autoCompleteMode = 7040;
		public static final int OnSwipe_dragDirection = 7041;
		public static final int OnSwipe_dragScale = 7042;
		public static final int OnSwipe_dragThreshold = 7043;
		public static final int OnSwipe_limitBoundsTo = 7044;
		public static final int OnSwipe_maxAcceleration = 7045;
		public static final int OnSwipe_maxVelocity = 7046;
		public static final int OnSwipe_moveWhenScrollAtTop = 7047;
		public static final int OnSwipe_nestedScrollFlags = 7048;
		public static final int OnSwipe_onTouchUp = 7049;
		public static final int OnSwipe_rotationCenterId = 7050;
		public static final int OnSwipe_springBoundary = 7051;
		public static final int OnSwipe_springDamping = 7052;
		public static final int OnSwipe_springMass = 7053;
		public static final int OnSwipe_springStiffness = 7054;
		public static final int OnSwipe_springStopThreshold = 7055;
		public static final int OnSwipe_touchAnchorId = 7056;
		public static final int OnSwipe_touchAnchorSide = 7057;
		public static final int OnSwipe_touchRegionId = 7058;
		public static final int PlayerControlView_controller_layout_id = 7059;
		public static final int PlayerControlView_fastforward_increment = 7060;
		public static final int PlayerControlView_repeat_toggle_modes = 7061;
		public static final int PlayerControlView_rewind_increment = 7062;
		public static final int PlayerControlView_show_shuffle_button = 7063;
		public static final int PlayerControlView_show_timeout = 7064;
		public static final int PlayerView_auto_show = 7065;
		public static final int PlayerView_controller_layout_id = 7066;
		public static final int PlayerView_default_artwork = 7067;
		public static final int PlayerView_fastforward_increment = 7068;
		public static final int PlayerView_hide_during_ads = 7069;
		public static final int PlayerView_hide_on_touch = 7070;
		public static final int PlayerView_keep_content_on_player_reset = 7071;
		public static final int PlayerView_player_layout_id = 7072;
		public static final int PlayerView_repeat_toggle_modes = 7073;
		public static final int PlayerView_resize_mode = 7074;
		public static final int PlayerView_rewind_increment = 7075;
		public static final int PlayerView_show_buffering = 7076;
		public static final int PlayerView_show_shuffle_button = 7077;
		public static final int PlayerView_show_timeout = 7078;
		public static final int PlayerView_shutter_background_color = 7079;
		public static final int PlayerView_surface_type = 7080;
		public static final int PlayerView_use_artwork = 7081;
		public static final int PlayerView_use_controller = 7082;
		public static final int PopupWindow_android_popupAnimationStyle = 7083;
		public static final int PopupWindow_android_popupBackground = 7084;
		public static final int PopupWindow_overlapAnchor = 7085;
		public static final int PopupWindowBackgroundState_state_above_anchor = 7086;
		public static final int PropertySet_android_alpha = 7087;
		public static final int PropertySet_android_visibility = 7088;
		public static final int PropertySet_layout_constraintTag = 7089;
		public static final int PropertySet_motionProgress = 7090;
		public static final int PropertySet_visibilityMode = 7091;
		public static final int RadialViewGroup_materialCircleRadius = 7092;
		public static final int RangeSlider_minSeparation = 7093;
		public static final int RangeSlider_values = 7094;
		public static final int RecycleListView_paddingBottomNoButtons = 7095;
		public static final int RecycleListView_paddingTopNoTitle = 7096;
		public static final int RecyclerView_android_clipToPadding = 7097;
		public static final int RecyclerView_android_descendantFocusability = 7098;
		public static final int RecyclerView_android_orientation = 7099;
		public static final int RecyclerView_fastScrollEnabled = 7100;
		public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 7101;
		public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 7102;
		public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7103;
		public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7104;
		public static final int RecyclerView_layoutManager = 7105;
		public static final int RecyclerView_reverseLayout = 7106;
		public static final int RecyclerView_spanCount = 7107;
		public static final int RecyclerView_stackFromEnd = 7108;
		public static final int RoundImageView_radius = 7109;
		public static final int RoundImageView_type = 7110;
		public static final int ScrimInsetsFrameLayout_insetForeground = 7111;
		public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 7112;
		public static final int SearchView_android_focusable = 7113;
		public static final int SearchView_android_imeOptions = 7114;
		public static final int SearchView_android_inputType = 7115;
		public static final int SearchView_android_maxWidth = 7116;
		public static final int SearchView_closeIcon = 7117;
		public static final int SearchView_commitIcon = 7118;
		public static final int SearchView_defaultQueryHint = 7119;
		public static final int SearchView_goIcon = 7120;
		public static final int SearchView_iconifiedByDefault = 7121;
		public static final int SearchView_layout = 7122;
		public static final int SearchView_queryBackground = 7123;
		public static final int SearchView_queryHint = 7124;
		public static final int SearchView_searchHintIcon = 7125;
		public static final int SearchView_searchIcon = 7126;
		public static final int SearchView_submitBackground = 7127;
		public static final int SearchView_suggestionRowLayout = 7128;
		public static final int SearchView_voiceIcon = 7129;
		public static final int ShapeAppearance_cornerFamily = 7130;
		public static final int ShapeAppearance_cornerFamilyBottomLeft = 7131;
		public static final int ShapeAppearance_cornerFamilyBottomRight = 7132;
		public static final int ShapeAppearance_cornerFamilyTopLeft = 7133;
		public static final int ShapeAppearance_cornerFamilyTopRight = 7134;
		public static final int ShapeAppearance_cornerSize = 7135;
		public static final int ShapeAppearance_cornerSizeBottomLeft = 7136;
		public static final int ShapeAppearance_cornerSizeBottomRight = 7137;
		public static final int ShapeAppearance_cornerSizeTopLeft = 7138;
		public static final int ShapeAppearance_cornerSizeTopRight = 7139;
		public static final int ShapeableImageView_contentPadding = 7140;
		public static final int ShapeableImageView_contentPaddingBottom = 7141;
		public static final int ShapeableImageView_contentPaddingEnd = 7142;
		public static final int ShapeableImageView_contentPaddingLeft = 7143;
		public static final int ShapeableImageView_contentPaddingRight = 7144;
		public static final int ShapeableImageView_contentPaddingStart = 7145;
		public static final int ShapeableImageView_contentPaddingTop = 7146;
		public static final int ShapeableImageView_shapeAppearance = 7147;
		public static final int ShapeableImageView_shapeAppearanceOverlay = 7148;
		public static final int ShapeableImageView_strokeColor = 7149;
		public static final int ShapeableImageView_strokeWidth = 7150;
		public static final int SimpleDraweeView_actualImageResource = 7151;
		public static final int SimpleDraweeView_actualImageScaleType = 7152;
		public static final int SimpleDraweeView_actualImageUri = 7153;
		public static final int SimpleDraweeView_backgroundImage = 7154;
		public static final int SimpleDraweeView_fadeDuration = 7155;
		public static final int SimpleDraweeView_failureImage = 7156;
		public static final int SimpleDraweeView_failureImageScaleType = 7157;
		public static final int SimpleDraweeView_overlayImage = 7158;
		public static final int SimpleDraweeView_placeholderImage = 7159;
		public static final int SimpleDraweeView_placeholderImageScaleType = 7160;
		public static final int SimpleDraweeView_pressedStateOverlayImage = 7161;
		public static final int SimpleDraweeView_progressBarAutoRotateInterval = 7162;
		public static final int SimpleDraweeView_progressBarImage = 7163;
		public static final int SimpleDraweeView_progressBarImageScaleType = 7164;
		public static final int SimpleDraweeView_retryImage = 7165;
		public static final int SimpleDraweeView_retryImageScaleType = 7166;
		public static final int SimpleDraweeView_roundAsCircle = 7167;
		public static final int SimpleDraweeView_roundBottomEnd = 7168;
		public static final int SimpleDraweeView_roundBottomLeft = 7169;
		public static final int SimpleDraweeView_roundBottomRight = 7170;
		public static final int SimpleDraweeView_roundBottomStart = 7171;
		public static final int SimpleDraweeView_roundTopEnd = 7172;
		public static final int SimpleDraweeView_roundTopLeft = 7173;
		public static final int SimpleDraweeView_roundTopRight = 7174;
		public static final int SimpleDraweeView_roundTopStart = 7175;
		public static final int SimpleDraweeView_roundWithOverlayColor = 7176;
		public static final int SimpleDraweeView_roundedCornerRadius = 7177;
		public static final int SimpleDraweeView_roundingBorderColor = 7178;
		public static final int SimpleDraweeView_roundingBorderPadding = 7179;
		public static final int SimpleDraweeView_roundingBorderWidth = 7180;
		public static final int SimpleDraweeView_viewAspectRatio = 7181;
		public static final int Slider_android_enabled = 7182;
		public static final int Slider_android_stepSize = 7183;
		public static final int Slider_android_value = 7184;
		public static final int Slider_android_valueFrom = 7185;
		public static final int Slider_android_valueTo = 7186;
		public static final int Slider_haloColor = 7187;
		public static final int Slider_haloRadius = 7188;

		/**
		 * Switches to 8-digit hex but continues the same run: 0x00001c15 = 7168 + 21 = 7189, one
		 * past Slider_haloRadius (7188). The leading zeros do not change the value.
		 */
		public static final int Slider_labelBehavior = 0x00001c15;
		public static final int Slider_labelStyle = 0x00001c16;
		public static final int Slider_thumbColor = 0x00001c17;
		public static final int Slider_thumbElevation = 0x00001c18;
		public static final int Slider_thumbRadius = 0x00001c19;
		public static final int Slider_thumbStrokeColor = 0x00001c1a;
		public static final int Slider_thumbStrokeWidth = 0x00001c1b;
		public static final int Slider_tickColor = 0x00001c1c;
		public static final int Slider_tickColorActive = 0x00001c1d;
		public static final int Slider_tickColorInactive = 0x00001c1e;
		public static final int Slider_tickVisible = 0x00001c1f;
		public static final int Slider_trackColor = 0x00001c20;
		public static final int Slider_trackColorActive = 0x00001c21;
		public static final int Slider_trackColorInactive = 0x00001c22;
		public static final int Slider_trackHeight = 0x00001c23;
		public static final int Snackbar_snackbarButtonStyle = 0x00001c24;
		public static final int Snackbar_snackbarStyle = 0x00001c25;
		public static final int Snackbar_snackbarTextViewStyle = 0x00001c26;
		public static final int SnackbarLayout_actionTextColorAlpha = 0x00001c27;
		public static final int SnackbarLayout_android_maxWidth = 0x00001c28;
		public static final int SnackbarLayout_animationMode = 0x00001c29;
		public static final int SnackbarLayout_backgroundOverlayColorAlpha = 0x00001c2a;
		public static final int SnackbarLayout_backgroundTint = 0x00001c2b;
		public static final int SnackbarLayout_backgroundTintMode = 0x00001c2c;
		public static final int SnackbarLayout_elevation = 0x00001c2d;
		public static final int SnackbarLayout_maxActionInlineWidth = 0x00001c2e;
		public static final int Spinner_android_background = 0x00001c2f;
		public static final int Spinner_android_dropDownHorizontalOffset = 0x00001c30;
		public static final int Spinner_android_dropDownSelector = 0x00001c31;
		public static final int Spinner_android_dropDownVerticalOffset = 0x00001c32;
		public static final int Spinner_android_dropDownWidth = 0x00001c33;
		public static final int Spinner_android_entries = 0x00001c34;
		public static final int Spinner_android_gravity = 0x00001c35;
		public static final int Spinner_android_popupBackground = 0x00001c36;
		public static final int Spinner_android_prompt = 0x00001c37;
		public static final int Spinner_disableChildrenWhenDisabled = 0x00001c38;
		public static final int Spinner_popupPromptView = 0x00001c39;
		public static final int Spinner_popupTheme = 0x00001c3a;
		public static final int Spinner_prompt = 0x00001c3b;
		public static final int Spinner_spinnerMode = 0x00001c3c;
		public static final int State_android_id = 0x00001c3d;
		public static final int State_constraints = 0x00001c3e;
		public static final int StateListDrawable_android_constantSize = 0x00001c3f;
		public static final int StateListDrawable_android_dither = 0x00001c40;
		public static final int StateListDrawable_android_enterFadeDuration = 0x00001c41;
		public static final int StateListDrawable_android_exitFadeDuration = 0x00001c42;
		public static final int StateListDrawable_android_variablePadding = 0x00001c43;
		public static final int StateListDrawable_android_visible = 0x00001c44;
		public static final int StateListDrawableItem_android_drawable = 0x00001c45;
		public static final int StateSet_defaultState = 0x00001c46;
		public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0x00001c47;
		public static final int SwitchCompat_android_textOff = 0x00001c48;
		public static final int SwitchCompat_android_textOn = 0x00001c49;
		public static final int SwitchCompat_android_thumb = 0x00001c4a;
		public static final int SwitchCompat_showText = 0x00001c4b;
		public static final int SwitchCompat_splitTrack = 0x00001c4c;
		public static final int SwitchCompat_switchMinWidth = 0x00001c4d;
		public static final int SwitchCompat_switchPadding = 0x00001c4e;
		public static final int SwitchCompat_switchTextAppearance = 0x00001c4f;
		public static final int SwitchCompat_thumbTextPadding = 0x00001c50;
		public static final int SwitchCompat_thumbTint = 0x00001c51;
		public static final int SwitchCompat_thumbTintMode = 0x00001c52;
		public static final int SwitchCompat_track = 0x00001c53;
		public static final int SwitchCompat_trackTint = 0x00001c54;
		public static final int SwitchCompat_trackTintMode = 0x00001c55;
		public static final int SwitchMaterial_useMaterialThemeColors = 0x00001c56;
		public static final int TabItem_android_icon = 0x00001c57;
		public static final int TabItem_android_layout = 0x00001c58;
		public static final int TabItem_android_text = 0x00001c59;
		public static final int TabLayout_tabBackground = 0x00001c5a;
		public static final int TabLayout_tabContentStart = 0x00001c5b;
		public static final int TabLayout_tabGravity = 0x00001c5c;
		public static final int TabLayout_tabIconTint = 0x00001c5d;
		public static final int TabLayout_tabIconTintMode = 0x00001c5e;
		public static final int TabLayout_tabIndicator = 0x00001c5f;
		public static final int TabLayout_tabIndicatorAnimationDuration = 0x00001c60;
		public static final int TabLayout_tabIndicatorAnimationMode = 0x00001c61;
		public static final int TabLayout_tabIndicatorColor = 0x00001c62;
		public static final int TabLayout_tabIndicatorFullWidth = 0x00001c63;
		public static final int TabLayout_tabIndicatorGravity = 0x00001c64;
		public static final int TabLayout_tabIndicatorHeight = 0x00001c65;
		public static final int TabLayout_tabInlineLabel = 0x00001c66;
		public static final int TabLayout_tabMaxWidth = 0x00001c67;
		public static final int TabLayout_tabMinWidth = 0x00001c68;
		public static final int TabLayout_tabMode = 0x00001c69;
		public static final int TabLayout_tabPadding = 0x00001c6a;
		public static final int TabLayout_tabPaddingBottom = 0x00001c6b;
		public static final int TabLayout_tabPaddingEnd = 0x00001c6c;
		public static final int TabLayout_tabPaddingStart = 0x00001c6d;
		public static final int TabLayout_tabPaddingTop = 0x00001c6e;
		public static final int TabLayout_tabRippleColor = 0x00001c6f;
		public static final int TabLayout_tabSelectedTextColor = 0x00001c70;
		public static final int TabLayout_tabTextAppearance = 0x00001c71;
		public static final int TabLayout_tabTextColor = 0x00001c72;
		public static final int TabLayout_tabUnboundedRipple = 0x00001c73;
		public static final int TextAppearance_android_fontFamily = 0x00001c74;
		public static final int TextAppearance_android_shadowColor = 0x00001c75;
		public static final int TextAppearance_android_shadowDx = 0x00001c76;
		public static final int TextAppearance_android_shadowDy = 0x00001c77;
		public static final int TextAppearance_android_shadowRadius = 0x00001c78;
		public static final int TextAppearance_android_textColor = 0x00001c79;
		public static final int TextAppearance_android_textColorHint = 0x00001c7a;
		public static final int TextAppearance_android_textColorLink = 0x00001c7b;
		public static final int TextAppearance_android_textFontWeight = 0x00001c7c;
		public static final int TextAppearance_android_textSize = 0x00001c7d;
		public static final int TextAppearance_android_textStyle = 0x00001c7e;
		public static final int TextAppearance_android_typeface = 0x00001c7f;
		public static final int TextAppearance_fontFamily = 0x00001c80;
		public static final int TextAppearance_fontVariationSettings = 0x00001c81;
		public static final int TextAppearance_textAllCaps = 0x00001c82;
		public static final int TextAppearance_textLocale = 0x00001c83;
		public static final int TextEffects_android_fontFamily = 0x00001c84;
		public static final int TextEffects_android_shadowColor = 0x00001c85;
		public static final int TextEffects_android_shadowDx = 0x00001c86;
		public static final int TextEffects_android_shadowDy = 0x00001c87;
		public static final int TextEffects_android_shadowRadius = 0x00001c88;
		public static final int TextEffects_android_text = 0x00001c89;
		public static final int TextEffects_android_textSize = 0x00001c8a;
		public static final int TextEffects_android_textStyle = 0x00001c8b;
		public static final int TextEffects_android_typeface = 0x00001c8c;
		public static final int TextEffects_borderRound = 0x00001c8d;
		public static final int TextEffects_borderRoundPercent = 0x00001c8e;
		public static final int TextEffects_textFillColor = 0x00001c8f;
		public static final int TextEffects_textOutlineColor = 0x00001c90;
		public static final int TextEffects_textOutlineThickness = 0x00001c91;
		public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 0x00001c92;
		public static final int TextInputLayout_android_enabled = 0x00001c93;
		public static final int TextInputLayout_android_hint = 0x00001c94;
		public static final int TextInputLayout_android_maxWidth = 0x00001c95;
		public static final int TextInputLayout_android_minWidth = 0x00001c96;
		public static final int TextInputLayout_android_textColorHint = 0x00001c97;
		public static final int TextInputLayout_boxBackgroundColor = 0x00001c98;
		public static final int TextInputLayout_boxBackgroundMode = 0x00001c99;
		public static final int TextInputLayout_boxCollapsedPaddingTop = 0x00001c9a;
		public static final int TextInputLayout_boxCornerRadiusBottomEnd = 0x00001c9b;
		public static final int TextInputLayout_boxCornerRadiusBottomStart = 0x00001c9c;
		public static final int TextInputLayout_boxCornerRadiusTopEnd = 0x00001c9d;
		public static final int TextInputLayout_boxCornerRadiusTopStart = 0x00001c9e;
		public static final int TextInputLayout_boxStrokeColor = 0x00001c9f;
		public static final int TextInputLayout_boxStrokeErrorColor = 0x00001ca0;
		public static final int TextInputLayout_boxStrokeWidth = 0x00001ca1;
		public static final int TextInputLayout_boxStrokeWidthFocused = 0x00001ca2;
		public static final int TextInputLayout_counterEnabled = 0x00001ca3;
		public static final int TextInputLayout_counterMaxLength = 0x00001ca4;
		public static final int TextInputLayout_counterOverflowTextAppearance = 0x00001ca5;
		public static final int TextInputLayout_counterOverflowTextColor = 0x00001ca6;
		public static final int TextInputLayout_counterTextAppearance = 0x00001ca7;
		public static final int TextInputLayout_counterTextColor = 0x00001ca8;
		public static final int TextInputLayout_endIconCheckable = 0x00001ca9;
		public static final int TextInputLayout_endIconContentDescription = 0x00001caa;
		public static final int TextInputLayout_endIconDrawable = 0x00001cab;
		public static final int TextInputLayout_endIconMode = 0x00001cac;
		public static final int TextInputLayout_endIconTint = 0x00001cad;
		public static final int TextInputLayout_endIconTintMode = 0x00001cae;
		public static final int TextInputLayout_errorContentDescription = 0x00001caf;
		public static final int TextInputLayout_errorEnabled = 0x00001cb0;
		public static final int TextInputLayout_errorIconDrawable = 0x00001cb1;
		public static final int TextInputLayout_errorIconTint = 0x00001cb2;
		public static final int TextInputLayout_errorIconTintMode = 0x00001cb3;
		public static final int TextInputLayout_errorTextAppearance = 0x00001cb4;
		public static final int TextInputLayout_errorTextColor = 0x00001cb5;
		public static final int TextInputLayout_expandedHintEnabled = 0x00001cb6;
		public static final int TextInputLayout_helperText = 0x00001cb7;
		public static final int TextInputLayout_helperTextEnabled = 0x00001cb8;
		public static final int TextInputLayout_helperTextTextAppearance = 0x00001cb9;
		public static final int TextInputLayout_helperTextTextColor = 0x00001cba;
		public static final int TextInputLayout_hintAnimationEnabled = 0x00001cbb;
		public static final int TextInputLayout_hintEnabled = 0x00001cbc;
		public static final int TextInputLayout_hintTextAppearance = 0x00001cbd;
		public static final int TextInputLayout_hintTextColor = 0x00001cbe;
		public static final int TextInputLayout_passwordToggleContentDescription = 0x00001cbf;
		public static final int TextInputLayout_passwordToggleDrawable = 0x00001cc0;
		public static final int TextInputLayout_passwordToggleEnabled = 0x00001cc1;
		public static final int TextInputLayout_passwordToggleTint = 0x00001cc2;
		public static final int TextInputLayout_passwordToggleTintMode = 0x00001cc3;
		public static final int TextInputLayout_placeholderText = 0x00001cc4;
		public static final int TextInputLayout_placeholderTextAppearance = 0x00001cc5;
		public static final int TextInputLayout_placeholderTextColor = 0x00001cc6;
		public static final int TextInputLayout_prefixText = 0x00001cc7;
		public static final int TextInputLayout_prefixTextAppearance = 0x00001cc8;
		public static final int TextInputLayout_prefixTextColor = 0x00001cc9;
		public static final int TextInputLayout_shapeAppearance = 0x00001cca;
		public static final int TextInputLayout_shapeAppearanceOverlay = 0x00001ccb;
		public static final int TextInputLayout_startIconCheckable = 0x00001ccc;
		public static final int TextInputLayout_startIconContentDescription = 0x00001ccd;
		public static final int TextInputLayout_startIconDrawable = 0x00001cce;
		public static final int TextInputLayout_startIconTint = 0x00001ccf;
		public static final int TextInputLayout_startIconTintMode = 0x00001cd0;
		public static final int TextInputLayout_suffixText = 0x00001cd1;
		public static final int TextInputLayout_suffixTextAppearance = 0x00001cd2;
		public static final int TextInputLayout_suffixTextColor = 0x00001cd3;
		/**
		 * Theme_ entries repeat many AppCompatTheme_ suffixes with different numbers.
		 * Theme_actionBarDivider is 0x1cd4 = 7168 + 212 = 7380, while
		 * AppCompatTheme_actionBarDivider is 5665.
		 */
		public static final int Theme_actionBarDivider = 0x00001cd4;
		public static final int Theme_actionBarItemBackground = 0x00001cd5;
		public static final int Theme_actionBarPopupTheme = 0x00001cd6;
		public static final int Theme_actionBarSize = 0x00001cd7;
		public static final int Theme_actionBarSplitStyle = 0x00001cd8;
		public static final int Theme_actionBarStyle = 0x00001cd9;
		public static final int Theme_actionBarTabBarStyle = 0x00001cda;
		public static final int Theme_actionBarTabStyle = 0x00001cdb;
		public static final int Theme_actionBarTabTextStyle = 0x00001cdc;
		public static final int Theme_actionBarTheme = 0x00001cdd;
		public static final int Theme_actionBarWidgetTheme = 0x00001cde;
		public static final int Theme_actionButtonStyle = 0x00001cdf;
		public static final int Theme_actionDropDownStyle = 0x00001ce0;
		public static final int Theme_actionMenuTextAppearance = 0x00001ce1;
		public static final int Theme_actionMenuTextColor = 0x00001ce2;
		public static final int Theme_actionModeBackground = 0x00001ce3;
		public static final int Theme_actionModeCloseButtonStyle = 0x00001ce4;
		public static final int Theme_actionModeCloseDrawable = 0x00001ce5;
		public static final int Theme_actionModeCopyDrawable = 0x00001ce6;
		public static final int Theme_actionModeCutDrawable = 0x00001ce7;
		public static final int Theme_actionModeFindDrawable = 0x00001ce8;
		public static final int Theme_actionModePasteDrawable = 0x00001ce9;
		public static final int Theme_actionModePopupWindowStyle = 0x00001cea;
		public static final int Theme_actionModeSelectAllDrawable = 0x00001ceb;
		public static final int Theme_actionModeShareDrawable = 0x00001cec;
		public static final int Theme_actionModeSplitBackground = 0x00001ced;
		public static final int Theme_actionModeStyle = 0x00001cee;
		public static final int Theme_actionModeWebSearchDrawable = 0x00001cef;
		public static final int Theme_actionOverflowButtonStyle = 0x00001cf0;
		public static final int Theme_actionOverflowMenuStyle = 0x00001cf1;
		public static final int Theme_activityChooserViewStyle = 0x00001cf2;
		public static final int Theme_alertDialogButtonGroupStyle = 0x00001cf3;
		public static final int Theme_alertDialogCenterButtons = 0x00001cf4;
		public static final int Theme_alertDialogStyle = 0x00001cf5;
		public static final int Theme_alertDialogTheme = 0x00001cf6;
		public static final int Theme_android_windowAnimationStyle = 0x00001cf7;
		public static final int Theme_android_windowIsFloating = 0x00001cf8;
		public static final int Theme_autoCompleteTextViewStyle = 0x00001cf9;
		public static final int Theme_borderlessButtonStyle = 0x00001cfa;
		public static final int Theme_buttonBarButtonStyle = 0x00001cfb;
		public static final int Theme_buttonBarNegativeButtonStyle = 0x00001cfc;
		public static final int Theme_buttonBarNeutralButtonStyle = 0x00001cfd;
		public static final int Theme_buttonBarPositiveButtonStyle = 0x00001cfe;
		public static final int Theme_buttonBarStyle = 0x00001cff;
		public static final int Theme_buttonStyle = 0x00001d00;
		public static final int Theme_buttonStyleSmall = 0x00001d01;
		public static final int Theme_checkboxStyle = 0x00001d02;
		public static final int Theme_checkedTextViewStyle = 0x00001d03;
		public static final int Theme_colorAccent = 0x00001d04;
		public static final int Theme_colorButtonNormal = 0x00001d05;
		public static final int Theme_colorControlActivated = 0x00001d06;
		public static final int Theme_colorControlHighlight = 0x00001d07;
		public static final int Theme_colorControlNormal = 0x00001d08;
		public static final int Theme_colorPrimary = 0x00001d09;
		public static final int Theme_colorPrimaryDark = 0x00001d0a;
		public static final int Theme_colorSwitchThumbNormal = 0x00001d0b;
		public static final int Theme_controlBackground = 0x00001d0c;
		public static final int Theme_dialogPreferredPadding = 0x00001d0d;
		public static final int Theme_dialogTheme = 0x00001d0e;
		public static final int Theme_dividerHorizontal = 0x00001d0f;
		public static final int Theme_dividerVertical = 0x00001d10;
		public static final int Theme_dropDownListViewStyle = 0x00001d11;
		public static final int Theme_dropdownListPreferredItemHeight = 0x00001d12;
		public static final int Theme_editTextBackground = 0x00001d13;
		public static final int Theme_editTextColor = 0x00001d14;
		public static final int Theme_editTextStyle = 0x00001d15;
		public static final int Theme_homeAsUpIndicator = 0x00001d16;
		public static final int Theme_listChoiceBackgroundIndicator = 0x00001d17;
		public static final int Theme_listDividerAlertDialog = 0x00001d18;
		public static final int Theme_listPopupWindowStyle = 0x00001d19;
		public static final int Theme_listPreferredItemHeight = 0x00001d1a;
		public static final int Theme_listPreferredItemHeightLarge = 0x00001d1b;
		public static final int Theme_listPreferredItemHeightSmall = 0x00001d1c;
		public static final int Theme_listPreferredItemPaddingLeft = 0x00001d1d;
		public static final int Theme_listPreferredItemPaddingRight = 0x00001d1e;
		public static final int Theme_panelBackground = 0x00001d1f;
		public static final int Theme_panelMenuListTheme = 0x00001d20;
		public static final int Theme_panelMenuListWidth = 0x00001d21;
		public static final int Theme_popupMenuStyle = 0x00001d22;
		public static final int Theme_popupWindowStyle = 0x00001d23;
		public static final int Theme_radioButtonStyle = 0x00001d24;
		public static final int Theme_ratingBarStyle = 0x00001d25;
		public static final int Theme_searchViewStyle = 0x00001d26;
		public static final int Theme_selectableItemBackground = 0x00001d27;
		public static final int Theme_selectableItemBackgroundBorderless = 0x00001d28;
		public static final int Theme_spinnerDropDownItemStyle = 0x00001d29;
		public static final int Theme_spinnerStyle = 0x00001d2a;
		public static final int Theme_switchStyle = 0x00001d2b;
		public static final int Theme_textAppearanceLargePopupMenu = 0x00001d2c;
		public static final int Theme_textAppearanceListItem = 0x00001d2d;
		public static final int Theme_textAppearanceListItemSmall = 0x00001d2e;
		public static final int Theme_textAppearanceSearchResultSubtitle = 0x00001d2f;
		public static final int Theme_textAppearanceSearchResultTitle = 0x00001d30;
		public static final int Theme_textAppearanceSmallPopupMenu = 0x00001d31;
		public static final int Theme_textColorAlertDialogListItem = 0x00001d32;
		public static final int Theme_textColorSearchUrl = 0x00001d33;
		public static final int Theme_toolbarNavigationButtonStyle = 0x00001d34;
		public static final int Theme_toolbarStyle = 0x00001d35;
		public static final int Theme_windowActionBar = 0x00001d36;
		public static final int Theme_windowActionBarOverlay = 0x00001d37;
		public static final int Theme_windowActionModeOverlay = 0x00001d38;
		public static final int Theme_windowFixedHeightMajor = 0x00001d39;
		public static final int Theme_windowFixedHeightMinor = 0x00001d3a;
		public static final int Theme_windowFixedWidthMajor = 0x00001d3b;
		public static final int Theme_windowFixedWidthMinor = 0x00001d3c;
		public static final int Theme_windowMinWidthMajor = 0x00001d3d;
		public static final int Theme_windowMinWidthMinor = 0x00001d3e;
		public static final int Theme_windowNoTitle = 0x00001d3f;
		public static final int ThemeEnforcement_android_textAppearance = 0x00001d40;
		public static final int ThemeEnforcement_enforceMaterialTheme = 0x00001d41;
		public static final int ThemeEnforcement_enforceTextAppearance = 0x00001d42;
		public static final int Toolbar_android_gravity = 0x00001d43;
		public static final int Toolbar_android_minHeight = 0x00001d44;
		public static final int Toolbar_buttonGravity = 0x00001d45;
		public static final int Toolbar_collapseContentDescription = 0x00001d46;
		public static final int Toolbar_collapseIcon = 0x00001d47;
		public static final int Toolbar_contentInsetEnd = 0x00001d48;
		public static final int Toolbar_contentInsetEndWithActions = 0x00001d49;
		public static final int Toolbar_contentInsetLeft = 0x00001d4a;
		public static final int Toolbar_contentInsetRight = 0x00001d4b;
		public static final int Toolbar_contentInsetStart = 0x00001d4c;
		public static final int Toolbar_contentInsetStartWithNavigation = 0x00001d4d;
		public static final int Toolbar_logo = 0x00001d4e;
		public static final int Toolbar_logoDescription = 0x00001d4f;
		public static final int Toolbar_maxButtonHeight = 0x00001d50;
		public static final int Toolbar_menu = 0x00001d51;
		public static final int Toolbar_navigationContentDescription = 0x00001d52;
		public static final int Toolbar_navigationIcon = 0x00001d53;
		public static final int Toolbar_popupTheme = 0x00001d54;
		public static final int Toolbar_subtitle = 0x00001d55;
		public static final int Toolbar_subtitleTextAppearance = 0x00001d56;
		public static final int Toolbar_subtitleTextColor = 0x00001d57;
		public static final int Toolbar_theme = 0x00001d58;
		public static final int Toolbar_title = 0x00001d59;
		public static final int Toolbar_titleMargin = 0x00001d5a;
		public static final int Toolbar_titleMarginBottom = 0x00001d5b;
		public static final int Toolbar_titleMarginEnd = 0x00001d5c;
		public static final int Toolbar_titleMarginStart = 0x00001d5d;
		public static final int Toolbar_titleMarginTop = 0x00001d5e;
		public static final int Toolbar_titleMargins = 0x00001d5f;
		public static final int Toolbar_titleTextAppearance = 0x00001d60;
		public static final int Toolbar_titleTextColor = 0x00001d61;
		public static final int Tooltip_android_layout_margin = 0x00001d62;
		public static final int Tooltip_android_minHeight = 0x00001d63;
		public static final int Tooltip_android_minWidth = 0x00001d64;
		public static final int Tooltip_android_padding = 0x00001d65;
		public static final int Tooltip_android_text = 0x00001d66;
		public static final int Tooltip_android_textAppearance = 0x00001d67;
		public static final int Tooltip_android_textColor = 0x00001d68;
		public static final int Tooltip_backgroundTint = 0x00001d69;
		public static final int Transform_android_elevation = 0x00001d6a;
		public static final int Transform_android_rotation = 0x00001d6b;
		public static final int Transform_android_rotationX = 0x00001d6c;
		public static final int Transform_android_rotationY = 0x00001d6d;
		public static final int Transform_android_scaleX = 0x00001d6e;
		public static final int Transform_android_scaleY = 0x00001d6f;
		public static final int Transform_android_transformPivotX = 0x00001d70;
		public static final int Transform_android_transformPivotY = 0x00001d71;
		public static final int Transform_android_translationX = 0x00001d72;
		public static final int Transform_android_translationY = 0x00001d73;
		public static final int Transform_android_translationZ = 0x00001d74;
		public static final int Transform_transformPivotTarget = 0x00001d75;
		public static final int Transition_android_id = 0x00001d76;
		public static final int Transition_autoTransition = 0x00001d77;
		public static final int Transition_constraintSetEnd = 0x00001d78;
		public static final int Transition_constraintSetStart = 0x00001d79;
		public static final int Transition_duration = 0x00001d7a;
		public static final int Transition_layoutDuringTransition = 0x00001d7b;
		public static final int Transition_motionInterpolator = 0x00001d7c;
		public static final int Transition_pathMotionArc = 0x00001d7d;
		public static final int Transition_staggered = 0x00001d7e;
		public static final int Transition_transitionDisable = 0x00001d7f;
		public static final int Transition_transitionFlags = 0x00001d80;
		public static final int Variant_constraints = 0x00001d81;
		public static final int Variant_region_heightLessThan = 0x00001d82;
		public static final int Variant_region_heightMoreThan = 0x00001d83;
		/**
		 * 0x00001d84 = 7424 + 132 = 7556 closes the hex run, which covers 368 values from 7189.
		 */
		public static final int Variant_region_widthLessThan = 0x00001d84;

		/**
		 * Switches back to decimal and carries the run on at 7557, one past the hex value just
		 * above.
		 */
		public static final int Variant_region_widthMoreThan = 7557;
		public static final int View_android_focusable = 7558;
		public static final int View_android_theme = 7559;
		public static final int View_paddingEnd = 7560;
		public static final int View_paddingStart = 7561;
		public static final int View_theme = 7562;
		public static final int ViewBackgroundHelper_android_background = 7563;
		public static final int ViewBackgroundHelper_backgroundTint = 7564;
		public static final int ViewBackgroundHelper_backgroundTintMode = 7565;
		public static final int ViewPager2_android_orientation = 7566;
		public static final int ViewStubCompat_android_id = 7567;
		public static final int ViewStubCompat_android_inflatedId = 7568;
		public static final int ViewStubCompat_android_layout = 7569;
		public static final int ViewTransition_SharedValue = 7570;
		public static final int ViewTransition_SharedValueId = 7571;
		public static final int ViewTransition_android_id = 7572;
		public static final int ViewTransition_clearsTag = 7573;
		public static final int ViewTransition_duration = 7574;
		public static final int ViewTransition_ifTagNotSet = 7575;
		public static final int ViewTransition_ifTagSet = 7576;
		public static final int ViewTransition_motionInterpolator = 7577;
		public static final int ViewTransition_motionTarget = 7578;
		public static final int ViewTransition_onStateTransition = 7579;
		public static final int ViewTransition_pathMotionArc = 7580;
		public static final int ViewTransition_setsTag = 7581;
		public static final int ViewTransition_transitionDisable = 7582;
		public static final int ViewTransition_upDuration = 7583;
		public static final int ViewTransition_viewTransitionMode = 7584;
		/**
		 * These names start in lowercase, unlike the other styleable prefixes, but they still
		 * belong to the same run: 7585, 7586, 7587, then include_constraintSet at 7588.
		 */
		public static final int drop_down_list_attr_isAutoLoadOnBottom = 7585;
		public static final int drop_down_list_attr_isDropDownStyle = 7586;
		public static final int drop_down_list_attr_isOnBottomStyle = 7587;
		public static final int include_constraintSet = 7588;
		public static final int rtl_RecyclerTabLayout_rtl_scrollEnabled = 7589;
		public static final int rtl_RecyclerTabLayout_rtl_tabBackground = 7590;
		public static final int rtl_RecyclerTabLayout_rtl_tabIndicatorColor = 7591;
		public static final int rtl_RecyclerTabLayout_rtl_tabIndicatorHeight = 7592;
		public static final int rtl_RecyclerTabLayout_rtl_tabMaxWidth = 7593;
		public static final int rtl_RecyclerTabLayout_rtl_tabMinWidth = 7594;
		public static final int rtl_RecyclerTabLayout_rtl_tabOnScreenLimit = 7595;
		public static final int rtl_RecyclerTabLayout_rtl_tabPadding = 7596;
		public static final int rtl_RecyclerTabLayout_rtl_tabPaddingBottom = 7597;
		public static final int rtl_RecyclerTabLayout_rtl_tabPaddingEnd = 7598;
		public static final int rtl_RecyclerTabLayout_rtl_tabPaddingStart = 7599;
		public static final int rtl_RecyclerTabLayout_rtl_tabPaddingTop = 7600;
		public static final int rtl_RecyclerTabLayout_rtl_tabSelectedTextColor = 7601;
		/**
		 * 7602 is the highest value in R2, and it closes a run of 46 decimal values that starts at
		 * 7557.
		 */
		public static final int rtl_RecyclerTabLayout_rtl_tabTextAppearance = 7602;
	}
}
