package com.lanriren.xlib;

/**
 * R2 is final and holds only the nested constant class. The constants are static, so no instance
 * of R2 or styleable is needed to read them.
 */
public final class R2 {
    /**
     * Every field here is a compile-time constant: a static final int set from a literal. The Java
     * compiler copies such values into each class that reads them, so a class compiled earlier
     * keeps the old number until it is recompiled. The same property lets these fields serve as
     * switch case labels and annotation values. Two equal values used as cases in one switch fail
     * to compile, so no two fields here share a value.
     */
    public static final class styleable {
        /**
         * Values rise by exactly one per field in declaration order. They start at 0x1c15 (7189)
         * and end at 0x1d84 (7556), which gives 368 fields. Fields are grouped by the text before
         * the first underscore, and the groups appear in alphabetical order. Within a group, names
         * are in ASCII order of the rest of the name. Inserting a field at its sorted position
         * while keeping the step of one shifts every later value up by one.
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
        /**
         * Snackbar_ comes before SnackbarLayout_ because groups are ordered by group name, with
         * the shorter name first. A plain character-by-character sort of whole field names would
         * differ: '_' (0x5F) sorts after 'L' (0x4C), which would put SnackbarLayout_ first.
         */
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
        /**
         * This follows the same group rule as Snackbar. State comes before StateListDrawable,
         * which comes before StateListDrawableItem, which comes before StateSet, even though a
         * whole-name sort would place State_ after them.
         */
        public static final int State_android_id = 0x00001c3d;
        public static final int State_constraints = 0x00001c3e;
        public static final int StateListDrawable_android_constantSize = 0x00001c3f;
        public static final int StateListDrawable_android_dither = 0x00001c40;
        public static final int StateListDrawable_android_enterFadeDuration = 0x00001c41;
        public static final int StateListDrawable_android_exitFadeDuration = 0x00001c42;
        public static final int StateListDrawable_android_variablePadding = 0x00001c43;
        public static final int StateListDrawable_android_visible = 0x00001c44;
        /**
         * StateListDrawableItem and StateSet each hold one field. A field added to either group
         * still renumbers every field after it.
         */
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
        /**
         * Here the android_ names lead the TextAppearance group only because 'a' sorts before 'f'
         * and 't'. Further along, TextAppearance_fontFamily (0x1c80) follows
         * TextAppearance_android_typeface (0x1c7f) directly.
         */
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
        /**
         * TextInputEditText has a single field, and it sorts before TextInputLayout because 'E' <
         * 'L'. A new field in this group would take 0x1c93 and push every TextInputLayout value up
         * by one.
         */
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
        /**
         * Names carrying android_ are not ranked apart from the rest of their group. They fall
         * wherever their letters place them, here between alertDialogTheme and
         * autoCompleteTextViewStyle, since 'l' < 'n' < 'u'.
         */
        public static final int Theme_android_windowAnimationStyle = 0x00001cf7;
        public static final int Theme_android_windowIsFloating = 0x00001cf8;
        public static final int Theme_autoCompleteTextViewStyle = 0x00001cf9;
        public static final int Theme_borderlessButtonStyle = 0x00001cfa;
        public static final int Theme_buttonBarButtonStyle = 0x00001cfb;
        public static final int Theme_buttonBarNegativeButtonStyle = 0x00001cfc;
        public static final int Theme_buttonBarNeutralButtonStyle = 0x00001cfd;
        public static final int Theme_buttonBarPositiveButtonStyle = 0x00001cfe;
        public static final int Theme_buttonBarStyle = 0x00001cff;
        /**
         * The step of one carries across the hex digit boundary. Theme_buttonBarStyle is 0x1cff
         * (7423) and Theme_buttonStyle is 0x1d00 (7424), so the jump in the hex digits is not a
         * gap.
         */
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
        /**
         * titleMargins comes after titleMarginTop because the order is case-sensitive ASCII: 'T'
         * (0x54) sorts before 's' (0x73). A case-insensitive sort would put titleMargins before
         * titleMarginBottom and renumber the fields from there on.
         */
        public static final int Toolbar_titleMargins = 0x00001d5f;
        public static final int Toolbar_titleTextAppearance = 0x00001d60;
        public static final int Toolbar_titleTextColor = 0x00001d61;
        /**
         * Only the first underscore marks the group, so this field belongs to Tooltip even though
         * its name contains more underscores. The same holds for the Variant_region_ fields at the
         * end of the class.
         */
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
         * This is the highest value in the class. A field that sorts after
         * Variant_region_widthLessThan would take 0x1d85 (7557) and leave every earlier value
         * unchanged.
         */
        public static final int Variant_region_widthLessThan = 0x00001d84;
    }
}
