/*
 * Holds one int ID per string resource name and nothing else, so no data or control passes through
 * it at run time. Each value has the Android resource ID shape: 0x7f in the top byte, 0x11 in the
 * next byte, and an entry index in the low 16 bits. The index grows with the alphabetical order of
 * the names, from 0 for abc_action_bar_home_description to 1957 for ysf_yesterday_str, across 1958
 * fields. All fields are constant variables, so Java copies their values into any class that uses
 * them, and a changed value reaches only callers that are recompiled.
 */
package com.zennevel.android;

/**
 * Being final, and having only a private constructor, the class cannot be subclassed or
 * instantiated, so fields are read statically as R$string.name. The '$' is an ordinary legal
 * identifier character, so R$string is a plain top-level name in this package. A value can go
 * wherever an Android call takes a string resource ID, such as Context.getString(int).
 */
public final class R$string {
  /**
   * Lowest value in the class: low 16 bits 0x0000 give entry index 0, and the whole int is
   * 0x7f000000 (2130706432) plus 0x110000 (1114112), which is 2131820544. Every other value is
   * this base plus its own index.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  /**
   * Index 1 follows index 0 because "abc_action_bar_home" and "abc_action_bar_up" first differ at
   * 'h' versus 'u', and 'h' sorts first.
   */
  public static final int abc_action_bar_up_description = 0x7f110001;

  /**
   * Index 2: "abc_action_bar" comes before "abc_action_menu" because 'b' sorts before 'm' at the
   * first differing character.
   */
  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  /**
   * Index 4 sits before abc_activitychooserview_choose_application (index 5). After the shared
   * "abc_activity", '_' (0x5F) is compared with 'c' (0x63), and the lower character code wins.
   * That shows the order is by raw character code, not by words.
   */
  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  /**
   * abc_capital_off (6) is placed before abc_capital_on (7) because "of" and "on" differ at 'f'
   * versus 'n'.
   */
  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  /**
   * Starts a run of nine abc_menu_*_shortcut_label names that fill indices 8 through 16 (0x08 to
   * 0x10) with no gaps, in the alphabetical order of the middle word.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

  public static final int abc_menu_function_shortcut_label = 0x7f11000c;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

  public static final int abc_menu_space_shortcut_label = 0x7f11000f;

  public static final int abc_menu_sym_shortcut_label = 0x7f110010;

  /**
   * Index 17 (0x11) follows the abc_menu_ run because "abc_p" sorts after "abc_m".
   */
  public static final int abc_prepend_shortcut_label = 0x7f110011;

  /**
   * Index 18: abc_search_hint sorts before every abc_searchview_* name because after "abc_search"
   * it has '_', which is lower than 'v'.
   */
  public static final int abc_search_hint = 0x7f110012;

  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  /**
   * Index 26 (0x1a) is the last of the 27 abc_ names, which fill indices 0 through 26.
   */
  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  /**
   * Index 27 (0x1b): "about" sorts after "abc_" because the third characters are 'o' and 'c'.
   */
  public static final int about_title = 0x7f11001b;

  /**
   * Index 28: about_title and about_us_key_company first differ at 't' versus 'u', so this name
   * follows index 27.
   */
  public static final int about_us_key_company = 0x7f11001c;

  public static final int about_us_key_connect = 0x7f11001d;

  public static final int about_us_key_version = 0x7f11001e;

  /**
   * Index 31 (0x1f): the "value" name follows the three "key" names because 'v' sorts after 'k'.
   */
  public static final int about_us_value_connect = 0x7f11001f;

  /**
   * Index 32 (0x20): the low byte crosses into 0x2_ with no skipped value.
   */
  public static final int add_wechat = 0x7f110020;

  /**
   * Index 33 goes to the shorter name, and its "_other" variant takes 34, because a name that is a
   * prefix of another sorts first.
   */
  public static final int address_country_china = 0x7f110021;

  public static final int address_country_china_other = 0x7f110022;

  /**
   * Index 35: the bare "address_detail_tag" comes before its six longer "_tag_*" forms, which take
   * 36 through 41, by the same prefix rule.
   */
  public static final int address_detail_tag = 0x7f110023;

  public static final int address_detail_tag_address = 0x7f110024;

  public static final int address_detail_tag_address_desc = 0x7f110025;

  public static final int address_detail_tag_card = 0x7f110026;

  public static final int address_detail_tag_default = 0x7f110027;

  public static final int address_detail_tag_mobile = 0x7f110028;

  public static final int address_detail_tag_name = 0x7f110029;

  /**
   * Index 42 (0x2a): "tips" follows the whole "tag" group because 'i' sorts after 'a'.
   */
  public static final int address_detail_tips = 0x7f11002a;

  public static final int address_hint = 0x7f11002b;

  public static final int address_manager_default = 0x7f11002c;

  /**
   * Indices 45 to 48 hold door, door_key, stock, stock_key in that order, each short name just
   * ahead of its "_key" form.
   */
  public static final int address_self_type_door = 0x7f11002d;

  public static final int address_self_type_door_key = 0x7f11002e;

  public static final int address_self_type_stock = 0x7f11002f;

  public static final int address_self_type_stock_key = 0x7f110030;

  /**
   * Index 49 (0x31) is the last address_ name.
   */
  public static final int address_title = 0x7f110031;

  /**
   * Index 50 (0x32): after_sale comes before every after_service_* name because "after_sa" and
   * "after_se" differ at 'a' versus 'e'.
   */
  public static final int after_sale = 0x7f110032;

  public static final int after_service_add_return_logistics_address_txt = 0x7f110033;

  public static final int after_service_apply_add_logistics_info_title = 0x7f110034;

  public static final int after_service_apply_count_txt = 0x7f110035;

  public static final int after_service_apply_order_update_info = 0x7f110036;

  /**
   * Indices 55, 56 and 57 give the reason name, then "_hint", then "_sub_hint": the shortest
   * first, then by the next differing character.
   */
  public static final int after_service_apply_reason = 0x7f110037;

  public static final int after_service_apply_reason_hint = 0x7f110038;

  public static final int after_service_apply_reason_sub_hint = 0x7f110039;

  public static final int after_service_apply_refund_detail = 0x7f11003a;

  public static final int after_service_apply_return_goods_title = 0x7f11003b;

  public static final int after_service_apply_select_reason = 0x7f11003c;

  public static final int after_service_apply_title = 0x7f11003d;

  public static final int after_service_delete = 0x7f11003e;

  public static final int after_service_detail = 0x7f11003f;

  public static final int after_service_logistics_add_firm_no_hint_txt = 0x7f110040;

  public static final int after_service_logistics_firm_txt = 0x7f110041;

  public static final int after_service_logistics_info_txt = 0x7f110042;

  public static final int after_service_logistics_mobile_txt = 0x7f110043;

  public static final int after_service_logistics_no_hint_txt = 0x7f110044;

  public static final int after_service_logistics_no_txt = 0x7f110045;

  public static final int after_service_mobile_no_hint_txt = 0x7f110046;

  /**
   * Index 71 (0x47). Values in this class are decimal-equal to their low 16 bits only after
   * subtracting 2131820544, so this one is 2131820615.
   */
  public static final int after_service_negotiations_record_txt = 0x7f110047;

  public static final int after_service_refund_detail_apply_count_txt = 0x7f110048;

  public static final int after_service_refund_detail_apply_time_txt = 0x7f110049;

  public static final int after_service_refund_detail_price_txt = 0x7f11004a;

  public static final int after_service_refund_detail_return_reason_txt = 0x7f11004b;

  public static final int after_service_refund_info_txt = 0x7f11004c;

  public static final int after_service_refund_price_txt = 0x7f11004d;

  public static final int after_service_reset_status = 0x7f11004e;

  public static final int after_service_return_logistics_address_txt = 0x7f11004f;

  public static final int after_service_seller_address_txt = 0x7f110050;

  /**
   * Five after_service_tab_* names follow in alphabetical order (all, complete, refused,
   * wait_audit, wait_back_goods) at indices 81 through 85.
   */
  public static final int after_service_tab_all = 0x7f110051;

  public static final int after_service_tab_complete = 0x7f110052;

  public static final int after_service_tab_refused = 0x7f110053;

  public static final int after_service_tab_wait_audit = 0x7f110054;

  public static final int after_service_tab_wait_back_goods = 0x7f110055;

  /**
   * Index 86 (0x56) closes the after_service_ group. Any new name between "after_service_tab" and
   * "agc_" would sit here under the same ordering.
   */
  public static final int after_service_title = 0x7f110056;

  /**
   * First of 37 names that begin "agc_" followed by a long run of digits and capital letters,
   * taking indices 87 through 123 (0x57 to 0x7b). Use them as they stand; they sort by raw
   * character code like every other name here.
   */
  public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f110057;

  /**
   * Index 88: the part after "agc_" starts with '1' here and '0' above, and '0' sorts first.
   */
  public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f110058;

  /**
   * Index 89: two names starting "1" are ordered by their second character, 'D' here ahead of 'F'
   * on the next field.
   */
  public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 0x7f110059;

  /**
   * Index 90 (0x5a) follows index 89 because 'F' (0x46) is greater than 'D' (0x44).
   */
  public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f11005a;

  public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f11005b;

  public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f11005c;

  public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f11005d;

  public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f11005e;

  public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 0x7f11005f;

  /**
   * Index 96 (0x60) comes after the "432B..." name at 95 because at the second character a digit
   * '3' (0x33) is lower than the letter 'A' (0x41).
   */
  public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f110060;

  public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f110061;

  public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 0x7f110062;

  public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f110063;

  public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f110064;

  public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 0x7f110065;

  public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 0x7f110066;

  public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f110067;

  public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 0x7f110068;

  public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 0x7f110069;

  public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f11006a;

  public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f11006b;

  public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 0x7f11006c;

  public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 0x7f11006d;

  public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 0x7f11006e;

  public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f11006f;

  /**
   * Index 112 (0x70) is the last agc_ name whose tail begins with a digit.
   */
  public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f110070;

  /**
   * Index 113 (0x71): tails beginning with a letter start here, since every digit is lower than
   * 'B'.
   */
  public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 0x7f110071;

  public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f110072;

  public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f110073;

  public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f110074;

  public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 0x7f110075;

  public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f110076;

  public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f110077;

  public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f110078;

  public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f110079;

  public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 0x7f11007a;

  /**
   * Index 123 (0x7b) ends the agc_ run: 123 minus 87 plus 1 gives the 37 names.
   */
  public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f11007b;

  /**
   * Index 124 (0x7c): "ali" sorts after "agc" because 'l' is greater than 'g'.
   */
  public static final int alipay_sdk_version_is = 0x7f11007c;

  /**
   * Index 125 (0x7d).
   */
  public static final int androidx_startup = 0x7f11007d;

  public static final int app_describe = 0x7f11007e;

  public static final int app_load_bottom = 0x7f11007f;

  /**
   * Index 128 (0x80): app_name sorts ahead of app_name_debug, app_name_dev, app_name_uat and
   * app_name_web (129 to 132), each of which extends it.
   */
  public static final int app_name = 0x7f110080;

  /**
   * Indices 129 to 132 follow the suffixes debug, dev, uat, web in order: "deb" before "dev"
   * because 'b' is lower than 'v'.
   */
  public static final int app_name_debug = 0x7f110081;

  public static final int app_name_dev = 0x7f110082;

  public static final int app_name_uat = 0x7f110083;

  public static final int app_name_web = 0x7f110084;

  public static final int app_slogan = 0x7f110085;

  public static final int app_welcome = 0x7f110086;

  /**
   * Index 135 (0x87): "appbar" follows every "app_" name because '_' (0x5F) is lower than 'b'
   * (0x62).
   */
  public static final int appbar_scrolling_view_behavior = 0x7f110087;

  /**
   * Index 136: "appl" follows "appb" at the fourth character.
   */
  public static final int apply_credit_amount = 0x7f110088;

  /**
   * Index 137 (0x89) opens the auth names.
   */
  public static final int auth_code_title = 0x7f110089;

  public static final int auth_failed = 0x7f11008a;

  public static final int auth_success = 0x7f11008b;

  public static final int auth_with_alipay = 0x7f11008c;

  /**
   * Index 141 (0x8d): "authsdk" follows all "auth_" names because '_' is lower than 's'.
   */
  public static final int authsdk_app_name = 0x7f11008d;

  /**
   * Index 142 (0x8e) is the first name starting with 'b'.
   */
  public static final int baoguang_tips = 0x7f11008e;

  public static final int bind_hint_mobile = 0x7f11008f;

  public static final int bind_hint_setting_password = 0x7f110090;

  public static final int bind_hint_verification = 0x7f110091;

  /**
   * Index 146 holds bottom_sheet_behavior, and bottomsheet_action_expand_halfway takes 147, again
   * because '_' is lower than 's'.
   */
  public static final int bottom_sheet_behavior = 0x7f110092;

  public static final int bottomsheet_action_expand_halfway = 0x7f110093;

  /**
   * First of 15 btn_ names, indices 148 (0x94) through 162 (0xa2).
   */
  public static final int btn_accept_code = 0x7f110094;

  public static final int btn_address_add = 0x7f110095;

  public static final int btn_auth = 0x7f110096;

  public static final int btn_bind = 0x7f110097;

  public static final int btn_env_check = 0x7f110098;

  public static final int btn_future_accept = 0x7f110099;

  public static final int btn_get_good = 0x7f11009a;

  public static final int btn_login = 0x7f11009b;

  public static final int btn_login_delay = 0x7f11009c;

  public static final int btn_logistics_see = 0x7f11009d;

  public static final int btn_pay_all = 0x7f11009e;

  public static final int btn_pay_deposit = 0x7f11009f;

  public static final int btn_pay_last = 0x7f1100a0;

  public static final int btn_register = 0x7f1100a1;

  public static final int btn_verification_login = 0x7f1100a2;

  /**
   * Index 163 (0xa3): camera_* follows btn_* since 'c' is greater than 'b'.
   */
  public static final int camera_image_error = 0x7f1100a3;

  public static final int camera_launch_fail = 0x7f1100a4;

  public static final int camera_storage_tips = 0x7f1100a5;

  public static final int camera_tips_home = 0x7f1100a6;

  public static final int camera_tips_service = 0x7f1100a7;

  public static final int camera_tips_setting = 0x7f1100a8;

  /**
   * Index 169 (0xa9). Its name is distinct from common_cancel (223) and ysf_cancel (1609), so each
   * has its own value and its own text.
   */
  public static final int cancel = 0x7f1100a9;

  /**
   * Index 170 (0xaa).
   */
  public static final int cashier_order_number = 0x7f1100aa;

  public static final int cashier_pay_price = 0x7f1100ab;

  public static final int cashier_wallet_recharge = 0x7f1100ac;

  public static final int cashier_wallet_surplus = 0x7f1100ad;

  /**
   * Indices 174 to 176 run content_description, overflowed_content_description, pattern: "c"
   * before "o" before "p".
   */
  public static final int character_counter_content_description = 0x7f1100ae;

  public static final int character_counter_overflowed_content_description = 0x7f1100af;

  public static final int character_counter_pattern = 0x7f1100b0;

  /**
   * Index 177 (0xb1).
   */
  public static final int check_sdk_version = 0x7f1100b1;

  public static final int chip_text = 0x7f1100b2;

  /**
   * Indices 179 to 182 hold the classify_top_* names child, logo, man, women in alphabetical
   * order.
   */
  public static final int classify_top_child = 0x7f1100b3;

  public static final int classify_top_logo = 0x7f1100b4;

  public static final int classify_top_man = 0x7f1100b5;

  public static final int classify_top_women = 0x7f1100b6;

  public static final int clear_text_end_icon_content_description = 0x7f1100b7;

  /**
   * First of 39 common_btn_* names, indices 184 (0xb8) through 222 (0xde).
   */
  public static final int common_btn_allow_permission = 0x7f1100b8;

  public static final int common_btn_apply = 0x7f1100b9;

  public static final int common_btn_back_home = 0x7f1100ba;

  public static final int common_btn_bind = 0x7f1100bb;

  public static final int common_btn_cancel_order = 0x7f1100bc;

  public static final int common_btn_close = 0x7f1100bd;

  public static final int common_btn_connect_customer = 0x7f1100be;

  public static final int common_btn_delete = 0x7f1100bf;

  public static final int common_btn_has_account = 0x7f1100c0;

  public static final int common_btn_jump = 0x7f1100c1;

  public static final int common_btn_just_get = 0x7f1100c2;

  public static final int common_btn_just_pay = 0x7f1100c3;

  public static final int common_btn_login = 0x7f1100c4;

  public static final int common_btn_login_out = 0x7f1100c5;

  public static final int common_btn_next_step = 0x7f1100c6;

  public static final int common_btn_open_ali_pay = 0x7f1100c7;

  public static final int common_btn_open_wx = 0x7f1100c8;

  public static final int common_btn_open_wx_pay = 0x7f1100c9;

  public static final int common_btn_pay = 0x7f1100ca;

  public static final int common_btn_register = 0x7f1100cb;

  public static final int common_btn_reset = 0x7f1100cc;

  public static final int common_btn_select_buy = 0x7f1100cd;

  public static final int common_btn_select_buy_no = 0x7f1100ce;

  public static final int common_btn_share_one_key = 0x7f1100cf;

  public static final int common_btn_still_pay = 0x7f1100d0;

  public static final int common_btn_submit = 0x7f1100d1;

  public static final int common_btn_submit_again = 0x7f1100d2;

  public static final int common_btn_submit_order = 0x7f1100d3;

  public static final int common_btn_submit_pay_proof = 0x7f1100d4;

  /**
   * Indices 213 to 216 hold sure, sure_add, sure_ok, sure_update: the bare name first, then its
   * extensions by their next character.
   */
  public static final int common_btn_sure = 0x7f1100d5;

