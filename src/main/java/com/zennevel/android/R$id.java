/*
 * Holds 2238 public int constants and no other state, with values rising by exactly one from
 * 0x7f090000 at ALT to 0x7f0908bd at zero_corner_chip and names sorted by character code. Other
 * code reads these fields only as fixed int keys. No method runs, nothing is shared at run time,
 * and no call order applies. Each initializer is a constant expression, so javac copies the value
 * into every class that reads the field, and those copies stay as they were until each reader is
 * recompiled.
 */
package com.zennevel.android;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or created
 * from outside and serves only as a namespace for static constants. The nested-looking name R$id
 * is one plain identifier, since a dollar sign is a legal Java identifier character; code refers
 * to it as com.zennevel.android.R$id.
 */
public final class R$id {
  /**
   * The value of each field is the value of the field above it plus one, so the position in the
   * list fixes the number. ALT is first at 0x7f090000, and gridLayout2_1, 498 fields further down,
   * is 0x7f090000 + 498 = 0x7f0901f2. Adding, removing or reordering a name shifts the numbers of
   * every field after it. Because javac inlines these constants, classes built against the old
   * numbers would then compare against values that no longer match.
   */
  public static final int ALT = 0x7f090000;

  public static final int BLOCK = 0x7f090001;

  public static final int BOTH = 0x7f090002;

  public static final int BOTTOM = 0x7f090003;

  public static final int BOTTOM_END = 0x7f090004;

  public static final int BOTTOM_START = 0x7f090005;

  public static final int CTRL = 0x7f090006;

  public static final int FUNCTION = 0x7f090007;

  /**
   * Upper-case letters sort before lower-case ones, so FixedBehind comes after FUNCTION ('U' is
   * 85, 'i' is 105) and before the lower-case block that starts at accelerate.
   */
  public static final int FixedBehind = 0x7f090008;

  public static final int FixedFront = 0x7f090009;

  public static final int ItemView = 0x7f09000a;

  public static final int LEFT = 0x7f09000b;

  public static final int META = 0x7f09000c;

  /**
   * MatchLayout follows META because 'E' (69) sorts below 'a' (97). The list is ordered by raw
   * character code, not case-insensitively.
   */
  public static final int MatchLayout = 0x7f09000d;

  public static final int NONE = 0x7f09000e;

  public static final int NORMAL = 0x7f09000f;

  /**
   * NO_DEBUG sorts after NONE and NORMAL because '_' (95) is above every upper-case letter. Names
   * that share a stem with an underscore variant therefore appear after the letter-continued ones.
   */
  public static final int NO_DEBUG = 0x7f090010;

  public static final int RIGHT = 0x7f090011;

  public static final int SELECT = 0x7f090012;

  public static final int SHIFT = 0x7f090013;

  public static final int SHOW_ALL = 0x7f090014;

  public static final int SHOW_PATH = 0x7f090015;

  public static final int SHOW_PROGRESS = 0x7f090016;

  public static final int SYM = 0x7f090017;

  /**
   * Scale (0x7f090018) and the lower-case scale further down (0x7f090495) are separate fields with
   * different values. Java names are case-sensitive, so mixing them up still compiles but yields a
   * different key.
   */
  public static final int Scale = 0x7f090018;

  public static final int TOP = 0x7f090019;

  public static final int TOP_END = 0x7f09001a;

  public static final int TOP_START = 0x7f09001b;

  public static final int TRIANGLE = 0x7f09001c;

  public static final int Translate = 0x7f09001d;

  /**
   * accelerate is the first name that starts with a lower-case letter. It gets 0x7f09001e, one
   * above Translate at 0x7f09001d, so the numbering runs straight on from the upper-case block
   * with no gap.
   */
  public static final int accelerate = 0x7f09001e;

  public static final int accessibility_action_clickable_span = 0x7f09001f;

  /**
   * The numbered accessibility_custom_action_ names follow string order, not numeric order. The
   * next step after _0 (0x7f090020) and _1 (0x7f090021) is _10 (0x7f090022), because "10" sorts
   * before "2" as text.
   */
  public static final int accessibility_custom_action_0 = 0x7f090020;

  public static final int accessibility_custom_action_1 = 0x7f090021;

  public static final int accessibility_custom_action_10 = 0x7f090022;

  public static final int accessibility_custom_action_11 = 0x7f090023;

  public static final int accessibility_custom_action_12 = 0x7f090024;

  public static final int accessibility_custom_action_13 = 0x7f090025;

  public static final int accessibility_custom_action_14 = 0x7f090026;

  public static final int accessibility_custom_action_15 = 0x7f090027;

  public static final int accessibility_custom_action_16 = 0x7f090028;

  public static final int accessibility_custom_action_17 = 0x7f090029;

  public static final int accessibility_custom_action_18 = 0x7f09002a;

  public static final int accessibility_custom_action_19 = 0x7f09002b;

  /**
   * accessibility_custom_action_2 is 0x7f09002c, twelve above _1, because _10 through _19 sit
   * between them. A loop that tries to build the id for suffix n by adding n to _0 gets the wrong
   * field; _0 + 2 is 0x7f090022, which is _10.
   */
  public static final int accessibility_custom_action_2 = 0x7f09002c;

  public static final int accessibility_custom_action_20 = 0x7f09002d;

  public static final int accessibility_custom_action_21 = 0x7f09002e;

  public static final int accessibility_custom_action_22 = 0x7f09002f;

  public static final int accessibility_custom_action_23 = 0x7f090030;

  public static final int accessibility_custom_action_24 = 0x7f090031;

  public static final int accessibility_custom_action_25 = 0x7f090032;

  public static final int accessibility_custom_action_26 = 0x7f090033;

  public static final int accessibility_custom_action_27 = 0x7f090034;

  public static final int accessibility_custom_action_28 = 0x7f090035;

  public static final int accessibility_custom_action_29 = 0x7f090036;

  /**
   * accessibility_custom_action_3 (0x7f090037) follows _29 and comes before _30 and _31. Suffixes
   * 3 to 9 then run in order up to _9 at 0x7f09003f, the highest value in this numbered group,
   * even though 31 is the highest suffix.
   */
  public static final int accessibility_custom_action_3 = 0x7f090037;

  public static final int accessibility_custom_action_30 = 0x7f090038;

  public static final int accessibility_custom_action_31 = 0x7f090039;

  public static final int accessibility_custom_action_4 = 0x7f09003a;

  public static final int accessibility_custom_action_5 = 0x7f09003b;

  public static final int accessibility_custom_action_6 = 0x7f09003c;

  public static final int accessibility_custom_action_7 = 0x7f09003d;

  public static final int accessibility_custom_action_8 = 0x7f09003e;

  public static final int accessibility_custom_action_9 = 0x7f09003f;

  /**
   * action0 sorts before actionDown because '0' (48) is below 'D' (68). Likewise the underscore
   * names starting at action_bar sort after actionUp because '_' (95) is above 'U' (85).
   */
  public static final int action0 = 0x7f090040;

  public static final int actionDown = 0x7f090041;

  public static final int actionDownUp = 0x7f090042;

  public static final int actionUp = 0x7f090043;

  public static final int action_bar = 0x7f090044;

  public static final int action_bar_activity_content = 0x7f090045;

  public static final int action_bar_container = 0x7f090046;

  public static final int action_bar_right_clickable_text = 0x7f090047;

  public static final int action_bar_root = 0x7f090048;

  public static final int action_bar_spinner = 0x7f090049;

  public static final int action_bar_subtitle = 0x7f09004a;

  public static final int action_bar_title = 0x7f09004b;

  public static final int action_container = 0x7f09004c;

  public static final int action_context_bar = 0x7f09004d;

  public static final int action_divider = 0x7f09004e;

  public static final int action_image = 0x7f09004f;

  public static final int action_list_trigger_button = 0x7f090050;

  public static final int action_menu_divider = 0x7f090051;

  public static final int action_menu_presenter = 0x7f090052;

  public static final int action_mode_bar = 0x7f090053;

  public static final int action_mode_bar_stub = 0x7f090054;

  public static final int action_mode_close_button = 0x7f090055;

  public static final int action_text = 0x7f090056;

  /**
   * actions follows action_text because 's' (115) sorts above '_' (95). Plural and underscore
   * forms of the same stem can therefore be far apart in the list.
   */
  public static final int actions = 0x7f090057;

  public static final int actionsLayout = 0x7f090058;

  public static final int actions_page_indicator = 0x7f090059;

  public static final int activityFilter = 0x7f09005a;

  public static final int activity_chooser_view_content = 0x7f09005b;

  public static final int add = 0x7f09005c;

  public static final int addLogistics = 0x7f09005d;

  public static final int address = 0x7f09005e;

  public static final int afterService = 0x7f09005f;

  public static final int afterServiceApply = 0x7f090060;

  public static final int afterServiceApplyReturnGoods = 0x7f090061;

  public static final int afterServiceApplySuccess = 0x7f090062;

  public static final int afterServiceOrder = 0x7f090063;

  public static final int afterServiceOrderStatusDetail = 0x7f090064;

  public static final int afterServiceRefundDetail = 0x7f090065;

  public static final int alertTitle = 0x7f090066;

  public static final int aligned = 0x7f090067;

  public static final int all = 0x7f090068;

  public static final int allStates = 0x7f090069;

  public static final int always = 0x7f09006a;

  public static final int amountView = 0x7f09006b;

  public static final int animateToEnd = 0x7f09006c;

  public static final int animateToStart = 0x7f09006d;

  public static final int animationView = 0x7f09006e;

  public static final int antiClockwise = 0x7f09006f;

  public static final int anticipate = 0x7f090070;

  public static final int appCompatTextView = 0x7f090071;

  public static final int arc = 0x7f090072;

  public static final int area_all_goods = 0x7f090073;

  public static final int area_bottom = 0x7f090074;

  public static final int area_mobile_view = 0x7f090075;

  public static final int area_number_collection = 0x7f090076;

  public static final int area_number_coupon = 0x7f090077;

  public static final int area_number_history = 0x7f090078;

  public static final int area_shop = 0x7f090079;

  public static final int asConfigured = 0x7f09007a;

  public static final int async = 0x7f09007b;

  public static final int audioRecord = 0x7f09007c;

  public static final int authCodeView = 0x7f09007d;

  public static final int authV2 = 0x7f09007e;

  public static final int authsdk_back_btn = 0x7f09007f;

  public static final int authsdk_checkbox_view = 0x7f090080;

  public static final int authsdk_iv_loading = 0x7f090081;

  public static final int authsdk_lly_loading = 0x7f090082;

  public static final int authsdk_login_view = 0x7f090083;

  public static final int authsdk_logorl_view = 0x7f090084;

  public static final int authsdk_nologobg_view = 0x7f090085;

  public static final int authsdk_number_view = 0x7f090086;

  public static final int authsdk_privacy_body_view = 0x7f090087;

  public static final int authsdk_privacy_protocol_view = 0x7f090088;

  public static final int authsdk_privacy_title_view = 0x7f090089;

  public static final int authsdk_progressBar = 0x7f09008a;

  public static final int authsdk_protocol_view = 0x7f09008b;

  public static final int authsdk_switch_view = 0x7f09008c;

  public static final int authsdk_title_rl = 0x7f09008d;

  public static final int authsdk_title_tv = 0x7f09008e;

  public static final int authsdk_title_view = 0x7f09008f;

  public static final int authsdk_webview = 0x7f090090;

  public static final int auto = 0x7f090091;

  public static final int autoComplete = 0x7f090092;

  public static final int autoCompleteToEnd = 0x7f090093;

  public static final int autoCompleteToStart = 0x7f090094;

  public static final int automatic = 0x7f090095;

  public static final int back = 0x7f090096;

  public static final int back_circle = 0x7f090097;

  public static final int bannerView = 0x7f090098;

  public static final int banner_indicator_container = 0x7f090099;

  public static final int baoguangInfoGroup = 0x7f09009a;

  public static final int baoguangLine = 0x7f09009b;

  public static final int baoguangLine2 = 0x7f09009c;

  public static final int barTemplate = 0x7f09009d;

  public static final int bar_about_us = 0x7f09009e;

  public static final int bar_account = 0x7f09009f;

  public static final int bar_address = 0x7f0900a0;

  public static final int bar_area = 0x7f0900a1;

  public static final int bar_birthday = 0x7f0900a2;

  public static final int bar_company = 0x7f0900a3;

  public static final int bar_connect = 0x7f0900a4;

  public static final int bar_customer = 0x7f0900a5;

  public static final int bar_header = 0x7f0900a6;

  public static final int bar_logout = 0x7f0900a7;

  public static final int bar_mobile = 0x7f0900a8;

  public static final int bar_nick = 0x7f0900a9;

  public static final int bar_order = 0x7f0900aa;

  public static final int bar_password_login = 0x7f0900ab;

  public static final int bar_password_pay = 0x7f0900ac;

  public static final int bar_pay_password = 0x7f0900ad;

  public static final int bar_setting = 0x7f0900ae;

  public static final int bar_sex = 0x7f0900af;

  public static final int bar_un_register = 0x7f0900b0;

  public static final int bar_use = 0x7f0900b1;

  public static final int bar_version = 0x7f0900b2;

  public static final int barrier = 0x7f0900b3;

  public static final int base_popup_content_root = 0x7f0900b4;

  public static final int baseline = 0x7f0900b5;

  public static final int bcBaoguang = 0x7f0900b6;

  public static final int beginOnFirstDraw = 0x7f0900b7;

  public static final int beginning = 0x7f0900b8;

  public static final int bestChoice = 0x7f0900b9;

  public static final int bindingRoot = 0x7f0900ba;

  public static final int blocking = 0x7f0900bb;

  public static final int bold = 0x7f0900bc;

  /**
   * bottom (0x7f0900bd) and BOTTOM (0x7f090003) are distinct constants with different values. A
   * check written against one of them never matches the other.
   */
  public static final int bottom = 0x7f0900bd;

  public static final int bottomEditText = 0x7f0900be;

  public static final int bottomLine = 0x7f0900bf;

  public static final int bottomView = 0x7f0900c0;

  public static final int bottom_divider_line = 0x7f0900c1;

  public static final int bottom_line = 0x7f0900c2;

  public static final int bottom_to_top = 0x7f0900c3;

  public static final int bounce = 0x7f0900c4;

  public static final int bounceBoth = 0x7f0900c5;

  public static final int bounceEnd = 0x7f0900c6;

  public static final int bounceStart = 0x7f0900c7;

  public static final int btnCancel = 0x7f0900c8;

  public static final int btnCheck = 0x7f0900c9;

  public static final int btnConfirm = 0x7f0900ca;

  public static final int btnConfirm1 = 0x7f0900cb;

  public static final int btnConfirm2 = 0x7f0900cc;

  public static final int btnDecrease = 0x7f0900cd;

  public static final int btnDelete = 0x7f0900ce;

  public static final int btnDetail = 0x7f0900cf;

  public static final int btnIncrease = 0x7f0900d0;

  public static final int btnOk = 0x7f0900d1;

  public static final int btnOrderList = 0x7f0900d2;

  public static final int btnResetStatus = 0x7f0900d3;

  public static final int btnService = 0x7f0900d4;

  public static final int btnSubmit = 0x7f0900d5;

  public static final int btn_action = 0x7f0900d6;

  public static final int btn_action1 = 0x7f0900d7;

  public static final int btn_action2 = 0x7f0900d8;

  public static final int btn_add_address = 0x7f0900d9;

  public static final int btn_add_car = 0x7f0900da;

  public static final int btn_apply = 0x7f0900db;

  public static final int btn_back = 0x7f0900dc;

  public static final int btn_buy = 0x7f0900dd;

  public static final int btn_camera = 0x7f0900de;

  public static final int btn_cancel = 0x7f0900df;

  public static final int btn_car = 0x7f0900e0;

  public static final int btn_close = 0x7f0900e1;

  public static final int btn_commit = 0x7f0900e2;

  public static final int btn_confirm = 0x7f0900e3;

  public static final int btn_connect_customer = 0x7f0900e4;

  public static final int btn_countdown = 0x7f0900e5;

  public static final int btn_coupon = 0x7f0900e6;

  public static final int btn_delete = 0x7f0900e7;

  public static final int btn_detail1 = 0x7f0900e8;

  public static final int btn_detail2 = 0x7f0900e9;

  public static final int btn_detail3 = 0x7f0900ea;

  public static final int btn_get = 0x7f0900eb;

  public static final int btn_left = 0x7f0900ec;

  public static final int btn_load_fail_reload = 0x7f0900ed;

  public static final int btn_login = 0x7f0900ee;

  public static final int btn_next = 0x7f0900ef;

  public static final int btn_open_wx = 0x7f0900f0;

  public static final int btn_pay = 0x7f0900f1;

  public static final int btn_recharge = 0x7f0900f2;

  public static final int btn_recharge1 = 0x7f0900f3;

  public static final int btn_recharge2 = 0x7f0900f4;

