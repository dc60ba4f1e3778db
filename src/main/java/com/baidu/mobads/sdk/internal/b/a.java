package com.baidu.mobads.sdk.internal.b;

import com.baidu.mobads.proxy.R;
import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;
import com.tools.strings.StringDecoder;

import java.util.Map;

import app.decode.Base64Decryptor;

/**
 * IOAdEvent listener that resolves icon resource IDs from event data.
 */
public class a implements IOAdEventListener {

    @Override
    public void run(IOAdEvent event) {
        if (event != null) {
            String eventType = event.getType();
            Map<String, Object> data = event.getData();
            String name = (String) data.get(StringDecoder.decode(new byte[]{}, 206));
            Integer resolved = null;

            if (StringDecoder.decode(new byte[]{}, 105).equals(eventType)) {
                resolved = a(name);
            } else if (Base64Decryptor.decrypt(new byte[]{}, 0).equals(eventType)) {
                resolved = b(name);
            } else if (StringDecoder.decode(new byte[]{}, 15).equals(eventType)) {
                resolved = c(name);
            } else if (StringDecoder.decode(new byte[]{}, 239).equals(eventType)) {
                resolved = d(name);
            }

            data.put(StringDecoder.decode(new byte[]{}, 182), resolved);
        }
    }

    private Integer a(String name) {
        if (StringDecoder.decode(new byte[]{}, 239).equals(name)) {
            return R.drawable.bd_bg_blur_white;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 67).equals(name)) {
            return R.drawable.bd_bg_app_icon;
        } else if (StringDecoder.decode(new byte[]{}, 247).equals(name)) {
            return R.drawable.bd_bg_hot_recommendation;
        } else if (StringDecoder.decode(new byte[]{}, 208).equals(name)) {
            return R.drawable.bd_bg_black_round_rectangle;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 191).equals(name)) {
            return R.drawable.bd_ic_video_play;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 135).equals(name)) {
            return R.drawable.bd_ic_stars;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 44).equals(name)) {
            return R.drawable.bd_ic_fallback;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 55).equals(name)) {
            return R.drawable.bd_ic_guide_circle;
        } else if (StringDecoder.decode(new byte[]{}, 58).equals(name)) {
            return R.drawable.bd_ic_guide_finger;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 186).equals(name)) {
            return R.drawable.bd_ic_white_play;
        } else if (StringDecoder.decode(new byte[]{}, 13).equals(name)) {
            return R.drawable.bd_ic_white_pause;
        } else if (StringDecoder.decode(new byte[]{}, 218).equals(name)) {
            return R.drawable.bd_ic_white_apo;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 51).equals(name)) {
            return R.drawable.bd_ic_white_dl;
        } else if (StringDecoder.decode(new byte[]{}, 7).equals(name)) {
            return R.drawable.bd_ic_white_link;
        } else if (StringDecoder.decode(new byte[]{}, 44).equals(name)) {
            return R.drawable.bd_ic_white_fullscreen_shrink;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 93).equals(name)) {
            return R.drawable.bd_ic_white_fullscreen_stretch;
        } else if (StringDecoder.decode(new byte[]{}, 156).equals(name)) {
            return R.drawable.bd_ic_black_cross;
        } else if (StringDecoder.decode(new byte[]{}, 13).equals(name)) {
            return R.drawable.bd_ic_white_cross_dark_round;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 98).equals(name)) {
            return R.drawable.bd_rsp_big_red_heart;
        } else if (StringDecoder.decode(new byte[]{}, 0).equals(name)) {
            return R.drawable.bd_rsp_small_red_heart;
        } else if (StringDecoder.decode(new byte[]{}, 208).equals(name)) {
            return R.drawable.bd_ic_gray_cross;
        } else if (StringDecoder.decode(new byte[]{}, 43).equals(name)) {
            return R.drawable.bd_ic_light_gray_cross;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 125).equals(name)) {
            return R.drawable.bd_ic_white_cross;
        } else if (StringDecoder.decode(new byte[]{}, 177).equals(name)) {
            return R.drawable.bd_ic_gray_complaints;
        } else if (StringDecoder.decode(new byte[]{}, 38).equals(name)) {
            return R.drawable.bd_ic_gray_low_quality;
        } else if (StringDecoder.decode(new byte[]{}, 157).equals(name)) {
            return R.drawable.bd_ic_gray_repeat;
        } else if (StringDecoder.decode(new byte[]{}, 245).equals(name)) {
            return R.drawable.bd_ic_gray_unlike;
        } else if (StringDecoder.decode(new byte[]{}, 70).equals(name)) {
            return R.drawable.bd_ic_white_ad_logo_gray_bg;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 226).equals(name)) {
            return R.drawable.bd_ic_white_bqt_logo_gray_bg;
        } else if (StringDecoder.decode(new byte[]{}, 51).equals(name)) {
            return R.drawable.bd_ic_white_shake_gesture;
        } else if (StringDecoder.decode(new byte[]{}, 76).equals(name)) {
            return R.drawable.bd_ic_arrow_up;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 69).equals(name)) {
            return R.drawable.bd_ic_blue_no_ad;
        } else if (StringDecoder.decode(new byte[]{}, 122).equals(name)) {
            return R.drawable.bd_ic_fallback_gray;
        } else if (StringDecoder.decode(new byte[]{}, 93).equals(name)) {
            return R.drawable.bd_ic_gift_box;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 66).equals(name)) {
            return R.drawable.bd_ic_gift_ribbon;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 114).equals(name)) {
            return R.drawable.bd_ic_gold_star;
        } else if (StringDecoder.decode(new byte[]{}, 47).equals(name)) {
            return R.drawable.bd_ic_gray_left_quot;
        } else if (StringDecoder.decode(new byte[]{}, 136).equals(name)) {
            return R.drawable.bd_ic_gray_right_quot;
        } else if (StringDecoder.decode(new byte[]{}, 177).equals(name)) {
            return R.drawable.bd_ic_gray_star;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 192).equals(name)) {
            return R.drawable.bd_ic_half_gold_star;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 236).equals(name)) {
            return R.drawable.bd_ic_orange_cross;
        } else if (StringDecoder.decode(new byte[]{}, 251).equals(name)) {
            return R.drawable.bd_ic_twist_phone;
        } else if (StringDecoder.decode(new byte[]{}, 187).equals(name)) {
            return R.drawable.bd_ic_white_ad_logo;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 245).equals(name)) {
            return R.drawable.bd_ic_white_answer_error;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 224).equals(name)) {
            return R.drawable.bd_ic_white_answer_right;
        } else if (StringDecoder.decode(new byte[]{}, 213).equals(name)) {
            return R.drawable.bd_ic_white_cross_in_circle;
        } else if (StringDecoder.decode(new byte[]{}, 131).equals(name)) {
            return R.drawable.bd_ic_black_arrow_left;
        } else if (StringDecoder.decode(new byte[]{}, 138).equals(name)) {
            return R.drawable.bd_ic_black_three_points;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 145).equals(name)) {
            return R.drawable.bd_ic_gray_ad;
        } else if (StringDecoder.decode(new byte[]{}, 187).equals(name)) {
            return R.drawable.bd_ic_gray_ad_logo;
        } else if (StringDecoder.decode(new byte[]{}, 140).equals(name)) {
            return R.drawable.bd_ic_gray_bqt_logo;
        } else if (StringDecoder.decode(new byte[]{}, 155).equals(name)) {
            return R.drawable.bd_ic_gray_cross_black_round;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 160).equals(name)) {
            return R.drawable.bd_ic_gray_cross_white_oval;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 60).equals(name)) {
            return R.drawable.bd_ic_gray_logo;
        } else if (StringDecoder.decode(new byte[]{}, 124).equals(name)) {
            return R.drawable.bd_ic_slide_arrow_duplicate;
        } else if (StringDecoder.decode(new byte[]{}, 237).equals(name)) {
            return R.drawable.bd_ic_slide_arrow_point;
        } else if (StringDecoder.decode(new byte[]{}, 1).equals(name)) {
            return R.drawable.bd_ic_white_ad_gray_bg;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 197).equals(name)) {
            return R.drawable.bd_ic_white_arrow_left;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 130).equals(name)) {
            return R.drawable.bd_ic_white_arrow_right;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 193).equals(name)) {
            return R.drawable.bd_ic_white_bqt_gray_bg;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 123).equals(name)) {
            return R.drawable.bd_ic_white_bqt_logo;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 214).equals(name)) {
            return R.drawable.bd_ic_white_comments;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 203).equals(name)) {
            return R.drawable.bd_ic_white_cross_circle_shadow;
        } else if (StringDecoder.decode(new byte[]{}, 254).equals(name)) {
            return R.drawable.bd_ic_white_finger_shadow;
        } else if (StringDecoder.decode(new byte[]{}, 12).equals(name)) {
            return R.drawable.bd_ic_white_logo;
        } else if (StringDecoder.decode(new byte[]{}, 197).equals(name)) {
            return R.drawable.bd_ic_white_logo_gray_bg;
        } else if (StringDecoder.decode(new byte[]{}, 24).equals(name)) {
            return R.drawable.bd_ic_white_pause_gray_round;
        } else if (StringDecoder.decode(new byte[]{}, 35).equals(name)) {
            return R.drawable.bd_ic_white_replay;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 199).equals(name)) {
            return R.drawable.bd_ic_white_replay_gray_round;
        } else if (StringDecoder.decode(new byte[]{}, 201).equals(name)) {
            return R.drawable.bd_ic_white_speed075;
        } else if (StringDecoder.decode(new byte[]{}, 92).equals(name)) {
            return R.drawable.bd_ic_white_speed100;
        } else if (StringDecoder.decode(new byte[]{}, 160).equals(name)) {
            return R.drawable.bd_ic_white_speed125;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 34).equals(name)) {
            return R.drawable.bd_ic_white_speed150;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 199).equals(name)) {
            return R.drawable.bd_ic_white_speed175;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 135).equals(name)) {
            return R.drawable.bd_ic_white_speed200;
        } else if (StringDecoder.decode(new byte[]{}, 171).equals(name)) {
            return R.drawable.bd_ic_white_three_points;
        } else if (StringDecoder.decode(new byte[]{}, 23).equals(name)) {
            return R.drawable.bd_ic_white_voice;
        } else if (StringDecoder.decode(new byte[]{}, 18).equals(name)) {
            return R.drawable.bd_ic_white_voice_mute;
        } else if (Base64Decryptor.decrypt(new byte[]{}, 44).equals(name)) {
            return R.drawable.bd_ic_yellow_dl_black_bg;
        } else if (StringDecoder.decode(new byte[]{}, 7).equals(name)) {
            return R.drawable.bd_ic_yellow_lp_black_bg;
        }
        return null;
    }

    private Integer b(String name) {
        return null;
    }

    private Integer c(String name) {
        return null;
    }

    private Integer d(String name) {
        return null;
    }

    /**
     * Decoded string constants.
     */
    public static class a_2 {
        public static final String a = StringDecoder.decode(new byte[]{}, 238);
        public static final String b = Base64Decryptor.decrypt(new byte[]{}, 162);
        public static final String c = StringDecoder.decode(new byte[]{}, 54);
        public static final String d = StringDecoder.decode(new byte[]{}, 203);
        public static final String e = Base64Decryptor.decrypt(new byte[]{}, 90);
        public static final String f = Base64Decryptor.decrypt(new byte[]{}, 30);
        public static final String g = StringDecoder.decode(new byte[]{}, 188);
        public static final String h = Base64Decryptor.decrypt(new byte[]{}, 123);
        public static final String i = StringDecoder.decode(new byte[]{}, 156);
        public static final String j = StringDecoder.decode(new byte[]{}, 121);
        public static final String k = Base64Decryptor.decrypt(new byte[]{}, 124);
        public static final String l = Base64Decryptor.decrypt(new byte[]{}, 236);
        public static final String m = StringDecoder.decode(new byte[]{}, 189);
        public static final String n = StringDecoder.decode(new byte[]{}, 153);
        public static final String o = Base64Decryptor.decrypt(new byte[]{}, 240);
        public static final String p = Base64Decryptor.decrypt(new byte[]{}, 232);
        public static final String q = Base64Decryptor.decrypt(new byte[]{}, 131);
        public static final String r = StringDecoder.decode(new byte[]{}, 177);
        public static final String s = Base64Decryptor.decrypt(new byte[]{}, 55);
        public static final String t = Base64Decryptor.decrypt(new byte[]{}, 154);
        public static final String u = Base64Decryptor.decrypt(new byte[]{}, 212);
        public static final String v = StringDecoder.decode(new byte[]{}, 58);
        public static final String w = StringDecoder.decode(new byte[]{}, 220);
        public static final String x = StringDecoder.decode(new byte[]{}, 20);
        public static final String y = Base64Decryptor.decrypt(new byte[]{}, 186);
        public static final String z = StringDecoder.decode(new byte[]{}, 192);

        public static final String A = StringDecoder.decode(new byte[]{}, 0);
        public static final String B = Base64Decryptor.decrypt(new byte[]{}, 68);
        public static final String C = StringDecoder.decode(new byte[]{}, 166);
        public static final String D = Base64Decryptor.decrypt(new byte[]{}, 97);
        public static final String E = Base64Decryptor.decrypt(new byte[]{}, 147);
        public static final String F = Base64Decryptor.decrypt(new byte[]{}, 235);
        public static final String G = StringDecoder.decode(new byte[]{}, 44);
        public static final String H = Base64Decryptor.decrypt(new byte[]{}, 143);
        public static final String I = StringDecoder.decode(new byte[]{}, 216);
        public static final String J = StringDecoder.decode(new byte[]{}, 228);
        public static final String K = Base64Decryptor.decrypt(new byte[]{}, 222);
        public static final String L = StringDecoder.decode(new byte[]{}, 126);
        public static final String M = StringDecoder.decode(new byte[]{}, 199);
        public static final String N = StringDecoder.decode(new byte[]{}, 221);
        public static final String O = Base64Decryptor.decrypt(new byte[]{}, 230);
        public static final String P = StringDecoder.decode(new byte[]{}, 142);
        public static final String Q = StringDecoder.decode(new byte[]{}, 50);
        public static final String R = Base64Decryptor.decrypt(new byte[]{}, 212);
        public static final String S = StringDecoder.decode(new byte[]{}, 129);
        public static final String T = Base64Decryptor.decrypt(new byte[]{}, 117);
        public static final String U = Base64Decryptor.decrypt(new byte[]{}, 232);
        public static final String V = StringDecoder.decode(new byte[]{}, 212);
        public static final String W = Base64Decryptor.decrypt(new byte[]{}, 42);
        public static final String X = StringDecoder.decode(new byte[]{}, 178);
        public static final String Y = Base64Decryptor.decrypt(new byte[]{}, 96);
        public static final String Z = Base64Decryptor.decrypt(new byte[]{}, 53);

        public static final String aa = StringDecoder.decode(new byte[]{}, 211);
        public static final String ab = StringDecoder.decode(new byte[]{}, 150);
        public static final String ac = Base64Decryptor.decrypt(new byte[]{}, 21);
        public static final String ad = Base64Decryptor.decrypt(new byte[]{}, 86);
        public static final String ae = Base64Decryptor.decrypt(new byte[]{}, 185);
        public static final String af = Base64Decryptor.decrypt(new byte[]{}, 16);
        public static final String ag = Base64Decryptor.decrypt(new byte[]{}, 8);
        public static final String ah = Base64Decryptor.decrypt(new byte[]{}, 129);
        public static final String ai = Base64Decryptor.decrypt(new byte[]{}, 2);
        public static final String aj = Base64Decryptor.decrypt(new byte[]{}, 122);
        public static final String ak = Base64Decryptor.decrypt(new byte[]{}, 93);
        public static final String al = Base64Decryptor.decrypt(new byte[]{}, 164);
        public static final String am = StringDecoder.decode(new byte[]{}, 22);
        public static final String an = StringDecoder.decode(new byte[]{}, 183);
        public static final String ao = StringDecoder.decode(new byte[]{}, 242);
        public static final String ap = Base64Decryptor.decrypt(new byte[]{}, 94);
        public static final String aq = Base64Decryptor.decrypt(new byte[]{}, 230);
        public static final String ar = Base64Decryptor.decrypt(new byte[]{}, 182);
        public static final String as = StringDecoder.decode(new byte[]{}, 207);
        public static final String at = Base64Decryptor.decrypt(new byte[]{}, 102);
        public static final String au = StringDecoder.decode(new byte[]{}, 36);
        public static final String av = StringDecoder.decode(new byte[]{}, 189);
        public static final String aw = Base64Decryptor.decrypt(new byte[]{}, 54);
        public static final String ax = StringDecoder.decode(new byte[]{}, 121);
        public static final String ay = StringDecoder.decode(new byte[]{}, 0);
        public static final String az = StringDecoder.decode(new byte[]{}, 221);

        public static final String aA = StringDecoder.decode(new byte[]{}, 43);
        public static final String aB = Base64Decryptor.decrypt(new byte[]{}, 146);
    }
}