  public static final int common_btn_sure_add = 0x7f1100d6;

  public static final int common_btn_sure_ok = 0x7f1100d7;

  public static final int common_btn_sure_update = 0x7f1100d8;

  /**
   * Index 217 (0xd9): "text" follows "sure" because 't' is greater than 's'.
   */
  public static final int common_btn_text_add_car = 0x7f1100d9;

  public static final int common_btn_text_just_buy = 0x7f1100da;

  public static final int common_btn_text_over = 0x7f1100db;

  public static final int common_btn_to_pay = 0x7f1100dc;

  public static final int common_btn_to_recharge = 0x7f1100dd;

  public static final int common_btn_to_settlement = 0x7f1100de;

  /**
   * Index 223 (0xdf): "common_can" sorts after every "common_btn" name because 'c' is greater than
   * 'b' at the eighth character.
   */
  public static final int common_cancel = 0x7f1100df;

  /**
   * Index 224 (0xe0).
   */
  public static final int common_code_error_hint = 0x7f1100e0;

  public static final int common_code_input_hint = 0x7f1100e1;

  public static final int common_code_send = 0x7f1100e2;

  public static final int common_code_send_again = 0x7f1100e3;

  public static final int common_code_send_hint = 0x7f1100e4;

  /**
   * Index 229: "comm" follows "code" because 'm' is greater than 'd' at the third character after
   * "common_".
   */
  public static final int common_commodity_list_title = 0x7f1100e5;

  /**
   * Index 230 (0xe6). The plain confirm field, 370, is a separate name with its own value.
   */
  public static final int common_confirm = 0x7f1100e6;

  public static final int common_copy = 0x7f1100e7;

  public static final int common_copy_info = 0x7f1100e8;

  public static final int common_crash_hint = 0x7f1100e9;

  /**
   * Index 234 (0xea).
   */
  public static final int common_day = 0x7f1100ea;

  public static final int common_default_sale = 0x7f1100eb;

  public static final int common_dialog_clear = 0x7f1100ec;

  public static final int common_dialog_delete = 0x7f1100ed;

  /**
   * Index 238 (0xee).
   */
  public static final int common_eur_detail_time = 0x7f1100ee;

  public static final int common_hint_invitation_code = 0x7f1100ef;

  public static final int common_hint_mobile = 0x7f1100f0;

  public static final int common_hint_password = 0x7f1100f1;

  public static final int common_hint_reset_password = 0x7f1100f2;

  public static final int common_hint_setting_password = 0x7f1100f3;

  public static final int common_hint_verification = 0x7f1100f4;

  /**
   * Index 245 (0xf5): "hk" follows "hint" because 'k' is greater than 'i'.
   */
  public static final int common_hk_detail_time = 0x7f1100f5;

  public static final int common_hour = 0x7f1100f6;

  public static final int common_image_eg = 0x7f1100f7;

  public static final int common_image_search = 0x7f1100f8;

  public static final int common_install = 0x7f1100f9;

  /**
   * Index 250 (0xfa).
   */
  public static final int common_loading = 0x7f1100fa;

  public static final int common_look_detail = 0x7f1100fb;

  public static final int common_mainland_detail_time = 0x7f1100fc;

  public static final int common_market_eur = 0x7f1100fd;

  public static final int common_market_hk = 0x7f1100fe;

  /**
   * Index 255 (0xff), the largest index that fits in the low byte alone.
   */
  public static final int common_market_mainland = 0x7f1100ff;

  /**
   * Index 256 (0x100): the low byte wraps to 0x00 and the next byte becomes 0x01, so 0x7f1100ff is
   * followed directly by 0x7f110100.
   */
  public static final int common_minute = 0x7f110100;

  public static final int common_month = 0x7f110101;

  /**
   * Index 258 (0x102).
   */
  public static final int common_more_english = 0x7f110102;

  public static final int common_network_error = 0x7f110103;

  public static final int common_network_hint = 0x7f110104;

  public static final int common_no_more_data = 0x7f110105;

  /**
   * First of nine common_order_deal_status_* names, indices 262 (0x106) to 270 (0x10e), ordered by
   * the status word.
   */
  public static final int common_order_deal_status_cancelled = 0x7f110106;

  public static final int common_order_deal_status_confirming = 0x7f110107;

  public static final int common_order_deal_status_outofstock = 0x7f110108;

  public static final int common_order_deal_status_pendingpayment = 0x7f110109;

  public static final int common_order_deal_status_selfmentioned = 0x7f11010a;

  public static final int common_order_deal_status_signed = 0x7f11010b;

  public static final int common_order_deal_status_tobereceived = 0x7f11010c;

  public static final int common_order_deal_status_tobeshipped = 0x7f11010d;

  public static final int common_order_deal_status_transactioncomplete = 0x7f11010e;

  /**
   * Index 271 (0x10f).
   */
  public static final int common_password_input_error = 0x7f11010f;

  public static final int common_password_input_unlike = 0x7f110110;

  /**
   * Index 273 (0x111) opens common_pay_type_*.
   */
  public static final int common_pay_type_balance = 0x7f110111;

  public static final int common_pay_type_bankcard = 0x7f110112;

  public static final int common_pay_type_status_account = 0x7f110113;

  public static final int common_pay_type_status_compose = 0x7f110114;

  public static final int common_pay_type_status_other = 0x7f110115;

  /**
   * Index 278 goes to the "ali" name and 279 to its "_hk" extension, by the prefix rule.
   */
  public static final int common_pay_type_tag_ali = 0x7f110116;

  public static final int common_pay_type_tag_ali_hk = 0x7f110117;

  public static final int common_pay_type_tag_amount = 0x7f110118;

  public static final int common_pay_type_tag_combination = 0x7f110119;

  public static final int common_pay_type_tag_wechat = 0x7f11011a;

  public static final int common_pay_type_wechat = 0x7f11011b;

  public static final int common_pay_type_zhifubao = 0x7f11011c;

  /**
   * Index 285 (0x11d) opens the common_permission_* names.
   */
  public static final int common_permission_activity_recognition = 0x7f11011d;

  public static final int common_permission_alert = 0x7f11011e;

  public static final int common_permission_calendar = 0x7f11011f;

  public static final int common_permission_call_log = 0x7f110120;

  public static final int common_permission_camera = 0x7f110121;

  public static final int common_permission_contacts = 0x7f110122;

  /**
   * Indices 291 to 294 hold fail_1 through fail_4 in digit order.
   */
  public static final int common_permission_fail_1 = 0x7f110123;

  public static final int common_permission_fail_2 = 0x7f110124;

  public static final int common_permission_fail_3 = 0x7f110125;

  public static final int common_permission_fail_4 = 0x7f110126;

  public static final int common_permission_goto = 0x7f110127;

  public static final int common_permission_install = 0x7f110128;

  /**
   * Index 297 holds the shorter name, and "_background" takes 298.
   */
  public static final int common_permission_location = 0x7f110129;

  public static final int common_permission_location_background = 0x7f11012a;

  public static final int common_permission_microphone = 0x7f11012b;

  public static final int common_permission_notification = 0x7f11012c;

  public static final int common_permission_phone = 0x7f11012d;

  public static final int common_permission_sensors = 0x7f11012e;

  public static final int common_permission_setting = 0x7f11012f;

  public static final int common_permission_sms = 0x7f110130;

  public static final int common_permission_storage = 0x7f110131;

  /**
   * Index 306 (0x132) ends the common_permission_* names.
   */
  public static final int common_permission_window = 0x7f110132;

  public static final int common_phone_input_error = 0x7f110133;

  public static final int common_phone_input_hint = 0x7f110134;

  /**
   * Index 309 (0x135).
   */
  public static final int common_price_default = 0x7f110135;

  public static final int common_price_text = 0x7f110136;

  public static final int common_price_unit = 0x7f110137;

  public static final int common_second = 0x7f110138;

  /**
   * Indices 313 and 314 hold shippingtype_1 and shippingtype_2.
   */
  public static final int common_shippingtype_1 = 0x7f110139;

  public static final int common_shippingtype_2 = 0x7f11013a;

  public static final int common_step_commit = 0x7f11013b;

  public static final int common_step_complete = 0x7f11013c;

  public static final int common_step_next = 0x7f11013d;

  /**
   * Index 318 (0x13e) opens common_text_*.
   */
  public static final int common_text_agree = 0x7f11013e;

  public static final int common_text_car = 0x7f11013f;

  public static final int common_text_clear = 0x7f110140;

  public static final int common_text_close = 0x7f110141;

  public static final int common_text_complete = 0x7f110142;

  public static final int common_text_connect_customer = 0x7f110143;

  public static final int common_text_coupon = 0x7f110144;

  /**
   * Indices 325 to 330 hold coupon_status0 through coupon_status5, six names in digit order.
   */
  public static final int common_text_coupon_status0 = 0x7f110145;

  public static final int common_text_coupon_status1 = 0x7f110146;

  public static final int common_text_coupon_status2 = 0x7f110147;

  public static final int common_text_coupon_status3 = 0x7f110148;

  public static final int common_text_coupon_status4 = 0x7f110149;

  public static final int common_text_coupon_status5 = 0x7f11014a;

  public static final int common_text_customer = 0x7f11014b;

  public static final int common_text_delete = 0x7f11014c;

  public static final int common_text_detail = 0x7f11014d;

  public static final int common_text_disagree = 0x7f11014e;

  public static final int common_text_edit = 0x7f11014f;

  public static final int common_text_eg = 0x7f110150;

  public static final int common_text_expend = 0x7f110151;

  public static final int common_text_pay_limit_tip = 0x7f110152;

  public static final int common_text_please_select = 0x7f110153;

  public static final int common_text_please_select_mobile_area = 0x7f110154;

  public static final int common_text_share_desc = 0x7f110155;

  public static final int common_text_shot_ing = 0x7f110156;

  /**
   * Indices 343 to 345 hold source_place1 to source_place3.
   */
  public static final int common_text_source_place1 = 0x7f110157;

  public static final int common_text_source_place2 = 0x7f110158;

  public static final int common_text_source_place3 = 0x7f110159;

  public static final int common_text_split = 0x7f11015a;

  public static final int common_text_to_used = 0x7f11015b;

  public static final int common_text_type = 0x7f11015c;

  /**
   * Index 349 (0x15d), right after common_text_type at 348, which is its prefix.
   */
  public static final int common_text_type_company = 0x7f11015d;

  public static final int common_text_type_company_no = 0x7f11015e;

  public static final int common_text_unit = 0x7f11015f;

  /**
   * Index 352 (0x160) opens common_title_*.
   */
  public static final int common_title_all_read = 0x7f110160;

  public static final int common_title_label = 0x7f110161;

  public static final int common_title_msg = 0x7f110162;

  public static final int common_title_order_cancel = 0x7f110163;

  public static final int common_title_order_cancel_cause = 0x7f110164;

  public static final int common_toast_text_ing = 0x7f110165;

  /**
   * Within each common_web_* triple the order is allow, reject, title; here indices 358, 359, 360.
   */
  public static final int common_web_call_phone_allow = 0x7f110166;

  public static final int common_web_call_phone_reject = 0x7f110167;

  public static final int common_web_call_phone_title = 0x7f110168;

  public static final int common_web_location_permission_allow = 0x7f110169;

  public static final int common_web_location_permission_reject = 0x7f11016a;

  public static final int common_web_location_permission_title = 0x7f11016b;

  public static final int common_web_ssl_error_allow = 0x7f11016c;

  public static final int common_web_ssl_error_reject = 0x7f11016d;

  public static final int common_web_ssl_error_title = 0x7f11016e;

  /**
   * Index 367 (0x16f) is the last common_ name.
   */
  public static final int common_year = 0x7f11016f;

  /**
   * Index 368 (0x170): "company" follows "common" because 'p' is greater than 'm'.
   */
  public static final int company_register_type1 = 0x7f110170;

  public static final int company_register_type2 = 0x7f110171;

  /**
   * Index 370 (0x172).
   */
  public static final int confirm = 0x7f110172;

  /**
   * Index 371 (0x173) begins eleven cost_detail_pay_type* names running to index 381.
   */
  public static final int cost_detail_pay_type0 = 0x7f110173;

  public static final int cost_detail_pay_type1 = 0x7f110174;

  /**
   * Index 373: "type10" sits between "type1" (372) and "type2" (374), because text order compares
   * '1' then '0' against '2', not the numbers 10 and 2.
   */
  public static final int cost_detail_pay_type10 = 0x7f110175;

  public static final int cost_detail_pay_type2 = 0x7f110176;

  public static final int cost_detail_pay_type3 = 0x7f110177;

  public static final int cost_detail_pay_type4 = 0x7f110178;

  public static final int cost_detail_pay_type5 = 0x7f110179;

  public static final int cost_detail_pay_type6 = 0x7f11017a;

  public static final int cost_detail_pay_type7 = 0x7f11017b;

  public static final int cost_detail_pay_type8 = 0x7f11017c;

  /**
   * Index 381 (0x17d): "type99" is last because '9' is the highest digit.
   */
  public static final int cost_detail_pay_type99 = 0x7f11017d;

  /**
   * Index 382 (0x17e) opens cost_info_*, which runs to index 398 (0x18e).
   */
  public static final int cost_info_cash_price = 0x7f11017e;

  public static final int cost_info_complete_time = 0x7f11017f;

  public static final int cost_info_consume_price = 0x7f110180;

  public static final int cost_info_create_time = 0x7f110181;

  public static final int cost_info_order_number = 0x7f110182;

  public static final int cost_info_pass_price = 0x7f110183;

  public static final int cost_info_payment_type = 0x7f110184;

  public static final int cost_info_ping = 0x7f110185;

  public static final int cost_info_recharge_price = 0x7f110186;

  public static final int cost_info_refund_price = 0x7f110187;

  public static final int cost_info_remark = 0x7f110188;

  public static final int cost_info_status = 0x7f110189;

  public static final int cost_info_submit_price = 0x7f11018a;

  public static final int cost_info_transaction_number = 0x7f11018b;

  public static final int cost_info_transaction_price = 0x7f11018c;

  public static final int cost_info_transaction_time = 0x7f11018d;

  public static final int cost_info_type = 0x7f11018e;

  /**
   * Index 399 (0x18f).
   */
  public static final int countdown_resend = 0x7f11018f;

  /**
   * Index 400 (0x190).
   */
  public static final int coupon_all_tab1 = 0x7f110190;

  public static final int coupon_all_tab2 = 0x7f110191;

  public static final int coupon_all_tab3 = 0x7f110192;

  public static final int coupon_get_tag1 = 0x7f110193;

  public static final int coupon_get_tag2 = 0x7f110194;

  public static final int coupon_get_tag3 = 0x7f110195;

  public static final int coupon_remark0 = 0x7f110196;

  public static final int coupon_remark1 = 0x7f110197;

  public static final int coupon_remark2 = 0x7f110198;

  /**
   * Index 409 (0x199).
   */
  public static final int custom_slogan = 0x7f110199;

  public static final int custom_title = 0x7f11019a;

  public static final int custom_toast = 0x7f11019b;

  /**
   * Index 412 (0x19c).
   */
  public static final int data_parse_failed = 0x7f11019c;

  public static final int date_countdown_day = 0x7f11019d;

  public static final int date_title = 0x7f11019e;

  /**
   * Index 415 (0x19f).
   */
  public static final int default_filedownloader_notification_content = 0x7f11019f;

  public static final int default_filedownloader_notification_title = 0x7f1101a0;

  /**
   * Index 417 gives the bare name, and "_desc" follows at 418, by the prefix rule.
   */
  public static final int default_order_address = 0x7f1101a1;

  public static final int default_order_address_desc = 0x7f1101a2;

  public static final int default_order_address_select = 0x7f1101a3;

  public static final int default_order_address_self = 0x7f1101a4;

  public static final int default_order_address_self_desc = 0x7f1101a5;

  public static final int default_order_address_warn_tip = 0x7f1101a6;

  /**
   * Index 423 (0x1a7).
   */
  public static final int demo_info_text = 0x7f1101a7;

  /**
   * Index 424 (0x1a8) opens the dialog_* names.
   */
  public static final int dialog_action_sure_share = 0x7f1101a8;

  /**
   * Index 425: the bare name precedes info1 to info4 (426 to 429), and those precede info_hint
   * (430), because digits are lower than '_'.
   */
  public static final int dialog_bank_info = 0x7f1101a9;

  public static final int dialog_bank_info1 = 0x7f1101aa;

  public static final int dialog_bank_info2 = 0x7f1101ab;

  public static final int dialog_bank_info3 = 0x7f1101ac;

  public static final int dialog_bank_info4 = 0x7f1101ad;

  public static final int dialog_bank_info_hint = 0x7f1101ae;

  /**
   * Index 431: "bank_land" follows "bank_info" because 'l' is greater than 'i'.
   */
  public static final int dialog_bank_land_info1 = 0x7f1101af;

  public static final int dialog_bank_land_info2 = 0x7f1101b0;

  public static final int dialog_bank_land_info3 = 0x7f1101b1;

  public static final int dialog_bank_land_tag1 = 0x7f1101b2;

  public static final int dialog_bank_land_tag2 = 0x7f1101b3;

  public static final int dialog_bank_land_tag3 = 0x7f1101b4;

  /**
   * Index 437 (0x1b5), ahead of tag1 to tag4 at 438 to 441.
   */
  public static final int dialog_bank_tag = 0x7f1101b5;

  public static final int dialog_bank_tag1 = 0x7f1101b6;

  public static final int dialog_bank_tag2 = 0x7f1101b7;

  public static final int dialog_bank_tag3 = 0x7f1101b8;

  public static final int dialog_bank_tag4 = 0x7f1101b9;