  public static final int btn_register = 0x7f0900f5;

  public static final int btn_reset = 0x7f0900f6;

  public static final int btn_right = 0x7f0900f7;

  public static final int btn_search = 0x7f0900f8;

  public static final int btn_share = 0x7f0900f9;

  public static final int btn_shop_buy = 0x7f0900fa;

  public static final int btn_submit = 0x7f0900fb;

  public static final int btn_submit_order = 0x7f0900fc;

  public static final int btn_submit_proof = 0x7f0900fd;

  public static final int btn_sure = 0x7f0900fe;

  public static final int btn_sure_add = 0x7f0900ff;

  public static final int btn_to_login = 0x7f090100;

  public static final int btn_wx_customer = 0x7f090101;

  public static final int buttonAudioMessage = 0x7f090102;

  public static final int buttonPanel = 0x7f090103;

  public static final int buttonSend = 0x7f090104;

  public static final int buttonTextMessage = 0x7f090105;

  public static final int cache_measures = 0x7f090106;

  public static final int callMeasure = 0x7f090107;

  public static final int cameraPreviewView = 0x7f090108;

  public static final int cameraView = 0x7f090109;

  public static final int cancel_action = 0x7f09010a;

  public static final int cancel_button = 0x7f09010b;

  public static final int capture_layout = 0x7f09010c;

  public static final int cardCredit = 0x7f09010d;

  public static final int cardLand = 0x7f09010e;

  public static final int cardNoLand = 0x7f09010f;

  public static final int carryVelocity = 0x7f090110;

  public static final int cbAddress = 0x7f090111;

  public static final int cb_agree1 = 0x7f090112;

  public static final int cb_agree2 = 0x7f090113;

  public static final int cb_original = 0x7f090114;

  public static final int center = 0x7f090115;

  public static final int centerCrop = 0x7f090116;

  public static final int centerInside = 0x7f090117;

  public static final int center_horizontal = 0x7f090118;

  public static final int center_vertical = 0x7f090119;

  public static final int centre = 0x7f09011a;

  public static final int chain = 0x7f09011b;

  public static final int chain2 = 0x7f09011c;

  public static final int chains = 0x7f09011d;

  public static final int check = 0x7f09011e;

  public static final int checkAll = 0x7f09011f;

  public static final int checkbox = 0x7f090120;

  public static final int checkbox_all = 0x7f090121;

  public static final int checked = 0x7f090122;

  public static final int chinese = 0x7f090123;

  public static final int chip = 0x7f090124;

  public static final int chip1 = 0x7f090125;

  public static final int chip2 = 0x7f090126;

  public static final int chip3 = 0x7f090127;

  public static final int chip_group = 0x7f090128;

  public static final int chronometer = 0x7f090129;

  public static final int ci_image_preview_indicator = 0x7f09012a;

  public static final int circle_center = 0x7f09012b;

  public static final int clAddress = 0x7f09012c;

  public static final int clApplyReason = 0x7f09012d;

  public static final int clBackGoodsAll = 0x7f09012e;

  public static final int clBackGoodsRefund = 0x7f09012f;

  public static final int clItem = 0x7f090130;

  public static final int clLogisticsInfo = 0x7f090131;

  public static final int clSearch = 0x7f090132;

  public static final int cl_all_price = 0x7f090133;

  public static final int cl_top_countime = 0x7f090134;

  public static final int clear_text = 0x7f090135;

  public static final int clip_horizontal = 0x7f090136;

  public static final int clip_vertical = 0x7f090137;

  public static final int clockwise = 0x7f090138;

  public static final int close_push = 0x7f090139;

  public static final int closest = 0x7f09013a;

  public static final int cnv_left_bottom = 0x7f09013b;

  public static final int cnv_left_top = 0x7f09013c;

  public static final int cnv_right_bottom = 0x7f09013d;

  public static final int cnv_right_top = 0x7f09013e;

  public static final int collapseActionView = 0x7f09013f;

  public static final int commonBaoguang = 0x7f090140;

  public static final int compatible = 0x7f090141;

  public static final int compress = 0x7f090142;

  public static final int confirm_button = 0x7f090143;

  public static final int constraint = 0x7f090144;

  public static final int constraintLayout_top = 0x7f090145;

  public static final int container = 0x7f090146;

  public static final int content = 0x7f090147;

  public static final int contentPanel = 0x7f090148;

  public static final int contentWebView = 0x7f090149;

  public static final int content_container = 0x7f09014a;

  public static final int contiguous = 0x7f09014b;

  public static final int continuousVelocity = 0x7f09014c;

  public static final int control_download_btn = 0x7f09014d;

  public static final int controls_shadow = 0x7f09014e;

  public static final int controls_wrapper = 0x7f09014f;

  public static final int coordinator = 0x7f090150;

  public static final int coordinatorLayout = 0x7f090151;

  public static final int cos = 0x7f090152;

  public static final int count = 0x7f090153;

  public static final int countDownTime = 0x7f090154;

  public static final int countDownTimeTag = 0x7f090155;

  public static final int counterclockwise = 0x7f090156;

  public static final int cp = 0x7f090157;

  public static final int ctl_home_bar = 0x7f090158;

  public static final int currentState = 0x7f090159;

  public static final int custom = 0x7f09015a;

  public static final int customPanel = 0x7f09015b;

  public static final int cut = 0x7f09015c;

  public static final int cv_safe_countdown = 0x7f09015d;

  public static final int date_picker_actions = 0x7f09015e;

  public static final int day = 0x7f09015f;

  public static final int dcv_message_list_fragment_robot_evaluator = 0x7f090160;

  public static final int decelerate = 0x7f090161;

  public static final int decelerateAndComplete = 0x7f090162;

  public static final int decor_content_parent = 0x7f090163;

  public static final int default_activity_button = 0x7f090164;

  public static final int deltaRelative = 0x7f090165;

  public static final int dependency_ordering = 0x7f090166;

  public static final int design_bottom_sheet = 0x7f090167;

  public static final int design_menu_item_action_area = 0x7f090168;

  public static final int design_menu_item_action_area_stub = 0x7f090169;

  public static final int design_menu_item_text = 0x7f09016a;

  public static final int design_navigation_view = 0x7f09016b;

  public static final int dialog_button = 0x7f09016c;

  public static final int dimensions = 0x7f09016d;

  public static final int direct = 0x7f09016e;

  public static final int disableHome = 0x7f09016f;

  public static final int disableIntraAutoTransition = 0x7f090170;

  public static final int disablePostScroll = 0x7f090171;

  public static final int disableScroll = 0x7f090172;

  public static final int disjoint = 0x7f090173;

  public static final int downloadProgressBackground = 0x7f090174;

  public static final int downloadProgressForeground = 0x7f090175;

  public static final int downloadProgressText = 0x7f090176;

  public static final int dragAnticlockwise = 0x7f090177;

  public static final int dragClockwise = 0x7f090178;

  public static final int dragDown = 0x7f090179;

  public static final int dragEnd = 0x7f09017a;

  public static final int dragLeft = 0x7f09017b;

  public static final int dragRight = 0x7f09017c;

  public static final int dragStart = 0x7f09017d;

  public static final int dragUp = 0x7f09017e;

  public static final int dropdown_editable = 0x7f09017f;

  public static final int dropdown_menu = 0x7f090180;

  public static final int dropdown_noneditable = 0x7f090181;

  public static final int easeIn = 0x7f090182;

  public static final int easeInOut = 0x7f090183;

  public static final int easeOut = 0x7f090184;

  public static final int east = 0x7f090185;

  public static final int editCode = 0x7f090186;

  public static final int editTextMessage = 0x7f090187;

  public static final int edit_query = 0x7f090188;

  public static final int edittext_dropdown_editable = 0x7f090189;

  public static final int edittext_dropdown_noneditable = 0x7f09018a;

  public static final int elastic = 0x7f09018b;

  public static final int emoj_tab_view = 0x7f09018c;

  public static final int emoj_tab_view_container = 0x7f09018d;

  public static final int emojiLayout = 0x7f09018e;

  public static final int emoji_button = 0x7f09018f;

  public static final int emoticon_picker_view = 0x7f090190;

  public static final int emotion_icon_pager = 0x7f090191;

  public static final int empty_view = 0x7f090192;

  public static final int enable_service_text = 0x7f090193;

  public static final int end = 0x7f090194;

  public static final int endToStart = 0x7f090195;

  public static final int end_padder = 0x7f090196;

  public static final int english = 0x7f090197;

  public static final int enterAlways = 0x7f090198;

  public static final int enterAlwaysCollapsed = 0x7f090199;

  public static final int etAmount = 0x7f09019a;

  public static final int etCode = 0x7f09019b;

  public static final int etInputMoney = 0x7f09019c;

  public static final int etReason = 0x7f09019d;

  public static final int etRemark = 0x7f09019e;

  public static final int etVCode = 0x7f09019f;

  public static final int et_address_desc = 0x7f0901a0;

  public static final int et_card = 0x7f0901a1;

  public static final int et_code = 0x7f0901a2;

  public static final int et_company_name = 0x7f0901a3;

  public static final int et_connect_name = 0x7f0901a4;

  public static final int et_connect_phone = 0x7f0901a5;

  public static final int et_invitation = 0x7f0901a6;

  public static final int et_mobile = 0x7f0901a7;

  public static final int et_name = 0x7f0901a8;

  public static final int et_nick_name = 0x7f0901a9;

  public static final int et_other_desc = 0x7f0901aa;

  public static final int et_password = 0x7f0901ab;

  public static final int et_phone = 0x7f0901ac;

  public static final int et_safe_code = 0x7f0901ad;

  public static final int et_sale_type = 0x7f0901ae;

  public static final int et_search = 0x7f0901af;

  public static final int et_share_text = 0x7f0901b0;

  public static final int et_text = 0x7f0901b1;

  public static final int exitUntilCollapsed = 0x7f0901b2;

  public static final int expandRvCount = 0x7f0901b3;

  public static final int expand_activities_button = 0x7f0901b4;

  public static final int expanded_menu = 0x7f0901b5;

  public static final int expanded_price = 0x7f0901b6;

  public static final int expanded_refund = 0x7f0901b7;

  public static final int expanded_rv = 0x7f0901b8;

  public static final int fade = 0x7f0901b9;

  public static final int fill = 0x7f0901ba;

  public static final int fillCenter = 0x7f0901bb;

  public static final int fillEnd = 0x7f0901bc;

  public static final int fillStart = 0x7f0901bd;

  public static final int fill_horizontal = 0x7f0901be;

  public static final int fill_vertical = 0x7f0901bf;

  public static final int filled = 0x7f0901c0;

  public static final int filterSource = 0x7f0901c1;

  public static final int filterSourceImg = 0x7f0901c2;

  public static final int filter_brand = 0x7f0901c3;

  public static final int filter_classify = 0x7f0901c4;

  public static final int filter_newest_sort = 0x7f0901c5;

  public static final int filter_price_sort = 0x7f0901c6;

  public static final int filter_sale_sort = 0x7f0901c7;

  public static final int filter_source = 0x7f0901c8;

  public static final int filter_start_price = 0x7f0901c9;

  public static final int first_image = 0x7f0901ca;

  public static final int fitCenter = 0x7f0901cb;

  public static final int fitEnd = 0x7f0901cc;

  public static final int fitStart = 0x7f0901cd;

  public static final int fitToContents = 0x7f0901ce;

  public static final int fitXY = 0x7f0901cf;

  public static final int fixed = 0x7f0901d0;

  public static final int fl_photo_capture_parent = 0x7f0901d1;

  public static final int fl_scan = 0x7f0901d2;

  public static final int fl_title = 0x7f0901d3;

  public static final int flip = 0x7f0901d4;

  public static final int floating = 0x7f0901d5;

  public static final int fly_container = 0x7f0901d6;

  public static final int folder_list = 0x7f0901d7;

  public static final int foot_price_all = 0x7f0901d8;

  public static final int forever = 0x7f0901d9;

  public static final int fragment = 0x7f0901da;

  public static final int fragmentCar = 0x7f0901db;

  public static final int fragmentClassifyBrand = 0x7f0901dc;

  public static final int fragmentContainer = 0x7f0901dd;

  public static final int fragmentFilterAddress = 0x7f0901de;

  public static final int fragmentFilterCommon = 0x7f0901df;

  public static final int fragmentHome = 0x7f0901e0;

  public static final int fragmentLayout = 0x7f0901e1;

  public static final int fragmentOneForOne = 0x7f0901e2;

  public static final int fragmentOneForOneWeb = 0x7f0901e3;

  public static final int fragment_container = 0x7f0901e4;

  public static final int fragment_container_view_tag = 0x7f0901e5;

  public static final int fragment_ofo_order_content = 0x7f0901e6;

  public static final int frost = 0x7f0901e7;

  public static final int fullscreen_header = 0x7f0901e8;

  public static final int get_kehujingli = 0x7f0901e9;

  public static final int ghost_view = 0x7f0901ea;

  public static final int ghost_view_holder = 0x7f0901eb;

  public static final int glide_custom_view_target_tag = 0x7f0901ec;

  public static final int gone = 0x7f0901ed;

  public static final int graph = 0x7f0901ee;

  public static final int graph_wrap = 0x7f0901ef;

  public static final int gridLayout1_1 = 0x7f0901f0;

  public static final int gridLayout1_2 = 0x7f0901f1;

  public static final int gridLayout2_1 = 0x7f0901f2;

  public static final int gridLayout2_2 = 0x7f0901f3;

  public static final int groupError = 0x7f0901f4;

  public static final int groupIng = 0x7f0901f5;

  public static final int groupOrderMark = 0x7f0901f6;

  public static final int groupPayTime = 0x7f0901f7;

  public static final int group_bottom_balance = 0x7f0901f8;

  public static final int group_cancel = 0x7f0901f9;

  public static final int group_divider = 0x7f0901fa;

  public static final int group_history = 0x7f0901fb;

  public static final int group_hot = 0x7f0901fc;

  public static final int group_last = 0x7f0901fd;

  public static final int group_over = 0x7f0901fe;

  public static final int group_pay_time = 0x7f0901ff;

  public static final int group_pay_type = 0x7f090200;

  public static final int group_percent = 0x7f090201;

  public static final int grouping = 0x7f090202;

  public static final int groups = 0x7f090203;

  public static final int guide_layout = 0x7f090204;

  public static final int guideline = 0x7f090205;

  public static final int h5pay = 0x7f090206;

  public static final int hardware = 0x7f090207;

  public static final int have_kehujingli = 0x7f090208;

  public static final int have_tips_content = 0x7f090209;

  public static final int have_tips_content2 = 0x7f09020a;

  public static final int have_tips_image = 0x7f09020b;

  public static final int have_tips_title = 0x7f09020c;

  public static final int header_title = 0x7f09020d;

  public static final int hideable = 0x7f09020e;

  public static final int hint_mobile = 0x7f09020f;

  public static final int home = 0x7f090210;

  public static final int homeAsUp = 0x7f090211;

  public static final int homeGallery = 0x7f090212;

  public static final int honorRequest = 0x7f090213;

  public static final int horizontal = 0x7f090214;

  public static final int horizontal_only = 0x7f090215;

  public static final int hour = 0x7f090216;

  public static final int ib_delete = 0x7f090217;

  public static final int ic_coupon = 0x7f090218;

  public static final int icon = 0x7f090219;

  public static final int icon_group = 0x7f09021a;

  public static final int id_recycler = 0x7f09021b;

  public static final int ifRoom = 0x7f09021c;

  public static final int ignore = 0x7f09021d;

  public static final int ignoreRequest = 0x7f09021e;

  public static final int image = 0x7f09021f;

  public static final int imageList = 0x7f090220;

  public static final int imageView = 0x7f090221;

  public static final int imageViewPreview = 0x7f090222;

  public static final int image_flash = 0x7f090223;

  public static final int image_list1 = 0x7f090224;

  public static final int image_list2 = 0x7f090225;

  public static final int image_list3 = 0x7f090226;

  public static final int image_list4 = 0x7f090227;

  public static final int image_list5 = 0x7f090228;

  public static final int image_preview = 0x7f090229;

  public static final int image_switch = 0x7f09022a;

  public static final int image_view_crop = 0x7f09022b;

  public static final int image_view_logo = 0x7f09022c;

  public static final int image_view_state_aspect_ratio = 0x7f09022d;

  public static final int image_view_state_rotate = 0x7f09022e;

  public static final int image_view_state_scale = 0x7f09022f;

  public static final int img1 = 0x7f090230;

  public static final int img2 = 0x7f090231;

  public static final int img3 = 0x7f090232;

  public static final int img4 = 0x7f090233;

  public static final int imgEmoji = 0x7f090234;

  public static final int immediateStop = 0x7f090235;

  public static final int immersion_fits_layout_overlap = 0x7f090236;

  public static final int immersion_navigation_bar_view = 0x7f090237;

