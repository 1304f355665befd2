package com.lanriren.xlib;

/**
 * Holds only int constants grouped by kind in nested classes, with no state and no methods. Every
 * field is static final and set from a literal, so each is a compile-time constant. Java copies
 * such values into any class that reads them. After a value here changes, every user must be
 * recompiled, or it keeps the old number.
 */
public final class R2 {

    /**
     * Forty animation constants, numbered 1 through 40 with no gaps. They follow the byte order of
     * their names. Adding a name in sorted position shifts every later value by one. Appending at
     * the end keeps the existing numbers.
     */
    public static final class anim {
        /**
         * The numbering starts at 1, not 0. No anim constant is 0, so 0 can never collide with an
         * entry here.
         */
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
         * The long names keep the column alignment loose, but the value still follows the same +1
         * step: 20 is followed by 21.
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
        /**
         * The last anim value is 40. It sits well below the first attr value, 843, so an anim
         * number and an attr number never coincide.
         */
        public static final int mtrl_card_lowers_interpolator                     = 40;

    }


    /**
     * Attribute constants run contiguously from 843 to 1236. That is 1236 − 843 + 1 = 394 entries,
     * one per field, with no value used twice. If two fields shared a value, both could not appear
     * as case labels in one switch; javac rejects duplicate case constants.
     */
    public static final class attr {
        /**
         * Values rise by exactly one per line in name order. The position of a name in this list
         * therefore fixes its number. For example, percentHeight is 843 + 1 = 844 because it is
         * the second entry.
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
        /**
         * The sort compares raw character codes, not letters regardless of case. '_' (0x5F) comes
         * after 'T' (0x54), so placeholder_emptyVisibility follows placeholderTextColor. For the
         * same reason, show_buffering follows showTitle and touch_target_height follows
         * touchRegionId.
         */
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
        /**
         * By the same code-point rule, an upper-case letter sorts before any lower-case one. 'W'
         * (0x57) is below 'e' (0x65), so roundWithOverlayColor (919) precedes roundedCornerRadius
         * (920).
         */
        public static final int roundWithOverlayColor          = 919;
        public static final int roundedCornerRadius            = 920;
        public static final int roundingBorderColor            = 921;
        public static final int roundingBorderPadding          = 922;
        public static final int roundingBorderWidth            = 923;
        /**
         * The rtl_ names form their own run (924–937) apart from the tab names (1035–1062). The
         * sort places "rtl_" after "round" and before "saturation", so similar attributes are not
         * next to each other numerically.
         */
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
        /**
         * Here "texture" sorts after "textS…" because 'u' is above 'S'. textureBlurFactor
         * therefore takes 1128, right after textStartPadding at 1127.
         */
        public static final int textureBlurFactor              = 1128;
        public static final int textureEffect                  = 1129;
        public static final int textureHeight                  = 1130;
        public static final int textureWidth                   = 1131;
        /**
         * Fields named theme, type, title and values are ordinary identifiers here. They are read
         * as attr.theme and so on, so they do not clash with other members.
         */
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
        /**
         * Only these last three entries come after "window". Appending a new attribute after
         * yearTodayStyle as 1237 leaves all existing numbers unchanged. Inserting earlier would
         * change every later value and require recompiling every class that uses them.
         */
        public static final int yearSelectedStyle              = 1234;
        public static final int yearStyle                      = 1235;
        /**
         * This is the highest attr value, 1236. A new constant must not reuse any number from 843
         * to 1236 if its users switch over these values.
         */
        public static final int yearTodayStyle                 = 1236;
    }

}