  /**
   * Index 442 (0x1ba).
   */
  public static final int dialog_bank_title = 0x7f1101ba;

  public static final int dialog_btn_setting_pay = 0x7f1101bb;

  public static final int dialog_btn_to_bind = 0x7f1101bc;

  public static final int dialog_common_know = 0x7f1101bd;

  public static final int dialog_common_model_eg = 0x7f1101be;

  public static final int dialog_common_title_warn = 0x7f1101bf;

  /**
   * Index 448 (0x1c0).
   */
  public static final int dialog_coupon_title = 0x7f1101c0;

  public static final int dialog_coupon_title_sub_get = 0x7f1101c1;

  public static final int dialog_coupon_title_sub_used = 0x7f1101c2;

  public static final int dialog_coupon_to_get = 0x7f1101c3;

  public static final int dialog_credit_input_hint1 = 0x7f1101c4;

  public static final int dialog_credit_input_hint2 = 0x7f1101c5;

  public static final int dialog_credit_input_title = 0x7f1101c6;

  public static final int dialog_credit_tag1 = 0x7f1101c7;

  public static final int dialog_credit_tag2 = 0x7f1101c8;

  public static final int dialog_help_buy_content = 0x7f1101c9;

  public static final int dialog_input_amount = 0x7f1101ca;

  public static final int dialog_input_amount_hint = 0x7f1101cb;

  public static final int dialog_input_wholesale_code = 0x7f1101cc;

  public static final int dialog_input_wholesale_code_hint = 0x7f1101cd;

  public static final int dialog_logout_msg = 0x7f1101ce;

  public static final int dialog_msg_bind = 0x7f1101cf;

  public static final int dialog_msg_setting_pay = 0x7f1101d0;

  public static final int dialog_msg_wallet_cancel = 0x7f1101d1;

  public static final int dialog_msg_wallet_to_recharge = 0x7f1101d2;

  /**
   * Indices 467 to 471 hold dialog_private_text1 to text5.
   */
  public static final int dialog_private_text1 = 0x7f1101d3;

  public static final int dialog_private_text2 = 0x7f1101d4;

  public static final int dialog_private_text3 = 0x7f1101d5;

  public static final int dialog_private_text4 = 0x7f1101d6;

  public static final int dialog_private_text5 = 0x7f1101d7;

  public static final int dialog_share_error_content = 0x7f1101d8;

  public static final int dialog_share_success_content = 0x7f1101d9;

  public static final int dialog_share_success_title = 0x7f1101da;

  public static final int dialog_title_bind = 0x7f1101db;

  public static final int dialog_title_logout = 0x7f1101dc;

  /**
   * Index 477 (0x1dd).
   */
  public static final int dsv_ex_msg_adapter_wrong_recycler = 0x7f1101dd;

  public static final int dsv_ex_msg_dont_set_lm = 0x7f1101de;

  /**
   * Index 479 (0x1df).
   */
  public static final int eg_tv_image1 = 0x7f1101df;

  public static final int eg_tv_image2 = 0x7f1101e0;

  public static final int eg_tv_image3 = 0x7f1101e1;

  /**
   * Index 482 (0x1e2) opens five errcode_* names, through 486.
   */
  public static final int errcode_cancel = 0x7f1101e2;

  public static final int errcode_deny = 0x7f1101e3;

  public static final int errcode_success = 0x7f1101e4;

  public static final int errcode_unknown = 0x7f1101e5;

  public static final int errcode_unsupported = 0x7f1101e6;

  /**
   * Index 487: "erro" follows "errc" because 'o' is greater than 'c'.
   */
  public static final int error = 0x7f1101e7;

  /**
   * Index 488 (0x1e8).
   */
  public static final int error_auth_missing_partner_appid_rsa_private_target_id = 0x7f1101e8;

  public static final int error_icon_content_description = 0x7f1101e9;

  public static final int error_missing_appid_rsa_private = 0x7f1101ea;

  public static final int error_missing_global_partner_seller_rsa_private = 0x7f1101eb;

  public static final int error_missing_h5_pay_url = 0x7f1101ec;

  public static final int error_missing_hk_partner_seller_rsa_private = 0x7f1101ed;

  /**
   * Index 494 (0x1ee).
   */
  public static final int examine_error_btn_text = 0x7f1101ee;

  public static final int examine_error_text = 0x7f1101ef;

  public static final int examine_ing_text = 0x7f1101f0;

  public static final int examine_input_btn_text = 0x7f1101f1;

  public static final int examine_input_text = 0x7f1101f2;

  public static final int examine_pass_btn_text = 0x7f1101f3;

  public static final int examine_pass_text = 0x7f1101f4;

  /**
   * Index 501 (0x1f5).
   */
  public static final int examine_result_error = 0x7f1101f5;

  public static final int examine_result_ing = 0x7f1101f6;

  public static final int examine_result_input = 0x7f1101f7;

  public static final int examine_result_pass = 0x7f1101f8;

  /**
   * Index 505 (0x1f9).
   */
  public static final int exposed_dropdown_menu_content_description = 0x7f1101f9;

  public static final int fab_transformation_scrim_behavior = 0x7f1101fa;

  public static final int fab_transformation_sheet_behavior = 0x7f1101fb;

  /**
   * Index 508 (0x1fc).
   */
  public static final int fast_mail_company = 0x7f1101fc;

  public static final int fast_mail_date = 0x7f1101fd;

  public static final int fast_mail_number = 0x7f1101fe;

  /**
   * Index 511 (0x1ff); the name is used as it stands.
   */
  public static final int fenpei_kehujingli = 0x7f1101ff;

  /**
   * Index 512 (0x200): the second byte of the index steps from 0x01 to 0x02 with no gap after
   * 0x1ff.
   */
  public static final int filter_all_brand = 0x7f110200;

  public static final int filter_all_classify = 0x7f110201;

  public static final int filter_all_place_source = 0x7f110202;

  public static final int filter_all_source = 0x7f110203;

  public static final int filter_classify = 0x7f110204;

  public static final int filter_end_date = 0x7f110205;

  public static final int filter_newest_sort = 0x7f110206;

  public static final int filter_price = 0x7f110207;

  public static final int filter_price_sort = 0x7f110208;

  public static final int filter_result = 0x7f110209;

  public static final int filter_sale_sort = 0x7f11020a;

  public static final int filter_search = 0x7f11020b;

  public static final int filter_source = 0x7f11020c;

  public static final int filter_source_sort = 0x7f11020d;

  /**
   * Index 526 (0x20e).
   */
  public static final int filter_start_price = 0x7f11020e;

  /**
   * Index 527 (0x20f).
   */
  public static final int footer_expanded_close = 0x7f11020f;

  public static final int footer_expanded_more = 0x7f110210;

  /**
   * Index 529 (0x211).
   */
  public static final int good_confirm_less_cancel_number = 0x7f110211;

  public static final int good_confirm_less_cancel_price = 0x7f110212;

  public static final int good_confirm_less_cancel_tag = 0x7f110213;

  public static final int good_confirm_less_number_info_price = 0x7f110214;

  /**
   * Indices 533, 534 and 535 run send, send2, send_: '2' (0x32) sorts before '_' (0x5F), so the
   * digit form comes before the trailing underscore.
   */
  public static final int good_confirm_less_number_send = 0x7f110215;

  public static final int good_confirm_less_number_send2 = 0x7f110216;

  public static final int good_confirm_less_number_send_ = 0x7f110217;

  /**
   * Indices 536, 537 and 538 repeat that pattern for sure, sure2, sure_.
   */
  public static final int good_confirm_less_number_sure = 0x7f110218;

  public static final int good_confirm_less_number_sure2 = 0x7f110219;

  public static final int good_confirm_less_number_sure_ = 0x7f11021a;

  /**
   * Index 539 (0x21b).
   */
  public static final int good_confirm_less_price = 0x7f11021b;

  public static final int good_refund_amount_tag = 0x7f11021c;

  /**
   * Index 541 (0x21d).
   */
  public static final int group_purchase = 0x7f11021d;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f11021e;

  /**
   * Index 543 (0x21f).
   */
  public static final int hint_address_detail_address = 0x7f11021f;

  public static final int hint_address_detail_card = 0x7f110220;

  public static final int hint_address_detail_name = 0x7f110221;

  public static final int hint_address_detail_phone = 0x7f110222;

  public static final int hint_address_detail_phone_toast = 0x7f110223;

  public static final int hint_company_connect_name = 0x7f110224;

  public static final int hint_company_connect_phone = 0x7f110225;

  public static final int hint_company_name = 0x7f110226;

  /**
   * Index 551 holds cny and index 552 holds hkd, by 'c' before 'h'.
   */
  public static final int hint_exchange_rate_cny = 0x7f110227;

  public static final int hint_exchange_rate_hkd = 0x7f110228;

  public static final int hint_image_code = 0x7f110229;

  public static final int hint_input_channel_type = 0x7f11022a;

  public static final int hint_input_nickname = 0x7f11022b;

  public static final int hint_input_phone = 0x7f11022c;

  public static final int hint_invitation_code = 0x7f11022d;

  public static final int hint_nick_name = 0x7f11022e;

  public static final int hint_other_desc = 0x7f11022f;

  public static final int hint_search = 0x7f110230;

  public static final int hint_share_setting_context = 0x7f110231;

  /**
   * Index 562 (0x232).
   */
  public static final int hk_send = 0x7f110232;

  /**
   * First of nine hms_* names, indices 563 to 571.
   */
  public static final int hms_apk_not_installed_hints = 0x7f110233;

  public static final int hms_bindfaildlg_message = 0x7f110234;

  public static final int hms_bindfaildlg_title = 0x7f110235;

  public static final int hms_confirm = 0x7f110236;

  public static final int hms_is_spoof = 0x7f110237;

  public static final int hms_push_channel = 0x7f110238;

  public static final int hms_push_google = 0x7f110239;

  public static final int hms_push_vmall = 0x7f11023a;

  public static final int hms_spoof_hints = 0x7f11023b;

  /**
   * Index 572 (0x23c).
   */
  public static final int home_exit_hint = 0x7f11023c;

  public static final int home_nav_found = 0x7f11023d;

  public static final int home_nav_index = 0x7f11023e;

  public static final int home_nav_me = 0x7f11023f;

  public static final int home_nav_message = 0x7f110240;

  /**
   * Index 577 (0x241).
   */
  public static final int hotline = 0x7f110241;

  /**
   * First of nine http_* names, indices 578 to 586.
   */
  public static final int http_account_error = 0x7f110242;

  public static final int http_data_explain_error = 0x7f110243;

  public static final int http_loading = 0x7f110244;

  public static final int http_network_error = 0x7f110245;

  public static final int http_request_cancel = 0x7f110246;

  public static final int http_response_error = 0x7f110247;

  public static final int http_server_error = 0x7f110248;

  public static final int http_server_out_time = 0x7f110249;

  public static final int http_unknown_error = 0x7f11024a;

  /**
   * Index 587 (0x24b).
   */
  public static final int icon_content_description = 0x7f11024b;

  public static final int image_code_title = 0x7f11024c;

  /**
   * Index 589 (0x24d).
   */
  public static final int image_select_all = 0x7f11024d;

  public static final int image_select_error = 0x7f11024e;

  public static final int image_select_max_hint = 0x7f11024f;

  public static final int image_select_title = 0x7f110250;

  public static final int image_select_total = 0x7f110251;

  /**
   * Index 594 (0x252).
   */
  public static final int input_baoguang_correct_info = 0x7f110252;

  public static final int input_baoguang_info = 0x7f110253;

  public static final int input_correct_id = 0x7f110254;

  public static final int input_correct_name = 0x7f110255;

  /**
   * Index 598 (0x256).
   */
  public static final int item_share_save_to_album = 0x7f110256;

  public static final int item_share_we_chart_friends = 0x7f110257;

  public static final int item_share_we_chart_moments = 0x7f110258;

  public static final int item_share_we_chart_wework = 0x7f110259;

  /**
   * Index 602 holds end_date, and end_date_distance takes 603 by the prefix rule.
   */
  public static final int item_tag_end_date = 0x7f11025a;

  public static final int item_tag_end_date_distance = 0x7f11025b;

  public static final int item_tag_goods_no = 0x7f11025c;

  public static final int item_tag_prepare = 0x7f11025d;

  public static final int item_tag_spec = 0x7f11025e;

  public static final int item_tag_start_date_distance = 0x7f11025f;

  public static final int item_tag_tao = 0x7f110260;

  /**
   * Index 609 (0x261).
   */
  public static final int item_view_role_description = 0x7f110261;

  /**
   * Index 610 (0x262).
   */
  public static final int json_error = 0x7f110262;

  public static final int just_pre_recharge = 0x7f110263;

  /**
   * Index 612 (0x264), a one-word name.
   */
  public static final int label = 0x7f110264;

  /**
   * Index 613 (0x265).
   */
  public static final int layout_invitation_code1 = 0x7f110265;

  public static final int layout_invitation_code2 = 0x7f110266;

  public static final int layout_invitation_code3 = 0x7f110267;

  public static final int layout_invitation_code4 = 0x7f110268;

  /**
   * Index 617 (0x269).
   */
  public static final int list_v_footer_more1 = 0x7f110269;

  public static final int list_v_footer_more2 = 0x7f11026a;

  /**
   * Index 619 (0x26b).
   */
  public static final int login_forget_password = 0x7f11026b;

  public static final int login_other = 0x7f11026c;

  public static final int login_password_type = 0x7f11026d;

  public static final int login_tag_mobile = 0x7f11026e;

  public static final int login_tag_password = 0x7f11026f;

  public static final int login_verification_code = 0x7f110270;

  /**
   * Index 625 (0x271).
   */
  public static final int logistics_default_null = 0x7f110271;

  public static final int logistics_default_sub_null = 0x7f110272;

  /**
   * Index 627 (0x273): "m3" sorts before "ma" because '3' is lower than 'a'.
   */
  public static final int m3_ref_typeface_brand_medium = 0x7f110273;

  public static final int m3_ref_typeface_brand_regular = 0x7f110274;

  public static final int m3_ref_typeface_plain_medium = 0x7f110275;

  public static final int m3_ref_typeface_plain_regular = 0x7f110276;

  /**
   * Index 631 (0x277).
   */
  public static final int m3_sys_motion_easing_emphasized = 0x7f110277;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f110278;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f110279;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f11027a;

  public static final int m3_sys_motion_easing_legacy = 0x7f11027b;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f11027c;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f11027d;

  public static final int m3_sys_motion_easing_linear = 0x7f11027e;

  public static final int m3_sys_motion_easing_standard = 0x7f11027f;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f110280;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f110281;

  /**
   * Index 642 (0x282).
   */
  public static final int main_action_buy = 0x7f110282;

  public static final int main_action_to_buy = 0x7f110283;

  public static final int main_action_to_buy_pre = 0x7f110284;

  /**
   * Index 645 (0x285).
   */
  public static final int material_clock_display_divider = 0x7f110285;

  public static final int material_clock_toggle_content_description = 0x7f110286;

  public static final int material_hour_selection = 0x7f110287;

  public static final int material_hour_suffix = 0x7f110288;

  public static final int material_minute_selection = 0x7f110289;

  public static final int material_minute_suffix = 0x7f11028a;

  public static final int material_motion_easing_accelerated = 0x7f11028b;

  public static final int material_motion_easing_decelerated = 0x7f11028c;

  public static final int material_motion_easing_emphasized = 0x7f11028d;

  public static final int material_motion_easing_linear = 0x7f11028e;

  public static final int material_motion_easing_standard = 0x7f11028f;

  /**
   * Index 656 holds range_end and range_start follows at 657, by 'e' before 's'.
   */
  public static final int material_slider_range_end = 0x7f110290;

  public static final int material_slider_range_start = 0x7f110291;

  /**
   * Index 658 (0x292).
   */
  public static final int material_timepicker_am = 0x7f110292;

  public static final int material_timepicker_clock_mode_description = 0x7f110293;

  public static final int material_timepicker_hour = 0x7f110294;

  public static final int material_timepicker_minute = 0x7f110295;

  public static final int material_timepicker_pm = 0x7f110296;

  public static final int material_timepicker_select_time = 0x7f110297;

  public static final int material_timepicker_text_input_mode_description = 0x7f110298;

  /**
   * Index 665 (0x299).
   */
  public static final int menu_main_about_us = 0x7f110299;

  public static final int menu_main_account_center = 0x7f11029a;

  public static final int menu_main_customer = 0x7f11029b;

  public static final int menu_main_customer_wx = 0x7f11029c;

  public static final int menu_main_order_manager = 0x7f11029d;

  public static final int menu_main_setting = 0x7f11029e;

  public static final int menu_main_tag_customer = 0x7f11029f;

  public static final int menu_main_tag_customer_desc = 0x7f1102a0;

  /**
   * Index 673 (0x2a1).
   */
  public static final int mine_about_us = 0x7f1102a1;

  public static final int mine_setting = 0x7f1102a2;

  /**
   * Index 675 holds the bare name and "_margin" follows at 676.
   */
  public static final int mobile_tag_pre = 0x7f1102a3;

  public static final int mobile_tag_pre_margin = 0x7f1102a4;

  /**
   * Index 677 (0x2a5).
   */
  public static final int msg_env_check = 0x7f1102a5;

  public static final int msg_login = 0x7f1102a6;

  public static final int msg_login_delay = 0x7f1102a7;