  public static final int immersion_status_bar_view = 0x7f090238;

  public static final int include = 0x7f090239;

  public static final int include1 = 0x7f09023a;

  public static final int includeBar = 0x7f09023b;

  public static final int includeLine = 0x7f09023c;

  public static final int includeList = 0x7f09023d;

  public static final int includeRv = 0x7f09023e;

  public static final int includeTitle = 0x7f09023f;

  public static final int includeWeb = 0x7f090240;

  public static final int included = 0x7f090241;

  public static final int indicatorView = 0x7f090242;

  public static final int info = 0x7f090243;

  public static final int input_layout_password = 0x7f090244;

  public static final int invisible = 0x7f090245;

  public static final int invitationView = 0x7f090246;

  public static final int inward = 0x7f090247;

  public static final int italic = 0x7f090248;

  public static final int italic_bold = 0x7f090249;

  public static final int item_checkbox = 0x7f09024a;

  public static final int item_delete = 0x7f09024b;

  public static final int item_image = 0x7f09024c;

  public static final int item_name = 0x7f09024d;

  public static final int item_para = 0x7f09024e;

  public static final int item_percent = 0x7f09024f;

  public static final int item_percent_desc = 0x7f090250;

  public static final int item_touch_helper_previous_elevation = 0x7f090251;

  public static final int ivActionRefund = 0x7f090252;

  public static final int ivArrow = 0x7f090253;

  public static final int ivCache = 0x7f090254;

  public static final int ivCollection = 0x7f090255;

  public static final int ivCustomer = 0x7f090256;

  public static final int ivEditor = 0x7f090257;

  public static final int ivGood = 0x7f090258;

  public static final int ivImage = 0x7f090259;

  public static final int ivInstructions = 0x7f09025a;

  public static final int ivIsCheck = 0x7f09025b;

  public static final int ivPicture = 0x7f09025c;

  public static final int ivPlace = 0x7f09025d;

  public static final int ivPlay = 0x7f09025e;

  public static final int ivShare = 0x7f09025f;

  public static final int ivTab1 = 0x7f090260;

  public static final int ivTab2 = 0x7f090261;

  public static final int ivTips = 0x7f090262;

  public static final int iv_address_closer = 0x7f090263;

  public static final int iv_album = 0x7f090264;

  public static final int iv_album_icon = 0x7f090265;

  public static final int iv_app = 0x7f090266;

  public static final int iv_arrow = 0x7f090267;

  public static final int iv_avatar = 0x7f090268;

  public static final int iv_bar = 0x7f090269;

  public static final int iv_change_refresh = 0x7f09026a;

  public static final int iv_channel = 0x7f09026b;

  public static final int iv_checked = 0x7f09026c;

  public static final int iv_close = 0x7f09026d;

  public static final int iv_closer = 0x7f09026e;

  public static final int iv_code = 0x7f09026f;

  public static final int iv_customer = 0x7f090270;

  public static final int iv_delete = 0x7f090271;

  public static final int iv_delete_bin = 0x7f090272;

  public static final int iv_dot = 0x7f090273;

  public static final int iv_empty = 0x7f090274;

  public static final int iv_expand = 0x7f090275;

  public static final int iv_flash = 0x7f090276;

  public static final int iv_good = 0x7f090277;

  public static final int iv_header = 0x7f090278;

  public static final int iv_icon = 0x7f090279;

  public static final int iv_image = 0x7f09027a;

  public static final int iv_ing = 0x7f09027b;

  public static final int iv_item = 0x7f09027c;

  public static final int iv_layout = 0x7f09027d;

  public static final int iv_logistics = 0x7f09027e;

  public static final int iv_main = 0x7f09027f;

  public static final int iv_message = 0x7f090280;

  public static final int iv_message_item_rich_pic = 0x7f090281;

  public static final int iv_more_icon = 0x7f090282;

  public static final int iv_pay_close = 0x7f090283;

  public static final int iv_pay_type = 0x7f090284;

  public static final int iv_photo = 0x7f090285;

  public static final int iv_place = 0x7f090286;

  public static final int iv_play = 0x7f090287;

  public static final int iv_point = 0x7f090288;

  public static final int iv_refund_expand = 0x7f090289;

  public static final int iv_right_check = 0x7f09028a;

  public static final int iv_sample = 0x7f09028b;

  public static final int iv_scan_line = 0x7f09028c;

  public static final int iv_share_image = 0x7f09028d;

  public static final int iv_shop_bag = 0x7f09028e;

  public static final int iv_status = 0x7f09028f;

  public static final int iv_status_icon = 0x7f090290;

  public static final int iv_stop_download = 0x7f090291;

  public static final int iv_tab_icon = 0x7f090292;

  public static final int iv_title = 0x7f090293;

  public static final int iv_up = 0x7f090294;

  public static final int iv_video = 0x7f090295;

  public static final int iv_warn = 0x7f090296;

  public static final int iv_ysf_message_product_template = 0x7f090297;

  public static final int jumpToEnd = 0x7f090298;

  public static final int jumpToStart = 0x7f090299;

  public static final int labeled = 0x7f09029a;

  public static final int lay_down = 0x7f09029b;

  public static final int layout = 0x7f09029c;

  public static final int layout1 = 0x7f09029d;

  public static final int layout2 = 0x7f09029e;

  public static final int layoutBaoguan = 0x7f09029f;

  public static final int layoutBottom = 0x7f0902a0;

  public static final int layoutCouponGet = 0x7f0902a1;

  public static final int layoutDiscount = 0x7f0902a2;

  public static final int layoutDownload = 0x7f0902a3;

  public static final int layoutImage = 0x7f0902a4;

  public static final int layoutItem = 0x7f0902a5;

  public static final int layoutIvGood = 0x7f0902a6;

  public static final int layoutLine = 0x7f0902a7;

  public static final int layoutLose = 0x7f0902a8;

  public static final int layoutPayType = 0x7f0902a9;

  public static final int layoutRefresh = 0x7f0902aa;

  public static final int layoutStatusHint = 0x7f0902ab;

  public static final int layoutSupportPurchaseMode = 0x7f0902ac;

  public static final int layoutTop = 0x7f0902ad;

  public static final int layoutWarnTip = 0x7f0902ae;

  public static final int layout_address = 0x7f0902af;

  public static final int layout_address_info = 0x7f0902b0;

  public static final int layout_address_null = 0x7f0902b1;

  public static final int layout_address_self = 0x7f0902b2;

  public static final int layout_after_private = 0x7f0902b3;

  public static final int layout_app_bar = 0x7f0902b4;

  public static final int layout_arrow = 0x7f0902b5;

  public static final int layout_aspect_ratio = 0x7f0902b6;

  public static final int layout_back = 0x7f0902b7;

  public static final int layout_bottom = 0x7f0902b8;

  public static final int layout_content = 0x7f0902b9;

  public static final int layout_date_time = 0x7f0902ba;

  public static final int layout_detail = 0x7f0902bb;

  public static final int layout_edit = 0x7f0902bc;

  public static final int layout_end = 0x7f0902bd;

  public static final int layout_expand = 0x7f0902be;

  public static final int layout_filter = 0x7f0902bf;

  public static final int layout_fragment = 0x7f0902c0;

  public static final int layout_get_invitation = 0x7f0902c1;

  public static final int layout_good = 0x7f0902c2;

  public static final int layout_good_content = 0x7f0902c3;

  public static final int layout_id_card = 0x7f0902c4;

  public static final int layout_img = 0x7f0902c5;

  public static final int layout_input = 0x7f0902c6;

  public static final int layout_invitation_bottom = 0x7f0902c7;

  public static final int layout_invitation_code = 0x7f0902c8;

  public static final int layout_iv_good = 0x7f0902c9;

  public static final int layout_layer = 0x7f0902ca;

  public static final int layout_left = 0x7f0902cb;

  public static final int layout_list_bottom = 0x7f0902cc;

  public static final int layout_local = 0x7f0902cd;

  public static final int layout_logistics = 0x7f0902ce;

  public static final int layout_mark = 0x7f0902cf;

  public static final int layout_one = 0x7f0902d0;

  public static final int layout_order_all = 0x7f0902d1;

  public static final int layout_parameter = 0x7f0902d2;

  public static final int layout_parent_detail = 0x7f0902d3;

  public static final int layout_parent_goods = 0x7f0902d4;

  public static final int layout_parent_para = 0x7f0902d5;

  public static final int layout_parent_sale = 0x7f0902d6;

  public static final int layout_password = 0x7f0902d7;

  public static final int layout_pay = 0x7f0902d8;

  public static final int layout_payment = 0x7f0902d9;

  public static final int layout_payment_info = 0x7f0902da;

  public static final int layout_pile = 0x7f0902db;

  public static final int layout_pile_spec = 0x7f0902dc;

  public static final int layout_price = 0x7f0902dd;

  public static final int layout_price_all = 0x7f0902de;

  public static final int layout_protocol = 0x7f0902df;

  public static final int layout_rb1 = 0x7f0902e0;

  public static final int layout_rb2 = 0x7f0902e1;

  public static final int layout_recommend = 0x7f0902e2;

  public static final int layout_rotate_wheel = 0x7f0902e3;

  public static final int layout_rule = 0x7f0902e4;

  public static final int layout_sale_service = 0x7f0902e5;

  public static final int layout_scale_wheel = 0x7f0902e6;

  public static final int layout_scr_bottom = 0x7f0902e7;

  public static final int layout_shop_bag = 0x7f0902e8;

  public static final int layout_shop_bag_list = 0x7f0902e9;

  public static final int layout_status = 0x7f0902ea;

  public static final int layout_status_hint = 0x7f0902eb;

  public static final int layout_sum = 0x7f0902ec;

  public static final int layout_tag = 0x7f0902ed;

  public static final int layout_tip = 0x7f0902ee;

  public static final int layout_tip_bar = 0x7f0902ef;

  public static final int layout_title = 0x7f0902f0;

  public static final int layout_titleBar = 0x7f0902f1;

  public static final int layout_to_submit = 0x7f0902f2;

  public static final int layout_top = 0x7f0902f3;

  public static final int layout_top_left = 0x7f0902f4;

  public static final int layout_top_right = 0x7f0902f5;

  public static final int layout_user = 0x7f0902f6;

  public static final int layout_wx_connect = 0x7f0902f7;

  public static final int lblVideoFileInfo = 0x7f0902f8;

  public static final int lblVideoTimes = 0x7f0902f9;

  /**
   * left is 0x7f0902fa while LEFT is 0x7f09000b. The two spellings are separate keys, and
   * left_back and left_to_right further on are separate again.
   */
  public static final int left = 0x7f0902fa;

  public static final int leftBottom = 0x7f0902fb;

  public static final int leftLabel = 0x7f0902fc;

  public static final int leftLabelCenter = 0x7f0902fd;

  public static final int leftToRight = 0x7f0902fe;

  public static final int leftTop = 0x7f0902ff;

  public static final int left_back = 0x7f090300;

  public static final int left_to_right = 0x7f090301;

  public static final int legacy = 0x7f090302;

  public static final int light = 0x7f090303;

  public static final int line = 0x7f090304;

  public static final int line1 = 0x7f090305;

  /**
   * line2 follows line1 directly at 0x7f090306 because the numbered line names here have single
   * digits. The string order only splits numeric suffixes once a two-digit suffix appears, as in
   * the accessibility group.
   */
  public static final int line2 = 0x7f090306;

  public static final int line3 = 0x7f090307;

  public static final int lineSpace = 0x7f090308;

  public static final int line_top = 0x7f090309;

  public static final int linear = 0x7f09030a;

  public static final int linearLayout = 0x7f09030b;

  public static final int linearLayout3 = 0x7f09030c;

  public static final int linearLayoutTop = 0x7f09030d;

  public static final int listMode = 0x7f09030e;

  public static final int list_item = 0x7f09030f;

  public static final int llBackGoods = 0x7f090310;

  public static final int llBgImg = 0x7f090311;

  public static final int llBottomView = 0x7f090312;

  public static final int llBtnClickView = 0x7f090313;

  public static final int llExpandRv = 0x7f090314;

  public static final int llFilter = 0x7f090315;

  public static final int llFilterList = 0x7f090316;

  public static final int llGoodsAddress = 0x7f090317;

  public static final int llOrderStatus = 0x7f090318;

  public static final int llReasonAmount = 0x7f090319;

  public static final int llReasonImg = 0x7f09031a;

  public static final int llRefundPrice = 0x7f09031b;

  public static final int llService = 0x7f09031c;

  public static final int llTop = 0x7f09031d;

  public static final int ll_all_goods = 0x7f09031e;

  public static final int ll_buttom_view = 0x7f09031f;

  public static final int ll_buyer = 0x7f090320;

  public static final int ll_content = 0x7f090321;

  public static final int ll_emoji_layout_bottom_parent = 0x7f090322;

  public static final int ll_load_empty_parent = 0x7f090323;

  public static final int ll_load_fail_parent = 0x7f090324;

  public static final int ll_message_fragment_ad = 0x7f090325;

  public static final int ll_message_item_detail_parent = 0x7f090326;

  public static final int ll_nim_message_item_text_parent = 0x7f090327;

  public static final int ll_on_buy = 0x7f090328;

  public static final int ll_pay_type1 = 0x7f090329;

  public static final int ll_pay_type2 = 0x7f09032a;

  public static final int ll_pay_type3 = 0x7f09032b;

  public static final int ll_pay_type4 = 0x7f09032c;

  public static final int ll_pay_type5 = 0x7f09032d;

  public static final int ll_price = 0x7f09032e;

  public static final int ll_refund = 0x7f09032f;

  public static final int ll_refund_type1 = 0x7f090330;

  public static final int ll_refund_type2 = 0x7f090331;

  public static final int ll_refund_type3 = 0x7f090332;

  public static final int ll_refund_type4 = 0x7f090333;

  public static final int ll_refund_type5 = 0x7f090334;

  public static final int ll_search = 0x7f090335;

  public static final int ll_tag = 0x7f090336;

  public static final int ll_tap = 0x7f090337;

  public static final int ll_ui_container = 0x7f090338;

  public static final int ll_user = 0x7f090339;

  public static final int ll_vertical = 0x7f09033a;

  public static final int ll_ysf_message_product_top_parent = 0x7f09033b;

  public static final int loading = 0x7f09033c;

  public static final int loading_layout = 0x7f09033d;

  public static final int loading_lottie = 0x7f09033e;

  public static final int loginTitleBar = 0x7f09033f;

  public static final int longImg = 0x7f090340;

  public static final int lottie_layer_name = 0x7f090341;

  public static final int mGroup = 0x7f090342;

  public static final int mTvRemark = 0x7f090343;

  public static final int mail_view_content_layout = 0x7f090344;

  public static final int masked = 0x7f090345;

  public static final int match_constraint = 0x7f090346;

  public static final int match_parent = 0x7f090347;

  public static final int material_clock_display = 0x7f090348;

  public static final int material_clock_face = 0x7f090349;

  public static final int material_clock_hand = 0x7f09034a;

  public static final int material_clock_period_am_button = 0x7f09034b;

  public static final int material_clock_period_pm_button = 0x7f09034c;

  public static final int material_clock_period_toggle = 0x7f09034d;

  public static final int material_hour_text_input = 0x7f09034e;

  public static final int material_hour_tv = 0x7f09034f;

  public static final int material_label = 0x7f090350;

  public static final int material_minute_text_input = 0x7f090351;

  public static final int material_minute_tv = 0x7f090352;

  public static final int material_textinput_timepicker = 0x7f090353;

  public static final int material_timepicker_cancel_button = 0x7f090354;

  public static final int material_timepicker_container = 0x7f090355;

  public static final int material_timepicker_edit_text = 0x7f090356;

  public static final int material_timepicker_mode_button = 0x7f090357;

  public static final int material_timepicker_ok_button = 0x7f090358;

  public static final int material_timepicker_view = 0x7f090359;

  public static final int material_value_index = 0x7f09035a;

  public static final int matrix = 0x7f09035b;

  public static final int media_actions = 0x7f09035c;

  public static final int menu_crop = 0x7f09035d;

  public static final int menu_loader = 0x7f09035e;

  public static final int message = 0x7f09035f;

  public static final int messageActivityBottomLayout = 0x7f090360;

  public static final int messageActivityLayout = 0x7f090361;

  public static final int messageListView = 0x7f090362;

  public static final int message_activity_background = 0x7f090363;

  public static final int message_activity_list_view_container = 0x7f090364;

  public static final int message_fragment_container = 0x7f090365;

  public static final int message_item_audio_container = 0x7f090366;

  public static final int message_item_audio_duration = 0x7f090367;

  public static final int message_item_audio_playing_animation = 0x7f090368;

  public static final int message_item_audio_unread_indicator = 0x7f090369;

  public static final int message_item_file_icon_image = 0x7f09036a;

  public static final int message_item_file_name_label = 0x7f09036b;

  public static final int message_item_file_status_label = 0x7f09036c;

