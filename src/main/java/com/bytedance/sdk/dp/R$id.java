/*
 * Defines 299 named int constants with no methods, so the class serves only as a lookup of numbers
 * by name. Values rise by one per line, with no gaps, from 0x7f09076b to 0x7f090895 in the
 * character order of the names, so subtracting 0x7f09076b gives a field's position, and names
 * sharing a prefix occupy one unbroken value range. All values carry the upper half 0x7f09, which
 * the color, dimen, drawable and string classes here never use, so no number collides with theirs
 * even where a name is shared.
 */
package com.bytedance.sdk.dp;

/**
 * The dollar sign is part of the simple name, so code refers to R$id.ttdp_close; each public
 * static final int is a compile-time constant copied into every class that uses it, so callers
 * must be recompiled to see a changed value.
 */
public final class R$id {

	/**
	 * Offset 0; ttdp_word_layout at the end is 0x7f090895 - 0x7f09076b = 0x12a = 298, so the table
	 * has 299 slots.
	 */
	public static final int ttdp_author_browser = 0x7f09076b;
	public static final int ttdp_author_close = 0x7f09076c;
	public static final int ttdp_author_error_view = 0x7f09076d;
	public static final int ttdp_banner_content_container = 0x7f09076e;
	public static final int ttdp_banner_cover = 0x7f09076f;
	public static final int ttdp_banner_empty_view = 0x7f090770;
	public static final int ttdp_banner_layout = 0x7f090771;
	public static final int ttdp_banner_title = 0x7f090772;
	public static final int ttdp_banner_title_layout = 0x7f090773;
	public static final int ttdp_banner_up_text = 0x7f090774;
	/**
	 * The three ttdp_browser_* names follow ttdp_banner_* because a precedes r, and
	 * ttdp_btn_report_commit follows them since br precedes bt.
	 */
	public static final int ttdp_browser_close = 0x7f090775;
	public static final int ttdp_browser_error_view = 0x7f090776;
	public static final int ttdp_browser_web = 0x7f090777;
	public static final int ttdp_btn_report_commit = 0x7f090778;
	public static final int ttdp_bubble_text = 0x7f090779;
	/**
	 * ttdp_close here is 0x7f09077a, while R$drawable declares a field of the same name as
	 * 0x7f080483; the two are unrelated numbers, so the class qualifier decides which is read.
	 */
	public static final int ttdp_close = 0x7f09077a;
	public static final int ttdp_container = 0x7f09077b;
	/**
	 * The 14 ttdp_detail_text_* names span 0x7f09077c to 0x7f090789; status, status_error and
	 * status_loading stay adjacent because a shorter name sorts just before the longer names it
	 * begins.
	 */
	public static final int ttdp_detail_text_ad1 = 0x7f09077c;
	public static final int ttdp_detail_text_ad2 = 0x7f09077d;
	public static final int ttdp_detail_text_close = 0x7f09077e;
	public static final int ttdp_detail_text_container = 0x7f09077f;
	public static final int ttdp_detail_text_related_view = 0x7f090780;
	public static final int ttdp_detail_text_scroller_layout = 0x7f090781;
	public static final int ttdp_detail_text_source = 0x7f090782;
	public static final int ttdp_detail_text_status = 0x7f090783;
	public static final int ttdp_detail_text_status_error = 0x7f090784;
	public static final int ttdp_detail_text_status_loading = 0x7f090785;
	public static final int ttdp_detail_text_title = 0x7f090786;
	public static final int ttdp_detail_text_web_comment = 0x7f090787;
	public static final int ttdp_detail_text_web_comment_error = 0x7f090788;
	public static final int ttdp_detail_text_web_news = 0x7f090789;
	/**
	 * ttdp_detail_video_* runs 20 names, 0x7f09078a to 0x7f09079d; ad1 through ad_title sort ahead
	 * of avatar since d precedes v, and ad1 and ad2 precede ad_back because digits sort below the
	 * underscore.
	 */
	public static final int ttdp_detail_video_ad1 = 0x7f09078a;
	public static final int ttdp_detail_video_ad2 = 0x7f09078b;
	public static final int ttdp_detail_video_ad_back = 0x7f09078c;
	public static final int ttdp_detail_video_ad_close_btn = 0x7f09078d;
	public static final int ttdp_detail_video_ad_layout = 0x7f09078e;
	public static final int ttdp_detail_video_ad_logo = 0x7f09078f;
	public static final int ttdp_detail_video_ad_title = 0x7f090790;
	public static final int ttdp_detail_video_avatar = 0x7f090791;
	public static final int ttdp_detail_video_close = 0x7f090792;
	public static final int ttdp_detail_video_container = 0x7f090793;
	public static final int ttdp_detail_video_layout = 0x7f090794;
	public static final int ttdp_detail_video_look_more = 0x7f090795;
	public static final int ttdp_detail_video_name = 0x7f090796;
	public static final int ttdp_detail_video_player = 0x7f090797;
	public static final int ttdp_detail_video_ptime = 0x7f090798;
	public static final int ttdp_detail_video_related_view = 0x7f090799;
	public static final int ttdp_detail_video_scroller_layout = 0x7f09079a;
	public static final int ttdp_detail_video_title = 0x7f09079b;
	public static final int ttdp_detail_video_web_comment = 0x7f09079c;
	public static final int ttdp_detail_video_web_comment_error = 0x7f09079d;
	/**
	 * Eight ttdp_dislike_* names take 0x7f09079e to 0x7f0907a5, ending with top_arrow because t is
	 * the latest first letter among them.
	 */
	public static final int ttdp_dislike_bottom_arrow = 0x7f09079e;
	public static final int ttdp_dislike_content_view = 0x7f09079f;
	public static final int ttdp_dislike_main_layout = 0x7f0907a0;
	public static final int ttdp_dislike_no_dislike_description = 0x7f0907a1;
	public static final int ttdp_dislike_no_dislike_icon = 0x7f0907a2;
	public static final int ttdp_dislike_no_dislike_item = 0x7f0907a3;
	public static final int ttdp_dislike_no_dislike_text = 0x7f0907a4;
	public static final int ttdp_dislike_top_arrow = 0x7f0907a5;
	/**
	 * ttdp_divider also exists in R$color as 0x7f0602fb; here it is 0x7f0907a6, so the two never
	 * compare equal.
	 */
	public static final int ttdp_divider = 0x7f0907a6;
	public static final int ttdp_dmt_loading_double_loading_view = 0x7f0907a7;
	/**
	 * ttdp_draw_close precedes the ten ttdp_draw_comment_* names that follow (cl before co), and
	 * ttdp_draw_copy_link comes after them because com sorts before cop.
	 */
	public static final int ttdp_draw_close = 0x7f0907a8;
	public static final int ttdp_draw_comment_close = 0x7f0907a9;
	public static final int ttdp_draw_comment_container = 0x7f0907aa;
	public static final int ttdp_draw_comment_container_layout = 0x7f0907ab;
	public static final int ttdp_draw_comment_error_view = 0x7f0907ac;
	public static final int ttdp_draw_comment_frame = 0x7f0907ad;
	public static final int ttdp_draw_comment_line = 0x7f0907ae;
	public static final int ttdp_draw_comment_out = 0x7f0907af;
	public static final int ttdp_draw_comment_swipeback = 0x7f0907b0;
	public static final int ttdp_draw_comment_title = 0x7f0907b1;
	public static final int ttdp_draw_comment_web = 0x7f0907b2;
	public static final int ttdp_draw_copy_link = 0x7f0907b3;
	public static final int ttdp_draw_error_view = 0x7f0907b4;
	/**
	 * The 16 ttdp_draw_item_ad_* names, 0x7f0907b5 to 0x7f0907c4, all precede
	 * ttdp_draw_item_avatar since ad sorts before av; inside them ad_comm_layout comes before
	 * ad_comment because the underscore (0x5F) is lower than the letter e (0x65).
	 */
	public static final int ttdp_draw_item_ad_avatar = 0x7f0907b5;
	public static final int ttdp_draw_item_ad_comm_layout = 0x7f0907b6;
	public static final int ttdp_draw_item_ad_comment = 0x7f0907b7;
	public static final int ttdp_draw_item_ad_comment_icon = 0x7f0907b8;
	public static final int ttdp_draw_item_ad_control_layout = 0x7f0907b9;
	public static final int ttdp_draw_item_ad_frame = 0x7f0907ba;
	public static final int ttdp_draw_item_ad_interstitial = 0x7f0907bb;
	public static final int ttdp_draw_item_ad_l2 = 0x7f0907bc;
	public static final int ttdp_draw_item_ad_like = 0x7f0907bd;
	public static final int ttdp_draw_item_ad_like_button = 0x7f0907be;
	public static final int ttdp_draw_item_ad_music_layout = 0x7f0907bf;
	public static final int ttdp_draw_item_ad_music_name = 0x7f0907c0;
	public static final int ttdp_draw_item_ad_music_name_layout = 0x7f0907c1;
	public static final int ttdp_draw_item_ad_player = 0x7f0907c2;
	public static final int ttdp_draw_item_ad_share = 0x7f0907c3;
	public static final int ttdp_draw_item_ad_share_icon = 0x7f0907c4;
	/**
	 * From here the remaining ttdp_draw_item_* names continue the same sequence; adding a name in
	 * this block while keeping the list sorted and gapless would push every value after it up by
	 * one, up to ttdp_word_layout.
	 */
	public static final int ttdp_draw_item_avatar = 0x7f0907c5;
	public static final int ttdp_draw_item_comment = 0x7f0907c6;
	public static final int ttdp_draw_item_comment_icon = 0x7f0907c7;
	public static final int ttdp_draw_item_control_layout = 0x7f0907c8;
	public static final int ttdp_draw_item_cover = 0x7f0907c9;
	public static final int ttdp_draw_item_desc = 0x7f0907ca;
	public static final int ttdp_draw_item_error = 0x7f0907cb;
	/**
	 * ttdp_draw_item_l11 precedes ttdp_draw_item_l2 because their first digits already differ (1
	 * before 2), and both precede like since digits sort below letters.
	 */
	public static final int ttdp_draw_item_l11 = 0x7f0907cc;
	public static final int ttdp_draw_item_l2 = 0x7f0907cd;
	public static final int ttdp_draw_item_like = 0x7f0907ce;
	public static final int ttdp_draw_item_like_anim_layout = 0x7f0907cf;
	public static final int ttdp_draw_item_like_button = 0x7f0907d0;
	public static final int ttdp_draw_item_line_bar = 0x7f0907d1;
	public static final int ttdp_draw_item_live_frame = 0x7f0907d2;
	public static final int ttdp_draw_item_music_layout = 0x7f0907d3;
	public static final int ttdp_draw_item_music_name = 0x7f0907d4;
	public static final int ttdp_draw_item_music_name_layout = 0x7f0907d5;
	public static final int ttdp_draw_item_name = 0x7f0907d6;
	public static final int ttdp_draw_item_play = 0x7f0907d7;
	public static final int ttdp_draw_item_player = 0x7f0907d8;
	public static final int ttdp_draw_item_ringtone = 0x7f0907d9;
	public static final int ttdp_draw_item_ringtone_icon = 0x7f0907da;
	public static final int ttdp_draw_item_ringtone_title = 0x7f0907db;
	public static final int ttdp_draw_item_seek_layout = 0x7f0907dc;
	public static final int ttdp_draw_item_share = 0x7f0907dd;
	public static final int ttdp_draw_item_share_icon = 0x7f0907de;
	/**
	 * The 17 ttdp_draw_item_video_ad_* names span 0x7f0907df to 0x7f0907ef; btn is followed by
	 * btn_layout and desc by desc_tv, each longer name right after the shorter one it begins.
	 */
	public static final int ttdp_draw_item_video_ad_big_card_layout = 0x7f0907df;
	public static final int ttdp_draw_item_video_ad_btn = 0x7f0907e0;
	public static final int ttdp_draw_item_video_ad_btn_layout = 0x7f0907e1;
	public static final int ttdp_draw_item_video_ad_close = 0x7f0907e2;
	public static final int ttdp_draw_item_video_ad_content = 0x7f0907e3;
	public static final int ttdp_draw_item_video_ad_cover = 0x7f0907e4;
	public static final int ttdp_draw_item_video_ad_desc = 0x7f0907e5;
	public static final int ttdp_draw_item_video_ad_desc_tv = 0x7f0907e6;
	public static final int ttdp_draw_item_video_ad_icon = 0x7f0907e7;
	public static final int ttdp_draw_item_video_ad_logo = 0x7f0907e8;
	public static final int ttdp_draw_item_video_ad_over_layout = 0x7f0907e9;
	public static final int ttdp_draw_item_video_ad_play = 0x7f0907ea;
	public static final int ttdp_draw_item_video_ad_retry = 0x7f0907eb;
	public static final int ttdp_draw_item_video_ad_small_card_layout = 0x7f0907ec;
	public static final int ttdp_draw_item_video_ad_source = 0x7f0907ed;
	public static final int ttdp_draw_item_video_ad_source_layout = 0x7f0907ee;
	public static final int ttdp_draw_item_video_ad_title = 0x7f0907ef;
	/**
	 * ttdp_draw_linebar_line_below and line_up follow every ttdp_draw_item_* name since i precedes
	 * l, and below precedes up by the b/u comparison.
	 */
	public static final int ttdp_draw_linebar_line_below = 0x7f0907f0;
	public static final int ttdp_draw_linebar_line_up = 0x7f0907f1;
	public static final int ttdp_draw_pager = 0x7f0907f2;
	public static final int ttdp_draw_play_frame = 0x7f0907f3;
	/**
	 * ttdp_draw_progress is also a field of R$drawable, valued 0x7f080491; this one, 0x7f0907f4,
	 * is a different number.
	 */
	public static final int ttdp_draw_progress = 0x7f0907f4;
	public static final int ttdp_draw_refresh = 0x7f0907f5;
	public static final int ttdp_draw_report_frame = 0x7f0907f6;
	/**
	 * Five ttdp_draw_seekview_* names take 0x7f0907f7 to 0x7f0907fb; seekbar precedes
	 * seekcontainer because b sorts before c, and tip_current, tip_layout and tip_total follow.
	 */
	public static final int ttdp_draw_seekview_seekbar = 0x7f0907f7;
	public static final int ttdp_draw_seekview_seekcontainer = 0x7f0907f8;
	public static final int ttdp_draw_seekview_tip_current = 0x7f0907f9;
	public static final int ttdp_draw_seekview_tip_layout = 0x7f0907fa;
	public static final int ttdp_draw_seekview_tip_total = 0x7f0907fb;
	public static final int ttdp_enter_live_icon = 0x7f0907fc;
	public static final int ttdp_error_btn = 0x7f0907fd;
	public static final int ttdp_error_tip = 0x7f0907fe;
	/**
	 * Carry example: ttdp_grid_error_view is 0x7f0907ff and the next field,
	 * ttdp_grid_item_ad_frame, is 0x7f090800; the low digits roll over but the difference is still
	 * exactly 1.
	 */
	public static final int ttdp_grid_error_view = 0x7f0907ff;
	/**
	 * The 11 ttdp_grid_item_* names occupy 0x7f090800 to 0x7f09080a, then ttdp_grid_layout,
	 * progress, recycler_view and refresh finish the grid prefix, recycler_view before refresh
	 * because c sorts before f.
	 */
	public static final int ttdp_grid_item_ad_frame = 0x7f090800;
	public static final int ttdp_grid_item_anchor_view = 0x7f090801;
	public static final int ttdp_grid_item_author = 0x7f090802;
	public static final int ttdp_grid_item_author_layout = 0x7f090803;
	public static final int ttdp_grid_item_avatar = 0x7f090804;
	public static final int ttdp_grid_item_close = 0x7f090805;
	public static final int ttdp_grid_item_cover = 0x7f090806;
	public static final int ttdp_grid_item_desc = 0x7f090807;
	public static final int ttdp_grid_item_layout = 0x7f090808;
	public static final int ttdp_grid_item_like = 0x7f090809;
	public static final int ttdp_grid_item_like_icon = 0x7f09080a;
	public static final int ttdp_grid_layout = 0x7f09080b;
	public static final int ttdp_grid_progress = 0x7f09080c;
	public static final int ttdp_grid_recycler_view = 0x7f09080d;
	public static final int ttdp_grid_refresh = 0x7f09080e;
	public static final int ttdp_icon = 0x7f09080f;
	public static final int ttdp_id_draw_video_music = 0x7f090810;
	public static final int ttdp_item_radio_btn = 0x7f090811;
	public static final int ttdp_iv_icon = 0x7f090812;
	/**
	 * ttdp_layer_bottom_* has seven names (0x7f090813 to 0x7f090819) and ttdp_layer_error_* four;
	 * fullscreen_title_back and fullscreen_title_title close the layer prefix.
	 */
	public static final int ttdp_layer_bottom_container = 0x7f090813;
	public static final int ttdp_layer_bottom_current = 0x7f090814;
	public static final int ttdp_layer_bottom_fullscreen = 0x7f090815;
	public static final int ttdp_layer_bottom_pg = 0x7f090816;
	public static final int ttdp_layer_bottom_play_btn = 0x7f090817;
	public static final int ttdp_layer_bottom_seekbar = 0x7f090818;
	public static final int ttdp_layer_bottom_total = 0x7f090819;
	public static final int ttdp_layer_error_error = 0x7f09081a;
	public static final int ttdp_layer_error_replay_btn = 0x7f09081b;
	public static final int ttdp_layer_error_replay_layout = 0x7f09081c;
	public static final int ttdp_layer_error_replay_tip = 0x7f09081d;
	public static final int ttdp_layer_fullscreen_title_back = 0x7f09081e;
	public static final int ttdp_layer_fullscreen_title_title = 0x7f09081f;
	public static final int ttdp_layout_report_commit = 0x7f090820;
	public static final int ttdp_like_btn_icon = 0x7f090821;
	public static final int ttdp_like_btn_line = 0x7f090822;
	/**
	 * Ten ttdp_live_* names, 0x7f090823 to 0x7f09082c, sit after ttdp_like_btn_line because like
	 * sorts before live (k before v).
	 */
	public static final int ttdp_live_card_item_ad_card = 0x7f090823;
	public static final int ttdp_live_card_item_frame = 0x7f090824;
	public static final int ttdp_live_card_refresh_layout = 0x7f090825;
	public static final int ttdp_live_card_rv = 0x7f090826;
	public static final int ttdp_live_error_toast_layout = 0x7f090827;
	public static final int ttdp_live_error_toast_text = 0x7f090828;
	public static final int ttdp_live_error_view = 0x7f090829;
	public static final int ttdp_live_follow_list_frame = 0x7f09082a;
	public static final int ttdp_live_loading_layout = 0x7f09082b;
	public static final int ttdp_live_loading_view = 0x7f09082c;
	/**
	 * ttdp_ll_channel and ttdp_ll_report_original_link fall between the ttdp_live_* names and
	 * ttdp_loading_view, as li sorts below ll and ll below lo.
	 */
	public static final int ttdp_ll_channel = 0x7f09082d;
	public static final int ttdp_ll_report_original_link = 0x7f09082e;
	public static final int ttdp_loading_view = 0x7f09082f;
	/**
	 * The ttdp_news_* block is the largest run here: 41 names from 0x7f090830 to 0x7f090858,
	 * ending with ttdp_news_vp_content.
	 */
	public static final int ttdp_news_big_image = 0x7f090830;
	public static final int ttdp_news_bottom_divide_line = 0x7f090831;
	public static final int ttdp_news_bottom_layout = 0x7f090832;
	public static final int ttdp_news_comment_count = 0x7f090833;
	public static final int ttdp_news_comment_scroll_layout = 0x7f090834;
	public static final int ttdp_news_comment_text = 0x7f090835;
	public static final int ttdp_news_detail_close = 0x7f090836;
	public static final int ttdp_news_detail_frame = 0x7f090837;
	public static final int ttdp_news_detail_like_img = 0x7f090838;
	public static final int ttdp_news_detail_like_text = 0x7f090839;
	public static final int ttdp_news_detail_status_view = 0x7f09083a;
	public static final int ttdp_news_error_iv = 0x7f09083b;
	public static final int ttdp_news_error_layout = 0x7f09083c;
	public static final int ttdp_news_error_toast_layout = 0x7f09083d;
	/**
	 * ttdp_news_error_toast_text also names a field in R$string, 0x7f110339; this one is
	 * 0x7f09083e, and the class qualifier chooses between them.
	 */
	public static final int ttdp_news_error_toast_text = 0x7f09083e;
	public static final int ttdp_news_error_tv = 0x7f09083f;
	public static final int ttdp_news_error_view = 0x7f090840;
	public static final int ttdp_news_full_ad_button_text = 0x7f090841;
	public static final int ttdp_news_item_ad_frame = 0x7f090842;
	public static final int ttdp_news_item_ad_frame_mix = 0x7f090843;
	public static final int ttdp_news_item_dislike = 0x7f090844;
	public static final int ttdp_news_item_view_layout = 0x7f090845;
	public static final int ttdp_news_ll_source = 0x7f090846;
	public static final int ttdp_news_ll_three_img = 0x7f090847;
	public static final int ttdp_news_loading_view = 0x7f090848;
	public static final int ttdp_news_refresh_layout = 0x7f090849;
	public static final int ttdp_news_refresh_view = 0x7f09084a;
	public static final int ttdp_news_related_item_ad_frame = 0x7f09084b;
	public static final int ttdp_news_rv = 0x7f09084c;
	public static final int ttdp_news_small_image = 0x7f09084d;
	public static final int ttdp_news_source = 0x7f09084e;
	public static final int ttdp_news_stick = 0x7f09084f;
	public static final int ttdp_news_tab_channel = 0x7f090850;
	/**
	 * three_image1 to three_image3 take three consecutive values, 0x7f090851 to 0x7f090853,
	 * because the names differ only in the trailing digit.
	 */
	public static final int ttdp_news_three_image1 = 0x7f090851;
	public static final int ttdp_news_three_image2 = 0x7f090852;
	public static final int ttdp_news_three_image3 = 0x7f090853;
	public static final int ttdp_news_title = 0x7f090854;
	public static final int ttdp_news_tv_video_duration = 0x7f090855;
	public static final int ttdp_news_video_image = 0x7f090856;
	public static final int ttdp_news_video_layout = 0x7f090857;
	public static final int ttdp_news_vp_content = 0x7f090858;
	public static final int ttdp_push_cover = 0x7f090859;
	public static final int ttdp_push_layout = 0x7f09085a;
	public static final int ttdp_push_title = 0x7f09085b;
	public static final int ttdp_push_watch_text = 0x7f09085c;
	/**
	 * ttdp_rbottom_progress precedes ttdp_recycler_view since b is lower than e.
	 */
	public static final int ttdp_rbottom_progress = 0x7f09085d;
	public static final int ttdp_recycler_view = 0x7f09085e;
	/**
	 * Seven ttdp_report_* names span 0x7f09085f to 0x7f090865; original_link precedes
	 * original_link_layout as the shorter prefix.
	 */
	public static final int ttdp_report_complain_des = 0x7f09085f;
	public static final int ttdp_report_des_count = 0x7f090860;
	public static final int ttdp_report_limit_sum = 0x7f090861;
	public static final int ttdp_report_list = 0x7f090862;
	public static final int ttdp_report_original_link = 0x7f090863;
	public static final int ttdp_report_original_link_layout = 0x7f090864;
	public static final int ttdp_report_scroll_container = 0x7f090865;
	public static final int ttdp_rheader_container = 0x7f090866;
	public static final int ttdp_rheader_image = 0x7f090867;
	public static final int ttdp_rheader_second = 0x7f090868;
	public static final int ttdp_search_layout = 0x7f090869;
	public static final int ttdp_search_recycler_view = 0x7f09086a;
	public static final int ttdp_search_title = 0x7f09086b;
	public static final int ttdp_search_word = 0x7f09086c;
	public static final int ttdp_search_words = 0x7f09086d;
	/**
	 * ttdp_share_layout_cancel1 and cancel2 follow the ttdp_search_* names (se before sh) and
	 * precede ttdp_switch_personalized_recommendation at 0x7f090870.
	 */
	public static final int ttdp_share_layout_cancel1 = 0x7f09086e;
	public static final int ttdp_share_layout_cancel2 = 0x7f09086f;
	public static final int ttdp_switch_personalized_recommendation = 0x7f090870;
	public static final int ttdp_text_chain_item_count = 0x7f090871;
	public static final int ttdp_text_chain_item_text = 0x7f090872;
	public static final int ttdp_title = 0x7f090873;
	public static final int ttdp_toast_tip = 0x7f090874;
	public static final int ttdp_top_left_container = 0x7f090875;
	/**
	 * ttdp_tv_cancel, desc, settle and title sort by first letter, and
	 * ttdp_tv_title_personalized_recommendation follows ttdp_tv_title because a name sorts right
	 * after the shorter name it begins.
	 */
	public static final int ttdp_tv_cancel = 0x7f090876;
	public static final int ttdp_tv_desc = 0x7f090877;
	public static final int ttdp_tv_settle = 0x7f090878;
	public static final int ttdp_tv_title = 0x7f090879;
	public static final int ttdp_tv_title_personalized_recommendation = 0x7f09087a;
	/**
	 * Ten ttdp_video_card_* names (0x7f09087b to 0x7f090884) come before the eleven
	 * ttdp_video_single_card_* names (0x7f090885 to 0x7f09088f) because card sorts before single.
	 */
	public static final int ttdp_video_card_dislike = 0x7f09087b;
	public static final int ttdp_video_card_footer_load_view = 0x7f09087c;
	public static final int ttdp_video_card_footer_text = 0x7f09087d;
	public static final int ttdp_video_card_item_ad_frame = 0x7f09087e;
	public static final int ttdp_video_card_item_iv = 0x7f09087f;
	public static final int ttdp_video_card_item_tv = 0x7f090880;
	public static final int ttdp_video_card_layout = 0x7f090881;
	public static final int ttdp_video_card_rv = 0x7f090882;
	public static final int ttdp_video_card_title_layout = 0x7f090883;
	public static final int ttdp_video_card_title_tv = 0x7f090884;
	public static final int ttdp_video_single_card_content_container = 0x7f090885;
	public static final int ttdp_video_single_card_empty_view = 0x7f090886;
	public static final int ttdp_video_single_card_iv = 0x7f090887;
	public static final int ttdp_video_single_card_news_cover = 0x7f090888;
	public static final int ttdp_video_single_card_news_duration = 0x7f090889;
	public static final int ttdp_video_single_card_news_other = 0x7f09088a;
	public static final int ttdp_video_single_card_news_play = 0x7f09088b;
	public static final int ttdp_video_single_card_news_title = 0x7f09088c;
	public static final int ttdp_video_single_card_play = 0x7f09088d;
	public static final int ttdp_video_single_card_tv = 0x7f09088e;
	public static final int ttdp_video_single_card_tv_bg = 0x7f09088f;
	/**
	 * The ttdp_view_* names and ttdp_word_layout close the table; ttdp_word_layout, at 0x7f090895,
	 * is the highest value, so a name sorting after it could take the next number without shifting
	 * any other field.
	 */
	public static final int ttdp_view_draw_guide_hand = 0x7f090890;
	public static final int ttdp_view_flipper = 0x7f090891;
	public static final int ttdp_view_music_layout_box = 0x7f090892;
	public static final int ttdp_view_music_layout_icon = 0x7f090893;
	public static final int ttdp_view_music_layout_note = 0x7f090894;
	public static final int ttdp_word_layout = 0x7f090895;
}