  /**
   * Index 680: "mtrl" follows "msg" because 't' is greater than 's'.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1102a8;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1102a9;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1102aa;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1102ab;

  /**
   * Index 684 (0x2ac).
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f1102ac;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1102ad;

  public static final int mtrl_picker_announce_current_selection = 0x7f1102ae;

  public static final int mtrl_picker_cancel = 0x7f1102af;

  public static final int mtrl_picker_confirm = 0x7f1102b0;

  public static final int mtrl_picker_date_header_selected = 0x7f1102b1;

  public static final int mtrl_picker_date_header_title = 0x7f1102b2;

  public static final int mtrl_picker_date_header_unselected = 0x7f1102b3;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1102b4;

  /**
   * Indices 693 to 696 run invalid_format, invalid_format_example, invalid_format_use,
   * invalid_range, so all "format" names come before "range".
   */
  public static final int mtrl_picker_invalid_format = 0x7f1102b5;

  public static final int mtrl_picker_invalid_format_example = 0x7f1102b6;

  public static final int mtrl_picker_invalid_format_use = 0x7f1102b7;

  public static final int mtrl_picker_invalid_range = 0x7f1102b8;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1102b9;

  public static final int mtrl_picker_out_of_range = 0x7f1102ba;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1102bb;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1102bc;

  public static final int mtrl_picker_range_header_selected = 0x7f1102bd;

  public static final int mtrl_picker_range_header_title = 0x7f1102be;

  public static final int mtrl_picker_range_header_unselected = 0x7f1102bf;

  public static final int mtrl_picker_save = 0x7f1102c0;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1102c1;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1102c2;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1102c3;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1102c4;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1102c5;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1102c6;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1102c7;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1102c8;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1102c9;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1102ca;

  /**
   * Index 715 (0x2cb).
   */
  public static final int mtrl_timepicker_confirm = 0x7f1102cb;

  /**
   * Index 716 (0x2cc).
   */
  public static final int network_disconnection = 0x7f1102cc;

  public static final int network_exception = 0x7f1102cd;

  public static final int network_io_exception = 0x7f1102ce;

  /**
   * Index 719 (0x2cf).
   */
  public static final int nickname_hint = 0x7f1102cf;

  public static final int nickname_tag = 0x7f1102d0;

  public static final int nickname_tip = 0x7f1102d1;

  /**
   * Index 722 (0x2d2).
   */
  public static final int no_invitation_call = 0x7f1102d2;

  public static final int no_kehujingli = 0x7f1102d3;

  public static final int no_kehujingli_tips = 0x7f1102d4;

  /**
   * Index 725 (0x2d5) opens the o_w_* names, which sort before od_* because '_' is lower than 'd'.
   */
  public static final int o_w_cancel = 0x7f1102d5;

  public static final int o_w_cancel_desc = 0x7f1102d6;

  public static final int o_w_confirm_stock_all = 0x7f1102d7;

  public static final int o_w_confirm_stock_all_desc = 0x7f1102d8;

  public static final int o_w_confirm_stock_deposit = 0x7f1102d9;

  public static final int o_w_confirm_stock_deposit_desc = 0x7f1102da;

  public static final int o_w_delivery_ing = 0x7f1102db;

  public static final int o_w_delivery_ing_desc = 0x7f1102dc;

  public static final int o_w_no_delivery = 0x7f1102dd;

  public static final int o_w_no_delivery_desc = 0x7f1102de;

  public static final int o_w_no_pay_all = 0x7f1102df;

  public static final int o_w_no_pay_all_desc = 0x7f1102e0;

  public static final int o_w_no_pay_balance = 0x7f1102e1;

  public static final int o_w_no_pay_balance_desc = 0x7f1102e2;

  /**
   * Index 739 (0x2e3).
   */
  public static final int o_w_no_pay_balance_overdue = 0x7f1102e3;

  public static final int o_w_no_pay_balance_overdue_desc = 0x7f1102e4;

  public static final int o_w_no_pay_deposit = 0x7f1102e5;

  public static final int o_w_no_pay_deposit_desc = 0x7f1102e6;

  public static final int o_w_no_self_extraction = 0x7f1102e7;

  public static final int o_w_no_self_extraction_desc = 0x7f1102e8;

  public static final int o_w_over = 0x7f1102e9;

  public static final int o_w_over_desc = 0x7f1102ea;

  public static final int o_w_received_good = 0x7f1102eb;

  public static final int o_w_received_good_desc = 0x7f1102ec;

  public static final int o_w_self_delivery_to_warehouse = 0x7f1102ed;

  public static final int o_w_self_delivery_to_warehouse_desc = 0x7f1102ee;

  public static final int o_w_self_delivery_to_warehouse_over = 0x7f1102ef;

  public static final int o_w_self_delivery_to_warehouse_over_desc = 0x7f1102f0;

  public static final int o_w_self_extraction_over = 0x7f1102f1;

  public static final int o_w_self_extraction_over_desc = 0x7f1102f2;

  public static final int o_w_self_extraction_overdue = 0x7f1102f3;

  public static final int o_w_self_extraction_overdue_desc = 0x7f1102f4;

  public static final int o_w_take_delivery_date = 0x7f1102f5;

  public static final int o_w_take_delivery_date_desc = 0x7f1102f6;

  public static final int o_w_take_delivery_date_overdue = 0x7f1102f7;

  /**
   * Index 760 (0x2f8) is the last o_w_* name.
   */
  public static final int o_w_take_delivery_date_overdue_desc = 0x7f1102f8;

  /**
   * Index 761 (0x2f9).
   */
  public static final int od_btn_pay_all = 0x7f1102f9;

  public static final int od_btn_pay_balance = 0x7f1102fa;

  public static final int od_btn_pay_deposit = 0x7f1102fb;

  public static final int od_layout_after_private = 0x7f1102fc;

  public static final int od_tag_all_price = 0x7f1102fd;

  public static final int od_tag_good_price = 0x7f1102fe;

  public static final int od_tag_layout_after_private = 0x7f1102ff;

  public static final int od_tag_less_price = 0x7f110300;

  public static final int od_tag_mark = 0x7f110301;

  public static final int od_tag_mark_hint = 0x7f110302;

  public static final int od_tag_mark_null = 0x7f110303;

  public static final int od_tag_order = 0x7f110304;

  public static final int od_tag_order_cancel = 0x7f110305;

  public static final int od_tag_order_create = 0x7f110306;

  public static final int od_tag_order_number = 0x7f110307;

  public static final int od_tag_order_over = 0x7f110308;

  public static final int od_tag_order_pay_time = 0x7f110309;

  public static final int od_tag_order_pay_type = 0x7f11030a;

  public static final int od_tag_order_payment_type = 0x7f11030b;

  public static final int od_tag_order_price_all = 0x7f11030c;

  public static final int od_tag_order_price_deposit = 0x7f11030d;

  public static final int od_tag_order_price_last = 0x7f11030e;

  public static final int od_tag_price_all = 0x7f11030f;

  public static final int od_tag_price_deposit = 0x7f110310;

  public static final int od_tag_price_last = 0x7f110311;

  public static final int od_tag_price_total = 0x7f110312;

  public static final int od_tag_run_price = 0x7f110313;

  public static final int od_tag_taxation_price = 0x7f110314;

  /**
   * Index 789 (0x315) is the last od_* name.
   */
  public static final int od_tag_total_price = 0x7f110315;

  /**
   * Index 790: "ofo" follows "od_" because 'f' is greater than 'd'.
   */
  public static final int ofo_bottom_total = 0x7f110316;

  public static final int ofo_cancel_remark = 0x7f110317;

  public static final int ofo_child_order_number = 0x7f110318;

  public static final int ofo_eur_address = 0x7f110319;

  public static final int ofo_hk_address = 0x7f11031a;

  /**
   * Indices 795 to 799 hold ofo_home1 to ofo_home5.
   */
  public static final int ofo_home1 = 0x7f11031b;

  public static final int ofo_home2 = 0x7f11031c;

  public static final int ofo_home3 = 0x7f11031d;

  public static final int ofo_home4 = 0x7f11031e;

  public static final int ofo_home5 = 0x7f11031f;

  public static final int ofo_item_tag_goods_less = 0x7f110320;

  public static final int ofo_item_tag_goods_no = 0x7f110321;

  public static final int ofo_mainland_address = 0x7f110322;

  public static final int ofo_mine_order_action1 = 0x7f110323;

  public static final int ofo_mine_order_action2 = 0x7f110324;

  public static final int ofo_mine_order_action3 = 0x7f110325;

  public static final int ofo_mine_order_action4 = 0x7f110326;

  public static final int ofo_mine_order_action5 = 0x7f110327;

  public static final int ofo_mine_order_tag = 0x7f110328;

  /**
   * Index 809 holds the bare name, and action1 to action7 follow at 810 to 816.
   */
  public static final int ofo_mine_setting_action = 0x7f110329;

  public static final int ofo_mine_setting_action1 = 0x7f11032a;

  public static final int ofo_mine_setting_action2 = 0x7f11032b;

  public static final int ofo_mine_setting_action3 = 0x7f11032c;

  public static final int ofo_mine_setting_action4 = 0x7f11032d;

  public static final int ofo_mine_setting_action5 = 0x7f11032e;

  public static final int ofo_mine_setting_action6 = 0x7f11032f;

  public static final int ofo_mine_setting_action7 = 0x7f110330;

  public static final int ofo_mine_wallet_card_tag1 = 0x7f110331;

  public static final int ofo_mine_wallet_card_tag2 = 0x7f110332;

  public static final int ofo_mine_wallet_card_tag3 = 0x7f110333;

  public static final int ofo_mine_wallet_card_tag4 = 0x7f110334;

  public static final int ofo_od_detail_total = 0x7f110335;

  public static final int ofo_od_item_number_x = 0x7f110336;

  public static final int ofo_od_tag_order_detail = 0x7f110337;

  public static final int ofo_od_tag_order_logistics_type = 0x7f110338;

  public static final int ofo_od_tag_order_mark = 0x7f110339;

  public static final int ofo_order_empty = 0x7f11033a;

  public static final int ofo_order_list_bottom_count = 0x7f11033b;

  public static final int ofo_order_list_bottom_count_pack_up = 0x7f11033c;

  public static final int ofo_order_list_home_bottom_count = 0x7f11033d;

  /**
   * Index 830 (0x33e).
   */
  public static final int ofo_order_pay_down_ali_app = 0x7f11033e;

  public static final int ofo_order_pay_selecting = 0x7f11033f;

  public static final int ofo_order_pay_success = 0x7f110340;

  public static final int ofo_order_pay_time_out = 0x7f110341;

  public static final int ofo_order_search_hint = 0x7f110342;

  public static final int ofo_sheet_settlement_type1 = 0x7f110343;

  public static final int ofo_sheet_settlement_type1_tip = 0x7f110344;

  public static final int ofo_sheet_settlement_type2 = 0x7f110345;

  public static final int ofo_sheet_settlement_type_num = 0x7f110346;

  public static final int ofo_ship_address = 0x7f110347;

  public static final int ofo_shop_car_all = 0x7f110348;

  public static final int ofo_shop_car_balance = 0x7f110349;

  public static final int ofo_shop_car_delete = 0x7f11034a;

  public static final int ofo_shop_car_number_x = 0x7f11034b;

  public static final int ofo_shop_car_top_edit = 0x7f11034c;

  public static final int ofo_shop_car_top_over = 0x7f11034d;

  public static final int ofo_submit_bottom_total = 0x7f11034e;

  public static final int ofo_tag_good_down = 0x7f11034f;

  public static final int ofo_tag_order_number = 0x7f110350;

  public static final int ofo_tag_pay_less_time = 0x7f110351;

  /**
   * Index 850 holds the bare ofo_tag_pay_type, ahead of its many extensions.
   */
  public static final int ofo_tag_pay_type = 0x7f110352;

  public static final int ofo_tag_pay_type_account = 0x7f110353;

  public static final int ofo_tag_pay_type_account_out = 0x7f110354;

  public static final int ofo_tag_pay_type_alipay = 0x7f110355;

  public static final int ofo_tag_pay_type_alipay_out = 0x7f110356;

  public static final int ofo_tag_pay_type_combination = 0x7f110357;

  public static final int ofo_tag_pay_type_credit = 0x7f110358;

  public static final int ofo_tag_pay_type_credit_out = 0x7f110359;

  public static final int ofo_tag_pay_type_domestic_surplus = 0x7f11035a;

  public static final int ofo_tag_pay_type_have_surplus = 0x7f11035b;

  public static final int ofo_tag_pay_type_hk_alipay = 0x7f11035c;

  public static final int ofo_tag_pay_type_hk_alipay_out = 0x7f11035d;

  public static final int ofo_tag_pay_type_out_surplus = 0x7f11035e;

  public static final int ofo_tag_pay_type_surplus = 0x7f11035f;

  public static final int ofo_tag_pay_type_wx = 0x7f110360;

  public static final int ofo_tag_pay_type_wx_only = 0x7f110361;

  public static final int ofo_tag_pay_type_wx_out = 0x7f110362;

  /**
   * Index 867: "pay_way" follows every "pay_type" name because 'w' is greater than 't'.
   */
  public static final int ofo_tag_pay_way = 0x7f110363;

  /**
   * Index 868 (0x364).
   */
  public static final int ofo_wallet_account_detail = 0x7f110364;

  /**
   * Index 869 (0x365).
   */
  public static final int one_main_tab_one = 0x7f110365;

  public static final int one_main_tab_wholesale = 0x7f110366;

  /**
   * Index 871 (0x367).
   */
  public static final int order_confirm_good_number = 0x7f110367;

  public static final int order_future_good_number = 0x7f110368;

  public static final int order_list_tab_ofo = 0x7f110369;

  public static final int order_list_tab_wholesale = 0x7f11036a;

  public static final int order_order_time_out = 0x7f11036b;

  public static final int order_pay_timeout = 0x7f11036c;

  public static final int order_price_all = 0x7f11036d;

  public static final int order_price_deposit = 0x7f11036e;

  public static final int order_price_last = 0x7f11036f;

  /**
   * Index 880 (0x370).
   */
  public static final int order_state_accept = 0x7f110370;

  public static final int order_state_cancel = 0x7f110371;

  public static final int order_state_confirm_arrived = 0x7f110372;

  public static final int order_state_not_accept = 0x7f110373;

  public static final int order_state_not_confirm_stock = 0x7f110374;

  public static final int order_state_not_pay = 0x7f110375;

  public static final int order_state_over = 0x7f110376;

  /**
   * Index 887: "order_status" follows every "order_state" name because 'u' is greater than 'e'.
   */
  public static final int order_status_cancel = 0x7f110377;

  public static final int order_status_confirm = 0x7f110378;

  public static final int order_status_not_arrive = 0x7f110379;

  public static final int order_status_not_send = 0x7f11037a;

  public static final int order_status_overdue = 0x7f11037b;

  public static final int order_status_pay_all = 0x7f11037c;

  public static final int order_status_pay_balance = 0x7f11037d;

  public static final int order_status_pay_despite = 0x7f11037e;

  public static final int order_status_sign_arrive = 0x7f11037f;

  /**
   * Index 896 (0x380).
   */
  public static final int order_submit_baoguang_bc = 0x7f110380;

  public static final int order_submit_baoguang_common = 0x7f110381;

  public static final int order_submit_baoguang_info = 0x7f110382;

  public static final int order_submit_baoguang_info_tips = 0x7f110383;

  public static final int order_submit_baoguang_type = 0x7f110384;

  public static final int order_submit_pay_tab1 = 0x7f110385;

  public static final int order_submit_pay_tab2 = 0x7f110386;

  public static final int order_submit_pay_type = 0x7f110387;

  public static final int order_submit_tab1 = 0x7f110388;

  public static final int order_submit_tab2 = 0x7f110389;

  public static final int order_submit_type = 0x7f11038a;

  public static final int order_tab_ofo = 0x7f11038b;

  public static final int order_tab_wholesale = 0x7f11038c;

  /**
   * Index 909 (0x38d).
   */
  public static final int order_tag_time_end_cancel = 0x7f11038d;

  public static final int order_tag_time_end_overdue = 0x7f11038e;

  public static final int order_tag_time_end_sure = 0x7f11038f;

  public static final int order_tag_time_order_end_cancel = 0x7f110390;

  /**
   * Index 913 (0x391).
   */
  public static final int password_forget_title = 0x7f110391;

  public static final int password_reset_input_error = 0x7f110392;

  public static final int password_reset_phone_hint1 = 0x7f110393;

  public static final int password_reset_phone_hint2 = 0x7f110394;

  public static final int password_reset_success = 0x7f110395;

  public static final int password_reset_title = 0x7f110396;

  public static final int password_toggle_content_description = 0x7f110397;

  /**
   * Index 920 (0x398).
   */
  public static final int path_password_eye = 0x7f110398;

  public static final int path_password_eye_mask_strike_through = 0x7f110399;

  public static final int path_password_eye_mask_visible = 0x7f11039a;

  public static final int path_password_strike_through = 0x7f11039b;

  /**
   * Index 924 (0x39c).
   */
  public static final int pay_cross_border = 0x7f11039c;

  public static final int pay_dialog_center = 0x7f11039d;

  public static final int pay_dialog_center_forget = 0x7f11039e;

  public static final int pay_failed = 0x7f11039f;

  public static final int pay_force_info = 0x7f1103a0;

  public static final int pay_limit_price = 0x7f1103a1;

  public static final int pay_result = 0x7f1103a2;

  public static final int pay_success = 0x7f1103a3;

  public static final int pay_title = 0x7f1103a4;

  public static final int pay_type_credit_desc = 0x7f1103a5;

  public static final int pay_with_alipay = 0x7f1103a6;

  public static final int pay_with_alipay_hk = 0x7f1103a7;

  /**
   * Index 936: "paym" follows all "pay_" names because 'm' is greater than '_'.
   */
  public static final int payment_inst_cn = 0x7f1103a8;

  public static final int payment_inst_hk = 0x7f1103a9;

  /**
   * Index 938 (0x3aa).
   */
  public static final int personal_data_address = 0x7f1103aa;