  public static final int message_item_rich_gif = 0x7f09036d;

  public static final int message_item_thumb_cover = 0x7f09036e;

  public static final int message_item_thumb_progress_bar = 0x7f09036f;

  public static final int message_item_thumb_progress_cover = 0x7f090370;

  public static final int message_item_thumb_progress_text = 0x7f090371;

  public static final int message_item_thumb_thumbnail = 0x7f090372;

  public static final int message_item_unsupport_container = 0x7f090373;

  public static final int message_item_unsupport_desc = 0x7f090374;

  public static final int message_item_unsupport_image = 0x7f090375;

  public static final int message_item_unsupport_title = 0x7f090376;

  public static final int message_item_video_play = 0x7f090377;

  public static final int message_tips_label = 0x7f090378;

  public static final int middle = 0x7f090379;

  public static final int min = 0x7f09037a;

  public static final int mine_message_content = 0x7f09037b;

  public static final int mine_message_list = 0x7f09037c;

  public static final int mini = 0x7f09037d;

  public static final int mo_scanner_back = 0x7f09037e;

  public static final int mobile = 0x7f09037f;

  public static final int month = 0x7f090380;

  public static final int month_grid = 0x7f090381;

  public static final int month_navigation_bar = 0x7f090382;

  public static final int month_navigation_fragment_toggle = 0x7f090383;

  public static final int month_navigation_next = 0x7f090384;

  public static final int month_navigation_previous = 0x7f090385;

  public static final int month_title = 0x7f090386;

  public static final int motion_base = 0x7f090387;

  public static final int msgRv = 0x7f090388;

  public static final int msg_view = 0x7f090389;

  public static final int msg_view_message = 0x7f09038a;

  public static final int msg_view_order = 0x7f09038b;

  public static final int msg_view_order1 = 0x7f09038c;

  public static final int msg_view_order2 = 0x7f09038d;

  public static final int msg_view_order3 = 0x7f09038e;

  public static final int msg_view_order4 = 0x7f09038f;

  public static final int msg_view_order5 = 0x7f090390;

  public static final int msl_empty_view = 0x7f090391;

  public static final int msl_empty_view_tv = 0x7f090392;

  public static final int mtrl_anchor_parent = 0x7f090393;

  public static final int mtrl_calendar_day_selector_frame = 0x7f090394;

  public static final int mtrl_calendar_days_of_week = 0x7f090395;

  public static final int mtrl_calendar_frame = 0x7f090396;

  public static final int mtrl_calendar_main_pane = 0x7f090397;

  public static final int mtrl_calendar_months = 0x7f090398;

  public static final int mtrl_calendar_selection_frame = 0x7f090399;

  public static final int mtrl_calendar_text_input_frame = 0x7f09039a;

  public static final int mtrl_calendar_year_selector_frame = 0x7f09039b;

  public static final int mtrl_card_checked_layer_id = 0x7f09039c;

  public static final int mtrl_child_content_container = 0x7f09039d;

  public static final int mtrl_internal_children_alpha_tag = 0x7f09039e;

  public static final int mtrl_motion_snapshot_view = 0x7f09039f;

  public static final int mtrl_picker_fullscreen = 0x7f0903a0;

  public static final int mtrl_picker_header = 0x7f0903a1;

  public static final int mtrl_picker_header_selection_text = 0x7f0903a2;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0903a3;

  public static final int mtrl_picker_header_toggle = 0x7f0903a4;

  public static final int mtrl_picker_text_input_date = 0x7f0903a5;

  public static final int mtrl_picker_text_input_range_end = 0x7f0903a6;

  public static final int mtrl_picker_text_input_range_start = 0x7f0903a7;

  public static final int mtrl_picker_title_text = 0x7f0903a8;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0903a9;

  public static final int multiply = 0x7f0903aa;

  public static final int musicSeekBar = 0x7f0903ab;

  public static final int mustTag1 = 0x7f0903ac;

  public static final int mustTag2 = 0x7f0903ad;

  public static final int mustTag3 = 0x7f0903ae;

  public static final int mustTag4 = 0x7f0903af;

  public static final int mustTag5 = 0x7f0903b0;

  public static final int mustTag6 = 0x7f0903b1;

  public static final int mustTag7 = 0x7f0903b2;

  public static final int mustTag8 = 0x7f0903b3;

  public static final int mz_banner_item_tag = 0x7f0903b4;

  public static final int mzbanner_vp = 0x7f0903b5;

  public static final int name = 0x7f0903b6;

  public static final int navigation_bar_item_active_indicator_view = 0x7f0903b7;

  public static final int navigation_bar_item_icon_container = 0x7f0903b8;

  public static final int navigation_bar_item_icon_view = 0x7f0903b9;

  public static final int navigation_bar_item_labels_group = 0x7f0903ba;

  public static final int navigation_bar_item_large_label_view = 0x7f0903bb;

  public static final int navigation_bar_item_small_label_view = 0x7f0903bc;

  public static final int navigation_header_container = 0x7f0903bd;

  public static final int never = 0x7f0903be;

  public static final int neverCompleteToEnd = 0x7f0903bf;

  public static final int neverCompleteToStart = 0x7f0903c0;

  public static final int new_message_tip_layout = 0x7f0903c1;

  public static final int new_message_tip_text_view = 0x7f0903c2;

  public static final int night = 0x7f0903c3;

  public static final int nim_message_emoticon_container = 0x7f0903c4;

  public static final int nim_message_item_text_body = 0x7f0903c5;

  public static final int noScroll = 0x7f0903c6;

  public static final int noState = 0x7f0903c7;

  public static final int no_invitation_text = 0x7f0903c8;

  public static final int no_kehujingli = 0x7f0903c9;

  public static final int no_tips_content = 0x7f0903ca;

  public static final int no_tips_title = 0x7f0903cb;

  /**
   * none (0x7f0903cc) is separate from NONE (0x7f09000e), just as normal just below is separate
   * from NORMAL (0x7f09000f).
   */
  public static final int none = 0x7f0903cc;

  public static final int nonnull = 0x7f0903cd;

  public static final int normal = 0x7f0903ce;

  public static final int north = 0x7f0903cf;

  public static final int notification_background = 0x7f0903d0;

  public static final int notification_main_column = 0x7f0903d1;

  public static final int notification_main_column_container = 0x7f0903d2;

  public static final int off = 0x7f0903d3;

  public static final int ofo_order_detail = 0x7f0903d4;

  public static final int on = 0x7f0903d5;

  public static final int onInterceptTouchReturnSwipe = 0x7f0903d6;

  public static final int options1 = 0x7f0903d7;

  public static final int options2 = 0x7f0903d8;

  public static final int options3 = 0x7f0903d9;

  public static final int optionspicker = 0x7f0903da;

  public static final int order_action1 = 0x7f0903db;

  public static final int order_action2 = 0x7f0903dc;

  public static final int order_action3 = 0x7f0903dd;

  public static final int order_action4 = 0x7f0903de;

  public static final int order_action5 = 0x7f0903df;

  public static final int order_status = 0x7f0903e0;

  public static final int outline = 0x7f0903e1;

  public static final int outmost_container = 0x7f0903e2;

  public static final int outward = 0x7f0903e3;

  public static final int overshoot = 0x7f0903e4;

  public static final int packed = 0x7f0903e5;

  public static final int parallax = 0x7f0903e6;

  public static final int parent = 0x7f0903e7;

  public static final int parentPanel = 0x7f0903e8;

  public static final int parentRelative = 0x7f0903e9;

  public static final int parent_matrix = 0x7f0903ea;

  public static final int password_toggle = 0x7f0903eb;

  public static final int path = 0x7f0903ec;

  public static final int pathRelative = 0x7f0903ed;

  public static final int payV2 = 0x7f0903ee;

  public static final int pay_way = 0x7f0903ef;

  public static final int pay_way_amount = 0x7f0903f0;

  public static final int paymentProportion = 0x7f0903f1;

  public static final int pb_bar = 0x7f0903f2;

  public static final int pb_bottom = 0x7f0903f3;

  public static final int pb_loading = 0x7f0903f4;

  public static final int pb_point = 0x7f0903f5;

  public static final int pb_top = 0x7f0903f6;

  public static final int pb_update_progress = 0x7f0903f7;

  public static final int peekHeight = 0x7f0903f8;

  public static final int percent = 0x7f0903f9;

  public static final int performance = 0x7f0903fa;

  public static final int photoView = 0x7f0903fb;

  public static final int picker_album_fragment = 0x7f0903fc;

  public static final int picker_bottombar = 0x7f0903fd;

  public static final int picker_bottombar_preview = 0x7f0903fe;

  public static final int picker_bottombar_select = 0x7f0903ff;

  public static final int picker_image_folder_listView = 0x7f090400;

  public static final int picker_image_folder_loading = 0x7f090401;

  public static final int picker_image_folder_loading_empty = 0x7f090402;

  public static final int picker_image_folder_loading_tips = 0x7f090403;

  public static final int picker_image_preview_operator_bar = 0x7f090404;

  public static final int picker_image_preview_orignal_image = 0x7f090405;

  public static final int picker_image_preview_orignal_image_tip = 0x7f090406;

  public static final int picker_image_preview_photos_select = 0x7f090407;

  public static final int picker_image_preview_root = 0x7f090408;

  public static final int picker_image_preview_send = 0x7f090409;

  public static final int picker_image_preview_viewpager = 0x7f09040a;

  public static final int picker_images_gridview = 0x7f09040b;

  public static final int picker_photo_grid_item_img = 0x7f09040c;

  public static final int picker_photo_grid_item_select = 0x7f09040d;

  public static final int picker_photo_grid_item_select_hotpot = 0x7f09040e;

  public static final int picker_photofolder_cover = 0x7f09040f;

  public static final int picker_photofolder_info = 0x7f090410;

  public static final int picker_photofolder_num = 0x7f090411;

  public static final int picker_photos_fragment = 0x7f090412;

  public static final int pictureLeftBack = 0x7f090413;

  public static final int picture_id_editor = 0x7f090414;

  public static final int picture_id_preview = 0x7f090415;

  public static final int picture_recycler = 0x7f090416;

  public static final int picture_right = 0x7f090417;

  public static final int picture_title = 0x7f090418;

  public static final int picture_tv_cancel = 0x7f090419;

  public static final int picture_tv_ok = 0x7f09041a;

  public static final int picture_tv_photo = 0x7f09041b;

  public static final int picture_tv_video = 0x7f09041c;

  public static final int pin = 0x7f09041d;

  public static final int play_audio_mode_tips_bar = 0x7f09041e;

  public static final int play_audio_mode_tips_indicator = 0x7f09041f;

  public static final int play_audio_mode_tips_label = 0x7f090420;

  public static final int pmdLay = 0x7f090421;

  public static final int pns_nav_return = 0x7f090422;

  public static final int pns_nav_title = 0x7f090423;

  public static final int pns_optional_layer_container = 0x7f090424;

  public static final int pns_protocol_checkbox = 0x7f090425;

  public static final int pns_protocol_textview = 0x7f090426;

  public static final int pointEnd = 0x7f090427;

  public static final int position = 0x7f090428;

  public static final int postLayout = 0x7f090429;

  public static final int preview_image = 0x7f09042a;

  public static final int preview_pager = 0x7f09042b;

  public static final int productChannel = 0x7f09042c;

  public static final int progress = 0x7f09042d;

  public static final int progressBarX = 0x7f09042e;

  public static final int progress_circular = 0x7f09042f;

  public static final int progress_horizontal = 0x7f090430;

  public static final int pull_out = 0x7f090431;

  public static final int push_big_bigtext_defaultView = 0x7f090432;

  public static final int push_big_bigview_defaultView = 0x7f090433;

  public static final int push_big_defaultView = 0x7f090434;

  public static final int push_big_notification = 0x7f090435;

  public static final int push_big_notification_content = 0x7f090436;

  public static final int push_big_notification_date = 0x7f090437;

  public static final int push_big_notification_icon = 0x7f090438;

  public static final int push_big_notification_icon2 = 0x7f090439;

  public static final int push_big_notification_title = 0x7f09043a;

  public static final int push_big_pic_default_Content = 0x7f09043b;

  public static final int push_big_text_notification_area = 0x7f09043c;

  public static final int push_pure_bigview_banner = 0x7f09043d;

  public static final int push_pure_bigview_expanded = 0x7f09043e;

  public static final int push_pure_close = 0x7f09043f;

  public static final int push_status = 0x7f090440;

  public static final int pw_pay_view = 0x7f090441;

  public static final int radio = 0x7f090442;

  public static final int radioGroup = 0x7f090443;

  public static final int radioGroupBaoguangType = 0x7f090444;

  public static final int radioGroupPayType = 0x7f090445;

  public static final int radio_detail = 0x7f090446;

  public static final int radio_para = 0x7f090447;

  public static final int radio_product = 0x7f090448;

  public static final int radio_sale_service = 0x7f090449;

  public static final int ratio = 0x7f09044a;

  public static final int rbGet = 0x7f09044b;

  public static final int rbTo = 0x7f09044c;

  public static final int rb_album_check = 0x7f09044d;

  public static final int rb_button1 = 0x7f09044e;

  public static final int rb_button2 = 0x7f09044f;

  public static final int rb_button3 = 0x7f090450;

  public static final int rb_dev = 0x7f090451;

  public static final int rb_product = 0x7f090452;

  public static final int rb_protocol = 0x7f090453;

  public static final int rb_uat = 0x7f090454;

  public static final int receivingAddressView = 0x7f090455;

  public static final int record_btn = 0x7f090456;

  public static final int record_times = 0x7f090457;

  public static final int recording_id = 0x7f090458;

  public static final int rectangles = 0x7f090459;

  /**
   * recyclerView is listed here, while rvList (0x7f09047a) and rv_list (0x7f090484) are two more
   * distinct constants. Similar names never share a value, because every field in the list has its
   * own number.
   */
  public static final int recyclerView = 0x7f09045a;

  public static final int refreshLayout = 0x7f09045b;

  /**
   * refresh_layout (0x7f09045c) is one above refreshLayout (0x7f09045b). The two are distinct
   * keys, so code that uses one cannot match the other by equality.
   */
  public static final int refresh_layout = 0x7f09045c;

  public static final int refresh_loading_indicator = 0x7f09045d;

  public static final int relativeLayout = 0x7f09045e;

  public static final int restart = 0x7f09045f;

  public static final int reverse = 0x7f090460;

  public static final int reverseSawtooth = 0x7f090461;

  public static final int rg_api = 0x7f090462;

  /**
   * right (0x7f090463) and RIGHT (0x7f090011) differ. The same holds for the pairs top/TOP and
   * triangle/TRIANGLE further down.
   */
  public static final int right = 0x7f090463;

  public static final int rightBottom = 0x7f090464;

  public static final int rightText = 0x7f090465;

  public static final int rightToLeft = 0x7f090466;

  public static final int rightTop = 0x7f090467;

  public static final int right_icon = 0x7f090468;

  public static final int right_side = 0x7f090469;

  public static final int right_to_left = 0x7f09046a;

  public static final int ripple = 0x7f09046b;

  public static final int rlAlbum = 0x7f09046c;

  public static final int rlSeekBar = 0x7f09046d;

  public static final int rlSur = 0x7f09046e;

  public static final int root = 0x7f09046f;

  public static final int rootView = 0x7f090470;

  public static final int rootViewBg = 0x7f090471;

  public static final int rotate_scroll_wheel = 0x7f090472;

  public static final int rounded = 0x7f090473;

  public static final int row_index_key = 0x7f090474;

  public static final int rtv_msg_tip = 0x7f090475;

  public static final int rvAddress = 0x7f090476;

  public static final int rvBrand = 0x7f090477;

  public static final int rvBrandType = 0x7f090478;

  public static final int rvImgList = 0x7f090479;

  public static final int rvList = 0x7f09047a;

  public static final int rv_album_list = 0x7f09047b;

  public static final int rv_avatar = 0x7f09047c;

  public static final int rv_date_day = 0x7f09047d;

  public static final int rv_date_month = 0x7f09047e;

  public static final int rv_date_year = 0x7f09047f;

  public static final int rv_gallery = 0x7f090480;

  public static final int rv_history = 0x7f090481;

  public static final int rv_hot = 0x7f090482;

  public static final int rv_left = 0x7f090483;

  public static final int rv_list = 0x7f090484;

  public static final int rv_list_percent = 0x7f090485;

  public static final int rv_menu_list = 0x7f090486;

  public static final int rv_para_list = 0x7f090487;

  public static final int rv_pay_list = 0x7f090488;

  public static final int rv_product_style = 0x7f090489;

  public static final int rv_search_complete = 0x7f09048a;

  public static final int rv_select_list = 0x7f09048b;

  public static final int rv_share_list = 0x7f09048c;

  public static final int rv_time_hour = 0x7f09048d;

  public static final int rv_time_minute = 0x7f09048e;

