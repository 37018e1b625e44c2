/*
 * Holds fixed integer identifiers for resources, grouped into one nested class per kind:
 * attributes, colors, dimensions, drawables, view ids, layouts, mipmaps, raw files, strings,
 * styles and styleables. Nothing is computed at run time; callers read the fields directly, for
 * example R2.layout.wbcf_fragment_face_live. The only link between groups is in styleable, where
 * the WaveView array repeats six attr values and the WaveView_* indexes pick positions in that
 * array, so those three pieces must stay in step. Every int field is static final with a literal
 * value, which makes it a compile-time constant that Java copies into each class that reads it.
 */
package face.sdk;

/**
 * Only static nested classes sit inside, and no constructor is declared, so Java supplies a
 * default one; an instance would hold no state, and all use goes through the static fields.
 */
public final class R2 {
  /**
   * Twenty attribute ids. The fourteen wbcf* entries run one apart from 0x7f0404b1 to 0x7f0404be,
   * then the values skip ahead to the six wv* entries.
   */
  public static final class attr {
    public static final int wbcfCustomDialogNoBtnTextColor = 0x7f0404b1;
    public static final int wbcfCustomDialogTextColor = 0x7f0404b2;
    public static final int wbcfCustomDialogTitleTextColor = 0x7f0404b3;
    public static final int wbcfCustomDialogYesBtnTextColor = 0x7f0404b4;
    public static final int wbcfCustomerLongTipBg = 0x7f0404b5;
    public static final int wbcfCustomerLongTipTextColor = 0x7f0404b6;
    public static final int wbcfFaceVerifyBgColor = 0x7f0404b7;
    public static final int wbcfProtocolBTipDetailsColor = 0x7f0404b8;
    public static final int wbcfProtocolBTitleBg = 0x7f0404b9;
    public static final int wbcfProtocolBTitleTextColor = 0x7f0404ba;
    public static final int wbcfProtocolBtnTextColor = 0x7f0404bb;
    public static final int wbcfProtocolTextColor = 0x7f0404bc;
    public static final int wbcfProtocolTitleColor = 0x7f0404bd;
    public static final int wbcfTitleBarBg = 0x7f0404be;
    /**
     * These six wv* values reappear, in this same order, as the elements of styleable.WaveView.
     * Changing any of them here without the same change there would make the array point at a
     * different attribute than its index name claims.
     */
    public static final int wvCenterLineColor = 0x7f0404c9;
    public static final int wvCenterLineWidth = 0x7f0404ca;
    public static final int wvLineColor = 0x7f0404cb;
    public static final int wvLineSpace = 0x7f0404cc;
    public static final int wvLineWidth = 0x7f0404cd;
    public static final int wvType = 0x7f0404ce;
  }
  /**
   * Sixty-two color ids that rise by exactly one in alphabetical name order, from 0x7f0602b0 to
   * 0x7f0602ed, so no two entries share a value. Because each is a constant expression, it can
   * serve as a switch case label or an annotation value.
   */
  public static final class color {
    public static final int wbcf_50_black = 0x7f0602b0;
    public static final int wbcf_80_black = 0x7f0602b1;
    public static final int wbcf_black = 0x7f0602b2;
    public static final int wbcf_black_text = 0x7f0602b3;
    public static final int wbcf_custom_auth_back_tint = 0x7f0602b4;
    public static final int wbcf_custom_auth_bg = 0x7f0602b5;
    public static final int wbcf_custom_auth_btn_checked_bg = 0x7f0602b6;
    public static final int wbcf_custom_auth_btn_text_checked = 0x7f0602b7;
    public static final int wbcf_custom_auth_btn_text_unchecked = 0x7f0602b8;
    public static final int wbcf_custom_auth_btn_unchecked_bg = 0x7f0602b9;
    public static final int wbcf_custom_auth_detail_text = 0x7f0602ba;
    public static final int wbcf_custom_auth_name_text = 0x7f0602bb;
    public static final int wbcf_custom_auth_text = 0x7f0602bc;
    public static final int wbcf_custom_auth_title = 0x7f0602bd;
    public static final int wbcf_custom_auth_title_bar = 0x7f0602be;
    public static final int wbcf_custom_border = 0x7f0602bf;
    public static final int wbcf_custom_border_error = 0x7f0602c0;
    public static final int wbcf_custom_customer_tip_text = 0x7f0602c1;
    public static final int wbcf_custom_dialog_bg = 0x7f0602c2;
    public static final int wbcf_custom_dialog_left_text = 0x7f0602c3;
    public static final int wbcf_custom_dialog_right_text = 0x7f0602c4;
    public static final int wbcf_custom_dialog_text = 0x7f0602c5;
    public static final int wbcf_custom_dialog_title_text = 0x7f0602c6;
    public static final int wbcf_custom_initial_border = 0x7f0602c7;
    public static final int wbcf_custom_long_tip_bg = 0x7f0602c8;
    public static final int wbcf_custom_long_tip_text = 0x7f0602c9;
    public static final int wbcf_custom_tips_text = 0x7f0602ca;
    public static final int wbcf_custom_tips_text_error = 0x7f0602cb;
    public static final int wbcf_custom_verify_back_tint = 0x7f0602cc;
    public static final int wbcf_custom_verify_bg = 0x7f0602cd;
    public static final int wbcf_customer_long_tip_bg_black = 0x7f0602ce;
    public static final int wbcf_customer_long_tip_bg_white = 0x7f0602cf;
    public static final int wbcf_customer_tip_white = 0x7f0602d0;
    public static final int wbcf_gray_gap = 0x7f0602d1;
    public static final int wbcf_guide_black_bg = 0x7f0602d2;
    public static final int wbcf_guide_text = 0x7f0602d3;
    public static final int wbcf_guide_text_black = 0x7f0602d4;
    public static final int wbcf_guide_text_title = 0x7f0602d5;
    public static final int wbcf_initial_border = 0x7f0602d6;
    public static final int wbcf_permission_tip_bg = 0x7f0602d7;
    public static final int wbcf_protocol_bg_blue = 0x7f0602d8;
    public static final int wbcf_protocol_bg_blue_white = 0x7f0602d9;
    public static final int wbcf_protocol_title_text_blue = 0x7f0602da;
    public static final int wbcf_protocol_title_text_blue_white = 0x7f0602db;
    public static final int wbcf_protocol_unchecked = 0x7f0602dc;
    public static final int wbcf_red = 0x7f0602dd;
    public static final int wbcf_red_white = 0x7f0602de;
    public static final int wbcf_sdk_base_blue = 0x7f0602df;
    public static final int wbcf_sdk_light_blue = 0x7f0602e0;
    public static final int wbcf_translucent_background = 0x7f0602e1;
    public static final int wbcf_white = 0x7f0602e2;
    public static final int wbcf_will_audio_bg_center = 0x7f0602e3;
    public static final int wbcf_will_audio_bg_end = 0x7f0602e4;
    public static final int wbcf_will_count_down_bg = 0x7f0602e5;
    public static final int wbcf_will_express_bg = 0x7f0602e6;
    public static final int wbcf_will_express_text = 0x7f0602e7;
    public static final int wbcf_will_express_text_changed = 0x7f0602e8;
    public static final int wbcf_will_progress_bar_reached = 0x7f0602e9;
    public static final int wbcf_will_progress_bar_unreached = 0x7f0602ea;
    public static final int wbcf_will_tip_text = 0x7f0602eb;
    public static final int wbcf_will_transparent = 0x7f0602ec;
    public static final int wbcf_will_voice_line = 0x7f0602ed;
  }
  /**
   * Six dimension ids, consecutive from 0x7f070248 to 0x7f07024d in name order.
   */
  public static final class dimen {
    public static final int wbcf_protocol_bottom_text_margin = 0x7f070248;
    public static final int wbcf_protocol_text_b_size = 0x7f070249;
    public static final int wbcf_protocol_title_size = 0x7f07024a;
    public static final int wbcf_protocol_txt_size = 0x7f07024b;
    public static final int wbcf_size1 = 0x7f07024c;
    public static final int wbcf_size2 = 0x7f07024d;
  }
  /**
   * Twenty-four drawable ids, consecutive from 0x7f0805f6 to 0x7f08060d. Several names also appear
   * in color, such as wbcf_permission_tip_bg, but the two fields hold different numbers.
   */
  public static final class drawable {
    public static final int wbcf_checkbox_style_b = 0x7f0805f6;
    public static final int wbcf_custom_auth_btn_checked = 0x7f0805f7;
    public static final int wbcf_custom_auth_btn_unchecked = 0x7f0805f8;
    public static final int wbcf_custom_long_tip_bg = 0x7f0805f9;
    public static final int wbcf_customer_long_tip_bg = 0x7f0805fa;
    public static final int wbcf_customer_long_tip_bg_white = 0x7f0805fb;
    public static final int wbcf_network_retry_tip_bg = 0x7f0805fc;
    public static final int wbcf_permission_tip_bg = 0x7f0805fd;
    public static final int wbcf_protocol_btn_checked = 0x7f0805fe;
    public static final int wbcf_protocol_btn_unchecked = 0x7f0805ff;
    public static final int wbcf_protocol_text_bg = 0x7f080600;
    public static final int wbcf_protocol_text_bg_white = 0x7f080601;
    public static final int wbcf_round = 0x7f080602;
    public static final int wbcf_round_corner_dialog_bg = 0x7f080603;
    public static final int wbcf_round_corner_protocol_pop_bg = 0x7f080604;
    public static final int wbcf_round_corner_tip_bg = 0x7f080605;
    public static final int wbcf_will_asr_progress_bar = 0x7f080606;
    public static final int wbcf_will_audio_bg = 0x7f080607;
    /**
     * The same name exists as R2.color.wbcf_will_count_down_bg with value 0x7f0602e5. Code must
     * qualify it by the nested class; picking the wrong class yields the other kind's number.
     */
    public static final int wbcf_will_count_down_bg = 0x7f080608;
    public static final int wbcf_will_play_ani = 0x7f080609;
    public static final int wbcf_will_progress_bar = 0x7f08060a;
    public static final int wbcf_will_progress_bar_reached = 0x7f08060b;
    public static final int wbcf_will_progress_bar_unreach = 0x7f08060c;
    public static final int wbcf_will_text_bg = 0x7f08060d;
  }
  /**
   * View ids. Two entries sit apart, at 0x7f090127 and 0x7f09055f. The sixty-six wbcf_* entries
   * after them run one apart from 0x7f090971 to 0x7f0909b2.
   */
  public static final class id {
    /**
     * centerLine and single are the only names in this class without the wbcf_ prefix. Their
     * values are not adjacent to the rest, so nothing may assume the ids form one unbroken range.
     */
    public static final int centerLine = 0x7f090127;
    public static final int single = 0x7f09055f;
    /**
     * From here to the end of the class, each value is one more than the entry before it, in
     * alphabetical name order.
     */
    public static final int wbcf_back_rl = 0x7f090971;
    public static final int wbcf_button_left = 0x7f090972;
    public static final int wbcf_button_right = 0x7f090973;
    public static final int wbcf_change_cam_facing = 0x7f090974;
    public static final int wbcf_command_height = 0x7f090975;
    public static final int wbcf_contain = 0x7f090976;
    public static final int wbcf_customer_long_tip = 0x7f090977;
    public static final int wbcf_customer_long_tip_bg = 0x7f090978;
    public static final int wbcf_customer_tip = 0x7f090979;
    public static final int wbcf_dialog_tip = 0x7f09097a;
    public static final int wbcf_dialog_title = 0x7f09097b;
    public static final int wbcf_face_live_root = 0x7f09097c;
    public static final int wbcf_face_will_container = 0x7f09097d;
    public static final int wbcf_fragment_container = 0x7f09097e;
    public static final int wbcf_light_height = 0x7f09097f;
    public static final int wbcf_light_percent_tv = 0x7f090980;
    public static final int wbcf_light_pyr_tv = 0x7f090981;
    public static final int wbcf_live_back = 0x7f090982;
    public static final int wbcf_live_preview_bottom = 0x7f090983;
    public static final int wbcf_live_preview_layout = 0x7f090984;
    public static final int wbcf_live_preview_mask = 0x7f090985;
    public static final int wbcf_live_tip_tv = 0x7f090986;
    public static final int wbcf_network_retry_tip = 0x7f090987;
    public static final int wbcf_permission_reason = 0x7f090988;
    public static final int wbcf_permission_tip = 0x7f090989;
    public static final int wbcf_permission_tip_rl = 0x7f09098a;
    public static final int wbcf_protocal_btn = 0x7f09098b;
    public static final int wbcf_protocal_title_bar = 0x7f09098c;
    public static final int wbcf_protocol_back = 0x7f09098d;
    public static final int wbcf_protocol_cb_b = 0x7f09098e;
    public static final int wbcf_protocol_confirm_b = 0x7f09098f;
    public static final int wbcf_protocol_detail_ll_b = 0x7f090990;
    public static final int wbcf_protocol_left_button = 0x7f090991;
    public static final int wbcf_protocol_pop_iv = 0x7f090992;
    public static final int wbcf_protocol_pop_tv = 0x7f090993;
    public static final int wbcf_protocol_popup_rl = 0x7f090994;
    public static final int wbcf_protocol_title_b = 0x7f090995;
    public static final int wbcf_protocol_title_img = 0x7f090996;
    public static final int wbcf_protocol_title_text = 0x7f090997;
    public static final int wbcf_protocol_title_text1 = 0x7f090998;
    public static final int wbcf_protocol_title_text1_ll = 0x7f090999;
    public static final int wbcf_protocol_title_text2 = 0x7f09099a;
    public static final int wbcf_protocol_title_text2_ll = 0x7f09099b;
    public static final int wbcf_protocol_title_text3 = 0x7f09099c;
    public static final int wbcf_protocol_title_text3_ll = 0x7f09099d;
    public static final int wbcf_protocol_title_text_ll = 0x7f09099e;
    public static final int wbcf_protocol_webview = 0x7f09099f;
    public static final int wbcf_root_view = 0x7f0909a0;
    public static final int wbcf_statusbar_view = 0x7f0909a1;
    public static final int wbcf_toast_height = 0x7f0909a2;
    public static final int wbcf_translucent_view = 0x7f0909a3;
    public static final int wbcf_will_answer_fail_tv = 0x7f0909a4;
    public static final int wbcf_will_answer_progress_bar = 0x7f0909a5;
    public static final int wbcf_will_answer_tip_bg = 0x7f0909a6;
    public static final int wbcf_will_asr_progress_bar = 0x7f0909a7;
    public static final int wbcf_will_audio_rl = 0x7f0909a8;
    public static final int wbcf_will_count_down_rl = 0x7f0909a9;
    public static final int wbcf_will_count_down_tv = 0x7f0909aa;
    public static final int wbcf_will_detect_wv = 0x7f0909ab;
    public static final int wbcf_will_express_text_rl = 0x7f0909ac;
    public static final int wbcf_will_express_tv = 0x7f0909ad;
    public static final int wbcf_will_network_tip = 0x7f0909ae;
    public static final int wbcf_will_playing_ani = 0x7f0909af;
    public static final int wbcf_will_playing_text = 0x7f0909b0;
    public static final int wbcf_will_text_ani_container = 0x7f0909b1;
    public static final int wbcf_will_tip = 0x7f0909b2;
  }
  /**
   * Seven layout ids, consecutive from 0x7f0c02c7 to 0x7f0c02cd.
   */
  public static final class layout {
    public static final int wbcf_base_fragment_layout = 0x7f0c02c7;
    public static final int wbcf_dialog_layout = 0x7f0c02c8;
    public static final int wbcf_face_guide_layout = 0x7f0c02c9;
    public static final int wbcf_face_protocol_layout = 0x7f0c02ca;
    public static final int wbcf_face_verify_layout = 0x7f0c02cb;
    public static final int wbcf_fragment_face_intention = 0x7f0c02cc;
    public static final int wbcf_fragment_face_live = 0x7f0c02cd;
  }
  /**
   * Eleven mipmap ids, consecutive from 0x7f0d0003 to 0x7f0d000d.
   */
  public static final class mipmap {
    public static final int wbcf_back = 0x7f0d0003;
    public static final int wbcf_change_camera_facing = 0x7f0d0004;
    public static final int wbcf_permission_icon = 0x7f0d0005;
    public static final int wbcf_protocal_b = 0x7f0d0006;
    public static final int wbcf_protocol_checked_b = 0x7f0d0007;
    public static final int wbcf_protocol_triangel = 0x7f0d0008;
    public static final int wbcf_protocol_uncheck_b = 0x7f0d0009;
    /**
     * The three numbered play entries hold 0x7f0d000a, 0x7f0d000b and 0x7f0d000c, in the same
     * order as their suffixes.
     */
    public static final int wbcf_will_play1 = 0x7f0d000a;
    public static final int wbcf_will_play2 = 0x7f0d000b;
    public static final int wbcf_will_play3 = 0x7f0d000c;
    public static final int wbcf_will_protocol = 0x7f0d000d;
  }
  /**
   * Four raw-file ids, consecutive from 0x7f0f0011 to 0x7f0f0014.
   */
  public static final class raw {
    public static final int wbcf_blinking = 0x7f0f0011;
    public static final int wbcf_keep_face_in = 0x7f0f0012;
    public static final int wbcf_open_mouth = 0x7f0f0013;
    public static final int wbcf_shake_head = 0x7f0f0014;
  }
  /**
   * Three string ids, consecutive from 0x7f10059a to 0x7f10059c.
   */
  public static final class string {
    public static final int wbcf_light_get_pic_failed = 0x7f10059a;
    public static final int wbcf_open_camera_permission = 0x7f10059b;
    public static final int wbcf_request_fail = 0x7f10059c;
  }
  /**
   * Eight style ids. The protocol and face names each come in Black, Custom and White forms, and
   * each group takes three consecutive values.
   */
  public static final class style {
    public static final int wbcfAlertButton = 0x7f110328;
    public static final int wbcfFaceProtocolThemeBlack = 0x7f110329;
    public static final int wbcfFaceProtocolThemeCustom = 0x7f11032a;
    public static final int wbcfFaceProtocolThemeWhite = 0x7f11032b;
    public static final int wbcfFaceThemeBlack = 0x7f11032c;
    public static final int wbcfFaceThemeCustom = 0x7f11032d;
    public static final int wbcfFaceThemeWhite = 0x7f11032e;
    public static final int wbcf_white_text_16sp_style = 0x7f11032f;
  }
  /**
   * Pairs one array of attribute ids with named positions in it. The index constants are plain
   * ints chosen to match array slots, not attribute ids themselves.
   */
  public static final class styleable {
    /**
     * Six elements, equal in order to attr.wvCenterLineColor through attr.wvType and sorted
     * ascending. Unlike the int fields, this array is not a compile-time constant, so readers
     * fetch it at run time.
     */
    public static final int[] WaveView = { 0x7f0404c9, 0x7f0404ca, 0x7f0404cb, 0x7f0404cc, 0x7f0404cd, 0x7f0404ce };
    /**
     * Each WaveView_* index names the array slot that holds the matching attr value. For example,
     * WaveView_wvLineSpace is 3, WaveView[3] is 0x7f0404cc, and that equals attr.wvLineSpace.
     */
    public static final int WaveView_wvCenterLineColor = 0;
    public static final int WaveView_wvCenterLineWidth = 1;
    /**
     * Index 2 selects 0x7f0404cb, the same value as attr.wvLineColor. Swapping two array elements
     * without swapping these indexes would make each name read the other's attribute.
     */
    public static final int WaveView_wvLineColor = 2;
    public static final int WaveView_wvLineSpace = 3;
    public static final int WaveView_wvLineWidth = 4;
    /**
     * Index 5 is the last slot of the six-element array. Any new index must come with a longer
     * array; otherwise WaveView[6] throws ArrayIndexOutOfBoundsException.
     */
    public static final int WaveView_wvType = 5;
  }
}