  public static final int personal_data_address_hint = 0x7f1103ab;

  public static final int personal_data_head = 0x7f1103ac;

  public static final int personal_data_id = 0x7f1103ad;

  public static final int personal_data_name = 0x7f1103ae;

  public static final int personal_data_name_hint = 0x7f1103af;

  public static final int personal_data_phone = 0x7f1103b0;

  public static final int personal_data_phone_hint = 0x7f1103b1;

  public static final int personal_data_title = 0x7f1103b2;

  /**
   * Index 947 (0x3b3).
   */
  public static final int phone_reset_change_hint = 0x7f1103b3;

  public static final int phone_reset_commit = 0x7f1103b4;

  public static final int phone_reset_commit_succeed = 0x7f1103b5;

  public static final int phone_reset_title = 0x7f1103b6;

  public static final int phone_tips = 0x7f1103b7;

  /**
   * Index 952 (0x3b8).
   */
  public static final int pickerview_cancel = 0x7f1103b8;

  public static final int pickerview_day = 0x7f1103b9;

  public static final int pickerview_hours = 0x7f1103ba;

  public static final int pickerview_minutes = 0x7f1103bb;

  public static final int pickerview_month = 0x7f1103bc;

  public static final int pickerview_seconds = 0x7f1103bd;

  public static final int pickerview_submit = 0x7f1103be;

  public static final int pickerview_year = 0x7f1103bf;

  /**
   * Index 960 (0x3c0).
   */
  public static final int pickup_status_no = 0x7f1103c0;

  public static final int pickup_status_yes = 0x7f1103c1;

  /**
   * First of 64 picture_* names, indices 962 (0x3c2) through 1025 (0x401).
   */
  public static final int picture_all_audio = 0x7f1103c2;

  public static final int picture_audio = 0x7f1103c3;

  public static final int picture_audio_empty = 0x7f1103c4;

  public static final int picture_audio_error = 0x7f1103c5;

  public static final int picture_camera = 0x7f1103c6;

  public static final int picture_camera_roll = 0x7f1103c7;

  public static final int picture_camera_roll_num = 0x7f1103c8;

  public static final int picture_cancel = 0x7f1103c9;

  /**
   * Indices 970 to 972 run limit, max, min, by 'l' before 'm', then 'a' before 'i'.
   */
  public static final int picture_choose_limit_seconds = 0x7f1103ca;

  public static final int picture_choose_max_seconds = 0x7f1103cb;

  public static final int picture_choose_min_seconds = 0x7f1103cc;

  public static final int picture_completed = 0x7f1103cd;

  public static final int picture_confirm = 0x7f1103ce;

  public static final int picture_data_exception = 0x7f1103cf;

  public static final int picture_data_null = 0x7f1103d0;

  public static final int picture_default_original_image = 0x7f1103d1;

  public static final int picture_done = 0x7f1103d2;

  public static final int picture_done_front_num = 0x7f1103d3;

  public static final int picture_editor = 0x7f1103d4;

  public static final int picture_empty = 0x7f1103d5;

  public static final int picture_empty_audio_title = 0x7f1103d6;

  public static final int picture_empty_title = 0x7f1103d7;

  public static final int picture_error = 0x7f1103d8;

  public static final int picture_gif_tag = 0x7f1103d9;

  public static final int picture_go_setting = 0x7f1103da;

  public static final int picture_jurisdiction = 0x7f1103db;

  public static final int picture_know = 0x7f1103dc;

  /**
   * Index 989 (0x3dd).
   */
  public static final int picture_long_chart = 0x7f1103dd;

  public static final int picture_message_audio_max_num = 0x7f1103de;

  public static final int picture_message_max_num = 0x7f1103df;

  public static final int picture_message_video_max_num = 0x7f1103e0;

  public static final int picture_min_img_num = 0x7f1103e1;

  public static final int picture_min_video_num = 0x7f1103e2;

  public static final int picture_not_crop_data = 0x7f1103e3;

  public static final int picture_original_image = 0x7f1103e4;

  public static final int picture_pause_audio = 0x7f1103e5;

  public static final int picture_photo_camera = 0x7f1103e6;

  public static final int picture_photo_pictures = 0x7f1103e7;

  public static final int picture_photo_recording = 0x7f1103e8;

  public static final int picture_photograph = 0x7f1103e9;

  public static final int picture_play_audio = 0x7f1103ea;

  public static final int picture_please = 0x7f1103eb;

  public static final int picture_please_select = 0x7f1103ec;

  public static final int picture_preview = 0x7f1103ed;

  public static final int picture_preview_image_num = 0x7f1103ee;

  public static final int picture_preview_num = 0x7f1103ef;

  public static final int picture_prompt = 0x7f1103f0;

  public static final int picture_prompt_content = 0x7f1103f1;

  public static final int picture_quit_audio = 0x7f1103f2;

  public static final int picture_record_video = 0x7f1103f3;

  /**
   * Index 1012 (0x3f4).
   */
  public static final int picture_recording_time_is_short = 0x7f1103f4;

  public static final int picture_rule = 0x7f1103f5;

  public static final int picture_save_error = 0x7f1103f6;

  public static final int picture_save_success = 0x7f1103f7;

  public static final int picture_select = 0x7f1103f8;

  public static final int picture_send = 0x7f1103f9;

  public static final int picture_send_num = 0x7f1103fa;

  public static final int picture_stop_audio = 0x7f1103fb;

  public static final int picture_take_picture = 0x7f1103fc;

  public static final int picture_tape = 0x7f1103fd;

  public static final int picture_video_error = 0x7f1103fe;

  public static final int picture_video_toast = 0x7f1103ff;

  /**
   * Index 1024 (0x400): the index reaches its third whole step of 256, with nothing skipped after
   * 0x3ff.
   */
  public static final int picture_warning = 0x7f110400;

  public static final int picture_webp_tag = 0x7f110401;

  /**
   * Index 1026 (0x402).
   */
  public static final int price_count = 0x7f110402;

  /**
   * Index 1027 (0x403).
   */
  public static final int private_info_no_show = 0x7f110403;

  public static final int private_no = 0x7f110404;

  public static final int private_sale_after = 0x7f110405;

  public static final int private_sale_after_info1 = 0x7f110406;

  public static final int private_sale_after_info2 = 0x7f110407;

  public static final int private_sale_after_info3 = 0x7f110408;

  public static final int private_title = 0x7f110409;

  public static final int private_yes = 0x7f11040a;

  /**
   * Index 1035 (0x40b).
   */
  public static final int product_detail_btn_car = 0x7f11040b;

  public static final int product_detail_btn_custom = 0x7f11040c;

  public static final int product_detail_btn_share = 0x7f11040d;

  public static final int product_detail_sub_detail = 0x7f11040e;

  public static final int product_detail_sub_para = 0x7f11040f;

  public static final int product_detail_sub_sale_service = 0x7f110410;

  public static final int product_detail_tab_detail = 0x7f110411;

  public static final int product_detail_tab_para = 0x7f110412;

  public static final int product_detail_tab_parameter = 0x7f110413;

  public static final int product_detail_tab_sale_service = 0x7f110414;

  public static final int product_detail_template = 0x7f110415;

  /**
   * Index 1046 (0x416).
   */
  public static final int purchase_order_all_amount = 0x7f110416;

  public static final int purchase_order_has_amount = 0x7f110417;

  public static final int purchase_order_less_amount = 0x7f110418;

  public static final int purchase_order_over_amount = 0x7f110419;

  /**
   * Index 1050 (0x41a).
   */
  public static final int push_cat_body = 0x7f11041a;

  public static final int push_cat_head = 0x7f11041b;

  public static final int push_tips = 0x7f11041c;

  /**
   * Index 1053 (0x41d).
   */
  public static final int register_btn_next = 0x7f11041d;

  public static final int register_hint = 0x7f11041e;

  public static final int register_hint_invitation = 0x7f11041f;

  public static final int register_hint_mobile = 0x7f110420;

  public static final int register_hint_password = 0x7f110421;

  public static final int register_hint_verification = 0x7f110422;

  public static final int register_info_role1 = 0x7f110423;

  public static final int register_info_role2 = 0x7f110424;

  public static final int register_info_role3 = 0x7f110425;

  public static final int register_password_hint1 = 0x7f110426;

  public static final int register_password_hint2 = 0x7f110427;

  public static final int register_protocol1 = 0x7f110428;

  public static final int register_protocol2 = 0x7f110429;

  /**
   * Index 1066: "tag1" sorts before "tag_2" (1067) because '1' is lower than '_', and "tag_2"
   * precedes "tag_and" (1068) because '2' is lower than 'a'.
   */
  public static final int register_protocol_tag1 = 0x7f11042a;

  public static final int register_protocol_tag_2 = 0x7f11042b;

  public static final int register_protocol_tag_and = 0x7f11042c;

  public static final int register_protocol_tip = 0x7f11042d;

  public static final int register_title = 0x7f11042e;

  /**
   * Index 1071 holds request_fail and request_failed follows at 1072, two distinct values.
   */
  public static final int request_fail = 0x7f11042f;

  public static final int request_failed = 0x7f110430;

  public static final int request_timeout = 0x7f110431;

  /**
   * Index 1074 (0x432).
   */
  public static final int reset_btn = 0x7f110432;

  public static final int reset_hint_mobile = 0x7f110433;

  public static final int reset_hint_reset = 0x7f110434;

  public static final int reset_hint_verification = 0x7f110435;

  /**
   * Index 1078 (0x436).
   */
  public static final int result_order_pay_btn_left = 0x7f110436;

  public static final int result_order_pay_btn_right = 0x7f110437;

  public static final int result_order_pay_success = 0x7f110438;

  public static final int result_order_pay_success_desc = 0x7f110439;

  public static final int result_order_submit_proof_success = 0x7f11043a;

  public static final int result_order_submit_proof_success_desc = 0x7f11043b;

  public static final int result_order_submit_right_customer = 0x7f11043c;

  public static final int result_order_submit_success = 0x7f11043d;

  public static final int result_order_submit_success_desc = 0x7f11043e;

  /**
   * Index 1087 (0x43f).
   */
  public static final int return_home = 0x7f11043f;

  /**
   * Index 1088 (0x440).
   */
  public static final int safe_title = 0x7f110440;

  public static final int save_failure = 0x7f110441;

  public static final int save_pushing = 0x7f110442;

  public static final int save_success = 0x7f110443;

  public static final int save_to_phone = 0x7f110444;

  /**
   * Index 1093 (0x445).
   */
  public static final int search_menu_title = 0x7f110445;

  public static final int search_result_top_filter = 0x7f110446;

  public static final int search_result_top_price = 0x7f110447;

  public static final int search_result_top_recommend = 0x7f110448;

  public static final int search_result_top_sales = 0x7f110449;

  public static final int search_tag_history = 0x7f11044a;

  public static final int search_tag_hot = 0x7f11044b;

  public static final int search_text_delete_all = 0x7f11044c;

  public static final int search_text_split = 0x7f11044d;

  /**
   * Index 1102 (0x44e).
   */
  public static final int select_max_hint = 0x7f11044e;

  public static final int select_min_hint = 0x7f11044f;

  /**
   * Index 1104 (0x450).
   */
  public static final int setting_about = 0x7f110450;

  public static final int setting_agreement = 0x7f110451;

  public static final int setting_auto = 0x7f110452;

  public static final int setting_cache = 0x7f110453;

  public static final int setting_exit = 0x7f110454;

  public static final int setting_language_complex = 0x7f110455;

  public static final int setting_language_simple = 0x7f110456;

  public static final int setting_language_switchover = 0x7f110457;

  public static final int setting_mine_address = 0x7f110458;

  public static final int setting_mine_birthday = 0x7f110459;

  public static final int setting_mine_header = 0x7f11045a;

  public static final int setting_mine_mobile = 0x7f11045b;

  public static final int setting_mine_nick = 0x7f11045c;

  public static final int setting_mine_password_login = 0x7f11045d;

  public static final int setting_mine_password_pay = 0x7f11045e;

  public static final int setting_mine_sex = 0x7f11045f;

  /**
   * Index 1120 holds the bare name and "_desc" follows at 1121.
   */
  public static final int setting_mine_un_register = 0x7f110460;

  public static final int setting_mine_un_register_desc = 0x7f110461;

  public static final int setting_mine_use = 0x7f110462;

  public static final int setting_password = 0x7f110463;

  public static final int setting_password_confirm = 0x7f110464;

  public static final int setting_password_hint = 0x7f110465;

  public static final int setting_pay_password_hint = 0x7f110466;

  public static final int setting_phone = 0x7f110467;

  public static final int setting_sex_man = 0x7f110468;

  public static final int setting_sex_unknown = 0x7f110469;

  public static final int setting_sex_women = 0x7f11046a;

  public static final int setting_title = 0x7f11046b;

  public static final int setting_update = 0x7f11046c;

  /**
   * Index 1133 (0x46d). The setting_sex_man field at 1128 is a different name with its own value.
   */
  public static final int sex_man = 0x7f11046d;

  public static final int sex_women = 0x7f11046e;

  /**
   * Index 1135 (0x46f).
   */
  public static final int share_platform_copy_hint = 0x7f11046f;

  public static final int share_platform_link = 0x7f110470;

  public static final int share_platform_moment = 0x7f110471;

  public static final int share_platform_qq = 0x7f110472;

  public static final int share_platform_qzone = 0x7f110473;

  public static final int share_platform_wechat = 0x7f110474;

  public static final int share_title = 0x7f110475;

  /**
   * Index 1142 (0x476).
   */
  public static final int sheet_desc_ofo_mine_amount = 0x7f110476;

  public static final int sheet_title_ofo_book = 0x7f110477;

  public static final int sheet_title_ofo_good_logistic = 0x7f110478;

  public static final int sheet_title_ofo_mine_amount = 0x7f110479;

  public static final int sheet_title_ofo_quick_msg = 0x7f11047a;

  /**
   * Index 1147 (0x47b).
   */
  public static final int shipping_type_name1 = 0x7f11047b;

  public static final int shipping_type_name2 = 0x7f11047c;

  public static final int shipping_type_name3 = 0x7f11047d;

  public static final int shipping_type_name4 = 0x7f11047e;

  /**
   * Index 1151 (0x47f).
   */
  public static final int shop_bag_text_to_select = 0x7f11047f;

  public static final int shop_bag_tip_percent = 0x7f110480;

  public static final int shop_bag_tip_percent_future = 0x7f110481;

  public static final int shop_car_lose_info = 0x7f110482;

  /**
   * Index 1155: "shopp" follows "shop_" at 1154 because 'p' is greater than '_'.
   */
  public static final int shopping_car = 0x7f110483;

  public static final int single_name = 0x7f110484;

  public static final int sms_tips_phone = 0x7f110485;

  /**
   * Index 1158 (0x486).
   */
  public static final int srl_component_falsify = 0x7f110486;

  public static final int srl_content_empty = 0x7f110487;

  /**
   * The srl_footer_* and srl_header_* names run from index 1160 to 1174, footers first because 'f'
   * is lower than 'h'.
   */
  public static final int srl_footer_failed = 0x7f110488;

  public static final int srl_footer_finish = 0x7f110489;

  public static final int srl_footer_loading = 0x7f11048a;

  public static final int srl_footer_nothing = 0x7f11048b;

  public static final int srl_footer_pulling = 0x7f11048c;

  public static final int srl_footer_refreshing = 0x7f11048d;

  public static final int srl_footer_release = 0x7f11048e;

  public static final int srl_header_failed = 0x7f11048f;

  public static final int srl_header_finish = 0x7f110490;

  public static final int srl_header_loading = 0x7f110491;

  public static final int srl_header_pulling = 0x7f110492;

  public static final int srl_header_refreshing = 0x7f110493;

  public static final int srl_header_release = 0x7f110494;

  public static final int srl_header_secondary = 0x7f110495;

  public static final int srl_header_update = 0x7f110496;

  /**
   * Index 1175 (0x497).
   */
  public static final int status_action_collection = 0x7f110497;

  public static final int status_bar_notification_info_overflow = 0x7f110498;

  /**
   * First of 49 status_layout_* names, indices 1177 (0x499) through 1225 (0x4c9).
   */
  public static final int status_layout_activity_end = 0x7f110499;

  public static final int status_layout_activity_end_action = 0x7f11049a;

  public static final int status_layout_activity_end_desc = 0x7f11049b;

  public static final int status_layout_address_null = 0x7f11049c;

  public static final int status_layout_address_null_desc = 0x7f11049d;

  public static final int status_layout_address_self_null = 0x7f11049e;

  public static final int status_layout_address_self_null_desc = 0x7f11049f;

  public static final int status_layout_address_self_refresh = 0x7f1104a0;

  public static final int status_layout_address_to_add = 0x7f1104a1;

  public static final int status_layout_after_service_null = 0x7f1104a2;

  public static final int status_layout_after_service_null_desc = 0x7f1104a3;

  public static final int status_layout_after_service_to_refresh = 0x7f1104a4;

  public static final int status_layout_car_null = 0x7f1104a5;

  public static final int status_layout_car_null_desc = 0x7f1104a6;

  public static final int status_layout_car_to_buy = 0x7f1104a7;

  public static final int status_layout_collection_empty = 0x7f1104a8;

  public static final int status_layout_coupon_null = 0x7f1104a9;

  public static final int status_layout_coupon_null_desc = 0x7f1104aa;

  public static final int status_layout_coupon_refresh = 0x7f1104ab;

  public static final int status_layout_coupon_user_null = 0x7f1104ac;

  public static final int status_layout_coupon_user_null_desc = 0x7f1104ad;

  public static final int status_layout_coupon_user_refresh = 0x7f1104ae;

  public static final int status_layout_error_network = 0x7f1104af;