  public static final int rv_time_second = 0x7f09048f;

  public static final int rv_topbar = 0x7f090490;

  public static final int savePic = 0x7f090491;

  public static final int save_non_transition_alpha = 0x7f090492;

  public static final int save_overlay_view = 0x7f090493;

  public static final int sawtooth = 0x7f090494;

  public static final int scale = 0x7f090495;

  public static final int scale_scroll_wheel = 0x7f090496;

  public static final int screen = 0x7f090497;

  public static final int screen_lock_layout = 0x7f090498;

  public static final int scroll = 0x7f090499;

  public static final int scrollIndicatorDown = 0x7f09049a;

  public static final int scrollIndicatorUp = 0x7f09049b;

  public static final int scrollView = 0x7f09049c;

  /**
   * scroll_view (0x7f09049d) sits directly after scrollView (0x7f09049c). Letters sort before '_'
   * in this list only when the letter is upper case; here 'V' (86) is below '_' (95), so the
   * camel-case name comes first.
   */
  public static final int scroll_view = 0x7f09049d;

  public static final int scrollable = 0x7f09049e;

  public static final int search_badge = 0x7f09049f;

  public static final int search_bar = 0x7f0904a0;

  public static final int search_button = 0x7f0904a1;

  public static final int search_close_btn = 0x7f0904a2;

  public static final int search_edit_frame = 0x7f0904a3;

  public static final int search_go_btn = 0x7f0904a4;

  public static final int search_mag_icon = 0x7f0904a5;

  public static final int search_plate = 0x7f0904a6;

  public static final int search_result_content = 0x7f0904a7;

  public static final int search_src_text = 0x7f0904a8;

  public static final int search_voice_btn = 0x7f0904a9;

  public static final int second = 0x7f0904aa;

  public static final int selectImage = 0x7f0904ab;

  public static final int select_bar_layout = 0x7f0904ac;

  public static final int select_dialog_listview = 0x7f0904ad;

  public static final int selected = 0x7f0904ae;

  public static final int selection_type = 0x7f0904af;

  public static final int send_message_button = 0x7f0904b0;

  public static final int setting_action1 = 0x7f0904b1;

  public static final int setting_action1_1 = 0x7f0904b2;

  public static final int setting_action2 = 0x7f0904b3;

  public static final int setting_action2_1 = 0x7f0904b4;

  public static final int setting_action3 = 0x7f0904b5;

  public static final int setting_action3_1 = 0x7f0904b6;

  public static final int setting_action4 = 0x7f0904b7;

  public static final int setting_action4_1 = 0x7f0904b8;

  public static final int setting_action5 = 0x7f0904b9;

  public static final int setting_action5_1 = 0x7f0904ba;

  public static final int setting_action6 = 0x7f0904bb;

  public static final int sharedValueSet = 0x7f0904bc;

  public static final int sharedValueUnset = 0x7f0904bd;

  public static final int shopping_car = 0x7f0904be;

  public static final int shortcut = 0x7f0904bf;

  public static final int showCustom = 0x7f0904c0;

  public static final int showHome = 0x7f0904c1;

  public static final int showTitle = 0x7f0904c2;

  public static final int sideBar = 0x7f0904c3;

  public static final int sin = 0x7f0904c4;

  public static final int skipCollapsed = 0x7f0904c5;

  public static final int skipped = 0x7f0904c6;

  public static final int slide = 0x7f0904c7;

  public static final int smartTvEnable1 = 0x7f0904c8;

  public static final int smartTvEnable2 = 0x7f0904c9;

  public static final int smartTvEnable3 = 0x7f0904ca;

  public static final int sms_code_view = 0x7f0904cb;

  public static final int snackbar_action = 0x7f0904cc;

  public static final int snackbar_text = 0x7f0904cd;

  public static final int snap = 0x7f0904ce;

  public static final int snapMargins = 0x7f0904cf;

  public static final int software = 0x7f0904d0;

  public static final int south = 0x7f0904d1;

  public static final int spacer = 0x7f0904d2;

  public static final int special_effects_controller_view_tag = 0x7f0904d3;

  public static final int splash_icon = 0x7f0904d4;

  public static final int spline = 0x7f0904d5;

  public static final int split_1 = 0x7f0904d6;

  public static final int split_2 = 0x7f0904d7;

  public static final int split_3 = 0x7f0904d8;

  public static final int split_action_bar = 0x7f0904d9;

  public static final int spread = 0x7f0904da;

  public static final int spread_inside = 0x7f0904db;

  public static final int spring = 0x7f0904dc;

  public static final int square = 0x7f0904dd;

  public static final int squareView = 0x7f0904de;

  public static final int src_atop = 0x7f0904df;

  public static final int src_in = 0x7f0904e0;

  public static final int src_over = 0x7f0904e1;

  public static final int srl_classics_arrow = 0x7f0904e2;

  public static final int srl_classics_center = 0x7f0904e3;

  public static final int srl_classics_progress = 0x7f0904e4;

  public static final int srl_classics_title = 0x7f0904e5;

  public static final int srl_classics_update = 0x7f0904e6;

  public static final int srl_tag = 0x7f0904e7;

  public static final int standard = 0x7f0904e8;

  public static final int start = 0x7f0904e9;

  public static final int startHorizontal = 0x7f0904ea;

  public static final int startToEnd = 0x7f0904eb;

  public static final int startVertical = 0x7f0904ec;

  public static final int state_aspect_ratio = 0x7f0904ed;

  public static final int state_rotate = 0x7f0904ee;

  public static final int state_scale = 0x7f0904ef;

  public static final int staticLayout = 0x7f0904f0;

  public static final int staticPostLayout = 0x7f0904f1;

  public static final int status_bar_latest_event_content = 0x7f0904f2;

  public static final int status_layout = 0x7f0904f3;

  public static final int sticker_desc_label = 0x7f0904f4;

  public static final int sticker_thumb_image = 0x7f0904f5;

  public static final int stop = 0x7f0904f6;

  public static final int stretch = 0x7f0904f7;

  public static final int strike = 0x7f0904f8;

  public static final int submenuarrow = 0x7f0904f9;

  public static final int submit_area = 0x7f0904fa;

  public static final int supportScrollUp = 0x7f0904fb;

  public static final int sv = 0x7f0904fc;

  public static final int switchHelpBuy = 0x7f0904fd;

  public static final int switchLayout = 0x7f0904fe;

  public static final int switch_button_default = 0x7f0904ff;

  public static final int switch_cameras = 0x7f090500;

  public static final int tabItem = 0x7f090501;

  public static final int tabLayout = 0x7f090502;

  public static final int tabMode = 0x7f090503;

  public static final int table_area_view = 0x7f090504;

  public static final int tag1 = 0x7f090505;

  public static final int tag1_tip = 0x7f090506;

  public static final int tag2 = 0x7f090507;

  public static final int tag3 = 0x7f090508;

  public static final int tag_accessibility_actions = 0x7f090509;

  public static final int tag_accessibility_clickable_spans = 0x7f09050a;

  public static final int tag_accessibility_heading = 0x7f09050b;

  public static final int tag_accessibility_pane_title = 0x7f09050c;

  public static final int tag_bottom_deposit = 0x7f09050d;

  public static final int tag_bottom_last = 0x7f09050e;

  public static final int tag_copy = 0x7f09050f;

  public static final int tag_customer_sub = 0x7f090510;

  public static final int tag_deposit_percent = 0x7f090511;

  public static final int tag_good_price = 0x7f090512;

  public static final int tag_image_eg1 = 0x7f090513;

  public static final int tag_image_eg2 = 0x7f090514;

  public static final int tag_image_eg3 = 0x7f090515;

  public static final int tag_image_eg4 = 0x7f090516;

  public static final int tag_less_price = 0x7f090517;

  public static final int tag_logistics_type = 0x7f090518;

  public static final int tag_mark = 0x7f090519;

  public static final int tag_more = 0x7f09051a;

  public static final int tag_on_apply_window_listener = 0x7f09051b;

  public static final int tag_on_receive_content_listener = 0x7f09051c;

  public static final int tag_on_receive_content_mime_types = 0x7f09051d;

  public static final int tag_order = 0x7f09051e;

  public static final int tag_order_baoguang_info = 0x7f09051f;

  public static final int tag_order_baoguang_infoTitle = 0x7f090520;

  public static final int tag_order_baoguang_type = 0x7f090521;

  public static final int tag_order_cancel_time = 0x7f090522;

  public static final int tag_order_create_time = 0x7f090523;

  public static final int tag_order_mark = 0x7f090524;

  public static final int tag_order_number = 0x7f090525;

  public static final int tag_order_over_time = 0x7f090526;

  public static final int tag_order_pay_type = 0x7f090527;

  public static final int tag_order_submit_type = 0x7f090528;

  public static final int tag_pay_model = 0x7f090529;

  public static final int tag_pay_time = 0x7f09052a;

  public static final int tag_pay_type = 0x7f09052b;

  public static final int tag_price_unit = 0x7f09052c;

  public static final int tag_remark = 0x7f09052d;

  public static final int tag_remark_hint = 0x7f09052e;

  public static final int tag_run_price = 0x7f09052f;

  public static final int tag_save_code = 0x7f090530;

  public static final int tag_scan_desc = 0x7f090531;

  public static final int tag_screen_reader_focusable = 0x7f090532;

  public static final int tag_state_description = 0x7f090533;

  public static final int tag_taxation_price = 0x7f090534;

  public static final int tag_total = 0x7f090535;

  public static final int tag_transition_group = 0x7f090536;

  public static final int tag_type = 0x7f090537;

  public static final int tag_unhandled_key_event_manager = 0x7f090538;

  public static final int tag_unhandled_key_listeners = 0x7f090539;

  public static final int tag_upload = 0x7f09053a;

  public static final int tag_upload_count = 0x7f09053b;

  public static final int tag_upload_hint = 0x7f09053c;

  public static final int tag_use_rule = 0x7f09053d;

  public static final int tag_wallet_surplus = 0x7f09053e;

  public static final int tag_wallet_surplus_credit = 0x7f09053f;

  public static final int tag_wallet_surplus_land = 0x7f090540;

  public static final int tag_wallet_surplus_land_no = 0x7f090541;

  public static final int tag_wholesale_copy = 0x7f090542;

  public static final int tag_window_insets_animation_callback = 0x7f090543;

  public static final int tb_address_country = 0x7f090544;

  public static final int tb_address_tab = 0x7f090545;

  public static final int tb_home_title = 0x7f090546;

  public static final int test_checkbox_android_button_tint = 0x7f090547;

  public static final int test_checkbox_app_button_tint = 0x7f090548;

  public static final int test_radiobutton_android_button_tint = 0x7f090549;

  public static final int test_radiobutton_app_button_tint = 0x7f09054a;

  public static final int text = 0x7f09054b;

  public static final int text2 = 0x7f09054c;

  public static final int textEnd = 0x7f09054d;

  public static final int textMessageLayout = 0x7f09054e;

  public static final int textSpacerNoButtons = 0x7f09054f;

  public static final int textSpacerNoTitle = 0x7f090550;

  public static final int textStart = 0x7f090551;

  public static final int textTop = 0x7f090552;

  public static final int textView = 0x7f090553;

  public static final int textView1 = 0x7f090554;

  public static final int text_input_end_icon = 0x7f090555;

  public static final int text_input_error_icon = 0x7f090556;

  public static final int text_input_start_icon = 0x7f090557;

  public static final int text_view_crop = 0x7f090558;

  public static final int text_view_rotate = 0x7f090559;

  public static final int text_view_scale = 0x7f09055a;

  public static final int textinput_counter = 0x7f09055b;

  public static final int textinput_error = 0x7f09055c;

  public static final int textinput_helper_text = 0x7f09055d;

  public static final int textinput_placeholder = 0x7f09055e;

  public static final int textinput_prefix_text = 0x7f09055f;

  public static final int textinput_suffix_text = 0x7f090560;

  public static final int textview1 = 0x7f090561;

  public static final int textview2 = 0x7f090562;

  public static final int textview3 = 0x7f090563;

  public static final int tilReason = 0x7f090564;

  public static final int time = 0x7f090565;

  public static final int timepicker = 0x7f090566;

  public static final int tip1 = 0x7f090567;

  public static final int tip1Sub = 0x7f090568;

  public static final int tip2 = 0x7f090569;

  public static final int tip2Sub = 0x7f09056a;

  public static final int tip_view_private = 0x7f09056b;

  public static final int title = 0x7f09056c;

  public static final int titleBar = 0x7f09056d;

  public static final int titleDividerNoCustom = 0x7f09056e;

  public static final int title_brand = 0x7f09056f;

  public static final int title_name = 0x7f090570;

  public static final int title_template = 0x7f090571;

  public static final int toggle = 0x7f090572;

  public static final int tooltip = 0x7f090573;

  /**
   * top is 0x7f090574 and TOP is 0x7f090019. Because all values are distinct, a switch over these
   * fields cannot fail to compile with duplicate case labels.
   */
  public static final int top = 0x7f090574;

  public static final int topEditText = 0x7f090575;

  public static final int topPanel = 0x7f090576;

  public static final int top_divider_line = 0x7f090577;

  public static final int top_line = 0x7f090578;

  public static final int top_to_bottom = 0x7f090579;

  public static final int top_view = 0x7f09057a;

  public static final int topbar = 0x7f09057b;

  public static final int touch_layout = 0x7f09057c;

  public static final int touch_outside = 0x7f09057d;

  public static final int transitionToEnd = 0x7f09057e;

  public static final int transitionToStart = 0x7f09057f;

  public static final int transition_current_scene = 0x7f090580;

  public static final int transition_layout_save = 0x7f090581;

  public static final int transition_position = 0x7f090582;

  public static final int transition_scene_layoutid_cache = 0x7f090583;

  public static final int transition_transform = 0x7f090584;

  public static final int transparent = 0x7f090585;

  /**
   * triangle (0x7f090586) is separate from TRIANGLE (0x7f09001c).
   */
  public static final int triangle = 0x7f090586;

  public static final int tvAction2 = 0x7f090587;

  public static final int tvAction3 = 0x7f090588;

  public static final int tvAction5 = 0x7f090589;

  public static final int tvAction6 = 0x7f09058a;

  public static final int tvActionAll = 0x7f09058b;

  public static final int tvActualDelivery = 0x7f09058c;

  public static final int tvActuallyPaidAmount = 0x7f09058d;

  public static final int tvAddLogistics = 0x7f09058e;

  public static final int tvAllService = 0x7f09058f;

  public static final int tvApplyReason = 0x7f090590;

  public static final int tvAreaCode = 0x7f090591;

  public static final int tvBrand = 0x7f090592;

  public static final int tvCamera = 0x7f090593;

  public static final int tvCheck = 0x7f090594;

  public static final int tvClear = 0x7f090595;

  public static final int tvConfirm = 0x7f090596;

  public static final int tvConsultRecord = 0x7f090597;

  public static final int tvCopy = 0x7f090598;

  public static final int tvCouponAmount = 0x7f090599;

  public static final int tvError = 0x7f09059a;

  public static final int tvErrorContent = 0x7f09059b;

  public static final int tvErrorText = 0x7f09059c;

  public static final int tvFail = 0x7f09059d;

  public static final int tvGuideMessage = 0x7f09059e;

  public static final int tvHelpBuy = 0x7f09059f;

  public static final int tvHelpDiscount = 0x7f0905a0;

  public static final int tvLeft = 0x7f0905a1;

  public static final int tvLogisticsFirm = 0x7f0905a2;

  public static final int tvLogisticsInfo = 0x7f0905a3;

  public static final int tvLogisticsNo = 0x7f0905a4;

  public static final int tvLookDetail = 0x7f0905a5;

  public static final int tvMarqueeTip = 0x7f0905a6;

  public static final int tvName = 0x7f0905a7;

  public static final int tvNumber = 0x7f0905a8;

  public static final int tvOrderInfo = 0x7f0905a9;

  public static final int tvOrderNo = 0x7f0905aa;

  public static final int tvOrderTime = 0x7f0905ab;

  public static final int tvPhoneTip = 0x7f0905ac;

  public static final int tvPlace = 0x7f0905ad;

  public static final int tvPrice = 0x7f0905ae;

  public static final int tvReasonAmount = 0x7f0905af;

  public static final int tvReasonAmountRemark = 0x7f0905b0;

  public static final int tvRefundAmount = 0x7f0905b1;

  public static final int tvRefundApplyTime = 0x7f0905b2;

  public static final int tvRefundCount = 0x7f0905b3;

  public static final int tvRefundInfo = 0x7f0905b4;

  public static final int tvRefundPrice = 0x7f0905b5;

  public static final int tvRefundPriceTxt = 0x7f0905b6;

  public static final int tvRefundReason = 0x7f0905b7;

  public static final int tvReset = 0x7f0905b8;

  public static final int tvReturnHome = 0x7f0905b9;

  public static final int tvRight = 0x7f0905ba;

