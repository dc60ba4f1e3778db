/*
 * Holds a flat table of named int constants and nothing else, with no methods and no mutable
 * state, so other code reads a field by name and passes its number on. The 46 values climb by
 * exactly one per line from 0x7f0602f3 to 0x7f060320, and the names are in character order, so a
 * field's position equals its value minus 0x7f0602f3. Every value shares the upper half 0x7f06,
 * which none of the other four classes here uses, so no number repeats across these classes.
 */
package com.bytedance.sdk.dp;

/**
 * The dollar sign is an ordinary identifier character in this source, so callers write
 * R$color.ttdp_white_color, and final only stops subclassing.
 */
public final class R$color {

	/**
	 * Worked position: this first field is offset 0, and ttdp_white_color at the end gives
	 * 0x7f060320 - 0x7f0602f3 = 0x2d = 45, the last of 46 offsets.
	 */
	public static final int ttdp_background_switch_off = 0x7f0602f3;
	public static final int ttdp_background_switch_on = 0x7f0602f4;
	public static final int ttdp_banner_up_text_color = 0x7f0602f5;
	public static final int ttdp_black_color = 0x7f0602f6;
	public static final int ttdp_dislike_dialog_bg = 0x7f0602f7;
	public static final int ttdp_dislike_divider_color = 0x7f0602f8;
	public static final int ttdp_dislike_index_dislike_color = 0x7f0602f9;
	public static final int ttdp_dislike_index_dislike_des_color = 0x7f0602fa;
	/**
	 * R$id also declares ttdp_divider, with the different value 0x7f0907a6; the classes are
	 * separate namespaces, so qualify the name, since static-importing both makes it ambiguous.
	 */
	public static final int ttdp_divider = 0x7f0602fb;
	public static final int ttdp_divider_privacy_dialog = 0x7f0602fc;
	public static final int ttdp_draw_author_activity_bg = 0x7f0602fd;
	public static final int ttdp_draw_comment_error_btn_color = 0x7f0602fe;
	public static final int ttdp_edittext_hint_color = 0x7f0602ff;
	public static final int ttdp_feed_grid_card_background_color = 0x7f060300;
	/**
	 * Every field is a compile-time constant, so javac copies the number into each class that
	 * reads it; a changed value here reaches callers only after they are recompiled, and the
	 * fields can also serve as switch case labels.
	 */
	public static final int ttdp_loading_color1 = 0x7f060301;
	public static final int ttdp_loading_color2 = 0x7f060302;
	public static final int ttdp_native_ad_click_area_bg_color = 0x7f060303;
	public static final int ttdp_news_default_color = 0x7f060304;
	public static final int ttdp_news_detail_like_divide_line_color = 0x7f060305;
	public static final int ttdp_news_error_toast_bg_color = 0x7f060306;
	public static final int ttdp_news_error_toast_text_color = 0x7f060307;
	public static final int ttdp_news_item_divider_color = 0x7f060308;
	public static final int ttdp_news_no_network_tip_color = 0x7f060309;
	public static final int ttdp_news_source_text_color = 0x7f06030a;
	public static final int ttdp_news_stick_text_color = 0x7f06030b;
	public static final int ttdp_news_tab_divider_color = 0x7f06030c;
	public static final int ttdp_news_tab_indicator_color = 0x7f06030d;
	public static final int ttdp_news_tab_text_color = 0x7f06030e;
	public static final int ttdp_news_title_text_color = 0x7f06030f;
	public static final int ttdp_news_update_toast_bg_color = 0x7f060310;
	public static final int ttdp_news_video_duration_bg_color = 0x7f060311;
	public static final int ttdp_privacy_setting_title_color = 0x7f060312;
	public static final int ttdp_report_btn_background_disabled = 0x7f060313;
	public static final int ttdp_report_btn_background_enabled = 0x7f060314;
	public static final int ttdp_report_et_limit_text_color = 0x7f060315;
	public static final int ttdp_report_split_line_color = 0x7f060316;
	public static final int ttdp_report_text_color = 0x7f060317;
	public static final int ttdp_report_title_text_color = 0x7f060318;
	public static final int ttdp_text_color_privacy_btn = 0x7f060319;
	public static final int ttdp_text_color_privacy_dialog = 0x7f06031a;
	public static final int ttdp_transparent_color = 0x7f06031b;
	public static final int ttdp_video_card_item_bg_color = 0x7f06031c;
	public static final int ttdp_video_card_load_anim_color = 0x7f06031d;
	public static final int ttdp_video_card_load_text_color = 0x7f06031e;
	public static final int ttdp_webview_error_text_color = 0x7f06031f;
	public static final int ttdp_white_color = 0x7f060320;
}
