package com.velravan.mt40;

/**
 * Holds only int constants in a nested class and is never instantiated in the code here. Every
 * field below is static, final and set from a literal, so each is a compile-time constant. The
 * compiler copies the number into every class that reads it, so editing a value here does not
 * reach already-compiled callers until they are rebuilt. For the same reason the fields can be
 * used as switch case labels and as annotation element values.
 */
public final class R2 {
    /**
     * Holds 393 ints that cover 4805 through 5197 with each number used exactly once. As a check,
     * 5197 − 4805 + 1 = 393, which equals the number of fields, so the range has no gaps and no
     * repeats. A new entry that reuses a taken number makes two names indistinguishable at
     * runtime. Two case labels with that shared value in one switch will not compile.
     */
    public static final class layout {
        /**
         * This field is declared ahead of the alphabetical run, but its value 5142 belongs between
         * place_autocomplete_fragment (5141) and place_autocomplete_item_prediction (5143) further
         * down. Declaration order therefore does not match numeric order in this class. Moving the
         * line changes nothing at runtime, but changing its number would either leave 5142 unused
         * or duplicate a neighbour.
         */
        public static final int place_autocomplete_item_powered_by_google = 5142;
        /**
         * From here, names run in alphabetical order and each value is one more than the line
         * before. For example, abc_action_bar_title_item is 4805 and abc_action_bar_up_container
         * is 4806. An entry inserted in the middle needs either a free number or a renumbering of
         * everything after it, and callers must then be recompiled.
         */
        public static final int abc_action_bar_title_item = 4805;
        public static final int abc_action_bar_up_container = 4806;
        public static final int abc_action_menu_item_layout = 4807;
        public static final int abc_action_menu_layout = 4808;
        public static final int abc_action_mode_bar = 4809;
        public static final int abc_action_mode_close_item_material = 4810;
        public static final int abc_activity_chooser_view = 4811;
        public static final int abc_activity_chooser_view_list_item = 4812;
        public static final int abc_alert_dialog_button_bar_material = 4813;
        public static final int abc_alert_dialog_material = 4814;
        public static final int abc_alert_dialog_title_material = 4815;
        public static final int abc_cascading_menu_item_layout = 4816;
        public static final int abc_dialog_title_material = 4817;
        public static final int abc_expanded_menu_layout = 4818;
        public static final int abc_list_menu_item_checkbox = 4819;
        public static final int abc_list_menu_item_icon = 4820;
        public static final int abc_list_menu_item_layout = 4821;
        public static final int abc_list_menu_item_radio = 4822;
        public static final int abc_popup_menu_header_item_layout = 4823;
        public static final int abc_popup_menu_item_layout = 4824;
        public static final int abc_screen_content_include = 4825;
        public static final int abc_screen_simple = 4826;
        public static final int abc_screen_simple_overlay_action_mode = 4827;
        public static final int abc_screen_toolbar = 4828;
        public static final int abc_search_dropdown_item_icons_2line = 4829;
        public static final int abc_search_view = 4830;
        public static final int abc_select_dialog_material = 4831;
        public static final int abc_tooltip = 4832;
        /**
         * The activity_ entries continue the same sequence without a break; abc_tooltip is 4832
         * and activity_hiber is 4833.
         */
        public static final int activity_hiber = 4833;
        public static final int activity_lint = 4834;
        public static final int activity_main = 4835;
        public static final int activity_main2 = 4836;
        public static final int activity_not_found = 4837;
        public static final int activity_soc_take_photo = 4838;
        public static final int amu_info_window = 4839;
        public static final int amu_text_bubble = 4840;
        public static final int amu_webview = 4841;
        public static final int browser_actions_context_menu_page = 4842;
        public static final int browser_actions_context_menu_row = 4843;
        public static final int calendar_view = 4844;
        public static final int com_facebook_activity_layout = 4845;
        public static final int com_facebook_device_auth_dialog_fragment = 4846;
        public static final int com_facebook_login_fragment = 4847;
        public static final int com_facebook_smart_device_dialog_fragment = 4848;
        public static final int common_dialog_loading = 4849;
        public static final int common_dialog_simple = 4850;
        public static final int common_widget_loading = 4851;
        public static final int common_widget_unpair = 4852;
        public static final int custom_dialog = 4853;
        public static final int design_bottom_navigation_item = 4854;
        public static final int design_bottom_sheet_dialog = 4855;
        public static final int design_layout_snackbar = 4856;
        public static final int design_layout_snackbar_include = 4857;
        public static final int design_layout_tab_icon = 4858;
        public static final int design_layout_tab_text = 4859;
        public static final int design_menu_item_action_area = 4860;
        public static final int design_navigation_item = 4861;
        public static final int design_navigation_item_header = 4862;
        public static final int design_navigation_item_separator = 4863;
        public static final int design_navigation_item_subheader = 4864;
        public static final int design_navigation_menu = 4865;
        public static final int design_navigation_menu_item = 4866;
        public static final int design_text_input_end_icon = 4867;
        public static final int design_text_input_password_icon = 4868;
        public static final int design_text_input_start_icon = 4869;
        public static final int dialog_progress_bar = 4870;
        public static final int dialog_upgrade_progress = 4871;
        public static final int exo_list_divider = 4872;
        public static final int exo_playback_control_view = 4873;
        public static final int exo_player_control_view = 4874;
        public static final int exo_player_view = 4875;
        public static final int exo_simple_player_view = 4876;
        public static final int exo_styled_embedded_transport_controls = 4877;
        public static final int exo_styled_player_control_view = 4878;
        public static final int exo_styled_player_view = 4879;
        public static final int exo_styled_settings_list = 4880;
        public static final int exo_styled_settings_list_item = 4881;
        public static final int exo_styled_sub_settings_list_item = 4882;
        public static final int exo_track_selection_dialog = 4883;
        public static final int frag_default = 4884;
        public static final int frag_permission = 4885;
        public static final int hmqr_view = 4886;
        public static final int lintcheck_layout = 4887;
        public static final int location_frag_location = 4888;
        public static final int location_live_location_countdown = 4889;
        public static final int location_marker_offline_big = 4890;
        public static final int location_marker_offline_big_sleep = 4891;
        public static final int location_marker_offline_small = 4892;
        public static final int location_marker_offline_small_sleep = 4893;
        public static final int location_marker_online_big = 4894;
        public static final int location_marker_online_big_led = 4895;
        public static final int location_marker_online_big_livetrack = 4896;
        public static final int location_marker_online_big_sleep = 4897;
        public static final int location_marker_online_small = 4898;
        public static final int location_marker_online_small_sleep = 4899;
        public static final int location_widget_led_open_dialog = 4900;
        public static final int location_widget_live_tracking = 4901;
        public static final int location_widget_live_tracking3 = 4902;
        public static final int location_widget_loading = 4903;
        public static final int location_widget_normal_dialog = 4904;
        public static final int location_widget_tracker_led_off_dialog = 4905;
        public static final int location_window_ble = 4906;
        public static final int location_window_finding = 4907;
        public static final int location_window_finding_ble = 4908;
        public static final int location_window_safe = 4909;
        public static final int location_window_safe_ble = 4910;
        public static final int location_window_safe_finding = 4911;
        public static final int location_window_safe_finding_ble = 4912;
        /**
         * The mt40_ group starts at 4913 and runs unbroken through 5097 at mt40_widget_time_wheel.
         * Its values stay contiguous even where blank lines split the listing below.
         */
        public static final int mt40_activity_main = 4913;
        public static final int mt40_activity_normal = 4914;
        public static final int mt40_add_text = 4915;
        public static final int mt40_app_use_timeprogrees_bar = 4916;
        public static final int mt40_bottom_pop = 4917;
        public static final int mt40_dialog_audio = 4918;
        public static final int mt40_dialog_create_group_name = 4919;
        public static final int mt40_dialog_loading = 4920;
        public static final int mt40_dialog_simple = 4921;
        /**
         * The double underscore in these names is part of the identifier as written. Callers must
         * spell it the same way, because mt40_frag_add_device_join_phone would be a different,
         * undefined name.
         */
        public static final int mt40_frag__add_device_join_phone = 4922;
        public static final int mt40_frag__add_device_join_title = 4923;
        public static final int mt40_frag__kid_choose_pic = 4924;
        public static final int mt40_frag_add_device_fill_name = 4925;
        public static final int mt40_frag_adddeive_email = 4926;
        public static final int mt40_frag_adddevice_confirm = 4927;
        public static final int mt40_frag_adddevice_kid = 4928;
        public static final int mt40_frag_adddevice_kidname = 4929;
        public static final int mt40_frag_adddevice_kidphone = 4930;
        public static final int mt40_frag_adddevice_phone = 4931;
        public static final int mt40_frag_adddevice_success = 4932;
        public static final int mt40_frag_adddevice_title = 4933;
        public static final int mt40_frag_call_content = 4934;
        public static final int mt40_frag_call_list = 4935;
        public static final int mt40_frag_chat = 4936;
        public static final int mt40_frag_chat_detail = 4937;
        public static final int mt40_frag_chat_group = 4938;
        public static final int mt40_frag_chat_group_create = 4939;
        public static final int mt40_frag_chat_group_edit = 4940;
        public static final int mt40_frag_chat_pic_pager = 4941;
        public static final int mt40_frag_choose_pic = 4942;
        public static final int mt40_frag_clip_image = 4943;
        public static final int mt40_frag_country_code = 4944;
        public static final int mt40_frag_device_code = 4945;
        public static final int mt40_frag_faq = 4946;
        public static final int mt40_frag_gametime = 4947;
        public static final int mt40_frag_geofence_add = 4948;
        public static final int mt40_frag_geofence_complete = 4949;
        public static final int mt40_frag_geofence_list = 4950;
        public static final int mt40_frag_history = 4951;
        public static final int mt40_frag_location = 4952;
        public static final int mt40_frag_messages = 4953;
        public static final int mt40_frag_messages_detail = 4954;
        public static final int mt40_frag_safe_zone = 4955;
        public static final int mt40_frag_sethomewifi_list = 4956;
        public static final int mt40_frag_setting = 4957;
        public static final int mt40_frag_setting_call_whitelist = 4958;
        public static final int mt40_frag_setting_chat_detail = 4959;
        public static final int mt40_frag_setting_clock = 4960;
        public static final int mt40_frag_setting_clock_detail = 4961;
        public static final int mt40_frag_setting_contact = 4962;
        public static final int mt40_frag_setting_contact_choose_name = 4963;
        public static final int mt40_frag_setting_contact_edit = 4964;
        public static final int mt40_frag_setting_contact_em_number = 4965;
        public static final int mt40_frag_setting_contact_emergency = 4966;
        public static final int mt40_frag_setting_contact_item = 4967;
        public static final int mt40_frag_setting_contact_list = 4968;
        public static final int mt40_frag_setting_contact_ngo_number = 4969;
        public static final int mt40_frag_setting_event_reminder = 4970;
        public static final int mt40_frag_setting_firmwareupdate = 4971;
        public static final int mt40_frag_setting_firmwareupdate_download = 4972;
        public static final int mt40_frag_setting_healthy = 4973;
        public static final int mt40_frag_setting_heart_rate = 4974;
        public static final int mt40_frag_setting_homewifi = 4975;
        public static final int mt40_frag_setting_homewifi_add = 4976;
        public static final int mt40_frag_setting_homewifi_edit = 4977;
        public static final int mt40_frag_setting_homewifi_select = 4978;
        public static final int mt40_frag_setting_keypad = 4979;
        public static final int mt40_frag_setting_language = 4980;
        public static final int mt40_frag_setting_location_mode = 4981;
        public static final int mt40_frag_setting_permission = 4982;
        public static final int mt40_frag_setting_reminder = 4983;
        public static final int mt40_frag_setting_reminder_detail = 4984;
        public static final int mt40_frag_setting_schedule = 4985;
        public static final int mt40_frag_setting_schedule_detail = 4986;
        public static final int mt40_frag_setting_schooltime = 4987;
        public static final int mt40_frag_setting_schooltime_detail = 4988;
        public static final int mt40_frag_setting_schooltime_help = 4989;
        public static final int mt40_frag_setting_schooltime_repeat = 4990;
        public static final int mt40_frag_setting_sleep = 4991;
        public static final int mt40_frag_setting_sleep_setting = 4992;
        public static final int mt40_frag_setting_sms_whitelist = 4993;
        public static final int mt40_frag_setting_sport = 4994;
        public static final int mt40_frag_setting_sport_setting = 4995;
        public static final int mt40_frag_setting_timezone = 4996;
        public static final int mt40_frag_setting_timezone_select = 4997;
        public static final int mt40_frag_setting_user_info = 4998;
        public static final int mt40_frag_setting_user_info_edit = 4999;
        public static final int mt40_frag_settingchat = 5000;
        public static final int mt40_frag_share_qr = 5001;
        public static final int mt40_frag_wifisafezone_other = 5002;
        public static final int mt40_img_switch_widget = 5003;
        public static final int mt40_item_alarm = 5004;
        public static final int mt40_item_call_list = 5005;
        public static final int mt40_item_chat = 5006;
        public static final int mt40_item_chat_detail_left = 5007;
        public static final int mt40_item_chat_detail_right = 5008;
        public static final int mt40_item_chat_detail_tips = 5009;
        public static final int mt40_item_chat_group = 5010;
        public static final int mt40_item_chat_group_edit = 5011;
        public static final int mt40_item_chat_hint = 5012;
        public static final int mt40_item_choose_pic = 5013;
        public static final int mt40_item_contact_choose_name = 5014;
        public static final int mt40_item_contact_emergency = 5015;
        public static final int mt40_item_contact_group = 5016;
        public static final int mt40_item_contact_list = 5017;
        public static final int mt40_item_contact_member = 5018;
        public static final int mt40_item_contact_select_emergency = 5019;
        public static final int mt40_item_contact_white_list = 5020;
        public static final int mt40_item_country_code = 5021;
        public static final int mt40_item_emoji = 5022;
        public static final int mt40_item_folder_list_item = 5023;
        public static final int mt40_item_genfence = 5024;
        public static final int mt40_item_genfence_tips = 5025;
        public static final int mt40_item_geofence_address = 5026;
        public static final int mt40_item_language = 5027;
        public static final int mt40_item_message_weeklyreport = 5028;
        public static final int mt40_item_messages = 5029;
        public static final int mt40_item_messages_detail = 5030;
        public static final int mt40_item_preview_pic = 5031;
        public static final int mt40_item_reminder_event = 5032;
        public static final int mt40_item_reminder_repeat = 5033;
        public static final int mt40_item_safe_zone = 5034;
        public static final int mt40_item_school_time = 5035;
        public static final int mt40_item_select_time_zone = 5036;
        public static final int mt40_item_spinner_dropdown_phone_area = 5037;
        public static final int mt40_item_spinner_phone_area = 5038;
        public static final int mt40_item_upadte_release = 5039;
        public static final int mt40_item_wifi = 5040;
        public static final int mt40_item_wifi_swipe = 5041;
        public static final int mt40_juphoon_activity_call = 5042;
        public static final int mt40_kid_privacy_notice = 5043;
        public static final int mt40_live_location_countdown = 5044;
        public static final int mt40_map_marker_location_history = 5045;
        public static final int mt40_marker_location_offline_big = 5046;
        public static final int mt40_marker_location_offline_small = 5047;
        public static final int mt40_marker_location_online_big = 5048;
        public static final int mt40_marker_location_online_small = 5049;
        public static final int mt40_mkn0_frag_set_wifi_zone_success = 5050;
        /**
         * The mt40_old_ names are separate constants with their own values. For example,
         * mt40_old_frag_adddevice_title is 5052 while mt40_frag_adddevice_title is 4933, so
         * swapping one name for the other changes the number passed along.
         */
        public static final int mt40_old_frag__add_device_join_title = 5051;
        public static final int mt40_old_frag_adddevice_title = 5052;
        public static final int mt40_old_frag_medical_reminder = 5053;
        public static final int mt40_old_frag_setting_reminder_list = 5054;
        public static final int mt40_old_frag_setting_voice_reminder = 5055;
        public static final int mt40_old_medical_reminder_item = 5056;