  public static final int tvRole = 0x7f0905bb;

  public static final int tvService = 0x7f0905bc;

  public static final int tvSpec = 0x7f0905bd;

  public static final int tvSpecCount = 0x7f0905be;

  public static final int tvStatus = 0x7f0905bf;

  public static final int tvStatusText = 0x7f0905c0;

  public static final int tvStatusTitle = 0x7f0905c1;

  public static final int tvStatusTxt = 0x7f0905c2;

  public static final int tvStatusWaiting = 0x7f0905c3;

  public static final int tvSubmit = 0x7f0905c4;

  public static final int tvTab1 = 0x7f0905c5;

  public static final int tvTab2 = 0x7f0905c6;

  public static final int tvTagCenter = 0x7f0905c7;

  public static final int tvTips = 0x7f0905c8;

  public static final int tvTitle = 0x7f0905c9;

  public static final int tvTopLoseInfo = 0x7f0905ca;

  public static final int tvUpCaseText = 0x7f0905cb;

  public static final int tvUserAddress = 0x7f0905cc;

  public static final int tvUserMobile = 0x7f0905cd;

  public static final int tvUserNamePhone = 0x7f0905ce;

  public static final int tv_PlayPause = 0x7f0905cf;

  public static final int tv_Quit = 0x7f0905d0;

  public static final int tv_Stop = 0x7f0905d1;

  public static final int tv_account_surplus = 0x7f0905d2;

  public static final int tv_account_surplus_credit = 0x7f0905d3;

  public static final int tv_account_surplus_land = 0x7f0905d4;

  public static final int tv_account_surplus_land_no = 0x7f0905d5;

  public static final int tv_active = 0x7f0905d6;

  public static final int tv_active_bottom = 0x7f0905d7;

  public static final int tv_address = 0x7f0905d8;

  public static final int tv_address_desc = 0x7f0905d9;

  public static final int tv_address_self = 0x7f0905da;

  public static final int tv_address_title = 0x7f0905db;

  public static final int tv_after_private = 0x7f0905dc;

  public static final int tv_album_name = 0x7f0905dd;

  public static final int tv_album_remark = 0x7f0905de;

  public static final int tv_amount = 0x7f0905df;

  public static final int tv_api = 0x7f0905e0;

  public static final int tv_bag_tip_percent = 0x7f0905e1;

  public static final int tv_bag_tip_percent_future = 0x7f0905e2;

  public static final int tv_bag_tip_to_select = 0x7f0905e3;

  public static final int tv_bottom = 0x7f0905e4;

  public static final int tv_bottom_deposit = 0x7f0905e5;

  public static final int tv_bottom_last = 0x7f0905e6;

  public static final int tv_bottom_price_total = 0x7f0905e7;

  public static final int tv_bottom_rule = 0x7f0905e8;

  public static final int tv_bottom_tip = 0x7f0905e9;

  public static final int tv_brand = 0x7f0905ea;

  public static final int tv_build_type = 0x7f0905eb;

  public static final int tv_buy_desc = 0x7f0905ec;

  public static final int tv_buyer = 0x7f0905ed;

  public static final int tv_cancel = 0x7f0905ee;

  public static final int tv_card_desc = 0x7f0905ef;

  public static final int tv_channel = 0x7f0905f0;

  public static final int tv_channel_split = 0x7f0905f1;

  public static final int tv_code = 0x7f0905f2;

  public static final int tv_company_name = 0x7f0905f3;

  public static final int tv_confirm = 0x7f0905f4;

  public static final int tv_confirm_number = 0x7f0905f5;

  public static final int tv_consume_left = 0x7f0905f6;

  public static final int tv_consume_right = 0x7f0905f7;

  public static final int tv_content = 0x7f0905f8;

  public static final int tv_copy = 0x7f0905f9;

  public static final int tv_count = 0x7f0905fa;

  public static final int tv_create_time = 0x7f0905fb;

  public static final int tv_current = 0x7f0905fc;

  public static final int tv_customer_name = 0x7f0905fd;

  public static final int tv_date = 0x7f0905fe;

  public static final int tv_date1 = 0x7f0905ff;

  public static final int tv_date2 = 0x7f090600;

  public static final int tv_date3 = 0x7f090601;

  public static final int tv_day = 0x7f090602;

  public static final int tv_default = 0x7f090603;

  public static final int tv_deposit = 0x7f090604;

  public static final int tv_deposit_percent = 0x7f090605;

  public static final int tv_des = 0x7f090606;

  public static final int tv_desc = 0x7f090607;

  public static final int tv_discount = 0x7f090608;

  public static final int tv_duration = 0x7f090609;

  public static final int tv_empty = 0x7f09060a;

  public static final int tv_end = 0x7f09060b;

  public static final int tv_end_date = 0x7f09060c;

  public static final int tv_expect = 0x7f09060d;

  public static final int tv_fast_mail_number = 0x7f09060e;

  public static final int tv_file_name = 0x7f09060f;

  public static final int tv_file_size = 0x7f090610;

  public static final int tv_filter = 0x7f090611;

  public static final int tv_folder_name = 0x7f090612;

  public static final int tv_future_accept = 0x7f090613;

  public static final int tv_future_number = 0x7f090614;

  public static final int tv_get_good = 0x7f090615;

  public static final int tv_gif = 0x7f090616;

  public static final int tv_good_down = 0x7f090617;

  public static final int tv_good_parameter = 0x7f090618;

  public static final int tv_good_price = 0x7f090619;

  public static final int tv_group_purchase = 0x7f09061a;

  public static final int tv_hint = 0x7f09061b;

  public static final int tv_hint_message = 0x7f09061c;

  public static final int tv_hotline = 0x7f09061d;

  public static final int tv_image_mime_type = 0x7f09061e;

  public static final int tv_image_preview_indicator = 0x7f09061f;

  public static final int tv_info = 0x7f090620;

  public static final int tv_info1 = 0x7f090621;

  public static final int tv_input1 = 0x7f090622;

  public static final int tv_input2 = 0x7f090623;

  public static final int tv_input_message = 0x7f090624;

  public static final int tv_key = 0x7f090625;

  public static final int tv_label = 0x7f090626;

  public static final int tv_leave_msg_field_item_name = 0x7f090627;

  public static final int tv_less_price = 0x7f090628;

  public static final int tv_load_and_fail_message = 0x7f090629;

  public static final int tv_load_no = 0x7f09062a;

  public static final int tv_login_forget = 0x7f09062b;

  public static final int tv_login_verification = 0x7f09062c;

  public static final int tv_logistics_company = 0x7f09062d;

  public static final int tv_logistics_date = 0x7f09062e;

  public static final int tv_logistics_desc = 0x7f09062f;

  public static final int tv_logistics_no = 0x7f090630;

  public static final int tv_logistics_see = 0x7f090631;

  public static final int tv_logistics_type = 0x7f090632;

  public static final int tv_long_chart = 0x7f090633;

  public static final int tv_look_detail = 0x7f090634;

  public static final int tv_main_price = 0x7f090635;

  public static final int tv_mark = 0x7f090636;

  public static final int tv_mark_action = 0x7f090637;

  public static final int tv_media_num = 0x7f090638;

  public static final int tv_menu_cancel = 0x7f090639;

  public static final int tv_menu_text = 0x7f09063a;

  public static final int tv_message_item_read_status = 0x7f09063b;

  public static final int tv_message_message = 0x7f09063c;

  public static final int tv_msg_content = 0x7f09063d;

  public static final int tv_msg_title = 0x7f09063e;

  public static final int tv_musicStatus = 0x7f09063f;

  public static final int tv_musicTime = 0x7f090640;

  public static final int tv_musicTotal = 0x7f090641;

  public static final int tv_name = 0x7f090642;

  public static final int tv_nick_name = 0x7f090643;

  public static final int tv_nim_message_item_thumb_button = 0x7f090644;

  public static final int tv_nim_message_item_url_button = 0x7f090645;

  public static final int tv_nim_message_item_url_line = 0x7f090646;

  public static final int tv_num1 = 0x7f090647;

  public static final int tv_num2 = 0x7f090648;

  public static final int tv_number = 0x7f090649;

  public static final int tv_number_collection = 0x7f09064a;

  public static final int tv_number_coupon = 0x7f09064b;

  public static final int tv_number_history = 0x7f09064c;

  public static final int tv_number_less_info = 0x7f09064d;

  public static final int tv_old_price = 0x7f09064e;

  public static final int tv_on_buy_num = 0x7f09064f;

  public static final int tv_order_cancel_time = 0x7f090650;

  public static final int tv_order_create_time = 0x7f090651;

  public static final int tv_order_mark = 0x7f090652;

  public static final int tv_order_number = 0x7f090653;

  public static final int tv_order_over_time = 0x7f090654;

  public static final int tv_order_state = 0x7f090655;

  public static final int tv_overlay_name = 0x7f090656;

  public static final int tv_pay = 0x7f090657;

  public static final int tv_pay_amount = 0x7f090658;

  public static final int tv_pay_desc = 0x7f090659;

  public static final int tv_pay_forget = 0x7f09065a;

  public static final int tv_pay_key = 0x7f09065b;

  public static final int tv_pay_money = 0x7f09065c;

  public static final int tv_pay_price1 = 0x7f09065d;

  public static final int tv_pay_price2 = 0x7f09065e;

  public static final int tv_pay_price3 = 0x7f09065f;

  public static final int tv_pay_price4 = 0x7f090660;

  public static final int tv_pay_price5 = 0x7f090661;

  public static final int tv_pay_sub_title = 0x7f090662;

  public static final int tv_pay_time = 0x7f090663;

  public static final int tv_pay_title = 0x7f090664;

  public static final int tv_pay_type = 0x7f090665;

  public static final int tv_percent_main = 0x7f090666;

  public static final int tv_percent_prepare = 0x7f090667;

  public static final int tv_percent_tag = 0x7f090668;

  public static final int tv_phone = 0x7f090669;

  public static final int tv_phone_pre = 0x7f09066a;

  public static final int tv_picker_name = 0x7f09066b;

  public static final int tv_pickup = 0x7f09066c;

  public static final int tv_place = 0x7f09066d;

  public static final int tv_prepare_price = 0x7f09066e;

  public static final int tv_price = 0x7f09066f;

  public static final int tv_price_all = 0x7f090670;

  public static final int tv_price_bottom = 0x7f090671;

  public static final int tv_price_deposit = 0x7f090672;

  public static final int tv_price_original = 0x7f090673;

  public static final int tv_private = 0x7f090674;

  public static final int tv_private1 = 0x7f090675;

  public static final int tv_private_agree = 0x7f090676;

  public static final int tv_private_no = 0x7f090677;

  public static final int tv_protocol1 = 0x7f090678;

  public static final int tv_protocol2 = 0x7f090679;

  public static final int tv_recharge = 0x7f09067a;

  public static final int tv_refund_price = 0x7f09067b;

  public static final int tv_refund_price1 = 0x7f09067c;

  public static final int tv_refund_price2 = 0x7f09067d;

  public static final int tv_refund_price3 = 0x7f09067e;

  public static final int tv_refund_price4 = 0x7f09067f;

  public static final int tv_refund_price5 = 0x7f090680;

  public static final int tv_result = 0x7f090681;

  public static final int tv_run_price = 0x7f090682;

  public static final int tv_safe_phone = 0x7f090683;

  public static final int tv_select_checkbox = 0x7f090684;

  public static final int tv_select_text = 0x7f090685;

  public static final int tv_selected = 0x7f090686;

  public static final int tv_self_name = 0x7f090687;

  public static final int tv_self_phone = 0x7f090688;

  public static final int tv_send_type = 0x7f090689;

  public static final int tv_share_text = 0x7f09068a;

  public static final int tv_shop_number = 0x7f09068b;

  public static final int tv_shopping_car = 0x7f09068c;

  public static final int tv_sign = 0x7f09068d;

  public static final int tv_spec = 0x7f09068e;

  public static final int tv_splash_name = 0x7f09068f;

  public static final int tv_start_price = 0x7f090690;

  public static final int tv_state = 0x7f090691;

  public static final int tv_status = 0x7f090692;

  public static final int tv_status_sub_text = 0x7f090693;

  public static final int tv_status_text = 0x7f090694;

  public static final int tv_stock = 0x7f090695;

  public static final int tv_sub_title = 0x7f090696;

  public static final int tv_subtitle = 0x7f090697;

  public static final int tv_sum = 0x7f090698;

  public static final int tv_tab_title = 0x7f090699;

  public static final int tv_tag = 0x7f09069a;

  public static final int tv_tag_detail = 0x7f09069b;

  public static final int tv_tag_end_date = 0x7f09069c;

  public static final int tv_tag_para = 0x7f09069d;

  public static final int tv_tag_pay_type1 = 0x7f09069e;

  public static final int tv_tag_pay_type2 = 0x7f09069f;

  public static final int tv_tag_pay_type3 = 0x7f0906a0;

  public static final int tv_tag_pay_type4 = 0x7f0906a1;

  public static final int tv_tag_pay_type5 = 0x7f0906a2;

  public static final int tv_tag_prepare = 0x7f0906a3;

  public static final int tv_tag_sale_service = 0x7f0906a4;

  public static final int tv_tag_tao = 0x7f0906a5;

  public static final int tv_taxation_price = 0x7f0906a6;

  public static final int tv_text = 0x7f0906a7;

  public static final int tv_time = 0x7f0906a8;

  public static final int tv_tip_bar = 0x7f0906a9;

  public static final int tv_tip_bar_warn = 0x7f0906aa;

  public static final int tv_tips = 0x7f0906ab;

  public static final int tv_title = 0x7f0906ac;

  public static final int tv_title_theme = 0x7f0906ad;

  public static final int tv_top_action = 0x7f0906ae;

  public static final int tv_top_desc = 0x7f0906af;

  public static final int tv_total_price = 0x7f0906b0;

  public static final int tv_type = 0x7f0906b1;

  public static final int tv_ui_cancel = 0x7f0906b2;

  public static final int tv_ui_confirm = 0x7f0906b3;

  public static final int tv_ui_title = 0x7f0906b4;

  public static final int tv_update_close = 0x7f0906b5;

  public static final int tv_update_content = 0x7f0906b6;

  public static final int tv_update_name = 0x7f0906b7;

  public static final int tv_update_update = 0x7f0906b8;

  public static final int tv_user_name = 0x7f0906b9;

  public static final int tv_user_phone = 0x7f0906ba;

  public static final int tv_value = 0x7f0906bb;

  public static final int tv_version_name = 0x7f0906bc;

  public static final int tv_wait_message = 0x7f0906bd;

  public static final int tv_wallet_surplus = 0x7f0906be;

  public static final int tv_wallet_surplus_credit_sum = 0x7f0906bf;

  public static final int tv_wholesale_number = 0x7f0906c0;

  public static final int tv_ysf_item_message_duration = 0x7f0906c1;

  public static final int tv_ysf_item_message_goods_reselect = 0x7f0906c2;

  public static final int tv_ysf_item_message_size = 0x7f0906c3;

  public static final int tv_ysf_message_product_reselect = 0x7f0906c4;

  public static final int tv_ysf_message_product_send = 0x7f0906c5;

  public static final int txtCode1 = 0x7f0906c6;

  public static final int txtCode2 = 0x7f0906c7;

  public static final int txtCode3 = 0x7f0906c8;

  public static final int txtCode4 = 0x7f0906c9;

  public static final int typeTabLayout = 0x7f0906ca;

  public static final int ucrop = 0x7f0906cb;

  public static final int ucrop_frame = 0x7f0906cc;

  public static final int ucrop_photobox = 0x7f0906cd;

  public static final int unchecked = 0x7f0906ce;

  public static final int underline = 0x7f0906cf;

  public static final int uniform = 0x7f0906d0;

  public static final int unlabeled = 0x7f0906d1;

  public static final int up = 0x7f0906d2;

  public static final int upush_notification_app_name = 0x7f0906d3;

  public static final int upush_notification_banner = 0x7f0906d4;

  public static final int upush_notification_content = 0x7f0906d5;

  public static final int upush_notification_content_layout = 0x7f0906d6;

  public static final int upush_notification_date = 0x7f0906d7;

  public static final int upush_notification_large_iv = 0x7f0906d8;

  public static final int upush_notification_shade_iv = 0x7f0906d9;

  public static final int upush_notification_small_icon = 0x7f0906da;

  public static final int upush_notification_title = 0x7f0906db;

  public static final int upush_notification_top_layout = 0x7f0906dc;

  public static final int useLogo = 0x7f0906dd;

  public static final int vLine = 0x7f0906de;

  public static final int vLine2 = 0x7f0906df;

  public static final int v_menu_line = 0x7f0906e0;

  public static final int v_transfer_divider = 0x7f0906e1;

  public static final int v_ui_line = 0x7f0906e2;

  public static final int verificationView = 0x7f0906e3;

  public static final int vertical = 0x7f0906e4;

