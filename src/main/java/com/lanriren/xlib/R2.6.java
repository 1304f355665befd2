package com.lanriren.xlib;

/**
 * R2 has no instance state: it only holds two nested classes of int constants. Each field is a
 * static final int set from a literal, so javac copies the number into every class that reads it.
 * Changing a value here does not reach callers that are already compiled until they are rebuilt as
 * well.
 */
public final class R2 {
    /**
     * The styleable class holds 46 values, 7557 through 7602 (7602 − 7557 + 1 = 46). The values
     * rise by exactly one per line, with no gaps and no repeats.
     */
    public static final class styleable {
        /**
         * These fields are constant expressions, so they can be used as switch case labels and
         * annotation arguments. A switch that lists two names with the same value fails to
         * compile, so each number must stay distinct.
         */
        public static final int Variant_region_widthMoreThan = 7557;
        public static final int View_android_focusable = 7558;
        public static final int View_android_theme = 7559;
        public static final int View_paddingEnd = 7560;
        public static final int View_paddingStart = 7561;
        public static final int View_theme = 7562;
        /**
         * The ViewBackgroundHelper_ entries come after View_theme even though they share the View
         * prefix. The numbering simply follows the order of the lines, 7562 then 7563.
         */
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
         * The lowercase names start here and continue the count from 7584 to 7585. A value depends
         * only on its line's position, not on how its name is capitalised.
         */
        public static final int drop_down_list_attr_isAutoLoadOnBottom = 7585;
        public static final int drop_down_list_attr_isDropDownStyle = 7586;
        public static final int drop_down_list_attr_isOnBottomStyle = 7587;
        public static final int include_constraintSet = 7588;
        /**
         * The rtl_RecyclerTabLayout_ group takes the last fourteen values in this class, 7589
         * through 7602.
         */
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
         * 7602 is the highest value in the file. The two classes do not overlap: style ends at
         * 4722 and styleable starts at 7557, so a number from one class never equals a number from
         * the other.
         */
        public static final int rtl_RecyclerTabLayout_rtl_tabTextAppearance = 7602;
    }

    /**
     * The style class holds 233 values, 4490 through 4722 (4722 − 4490 + 1 = 233). Like styleable,
     * it rises by one per line with no gaps or repeats.
     */
    public static final class style {
        /**
         * The first eight entries, 4490 through 4497, lack the Base_ prefix. Every entry from 4498
         * to the end starts with Base_.
         */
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
        /**
         * In this list an underscore sorts after letters. That is why DialogWindowTitleBackground
         * (4504) comes before DialogWindowTitle_AppCompat (4505), and why Dialog_Alert (4586)
         * comes after DialogWhenLarge (4585) further down.
         */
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
        /**
         * The Base_Theme_ entries run from 4582 to 4620 and come after all the Base_ThemeOverlay_
         * entries, 4566 to 4581.
         */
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
        /**
         * The Base_V entries run from 4621 to 4682, grouped by the text after the V: V11, V12,
         * V14, V21, V22, V23, V24, V26, V28, then V7.
         */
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
        /**
         * V7 comes after V28 because the names are ordered as text, not as numbers: the character
         * 7 sorts after 2. Its entries take values 4675 through 4682.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 4675;
        public static final int Base_V7_Theme_AppCompat = 4676;
        public static final int Base_V7_Theme_AppCompat_Dialog = 4677;
        public static final int Base_V7_Theme_AppCompat_Light = 4678;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 4679;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 4680;
        public static final int Base_V7_Widget_AppCompat_EditText = 4681;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 4682;
        /**
         * Base_Widget_ starts at 4683, right after the last Base_V7_ entry at 4682.
         */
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
        /**
         * 4722 is the last value in style. The next number, 4723, would still sit below
         * styleable's first value of 7557, so the two ranges would stay apart.
         */
        public static final int Base_Widget_AppCompat_ListView = 4722;
    }
}
