/*
 * Lists 110 named int constants and no behaviour; callers pick a field by name and use its number.
 * The values ascend by one per line, without gaps, from 0x7f080476 to 0x7f0804e3, in step with the
 * character order of the names, so a value minus 0x7f080476 is that field's position. All share
 * the upper half 0x7f08, so none equals a value in the other four classes here even where a name
 * repeats.
 */
package com.bytedance.sdk.dp;

/**
 * Final and field-only; each field is a constant variable, so its number is compiled into every
 * class that reads it and a change here needs those classes rebuilt.
 */
public final class R$drawable {

	/**
	 * Offset 0; the last field, ttdp_video_replay, is 0x7f0804e3 - 0x7f080476 = 0x6d = 109, so
	 * there are 110 fields in all.
	 */
	public static final int ttdp_ad_close = 0x7f080476;
	public static final int ttdp_ad_play = 0x7f080477;
	/**
	 * A shorter name sorts before any longer name it begins, so ttdp_back precedes ttdp_back1, as
	 * ttdp_close precedes ttdp_close1 further down.
	 */
	public static final int ttdp_back = 0x7f080478;
	public static final int ttdp_back1 = 0x7f080479;
	public static final int ttdp_background_banner_title = 0x7f08047a;
	public static final int ttdp_background_bubble = 0x7f08047b;
	public static final int ttdp_background_empty_card = 0x7f08047c;
	public static final int ttdp_background_grid_card = 0x7f08047d;
	public static final int ttdp_background_privacy_dialog = 0x7f08047e;
	public static final int ttdp_background_push = 0x7f08047f;
	public static final int ttdp_background_search = 0x7f080480;
	public static final int ttdp_background_search_word = 0x7f080481;
	public static final int ttdp_browser_progress_style = 0x7f080482;
	/**
	 * ttdp_close is also a field of R$id, there 0x7f09077a instead of 0x7f080483; the same name in
	 * two classes gives two unrelated numbers, so the class qualifier decides which one is read.
	 */
	public static final int ttdp_close = 0x7f080483;
	public static final int ttdp_close1 = 0x7f080484;
	public static final int ttdp_comment = 0x7f080485;
	public static final int ttdp_detail_video_ad_text_bg = 0x7f080486;
	public static final int ttdp_dislike_arrow_down_popup = 0x7f080487;
	public static final int ttdp_dislike_arrow_up_popup = 0x7f080488;
	public static final int ttdp_dislike_dialog_bg = 0x7f080489;
	public static final int ttdp_dislike_item_icon = 0x7f08048a;
	public static final int ttdp_down = 0x7f08048b;
	public static final int ttdp_draw_item_ringtone_title_bg = 0x7f08048c;
	public static final int ttdp_draw_item_video_ad_big_card_bg = 0x7f08048d;
	public static final int ttdp_draw_item_video_ad_btn_bg = 0x7f08048e;
	public static final int ttdp_draw_item_video_ad_btn_bg_blue = 0x7f08048f;
	public static final int ttdp_draw_item_video_ad_small_card_bg = 0x7f080490;
	/**
	 * ttdp_draw_progress also appears in R$id as 0x7f0907f4; here it is 0x7f080491, followed by
	 * its _blue, _drag and _drag_blue variants in character order.
	 */
	public static final int ttdp_draw_progress = 0x7f080491;
	public static final int ttdp_draw_progress_blue = 0x7f080492;
	public static final int ttdp_draw_progress_drag = 0x7f080493;
	public static final int ttdp_draw_progress_drag_blue = 0x7f080494;
	public static final int ttdp_draw_share_layout_bg = 0x7f080495;
	public static final int ttdp_draw_thumb_dragged = 0x7f080496;
	public static final int ttdp_draw_thumb_normal = 0x7f080497;
	/**
	 * Digits compare as characters, not as numbers, so ttdp_emoji_106 comes first and
	 * ttdp_emoji_96 last: the first digits 1, 2, 5, 6, 9 decide the order across 0x7f080498 to
	 * 0x7f08049c.
	 */
	public static final int ttdp_emoji_106 = 0x7f080498;
	public static final int ttdp_emoji_28 = 0x7f080499;
	public static final int ttdp_emoji_52 = 0x7f08049a;
	public static final int ttdp_emoji_65 = 0x7f08049b;
	public static final int ttdp_emoji_96 = 0x7f08049c;
	public static final int ttdp_enter_live = 0x7f08049d;
	/**
	 * ttdp_gird_divider sorts before ttdp_grid_dislike because i precedes r as the second letter
	 * of that word.
	 */
	public static final int ttdp_gird_divider = 0x7f08049e;
	public static final int ttdp_grid_dislike = 0x7f08049f;
	public static final int ttdp_grid_item_bg = 0x7f0804a0;
	public static final int ttdp_guide_arrow = 0x7f0804a1;
	public static final int ttdp_guide_hand = 0x7f0804a2;
	public static final int ttdp_head = 0x7f0804a3;
	public static final int ttdp_icon_like = 0x7f0804a4;
	public static final int ttdp_layer_bottom_progress = 0x7f0804a5;
	public static final int ttdp_like = 0x7f0804a6;
	public static final int ttdp_like_big = 0x7f0804a7;
	public static final int ttdp_like_yes = 0x7f0804a8;
	public static final int ttdp_loading_light = 0x7f0804a9;
	public static final int ttdp_logo_pangle = 0x7f0804aa;
	public static final int ttdp_more_left = 0x7f0804ab;
	public static final int ttdp_music_avatar_default = 0x7f0804ac;
	public static final int ttdp_music_bk = 0x7f0804ad;
	public static final int ttdp_music_note1 = 0x7f0804ae;
	public static final int ttdp_music_note2 = 0x7f0804af;
	public static final int ttdp_music_note3 = 0x7f0804b0;
	public static final int ttdp_news_dislike = 0x7f0804b1;
	public static final int ttdp_news_error_image = 0x7f0804b2;
	public static final int ttdp_news_favor = 0x7f0804b3;
	public static final int ttdp_news_item_bg = 0x7f0804b4;
	public static final int ttdp_news_like = 0x7f0804b5;
	public static final int ttdp_news_list_video_play = 0x7f0804b6;
	public static final int ttdp_news_related_video_duration_bg = 0x7f0804b7;
	public static final int ttdp_news_share = 0x7f0804b8;
	public static final int ttdp_news_toast_bg = 0x7f0804b9;
	public static final int ttdp_news_unfavor = 0x7f0804ba;
	public static final int ttdp_news_unlike = 0x7f0804bb;
	public static final int ttdp_news_video_duration_bg = 0x7f0804bc;
	public static final int ttdp_news_video_pause = 0x7f0804bd;
	public static final int ttdp_news_video_play = 0x7f0804be;
	public static final int ttdp_note = 0x7f0804bf;
	public static final int ttdp_play = 0x7f0804c0;
	public static final int ttdp_progress = 0x7f0804c1;
	public static final int ttdp_report_btn_background_selector = 0x7f0804c2;
	public static final int ttdp_report_item_radio_btn = 0x7f0804c3;
	public static final int ttdp_report_radio = 0x7f0804c4;
	public static final int ttdp_report_radio_select = 0x7f0804c5;
	public static final int ttdp_ringtone = 0x7f0804c6;
	public static final int ttdp_ringtone_shop = 0x7f0804c7;
	public static final int ttdp_search = 0x7f0804c8;
	/**
	 * The ten ttdp_shape_* names, 0x7f0804c9 to 0x7f0804d2, come before ttdp_share because shap
	 * sorts before shar; adding a name anywhere but the end while keeping values gapless would
	 * renumber everything after it.
	 */
	public static final int ttdp_shape_draw_bottom_bg = 0x7f0804c9;
	public static final int ttdp_shape_draw_comment_bg = 0x7f0804ca;
	public static final int ttdp_shape_draw_error_btn = 0x7f0804cb;
	public static final int ttdp_shape_draw_error_btn_white_bg = 0x7f0804cc;
	public static final int ttdp_shape_layer_bottom_bg = 0x7f0804cd;
	public static final int ttdp_shape_layer_error_bg = 0x7f0804ce;
	public static final int ttdp_shape_ringtone_shop = 0x7f0804cf;
	public static final int ttdp_shape_toast = 0x7f0804d0;
	public static final int ttdp_shape_toast_draw = 0x7f0804d1;
	public static final int ttdp_shape_video_card_bottom_bg = 0x7f0804d2;
	public static final int ttdp_share = 0x7f0804d3;
	public static final int ttdp_share_copylink = 0x7f0804d4;
	public static final int ttdp_share_dislike = 0x7f0804d5;
	public static final int ttdp_share_privacy_setting = 0x7f0804d6;
	public static final int ttdp_share_report = 0x7f0804d7;
	public static final int ttdp_swipe_shadow_bottom = 0x7f0804d8;
	public static final int ttdp_swipe_shadow_left = 0x7f0804d9;
	public static final int ttdp_swipe_shadow_right = 0x7f0804da;
	/**
	 * Near the end, ttdp_switch_ios_thumb (0x7f0804db) precedes ttdp_switch_ios_track_selector
	 * since h sorts before r, and ttdp_text_chain_hot follows the switch pair because s precedes
	 * t.
	 */
	public static final int ttdp_switch_ios_thumb = 0x7f0804db;
	public static final int ttdp_switch_ios_track_selector = 0x7f0804dc;
	public static final int ttdp_text_chain_hot = 0x7f0804dd;
	public static final int ttdp_video_card_empty = 0x7f0804de;
	public static final int ttdp_video_card_item_ad_bg = 0x7f0804df;
	public static final int ttdp_video_fullscreen = 0x7f0804e0;
	public static final int ttdp_video_fullscreen_no = 0x7f0804e1;
	public static final int ttdp_video_progress = 0x7f0804e2;
	public static final int ttdp_video_replay = 0x7f0804e3;
}