        /**
         * The blank line above does not skip a value; mt40_old_medical_reminder_item is 5056 and
         * this entry is 5057.
         */
        public static final int mt40_pedometer_day_progrees_bar = 5057;
        public static final int mt40_pop_create_group = 5058;
        public static final int mt40_pop_folder = 5059;
        public static final int mt40_popup_window_delete = 5060;
        /**
         * The eight mt40_tip_marker_ entries take consecutive values 5061 through 5068. For
         * example, mt40_tip_marker_1 is 5061 and mt40_tip_marker_8 is 5068. The numbers follow the
         * declaration order rather than being computed from the suffix, so code that derives one
         * from another by arithmetic depends on this exact layout.
         */
        public static final int mt40_tip_marker_1 = 5061;
        public static final int mt40_tip_marker_2 = 5062;
        public static final int mt40_tip_marker_3 = 5063;
        public static final int mt40_tip_marker_4 = 5064;
        public static final int mt40_tip_marker_5 = 5065;
        public static final int mt40_tip_marker_6 = 5066;
        public static final int mt40_tip_marker_7 = 5067;
        public static final int mt40_tip_marker_8 = 5068;
        public static final int mt40_user_permission_managment = 5069;
        public static final int mt40_user_privacy = 5070;

        /**
         * The blank line above does not skip a value; mt40_user_privacy is 5070 and this entry is
         * 5071.
         */
        public static final int mt40_view_emoji = 5071;
        public static final int mt40_view_setting_item = 5072;
        public static final int mt40_view_switch_item_widget = 5073;
        public static final int mt40_viewstub_chat_more = 5074;
        public static final int mt40_viewstub_emoji = 5075;
        public static final int mt40_watch_report = 5076;
        public static final int mt40_week_progrees_bar = 5077;
        public static final int mt40_widget_add_contact = 5078;
        public static final int mt40_widget_custom_mode = 5079;
        public static final int mt40_widget_edit_dialog = 5080;
        public static final int mt40_widget_fill_name_dialog = 5081;
        public static final int mt40_widget_fw_version_update = 5082;
        public static final int mt40_widget_hour_minute_wheel = 5083;
        public static final int mt40_widget_live_tracking = 5084;
        public static final int mt40_widget_loading = 5085;
        public static final int mt40_widget_mar_title = 5086;
        public static final int mt40_widget_normal_dialog = 5087;