  public static final int vertical_only = 0x7f0906e5;

  public static final int videoIcon = 0x7f0906e6;

  public static final int videoView = 0x7f0906e7;

  public static final int video_line = 0x7f0906e8;

  public static final int video_play_preview = 0x7f0906e9;

  public static final int video_view = 0x7f0906ea;

  public static final int view1 = 0x7f0906eb;

  public static final int view2 = 0x7f0906ec;

  public static final int viewBorder = 0x7f0906ed;

  public static final int viewClickMask = 0x7f0906ee;

  public static final int viewPager = 0x7f0906ef;

  public static final int view_count_tag = 0x7f0906f0;

  public static final int view_dot = 0x7f0906f1;

  public static final int view_hint = 0x7f0906f2;

  public static final int view_index_tag = 0x7f0906f3;

  public static final int view_line = 0x7f0906f4;

  public static final int view_margin_top = 0x7f0906f5;

  public static final int view_offset_helper = 0x7f0906f6;

  public static final int view_overlay = 0x7f0906f7;

  public static final int view_tag = 0x7f0906f8;

  public static final int view_transition = 0x7f0906f9;

  public static final int view_tree_lifecycle_owner = 0x7f0906fa;

  public static final int view_tree_on_back_pressed_dispatcher_owner = 0x7f0906fb;

  public static final int view_tree_saved_state_registry_owner = 0x7f0906fc;

  public static final int view_tree_view_model_store_owner = 0x7f0906fd;

  public static final int view_ysf_message_item_activity_line = 0x7f0906fe;

  public static final int view_ysf_message_item_reselect_line = 0x7f0906ff;

  public static final int view_ysf_message_item_send_line = 0x7f090700;

  public static final int vip1 = 0x7f090701;

  public static final int visible = 0x7f090702;

  public static final int visible_removing_fragment_view_tag = 0x7f090703;

  public static final int vp_address_pager = 0x7f090704;

  public static final int vp_home_pager = 0x7f090705;

  public static final int vp_image_preview_pager = 0x7f090706;

  public static final int vp_right = 0x7f090707;

  public static final int watch_picture_activity_layout = 0x7f090708;

  public static final int webView = 0x7f090709;

  public static final int webView_after = 0x7f09070a;

  /**
   * web_view (0x7f09070b) comes two steps after webView (0x7f090709), with webView_after between
   * them at 0x7f09070a. '_' sorts after 'V', and webView_after is longer than webView with the
   * same prefix.
   */
  public static final int web_view = 0x7f09070b;

  public static final int west = 0x7f09070c;

  public static final int withText = 0x7f09070d;

  public static final int withinBounds = 0x7f09070e;

  public static final int wrap = 0x7f09070f;

  public static final int wrap_content = 0x7f090710;

  public static final int wrap_content_constrained = 0x7f090711;

  public static final int wrapper_controls = 0x7f090712;

  public static final int wrapper_reset_rotate = 0x7f090713;

  public static final int wrapper_rotate_by_angle = 0x7f090714;

  public static final int wrapper_states = 0x7f090715;

  public static final int x_left = 0x7f090716;

  public static final int x_right = 0x7f090717;

  public static final int year = 0x7f090718;

  public static final int ysf_action_menu_container = 0x7f090719;

  public static final int ysf_action_menu_icon = 0x7f09071a;

  public static final int ysf_action_menu_title = 0x7f09071b;

  public static final int ysf_album_cover = 0x7f09071c;

  public static final int ysf_album_media_count = 0x7f09071d;

  public static final int ysf_album_name = 0x7f09071e;

  public static final int ysf_amplitude_indicator = 0x7f09071f;

  public static final int ysf_audio_amplitude_panel = 0x7f090720;

  public static final int ysf_audio_record_end_tip = 0x7f090721;

  public static final int ysf_audio_recording_animation_view = 0x7f090722;

  public static final int ysf_audio_recording_panel = 0x7f090723;

  public static final int ysf_bot_footer_layout = 0x7f090724;

  public static final int ysf_bot_footer_text = 0x7f090725;

  public static final int ysf_bot_list_close = 0x7f090726;

  public static final int ysf_bot_list_placeholder = 0x7f090727;

  public static final int ysf_bot_list_title = 0x7f090728;

  public static final int ysf_bottom_toolbar = 0x7f090729;

  public static final int ysf_btn_activity_action = 0x7f09072a;

  public static final int ysf_btn_addbook = 0x7f09072b;

  public static final int ysf_btn_evaluator_bubble_cancel = 0x7f09072c;

  public static final int ysf_btn_evaluator_bubble_submit = 0x7f09072d;

  public static final int ysf_btn_leave_msg_field_ok = 0x7f09072e;

  public static final int ysf_btn_msg_event_base = 0x7f09072f;

  public static final int ysf_btn_msl_fail_reload = 0x7f090730;

  public static final int ysf_btn_msl_no_network_reload = 0x7f090731;

  public static final int ysf_btn_robot_answer_ok = 0x7f090732;

  public static final int ysf_btn_submit = 0x7f090733;

  public static final int ysf_btn_work_sheet_field_ok = 0x7f090734;

  public static final int ysf_btn_work_sheet_urge = 0x7f090735;

  public static final int ysf_button_apply = 0x7f090736;

  public static final int ysf_button_back = 0x7f090737;

  public static final int ysf_button_preview = 0x7f090738;

  public static final int ysf_cancel_recording_text_view = 0x7f090739;

  public static final int ysf_card_detail_container = 0x7f09073a;

  public static final int ysf_card_detail_divider = 0x7f09073b;

  public static final int ysf_card_detail_group = 0x7f09073c;

  public static final int ysf_card_detail_item = 0x7f09073d;

  public static final int ysf_card_detail_placeholder = 0x7f09073e;

  public static final int ysf_card_detail_space = 0x7f09073f;

  public static final int ysf_card_image = 0x7f090740;

  public static final int ysf_card_popup_progress = 0x7f090741;

  public static final int ysf_cb_choose = 0x7f090742;

  public static final int ysf_check_view = 0x7f090743;

  public static final int ysf_clickable_item_text = 0x7f090744;

  public static final int ysf_clickable_list_container = 0x7f090745;

  public static final int ysf_clickable_list_content = 0x7f090746;

  public static final int ysf_clickable_list_footer = 0x7f090747;

  public static final int ysf_clickable_list_footer_divider = 0x7f090748;

  public static final int ysf_clickable_list_footer_text = 0x7f090749;

  public static final int ysf_clickable_list_header = 0x7f09074a;

  public static final int ysf_clickable_list_header_divider = 0x7f09074b;

  public static final int ysf_clickable_list_header_text = 0x7f09074c;

  public static final int ysf_container = 0x7f09074d;

  public static final int ysf_dialog_btn_left = 0x7f09074e;

  public static final int ysf_dialog_btn_right = 0x7f09074f;

  public static final int ysf_dialog_category_close = 0x7f090750;

  public static final int ysf_dialog_category_item_container = 0x7f090751;

  public static final int ysf_dialog_category_item_divider = 0x7f090752;

  public static final int ysf_dialog_category_item_name = 0x7f090753;

  public static final int ysf_dialog_category_title = 0x7f090754;

  public static final int ysf_dialog_category_title_layout = 0x7f090755;

  public static final int ysf_dialog_content = 0x7f090756;

  public static final int ysf_dialog_input_close = 0x7f090757;

  public static final int ysf_dialog_input_edit = 0x7f090758;

  public static final int ysf_dialog_input_submit = 0x7f090759;

  public static final int ysf_divider_evaluation_event_line = 0x7f09075a;

  public static final int ysf_empty_view = 0x7f09075b;

  public static final int ysf_empty_view_content = 0x7f09075c;

  public static final int ysf_et_leave_msg_item_content = 0x7f09075d;

  public static final int ysf_et_leave_msg_message = 0x7f09075e;

  public static final int ysf_et_work_sheet_item_content = 0x7f09075f;

  public static final int ysf_et_work_sheet_item_multiline = 0x7f090760;

  public static final int ysf_evaluation_bubble_et_remark = 0x7f090761;

  public static final int ysf_evaluation_bubble_radio_group = 0x7f090762;

  public static final int ysf_evaluation_bubble_remark_close = 0x7f090763;

  public static final int ysf_evaluation_bubble_remark_submit = 0x7f090764;

  public static final int ysf_evaluation_bubble_tag_layout = 0x7f090765;

  public static final int ysf_evaluation_dialog_close = 0x7f090766;

  public static final int ysf_evaluation_dialog_et_remark = 0x7f090767;

  public static final int ysf_evaluation_dialog_radio_group = 0x7f090768;

  public static final int ysf_evaluation_tag_layout = 0x7f090769;

  public static final int ysf_file_pick_layout_path = 0x7f09076a;

  public static final int ysf_file_pick_tv_path = 0x7f09076b;

  public static final int ysf_fl_Photo = 0x7f09076c;

  public static final int ysf_fl_announcement_parent = 0x7f09076d;

  public static final int ysf_fl_check_robot_answer_tag = 0x7f09076e;

  public static final int ysf_fl_edit_and_emoji_parent = 0x7f09076f;

  public static final int ysf_gif = 0x7f090770;

  public static final int ysf_goods_content = 0x7f090771;

  public static final int ysf_gv_annex_list = 0x7f090772;

  public static final int ysf_gv_work_sheet_annex_list = 0x7f090773;

  public static final int ysf_hint = 0x7f090774;

  public static final int ysf_holder_bubble_list_line = 0x7f090775;

  public static final int ysf_holder_bubble_node_line = 0x7f090776;

  public static final int ysf_holder_bubble_node_title_line = 0x7f090777;

  public static final int ysf_holder_card_container = 0x7f090778;

  public static final int ysf_holder_card_divider = 0x7f090779;

  public static final int ysf_holder_card_layout = 0x7f09077a;

  public static final int ysf_holder_product_item_content = 0x7f09077b;

  public static final int ysf_holder_product_list_line = 0x7f09077c;

  public static final int ysf_hs_quick_scroller = 0x7f09077d;

  public static final int ysf_hsl_recommend = 0x7f09077e;

  public static final int ysf_im_dialog_product_list_line = 0x7f09077f;

  public static final int ysf_image_preview_image = 0x7f090780;

  public static final int ysf_image_preview_progress = 0x7f090781;

  public static final int ysf_image_preview_view_pager = 0x7f090782;

  public static final int ysf_image_view = 0x7f090783;

  public static final int ysf_item_bot_product_info_parent = 0x7f090784;

  public static final int ysf_iv_Photo = 0x7f090785;

  public static final int ysf_iv_activity_img = 0x7f090786;

  public static final int ysf_iv_bot_product_detail_img = 0x7f090787;

  public static final int ysf_iv_capture_cancel = 0x7f090788;

  public static final int ysf_iv_capture_send = 0x7f090789;

  public static final int ysf_iv_capture_video_finish = 0x7f09078a;

  public static final int ysf_iv_close_announcement = 0x7f09078b;

  public static final int ysf_iv_delete = 0x7f09078c;

  public static final int ysf_iv_dialog_product_list_close = 0x7f09078d;

  public static final int ysf_iv_file_icon = 0x7f09078e;

  public static final int ysf_iv_goods_img = 0x7f09078f;

  public static final int ysf_iv_high_light_view = 0x7f090790;

  public static final int ysf_iv_item_bot_product_shop_img = 0x7f090791;

  public static final int ysf_iv_item_recommend_empty = 0x7f090792;

  public static final int ysf_iv_item_recommend_img = 0x7f090793;

  public static final int ysf_iv_item_work_sheet_list_urge = 0x7f090794;

  public static final int ysf_iv_leave_msg_info_arrow = 0x7f090795;

  public static final int ysf_iv_leave_msg_video_tag = 0x7f090796;

  public static final int ysf_iv_logistic_icon = 0x7f090797;

  public static final int ysf_iv_media_selection = 0x7f090798;

  public static final int ysf_iv_refresh_loading_anim = 0x7f090799;

  public static final int ysf_iv_refund_state_icon = 0x7f09079a;

  public static final int ysf_iv_title_bar_avatar = 0x7f09079b;

  public static final int ysf_iv_title_bar_right_btn = 0x7f09079c;

  public static final int ysf_iv_type = 0x7f09079d;

  public static final int ysf_iv_video_progress_btn = 0x7f09079e;

  public static final int ysf_iv_video_select = 0x7f09079f;

  public static final int ysf_iv_watch_pic_and_video_start = 0x7f0907a0;

  public static final int ysf_iv_watch_video_finish = 0x7f0907a1;

  public static final int ysf_iv_work_sheet_info_arrow = 0x7f0907a2;

  public static final int ysf_layout_info = 0x7f0907a3;

  public static final int ysf_layout_item_root = 0x7f0907a4;

  public static final int ysf_leave_message_close = 0x7f0907a5;

  public static final int ysf_leave_message_done = 0x7f0907a6;

  public static final int ysf_leave_message_success_close = 0x7f0907a7;

  public static final int ysf_leave_message_text = 0x7f0907a8;

  public static final int ysf_ll_action_list_action_container = 0x7f0907a9;

  public static final int ysf_ll_bot_product_shop_parent = 0x7f0907aa;

  public static final int ysf_ll_btn_parent = 0x7f0907ab;

  public static final int ysf_ll_check_robot_answer_parent = 0x7f0907ac;

  public static final int ysf_ll_dialog_product_list_content = 0x7f0907ad;

  public static final int ysf_ll_dialog_product_list_tab_parent = 0x7f0907ae;

  public static final int ysf_ll_evaluation_bubble_remark_parent = 0x7f0907af;

  public static final int ysf_ll_evaluation_dialog_remark_parent = 0x7f0907b0;

  public static final int ysf_ll_evaluator_bubble_solve_parent = 0x7f0907b1;

  public static final int ysf_ll_evaluator_dialog_solve_parent = 0x7f0907b2;

  public static final int ysf_ll_holder_bubble_list_parent = 0x7f0907b3;

  public static final int ysf_ll_holder_bubble_node_parent = 0x7f0907b4;

  public static final int ysf_ll_leave_msg_field_parent = 0x7f0907b5;

  public static final int ysf_ll_leave_msg_item_parent = 0x7f0907b6;

  public static final int ysf_ll_message_item_body_parent = 0x7f0907b7;

  public static final int ysf_ll_message_item_quick_container = 0x7f0907b8;

  public static final int ysf_ll_mix_reply_question_container = 0x7f0907b9;

  public static final int ysf_ll_msg_event_base_btn_parent = 0x7f0907ba;

  public static final int ysf_ll_order_detail_order_container = 0x7f0907bb;

  public static final int ysf_ll_order_detail_order_item_container = 0x7f0907bc;

  public static final int ysf_ll_product_price_and_count_parent = 0x7f0907bd;

  public static final int ysf_ll_recommend_parent = 0x7f0907be;

  public static final int ysf_ll_refund_item_container = 0x7f0907bf;

  public static final int ysf_ll_vh_leave_msg_parent = 0x7f0907c0;

  public static final int ysf_ll_work_sheet_annex_item_parent = 0x7f0907c1;

  public static final int ysf_ll_work_sheet_annex_parent = 0x7f0907c2;

  public static final int ysf_ll_work_sheet_custom_field_parent = 0x7f0907c3;

  public static final int ysf_ll_work_sheet_field_btn_parent = 0x7f0907c4;

  public static final int ysf_ll_work_sheet_field_parent = 0x7f0907c5;

  public static final int ysf_ll_work_sheet_item_parent = 0x7f0907c6;

  public static final int ysf_ll_work_sheet_record_parent = 0x7f0907c7;

  public static final int ysf_ll_work_sheet_state = 0x7f0907c8;

  public static final int ysf_ll_work_sheet_submit_success_parent = 0x7f0907c9;

  public static final int ysf_ll_work_sheet_title_parent = 0x7f0907ca;

  public static final int ysf_ll_work_sheet_work_item_multiline_parent = 0x7f0907cb;

  public static final int ysf_logistic_line = 0x7f0907cc;

  public static final int ysf_logistic_more_layout = 0x7f0907cd;

  public static final int ysf_logistic_more_text = 0x7f0907ce;

  public static final int ysf_logistic_transport_info = 0x7f0907cf;

  public static final int ysf_lv_bot_list = 0x7f0907d0;

  public static final int ysf_lv_leave_msg_field_select = 0x7f0907d1;

  public static final int ysf_lv_pick_file_list = 0x7f0907d2;

  public static final int ysf_lv_work_sheet_field_select = 0x7f0907d3;

  public static final int ysf_media_thumbnail = 0x7f0907d4;

  public static final int ysf_message_form_expand = 0x7f0907d5;

  public static final int ysf_message_form_item_error = 0x7f0907d6;

  public static final int ysf_message_form_item_image_delete = 0x7f0907d7;

  public static final int ysf_message_form_item_image_layout = 0x7f0907d8;

  public static final int ysf_message_form_item_image_name = 0x7f0907d9;

