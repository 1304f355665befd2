package com.lanriren.xlib;

/**
 * Holds only int constants. Every field sits in the nested class below, and none of them is
 * computed at run time.
 */
public final class R2 {

	/**
	 * Every field here is a compile-time constant, so javac copies its number into each class that
	 * reads it. A changed value reaches those classes only after they are recompiled; until then
	 * they keep using the old number. Because they are constants, the fields can also serve as
	 * switch case labels, where two equal values would stop compilation.
	 */
	public static final class id {
		/**
		 * Numbering starts at 0xd9a (3482) and rises by exactly one per field in the order
		 * written, with no gaps and no repeats. A field inserted in the middle must not reuse its
		 * neighbour's number. Keeping both the name order and the one-step numbering means
		 * shifting every field that follows it up by one.
		 */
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
		 * Fields are ordered by name in plain character-code order, not dictionary order. Capitals
		 * sort before the underscore, and the underscore sorts before lowercase letters. That is
		 * why tabMode (M = 77) comes before tabhost (h = 104).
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
		/**
		 * This follows the same rule. text_Info comes after textView1 because '_' (95) is above
		 * 'V' (86). It comes before textcache because '_' is below 'c' (99).
		 */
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
		/**
		 * 'H' (72) sorts below '_' (95), so every tv_itemHomeList field comes before the
		 * tv_item_gallery fields.
		 */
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
		/**
		 * This is the last value, 0xe93 (3731). With 3482 as the first, the block spans 3731 −
		 * 3482 + 1 = 250 values, one per field. If the field count ever differs from this span, a
		 * gap or a repeated value has appeared.
		 */
		public static final int zoompointy=0xe93;
	}
}
