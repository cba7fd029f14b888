package com.velravan.mt40;

/**
 * The class holds only int constants in nested classes, so it is final and never needs an
 * instance. Each field is static final with a literal initializer, so Java copies the value into
 * every class that reads it. A changed number only reaches a caller once that caller is recompiled
 * too.
 */
public final class R2 {
	/**
	 * The numbers here run without a gap from 2108 to 2402, one per field, 295 in all, with no
	 * value repeated. They rise with the field names in character-code order, not in the order the
	 * lines are written. Because they are constant expressions they can be used as switch case
	 * labels and annotation arguments. Two fields sharing a number would make any switch naming
	 * both fail to compile.
	 */
	public static final class dimen {
		/**
		 * This line is out of numeric order: it holds 2112, while
		 * mtrl_bottomappbar_fabOffsetEndMode, whose name sorts first, holds 2108. The order of the
		 * lines means nothing; only the pairing of name and number matters.
		 */
		public static final int mtrl_bottomappbar_fab_cradle_vertical_offset=2112;
		public static final int mtrl_bottomappbar_fab_bottom_margin=2109;
		public static final int mtrl_bottomappbar_fab_cradle_margin=2110;
		public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius=2111;
		/**
		 * A capital O sorts before the underscore, so this camel-case name takes the lowest number
		 * of the run, 2108. The four fab_ names that follow it alphabetically hold 2109 through
		 * 2112.
		 */
		public static final int mtrl_bottomappbar_fabOffsetEndMode=2108;
		public static final int mtrl_bottomappbar_height=2113;
		public static final int mtrl_btn_corner_radius=2114;
		public static final int mtrl_btn_dialog_btn_min_width=2115;
		/**
		 * disabled_elevation (2116) sorts before disabled_z (2117) because 'e' precedes 'z'. Any
		 * renamed field here would move to a new slot in the run.
		 */
		public static final int mtrl_btn_disabled_elevation=2116;
		public static final int mtrl_btn_disabled_z=2117;
		public static final int mtrl_btn_elevation=2118;
		public static final int mtrl_btn_focused_z=2119;
		public static final int mtrl_btn_icon_btn_padding_left=2121;
		public static final int mtrl_btn_icon_padding=2122;
		public static final int mtrl_btn_hovered_z=2120;
		public static final int mtrl_btn_inset=2123;
		public static final int mtrl_btn_letter_spacing=2124;
		public static final int mtrl_btn_padding_bottom=2125;
		public static final int mtrl_btn_pressed_z=2129;
		public static final int mtrl_btn_padding_right=2127;
		public static final int mtrl_btn_padding_top=2128;
		public static final int mtrl_btn_stroke_size=2130;
		public static final int mtrl_btn_text_btn_icon_padding=2131;
		public static final int mtrl_btn_text_btn_padding_left=2132;
		public static final int mtrl_btn_text_btn_padding_right=2133;
		public static final int mtrl_btn_text_size=2134;
		/**
		 * padding_left (2126) is written last but belongs between padding_bottom (2125) and
		 * padding_right (2127). padding_top is 2128, and pressed_z follows at 2129.
		 */
		public static final int mtrl_btn_padding_left=2126;
		public static final int mtrl_calendar_action_padding=2137;
		public static final int mtrl_btn_z=2135;
		public static final int mtrl_calendar_action_height=2136;
		public static final int mtrl_calendar_bottom_padding=2138;
		public static final int mtrl_calendar_content_padding=2139;
		public static final int mtrl_calendar_day_corner=2140;
		public static final int mtrl_calendar_day_height=2141;
		public static final int mtrl_calendar_day_horizontal_padding=2142;
		public static final int mtrl_calendar_day_today_stroke=2143;
		public static final int mtrl_calendar_day_vertical_padding=2144;
		public static final int mtrl_calendar_day_width=2145;
		public static final int mtrl_calendar_days_of_week_height=2146;
		public static final int mtrl_calendar_dialog_background_inset=2147;
		public static final int mtrl_calendar_header_content_padding_fullscreen=2149;
		public static final int mtrl_calendar_header_content_padding=2148;
		public static final int mtrl_calendar_header_divider_thickness=2150;
		public static final int mtrl_calendar_header_height_fullscreen=2152;
		public static final int mtrl_calendar_header_height=2151;
		public static final int mtrl_calendar_header_selection_line_height=2153;
		public static final int mtrl_calendar_header_toggle_margin_bottom=2155;
		public static final int mtrl_calendar_header_text_padding=2154;
		public static final int mtrl_calendar_header_toggle_margin_top=2156;
		public static final int mtrl_calendar_landscape_header_width=2157;
		public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis=2158;
		public static final int mtrl_calendar_month_vertical_padding=2160;
		public static final int mtrl_calendar_navigation_bottom_padding=2161;
		public static final int mtrl_calendar_month_horizontal_padding=2159;
		public static final int mtrl_calendar_pre_l_text_clip_padding=2164;
		public static final int mtrl_calendar_navigation_top_padding=2163;
		public static final int mtrl_calendar_selection_baseline_to_top_fullscreen=2165;
		public static final int mtrl_calendar_navigation_height=2162;
		public static final int mtrl_calendar_selection_text_baseline_to_top=2168;
		public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen=2167;
		public static final int mtrl_calendar_selection_text_baseline_to_bottom=2166;
		public static final int mtrl_calendar_text_input_padding_top=2169;
		public static final int mtrl_calendar_title_baseline_to_top_fullscreen=2171;
		public static final int mtrl_calendar_year_corner=2172;
		public static final int mtrl_calendar_year_height=2173;
		public static final int mtrl_calendar_title_baseline_to_top=2170;
		public static final int mtrl_calendar_year_horizontal_padding=2174;
		public static final int mtrl_calendar_year_vertical_padding=2175;
		public static final int mtrl_calendar_year_width=2176;
		public static final int mtrl_card_checked_icon_margin=2177;
		public static final int mtrl_card_checked_icon_size=2178;
		public static final int mtrl_card_corner_radius=2179;
		public static final int mtrl_card_dragged_z=2180;
		public static final int mtrl_card_elevation=2181;
		public static final int mtrl_card_spacing=2182;
		public static final int mtrl_chip_pressed_translation_z=2183;
		public static final int mtrl_chip_text_size=2184;
		public static final int mtrl_exposed_dropdown_menu_popup_elevation=2185;
		public static final int mtrl_extended_fab_bottom_padding=2188;
		public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding=2187;
		public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset=2186;
		public static final int mtrl_extended_fab_corner_radius=2189;
		public static final int mtrl_extended_fab_disabled_translation_z=2191;
		public static final int mtrl_extended_fab_disabled_elevation=2190;
		public static final int mtrl_extended_fab_elevation=2192;
		public static final int mtrl_extended_fab_end_padding=2193;
		public static final int mtrl_extended_fab_end_padding_icon=2194;
		public static final int mtrl_extended_fab_icon_text_spacing=2196;
		public static final int mtrl_extended_fab_icon_size=2195;
		public static final int mtrl_extended_fab_start_padding=2199;
		public static final int mtrl_extended_fab_min_height=2197;
		public static final int mtrl_extended_fab_min_width=2198;
		public static final int mtrl_extended_fab_top_padding=2201;
		public static final int mtrl_extended_fab_translation_z_pressed=2204;
		public static final int mtrl_extended_fab_translation_z_hovered_focused=2203;
		public static final int mtrl_fab_elevation=2205;
		public static final int mtrl_extended_fab_start_padding_icon=2200;
		public static final int mtrl_extended_fab_translation_z_base=2202;
		public static final int mtrl_fab_translation_z_pressed=2208;
		public static final int mtrl_fab_translation_z_hovered_focused=2207;
		public static final int mtrl_fab_min_touch_target=2206;
		public static final int mtrl_large_touch_target=2213;
		public static final int mtrl_high_ripple_hovered_alpha=2211;
		public static final int mtrl_high_ripple_default_alpha=2209;
		public static final int mtrl_high_ripple_focused_alpha=2210;
		public static final int mtrl_high_ripple_pressed_alpha=2212;
		public static final int mtrl_low_ripple_default_alpha=2214;
		public static final int mtrl_low_ripple_focused_alpha=2215;
		public static final int mtrl_low_ripple_hovered_alpha=2216;
		public static final int mtrl_low_ripple_pressed_alpha=2217;
		public static final int mtrl_min_touch_target_size=2218;
		public static final int mtrl_navigation_elevation=2219;
		public static final int mtrl_navigation_item_horizontal_padding=2220;
		public static final int mtrl_navigation_item_icon_padding=2221;
		public static final int mtrl_navigation_item_icon_size=2222;
		public static final int mtrl_navigation_item_shape_horizontal_margin=2223;
		public static final int mtrl_navigation_item_shape_vertical_margin=2224;
		public static final int mtrl_shape_corner_size_large_component=2225;
		public static final int mtrl_shape_corner_size_medium_component=2226;
		public static final int mtrl_shape_corner_size_small_component=2227;
		public static final int mtrl_snackbar_action_text_color_alpha=2228;
		public static final int mtrl_snackbar_background_corner_radius=2229;
		public static final int mtrl_snackbar_background_overlay_color_alpha=2230;
		public static final int mtrl_snackbar_margin=2231;
		public static final int mtrl_switch_thumb_elevation=2232;
		public static final int mtrl_textinput_box_bottom_offset=2233;
		public static final int mtrl_textinput_box_corner_radius_medium=2234;
		public static final int mtrl_textinput_box_corner_radius_small=2235;
		public static final int mtrl_textinput_box_label_cutout_padding=2236;
		public static final int mtrl_textinput_box_padding_end=2237;
		public static final int mtrl_textinput_box_stroke_width_focused=2239;
		public static final int mtrl_textinput_box_stroke_width_default=2238;
		public static final int mtrl_textinput_end_icon_margin_start=2240;
		public static final int mtrl_textinput_outline_box_expanded_padding=2241;
		public static final int mtrl_textinput_start_icon_margin_end=2242;
		public static final int mtrl_toolbar_default_height=2243;
		public static final int notification_action_icon_size=2244;
		public static final int notification_action_text_size=2245;
		/**
		 * notification_large_icon_height is 2248 and notification_content_margin_start, written
		 * further down, is 2247. "content" sorts before "large", so the lower number goes to the
		 * line written later.
		 */
		public static final int notification_large_icon_height=2248;
		public static final int notification_big_circle_margin=2246;
		public static final int notification_large_icon_width=2249;
		public static final int notification_main_column_padding_top=2250;
		public static final int notification_media_narrow_margin=2251;
		public static final int notification_right_icon_size=2252;
		public static final int notification_right_side_padding_top=2253;
		public static final int notification_small_icon_background_padding=2254;
		public static final int notification_small_icon_size_as_large=2255;
		public static final int notification_subtext_size=2256;
		public static final int notification_content_margin_start=2247;
		public static final int notification_top_pad_large_text=2258;
		/**
		 * notification_top_pad (2257) is a prefix of notification_top_pad_large_text, so it takes
		 * the lower number of the pair even though it is written second.
		 */
		public static final int notification_top_pad=2257;
		public static final int place_autocomplete_button_padding=2259;
		public static final int place_autocomplete_powered_by_google_height=2260;
		public static final int place_autocomplete_powered_by_google_start=2261;
		public static final int place_autocomplete_prediction_height=2262;
		public static final int place_autocomplete_prediction_horizontal_margin=2263;
		public static final int place_autocomplete_prediction_primary_text=2264;
		public static final int place_autocomplete_prediction_secondary_text=2265;
		public static final int place_autocomplete_progress_horizontal_margin=2266;
		public static final int place_autocomplete_progress_size=2267;
		public static final int place_autocomplete_separator_start=2268;
		public static final int places_autocomplete_button_padding=2269;
		public static final int places_autocomplete_overlay_padding=2270;
		public static final int places_autocomplete_powered_by_google_height=2271;
		public static final int places_autocomplete_powered_by_google_separator_start=2272;
		public static final int places_autocomplete_powered_by_google_start=2273;
		public static final int places_autocomplete_prediction_height=2274;
		public static final int places_autocomplete_prediction_horizontal_margin=2275;
		public static final int places_autocomplete_prediction_primary_text=2276;
		public static final int places_autocomplete_prediction_secondary_text=2277;
		public static final int places_autocomplete_progress_horizontal_margin=2278;
		public static final int places_autocomplete_progress_size=2279;
		public static final int places_autocomplete_search_input_padding=2280;
		public static final int places_autocomplete_search_input_text=2281;
		/**
		 * progressbar_size (2285) comes after every places_ name because "pl" sorts before "pr".
		 * The two toolbar_inset names below it hold 2282 and 2283. Reordering these lines changes
		 * nothing. To keep the run sorted and gap-free, a new name must take its sorted slot, and
		 * every later number moves up by one.
		 */
		public static final int places_autocomplete_vertical_dropdown=2284;
		public static final int progressbar_size=2285;
		public static final int places_autocomplete_toolbar_inset_end=2282;
		public static final int places_autocomplete_toolbar_inset_start=2283;
		public static final int soc_mom_video_control_height=2287;
		public static final int subtitle_corner_radius=2288;
		public static final int subtitle_outline_width=2289;
		public static final int subtitle_shadow_offset=2290;
		public static final int subtitle_shadow_radius=2291;
		/**
		 * soc_album_camera_btn_size (2286) is written after the subtitle_ fields but sorts before
		 * soc_mom_video_control_height (2287). It is the lowest of the "s" names.
		 */
		public static final int soc_album_camera_btn_size=2286;
		/**
		 * "test_" sorts between "subtitle_" and "text_", so this field sits at 2292. That is
		 * between subtitle_shadow_radius (2291) and text_size_body (2293).
		 */
		public static final int test_mtrl_calendar_day_cornerSize=2292;
		public static final int text_size_body=2293;
		public static final int text_size_title=2294;
		public static final int text_size_upgrade_step=2295;
		public static final int tooltip_corner_radius=2296;
		public static final int tooltip_horizontal_padding=2297;
		public static final int tooltip_vertical_padding=2301;
		public static final int tooltip_margin=2298;
		public static final int tooltip_precise_anchor_extra_offset=2299;
		public static final int tooltip_precise_anchor_threshold=2300;
		public static final int tooltip_y_offset_non_touch=2302;
		public static final int tooltip_y_offset_touch=2303;
		public static final int tw__badge_padding=2304;
		public static final int tw__compact_tweet_action_bar_offset_left=2305;
		public static final int tw__compact_tweet_attribution_line_margin_right=2306;
		public static final int tw__compact_tweet_avatar_margin_left=2307;
		public static final int tw__compact_tweet_avatar_margin_right=2308;
		public static final int tw__compact_tweet_avatar_margin_top=2309;
		public static final int tw__compact_tweet_container_bottom_separator=2310;
		public static final int tw__compact_tweet_container_padding_top=2311;
		public static final int tw__compact_tweet_full_name_margin_right=2312;
		public static final int tw__compact_tweet_full_name_margin_top=2313;
		public static final int tw__compact_tweet_logo_margin_right=2314;
		public static final int tw__compact_tweet_logo_margin_top=2315;
		public static final int tw__compact_tweet_media_margin_bottom=2316;
		public static final int tw__compact_tweet_media_margin_right=2317;
		public static final int tw__compact_tweet_media_margin_top=2318;
		public static final int tw__compact_tweet_quote_tweet_margin_left=2319;
		public static final int tw__compact_tweet_quote_tweet_margin_right=2320;
		public static final int tw__compact_tweet_retweeted_by_drawable_padding=2321;
		public static final int tw__compact_tweet_retweeted_by_margin_bottom=2322;
		public static final int tw__compact_tweet_retweeted_by_margin_left=2323;
		public static final int tw__compact_tweet_retweeted_by_margin_top=2324;
		public static final int tw__compact_tweet_screen_name_layout_width=2325;
		public static final int tw__compact_tweet_screen_name_margin_bottom=2326;
		public static final int tw__compact_tweet_screen_name_margin_top=2327;
		public static final int tw__compact_tweet_screen_name_padding_left=2328;
		public static final int tw__compact_tweet_text_margin_left=2329;
		public static final int tw__compact_tweet_text_margin_right=2330;
		public static final int tw__compact_tweet_text_margin_top=2331;
		public static final int tw__compact_tweet_timestamp_margin_top=2332;
		public static final int tw__composer_avatar_size=2333;
		public static final int tw__composer_char_count_height=2334;
		public static final int tw__composer_close_size=2335;
		public static final int tw__composer_divider_height=2336;
		public static final int tw__composer_font_size_small=2337;
		public static final int tw__composer_logo_height=2338;
		public static final int tw__composer_logo_width=2339;
		public static final int tw__composer_spacing_large=2340;
		public static final int tw__composer_spacing_medium=2341;
		public static final int tw__composer_spacing_small=2342;
		public static final int tw__composer_tweet_btn_height=2343;
		public static final int tw__composer_tweet_btn_radius=2344;
		public static final int tw__cta_border_size=2345;
		public static final int tw__cta_margin_top=2346;
		public static final int tw__cta_padding=2347;
		public static final int tw__cta_radius=2348;
		public static final int tw__gallery_page_margin=2349;
		public static final int tw__login_btn_drawable_padding=2350;
		public static final int tw__login_btn_height=2351;
		public static final int tw__login_btn_left_padding=2352;
		public static final int tw__login_btn_radius=2353;
		public static final int tw__login_btn_right_padding=2354;
		public static final int tw__login_btn_text_size=2355;
		public static final int tw__media_view_divider_size=2356;
		public static final int tw__media_view_radius=2357;
		public static final int tw__quote_tweet_attribution_text_margin_horizontal=2358;
		public static final int tw__quote_tweet_attribution_text_margin_top=2359;
		public static final int tw__quote_tweet_border_width=2360;
		public static final int tw__quote_tweet_media_margin_bottom=2361;
		public static final int tw__quote_tweet_media_margin_horizontal=2362;
		public static final int tw__quote_tweet_text_margin_bottom=2363;
		public static final int tw__quote_tweet_text_margin_horizontal=2364;
		public static final int tw__seekbar_thumb_inner_padding=2365;
		public static final int tw__seekbar_thumb_outer_padding=2366;
		public static final int tw__seekbar_thumb_size=2367;
		public static final int tw__text_size_large=2368;
		/**
		 * The numbers follow the words, not the sizes: large is 2368, medium 2369 and small 2370,
		 * because "large" < "medium" < "small".
		 */
		public static final int tw__text_size_small=2370;
		public static final int tw__tweet_action_bar_offset_bottom=2371;
		public static final int tw__text_size_medium=2369;
		public static final int tw__tweet_action_bar_offset_left=2372;
		public static final int tw__tweet_action_button_margin_top=2373;
		public static final int tw__tweet_action_button_spacing=2374;
		public static final int tw__tweet_action_share_padding=2376;
		public static final int tw__tweet_action_heart_size=2375;
		public static final int tw__tweet_avatar_margin_left=2377;
		public static final int tw__tweet_avatar_size=2380;
		public static final int tw__tweet_avatar_margin_right=2378;
		public static final int tw__tweet_avatar_margin_top=2379;
		public static final int tw__tweet_container_bottom_separator=2381;
		public static final int tw__tweet_full_name_margin_right=2383;
		public static final int tw__tweet_full_name_margin_top=2384;
		public static final int tw__tweet_full_name_drawable_padding=2382;
		public static final int tw__tweet_logo_margin_right=2385;
		public static final int tw__tweet_logo_margin_top=2386;
		public static final int tw__tweet_media_badge_margin=2387;
		public static final int tw__tweet_quote_tweet_margin_horizontal=2388;
		public static final int tw__tweet_quote_tweet_margin_top=2389;
		public static final int tw__tweet_retweeted_by_drawable_padding=2390;
		public static final int tw__tweet_retweeted_by_margin_bottom=2391;
		public static final int tw__tweet_retweeted_by_margin_left=2392;
		public static final int tw__tweet_retweeted_by_margin_top=2393;
		public static final int tw__tweet_screen_name_margin_bottom=2394;
		public static final int tw__tweet_screen_name_margin_top=2395;
		public static final int tw__tweet_text_margin_left=2396;
		public static final int tw__tweet_text_margin_right=2397;
		public static final int tw__tweet_text_margin_top=2398;
		public static final int tw__tweet_timestamp_margin_top=2399;
		public static final int tw__tweet_timestamp_padding_left=2400;
		public static final int tw__video_control_height=2401;
		public static final int tw__video_control_text_size=2402;
	}