  public static final int status_layout_error_request = 0x7f1104b0;

  public static final int status_layout_good_detail_null = 0x7f1104b1;

  public static final int status_layout_good_detail_to_back = 0x7f1104b2;

  public static final int status_layout_no_data = 0x7f1104b3;

  public static final int status_layout_no_good = 0x7f1104b4;

  public static final int status_layout_no_good_desc = 0x7f1104b5;

  public static final int status_layout_no_message = 0x7f1104b6;

  public static final int status_layout_no_message_desc = 0x7f1104b7;

  public static final int status_layout_no_network = 0x7f1104b8;

  public static final int status_layout_no_network_retry = 0x7f1104b9;

  public static final int status_layout_no_refresh = 0x7f1104ba;

  public static final int status_layout_ofo_car_contact = 0x7f1104bb;

  public static final int status_layout_ofo_car_null = 0x7f1104bc;

  public static final int status_layout_ofo_car_to_buy = 0x7f1104bd;

  public static final int status_layout_order_null = 0x7f1104be;

  public static final int status_layout_record_empty = 0x7f1104bf;

  public static final int status_layout_search_empty = 0x7f1104c0;

  public static final int status_layout_wallet_goods_null = 0x7f1104c1;

  public static final int status_layout_wallet_goods_null_desc = 0x7f1104c2;

  public static final int status_layout_wallet_goods_to_refresh = 0x7f1104c3;

  public static final int status_layout_wallet_null = 0x7f1104c4;

  public static final int status_layout_wallet_null_desc = 0x7f1104c5;

  public static final int status_layout_wallet_to_refresh = 0x7f1104c6;

  public static final int status_layout_wholesale_null = 0x7f1104c7;

  public static final int status_layout_wholesale_null_desc = 0x7f1104c8;

  public static final int status_layout_wholesale_to_refresh = 0x7f1104c9;

  /**
   * Index 1226 (0x4ca).
   */
  public static final int status_text_refresh = 0x7f1104ca;

  public static final int storage_tips_service = 0x7f1104cb;

  public static final int submit_info_no_show = 0x7f1104cc;

  public static final int switch_msg = 0x7f1104cd;

  /**
   * Index 1230 (0x4ce).
   */
  public static final int system_default_channel = 0x7f1104ce;

  /**
   * Index 1231 (0x4cf).
   */
  public static final int tab_order_accept = 0x7f1104cf;

  public static final int tab_order_all = 0x7f1104d0;

  public static final int tab_order_confirm_arrived = 0x7f1104d1;

  public static final int tab_order_confirm_stock = 0x7f1104d2;

  public static final int tab_order_not_accept = 0x7f1104d3;

  public static final int tab_order_not_pay = 0x7f1104d4;

  /**
   * Index 1237 (0x4d5).
   */
  public static final int tag_brand_hot = 0x7f1104d5;

  public static final int tag_brand_hot_country = 0x7f1104d6;

  public static final int tag_company_business_type = 0x7f1104d7;

  public static final int tag_company_business_type1 = 0x7f1104d8;

  public static final int tag_company_business_type_info = 0x7f1104d9;

  public static final int tag_company_connect_name = 0x7f1104da;

  public static final int tag_company_connect_phone = 0x7f1104db;

  public static final int tag_company_name = 0x7f1104dc;

  public static final int tag_company_register_type = 0x7f1104dd;

  public static final int tag_company_register_type1 = 0x7f1104de;

  public static final int tag_company_sub1 = 0x7f1104df;

  public static final int tag_company_sub2 = 0x7f1104e0;

  public static final int tag_company_sub3 = 0x7f1104e1;

  public static final int tag_company_sub4 = 0x7f1104e2;

  public static final int tag_company_sub5 = 0x7f1104e3;

  public static final int tag_copy = 0x7f1104e4;

  public static final int tag_deposit_percent = 0x7f1104e5;

  public static final int tag_exchange_rate = 0x7f1104e6;

  public static final int tag_exchange_rate_about = 0x7f1104e7;

  public static final int tag_exchange_rate_tip = 0x7f1104e8;

  public static final int tag_exchange_type = 0x7f1104e9;

  public static final int tag_future = 0x7f1104ea;

  public static final int tag_image_limit2 = 0x7f1104eb;

  public static final int tag_invitation_code = 0x7f1104ec;

  public static final int tag_nickname = 0x7f1104ed;

  public static final int tag_order_number = 0x7f1104ee;

  public static final int tag_pay_code_ali_desc = 0x7f1104ef;

  public static final int tag_pay_code_wx_desc = 0x7f1104f0;

  public static final int tag_phone = 0x7f1104f1;

  public static final int tag_price_start = 0x7f1104f2;

  public static final int tag_recharge_type1 = 0x7f1104f3;

  public static final int tag_recharge_type2 = 0x7f1104f4;

  public static final int tag_recharge_type3 = 0x7f1104f5;

  public static final int tag_recharge_type4 = 0x7f1104f6;

  public static final int tag_recharge_type5 = 0x7f1104f7;

  public static final int tag_recharge_type6 = 0x7f1104f8;

  public static final int tag_recharge_type7 = 0x7f1104f9;

  public static final int tag_register_info_role = 0x7f1104fa;

  public static final int tag_role1_image1 = 0x7f1104fb;

  public static final int tag_role1_image2 = 0x7f1104fc;

  /**
   * Index 1277: "image22" follows "image2" (1276) by the prefix rule, not by number size.
   */
  public static final int tag_role1_image22 = 0x7f1104fd;

  public static final int tag_role2_channel = 0x7f1104fe;

  public static final int tag_role2_channel_info = 0x7f1104ff;

  public static final int tag_role2_image1 = 0x7f110500;

  public static final int tag_role2_image11 = 0x7f110501;

  public static final int tag_save_code = 0x7f110502;

  public static final int tag_save_pay_code = 0x7f110503;

  public static final int tag_scan_desc = 0x7f110504;

  public static final int tag_text_only = 0x7f110505;

  public static final int tag_text_stock = 0x7f110506;

  public static final int tag_upload_proof = 0x7f110507;

  public static final int tag_use_rule = 0x7f110508;

  public static final int tag_wholesale_number = 0x7f110509;

  /**
   * Index 1290 (0x50a).
   */
  public static final int time_title = 0x7f11050a;

  public static final int tip_bar_address_hk = 0x7f11050b;

  public static final int tip_bar_address_land = 0x7f11050c;

  public static final int tip_bar_address_no_land = 0x7f11050d;

  public static final int tip_bar_wallet_balance_warn = 0x7f11050e;

  public static final int tip_bar_wallet_recharge = 0x7f11050f;

  /**
   * Index 1296 (0x510).
   */
  public static final int tip_uppercase = 0x7f110510;

  /**
   * Index 1297 (0x511).
   */
  public static final int title_address_add = 0x7f110511;

  public static final int title_address_detail = 0x7f110512;

  public static final int title_address_dialog = 0x7f110513;

  public static final int title_address_manager = 0x7f110514;

  public static final int title_address_select = 0x7f110515;

  public static final int title_address_self = 0x7f110516;

  public static final int title_address_self2 = 0x7f110517;

  public static final int title_address_update = 0x7f110518;

  public static final int title_cashier = 0x7f110519;

  public static final int title_coupon_all = 0x7f11051a;

  public static final int title_coupon_user = 0x7f11051b;

  public static final int title_dialog_cozy_info = 0x7f11051c;

  public static final int title_dialog_wholesale_submit = 0x7f11051d;

  public static final int title_discern_result = 0x7f11051e;

  public static final int title_examine_result = 0x7f11051f;

  public static final int title_help_buy = 0x7f110520;

  public static final int title_logistics_detail = 0x7f110521;

  public static final int title_logistics_list = 0x7f110522;

  public static final int title_logistics_list_see = 0x7f110523;

  public static final int title_main = 0x7f110524;

  public static final int title_my_collection = 0x7f110525;

  public static final int title_my_history = 0x7f110526;

  public static final int title_nick_name = 0x7f110527;

  public static final int title_ofo_shop_car = 0x7f110528;

  public static final int title_ofo_wallet_detail = 0x7f110529;

  public static final int title_ofo_wallet_main = 0x7f11052a;

  public static final int title_order_list = 0x7f11052b;

  public static final int title_order_submit = 0x7f11052c;

  public static final int title_pickup_status = 0x7f11052d;

  public static final int title_product_detail = 0x7f11052e;

  public static final int title_recharge_proof = 0x7f11052f;

  public static final int title_register_info = 0x7f110530;

  public static final int title_register_info_input = 0x7f110531;

  public static final int title_result_page_pay = 0x7f110532;

  public static final int title_result_page_submit = 0x7f110533;

  public static final int title_select_sex = 0x7f110534;

  public static final int title_share_setting = 0x7f110535;

  public static final int title_sheet_bottom_settlement = 0x7f110536;

  public static final int title_sheet_explain = 0x7f110537;

  public static final int title_sub_about_us = 0x7f110538;

  public static final int title_sub_bind_mobile = 0x7f110539;

  public static final int title_sub_invitation_code = 0x7f11053a;

  public static final int title_sub_invitation_tips = 0x7f11053b;

  public static final int title_sub_login_verification = 0x7f11053c;

  public static final int title_sub_password = 0x7f11053d;

  public static final int title_sub_password_login = 0x7f11053e;

  public static final int title_sub_register = 0x7f11053f;

  public static final int title_sub_register_info_company = 0x7f110540;

  public static final int title_sub_register_info_company1 = 0x7f110541;

  public static final int title_sub_register_info_company_no = 0x7f110542;

  public static final int title_sub_register_info_company_no1 = 0x7f110543;

  public static final int title_sub_reset_password = 0x7f110544;

  public static final int title_sub_reset_pay_password = 0x7f110545;

  public static final int title_sub_setting_forget_password = 0x7f110546;

  public static final int title_sub_setting_mine = 0x7f110547;

  public static final int title_sub_setting_new_password = 0x7f110548;

  public static final int title_sub_setting_password = 0x7f110549;

  public static final int title_sub_setting_pay_password = 0x7f11054a;

  public static final int title_sub_sms_code = 0x7f11054b;

  public static final int title_sub_welcome_nick = 0x7f11054c;

  public static final int title_sub_welcome_use = 0x7f11054d;

  /**
   * Index 1358: the capital 'R' is kept as written. "title_unRegister_protocol" (1359) extends
   * this name, and "title_wallet" (1360) follows because 'w' is greater than 'u'.
   */
  public static final int title_unRegister = 0x7f11054e;

  public static final int title_unRegister_protocol = 0x7f11054f;

  public static final int title_wallet = 0x7f110550;

  public static final int title_web_home_true = 0x7f110551;

  public static final int title_wholesale_detail = 0x7f110552;

  public static final int title_wholesale_order = 0x7f110553;

  public static final int title_wholesale_order_detail = 0x7f110554;

  /**
   * Index 1365 (0x555).
   */
  public static final int toast_action_success = 0x7f110555;

  public static final int toast_apply_success = 0x7f110556;

  public static final int toast_balance_not_full = 0x7f110557;

  public static final int toast_company_business_type = 0x7f110558;

  public static final int toast_company_inside_ofo_no = 0x7f110559;

  public static final int toast_company_inside_wholesale_no = 0x7f11055a;

  public static final int toast_company_register_type = 0x7f11055b;

  public static final int toast_company_sub1 = 0x7f11055c;

  public static final int toast_company_sub2 = 0x7f11055d;

  public static final int toast_company_sub3 = 0x7f11055e;

  public static final int toast_company_sub4 = 0x7f11055f;

  public static final int toast_company_sub5 = 0x7f110560;

  public static final int toast_copy_success = 0x7f110561;

  public static final int toast_download_apk_default = 0x7f110562;

  public static final int toast_error_page_data = 0x7f110563;

  public static final int toast_hint_amount_empty = 0x7f110564;

  public static final int toast_hint_image_code = 0x7f110565;

  public static final int toast_input_business_type = 0x7f110566;

  public static final int toast_input_channel_type = 0x7f110567;

  public static final int toast_input_invitation = 0x7f110568;

  public static final int toast_input_mobile = 0x7f110569;

  public static final int toast_input_mobile_please = 0x7f11056a;

  public static final int toast_input_mobile_user = 0x7f11056b;

  public static final int toast_input_money = 0x7f11056c;

  public static final int toast_input_nick_name = 0x7f11056d;

  public static final int toast_input_password = 0x7f11056e;

  public static final int toast_input_sms_code = 0x7f11056f;

  public static final int toast_input_sure_id_card = 0x7f110570;

  public static final int toast_input_use_type = 0x7f110571;

  public static final int toast_input_verification = 0x7f110572;

  /**
   * Index 1395 holds limit0, ahead of limit_1e at 1396, because '0' is lower than '_'.
   */
  public static final int toast_limit0 = 0x7f110573;

  public static final int toast_limit_1e = 0x7f110574;

  public static final int toast_not_submit = 0x7f110575;

  public static final int toast_ofo_delete_select = 0x7f110576;

  public static final int toast_ofo_good_detail_please_select = 0x7f110577;

  public static final int toast_permission_camera = 0x7f110578;

  public static final int toast_permission_camera_storage = 0x7f110579;

  public static final int toast_permission_storage = 0x7f11057a;

  public static final int toast_phone_exist = 0x7f11057b;

  public static final int toast_phone_exist_not = 0x7f11057c;

  public static final int toast_please_address_info = 0x7f11057d;

  public static final int toast_please_input = 0x7f11057e;

  public static final int toast_please_select_account_type = 0x7f11057f;

  public static final int toast_please_select_address_mail = 0x7f110580;

  public static final int toast_please_select_address_self = 0x7f110581;

  public static final int toast_please_select_area = 0x7f110582;

  public static final int toast_please_select_land_address = 0x7f110583;

  public static final int toast_please_select_not_land_address = 0x7f110584;

  public static final int toast_please_select_payment_type = 0x7f110585;

  public static final int toast_product_detail_template = 0x7f110586;

  public static final int toast_register_info_role = 0x7f110587;

  public static final int toast_role1_image1 = 0x7f110588;

  public static final int toast_role1_image2 = 0x7f110589;

  public static final int toast_role2_channel = 0x7f11058a;

  public static final int toast_role2_image1 = 0x7f11058b;

  public static final int toast_sale_after_info = 0x7f11058c;

  public static final int toast_save_image_fail = 0x7f11058d;

  public static final int toast_save_image_success = 0x7f11058e;

  public static final int toast_select_images = 0x7f11058f;

  public static final int toast_select_mobile_area = 0x7f110590;

  public static final int toast_select_recharge_image = 0x7f110591;

  public static final int toast_select_recharge_type = 0x7f110592;

  public static final int toast_shop_car_max = 0x7f110593;

  public static final int toast_shop_car_min = 0x7f110594;

  public static final int toast_shop_car_number_min = 0x7f110595;

  public static final int toast_submit_success = 0x7f110596;

  public static final int toast_take_code = 0x7f110597;

  public static final int toast_verification_send_success = 0x7f110598;

  public static final int toast_version_is_new = 0x7f110599;

  public static final int toast_wholesale_gone = 0x7f11059a;

  public static final int toast_wholesale_is_null = 0x7f11059b;

  public static final int toast_wholesale_verify_error = 0x7f11059c;

  /**
   * Index 1437 (0x59d).
   */
  public static final int tv_default_price_unit = 0x7f11059d;

  /**
   * Index 1438 (0x59e).
   */
  public static final int ucrop_crop = 0x7f11059e;

  public static final int ucrop_gif_tag = 0x7f11059f;

  public static final int ucrop_label_edit_photo = 0x7f1105a0;

  public static final int ucrop_label_original = 0x7f1105a1;

  public static final int ucrop_menu_crop = 0x7f1105a2;

  public static final int ucrop_rotate = 0x7f1105a3;

  public static final int ucrop_scale = 0x7f1105a4;

  public static final int ucrop_use_discern_txt = 0x7f1105a5;

  public static final int ucrop_use_pictures_txt = 0x7f1105a6;

  /**
   * Index 1447: "un" follows "uc" because 'n' is greater than 'c'. The capital 'R' in the name is
   * kept as written.
   */
  public static final int unRegister_bottom_protocol1 = 0x7f1105a7;

  public static final int unRegister_bottom_protocol2 = 0x7f1105a8;

  public static final int unRegister_dialog_message = 0x7f1105a9;

  public static final int unRegister_result_error = 0x7f1105aa;

  public static final int unRegister_result_error1 = 0x7f1105ab;

  public static final int unRegister_result_error_tip = 0x7f1105ac;

  public static final int unRegister_result_sub_ing = 0x7f1105ad;

  public static final int unRegister_result_sub_ing_desc = 0x7f1105ae;

  public static final int unRegister_tip1 = 0x7f1105af;

  public static final int unRegister_tip1_sub = 0x7f1105b0;

  public static final int unRegister_tip2 = 0x7f1105b1;

  public static final int unRegister_tip2_sub = 0x7f1105b2;

  public static final int unRegister_tip_phone = 0x7f1105b3;

  /**
   * Index 1460: "upd" follows "unR" because 'p' is greater than 'n'.
   */
  public static final int update_content = 0x7f1105b4;

  public static final int update_no = 0x7f1105b5;

  public static final int update_no_update = 0x7f1105b6;

  public static final int update_notification_channel_id = 0x7f1105b7;

  public static final int update_notification_channel_name = 0x7f1105b8;

  public static final int update_permission_hint = 0x7f1105b9;

  public static final int update_status_failed = 0x7f1105ba;

  public static final int update_status_running = 0x7f1105bb;

  public static final int update_status_start = 0x7f1105bc;

  public static final int update_status_successful = 0x7f1105bd;

  public static final int update_title = 0x7f1105be;

  public static final int update_title_language = 0x7f1105bf;

