/*
 * Declares 69 named int constants and nothing more; callers read a field by name and pass its
 * number along. Values rise by one per line, without gaps, from 0x7f110331 to 0x7f110375 in the
 * names' character order, so value minus 0x7f110331 is the position. The upper half 0x7f11 is
 * shared by no other class here.
 */
package com.bytedance.sdk.dp;

/**
 * Because each field is a constant variable, javac inlines the number into every reader; if a
 * value is edited, its readers keep the old one until they are recompiled.
 */
public final class R$string {

	/**
	 * Offset 0; ttdp_video_card_text, the last field, is 0x7f110375 - 0x7f110331 = 0x44 = 68,
	 * giving 69 fields.
	 */
	public static final int ttdp_back_tip = 0x7f110331;
	public static final int ttdp_complete = 0x7f110332;
	public static final int ttdp_dislike_index_dislike_hint = 0x7f110333;
	public static final int ttdp_dislike_index_dislike_text = 0x7f110334;
	public static final int ttdp_dislike_toast = 0x7f110335;
	public static final int ttdp_dislike_video = 0x7f110336;
	public static final int ttdp_draw_item_native_ad_click_retry_text = 0x7f110337;
	public static final int ttdp_news_draw_video_text = 0x7f110338;
	/**
	 * ttdp_news_error_toast_text is also declared in R$id as 0x7f09083e; this field is 0x7f110339
	 * and is unrelated to that one despite the shared name.
	 */
	public static final int ttdp_news_error_toast_text = 0x7f110339;
	public static final int ttdp_news_favor_cancel_text = 0x7f11033a;
	public static final int ttdp_news_favor_success_text = 0x7f11033b;
	public static final int ttdp_news_favor_text = 0x7f11033c;
	public static final int ttdp_news_has_favor_text = 0x7f11033d;
	public static final int ttdp_news_has_like_text = 0x7f11033e;
	public static final int ttdp_news_like_text = 0x7f11033f;
	public static final int ttdp_news_loading_text = 0x7f110340;
	public static final int ttdp_news_no_data = 0x7f110341;
	public static final int ttdp_news_no_network_tip = 0x7f110342;
	public static final int ttdp_news_no_update_toast_text = 0x7f110343;
	public static final int ttdp_news_share_text = 0x7f110344;
	public static final int ttdp_news_stick_text = 0x7f110345;
	public static final int ttdp_news_update_toast_text = 0x7f110346;
	public static final int ttdp_news_update_toast_text_for_recommendation = 0x7f110347;
	public static final int ttdp_no_more_data_tip = 0x7f110348;
	public static final int ttdp_open_live_from_micro_video_failed_hint = 0x7f110349;
	public static final int ttdp_privacy_desc = 0x7f11034a;
	public static final int ttdp_red_first_tip = 0x7f11034b;
	/**
	 * The six ttdp_report_* names precede ttdp_request_fail_tip because p sorts before q in the
	 * third letter of rep versus req.
	 */
	public static final int ttdp_report_fail_tip = 0x7f11034c;
	public static final int ttdp_report_item_select_tip = 0x7f11034d;
	public static final int ttdp_report_no_network_tip = 0x7f11034e;
	public static final int ttdp_report_original_correct_link_tip = 0x7f11034f;
	public static final int ttdp_report_original_link_tip = 0x7f110350;
	public static final int ttdp_report_success_tip = 0x7f110351;
	public static final int ttdp_request_fail_tip = 0x7f110352;
	public static final int ttdp_search_related = 0x7f110353;
	public static final int ttdp_str_author_page_error = 0x7f110354;
	public static final int ttdp_str_back = 0x7f110355;
	public static final int ttdp_str_cancel = 0x7f110356;
	public static final int ttdp_str_choose = 0x7f110357;
	/**
	 * ttdp_str_comment_count, count2, tag1 and tag2 take four consecutive values, 0x7f110358 to
	 * 0x7f11035b: count comes before count2 as the shorter prefix, and count before tag since c
	 * precedes t.
	 */
	public static final int ttdp_str_comment_count = 0x7f110358;
	public static final int ttdp_str_comment_count2 = 0x7f110359;
	public static final int ttdp_str_comment_tag1 = 0x7f11035a;
	public static final int ttdp_str_comment_tag2 = 0x7f11035b;
	public static final int ttdp_str_copy_success = 0x7f11035c;
	public static final int ttdp_str_copylink = 0x7f11035d;
	public static final int ttdp_str_draw_comment_error = 0x7f11035e;
	public static final int ttdp_str_draw_guide = 0x7f11035f;
	public static final int ttdp_str_draw_more = 0x7f110360;
	public static final int ttdp_str_draw_ringtone = 0x7f110361;
	public static final int ttdp_str_error_tip1 = 0x7f110362;
	public static final int ttdp_str_look_more = 0x7f110363;
	/**
	 * ttdp_str_network_error_retry sits right after ttdp_str_network_error and before
	 * ttdp_str_no_comment_tip, since ne sorts before no.
	 */
	public static final int ttdp_str_network_error = 0x7f110364;
	public static final int ttdp_str_network_error_retry = 0x7f110365;
	public static final int ttdp_str_no_comment_tip = 0x7f110366;
	public static final int ttdp_str_no_network_tip = 0x7f110367;
	public static final int ttdp_str_no_wifi_tip = 0x7f110368;
	public static final int ttdp_str_privacy_setting = 0x7f110369;
	public static final int ttdp_str_report = 0x7f11036a;
	public static final int ttdp_str_retry = 0x7f11036b;
	public static final int ttdp_str_seek_net_tip = 0x7f11036c;
	public static final int ttdp_str_settle = 0x7f11036d;
	public static final int ttdp_str_share_tag1 = 0x7f11036e;
	public static final int ttdp_str_video_error = 0x7f11036f;
	public static final int ttdp_str_video_replay = 0x7f110370;
	/**
	 * ttdp_title_personalized_recommendation and ttdp_today_hot come after every ttdp_str_* name
	 * (s before t), and the three ttdp_video_card_* names end the table.
	 */
	public static final int ttdp_title_personalized_recommendation = 0x7f110371;
	public static final int ttdp_today_hot = 0x7f110372;
	public static final int ttdp_video_card_load_text = 0x7f110373;
	public static final int ttdp_video_card_refresh_text = 0x7f110374;
	public static final int ttdp_video_card_text = 0x7f110375;
}