	/**
	 * The colour numbers run from 1064 to 1123, sixty fields with no repeats. All of them lie
	 * below 2108, where dimen starts, so no number is shared between the two classes. A single
	 * switch that mixes color and dimen fields therefore still compiles.
	 */
	public static final class color {
		public static final int abc_background_cache_hint_selector_material_dark=1064;
		public static final int abc_background_cache_hint_selector_material_light=1065;
		public static final int abc_btn_colored_borderless_text_material=1066;
		public static final int abc_btn_colored_text_material=1067;
		public static final int abc_color_highlight_material=1068;
		public static final int abc_decor_view_status_guard=1069;
		public static final int abc_decor_view_status_guard_light=1070;
		public static final int abc_hint_foreground_material_dark=1071;
		public static final int abc_hint_foreground_material_light=1072;
		public static final int abc_input_method_navigation_guard=1073;
		public static final int abc_primary_text_disable_only_material_dark=1074;
		public static final int abc_primary_text_disable_only_material_light=1075;
		public static final int abc_primary_text_material_dark=1076;
		public static final int abc_primary_text_material_light=1077;
		/**
		 * The four abc_search_url_text names sort as the bare name first, then _normal, _pressed
		 * and _selected. That gives 1078 through 1081, although the lines are written in a
		 * different order.
		 */
		public static final int abc_search_url_text_selected=1081;
		public static final int abc_search_url_text=1078;
		public static final int abc_search_url_text_pressed=1080;
		public static final int abc_search_url_text_normal=1079;
		public static final int abc_secondary_text_material_dark=1082;
		public static final int abc_secondary_text_material_light=1083;
		public static final int abc_tint_btn_checkable=1084;
		public static final int abc_tint_default=1085;
		public static final int abc_tint_edittext=1086;
		public static final int abc_tint_seek_thumb=1087;
		public static final int abc_tint_spinner=1088;
		public static final int abc_tint_switch_track=1089;
		public static final int accent_material_dark=1090;
		public static final int accent_material_light=1091;
		public static final int androidx_core_ripple_material_light=1092;
		public static final int androidx_core_secondary_text_default_material_light=1093;
		public static final int background_floating_material_dark=1094;
		public static final int background_floating_material_light=1095;
		public static final int background_material_dark=1096;
		public static final int background_material_light=1097;
		public static final int background_toolbar=1098;
		public static final int brand_blue_dark_tone=1099;
		public static final int brand_blue_light_tone=1100;
		public static final int brand_blue_mid_tone=1101;
		public static final int brand_orange_mid_tone=1102;
		public static final int bright_foreground_disabled_material_dark=1103;
		public static final int bright_foreground_disabled_material_light=1104;
		public static final int bright_foreground_inverse_material_dark=1105;
		public static final int bright_foreground_inverse_material_light=1106;
		public static final int bright_foreground_material_dark=1107;
		public static final int bright_foreground_material_light=1108;
		public static final int browser_actions_bg_grey=1109;
		public static final int browser_actions_divider_color=1110;
		public static final int browser_actions_text_color=1111;
		public static final int browser_actions_title_color=1112;
		public static final int button_material_dark=1113;
		public static final int button_material_light=1114;
		public static final int cardview_dark_background=1115;
		public static final int cardview_light_background=1116;
		public static final int cardview_shadow_end_color=1117;
		public static final int cardview_shadow_start_color=1118;
		public static final int checkbox_themeable_attribute_color=1119;
		/**
		 * colorAccent (1120) comes before the colorHiber names because 'A' sorts before 'H'.
		 */
		public static final int colorAccent=1120;
		/**
		 * Among the colorHiber names, Accent is 1121, Primary 1122 and PrimaryDark 1123. A name
		 * that is a prefix of another sorts first, so colorHiberPrimary takes the lower number.
		 */
		public static final int colorHiberPrimaryDark=1123;
		public static final int colorHiberPrimary=1122;
		public static final int colorHiberAccent=1121;
	}
}