        /**
         * The blank line above does not skip a value; mt40_widget_normal_dialog is 5087 and this
         * entry is 5088.
         */
        public static final int mt40_widget_protect = 5088;
        public static final int mt40_widget_refershing = 5089;
        public static final int mt40_widget_schedule_wheel = 5090;
        public static final int mt40_widget_select_date = 5091;
        public static final int mt40_widget_select_photo = 5092;
        public static final int mt40_widget_select_reverse_date = 5093;
        public static final int mt40_widget_select_time_of_year = 5094;
        public static final int mt40_widget_single_wheel = 5095;
        public static final int mt40_widget_sportshare = 5096;
        public static final int mt40_widget_time_wheel = 5097;
        public static final int mtrl_alert_dialog = 5098;
        public static final int mtrl_alert_dialog_actions = 5099;
        public static final int mtrl_alert_dialog_title = 5100;
        public static final int mtrl_alert_select_dialog_item = 5101;
        public static final int mtrl_alert_select_dialog_multichoice = 5102;
        public static final int mtrl_alert_select_dialog_singlechoice = 5103;
        public static final int mtrl_calendar_day = 5104;
        public static final int mtrl_calendar_day_of_week = 5105;
        public static final int mtrl_calendar_days_of_week = 5106;
        public static final int mtrl_calendar_horizontal = 5107;
        public static final int mtrl_calendar_month = 5108;
        public static final int mtrl_calendar_month_labeled = 5109;
        public static final int mtrl_calendar_month_navigation = 5110;
        public static final int mtrl_calendar_months = 5111;
        public static final int mtrl_calendar_vertical = 5112;
        public static final int mtrl_calendar_year = 5113;
        public static final int mtrl_layout_snackbar = 5114;
        public static final int mtrl_layout_snackbar_include = 5115;
        public static final int mtrl_picker_actions = 5116;
        public static final int mtrl_picker_dialog = 5117;
        public static final int mtrl_picker_fullscreen = 5118;
        public static final int mtrl_picker_header_dialog = 5119;
        public static final int mtrl_picker_header_fullscreen = 5120;
        public static final int mtrl_picker_header_selection_text = 5121;
        public static final int mtrl_picker_header_title_text = 5122;
        public static final int mtrl_picker_header_toggle = 5123;
        public static final int mtrl_picker_text_input_date = 5124;
        public static final int mtrl_picker_text_input_date_range = 5125;
        public static final int notification_action = 5126;
        public static final int notification_action_tombstone = 5127;
        public static final int notification_media_action = 5128;
        public static final int notification_media_cancel_action = 5129;
        public static final int notification_template_big_media = 5130;
        public static final int notification_template_big_media_custom = 5131;
        public static final int notification_template_big_media_narrow = 5132;
        public static final int notification_template_big_media_narrow_custom = 5133;
        public static final int notification_template_custom_big = 5134;
        public static final int notification_template_icon_group = 5135;
        public static final int notification_template_lines_media = 5136;
        public static final int notification_template_media = 5137;
        public static final int notification_template_media_custom = 5138;
        public static final int notification_template_part_chronometer = 5139;
        public static final int notification_template_part_time = 5140;
        /**
         * The next declared value is 5143 rather than 5142, because 5142 is held by
         * place_autocomplete_item_powered_by_google at the top of this class.
         */
        public static final int place_autocomplete_fragment = 5141;
        public static final int place_autocomplete_item_prediction = 5143;
        public static final int place_autocomplete_progress = 5144;
        public static final int places_autocomplete_error_text = 5145;
        public static final int places_autocomplete_fragment = 5146;
        /**
         * Both place_ and places_ forms of a name can exist side by side as distinct constants
         * with different values. For example, place_autocomplete_item_powered_by_google is 5142
         * and places_autocomplete_item_powered_by_google is 5147, so the plural is not an alias.
         */
        public static final int places_autocomplete_item_powered_by_google = 5147;
        public static final int places_autocomplete_item_prediction = 5148;
        public static final int places_autocomplete_main_fullscreen = 5149;
        public static final int places_autocomplete_main_overlay = 5150;
        public static final int places_autocomplete_progress = 5151;
        public static final int places_autocomplete_search_bar = 5152;
        public static final int progressbar_upgrade = 5153;
        public static final int scankit_dialog_layout = 5154;
        public static final int scankit_layout = 5155;
        public static final int scankit_layout_offsceen = 5156;
        public static final int scankit_post_layout = 5157;
        public static final int scankit_zxl_capture = 5158;
        public static final int scankit_zxl_capture_customed = 5159;
        public static final int scankit_zxl_capture_new = 5160;
        public static final int select_dialog_item_material = 5161;
        public static final int select_dialog_multichoice_material = 5162;
        public static final int select_dialog_singlechoice_material = 5163;
        public static final int support_simple_spinner_dropdown_item = 5164;
        public static final int test_action_chip = 5165;
        public static final int test_design_checkbox = 5166;
        public static final int test_reflow_chipgroup = 5167;
        public static final int test_toolbar = 5168;
        public static final int test_toolbar_custom_background = 5169;
        public static final int test_toolbar_elevation = 5170;
        public static final int test_toolbar_surface = 5171;
        public static final int text_view_with_line_height_from_appearance = 5172;
        public static final int text_view_with_line_height_from_layout = 5173;
        public static final int text_view_with_line_height_from_style = 5174;
        public static final int text_view_with_theme_line_height = 5175;
        public static final int text_view_without_line_height = 5176;
        public static final int title_frag = 5177;
        /**
         * The tw__ names keep their double underscore as written. As with every other entry here,
         * the value is fixed at compile time and is not looked up by name at runtime.
         */
        public static final int tw__action_bar = 5178;
        public static final int tw__activity_composer = 5179;
        public static final int tw__activity_oauth = 5180;
        public static final int tw__composer_view = 5181;
        public static final int tw__gallery_activity = 5182;
        public static final int tw__media_badge = 5183;
        public static final int tw__player_activity = 5184;
        public static final int tw__tweet = 5185;
        public static final int tw__tweet_compact = 5186;
        public static final int tw__tweet_quote = 5187;
        public static final int tw__video_control = 5188;
        public static final int view_soc_camera = 5189;
        public static final int view_soc_capture_layout = 5190;
        public static final int view_soc_playback_control = 5191;
        public static final int view_soc_video_player = 5192;
        public static final int view_widget_loading = 5193;
        public static final int widget_dialog_progress = 5194;
        public static final int widget_loading = 5195;
        public static final int widget_permission = 5196;
        /**
         * This is the highest value in the class. An entry appended after it would take 5198 to
         * keep the range dense without touching existing numbers.
         */
        public static final int widget_toast = 5197;
    }

}
