package com.lanriren.xlib;

/**
 * Resource-ID constants for the styleable attributes, from MaterialCalendarItem
 * through Slider.
 */
public final class R2 {
  /**
   * Every field here is a static final int with a literal initializer, so it is a compile-time
   * constant. Java copies the number into each class that reads it. After a value is edited here,
   * every class that uses it must be recompiled, or it keeps the old number. All values in this
   * block are distinct. If two were equal, a switch that used both as case labels would fail to
   * compile.
   */
  public static final class styleable {
    /**
     * MaterialCalendarItem is declared ahead of MaterialCalendar but holds the higher values, 6843
     * to 6846 against 6827 to 6836. Declaration order is therefore not value order, so nothing
     * should rely on a constant's position in this file to infer its number or its neighbours.
     */
    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 6843;
    public static final int MaterialCalendarItem_itemStrokeColor = 6844;
    public static final int MaterialCalendarItem_itemStrokeWidth = 6845;
    public static final int MaterialCalendarItem_itemTextColor = 6846;
    /**
     * 6827 is the lowest value in this block. Every constant here lies between 6827 and 7188.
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
    /**
     * A value identifies a group and an attribute together, not the attribute alone.
     * MaterialCheckBox_buttonTint is 6859, while MaterialRadioButton_buttonTint further down is
     * 6865. Constants with the same suffix are never interchangeable across groups.
     */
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
    /**
     * Names that contain android_ are separate entries from their plain twins.
     * MaterialTextAppearance_android_lineHeight is 6870 and MaterialTextAppearance_lineHeight is
     * 6871. The same split appears in MaterialTextView, at 6872 and 6874. Picking the wrong one of
     * the pair compiles without error but refers to the other attribute.
     */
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
    /**
     * MenuItem runs consecutively from 6886 through 6908, which is 23 values. Its android_ entries
     * sit between alphabeticModifiers (6889) and contentDescription (6903) because they are
     * ordered by name. An attribute added in this order would push every later value in the block
     * up by one.
     */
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
    /**
     * Motion_animateRelativeTo and Motion_animate_relativeTo are two separate constants, 6926 and
     * 6927. They are ordered this way because uppercase 'R' has a lower character code than '_'.
     * Replacing one with the other changes which attribute is addressed.
     */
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
    /**
     * MotionEffect starts at 6936, immediately after Motion's last value of 6935, and its eight
     * attributes run through 6943.
     */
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
    /**
     * NavigationBarView_elevation (6988) and NavigationView_elevation (7012) are unrelated values
     * despite the shared suffix. The same holds for itemBackground, at 6990 and 7014, and for
     * itemIconTint, at 6992 and 7018.
     */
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
    /**
     * PlayerControlView and PlayerView repeat several attribute names with different values. For
     * example, controller_layout_id is 7059 in PlayerControlView and 7066 in PlayerView. Code for
     * one view must use its own group's constants.
     */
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
    /**
     * PopupWindowBackgroundState follows PopupWindow (7083 to 7085) because the shorter group name
     * sorts first. It holds a single value, 7086.
     */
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
    /**
     * ShapeAppearance (7130 to 7139) sorts ahead of ShapeableImageView (7140 to 7150). The two
     * names first differ at 'A' versus 'a', and uppercase letters have lower character codes. The
     * ordering is case-sensitive, not dictionary order.
     */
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
    /**
     * 7188 is the highest value in this block. Slider's entries run consecutively from 7182.
     */
    public static final int Slider_haloRadius = 7188;
  }
}
