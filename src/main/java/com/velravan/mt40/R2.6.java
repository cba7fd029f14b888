package com.velravan.mt40;

/**
 * Holds only int constants in two nested groups, drawable and id, and has no other members. Every
 * field is public static final with a literal initializer, so each is a compile-time constant.
 * That lets the fields appear where Java demands a constant expression, such as annotation element
 * values and switch case labels. It also means javac copies each value into every class that reads
 * it. After any value here changes, every class that uses it must be recompiled, or it keeps the
 * old number.
 */
public final class R2 {
	/**
	 * Twenty constants with consecutive values from 2403 to 2422, one per name, in ascending name
	 * order. The range does not overlap the id group's 4313 to 4780, so no drawable value equals
	 * an id value here.
	 */
	public static final class drawable {
		/**
		 * Each value in this group is one more than the one above it. A name added in the middle
		 * of the list would push every later value up by one if the run is to stay gapless, for
		 * example a new entry after abc_btn_colored_material would take 2411 and
		 * abc_btn_default_mtrl_shape would become 2412.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha = 2403;
		public static final int abc_action_bar_item_background_material = 2404;
		public static final int abc_btn_borderless_material = 2405;
		public static final int abc_btn_check_material = 2406;
		public static final int abc_btn_check_material_anim = 2407;
		public static final int abc_btn_check_to_on_mtrl_000 = 2408;
		public static final int abc_btn_check_to_on_mtrl_015 = 2409;
		public static final int abc_btn_colored_material = 2410;
		public static final int abc_btn_default_mtrl_shape = 2411;
		public static final int abc_btn_radio_material = 2412;
		public static final int abc_btn_radio_material_anim = 2413;
		public static final int abc_btn_radio_to_on_mtrl_000 = 2414;
		public static final int abc_btn_radio_to_on_mtrl_015 = 2415;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 2416;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 2417;
		public static final int abc_cab_background_internal_bg = 2418;
		public static final int abc_cab_background_top_material = 2419;
		public static final int abc_cab_background_top_mtrl_alpha = 2420;
		public static final int abc_control_background_material = 2421;
		/**
		 * The last drawable value is 2422. Values 2423 to 4312 are not used by any field in this
		 * class.
		 */
		public static final int abc_dialog_material_background = 2422;
	}
	/**
	 * 468 constants with consecutive values from 4313 to 4780. Names are sorted by plain character
	 * code, so uppercase letters and digits come before underscore and underscore comes before
	 * lowercase letters. That is why text2 precedes textSpacerNoButtons, textSpacerNoTitle
	 * precedes text_input_end_icon, and tvmar comes after every tv_ name. A new name has to go at
	 * its position under this ordering, and the values after it move up by one, to keep the list
	 * sorted and gapless.
	 */
	public static final class id {
		/**
		 * No two fields in this group share a value, so any of them can serve together as case
		 * labels in one switch. If two ever became equal, a switch that uses both would stop
		 * compiling with a duplicate label error.
		 */
		public static final int sww_repeat = 4313;
		public static final int sww_security = 4314;
		public static final int sww_weight = 4315;
		public static final int tabMode = 4316;
		public static final int tag_accessibility_actions = 4317;
		public static final int tag_accessibility_clickable_spans = 4318;
		public static final int tag_accessibility_heading = 4319;
		public static final int tag_accessibility_pane_title = 4320;
		public static final int tag_screen_reader_focusable = 4321;
		public static final int tag_transition_group = 4322;
		public static final int tag_unhandled_key_event_manager = 4323;
		public static final int tag_unhandled_key_listeners = 4324;
		public static final int tbt_cancel = 4325;
		public static final int tbt_confirm = 4326;
		public static final int terrain = 4327;
		public static final int test_checkbox_android_button_tint = 4328;
		public static final int test_checkbox_app_button_tint = 4329;
		public static final int text = 4330;
		public static final int text2 = 4331;
		public static final int textSpacerNoButtons = 4332;
		public static final int textSpacerNoTitle = 4333;
		public static final int text_input_end_icon = 4334;
		public static final int text_input_password_toggle = 4335;
		public static final int text_input_start_icon = 4336;
		public static final int textinput_counter = 4337;
		public static final int textinput_error = 4338;
		public static final int textinput_helper_text = 4339;
		public static final int texture_view = 4340;
		public static final int thursday = 4341;
		public static final int time = 4342;
		public static final int time_tv = 4343;
		public static final int title = 4344;
		public static final int titleDividerNoCustom = 4345;
		public static final int title_pop = 4346;
		public static final int title_scan = 4347;
		public static final int title_template = 4348;
		public static final int tl_dots = 4349;
		public static final int top = 4350;
		public static final int topPanel = 4351;
		public static final int total_tv = 4352;
		public static final int touch_outside = 4353;
		public static final int transition_current_scene = 4354;
		public static final int transition_layout_save = 4355;
		public static final int transition_position = 4356;
		public static final int transition_scene_layoutid_cache = 4357;
		public static final int transition_transform = 4358;
		public static final int tuesday = 4359;
		public static final int turn_off_img = 4360;
		public static final int turn_on = 4361;
		public static final int tv_account = 4362;
		public static final int tv_add = 4363;
		public static final int tv_add_code_tips = 4364;
		public static final int tv_addname = 4365;
		public static final int tv_addpassword = 4366;
		public static final int tv_address = 4367;
		public static final int tv_address_value = 4368;
		public static final int tv_am = 4369;
		public static final int tv_am_value = 4370;
		public static final int tv_anty_name = 4371;
		public static final int tv_area = 4372;
		public static final int tv_auto_detail = 4373;
		public static final int tv_auto_title = 4374;
		public static final int tv_battery = 4375;
		public static final int tv_bed_time = 4376;
		public static final int tv_birthday = 4377;
		public static final int tv_birthday_detail = 4378;
		public static final int tv_brother_name = 4379;
		public static final int tv_cal = 4380;
		public static final int tv_call = 4381;
		public static final int tv_call_time = 4382;
		public static final int tv_camera = 4383;
		public static final int tv_cancel = 4384;
		public static final int tv_cancel_all = 4385;
		public static final int tv_center = 4386;
		public static final int tv_chat = 4387;
		public static final int tv_child_full_dot = 4388;
		public static final int tv_choose_from_photo = 4389;
		public static final int tv_clean = 4390;
		public static final int tv_click_cancel = 4391;
		public static final int tv_click_ok = 4392;
		public static final int tv_complete = 4393;
		public static final int tv_contact_tips = 4394;
		public static final int tv_content = 4395;
		public static final int tv_content_default = 4396;
		public static final int tv_content_time = 4397;
		public static final int tv_create_group = 4398;
		public static final int tv_custom_detail = 4399;
		public static final int tv_custom_line = 4400;
		public static final int tv_custom_title = 4401;
		public static final int tv_day = 4402;
		public static final int tv_deep = 4403;
		public static final int tv_delete = 4404;
		public static final int tv_des = 4405;
		public static final int tv_des_action = 4406;
		public static final int tv_done = 4407;
		public static final int tv_email_dot = 4408;
		public static final int tv_empty_phone = 4409;
		public static final int tv_empty_watch = 4410;
		public static final int tv_end_time = 4411;
		public static final int tv_error = 4412;
		public static final int tv_father_name = 4413;
		public static final int tv_finding = 4414;
		public static final int tv_firmwareupdate_auto = 4415;
		public static final int tv_firmwareupdate_cversion = 4416;
		public static final int tv_firmwareupdate_download = 4417;
		public static final int tv_firmwareupdate_finish = 4418;
		public static final int tv_firmwareupdate_lversion = 4419;
		public static final int tv_firmwareupdate_nversion = 4420;
		public static final int tv_firmwareupdate_ok = 4421;
		public static final int tv_firmwareupdate_vinfo = 4422;
		public static final int tv_folder_name = 4423;
		public static final int tv_gallery = 4424;
		public static final int tv_grandfather_name = 4425;
		public static final int tv_grandmother_name = 4426;
		public static final int tv_group = 4427;
		public static final int tv_group_name = 4428;
		public static final int tv_guide_2d_3d = 4429;
		public static final int tv_guide_footprint_admin = 4430;
		public static final int tv_guide_footprint_general = 4431;
		public static final int tv_guide_heartrate = 4432;
		public static final int tv_guide_live = 4433;
		public static final int tv_guide_location = 4434;
		public static final int tv_guide_phone_location = 4435;
		public static final int tv_guide_refresh = 4436;
		public static final int tv_guide_sport = 4437;
		public static final int tv_heart_day_unit = 4438;
		public static final int tv_heart_latest_day = 4439;
		public static final int tv_heart_latest_minute = 4440;
		public static final int tv_heart_minute_unit = 4441;
		public static final int tv_hint = 4442;
		public static final int tv_husband_name = 4443;
		public static final int tv_incorrect = 4444;
		public static final int tv_kidname = 4445;
		public static final int tv_km = 4446;
		public static final int tv_language = 4447;
		public static final int tv_left = 4448;
		public static final int tv_left_phone = 4449;
		public static final int tv_left_photo = 4450;
		public static final int tv_left_title = 4451;
		public static final int tv_left_top = 4452;
		public static final int tv_lintcheck = 4453;
		public static final int tv_live_track_title = 4454;
		public static final int tv_live_tracker_countdown = 4455;
		public static final int tv_loading = 4456;
		public static final int tv_location = 4457;
		public static final int tv_location_detail = 4458;
		public static final int tv_location_none = 4459;
		public static final int tv_low_detail = 4460;
		public static final int tv_low_title = 4461;
		public static final int tv_map_not_available = 4462;
		public static final int tv_marquee = 4463;
		public static final int tv_min_max_rate = 4464;
		public static final int tv_more = 4465;
		public static final int tv_more_link_sleep = 4466;
		public static final int tv_more_link_sport = 4467;
		public static final int tv_mother_name = 4468;
		public static final int tv_myself_name = 4469;
		public static final int tv_name = 4470;
		public static final int tv_name_detail = 4471;
		public static final int tv_new_vesrion = 4472;
		public static final int tv_next = 4473;
		public static final int tv_nickname = 4474;
		public static final int tv_not_sleep_data = 4475;
		public static final int tv_number = 4476;
		public static final int tv_offline = 4477;
		public static final int tv_offline_tips = 4478;
		public static final int tv_ok = 4479;
		public static final int tv_ok_action = 4480;
		public static final int tv_other_name = 4481;
		public static final int tv_paird_one = 4482;
		public static final int tv_percentage = 4483;
		public static final int tv_percision = 4484;
		public static final int tv_permission_camera = 4485;
		public static final int tv_permission_chat = 4486;
		public static final int tv_permission_csep = 4487;
		public static final int tv_permission_detail_hamster = 4488;
		public static final int tv_permission_detail_hsep = 4489;
		public static final int tv_permission_friends = 4490;
		public static final int tv_permission_hamster = 4491;
		public static final int tv_permission_hsep = 4492;
		public static final int tv_permission_keypad = 4493;
		public static final int tv_permission_poweroff = 4494;
		public static final int tv_permission_tips = 4495;
		public static final int tv_permission_voice = 4496;
		public static final int tv_perview = 4497;
		public static final int tv_phone = 4498;
		public static final int tv_phone_contact = 4499;
		public static final int tv_phone_detail = 4500;
		public static final int tv_pm = 4501;
		public static final int tv_pm_value = 4502;
		public static final int tv_polygon = 4503;
		public static final int tv_proximity = 4504;
		public static final int tv_radius_end = 4505;
		public static final int tv_radius_start = 4506;
		public static final int tv_radius_value = 4507;
		public static final int tv_record_state = 4508;
		public static final int tv_record_time = 4509;
		public static final int tv_recovery_email_junk_tips = 4510;
		public static final int tv_refresh = 4511;
		public static final int tv_relate = 4512;
		public static final int tv_release = 4513;
		public static final int tv_repeat = 4514;
		public static final int tv_repeat_value = 4515;
		public static final int tv_repeatvalue = 4516;
		public static final int tv_reset = 4517;
		public static final int tv_right = 4518;
		public static final int tv_right_below = 4519;
		public static final int tv_right_top = 4520;
		public static final int tv_safe_mode = 4521;
		public static final int tv_save = 4522;
		public static final int tv_save_chat_detail = 4523;
		public static final int tv_schedule_off_am = 4524;
		public static final int tv_schedule_off_amvalue = 4525;
		public static final int tv_schedule_off_name = 4526;
		public static final int tv_schedule_off_next = 4527;
		public static final int tv_schedule_off_repeat = 4528;
		public static final int tv_schedule_off_repeatvalue = 4529;
		public static final int tv_schedule_on_am = 4530;
		public static final int tv_schedule_on_amvalue = 4531;
		public static final int tv_schedule_on_name = 4532;
		public static final int tv_schedule_on_next = 4533;
		public static final int tv_schedule_on_repeat = 4534;
		public static final int tv_schedule_on_repeatvalue = 4535;
		public static final int tv_select_count = 4536;
		public static final int tv_selectarround = 4537;
		public static final int tv_selectconnected = 4538;
		public static final int tv_send = 4539;
		public static final int tv_set_admin = 4540;
		public static final int tv_sethomewifi_list_tips = 4541;
		public static final int tv_sethomewifi_outside = 4542;
		public static final int tv_sethomewifi_successtips = 4543;
		public static final int tv_setting_chat_detail_count = 4544;
		public static final int tv_share = 4545;
		public static final int tv_share_qr_txt = 4546;
		public static final int tv_show_all_member = 4547;
		public static final int tv_sister_name = 4548;
		public static final int tv_skip = 4549;
		public static final int tv_sleep = 4550;
		public static final int tv_sleep_deep = 4551;
		public static final int tv_sleep_mode = 4552;
		public static final int tv_sleep_open = 4553;
		public static final int tv_sleep_refresh = 4554;
		public static final int tv_sleep_time = 4555;
		public static final int tv_sms_whitelist_tips = 4556;
		public static final int tv_sport_charttitle = 4557;
		public static final int tv_sport_day = 4558;
		public static final int tv_sport_good = 4559;
		public static final int tv_sport_month = 4560;
		public static final int tv_sport_open = 4561;
		public static final int tv_sport_refresh = 4562;
		public static final int tv_sport_share = 4563;
		public static final int tv_sport_week = 4564;
		public static final int tv_sport_year = 4565;
		public static final int tv_sportsetting_goaldetail = 4566;
		public static final int tv_sportsetting_goalname = 4567;
		public static final int tv_sportsetting_max = 4568;
		public static final int tv_sportsetting_min = 4569;
		public static final int tv_sportshare_cal = 4570;
		public static final int tv_sportshare_goal = 4571;
		public static final int tv_sportshare_km = 4572;
		public static final int tv_sportshare_name = 4573;
		public static final int tv_sportshare_normal = 4574;
		public static final int tv_sportshare_phone = 4575;
		public static final int tv_star_name = 4576;
		public static final int tv_star_phone = 4577;
		public static final int tv_start_time = 4578;
		public static final int tv_statue = 4579;
		public static final int tv_step = 4580;
		/**
		 * tv_step_ sorts right after tv_step because a name that is a prefix of another comes
		 * first. The two are separate fields with separate values, 4580 and 4581.
		 */
		public static final int tv_step_ = 4581;
		public static final int tv_take_photo = 4582;
		public static final int tv_talk = 4583;
		public static final int tv_text = 4584;
		public static final int tv_time = 4585;
		public static final int tv_timevalue = 4586;
		public static final int tv_timezone_area = 4587;
		public static final int tv_timezone_auto = 4588;
		public static final int tv_timezone_dst = 4589;
		public static final int tv_timezone_format = 4590;
		public static final int tv_tip = 4591;
		public static final int tv_tips = 4592;
		public static final int tv_title = 4593;
		public static final int tv_title_default = 4594;
		public static final int tv_title_frag_setting = 4595;
		public static final int tv_title_time = 4596;
		public static final int tv_titlebar_edit = 4597;
		public static final int tv_titlebar_more = 4598;
		public static final int tv_titlebar_save = 4599;
		public static final int tv_titlebar_save1 = 4600;
		public static final int tv_titlebar_save_left = 4601;
		public static final int tv_titlebar_title = 4602;
		public static final int tv_toast = 4603;
		public static final int tv_today = 4604;
		public static final int tv_udpate_now = 4605;
		public static final int tv_uncle_name = 4606;
		public static final int tv_unread = 4607;
		public static final int tv_unread_call = 4608;
		public static final int tv_unread_mute = 4609;
		public static final int tv_update_time = 4610;
		public static final int tv_upgrade_error = 4611;
		public static final int tv_upgrade_error_code = 4612;
		public static final int tv_upgrade_error_code_message = 4613;
		public static final int tv_upgrade_error_message = 4614;
		public static final int tv_verify_done = 4615;
		public static final int tv_verify_error = 4616;
		public static final int tv_verify_helpus = 4617;
		public static final int tv_verify_resend = 4618;
		public static final int tv_video_duration = 4619;
		public static final int tv_voice = 4620;
		public static final int tv_wake_time = 4621;
		public static final int tv_walk_goal = 4622;
		public static final int tv_walk_normal = 4623;
		public static final int tv_weekly_bg = 4624;
		public static final int tv_wife_name = 4625;
		public static final int tv_wifi_off = 4626;
		public static final int tv_you_full_dot = 4627;
		public static final int tv_yourself_name = 4628;
		/**
		 * tvmar follows tv_yourself_name because lowercase m has a higher character code than
		 * underscore. It is not grouped with the tv_ names.
		 */
		public static final int tvmar = 4629;
		public static final int tw__aspect_ratio_media_container = 4630;
		public static final int tw__author_attribution = 4631;
		public static final int tw__author_avatar = 4632;
		public static final int tw__char_count = 4633;
		public static final int tw__composer_close = 4634;
		public static final int tw__composer_header = 4635;
		public static final int tw__composer_profile_divider = 4636;
		public static final int tw__composer_scroll_view = 4637;
		public static final int tw__composer_toolbar = 4638;
		public static final int tw__composer_toolbar_divider = 4639;
		public static final int tw__composer_view = 4640;
		public static final int tw__current_time = 4641;
		public static final int tw__duration = 4642;
		public static final int tw__edit_tweet = 4643;
		public static final int tw__entity_index = 4644;
		public static final int tw__gif_badge = 4645;
		public static final int tw__image_view = 4646;
		public static final int tw__post_tweet = 4647;
		public static final int tw__progress = 4648;
		public static final int tw__spinner = 4649;
		public static final int tw__state_control = 4650;
		public static final int tw__tweet_action_bar = 4651;
		public static final int tw__tweet_author_avatar = 4652;
		public static final int tw__tweet_author_full_name = 4653;
		public static final int tw__tweet_author_screen_name = 4654;
		public static final int tw__tweet_like_button = 4655;
		public static final int tw__tweet_media_badge = 4656;
		public static final int tw__tweet_retweeted_by = 4657;
		public static final int tw__tweet_share_button = 4658;
		public static final int tw__tweet_text = 4659;
		public static final int tw__tweet_timestamp = 4660;
		public static final int tw__twitter_logo = 4661;
		public static final int tw__video_duration = 4662;
		public static final int tw__view_pager = 4663;
		public static final int tw__web_view = 4664;
		/**
		 * tweet_media_view comes after every tw__ name because underscore sorts before lowercase
		 * e, and tww_time follows it because e sorts before w.
		 */
		public static final int tweet_media_view = 4665;
		public static final int tww_time = 4666;
		public static final int unchecked = 4667;
		public static final int uniform = 4668;
		public static final int unknown = 4669;
		public static final int unlabeled = 4670;
		public static final int unpair_bg = 4671;
		public static final int unpair_cancel = 4672;
		public static final int unpair_des = 4673;
		public static final int unpair_ok = 4674;
		public static final int up = 4675;
		public static final int useLogo = 4676;
		public static final int use_app_day_tv = 4677;
		public static final int use_app_time_max_img = 4678;
		public static final int use_app_time_max_tv = 4679;
		public static final int use_app_week_tv = 4680;
		public static final int use_device_average_time_tv = 4681;
		public static final int v_bg = 4682;
		public static final int v_bottom_split = 4683;
		public static final int v_bt_split = 4684;
		public static final int v_disable = 4685;
		public static final int v_empty = 4686;
		public static final int v_h = 4687;
		public static final int v_heartrate_disable = 4688;
		public static final int v_left = 4689;
		public static final int v_line = 4690;
		public static final int v_move = 4691;
		public static final int v_msg_tips = 4692;
		public static final int v_root = 4693;
		public static final int v_schedule_off_sep = 4694;
		public static final int v_schedule_on_sep = 4695;
		public static final int v_sep = 4696;
		public static final int v_sleep_disable = 4697;
		public static final int v_split = 4698;
		public static final int v_split_action = 4699;
		public static final int v_sport_day = 4700;
		public static final int v_sport_disable = 4701;
		public static final int v_sport_month = 4702;
		public static final int v_sport_sep = 4703;
		public static final int v_sport_week = 4704;
		public static final int v_sport_year = 4705;
		public static final int v_unread = 4706;
		public static final int v_v = 4707;
		public static final int v_verify_line_check = 4708;
		public static final int v_verify_line_uncheck = 4709;
		public static final int vertical = 4710;
		public static final int video_control_view = 4711;
		public static final int video_decoder_gl_surface_view = 4712;
		public static final int video_preview = 4713;
		public static final int video_preview_png = 4714;
		public static final int video_progress_view = 4715;
		public static final int video_view = 4716;
		public static final int view = 4717;
		public static final int view1 = 4718;
		public static final int view_child_full_line = 4719;
		public static final int view_code_line = 4720;
		public static final int view_email_line = 4721;
		public static final int view_group_name_edit = 4722;
		public static final int view_offset_helper = 4723;
		public static final int view_tree_lifecycle_owner = 4724;
		public static final int view_tree_saved_state_registry_owner = 4725;
		public static final int view_tree_view_model_store_owner = 4726;
		public static final int view_you_full_line = 4727;
		public static final int viewfinderView = 4728;
		public static final int visible = 4729;
		public static final int visible_removing_fragment_view_tag = 4730;
		public static final int vp_emoji = 4731;
		public static final int vp_pic = 4732;
		public static final int vp_preview = 4733;
		public static final int vp_user_info = 4734;
		public static final int vs_emoji = 4735;
		public static final int vs_more = 4736;
		/**
		 * wd_Verify_loading is placed before wd_device_loading because uppercase V sorts before
		 * lowercase d. Renaming it to a lowercase form would move it in the order and shift the
		 * values between.
		 */
		public static final int wd_Verify_loading = 4737;
		public static final int wd_device_loading = 4738;
		public static final int wd_lint = 4739;
		public static final int wd_permiss = 4740;
		public static final int wd_protect = 4741;
		public static final int wd_verify_protect = 4742;
		public static final int wd_verify_resend_loading = 4743;
		public static final int webview = 4744;
		public static final int wednesday = 4745;
		public static final int week = 4746;
		public static final int week_app_rcv = 4747;
		public static final int week_pedometer_rcv = 4748;
		public static final int week_progress_pl = 4749;
		public static final int week_progress_rcv = 4750;
		public static final int when_playing = 4751;
		public static final int wide = 4752;
		public static final int width = 4753;
		public static final int wifi_empty_tv = 4754;
		public static final int wifi_other_input = 4755;
		public static final int wifi_safe_zone_tv = 4756;
		public static final int wifi_save = 4757;
		public static final int wifi_save_loading = 4758;
		public static final int window = 4759;
		public static final int withText = 4760;
		public static final int wow_tv = 4761;
		public static final int wrap = 4762;
		public static final int wrap_content = 4763;
		public static final int wv_am_pm = 4764;
		public static final int wv_clockdetail_ampm = 4765;
		public static final int wv_clockdetail_hour = 4766;
		public static final int wv_clockdetail_min = 4767;
		public static final int wv_hour = 4768;
		public static final int wv_min = 4769;
		public static final int wv_minute = 4770;
		public static final int wv_selecter = 4771;
		public static final int wv_sep = 4772;
		public static final int wv_sep1 = 4773;
		public static final int wv_sep2 = 4774;
		public static final int wv_sep3 = 4775;
		public static final int wv_sep4 = 4776;
		public static final int wv_type = 4777;
		public static final int year_selecter = 4778;
		public static final int zoom = 4779;
		/**
		 * The last id value is 4780. A field appended after zxingview would continue the run at
		 * 4781.
		 */
		public static final int zxingview = 4780;
	}
}