  public static final int ysf_message_form_item_image_select = 0x7f0907da;

  public static final int ysf_message_form_item_image_size = 0x7f0907db;

  public static final int ysf_message_form_item_input_edit = 0x7f0907dc;

  public static final int ysf_message_form_item_label = 0x7f0907dd;

  public static final int ysf_message_form_item_required = 0x7f0907de;

  public static final int ysf_message_form_item_text_value = 0x7f0907df;

  public static final int ysf_message_form_request_container = 0x7f0907e0;

  public static final int ysf_message_form_title = 0x7f0907e1;

  public static final int ysf_message_form_window_close = 0x7f0907e2;

  public static final int ysf_message_form_window_item_container = 0x7f0907e3;

  public static final int ysf_message_form_window_placeholder = 0x7f0907e4;

  public static final int ysf_message_form_window_submit = 0x7f0907e5;

  public static final int ysf_message_form_window_title = 0x7f0907e6;

  public static final int ysf_message_item_alert = 0x7f0907e7;

  public static final int ysf_message_item_body = 0x7f0907e8;

  public static final int ysf_message_item_content = 0x7f0907e9;

  public static final int ysf_message_item_nickname = 0x7f0907ea;

  public static final int ysf_message_item_notification_label = 0x7f0907eb;

  public static final int ysf_message_item_portrait_left = 0x7f0907ec;

  public static final int ysf_message_item_portrait_right = 0x7f0907ed;

  public static final int ysf_message_item_progress = 0x7f0907ee;

  public static final int ysf_message_item_separator_text = 0x7f0907ef;

  public static final int ysf_message_item_time = 0x7f0907f0;

  public static final int ysf_message_item_trash_icon = 0x7f0907f1;

  public static final int ysf_message_item_trash_tips = 0x7f0907f2;

  public static final int ysf_message_mix_container = 0x7f0907f3;

  public static final int ysf_message_quick_entry_container = 0x7f0907f4;

  public static final int ysf_msl_leave_msg_parent = 0x7f0907f5;

  public static final int ysf_msl_work_sheet_parent = 0x7f0907f6;

  public static final int ysf_order_list_header_divider = 0x7f0907f7;

  public static final int ysf_order_list_order_header_content = 0x7f0907f8;

  public static final int ysf_order_status_action_container = 0x7f0907f9;

  public static final int ysf_original = 0x7f0907fa;

  public static final int ysf_originalLayout = 0x7f0907fb;

  public static final int ysf_pager = 0x7f0907fc;

  public static final int ysf_pb_msl_default_loading = 0x7f0907fd;

  public static final int ysf_pb_video_progress_bar = 0x7f0907fe;

  public static final int ysf_pl_work_sheet_list = 0x7f0907ff;

  public static final int ysf_play_audio_mode_tip_close = 0x7f090800;

  public static final int ysf_plv_bot_product_list_body = 0x7f090801;

  public static final int ysf_product_content = 0x7f090802;

  public static final int ysf_product_description = 0x7f090803;

  public static final int ysf_product_image = 0x7f090804;

  public static final int ysf_product_note = 0x7f090805;

  public static final int ysf_product_order_status = 0x7f090806;

  public static final int ysf_product_price = 0x7f090807;

  public static final int ysf_product_sku = 0x7f090808;

  public static final int ysf_product_tags = 0x7f090809;

  public static final int ysf_product_title = 0x7f09080a;

  public static final int ysf_progress_btn = 0x7f09080b;

  public static final int ysf_progress_dialog_message = 0x7f09080c;

  public static final int ysf_progress_dialog_progress = 0x7f09080d;

  public static final int ysf_ptl_bot_product_list_parent = 0x7f09080e;

  public static final int ysf_ptl_work_sheet_list_parent = 0x7f09080f;

  public static final int ysf_ptr_footer = 0x7f090810;

  public static final int ysf_ptr_footer_loading_icon = 0x7f090811;

  public static final int ysf_ptr_footer_pull_icon = 0x7f090812;

  public static final int ysf_ptr_footer_state_hint = 0x7f090813;

  public static final int ysf_ptr_header = 0x7f090814;

  public static final int ysf_ptr_header_pull_icon = 0x7f090815;

  public static final int ysf_ptr_header_refreshing_icon = 0x7f090816;

  public static final int ysf_ptr_header_state_hint = 0x7f090817;

  public static final int ysf_ptr_layout_bot_list = 0x7f090818;

  public static final int ysf_quick_entry_icon = 0x7f090819;

  public static final int ysf_quick_entry_text = 0x7f09081a;

  public static final int ysf_quick_reply_list_view = 0x7f09081b;

  public static final int ysf_recording_cancel_indicator = 0x7f09081c;

  public static final int ysf_recording_count_down_label = 0x7f09081d;

  public static final int ysf_recording_view_mic = 0x7f09081e;

  public static final int ysf_rl_evaluator_bubble_btn_parent = 0x7f09081f;

  public static final int ysf_rl_item_work_sheet_input = 0x7f090820;

  public static final int ysf_robot_evaluate_layout = 0x7f090821;

  public static final int ysf_robot_evaluate_useful = 0x7f090822;

  public static final int ysf_robot_evaluate_useful_text = 0x7f090823;

  public static final int ysf_robot_evaluate_useless = 0x7f090824;

  public static final int ysf_robot_evaluate_useless_text = 0x7f090825;

  public static final int ysf_robot_evaluation_content = 0x7f090826;

  public static final int ysf_selected_album = 0x7f090827;

  public static final int ysf_session_list_entrance = 0x7f090828;

  public static final int ysf_size = 0x7f090829;

  public static final int ysf_sl_evaluator_dialog_parent = 0x7f09082a;

  public static final int ysf_sl_work_sheet_list_parent = 0x7f09082b;

  public static final int ysf_tag_text = 0x7f09082c;

  public static final int ysf_title_bar = 0x7f09082d;

  public static final int ysf_title_bar_actions_layout = 0x7f09082e;

  public static final int ysf_title_bar_back_area = 0x7f09082f;

  public static final int ysf_title_bar_back_view = 0x7f090830;

  public static final int ysf_title_bar_title = 0x7f090831;

  public static final int ysf_toolbar = 0x7f090832;

  public static final int ysf_top_toolbar = 0x7f090833;

  public static final int ysf_translate_cancel_button = 0x7f090834;

  public static final int ysf_translated_text = 0x7f090835;

  public static final int ysf_tv_action_list_label = 0x7f090836;

  public static final int ysf_tv_activity_label = 0x7f090837;

  public static final int ysf_tv_announcement_text = 0x7f090838;

  public static final int ysf_tv_bot_list_title = 0x7f090839;

  public static final int ysf_tv_bot_product_detail_info = 0x7f09083a;

  public static final int ysf_tv_bot_product_detail_money = 0x7f09083b;

  public static final int ysf_tv_bot_product_detail_sku = 0x7f09083c;

  public static final int ysf_tv_bot_product_detail_status = 0x7f09083d;

  public static final int ysf_tv_bot_product_detail_title = 0x7f09083e;

  public static final int ysf_tv_bot_product_list_empty = 0x7f09083f;

  public static final int ysf_tv_detail = 0x7f090840;

  public static final int ysf_tv_dialog_bot_product_detail_cancel = 0x7f090841;

  public static final int ysf_tv_dialog_bot_product_detail_done = 0x7f090842;

  public static final int ysf_tv_dialog_message = 0x7f090843;

  public static final int ysf_tv_dialog_product_list_empty = 0x7f090844;

  public static final int ysf_tv_dialog_product_list_tab1 = 0x7f090845;

  public static final int ysf_tv_dialog_product_list_tab2 = 0x7f090846;

  public static final int ysf_tv_dialog_product_list_tab3 = 0x7f090847;

  public static final int ysf_tv_dialog_product_list_tab4 = 0x7f090848;

  public static final int ysf_tv_dialog_product_list_title = 0x7f090849;

  public static final int ysf_tv_dialog_title = 0x7f09084a;

  public static final int ysf_tv_evaluator_bubble_remark_word_count = 0x7f09084b;

  public static final int ysf_tv_evaluator_bubble_select_score = 0x7f09084c;

  public static final int ysf_tv_evaluator_bubble_solve = 0x7f09084d;

  public static final int ysf_tv_evaluator_bubble_unsolve = 0x7f09084e;

  public static final int ysf_tv_evaluator_remark_word_count = 0x7f09084f;

  public static final int ysf_tv_evaluator_remark_word_count_bubble = 0x7f090850;

  public static final int ysf_tv_evaluator_select_score = 0x7f090851;

  public static final int ysf_tv_evaluator_solve = 0x7f090852;

  public static final int ysf_tv_evaluator_unsolve = 0x7f090853;

  public static final int ysf_tv_faq_list_item = 0x7f090854;

  public static final int ysf_tv_file_pick_back = 0x7f090855;

  public static final int ysf_tv_goods_count = 0x7f090856;

  public static final int ysf_tv_goods_name = 0x7f090857;

  public static final int ysf_tv_goods_price = 0x7f090858;

  public static final int ysf_tv_goods_sku = 0x7f090859;

  public static final int ysf_tv_goods_state = 0x7f09085a;

  public static final int ysf_tv_holder_bubble_list_empty = 0x7f09085b;

  public static final int ysf_tv_holder_bubble_list_more = 0x7f09085c;

  public static final int ysf_tv_holder_bubble_list_title = 0x7f09085d;

  public static final int ysf_tv_holder_bubble_node_desc = 0x7f09085e;

  public static final int ysf_tv_holder_bubble_node_more = 0x7f09085f;

  public static final int ysf_tv_holder_bubble_node_title = 0x7f090860;

  public static final int ysf_tv_holder_drawer_list = 0x7f090861;

  public static final int ysf_tv_holder_product_item_reselect = 0x7f090862;

  public static final int ysf_tv_holder_video_shadow = 0x7f090863;

  public static final int ysf_tv_item_bot_product_shop_name = 0x7f090864;

  public static final int ysf_tv_item_bot_product_sub_title = 0x7f090865;

  public static final int ysf_tv_item_node_desc = 0x7f090866;

  public static final int ysf_tv_item_node_icon = 0x7f090867;

  public static final int ysf_tv_item_node_line = 0x7f090868;

  public static final int ysf_tv_item_node_title = 0x7f090869;

  public static final int ysf_tv_item_recommend_attr1 = 0x7f09086a;

  public static final int ysf_tv_item_recommend_attr2 = 0x7f09086b;

  public static final int ysf_tv_item_recommend_title = 0x7f09086c;

  public static final int ysf_tv_item_vh_leave_msg_msg_value = 0x7f09086d;

  public static final int ysf_tv_item_work_sheet_label = 0x7f09086e;

  public static final int ysf_tv_leave_msg_field_close = 0x7f09086f;

  public static final int ysf_tv_leave_msg_field_title = 0x7f090870;

  public static final int ysf_tv_leave_msg_hint = 0x7f090871;

  public static final int ysf_tv_leave_msg_info_label = 0x7f090872;

  public static final int ysf_tv_leave_msg_info_value = 0x7f090873;

  public static final int ysf_tv_leave_msg_local_label = 0x7f090874;

  public static final int ysf_tv_logistic_label = 0x7f090875;

  public static final int ysf_tv_logistic_title = 0x7f090876;

  public static final int ysf_tv_logistic_transport_message = 0x7f090877;

  public static final int ysf_tv_logistic_transport_time = 0x7f090878;

  public static final int ysf_tv_mix_reply_label = 0x7f090879;

  public static final int ysf_tv_msg_event_base_title = 0x7f09087a;

  public static final int ysf_tv_msg_item_withdrawal_text = 0x7f09087b;

  public static final int ysf_tv_msl_default_loading = 0x7f09087c;

  public static final int ysf_tv_msl_error_info = 0x7f09087d;

  public static final int ysf_tv_msl_network_error = 0x7f09087e;

  public static final int ysf_tv_name = 0x7f09087f;

  public static final int ysf_tv_network_error_pic = 0x7f090880;

  public static final int ysf_tv_order_detail_address = 0x7f090881;

  public static final int ysf_tv_order_detail_label = 0x7f090882;

  public static final int ysf_tv_order_detail_order = 0x7f090883;

  public static final int ysf_tv_order_detail_person = 0x7f090884;

  public static final int ysf_tv_order_detail_status = 0x7f090885;

  public static final int ysf_tv_order_shop_name = 0x7f090886;

  public static final int ysf_tv_order_state = 0x7f090887;

  public static final int ysf_tv_order_status_label = 0x7f090888;

  public static final int ysf_tv_popup_video_save = 0x7f090889;

  public static final int ysf_tv_popup_video_voice = 0x7f09088a;

  public static final int ysf_tv_product_activity = 0x7f09088b;

  public static final int ysf_tv_product_count = 0x7f09088c;

  public static final int ysf_tv_product_number = 0x7f09088d;

  public static final int ysf_tv_product_pay_money = 0x7f09088e;

  public static final int ysf_tv_product_tags_text = 0x7f09088f;

  public static final int ysf_tv_product_time = 0x7f090890;

  public static final int ysf_tv_radio_btn_title = 0x7f090891;

  public static final int ysf_tv_refund_label = 0x7f090892;

  public static final int ysf_tv_refund_state = 0x7f090893;

  public static final int ysf_tv_title_bar_right_btn = 0x7f090894;

  public static final int ysf_tv_video_progress_second = 0x7f090895;

  public static final int ysf_tv_watch_video_save = 0x7f090896;

  public static final int ysf_tv_watch_video_save_cancel = 0x7f090897;

  public static final int ysf_tv_work_sheet_annex = 0x7f090898;

  public static final int ysf_tv_work_sheet_annex_empty = 0x7f090899;

  public static final int ysf_tv_work_sheet_annex_label = 0x7f09089a;

  public static final int ysf_tv_work_sheet_creator = 0x7f09089b;

  public static final int ysf_tv_work_sheet_detail_custom_field = 0x7f09089c;

  public static final int ysf_tv_work_sheet_detail_custom_field_tag = 0x7f09089d;

  public static final int ysf_tv_work_sheet_detail_id = 0x7f09089e;

  public static final int ysf_tv_work_sheet_detail_id_tag = 0x7f09089f;

  public static final int ysf_tv_work_sheet_detail_record_operator = 0x7f0908a0;

  public static final int ysf_tv_work_sheet_detail_record_people = 0x7f0908a1;

  public static final int ysf_tv_work_sheet_detail_record_time = 0x7f0908a2;

  public static final int ysf_tv_work_sheet_detail_type = 0x7f0908a3;

  public static final int ysf_tv_work_sheet_detail_type_tag = 0x7f0908a4;

  public static final int ysf_tv_work_sheet_field_close = 0x7f0908a5;

  public static final int ysf_tv_work_sheet_field_title = 0x7f0908a6;

  public static final int ysf_tv_work_sheet_item_multiline_count = 0x7f0908a7;

  public static final int ysf_tv_work_sheet_list_empty = 0x7f0908a8;

  public static final int ysf_tv_work_sheet_list_total = 0x7f0908a9;

  public static final int ysf_tv_work_sheet_state = 0x7f0908aa;

  public static final int ysf_tv_work_sheet_submit_success_label = 0x7f0908ab;

  public static final int ysf_tv_work_sheet_time = 0x7f0908ac;

  public static final int ysf_tv_work_sheet_tip = 0x7f0908ad;

  public static final int ysf_tv_work_sheet_title = 0x7f0908ae;

  public static final int ysf_v_order_list_goods_divider = 0x7f0908af;

  public static final int ysf_vh_leave_msg_local_parent = 0x7f0908b0;

  public static final int ysf_vh_work_sheet_submit_success_item_parent = 0x7f0908b1;

  public static final int ysf_video_duration = 0x7f0908b2;

  public static final int ysf_video_play_button = 0x7f0908b3;

  public static final int ysf_view_evaluator_shadow = 0x7f0908b4;

  public static final int ysf_view_product_order_line = 0x7f0908b5;

  public static final int ysf_vp_dialog_product_list = 0x7f0908b6;

  public static final int ysf_vp_watch_img = 0x7f0908b7;

  public static final int ysf_watch_pic_and_video_imageView = 0x7f0908b8;

  public static final int ysf_watch_picture_view_pager = 0x7f0908b9;

  public static final int ysf_watch_video_download_parent = 0x7f0908ba;

  public static final int ysf_work_sheet_close = 0x7f0908bb;

  public static final int ysf_work_sheet_done = 0x7f0908bc;

  /**
   * zero_corner_chip is the last field, at 0x7f0908bd. That is 0x8bd = 2237 steps above ALT, which
   * matches the count of 2238 fields, so the numbers have no gaps and no repeats.
   */
  public static final int zero_corner_chip = 0x7f0908bd;

  /**
   * Declaring this private constructor stops javac from adding a public default one, so no
   * instance can be made from outside the class. Callers use only the static fields.
   */
  private R$id() {}
}