  public static final int update_yes = 0x7f1105c0;

  /**
   * Index 1473 (0x5c1).
   */
  public static final int verification_btn_forget = 0x7f1105c1;

  public static final int verification_btn_login_password = 0x7f1105c2;

  public static final int verification_is_send_to = 0x7f1105c3;

  /**
   * Index 1476 (0x5c4).
   */
  public static final int video_select_all = 0x7f1105c4;

  public static final int video_select_error = 0x7f1105c5;

  public static final int video_select_max_hint = 0x7f1105c6;

  public static final int video_select_title = 0x7f1105c7;

  public static final int video_select_total = 0x7f1105c8;

  /**
   * Index 1481 (0x5c9).
   */
  public static final int wallet_account_detail = 0x7f1105c9;

  public static final int wallet_account_surplus = 0x7f1105ca;

  public static final int wallet_account_surplus_credit = 0x7f1105cb;

  public static final int wallet_account_surplus_credit_sum = 0x7f1105cc;

  public static final int wallet_account_surplus_land = 0x7f1105cd;

  public static final int wallet_account_surplus_land_no = 0x7f1105ce;

  /**
   * Index 1487 (0x5cf).
   */
  public static final int wallet_content_await = 0x7f1105cf;

  public static final int wallet_content_credit_fail = 0x7f1105d0;

  public static final int wallet_content_credit_refund_fail = 0x7f1105d1;

  public static final int wallet_content_credit_refund_success = 0x7f1105d2;

  public static final int wallet_content_credit_repayment_fail = 0x7f1105d3;

  public static final int wallet_content_credit_repayment_success = 0x7f1105d4;

  public static final int wallet_content_credit_spend = 0x7f1105d5;

  public static final int wallet_content_credit_success = 0x7f1105d6;

  public static final int wallet_content_payment = 0x7f1105d7;

  public static final int wallet_content_recharge = 0x7f1105d8;

  public static final int wallet_content_recharge_reject = 0x7f1105d9;

  public static final int wallet_content_refund = 0x7f1105da;

  public static final int wallet_content_refund_reject = 0x7f1105db;

  /**
   * Index 1500: the wallet_content_status_* names sit between wallet_content_refund_reject (1499)
   * and wallet_content_withdraw_lock (1516) because 's' lies between 'r' and 'w'.
   */
  public static final int wallet_content_status_await = 0x7f1105dc;

  public static final int wallet_content_status_credit_fail = 0x7f1105dd;

  public static final int wallet_content_status_credit_refund_fail = 0x7f1105de;

  public static final int wallet_content_status_credit_refund_success = 0x7f1105df;

  public static final int wallet_content_status_credit_repayment_fail = 0x7f1105e0;

  public static final int wallet_content_status_credit_repayment_success = 0x7f1105e1;

  public static final int wallet_content_status_credit_spend = 0x7f1105e2;

  public static final int wallet_content_status_credit_success = 0x7f1105e3;

  public static final int wallet_content_status_payment = 0x7f1105e4;

  public static final int wallet_content_status_recharge = 0x7f1105e5;

  public static final int wallet_content_status_recharge_reject = 0x7f1105e6;

  public static final int wallet_content_status_refund = 0x7f1105e7;

  public static final int wallet_content_status_refund_reject = 0x7f1105e8;

  public static final int wallet_content_status_withdraw_lock = 0x7f1105e9;

  public static final int wallet_content_status_withdraw_pass = 0x7f1105ea;

  public static final int wallet_content_status_withdraw_reject = 0x7f1105eb;

  /**
   * Index 1516 (0x5ec).
   */
  public static final int wallet_content_withdraw_lock = 0x7f1105ec;

  public static final int wallet_content_withdraw_pass = 0x7f1105ed;

  public static final int wallet_content_withdraw_reject = 0x7f1105ee;

  /**
   * Index 1519 (0x5ef).
   */
  public static final int wallet_main_enable_end = 0x7f1105ef;

  public static final int wallet_main_help = 0x7f1105f0;

  public static final int wallet_recharge = 0x7f1105f1;

  public static final int wallet_setting_pay_password = 0x7f1105f2;

  /**
   * Index 1523 (0x5f3).
   */
  public static final int web_title = 0x7f1105f3;

  public static final int web_to_native = 0x7f1105f4;

  public static final int web_url_null = 0x7f1105f5;

  /**
   * Index 1526 (0x5f6).
   */
  public static final int welcome_use_role1 = 0x7f1105f6;

  public static final int welcome_use_role1_desc = 0x7f1105f7;

  public static final int welcome_use_role2 = 0x7f1105f8;

  public static final int welcome_use_role2_desc = 0x7f1105f9;

  public static final int welcome_use_role3 = 0x7f1105fa;

  public static final int welcome_use_role3_desc = 0x7f1105fb;

  /**
   * Index 1532 (0x5fc).
   */
  public static final int wholesale_detail_buy_desc = 0x7f1105fc;

  public static final int wholesale_detail_tab_main = 0x7f1105fd;

  public static final int wholesale_detail_tab_prepare = 0x7f1105fe;

  public static final int wholesale_detail_warn_tips = 0x7f1105ff;

  /**
   * Index 1536 (0x600), another whole step of 256 with no gap.
   */
  public static final int wholesale_order_submit_help_model = 0x7f110600;

  public static final int wholesale_order_submit_percent = 0x7f110601;

  public static final int wholesale_order_submit_percent_desc_null = 0x7f110602;

  public static final int wholesale_order_submit_percent_desc_one = 0x7f110603;

  public static final int wholesale_payment_proportion = 0x7f110604;

  public static final int wholesale_payment_proportion_all = 0x7f110605;

  public static final int wholesale_percent_main = 0x7f110606;

  public static final int wholesale_percent_sub = 0x7f110607;

  /**
   * Index 1544 (0x608).
   */
  public static final int wholesale_pin_one_less = 0x7f110608;

  public static final int wholesale_pin_over = 0x7f110609;

  public static final int wholesale_pin_price = 0x7f11060a;

  public static final int wholesale_pin_price1 = 0x7f11060b;

  public static final int wholesale_start_price = 0x7f11060c;

  public static final int wholesale_start_submit = 0x7f11060d;

  public static final int wholesale_start_submit_less = 0x7f11060e;

  public static final int wholesale_start_submit_less_other = 0x7f11060f;

  public static final int wholesale_start_submit_over = 0x7f110610;

  public static final int wholesale_start_submit_over_all = 0x7f110611;

  public static final int wholesale_start_submit_over_deposit = 0x7f110612;

  /**
   * Index 1555. A name with the same tail under the ofo_ prefix sits at 859; the sort key is the
   * whole name, so shared tails do not put names together.
   */
  public static final int wholesale_tag_pay_type_have_surplus = 0x7f110613;

  /**
   * First of 402 ysf_* names, indices 1556 (0x614) through 1957 (0x7a5).
   */
  public static final int ysf_abandon_edit = 0x7f110614;

  public static final int ysf_activity_file_download = 0x7f110615;

  public static final int ysf_activity_leave_message_detail = 0x7f110616;

  public static final int ysf_afternoon_str = 0x7f110617;

  public static final int ysf_again_evaluation = 0x7f110618;

  public static final int ysf_again_select = 0x7f110619;

  public static final int ysf_album_activity_label = 0x7f11061a;

  public static final int ysf_album_name_all = 0x7f11061b;

  public static final int ysf_already_cancel = 0x7f11061c;

  public static final int ysf_already_evaluation = 0x7f11061d;

  public static final int ysf_already_evaluation_str = 0x7f11061e;

  public static final int ysf_already_input_info = 0x7f11061f;

  public static final int ysf_already_quit_advisory = 0x7f110620;

  public static final int ysf_already_quit_session = 0x7f110621;

  public static final int ysf_already_reminders = 0x7f110622;

  public static final int ysf_annex_str = 0x7f110623;

  public static final int ysf_app_name = 0x7f110624;

  public static final int ysf_audio_current_mode_is_earphone = 0x7f110625;

  public static final int ysf_audio_current_mode_is_speaker = 0x7f110626;

  public static final int ysf_audio_is_playing_by_earphone = 0x7f110627;

  public static final int ysf_audio_play_by_earphone = 0x7f110628;

  public static final int ysf_audio_play_by_speaker = 0x7f110629;

  public static final int ysf_audio_record_alert = 0x7f11062a;

  public static final int ysf_audio_record_cancel_tip = 0x7f11062b;

  public static final int ysf_audio_record_move_up_to_cancel = 0x7f11062c;

  public static final int ysf_audio_record_sdcard_not_exist_error = 0x7f11062d;

  public static final int ysf_audio_record_time_is_up_tips = 0x7f11062e;

  public static final int ysf_audio_record_touch_to_record = 0x7f11062f;

  public static final int ysf_audio_record_up_to_complete = 0x7f110630;

  public static final int ysf_audio_switch_to_speaker = 0x7f110631;

  public static final int ysf_audio_translate = 0x7f110632;

  public static final int ysf_audio_translate_failed = 0x7f110633;

  public static final int ysf_audio_translate_to_text_failed = 0x7f110634;

  public static final int ysf_audio_under_translating = 0x7f110635;

  /**
   * Index 1590 (0x636).
   */
  public static final int ysf_before_yesterday_str = 0x7f110636;

  public static final int ysf_bot_form_can_not_empty = 0x7f110637;

  public static final int ysf_bot_form_disabled = 0x7f110638;

  public static final int ysf_bot_form_input = 0x7f110639;

  public static final int ysf_bot_form_upload_image = 0x7f11063a;

  public static final int ysf_bot_form_upload_image_failed = 0x7f11063b;

  public static final int ysf_bot_form_uploading_image = 0x7f11063c;

  public static final int ysf_bot_load_more_disabled = 0x7f11063d;

  public static final int ysf_bot_order_list_title = 0x7f11063e;

  public static final int ysf_bot_send_product_fail = 0x7f11063f;

  public static final int ysf_button_apply = 0x7f110640;

  public static final int ysf_button_apply_default = 0x7f110641;

  public static final int ysf_button_back = 0x7f110642;

  public static final int ysf_button_ok = 0x7f110643;

  public static final int ysf_button_original = 0x7f110644;

  public static final int ysf_button_preview = 0x7f110645;

  public static final int ysf_button_sure = 0x7f110646;

  public static final int ysf_button_sure_default = 0x7f110647;

  public static final int ysf_call_str = 0x7f110648;

  public static final int ysf_cancel = 0x7f110649;

  public static final int ysf_cancel_in_queue = 0x7f11064a;

  /**
   * Index 1611 holds in_kb and in_mb follows at 1612, by 'k' before 'm'.
   */
  public static final int ysf_capture_video_size_in_kb = 0x7f11064b;

  public static final int ysf_capture_video_size_in_mb = 0x7f11064c;

  public static final int ysf_change_batch = 0x7f11064d;

  public static final int ysf_choose_video = 0x7f11064e;

  public static final int ysf_close = 0x7f11064f;

  public static final int ysf_close_session_fail = 0x7f110650;

  public static final int ysf_confirm_send = 0x7f110651;

  public static final int ysf_confirm_send_file = 0x7f110652;

  public static final int ysf_connect_vedio_device_fail = 0x7f110653;

  public static final int ysf_copy_file_exception = 0x7f110654;

  public static final int ysf_copy_has_blank = 0x7f110655;

  public static final int ysf_copy_phone_error_str = 0x7f110656;

  public static final int ysf_copy_phone_str = 0x7f110657;

  public static final int ysf_copy_phone_success_str = 0x7f110658;

  public static final int ysf_corp_emoji_list_empty = 0x7f110659;

  public static final int ysf_create_text_message_fail = 0x7f11065a;

  public static final int ysf_current_state_cannot_get_worksheet_list = 0x7f11065b;

  public static final int ysf_custom_evaluation_page = 0x7f11065c;

  public static final int ysf_custom_field = 0x7f11065d;

  public static final int ysf_data_empty = 0x7f11065e;

  public static final int ysf_delete_has_blank = 0x7f11065f;

  public static final int ysf_dialog_close_session = 0x7f110660;

  public static final int ysf_dialog_message_queue = 0x7f110661;

  public static final int ysf_dialog_quit_queue = 0x7f110662;

  public static final int ysf_done = 0x7f110663;

  public static final int ysf_download_for_other_app = 0x7f110664;

  public static final int ysf_download_progress_description = 0x7f110665;

  public static final int ysf_download_tips_message = 0x7f110666;

  public static final int ysf_download_tips_sure = 0x7f110667;

  public static final int ysf_download_tips_title = 0x7f110668;

  public static final int ysf_download_video = 0x7f110669;

  public static final int ysf_download_video_fail = 0x7f11066a;

  public static final int ysf_downloaded = 0x7f11066b;

  /**
   * Index 1644 (0x66c).
   */
  public static final int ysf_early_morning_str = 0x7f11066c;

  public static final int ysf_empty_text = 0x7f11066d;

  public static final int ysf_enter_store = 0x7f11066e;

  public static final int ysf_error_file_type = 0x7f11066f;

  public static final int ysf_error_gif = 0x7f110670;

  public static final int ysf_error_no_video_activity = 0x7f110671;

  public static final int ysf_error_over_count = 0x7f110672;

  public static final int ysf_error_over_count_default = 0x7f110673;

  public static final int ysf_error_over_original_count = 0x7f110674;

  public static final int ysf_error_over_original_size = 0x7f110675;

  public static final int ysf_error_over_quality = 0x7f110676;

  public static final int ysf_error_type_conflict = 0x7f110677;

  public static final int ysf_error_under_quality = 0x7f110678;

  public static final int ysf_evaluation = 0x7f110679;

  public static final int ysf_evaluation_btn_submit = 0x7f11067a;

  public static final int ysf_evaluation_btn_submitting = 0x7f11067b;

  public static final int ysf_evaluation_bubble_btn_submit = 0x7f11067c;

  public static final int ysf_evaluation_bubble_remark_tips = 0x7f11067d;

  public static final int ysf_evaluation_common = 0x7f11067e;

  public static final int ysf_evaluation_complete = 0x7f11067f;

  public static final int ysf_evaluation_dialog_et_hint_remark = 0x7f110680;

  public static final int ysf_evaluation_dialog_message = 0x7f110681;

  public static final int ysf_evaluation_dialog_message_multi = 0x7f110682;

  public static final int ysf_evaluation_dissatisfied = 0x7f110683;

  public static final int ysf_evaluation_empty_label = 0x7f110684;

  public static final int ysf_evaluation_empty_remark = 0x7f110685;

  public static final int ysf_evaluation_error = 0x7f110686;

  public static final int ysf_evaluation_message_item_btn = 0x7f110687;

  public static final int ysf_evaluation_message_item_text = 0x7f110688;

  public static final int ysf_evaluation_modify = 0x7f110689;

  public static final int ysf_evaluation_msg_result_tip = 0x7f11068a;

  public static final int ysf_evaluation_much_dissatisfied = 0x7f11068b;

  public static final int ysf_evaluation_much_satisfied = 0x7f11068c;

  public static final int ysf_evaluation_remark_done = 0x7f11068d;

  public static final int ysf_evaluation_resolve_status_label = 0x7f11068e;

  public static final int ysf_evaluation_resolved = 0x7f11068f;

  public static final int ysf_evaluation_result_default_prefix = 0x7f110690;

  public static final int ysf_evaluation_result_suffix = 0x7f110691;

  public static final int ysf_evaluation_satisfied = 0x7f110692;

  public static final int ysf_evaluation_success = 0x7f110693;

  public static final int ysf_evaluation_time_out = 0x7f110694;

  public static final int ysf_evaluation_timeout = 0x7f110695;

  public static final int ysf_evaluation_tips = 0x7f110696;

  public static final int ysf_evaluation_unresolve = 0x7f110697;

  public static final int ysf_exceed_limit_str = 0x7f110698;

  /**
   * Index 1689: names with a capital letter after "ysf_file_" take 1689 to 1700, before
   * ysf_file_download at 1701, because 'A' through 'Z' are lower than any lowercase letter.
   */
  public static final int ysf_file_Cancel = 0x7f110699;

  public static final int ysf_file_ChooseTip = 0x7f11069a;

  public static final int ysf_file_Detail = 0x7f11069b;

  public static final int ysf_file_FileSize = 0x7f11069c;

  public static final int ysf_file_LItem = 0x7f11069d;

  public static final int ysf_file_NotFoundBooks = 0x7f11069e;

  public static final int ysf_file_NotFoundPath = 0x7f11069f;

  /**
   * Index 1696 holds "OK" and "OutSize" follows at 1697, because 'K' (0x4B) is lower than 'u'
   * (0x75).
   */
  public static final int ysf_file_OK = 0x7f1106a0;

  public static final int ysf_file_OutSize = 0x7f1106a1;

  /**
   * Index 1698 holds SelectAll and Selected follows at 1699, because 'A' is lower than 'e'.
   */
  public static final int ysf_file_SelectAll = 0x7f1106a2;

  public static final int ysf_file_Selected = 0x7f1106a3;

  public static final int ysf_file_UpOneLevel = 0x7f1106a4;

  public static final int ysf_file_download = 0x7f1106a5;

  public static final int ysf_file_download_fail = 0x7f1106a6;

  public static final int ysf_file_download_file_size = 0x7f1106a7;

  public static final int ysf_file_download_progress = 0x7f1106a8;

  public static final int ysf_file_invalid = 0x7f1106a9;

  public static final int ysf_file_limit_str = 0x7f1106aa;

  public static final int ysf_file_open = 0x7f1106ab;

  public static final int ysf_file_open_fail = 0x7f1106ac;

  public static final int ysf_file_open_tips = 0x7f1106ad;

  public static final int ysf_file_out_limit = 0x7f1106ae;

