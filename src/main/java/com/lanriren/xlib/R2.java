package com.lanriren.xlib;

/**
 * Every member here is a compile-time int constant. The compiler copies these values into each
 * class that reads them, so a changed number only takes effect in callers after they are
 * recompiled.
 */
public final class R2 {

	/**
	 * Values across this class run from 5554 to 5872 with no gaps and no repeats, 319 entries in
	 * all. No two names share a number, so code that compares or switches on these values can tell
	 * every entry apart. Because they are constant expressions, they can also be used as case
	 * labels and annotation arguments.
	 */
	public static final class styleable {

		/**
		 * This entry is declared first but is numbered 5583, after the ActionBar_ run that ends at
		 * 5582. Declaration order does not follow value order, so the next free number cannot be
		 * found from an entry's position in the file.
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
		/**
		 * ActionBar_elevation (5566) is one of several elevation entries, alongside
		 * AppBarLayout_elevation (5616) and BottomAppBar_elevation (5817). Each prefix has its own
		 * value.
		 */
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
		/**
		 * ActionBar_ plus ActionBarLayout_ together fill 5554 to 5583, so this group starts at
		 * 5584.
		 */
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
		/**
		 * AnimatedStateListDrawableCompat_, AnimatedStateListDrawableItem_ and
		 * AnimatedStateListDrawableTransition_ are three separate groups. Their consecutive blocks
		 * are 5601 to 5606, 5607 to 5608 and 5609 to 5612.
		 */
		public static final int AnimatedStateListDrawableCompat_android_constantSize = 5601;
		public static final int AnimatedStateListDrawableCompat_android_dither = 5602;
		public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 5603;
		public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 5604;
		public static final int AnimatedStateListDrawableCompat_android_variablePadding = 5605;
		public static final int AnimatedStateListDrawableCompat_android_visible = 5606;
		/**
		 * Both entries of this group share their attribute names with the Transition group below
		 * (drawable) or with AppCompat entries elsewhere. Each still has its own number, 5607 and
		 * 5608.
		 */
		public static final int AnimatedStateListDrawableItem_android_drawable = 5607;
		public static final int AnimatedStateListDrawableItem_android_id = 5608;
		/**
		 * Here android_drawable is 5609, which is distinct from
		 * AnimatedStateListDrawableItem_android_drawable (5607) even though the attribute suffix
		 * is the same.
		 */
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
		/**
		 * AppBarLayoutStates_ is a separate prefix from AppBarLayout_, even though it is declared
		 * between AppBarLayout_ and AppBarLayout_Layout_. Its four values, 5621 to 5624, continue
		 * directly from AppBarLayout_statusBarForeground (5620).
		 */
		public static final int AppBarLayoutStates_state_collapsed = 5621;
		public static final int AppBarLayoutStates_state_collapsible = 5622;
		public static final int AppBarLayoutStates_state_liftable = 5623;
		public static final int AppBarLayoutStates_state_lifted = 5624;
		/**
		 * AppBarLayout_Layout_ is a third group with its own block, 5625 to 5627, and follows
		 * straight after AppBarLayoutStates_.
		 */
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
		 * The seven AppCompatTextHelper_ entries share the block 5636 to 5642, but the numbers are
		 * not in declaration order. They follow the alphabetical order of the attribute part of
		 * the name: drawableBottom 5636, drawableEnd 5637, drawableLeft 5638, drawableRight 5639,
		 * drawableStart 5640, drawableTop 5641, textAppearance 5642. Reordering these lines
		 * changes nothing, but a renumbering has to keep all seven distinct and inside this block.
		 */
		public static final int AppCompatTextHelper_android_textAppearance = 5642;
		public static final int AppCompatTextHelper_android_drawableLeft = 5638;
		public static final int AppCompatTextHelper_android_drawableTop = 5641;
		public static final int AppCompatTextHelper_android_drawableRight = 5639;
		public static final int AppCompatTextHelper_android_drawableBottom = 5636;
		public static final int AppCompatTextHelper_android_drawableStart = 5640;
		public static final int AppCompatTextHelper_android_drawableEnd = 5637;
		/**
		 * AppCompatTextView_android_textAppearance (5643) comes directly after
		 * AppCompatTextHelper_android_textAppearance (5642). The two names differ only in prefix
		 * and must keep different values.
		 */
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
		/**
		 * AppCompatTheme_ is the largest block, 127 entries from 5665 to 5791. The two android_
		 * entries at 5702 and 5703 sit in the middle of the run rather than at its start or end.
		 */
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
		/**
		 * AppCompatTheme_homeAsUpIndicator (5736) and ActionBar_homeAsUpIndicator (5569) share an
		 * attribute suffix but belong to different prefixes, so they have different numbers.
		 */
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
		/**
		 * AspectRatioFrameLayout_ has a single entry, 5792.
		 */
		public static final int AspectRatioFrameLayout_resize_mode = 5792;
		/**
		 * AutoLayout_Layout_ holds two entries, 5793 and 5794. The baseheight entry is declared
		 * before basewidth and is also numbered first.
		 */
		public static final int AutoLayout_Layout_layout_auto_baseheight = 5793;
		public static final int AutoLayout_Layout_layout_auto_basewidth = 5794;
		/**
		 * Badge_ fills 5795 to 5806, twelve entries.
		 */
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
		/**
		 * BottomAppBar_ fills 5816 to 5827. BottomAppBar_backgroundTint (5816) and
		 * BottomSheetBehavior_Layout_backgroundTint (5833) share a suffix but not a value.
		 */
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
		/**
		 * BottomSheetBehavior_Layout_ is a block of 19 entries, 5830 to 5848. Its android_ entries
		 * come first, at 5830 to 5832.
		 */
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
		/**
		 * CardView_ fills 5852 to 5864. CardView_android_minHeight (5852) and
		 * BottomNavigationView_android_minHeight (5828) are separate values.
		 */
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
		/**
		 * Carousel_ fills 5865 to 5872. 5872 is the highest value in this class, so within this
		 * class every number above it is unused.
		 */
		public static final int Carousel_carousel_backwardTransition = 5865;
		public static final int Carousel_carousel_emptyViewsBehavior = 5866;
		public static final int Carousel_carousel_firstView = 5867;
		public static final int Carousel_carousel_forwardTransition = 5868;
		public static final int Carousel_carousel_infinite = 5869;
		public static final int Carousel_carousel_nextState = 5870;
		public static final int Carousel_carousel_previousState = 5871;
		public static final int Carousel_carousel_touchUpMode = 5872;
	}
}
