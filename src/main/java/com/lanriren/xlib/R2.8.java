package com.lanriren.xlib;

// Generated resource-constants class. It declares nested holder classes for colour, boolean and
// attribute identifiers, each with its fixed integer values.
public final class R2 {
  /**
   * The values in this holder run without gaps from 41 to 374, one per constant in declaration
   * order, so there are 374 - 41 + 1 = 334 entries. A check such as id >= 41 && id <= 374
   * therefore matches exactly the identifiers declared here. Inserting a constant in the middle
   * without renumbering the rest would break that contiguity.
   */
  public static final class attr {
    /**
     * Every field here is a static final int with a literal initializer, which makes it a
     * compile-time constant in Java. Classes that reference it get the number copied into their
     * own bytecode. Changing a value in this file does not reach those classes until they are
     * recompiled too.
     */
    public static final int SharedValue = 41;

    /**
     * Because these are constant expressions, they can be used as switch case labels. Two
     * constants in one holder sharing a value would then collide as duplicate labels and fail to
     * compile, so each value must stay unique within its holder.
     */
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

    /**
     * The offset of a constant within its holder is its value minus the holder's first value. For
     * example, 46 - 41 = 5, the sixth entry counting from zero.
     */
    public static final int actionModeCloseButtonStyle = 60;

    public static final int actionModeCloseContentDescription = 61;

    public static final int actionModeCloseDrawable = 62;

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

    /**
     * This and the next constant are two separate identifiers, 94 and 95. Code that tests for one
     * value never matches the other, so they cannot be treated as interchangeable.
     */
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

    /**
     * This value, 95, differs by one from the similarly named constant above it. Any lookup keyed
     * on the number has to pick the intended one explicitly.
     */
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
     * This is the last value in the attr range. The next holder starts at 1237, far above it, so
     * an identifier from this holder can never equal one from the holders below.
     */
    public static final int deltaPolarAngle = 374;

  }

  /**
   * The entries in this holder are int identifiers, not boolean values: each field is declared
   * int. The value it refers to has to be resolved separately before it can be used as true or
   * false.
   */
  public static final class bool {
    /**
     * The values in this holder run without gaps from 1237 to 1260, which gives 1260 - 1237 + 1 =
     * 24 entries in declaration order. That range lies entirely between the attr range (41 to 374)
     * and the color range (1792 to 1882), so none of the three overlap.
     */
    public static final int abc_action_bar_embed_tabs = 1237;

    public static final int abc_action_bar_embed_tabs_pre_jb = 1238;

    public static final int abc_action_bar_expanded_action_views_exclusive = 1239;

    public static final int abc_allow_stacked_button_bar = 1240;

    public static final int abc_config_actionMenuItemAllCaps = 1241;

    public static final int abc_config_allowActionMenuItemTextWithIcon = 1242;

    public static final int abc_config_closeDialogWhenTouchOutside = 1243;

    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1244;

    /**
     * The fifteen constants from here to the title_small entry hold consecutive values, 1245
     * through 1259. Code that walks them by adding one to the value depends on that order staying
     * unchanged.
     */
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

    /**
     * This is the last value in the bool range, 1260. Adding a constant after it in sequence would
     * take 1261, which is still below the first color value of 1792, so no clash arises within
     * this class.
     */
    public static final int mtrl_btn_textappearance_all_caps = 1260;

  }

  /**
   * The entries in this holder are int identifiers as well. Each field holds a number that stands
   * for a colour entry, not a packed colour value, so it has to be resolved before it is drawn.
   */
  public static final class color {
    /**
     * The values in this holder run without gaps from 1792 to 1882, which gives 1882 - 1792 + 1 =
     * 91 entries in declaration order. As with the other holders, a value's position in the holder
     * is its value minus the first value. For example, mtrl_error is 1815 - 1792 = 23.
     */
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

    /**
     * This constant and the two that follow, 1876 to 1878, sit inside the same contiguous run as
     * the others. Removing them without renumbering would leave a gap that range-based checks
     * would still accept.
     */
    public static final int test_color = 1876;

    public static final int test_mtrl_calendar_day = 1877;

    public static final int test_mtrl_calendar_day_selected = 1878;

    public static final int tooltip_background_dark = 1879;

    public static final int tooltip_background_light = 1880;

    public static final int weatherInfo = 1881;

    /**
     * This is the last value in the color range and the highest value in this class, 1882. All
     * three holders together cover 334 + 24 + 91 = 449 distinct identifiers, with no value used
     * twice anywhere in this class.
     */
    public static final int white = 1882;

  }
}