  public static final int ysf_file_out_of_date = 0x7f1106af;

  public static final int ysf_file_str = 0x7f1106b0;

  public static final int ysf_first_download_video = 0x7f1106b1;

  public static final int ysf_form_is_expired = 0x7f1106b2;

  /**
   * Index 1715 (0x6b3).
   */
  public static final int ysf_friday_str = 0x7f1106b3;

  public static final int ysf_get_work_sheet_fail_data = 0x7f1106b4;

  public static final int ysf_get_worksheet_info_fail = 0x7f1106b5;

  public static final int ysf_get_worksheet_list_fail = 0x7f1106b6;

  public static final int ysf_go_call_error = 0x7f1106b7;

  public static final int ysf_group_status_toast = 0x7f1106b8;

  public static final int ysf_i_want_to_remind = 0x7f1106b9;

  public static final int ysf_im_choose_video = 0x7f1106ba;

  public static final int ysf_im_choose_video_file_size_too_large = 0x7f1106bb;

  public static final int ysf_image_download_failed = 0x7f1106bc;

  public static final int ysf_image_out_of_memory = 0x7f1106bd;

  public static final int ysf_image_retake = 0x7f1106be;

  public static final int ysf_image_show_error = 0x7f1106bf;

  public static final int ysf_immediately_evaluation = 0x7f1106c0;

  public static final int ysf_in_download_str = 0x7f1106c1;

  public static final int ysf_info_already_submit = 0x7f1106c2;

  public static final int ysf_input_info_str = 0x7f1106c3;

  public static final int ysf_input_panel_photo = 0x7f1106c4;

  public static final int ysf_input_panel_take = 0x7f1106c5;

  public static final int ysf_input_question_label = 0x7f1106c6;

  public static final int ysf_input_work_sheet = 0x7f1106c7;

  public static final int ysf_inputing_title = 0x7f1106c8;

  public static final int ysf_is_send_video = 0x7f1106c9;

  public static final int ysf_know_str = 0x7f1106ca;

  public static final int ysf_last_message_history = 0x7f1106cb;

  public static final int ysf_leave_activity_label = 0x7f1106cc;

  public static final int ysf_leave_custom_field_commit_success = 0x7f1106cd;

  public static final int ysf_leave_menu_activity_label = 0x7f1106ce;

  public static final int ysf_leave_message = 0x7f1106cf;

  public static final int ysf_leave_message_out_time = 0x7f1106d0;

  public static final int ysf_leave_message_require_label = 0x7f1106d1;

  public static final int ysf_leave_msg_annex_toast = 0x7f1106d2;

  public static final int ysf_leave_msg_custom_field_abort_commit_confirm = 0x7f1106d3;

  public static final int ysf_leave_msg_delete_prompt = 0x7f1106d4;

  public static final int ysf_leave_msg_empty = 0x7f1106d5;

  public static final int ysf_leave_msg_input_hint = 0x7f1106d6;

  public static final int ysf_leave_msg_menu_item_all = 0x7f1106d7;

  public static final int ysf_leave_msg_menu_required_tips = 0x7f1106d8;

  public static final int ysf_leave_msg_my_leave_msg = 0x7f1106d9;

  public static final int ysf_leave_msg_null_tip = 0x7f1106da;

  public static final int ysf_leave_msg_process_hint = 0x7f1106db;

  public static final int ysf_leave_msg_success_str = 0x7f1106dc;

  public static final int ysf_leave_msg_sure = 0x7f1106dd;

  public static final int ysf_leave_msg_title = 0x7f1106de;

  public static final int ysf_line_up_for_me = 0x7f1106df;

  public static final int ysf_loading = 0x7f1106e0;

  public static final int ysf_loading_str = 0x7f1106e1;

  public static final int ysf_logging_im = 0x7f1106e2;

  public static final int ysf_login_nim_sdk = 0x7f1106e3;

  public static final int ysf_look_video = 0x7f1106e4;

  public static final int ysf_look_video_fail = 0x7f1106e5;

  public static final int ysf_look_video_fail_try_again = 0x7f1106e6;

  /**
   * Index 1767 (0x6e7).
   */
  public static final int ysf_matiss_activity_label = 0x7f1106e7;

  public static final int ysf_media_exception = 0x7f1106e8;

  public static final int ysf_menu_close_session = 0x7f1106e9;

  public static final int ysf_menu_request_staff = 0x7f1106ea;

  public static final int ysf_menu_request_vip_staff = 0x7f1106eb;

  public static final int ysf_menu_shop_name = 0x7f1106ec;

  public static final int ysf_message_expired_and_input_message_use_service = 0x7f1106ed;

  public static final int ysf_message_new_message_tips = 0x7f1106ee;

  public static final int ysf_message_read = 0x7f1106ef;

  public static final int ysf_message_robot_evaluation_guide = 0x7f1106f0;

  public static final int ysf_message_robot_evaluation_hint = 0x7f1106f1;

  public static final int ysf_message_text_yidun_tips = 0x7f1106f2;

  public static final int ysf_message_unread = 0x7f1106f3;

  /**
   * Index 1780 (0x6f4).
   */
  public static final int ysf_monday_str = 0x7f1106f4;

  public static final int ysf_morning_str = 0x7f1106f5;

  public static final int ysf_msg_file_downloaded = 0x7f1106f6;

  public static final int ysf_msg_file_expired = 0x7f1106f7;

  public static final int ysf_msg_file_not_downloaded = 0x7f1106f8;

  public static final int ysf_msg_notify_audio = 0x7f1106f9;

  public static final int ysf_msg_notify_custom_default = 0x7f1106fa;

  public static final int ysf_msg_notify_custom_send = 0x7f1106fb;

  public static final int ysf_msg_notify_default_title = 0x7f1106fc;

  public static final int ysf_msg_notify_file = 0x7f1106fd;

  public static final int ysf_msg_notify_hide = 0x7f1106fe;

  public static final int ysf_msg_notify_image = 0x7f1106ff;

  /**
   * Index 1792 (0x700), the last whole step of 256 before the end of the class.
   */
  public static final int ysf_msg_notify_location = 0x7f110700;

  public static final int ysf_msg_notify_multi_person = 0x7f110701;

  public static final int ysf_msg_notify_notification = 0x7f110702;

  public static final int ysf_msg_notify_ticker_text = 0x7f110703;

  public static final int ysf_msg_notify_tip = 0x7f110704;

  public static final int ysf_msg_notify_video = 0x7f110705;

  public static final int ysf_msg_quit_queue_failed = 0x7f110706;

  public static final int ysf_msg_quit_session_failed = 0x7f110707;

  public static final int ysf_msg_quit_session_tips = 0x7f110708;

  public static final int ysf_mute_label = 0x7f110709;

  public static final int ysf_my_worksheet_submit_success = 0x7f11070a;

  public static final int ysf_network_broken = 0x7f11070b;

  public static final int ysf_network_cannot_use = 0x7f11070c;

  public static final int ysf_network_error = 0x7f11070d;

  public static final int ysf_network_unable = 0x7f11070e;

  public static final int ysf_new_message = 0x7f11070f;

  public static final int ysf_next_consultation = 0x7f110710;

  public static final int ysf_night_str = 0x7f110711;

  /**
   * Index 1810 holds the bare ysf_no, ahead of every ysf_no_* name.
   */
  public static final int ysf_no = 0x7f110712;

  public static final int ysf_no_permission_audio_error = 0x7f110713;

  public static final int ysf_no_permission_camera = 0x7f110714;

  public static final int ysf_no_permission_file = 0x7f110715;

  public static final int ysf_no_permission_photo = 0x7f110716;

  public static final int ysf_no_permission_save_image = 0x7f110717;

  public static final int ysf_no_permission_save_video = 0x7f110718;

  public static final int ysf_no_permission_send_audio = 0x7f110719;

  public static final int ysf_no_permission_video = 0x7f11071a;

  public static final int ysf_no_staff = 0x7f11071b;

  public static final int ysf_no_staff_disabled = 0x7f11071c;

  public static final int ysf_no_submit_record = 0x7f11071d;

  /**
   * Index 1822 holds ysf_ok, and ysf_ok_check follows at 1823.
   */
  public static final int ysf_ok = 0x7f11071e;

  public static final int ysf_ok_check = 0x7f11071f;

  public static final int ysf_order_id = 0x7f110720;

  public static final int ysf_order_time = 0x7f110721;

  public static final int ysf_photo_grid_capture = 0x7f110722;

  public static final int ysf_pick_file_activity_label = 0x7f110723;

  public static final int ysf_pick_video_record = 0x7f110724;

  public static final int ysf_picker_image_album_empty = 0x7f110725;

  public static final int ysf_picker_image_album_loading = 0x7f110726;

  public static final int ysf_picker_image_choose_from_photo_album = 0x7f110727;

  public static final int ysf_picker_image_error = 0x7f110728;

  public static final int ysf_picker_image_exceed_max_image_select = 0x7f110729;

  public static final int ysf_picker_image_folder = 0x7f11072a;

  public static final int ysf_picker_image_folder_info = 0x7f11072b;

  public static final int ysf_picker_image_preview = 0x7f11072c;

  public static final int ysf_picker_image_preview_original = 0x7f11072d;

  public static final int ysf_picker_image_preview_original_select = 0x7f11072e;

  public static final int ysf_picker_image_sdcard_not_enough_error = 0x7f11072f;

  public static final int ysf_picker_image_send_select = 0x7f110730;

  public static final int ysf_picker_video_from_photo_album = 0x7f110731;

  public static final int ysf_picture_label = 0x7f110732;

  public static final int ysf_picture_save_fail = 0x7f110733;

  public static final int ysf_picture_save_to = 0x7f110734;

  public static final int ysf_please_choose_str = 0x7f110735;

  public static final int ysf_please_clink_btn_input_info = 0x7f110736;

  public static final int ysf_please_input_str = 0x7f110737;

  public static final int ysf_please_tell_us_reason = 0x7f110738;

  /**
   * Index 1849 (0x739).
   */
  public static final int ysf_ptr_load_completed = 0x7f110739;

  public static final int ysf_ptr_load_failed = 0x7f11073a;

  public static final int ysf_ptr_load_succeed = 0x7f11073b;

  public static final int ysf_ptr_loading = 0x7f11073c;

  public static final int ysf_ptr_pull_to_load = 0x7f11073d;

  public static final int ysf_ptr_pull_to_refresh = 0x7f11073e;

  public static final int ysf_ptr_refresh_failed = 0x7f11073f;

  public static final int ysf_ptr_refresh_succeed = 0x7f110740;

  public static final int ysf_ptr_refreshing = 0x7f110741;

  public static final int ysf_ptr_release_to_load = 0x7f110742;

  public static final int ysf_ptr_release_to_refresh = 0x7f110743;

  public static final int ysf_queue_ing_and_end_again_request = 0x7f110744;

  public static final int ysf_re_download_message = 0x7f110745;

  public static final int ysf_re_send_has_blank = 0x7f110746;

  public static final int ysf_re_send_message = 0x7f110747;

  public static final int ysf_refresh_str = 0x7f110748;

  public static final int ysf_reload_data = 0x7f110749;

  public static final int ysf_remind_fail = 0x7f11074a;

  public static final int ysf_remind_success = 0x7f11074b;

  public static final int ysf_reminders_ing_str = 0x7f11074c;

  public static final int ysf_request_fail_str = 0x7f11074d;

  public static final int ysf_requesting_staff = 0x7f11074e;

  public static final int ysf_require_field = 0x7f11074f;

  public static final int ysf_retry_connect = 0x7f110750;

  public static final int ysf_robot_answer_useful = 0x7f110751;

  public static final int ysf_robot_answer_useless = 0x7f110752;

  public static final int ysf_robot_cannot_submit_form = 0x7f110753;

  public static final int ysf_robot_evaluate_disable = 0x7f110754;

  public static final int ysf_robot_message_str = 0x7f110755;

  public static final int ysf_robot_msg_invalid = 0x7f110756;

  public static final int ysf_robot_recent_content = 0x7f110757;

  public static final int ysf_robot_reply = 0x7f110758;

  /**
   * Index 1881 (0x759).
   */
  public static final int ysf_saturday_str = 0x7f110759;

  public static final int ysf_save_str = 0x7f11075a;

  public static final int ysf_save_to_device = 0x7f11075b;

  public static final int ysf_see_complete_info = 0x7f11075c;

  public static final int ysf_see_more = 0x7f11075d;

  public static final int ysf_select_again_timeout = 0x7f11075e;

  public static final int ysf_select_file_str = 0x7f11075f;

  public static final int ysf_select_question_is_resolve = 0x7f110760;

  public static final int ysf_selected_preview_activity_label = 0x7f110761;

  public static final int ysf_send = 0x7f110762;

  public static final int ysf_send_card_error = 0x7f110763;

  public static final int ysf_send_card_robot = 0x7f110764;

  public static final int ysf_send_fail_str = 0x7f110765;

  public static final int ysf_send_link = 0x7f110766;

  public static final int ysf_send_message_disallow_as_requesting = 0x7f110767;

  public static final int ysf_send_string = 0x7f110768;

  public static final int ysf_send_video_info = 0x7f110769;

  public static final int ysf_service_in_queue = 0x7f11076a;

  public static final int ysf_service_in_queue_hide_length = 0x7f11076b;

  public static final int ysf_service_product_invalid = 0x7f11076c;

  public static final int ysf_service_quit_queue = 0x7f11076d;

  public static final int ysf_service_source_title_notification = 0x7f11076e;

  public static final int ysf_service_title_default = 0x7f11076f;

  public static final int ysf_session_already_end = 0x7f110770;

  public static final int ysf_session_already_quit = 0x7f110771;

  public static final int ysf_session_close_cannot_evaluation = 0x7f110772;

  public static final int ysf_session_ing_and_end_again_request = 0x7f110773;

  public static final int ysf_some_error_happened = 0x7f110774;

  public static final int ysf_staff_assigned = 0x7f110775;

  public static final int ysf_staff_assigned_with_group = 0x7f110776;

  public static final int ysf_staff_name_group = 0x7f110777;

  public static final int ysf_staff_withdrawal_str = 0x7f110778;

  public static final int ysf_start_camera_to_record_failed = 0x7f110779;

  public static final int ysf_start_file_select_fail = 0x7f11077a;

  public static final int ysf_state_cannot_evaluation = 0x7f11077b;

  public static final int ysf_submit_ing_str = 0x7f11077c;

  /**
   * Index 1917 (0x77d).
   */
  public static final int ysf_sunday_str = 0x7f11077d;

  public static final int ysf_system_message_name = 0x7f11077e;

  public static final int ysf_thanks_feedback = 0x7f11077f;

  /**
   * Index 1920 (0x780).
   */
  public static final int ysf_thursday_str = 0x7f110780;

  public static final int ysf_today_str = 0x7f110781;

  public static final int ysf_transfer_staff_error = 0x7f110782;

  /**
   * Index 1923 (0x783).
   */
  public static final int ysf_tuesday_str = 0x7f110783;

  public static final int ysf_unknown_desc = 0x7f110784;

  public static final int ysf_unknown_title = 0x7f110785;

  public static final int ysf_unselect_str = 0x7f110786;

  public static final int ysf_user_work_sheet_activity_label = 0x7f110787;

  public static final int ysf_video_exception = 0x7f110788;

  public static final int ysf_video_play = 0x7f110789;

  public static final int ysf_video_record = 0x7f11078a;

  public static final int ysf_video_record_begin = 0x7f11078b;

  public static final int ysf_video_record_short = 0x7f11078c;

  public static final int ysf_video_record_symbol = 0x7f11078d;

  public static final int ysf_video_save_fail = 0x7f11078e;

  public static final int ysf_video_save_success = 0x7f11078f;

  public static final int ysf_video_save_to = 0x7f110790;

  public static final int ysf_video_save_to_local = 0x7f110791;

  public static final int ysf_video_send_by = 0x7f110792;

  public static final int ysf_video_size_str = 0x7f110793;

  public static final int ysf_watch_picture_activity_label = 0x7f110794;

  /**
   * Index 1941 (0x795).
   */
  public static final int ysf_wednesday_str = 0x7f110795;

  public static final int ysf_work_sheet_auth = 0x7f110796;

  public static final int ysf_work_sheet_detail_activity_label = 0x7f110797;

  public static final int ysf_work_sheet_info_str = 0x7f110798;

  public static final int ysf_work_sheet_label = 0x7f110799;

  public static final int ysf_work_sheet_list_count = 0x7f11079a;

  public static final int ysf_work_sheet_record = 0x7f11079b;

  public static final int ysf_work_sheet_reminders_str = 0x7f11079c;

  public static final int ysf_work_sheet_session_change = 0x7f11079d;

  public static final int ysf_work_sheet_status_done = 0x7f11079e;

  public static final int ysf_work_sheet_status_ing = 0x7f11079f;

  public static final int ysf_work_sheet_status_turn_down = 0x7f1107a0;

  public static final int ysf_work_sheet_status_un_process = 0x7f1107a1;

  public static final int ysf_work_sheet_tmp_id_empty = 0x7f1107a2;

  public static final int ysf_work_sheet_type_str = 0x7f1107a3;

  /**
   * Index 1956 (0x7a4), just ahead of its longer neighbour ysf_yesterday_str by the prefix rule.
   */
  public static final int ysf_yes = 0x7f1107a4;

  /**
   * Highest value in the class, index 1957 (0x7a5): 2131820544 plus 1957 gives 2131822501. That is
   * still below Integer.MAX_VALUE (2147483647), so the value stays positive.
   */
  public static final int ysf_yesterday_str = 0x7f1107a5;

  /**
   * The private constructor removes the default public one, so nothing outside this class can
   * create an instance. The fields are static, so none would be needed.
   */
  private R$string() {}
}
