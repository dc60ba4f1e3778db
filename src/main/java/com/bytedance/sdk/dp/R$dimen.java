/*
 * Declares 81 named int constants with no behaviour around them; callers use the names and hand
 * the numbers on. Values rise by one per line, without gaps, from 0x7f070420 to 0x7f070470,
 * matching the character order of the names, so value minus 0x7f070420 gives the position. Each
 * value has the upper half 0x7f07, which the other four classes here do not share.
 */
package com.bytedance.sdk.dp;

/**
 * A final class with only public static final fields; because each initializer is a constant
 * expression, the numbers are inlined at compile time into every class that reads them, so callers
 * must be rebuilt after any value changes.
 */
public final class R$dimen {

	/**
	 * Offset 0 of the run; ttdp_video_single_card_item_shadow_height at the end is 0x7f070470 -
	 * 0x7f070420 = 0x50 = 80, making 81 entries.
	 */
	public static final int ttdp_default_loading_side = 0x7f070420;
	public static final int ttdp_dimen_grid_item_height = 0x7f070421;
	public static final int ttdp_dimen_report_btn_height = 0x7f070422;
	public static final int ttdp_dimen_report_btn_text_size = 0x7f070423;
	public static final int ttdp_dimen_report_btn_width = 0x7f070424;
	public static final int ttdp_dimen_report_et_limit_text_size = 0x7f070425;
	public static final int ttdp_dimen_report_split_line_height = 0x7f070426;
	public static final int ttdp_dimen_report_text_size = 0x7f070427;
	/**
	 * Seven ttdp_dislike_* names sit together from 0x7f070428 to 0x7f07042e because character
	 * order keeps a shared prefix contiguous; the four dialog_* names then follow their next
	 * differing letter: arrow, max, radius, tobar.
	 */
	public static final int ttdp_dislike_detail_default_bar_height = 0x7f070428;
	public static final int ttdp_dislike_dialog_arrow_shift = 0x7f070429;
	public static final int ttdp_dislike_dialog_max_width = 0x7f07042a;
	public static final int ttdp_dislike_dialog_radius = 0x7f07042b;
	public static final int ttdp_dislike_dialog_tobar_space = 0x7f07042c;
	public static final int ttdp_dislike_feed_item_horizontal_margin = 0x7f07042d;
	public static final int ttdp_dislike_list_item_horizontal_outside_padding = 0x7f07042e;
	public static final int ttdp_native_ad_button_radius = 0x7f07042f;
	public static final int ttdp_native_ad_click_area_radius = 0x7f070430;
	/**
	 * The ttdp_news_* block runs from 0x7f070431 to 0x7f07045e, 46 names; inserting a new name
	 * here while keeping the list sorted and gapless would raise every later value by one,
	 * including all ttdp_video_card_* entries.
	 */
	public static final int ttdp_news_big_image_height = 0x7f070431;
	public static final int ttdp_news_channel_text_size = 0x7f070432;
	public static final int ttdp_news_comment_margin_left = 0x7f070433;
	public static final int ttdp_news_detail_favor_img_height = 0x7f070434;
	public static final int ttdp_news_detail_favor_img_width = 0x7f070435;
	/**
	 * Sorting compares character by character, so divide_line_height precedes divide_line_width (h
	 * before w), and both precede img_height because d comes before i.
	 */
	public static final int ttdp_news_detail_like_divide_line_height = 0x7f070436;
	public static final int ttdp_news_detail_like_divide_line_width = 0x7f070437;
	public static final int ttdp_news_detail_like_img_height = 0x7f070438;
	public static final int ttdp_news_detail_like_layout_height = 0x7f070439;
	public static final int ttdp_news_detail_like_margin = 0x7f07043a;
	public static final int ttdp_news_detail_like_text_size = 0x7f07043b;
	public static final int ttdp_news_detail_share_img_height = 0x7f07043c;
	public static final int ttdp_news_detail_share_img_width = 0x7f07043d;
	public static final int ttdp_news_dislike_height = 0x7f07043e;
	public static final int ttdp_news_dislike_margin_right = 0x7f07043f;
	public static final int ttdp_news_dislike_width = 0x7f070440;
	public static final int ttdp_news_error_toast_width = 0x7f070441;
	public static final int ttdp_news_image_rect_round_radius = 0x7f070442;
	public static final int ttdp_news_item_divider_height = 0x7f070443;
	public static final int ttdp_news_no_network_icon_height = 0x7f070444;
	public static final int ttdp_news_no_network_icon_width = 0x7f070445;
	public static final int ttdp_news_no_network_text_margin_top = 0x7f070446;
	public static final int ttdp_news_no_network_text_size = 0x7f070447;
	public static final int ttdp_news_no_update_toast_width = 0x7f070448;
	public static final int ttdp_news_small_image_layout_height = 0x7f070449;
	public static final int ttdp_news_small_image_margin_left = 0x7f07044a;
	public static final int ttdp_news_small_image_width = 0x7f07044b;
	/**
	 * ttdp_news_small_video_duration_bg_height lands after small_image_width and before
	 * source_margin_bottom, since small_i sorts below small_v and sm sorts below so at the first
	 * differing character.
	 */
	public static final int ttdp_news_small_video_duration_bg_height = 0x7f07044c;
	public static final int ttdp_news_source_margin_bottom = 0x7f07044d;
	public static final int ttdp_news_source_margin_top = 0x7f07044e;
	public static final int ttdp_news_source_text_size = 0x7f07044f;
	public static final int ttdp_news_three_image_height = 0x7f070450;
	public static final int ttdp_news_three_image_margin_left = 0x7f070451;
	public static final int ttdp_news_title_margin_left = 0x7f070452;
	public static final int ttdp_news_title_margin_top = 0x7f070453;
	public static final int ttdp_news_title_text_size = 0x7f070454;
	public static final int ttdp_news_toast_height = 0x7f070455;
	public static final int ttdp_news_toast_layout_height = 0x7f070456;
	public static final int ttdp_news_toast_text_size = 0x7f070457;
	public static final int ttdp_news_update_toast_width = 0x7f070458;
	/**
	 * From bg_height the ttdp_news_video_duration_* names continue bg_width, margin_bottom,
	 * margin_right, text_size, and ttdp_news_video_play_size follows because d sorts before p.
	 */
	public static final int ttdp_news_video_duration_bg_height = 0x7f070459;
	public static final int ttdp_news_video_duration_bg_width = 0x7f07045a;
	public static final int ttdp_news_video_duration_margin_bottom = 0x7f07045b;
	public static final int ttdp_news_video_duration_margin_right = 0x7f07045c;
	public static final int ttdp_news_video_duration_text_size = 0x7f07045d;
	public static final int ttdp_news_video_play_size = 0x7f07045e;
	/**
	 * ttdp_video_card_* fills 0x7f07045f to 0x7f07046f, 17 names, and
	 * ttdp_video_single_card_item_shadow_height closes the table since card precedes single.
	 */
	public static final int ttdp_video_card_dislike_height = 0x7f07045f;
	public static final int ttdp_video_card_dislike_width = 0x7f070460;
	public static final int ttdp_video_card_footer_width = 0x7f070461;
	public static final int ttdp_video_card_item_divider_width = 0x7f070462;
	public static final int ttdp_video_card_item_height = 0x7f070463;
	public static final int ttdp_video_card_item_offset = 0x7f070464;
	public static final int ttdp_video_card_item_shadow_height = 0x7f070465;
	public static final int ttdp_video_card_item_width = 0x7f070466;
	public static final int ttdp_video_card_iv_margin_top = 0x7f070467;
	public static final int ttdp_video_card_iv_round_radius = 0x7f070468;
	public static final int ttdp_video_card_load_text_size = 0x7f070469;
	public static final int ttdp_video_card_margin = 0x7f07046a;
	public static final int ttdp_video_card_margin_bottom = 0x7f07046b;
	public static final int ttdp_video_card_refresh_anim_height = 0x7f07046c;
	public static final int ttdp_video_card_refresh_anim_width = 0x7f07046d;
	public static final int ttdp_video_card_refresh_text_margin_left = 0x7f07046e;
	public static final int ttdp_video_card_text_size = 0x7f07046f;
	public static final int ttdp_video_single_card_item_shadow_height = 0x7f070470;
}
