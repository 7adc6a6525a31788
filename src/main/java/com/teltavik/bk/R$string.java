/*
 * Holds integer handles for the program's text entries as named compile-time constants, one per
 * entry, on a class that is never instantiated. No method reads or builds them here; other code
 * refers to a field by name to get its number. Because every field is a public static final int
 * with a literal value, the Java compiler copies each value into any class that uses it. If a
 * value here changes, every class compiled against the old one keeps the old number until it is
 * recompiled too. The values rise as the field names go on, and that order follows plain character
 * codes.
 */
package com.teltavik.bk;

/**
 * Final, with a private constructor at the end, so the class can be neither subclassed nor
 * instantiated. The constants are its only content, and callers read them as R$string.name without
 * ever creating an object.
 */
public final class R$string {
  /**
   * Lowest value in the class. The top byte 0x7f is below 0x80, so this and every later value is a
   * positive int. Values climb from here to 0x7f12057c on the last field, yes.
   */
  public static final int a10_permission_toast = 0x7f120000;

  /**
   * The values are not packed. This field sits at 0x7f12001c right after 0x7f120000, so the 27
   * numbers 0x7f120001 through 0x7f12001b belong to no field in this class. Never find a
   * neighbouring entry by adding or subtracting one from a field's value.
   */
  public static final int about = 0x7f12001c;

  public static final int about_description = 0x7f12001d;

  public static final int accent = 0x7f12001e;

  public static final int accent_background_diff = 0x7f12001f;

  public static final int accent_text_diff = 0x7f120020;

  public static final int action_del = 0x7f120021;

  public static final int action_download = 0x7f120022;

  public static final int action_save = 0x7f120023;

  public static final int action_search = 0x7f120024;

  public static final int ad_free = 0x7f120025;

  public static final int ad_free_content = 0x7f120026;

  public static final int ad_free_time_remaining = 0x7f120027;

  public static final int ad_free_title = 0x7f120028;

  public static final int ad_load_err = 0x7f120029;

  public static final int ad_loading_exit_prompt = 0x7f12002a;

  public static final int ad_muted = 0x7f12002b;

  public static final int add = 0x7f12002c;

  public static final int add_book_source = 0x7f12002d;

  public static final int add_book_url = 0x7f12002e;

  public static final int add_group = 0x7f12002f;

  public static final int add_remote_book = 0x7f120030;

  public static final int add_replace_rule = 0x7f120031;

  public static final int add_rss_source = 0x7f120032;

  public static final int add_theme = 0x7f120033;

  public static final int add_theme_app_image_text = 0x7f120034;

  public static final int add_theme_apply = 0x7f120035;

  public static final int add_theme_bg = 0x7f120036;

  public static final int add_theme_bg_color = 0x7f120037;

  public static final int add_theme_bg_night = 0x7f120038;

  public static final int add_theme_choose_color = 0x7f120039;

  public static final int add_theme_choose_image = 0x7f12003a;

  public static final int add_theme_dark_theme = 0x7f12003b;

  public static final int add_theme_delete = 0x7f12003c;

  public static final int add_theme_delete_success = 0x7f12003d;

  public static final int add_theme_edit = 0x7f12003e;

  public static final int add_theme_light_theme = 0x7f12003f;

  public static final int add_theme_name = 0x7f120040;

  public static final int add_theme_setting_success = 0x7f120041;

  public static final int add_theme_tip_text = 0x7f120042;

  public static final int add_theme_topic_font_empty = 0x7f120043;

  public static final int add_theme_topic_input = 0x7f120044;

  public static final int add_theme_topic_name_empty = 0x7f120045;

  public static final int add_theme_topic_no_duplicated = 0x7f120046;

  public static final int add_theme_topic_no_empty = 0x7f120047;

  public static final int add_theme_tv_color = 0x7f120048;

  public static final int add_theme_tv_color_night = 0x7f120049;

  public static final int add_to_bookshelf = 0x7f12004a;

  public static final int add_to_group = 0x7f12004b;

  public static final int add_to_text_context_menu_s = 0x7f12004c;

  public static final int add_to_text_context_menu_t = 0x7f12004d;

  public static final int add_url = 0x7f12004e;

  public static final int adjust = 0x7f12004f;

  public static final int after_add_bookshelf = 0x7f120050;

  /**
   * A one-word name like this gets the same kind of value as the longer names around it. The field
   * carries only a number, never the text itself, so an empty or missing entry elsewhere cannot be
   * detected from this class.
   */
  public static final int all = 0x7f120051;

  public static final int all_book = 0x7f120052;

  public static final int all_bookmark = 0x7f120053;

  public static final int all_chapter_num = 0x7f120054;

  public static final int all_read_time = 0x7f120055;

  public static final int all_source = 0x7f120056;

  public static final int allow_update = 0x7f120057;

  public static final int aloud_can_not_auto_page = 0x7f120058;

  public static final int aloud_config = 0x7f120059;

  public static final int aloud_stop = 0x7f12005a;

  public static final int alouding_disable = 0x7f12005b;

  public static final int already_in_download = 0x7f12005c;

  /**
   * The value jumps here. already_in_download is 0x7f12005c and this is 0x7f12005e, so 0x7f12005d
   * is unused in this class.
   */
  public static final int anti_alias = 0x7f12005e;

  public static final int app_file_picker = 0x7f12005f;

  public static final int app_folder_picker = 0x7f120060;

  public static final int app_name = 0x7f120061;

  public static final int app_share_description = 0x7f120062;

  public static final int assists_key_config = 0x7f120064;

  public static final int async_load_image = 0x7f120065;

  public static final int audio = 0x7f120066;

  public static final int audio_ad_free_content_hint = 0x7f120067;

  public static final int audio_ad_free_hint = 0x7f120068;

  public static final int audio_pause = 0x7f120069;

  public static final int audio_play = 0x7f12006a;

  public static final int audio_play_s = 0x7f12006b;

  public static final int audio_play_t = 0x7f12006c;

  public static final int audio_play_wake_lock = 0x7f12006d;

  public static final int audio_play_wake_lock_summary = 0x7f12006e;

  public static final int author = 0x7f12006f;

  public static final int author_show = 0x7f120070;

  public static final int auto_change_source = 0x7f120071;

  public static final int auto_clear_expired = 0x7f120072;

  public static final int auto_clear_expired_summary = 0x7f120073;

  public static final int auto_complete = 0x7f120074;

  public static final int auto_dark_mode = 0x7f120075;

  public static final int auto_dark_mode_s = 0x7f120076;

  public static final int auto_expand_find = 0x7f120077;

  public static final int auto_next_page = 0x7f120078;

  public static final int auto_next_page_hint = 0x7f120079;

  public static final int auto_next_page_speed = 0x7f12007a;

  public static final int auto_next_page_stop = 0x7f12007b;

  public static final int auto_page_remaining_time = 0x7f12007c;

  public static final int auto_page_speed = 0x7f12007d;

  public static final int auto_save_cookie = 0x7f12007e;

  public static final int autobackup_fail = 0x7f12007f;

  public static final int back = 0x7f120080;

  public static final int background = 0x7f120081;

  public static final int background_color = 0x7f120082;

  public static final int background_image = 0x7f120083;

  public static final int background_image_blurring = 0x7f120084;

  public static final int background_image_blurring_radius = 0x7f120085;

  public static final int background_image_hint = 0x7f120086;

  public static final int backup = 0x7f120087;

  public static final int backup_confirmation = 0x7f120088;

  public static final int backup_fail = 0x7f120089;

  public static final int backup_message = 0x7f12008a;

  public static final int backup_path = 0x7f12008b;

  public static final int backup_permission = 0x7f12008c;

  public static final int backup_restore = 0x7f12008d;

  public static final int backup_success = 0x7f12008e;

  public static final int backup_summary = 0x7f12008f;

  /**
   * The value 0x7f120091 follows backup_summary at 0x7f12008f, so 0x7f120090 has no field here.
   * Any table keyed by these numbers must allow for such holes.
   */
  public static final int bar_elevation = 0x7f120091;

  public static final int bar_elevation_s = 0x7f120092;

  public static final int battery_show = 0x7f120093;

  public static final int behavior_main_s = 0x7f120094;

  public static final int behavior_main_t = 0x7f120095;

  public static final int bg_alpha = 0x7f120096;

  public static final int bg_color = 0x7f120097;

  public static final int bg_image = 0x7f120098;

  public static final int bg_image_per = 0x7f120099;

  public static final int bitmap_cache_size = 0x7f12009a;

  public static final int bitmap_cache_size_summary = 0x7f12009b;

  public static final int black = 0x7f12009c;

  public static final int body_title = 0x7f12009d;

  public static final int boo_src = 0x7f12009e;

  public static final int book = 0x7f12009f;

  public static final int book_change_source = 0x7f1200a0;

  public static final int book_change_source_hint = 0x7f1200a1;

  public static final int book_file_selector = 0x7f1200a2;

  public static final int book_info = 0x7f1200a3;

  public static final int book_info_edit = 0x7f1200a4;

  public static final int book_intro = 0x7f1200a5;

  public static final int book_library = 0x7f1200a6;

  public static final int book_local = 0x7f1200a7;

  public static final int book_name = 0x7f1200a8;

  public static final int book_page_anim = 0x7f1200a9;

  public static final int book_source = 0x7f1200aa;

  public static final int book_source_manage = 0x7f1200ab;

  public static final int book_source_manage_desc = 0x7f1200ac;

  public static final int book_source_share_url = 0x7f1200ad;

  public static final int book_tree_uri_s = 0x7f1200ae;

  public static final int book_tree_uri_t = 0x7f1200af;

  public static final int book_type = 0x7f1200b0;

  public static final int book_type_different = 0x7f1200b1;

  public static final int book_url_pattern = 0x7f1200b2;

  public static final int bookmark = 0x7f1200b3;

  public static final int bookmark_add = 0x7f1200b4;

  public static final int books = 0x7f1200b5;

  public static final int bookshelf = 0x7f1200b6;

  public static final int bookshelf_empty = 0x7f1200b7;

  public static final int bookshelf_layout = 0x7f1200b8;

  public static final int bookshelf_management = 0x7f1200b9;

  /**
   * These four fields happen to be consecutive, 0x7f1200ba to 0x7f1200bd. A lookup of base plus
   * index works only for indexes 0 to 3. Index 4 gives 0x7f1200be, which is the field bottom on
   * the next line, not a fifth entry of this group.
   */
  public static final int bookshelf_px_0 = 0x7f1200ba;

  public static final int bookshelf_px_1 = 0x7f1200bb;

  public static final int bookshelf_px_2 = 0x7f1200bc;

  public static final int bookshelf_px_3 = 0x7f1200bd;

  public static final int bottom = 0x7f1200be;

  public static final int bottom_line = 0x7f1200bf;

  /**
   * A six-number gap. bottom_line is 0x7f1200bf and this is 0x7f1200c6, so 0x7f1200c0 to
   * 0x7f1200c5 are unused here.
   */
  public static final int brightness = 0x7f1200c6;

  public static final int brightness_auto = 0x7f1200c7;

  public static final int browser = 0x7f1200c8;

  public static final int btn_default_s = 0x7f1200cd;

  public static final int by_gender = 0x7f1200ce;

  public static final int c_blacklist = 0x7f1200cf;

  public static final int c_whitelist = 0x7f1200d0;

  public static final int cache_download_export = 0x7f1200d1;

  public static final int cache_export = 0x7f1200d2;

  /**
   * A seven-number gap from cache_export at 0x7f1200d2. This shows again that names sorting next
   * to each other do not have adjacent values.
   */
  public static final int camera_scan = 0x7f1200da;

  public static final int can_not_open = 0x7f1200db;

  public static final int can_not_share = 0x7f1200dc;

  public static final int cancel = 0x7f1200dd;

  public static final int cannot_empty = 0x7f1200de;

  public static final int cannot_timed_non_playback = 0x7f1200df;

  public static final int change_cover_source = 0x7f1200e0;

  public static final int change_group = 0x7f1200e1;

  public static final int change_icon = 0x7f1200e2;

  public static final int change_icon_error = 0x7f1200e3;

  public static final int change_icon_summary = 0x7f1200e4;

  public static final int change_origin = 0x7f1200e5;

  public static final int change_search_scope = 0x7f1200e6;

  public static final int change_source_batch = 0x7f1200e7;

  public static final int chapter = 0x7f1200e8;

  public static final int chapter_change_source = 0x7f1200e9;

  public static final int chapter_list = 0x7f1200ea;

  public static final int chapter_list_empty = 0x7f1200eb;

  public static final int chapter_list_size = 0x7f1200ec;

  public static final int chapter_pay = 0x7f1200ed;

  /**
   * Names are ordered by raw character code, and an uppercase letter (0x41 to 0x5a) comes before
   * the underscore (0x5f). So checkAuthor gets 0x7f1200f1, just ahead of check_add_bookshelf at
   * 0x7f1200f2, even though a case-insensitive sort would place it later.
   */
  public static final int checkAuthor = 0x7f1200f1;

  public static final int check_add_bookshelf = 0x7f1200f2;

  public static final int check_book_source = 0x7f1200f3;

  public static final int check_host_cookie = 0x7f1200f4;

  public static final int check_key_word = 0x7f1200f5;

  public static final int check_select_source = 0x7f1200f6;

  public static final int check_selected_interval = 0x7f1200f7;

  public static final int check_source_config = 0x7f1200f8;

  public static final int check_source_config_summary = 0x7f1200f9;

  public static final int check_source_item = 0x7f1200fa;

  public static final int check_source_show_debug_message = 0x7f1200fb;

  public static final int check_source_show_debug_message_summary = 0x7f1200fc;

  public static final int check_source_timeout = 0x7f1200fd;

  public static final int check_update = 0x7f1200fe;

  public static final int check_update_interval = 0x7f1200ff;

  public static final int check_update_verision = 0x7f120100;

  public static final int chinese_converter = 0x7f120101;

  public static final int clear = 0x7f120102;

  public static final int clear_all_content = 0x7f120103;

  public static final int clear_bookshelf_s = 0x7f120104;

  public static final int clear_cache = 0x7f120105;

  public static final int clear_cache_success = 0x7f120106;

  public static final int clear_cache_summary = 0x7f120107;

  public static final int clear_find_cache = 0x7f120108;

  public static final int clear_font = 0x7f120109;

  public static final int click_check_after_success = 0x7f12010b;

  public static final int click_on_selected_show_menu = 0x7f12010c;

  public static final int click_read_button_load = 0x7f12010d;

  public static final int click_refresh_hint = 0x7f12010e;

  public static final int click_regional_config = 0x7f12010f;

  public static final int click_to_apply = 0x7f120110;

  public static final int click_to_open = 0x7f120111;

  public static final int click_turn_page = 0x7f120112;

  public static final int close = 0x7f120113;

  /**
   * Like every field, this holds only an int handle. The string it stands for is not present in
   * this class, so this constant reveals nothing about that text.
   */
  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f120114;

  public static final int comment = 0x7f120115;

  public static final int common_content = 0x7f120116;

  public static final int common_description = 0x7f120117;

  /**
   * The value skips from 0x7f120117 on common_description to 0x7f120127 here, so fifteen numbers
   * have no field in this class.
   */
  public static final int common_gp = 0x7f120127;

  public static final int common_title = 0x7f12012b;

  public static final int complete = 0x7f12012c;

  public static final int compose_type = 0x7f12012d;

  public static final int concurrent_rate = 0x7f12012e;

  public static final int config_dict_rule = 0x7f12012f;

  public static final int config_txt_toc_rule = 0x7f120130;

  public static final int confirm = 0x7f120131;

  public static final int contact = 0x7f120132;

  public static final int contact_content = 0x7f120133;

  public static final int contact_content_empty = 0x7f120134;

  public static final int contact_email = 0x7f120135;

  public static final int contact_no_email = 0x7f120136;

  public static final int contact_submit = 0x7f120137;

  public static final int contact_submit_success = 0x7f120138;

  public static final int contact_us = 0x7f120139;

  public static final int contact_us_info = 0x7f12013a;

  public static final int content = 0x7f12013b;

  public static final int content_empty = 0x7f12013c;

  public static final int content_sl = 0x7f12013d;

  public static final int content_src = 0x7f12013e;

  public static final int continue_read = 0x7f12013f;

  public static final int continue_watching = 0x7f120140;

  public static final int contributors = 0x7f120141;

  public static final int contributors_summary = 0x7f120142;

  public static final int cookie = 0x7f120143;

  public static final int copy_all = 0x7f120145;

  public static final int copy_book_url = 0x7f120146;

  public static final int copy_complete = 0x7f120147;

  public static final int copy_play_url = 0x7f120148;

  public static final int copy_rule = 0x7f120149;

  public static final int copy_source = 0x7f12014a;

  public static final int copy_text = 0x7f12014b;

  public static final int copy_toc_url = 0x7f12014d;

  public static final int copy_url = 0x7f12014e;

  public static final int cover_config = 0x7f12014f;

  public static final int cover_config_summary = 0x7f120150;

  public static final int cover_decode_js = 0x7f120151;

  public static final int cover_path = 0x7f120152;

  public static final int cover_rule = 0x7f120153;

  public static final int cover_rule_summary = 0x7f120154;

  public static final int cover_show_author = 0x7f120155;

  public static final int cover_show_author_summary = 0x7f120156;

  public static final int cover_show_name = 0x7f120157;

  public static final int cover_show_name_summary = 0x7f120158;

  public static final int crash_log = 0x7f12015e;

  public static final int create = 0x7f12015f;

  public static final int create_bookmark_error = 0x7f120160;

  public static final int current_progress_exceeds_cloud = 0x7f120161;

  public static final int custom_group_summary = 0x7f120162;

  public static final int custom_page_key = 0x7f120163;

  public static final int custom_welcome = 0x7f120164;

  public static final int custom_welcome_summary = 0x7f120165;

  public static final int dark_status_icon = 0x7f120166;

  public static final int dark_theme = 0x7f120167;

  public static final int data_loading = 0x7f120168;

  public static final int day = 0x7f120169;

  public static final int day_background_color = 0x7f12016a;

  public static final int day_background_too_dark = 0x7f12016b;

  public static final int day_bottom_bar_too_dark = 0x7f12016c;

  public static final int day_color_accent = 0x7f12016d;

  public static final int day_color_primary = 0x7f12016e;

  public static final int day_navbar_color = 0x7f12016f;

  public static final int debug = 0x7f120170;

  public static final int debug_hint = 0x7f120171;

  public static final int debug_source = 0x7f120172;

  /**
   * These names end in digits, and 1 (0x31) sorts before the underscore. That is why default1 to
   * default3 take 0x7f120173 to 0x7f120175, ahead of default_cover at 0x7f120176.
   */
  public static final int default1 = 0x7f120173;

  public static final int default2 = 0x7f120174;

  public static final int default3 = 0x7f120175;

  public static final int default_cover = 0x7f120176;

  public static final int default_expand_first = 0x7f120177;

  public static final int default_font = 0x7f120178;

  public static final int default_path = 0x7f120179;

  /**
   * Only the numeric handle lives here, and its value 0x7f12017a follows the same ascending scheme
   * as the surrounding display-text fields.
   */
  public static final int default_web_client_id = 0x7f12017a;

  public static final int del_all = 0x7f12017c;

  public static final int del_file = 0x7f12017d;

  public static final int del_file_success = 0x7f12017e;

  public static final int del_login_header = 0x7f12017f;

  public static final int del_msg = 0x7f120180;

  public static final int del_select = 0x7f120181;

  public static final int delete = 0x7f120182;

  public static final int delete_all = 0x7f120183;

  public static final int delete_book_file = 0x7f120184;

  public static final int delete_review_url = 0x7f120185;

  public static final int delete_source = 0x7f120186;

  public static final int dialog_background_color = 0x7f120187;

  public static final int dialog_cancel = 0x7f120188;

  public static final int dialog_confirm = 0x7f120189;

  public static final int dialog_setting = 0x7f12018a;

  public static final int dialog_title = 0x7f12018b;

  public static final int dict = 0x7f12018c;

  public static final int dict_rule = 0x7f12018d;

  public static final int direct_link_upload_config = 0x7f12018e;

  public static final int direct_link_upload_rule = 0x7f12018f;

  public static final int direct_link_upload_rule_summary = 0x7f120190;

  public static final int disable_book_source = 0x7f120191;

  public static final int disable_explore = 0x7f120192;

  public static final int disable_return_key = 0x7f120193;

  public static final int disable_selection = 0x7f120194;

  public static final int disable_source = 0x7f120195;

  public static final int disable_update = 0x7f120196;

  public static final int disabled = 0x7f120197;

  public static final int disclaimer = 0x7f120198;

  public static final int discovery = 0x7f120199;

  public static final int diy_edit_source_group = 0x7f12019a;

  public static final int diy_edit_source_group_title = 0x7f12019b;

  public static final int diy_source_group = 0x7f12019c;

  public static final int donate = 0x7f12019d;

  public static final int double_click_exit = 0x7f12019e;

  public static final int double_page_horizontal = 0x7f12019f;

  public static final int double_speed_playback = 0x7f1201a0;

  public static final int download_all = 0x7f1201a1;

  public static final int download_and_import_file = 0x7f1201a2;

  public static final int download_book_fail = 0x7f1201a3;

  public static final int download_book_success = 0x7f1201a4;

  public static final int download_cancel = 0x7f1201a5;

  public static final int download_count = 0x7f1201a6;

  public static final int download_error = 0x7f1201a7;

  public static final int download_path = 0x7f1201a8;

  public static final int download_start = 0x7f1201a9;

  public static final int download_success = 0x7f1201aa;

  public static final int download_update = 0x7f1201ab;

  public static final int download_url_rule = 0x7f1201ac;

  public static final int downloading = 0x7f1201ad;

  public static final int draw = 0x7f1201ae;

  public static final int dur_pos = 0x7f1201af;

  public static final int dynamic_click_retry = 0x7f1201b0;

  public static final int dynamic_loading = 0x7f1201b1;

  public static final int e_ink_mode = 0x7f1201b2;

  public static final int e_ink_mode_detail = 0x7f1201b3;

  public static final int edit = 0x7f1201b4;

  public static final int edit_book_source = 0x7f1201b5;

  public static final int edit_content = 0x7f1201b6;

  public static final int edit_find = 0x7f1201b7;

  public static final int edit_source = 0x7f1201b8;

  public static final int eink_theme = 0x7f1201b9;

  public static final int eink_theme_desc = 0x7f1201ba;

  public static final int email = 0x7f1201bb;

  public static final int empty = 0x7f1201bc;

  public static final int empty_msg_import_book = 0x7f1201bd;

  public static final int enable = 0x7f1201be;

  public static final int enable_explore = 0x7f1201bf;

  public static final int enable_js = 0x7f1201c0;

  public static final int enable_record = 0x7f1201c1;

  public static final int enable_selection = 0x7f1201c2;

  public static final int enabled = 0x7f1201c3;

  public static final int end = 0x7f1201c4;

  public static final int error = 0x7f1201c5;

  public static final int error_decode_bitmap = 0x7f1201c7;

  public static final int error_get_book_info = 0x7f1201c8;

  public static final int error_get_chapter_list = 0x7f1201c9;

  public static final int error_get_content = 0x7f1201ca;

  public static final int error_get_data = 0x7f1201cb;

  public static final int error_get_web_content = 0x7f1201cc;

  public static final int error_image_url_empty = 0x7f1201ce;

  public static final int error_load_msg = 0x7f1201cf;

  public static final int error_load_toc = 0x7f1201d0;

  public static final int error_no_source = 0x7f1201d1;

  public static final int error_read_file = 0x7f1201d2;

  public static final int example = 0x7f1201d3;

  public static final int exchange_source = 0x7f1201d4;

  public static final int exit = 0x7f1201d5;

  public static final int exit_no_save = 0x7f1201d6;

  public static final int exit_prompt = 0x7f1201d7;

  public static final int expand_text_menu = 0x7f1201e2;

  public static final int explore_empty = 0x7f1201e3;

  public static final int explore_empty_data = 0x7f1201e4;

  public static final int export = 0x7f1201e5;

  public static final int export_all = 0x7f1201e6;

  public static final int export_bookshelf = 0x7f1201e7;

  public static final int export_charset = 0x7f1201e8;

  public static final int export_file_name = 0x7f1201e9;

  public static final int export_folder = 0x7f1201ea;

  public static final int export_no_chapter_name = 0x7f1201eb;

  public static final int export_pics_file = 0x7f1201ec;

  public static final int export_selection = 0x7f1201ed;

  public static final int export_str = 0x7f1201ee;

  public static final int export_success = 0x7f1201ef;

  public static final int export_to_web_dav = 0x7f1201f0;

  public static final int export_type = 0x7f1201f1;

  public static final int exporting = 0x7f1201f2;

  public static final int faq = 0x7f1201f9;

  public static final int fast_forward = 0x7f1201fa;

  public static final int fast_rewind = 0x7f1201fb;

  public static final int fattening = 0x7f1201fc;

  public static final int fattening_book = 0x7f1201fd;

  public static final int favorite = 0x7f1201fe;

  public static final int favorites = 0x7f1201ff;

  public static final int file_chooser = 0x7f120200;

  public static final int file_not_supported = 0x7f120201;

  public static final int files_tree = 0x7f120202;

  public static final int find_empty = 0x7f120203;

  public static final int find_on_www = 0x7f120204;

  public static final int find_source_manage = 0x7f120205;

  public static final int finish = 0x7f120206;

  public static final int finish_book = 0x7f120207;

  public static final int flow_sys = 0x7f120208;

  public static final int folder_chooser = 0x7f120209;

  public static final int font_scale = 0x7f12020a;

  public static final int font_scale_summary = 0x7f12020b;

  public static final int fonts_folder = 0x7f12020c;

  public static final int footer = 0x7f12020d;

  public static final int free_theme = 0x7f12020e;

  public static final int full_screen_gestures_support = 0x7f12020f;

  public static final int gallery = 0x7f120210;

  /**
   * The camel-case part of this name does not change how the value is assigned. It still sits in
   * character-code order between general-style neighbours, at 0x7f120211.
   */
  public static final int gcm_defaultSenderId = 0x7f120211;

  public static final int general = 0x7f120212;

  public static final int get_ali_pay_hb = 0x7f120213;

  public static final int get_book_list_success = 0x7f120214;

  public static final int get_book_progress = 0x7f120215;

  public static final int get_storage_per = 0x7f120216;

  public static final int go_back = 0x7f120217;

  public static final int go_to_bottom = 0x7f120218;

  public static final int go_to_top = 0x7f120219;

  /**
   * These four adjacent fields run from 0x7f12021a to 0x7f12021d. As with all constants here, only
   * the handles are stored in this class.
   */
  public static final int google_api_key = 0x7f12021a;

  public static final int google_app_id = 0x7f12021b;

  public static final int google_crash_reporting_api_key = 0x7f12021c;

  public static final int google_storage_bucket = 0x7f12021d;

  public static final int group = 0x7f12021e;

  public static final int group_edit = 0x7f12021f;

  public static final int group_manage = 0x7f120220;

  public static final int group_name = 0x7f120221;

  public static final int group_s = 0x7f120222;

  public static final int group_select = 0x7f120223;

  public static final int group_style = 0x7f120224;

  public static final int group_yf = 0x7f120225;

  public static final int group_zg = 0x7f120226;

  public static final int groups_or_source = 0x7f120227;

  public static final int guess_you_like = 0x7f120228;

  public static final int header = 0x7f120229;

  public static final int header_footer = 0x7f12022a;

  public static final int help = 0x7f12022b;

  public static final int hide = 0x7f12022c;

  public static final int hide_when_status_bar_show = 0x7f12022e;

  public static final int high_brush_summary = 0x7f12022f;

  public static final int high_brush_title = 0x7f120230;

  public static final int home_page = 0x7f120231;

  public static final int http_ip = 0x7f120232;

  public static final int ignore_audio_focus_summary = 0x7f120234;

  public static final int ignore_audio_focus_title = 0x7f120235;

  public static final int image_style = 0x7f120236;

  public static final int img_cover = 0x7f120237;

  public static final int imm_navigation_bar = 0x7f120238;

  public static final int imm_navigation_bar_s = 0x7f120239;

  public static final int immersion_status_bar = 0x7f12023a;

  public static final int import_book_per = 0x7f12023b;

  public static final int import_book_source = 0x7f12023c;

  public static final int import_books_count = 0x7f12023d;

  public static final int import_bookshelf = 0x7f12023e;

  public static final int import_by_qr_code = 0x7f12023f;

  public static final int import_default_rule = 0x7f120240;

  public static final int import_dict_rule = 0x7f120241;

  public static final int import_file_name = 0x7f120242;

  public static final int import_local = 0x7f120243;

  public static final int import_old_summary = 0x7f120244;

  public static final int import_on_line = 0x7f120245;

  public static final int import_per = 0x7f120246;

  public static final int import_replace_rule = 0x7f120247;

  public static final int import_replace_rule_on_line = 0x7f120248;

  public static final int import_rss_source = 0x7f120249;

  public static final int import_select_book = 0x7f12024a;

  public static final int import_str = 0x7f12024b;

  public static final int import_theme = 0x7f12024c;

  public static final int import_tts = 0x7f12024d;

  public static final int import_txt_toc_rule = 0x7f12024e;

  public static final int importing = 0x7f12024f;

  public static final int in_favorites = 0x7f120250;

  /**
   * indent_0 to indent_4 take 0x7f120251 to 0x7f120255. Computing indent_0 plus 5 gives
   * 0x7f120256, which no field in this class uses, since information starts at 0x7f120257.
   */
  public static final int indent_0 = 0x7f120251;

  public static final int indent_1 = 0x7f120252;

  public static final int indent_2 = 0x7f120253;

  public static final int indent_3 = 0x7f120254;

  public static final int indent_4 = 0x7f120255;

  public static final int information = 0x7f120257;

  public static final int input_book_source_url = 0x7f120258;

  public static final int input_charset = 0x7f120259;

  public static final int input_replace_url = 0x7f12025a;

  public static final int input_verification_code = 0x7f12025b;

  public static final int intelligent_import = 0x7f12025c;

  public static final int interface_setting = 0x7f12025d;

  public static final int intro_show = 0x7f12025e;

  public static final int intro_show_null = 0x7f12025f;

  public static final int is_enable = 0x7f120260;

  public static final int is_enabled = 0x7f120261;

  public static final int is_loading = 0x7f120262;

  public static final int jf_convert = 0x7f120264;

  public static final int jf_convert_f = 0x7f120265;

  public static final int jf_convert_j = 0x7f120266;

  public static final int jf_convert_o = 0x7f120267;

  public static final int join_group = 0x7f120268;

  public static final int jump_to_another_app = 0x7f120269;

  public static final int keep_group = 0x7f12026a;

  public static final int keep_light = 0x7f12026b;

  public static final int keep_original_name = 0x7f12026c;

  public static final int language = 0x7f12026d;

  public static final int last_read = 0x7f12026e;

  public static final int last_read_time_sort = 0x7f12026f;

  public static final int last_read_time_tag = 0x7f120270;

  public static final int lasted_show = 0x7f120271;

  public static final int latest_verision = 0x7f120272;

  /**
   * layout_grid3 to layout_grid6 are consecutive, 0x7f120273 to 0x7f120276. This holds only
   * because no other name sorts between them; adding a similar name later could move these values.
   */
  public static final int layout_grid3 = 0x7f120273;

  public static final int layout_grid4 = 0x7f120274;

  public static final int layout_grid5 = 0x7f120275;

  public static final int layout_grid6 = 0x7f120276;

  public static final int layout_list = 0x7f120277;

  public static final int left = 0x7f120278;

  public static final int legado_gzh = 0x7f120279;

  public static final int less_than = 0x7f12027a;

  public static final int license = 0x7f120284;

  public static final int like_source = 0x7f120285;

  public static final int limit_reached = 0x7f120286;

  public static final int line_size = 0x7f120287;

  public static final int list_src = 0x7f120288;

  public static final int load_error_retry = 0x7f120289;

  public static final int load_info = 0x7f12028a;

  public static final int load_over_time = 0x7f12028b;

  public static final int load_toc = 0x7f12028c;

  public static final int load_with_base_url = 0x7f12028d;

  public static final int loading = 0x7f12028e;

  public static final int local = 0x7f12028f;

  public static final int local_book = 0x7f120290;

  public static final int local_no_group = 0x7f120291;

  public static final int local_tts = 0x7f120292;

  public static final int log = 0x7f120293;

  public static final int login = 0x7f120294;

  public static final int login_check_js = 0x7f120295;

  public static final int login_header = 0x7f120296;

  public static final int login_source = 0x7f120297;

  public static final int login_ui = 0x7f120298;

  public static final int login_url = 0x7f120299;

  public static final int long_click_input_color = 0x7f12029a;

  public static final int main_activity = 0x7f1202aa;

  public static final int main_body = 0x7f1202ab;

  public static final int main_menu = 0x7f1202ac;

  public static final int media_button_on_exit_summary = 0x7f1202c3;

  public static final int media_button_on_exit_title = 0x7f1202c4;

  public static final int menu = 0x7f1202c5;

  public static final int menu_action_group = 0x7f1202c6;

  public static final int menu_backup = 0x7f1202c7;

  public static final int menu_download_tip = 0x7f1202c8;

  public static final int menu_import_github = 0x7f1202c9;

  public static final int menu_import_old = 0x7f1202ca;

  public static final int menu_import_old_version = 0x7f1202cb;

  public static final int menu_refresh_after = 0x7f1202cc;

  public static final int menu_refresh_all = 0x7f1202cd;

  public static final int menu_refresh_dur = 0x7f1202ce;

  public static final int menu_replace_rule = 0x7f1202cf;

  public static final int menu_restore = 0x7f1202d0;

  public static final int menu_send = 0x7f1202d1;

  public static final int middle = 0x7f1202d2;

  public static final int mine_theme = 0x7f1202d3;

  public static final int more_bg = 0x7f1202d4;

  public static final int more_categories = 0x7f1202d5;

  public static final int more_menu = 0x7f1202d6;

  public static final int mouse_wheel_page = 0x7f1202d7;

  public static final int move_to_group = 0x7f1202d8;

  /**
   * The largest jump in the class. move_to_group is 0x7f1202d8 and this is 0x7f120317, so the 62
   * numbers 0x7f1202d9 to 0x7f120316 have no field here.
   */
  public static final int music = 0x7f120317;

  public static final int my = 0x7f120318;

  public static final int my_theme = 0x7f120319;

  public static final int name = 0x7f12031a;

  public static final int navbar_color = 0x7f12031e;

  public static final int nb_file_add_shelf = 0x7f12031f;

  public static final int nb_file_add_shelves = 0x7f120320;

  public static final int nb_file_add_succeed = 0x7f120321;

  public static final int nb_file_path = 0x7f120322;

  public static final int nb_file_sub_count = 0x7f120323;

  public static final int need_login = 0x7f120324;

  public static final int need_more_time_load_content = 0x7f120325;

  /**
   * The digits in these three names are part of the identifiers only. Their values, 0x7f120326 to
   * 0x7f120328, have no arithmetic tie to those digits.
   */
  public static final int net_error_10001 = 0x7f120326;

  public static final int net_error_10002 = 0x7f120327;

  public static final int net_error_10003 = 0x7f120328;

  public static final int net_no_group = 0x7f120329;

  public static final int network_connection_unavailable = 0x7f12032a;

  public static final int new_book_list = 0x7f12032b;

  public static final int new_version = 0x7f12032c;

  public static final int next_chapter = 0x7f12032d;

  public static final int next_page = 0x7f12032e;

  public static final int next_page_key = 0x7f12032f;

  public static final int next_sentence = 0x7f120330;

  public static final int night = 0x7f120331;

  public static final int night_accent = 0x7f120332;

  public static final int night_background_color = 0x7f120333;

  public static final int night_background_too_light = 0x7f120334;

  public static final int night_bottom_bar_too_light = 0x7f120335;

  public static final int night_navbar_color = 0x7f120336;

  public static final int night_primary = 0x7f120337;

  public static final int night_theme = 0x7f120338;

  public static final int no = 0x7f120339;

  public static final int no_anim_scroll_page = 0x7f12033a;

  public static final int no_book = 0x7f12033b;

  public static final int no_book_name = 0x7f12033c;

  public static final int no_chapter = 0x7f12033d;

  public static final int no_default_path = 0x7f12033e;

  public static final int no_download = 0x7f12033f;

  public static final int no_find = 0x7f120340;

  public static final int no_group = 0x7f120341;

  public static final int no_last_chapter = 0x7f120342;

  public static final int no_next_page = 0x7f120343;

  public static final int no_prev_page = 0x7f120344;

  public static final int non_action = 0x7f120345;

  public static final int non_null_name_url = 0x7f120346;

  public static final int non_update_url = 0x7f120347;

  public static final int not_available = 0x7f120348;

  public static final int not_like_source = 0x7f120349;

  public static final int not_prompt = 0x7f12034a;

  public static final int note_content = 0x7f12034c;

  public static final int notification_permission_rationale = 0x7f12034d;

  public static final int null_url = 0x7f120351;

  public static final int offline_cache = 0x7f120352;

  public static final int offline_cache_s = 0x7f120353;

  public static final int offline_cache_t = 0x7f120354;

  /**
   * The value 0x7f12035c comes after offline_cache_t at 0x7f120354, so seven numbers in between
   * are unused in this class.
   */
  public static final int ok = 0x7f12035c;

  public static final int on_change_source = 0x7f12035d;

  public static final int on_restore = 0x7f12035e;

  public static final int only_wifi = 0x7f12035f;

  public static final int only_wifi_summary = 0x7f120360;

  public static final int open = 0x7f120361;

  public static final int open_from_other = 0x7f120362;

  public static final int open_fun = 0x7f120363;

  public static final int open_in_browser = 0x7f120364;

  public static final int open_local_book_per = 0x7f120365;

  public static final int open_sys_dir_picker_error = 0x7f120366;

  public static final int open_sys_doc_picker_error = 0x7f120367;

  public static final int origin_format = 0x7f120368;

  public static final int origin_show = 0x7f120369;

  public static final int other = 0x7f12036a;

  public static final int other_folder = 0x7f12036b;

  public static final int other_setting = 0x7f12036c;

  public static final int other_setting_s = 0x7f12036d;

  public static final int out_favorites = 0x7f12036e;

  public static final int padding = 0x7f12036f;

  public static final int padding_bottom = 0x7f120370;

  public static final int padding_left = 0x7f120371;

  public static final int padding_right = 0x7f120372;

  public static final int padding_top = 0x7f120373;

  public static final int page_anim = 0x7f120374;

  public static final int page_anim_cover = 0x7f120375;

  public static final int page_anim_none = 0x7f120376;

  public static final int page_anim_scroll = 0x7f120377;

  public static final int page_anim_simulation = 0x7f120378;

  public static final int page_anim_slide = 0x7f120379;

  public static final int page_key_set_help = 0x7f12037a;

  public static final int page_mode = 0x7f12037b;

  public static final int page_touch_slop_dialog_title = 0x7f12037c;

  public static final int page_touch_slop_summary = 0x7f12037d;

  public static final int page_touch_slop_title = 0x7f12037e;

  public static final int paragraph_size = 0x7f12037f;

  public static final int parallel_export_book = 0x7f120380;

  public static final int paste_rule = 0x7f120382;

  public static final int paste_source = 0x7f120383;

  public static final int path = 0x7f120384;

  public static final int pause = 0x7f120389;

  public static final int payed_title = 0x7f12038a;

  public static final int pk_bookshelf_px = 0x7f12038b;

  public static final int playing_timer = 0x7f12038c;

  public static final int please_grant_storage_permission = 0x7f12038d;

  public static final int plus = 0x7f12038e;

  public static final int popular = 0x7f12038f;

  public static final int popularity = 0x7f120390;

  public static final int post_quote_url = 0x7f120391;

  public static final int post_review_url = 0x7f120392;

  public static final int pre_download = 0x7f120393;

  public static final int pre_download_s = 0x7f120394;

  public static final int pre_update_js = 0x7f120395;

  public static final int precision_search = 0x7f120396;

  public static final int pref_anti_alias_summary = 0x7f120397;

  public static final int pref_media_button_per_next = 0x7f120398;

  public static final int pref_media_button_per_next_summary = 0x7f120399;

  public static final int prev_page = 0x7f12039b;

  public static final int prev_page_key = 0x7f12039c;

  public static final int prev_sentence = 0x7f12039d;

  public static final int previous_chapter = 0x7f12039e;

  public static final int primary = 0x7f12039f;

  public static final int progress_bar_behavior = 0x7f1203a0;

  public static final int progress_show = 0x7f1203a1;

  public static final int project_id = 0x7f1203a2;

  public static final int ps_auto_download = 0x7f1203a3;

  public static final int ps_auto_refresh = 0x7f1203a4;

  public static final int ps_background_verification = 0x7f1203a5;

  public static final int ps_default_read = 0x7f1203a6;

  public static final int ps_hide_navigation_bar = 0x7f1203a7;

  public static final int ps_hide_status_bar = 0x7f1203a8;

  public static final int ps_show_all_find = 0x7f1203a9;

  public static final int pt_auto_download = 0x7f1203aa;

  public static final int pt_auto_refresh = 0x7f1203ab;

  public static final int pt_background_verification = 0x7f1203ac;

  public static final int pt_default_read = 0x7f1203ad;

  public static final int pt_hide_navigation_bar = 0x7f1203ae;

  public static final int pt_hide_status_bar = 0x7f1203af;

  public static final int pt_show_all_find = 0x7f1203b0;

  public static final int pure_theme = 0x7f1203b1;

  public static final int pursue_more = 0x7f1203b2;

  public static final int pursue_more_book = 0x7f1203b3;

  public static final int qr_per = 0x7f1203b4;

  public static final int qr_share = 0x7f1203b5;

  /**
   * The r_ fields form one run, 0x7f1203b6 through 0x7f1203c7. re_navigation_bar_color follows at
   * 0x7f1203c8 because "re" sorts after "r_" by character code.
   */
  public static final int r_articles = 0x7f1203b6;

  public static final int r_author = 0x7f1203b7;

  public static final int r_book_list = 0x7f1203b8;

  public static final int r_book_name = 0x7f1203b9;

  public static final int r_book_url = 0x7f1203ba;

  public static final int r_categories = 0x7f1203bb;

  public static final int r_content = 0x7f1203bc;

  public static final int r_date = 0x7f1203bd;

  public static final int r_description = 0x7f1203be;

  public static final int r_find_url = 0x7f1203bf;

  public static final int r_guid = 0x7f1203c0;

  public static final int r_image = 0x7f1203c1;

  public static final int r_inject_js = 0x7f1203c2;

  public static final int r_link = 0x7f1203c3;

  public static final int r_next = 0x7f1203c4;

  public static final int r_search_url = 0x7f1203c5;

  public static final int r_style = 0x7f1203c6;

  public static final int r_title = 0x7f1203c7;

  public static final int re_navigation_bar_color = 0x7f1203c8;

  public static final int re_segment = 0x7f1203c9;

  public static final int reached_the_limit = 0x7f1203ca;

  public static final int read_aloud = 0x7f1203cb;

  public static final int read_aloud_by_page = 0x7f1203cc;

  public static final int read_aloud_by_page_summary = 0x7f1203cd;

  public static final int read_aloud_hint = 0x7f1203ce;

  public static final int read_aloud_next_paragraph = 0x7f1203cf;

  public static final int read_aloud_pause = 0x7f1203d0;

  public static final int read_aloud_prev_paragraph = 0x7f1203d1;

  public static final int read_aloud_s = 0x7f1203d2;

  public static final int read_aloud_speed = 0x7f1203d3;

  public static final int read_aloud_t = 0x7f1203d4;

  public static final int read_aloud_timer = 0x7f1203d5;

  public static final int read_aloud_wake_lock = 0x7f1203d6;

  public static final int read_aloud_wake_lock_summary = 0x7f1203d7;

  public static final int read_bar_style_follow_page = 0x7f1203d8;

  public static final int read_body_to_lh = 0x7f1203d9;

  public static final int read_config = 0x7f1203da;

  public static final int read_dur_progress = 0x7f1203db;

  public static final int read_record = 0x7f1203dc;

  public static final int read_record_summary = 0x7f1203dd;

  public static final int read_style = 0x7f1203de;

  public static final int read_type = 0x7f1203df;

  public static final int read_y = 0x7f1203e0;

  public static final int reading = 0x7f1203e1;

  public static final int reading_time_sort = 0x7f1203e2;

  public static final int reading_time_tag = 0x7f1203e3;

  public static final int receiving_shared_label = 0x7f1203e4;

  public static final int recent_reading = 0x7f1203e5;

  public static final int recommend = 0x7f1203e6;

  public static final int record_debug_log = 0x7f1203e7;

  public static final int record_log = 0x7f1203e8;

  public static final int reduce = 0x7f1203e9;

  public static final int refresh = 0x7f1203ea;

  public static final int refresh_cover = 0x7f1203eb;

  public static final int refresh_default = 0x7f1203ec;

  public static final int refresh_list = 0x7f1203ed;

  public static final int refresh_sort = 0x7f1203ee;

  public static final int regex = 0x7f1203ef;

  public static final int release_tip = 0x7f1203f0;

  public static final int remaining_time = 0x7f1203f1;

  public static final int remaining_time_end = 0x7f1203f2;

  public static final int remote_book = 0x7f1203f3;

  public static final int remove_from_bookshelf = 0x7f1203f4;

  public static final int remove_group = 0x7f1203f5;

  public static final int replace = 0x7f1203f6;

  public static final int replace_enable_default_s = 0x7f1203f7;

  public static final int replace_enable_default_t = 0x7f1203f8;

  public static final int replace_hint = 0x7f1203f9;

  public static final int replace_purify = 0x7f1203fa;

  public static final int replace_purify_desc = 0x7f1203fb;

  public static final int replace_purify_search = 0x7f1203fc;

  public static final int replace_rule = 0x7f1203fd;

  public static final int replace_rule_edit = 0x7f1203fe;

  public static final int replace_rule_invalid = 0x7f1203ff;

  public static final int replace_rule_summary = 0x7f120400;

  public static final int replace_rule_title = 0x7f120401;

  public static final int replace_state_change = 0x7f120402;

  public static final int replace_to = 0x7f120403;

  public static final int request_permission = 0x7f120404;

  public static final int reset = 0x7f120405;

  public static final int restore = 0x7f120406;

  public static final int restore_confirmation = 0x7f120407;

  public static final int restore_default = 0x7f120408;

  public static final int restore_fail = 0x7f120409;

  public static final int restore_ignore = 0x7f12040a;

  public static final int restore_ignore_summary = 0x7f12040b;

  public static final int restore_last_book_process = 0x7f12040c;

  public static final int restore_message = 0x7f12040d;

  public static final int restore_permission = 0x7f12040e;

  public static final int restore_success = 0x7f12040f;

  public static final int restore_summary = 0x7f120410;

  public static final int resume = 0x7f120411;

  public static final int retry = 0x7f120412;

  public static final int reverse_content = 0x7f120413;

  public static final int reverse_toc = 0x7f120414;

  public static final int revert_selection = 0x7f120415;

  public static final int review = 0x7f120416;

  public static final int review_vote_down = 0x7f120417;

  public static final int review_vote_up = 0x7f120418;

  public static final int right = 0x7f120419;

  public static final int rss = 0x7f12041a;

  public static final int rss_source = 0x7f12041b;

  public static final int rss_source_edit = 0x7f12041c;

  public static final int rss_source_empty = 0x7f12041d;

  public static final int rule_actions = 0x7f12041e;

  public static final int rule_avatar = 0x7f12041f;

  public static final int rule_book_content = 0x7f120420;

  public static final int rule_book_info_init = 0x7f120421;

  public static final int rule_book_intro = 0x7f120422;

  public static final int rule_book_kind = 0x7f120423;

  public static final int rule_can_re_name = 0x7f120424;

  public static final int rule_chapter_list = 0x7f120425;

  public static final int rule_chapter_name = 0x7f120426;

  public static final int rule_chapter_url = 0x7f120427;

  public static final int rule_cover_url = 0x7f120428;

  public static final int rule_image_decode = 0x7f120429;

  public static final int rule_image_style = 0x7f12042a;

  public static final int rule_is_pay = 0x7f12042b;

  public static final int rule_is_vip = 0x7f12042c;

  public static final int rule_is_volume = 0x7f12042d;

  public static final int rule_last_chapter = 0x7f12042e;

  public static final int rule_next_content = 0x7f12042f;

  public static final int rule_next_toc_url = 0x7f120430;

  public static final int rule_pay_action = 0x7f120431;

  public static final int rule_post_time = 0x7f120432;

  public static final int rule_replace_regex = 0x7f120433;

  public static final int rule_review_content = 0x7f120434;

  public static final int rule_review_quote = 0x7f120435;

  public static final int rule_review_url = 0x7f120436;

  public static final int rule_source_regex = 0x7f120437;

  public static final int rule_sub_empty_msg = 0x7f120438;

  public static final int rule_subscription = 0x7f120439;

  public static final int rule_summary = 0x7f12043a;

  public static final int rule_toc_url = 0x7f12043b;

  public static final int rule_update_time = 0x7f12043c;

  public static final int rule_web_js = 0x7f12043d;

  public static final int rule_word_count = 0x7f12043e;

  /**
   * The value 0x7f120446 follows rule_word_count at 0x7f12043e, leaving seven numbers unused
   * between the two.
   */
  public static final int same_title_removed = 0x7f120446;

  public static final int save_day_theme_summary = 0x7f120447;

  public static final int save_image = 0x7f120448;

  public static final int save_night_theme_summary = 0x7f120449;

  public static final int save_theme_config = 0x7f12044a;

  public static final int scan_book_source = 0x7f12044b;

  public static final int scan_folder = 0x7f12044c;

  public static final int scan_image = 0x7f12044d;

  public static final int scan_qr_code = 0x7f12044e;

  public static final int schoolboy = 0x7f12044f;

  public static final int schoolgirl = 0x7f120450;

  public static final int scope_content = 0x7f120451;

  public static final int scope_title = 0x7f120452;

  public static final int scoring = 0x7f120453;

  public static final int screen = 0x7f120454;

  public static final int screen_direction = 0x7f120455;

  public static final int screen_find = 0x7f120456;

  public static final int screen_landscape = 0x7f120457;

  public static final int screen_portrait = 0x7f120458;

  public static final int screen_sensor = 0x7f120459;

  public static final int screen_unspecified = 0x7f12045a;

  public static final int scroll_bar = 0x7f12045b;

  public static final int scroll_to_dur_source = 0x7f12045c;

  public static final int search = 0x7f12045d;

  /**
   * Camel case again sorts ahead of the underscore names. searchHistory at 0x7f12045e comes before
   * search_book_key at 0x7f12045f.
   */
  public static final int searchHistory = 0x7f12045e;

  public static final int search_book_key = 0x7f12045f;

  public static final int search_book_source = 0x7f120460;

  public static final int search_book_source_num = 0x7f120461;

  public static final int search_content = 0x7f120462;

  public static final int search_content_empty = 0x7f120463;

  public static final int search_content_size = 0x7f120464;

  public static final int search_rss_source = 0x7f120466;

  public static final int search_scope = 0x7f120467;

  public static final int search_src = 0x7f120468;

  public static final int search_timeout_hint = 0x7f120469;

  public static final int seconds = 0x7f12046d;

  public static final int see = 0x7f12046e;

  public static final int selectText = 0x7f12046f;

  public static final int select_action = 0x7f120470;

  public static final int select_all = 0x7f120471;

  public static final int select_all_count = 0x7f120472;

  public static final int select_backup_path = 0x7f120473;

  public static final int select_book_folder = 0x7f120474;

  public static final int select_cancel_count = 0x7f120475;

  public static final int select_count = 0x7f120476;

  public static final int select_end = 0x7f120477;

  public static final int select_file = 0x7f120478;

  public static final int select_folder = 0x7f120479;

  public static final int select_font = 0x7f12047a;

  public static final int select_image = 0x7f12047b;

  public static final int select_local_image = 0x7f12047c;

  public static final int select_restore_file = 0x7f12047d;

  public static final int select_start = 0x7f12047e;

  public static final int select_theme = 0x7f12047f;

  public static final int selection_to_bottom = 0x7f120480;

  public static final int selection_to_top = 0x7f120481;

  public static final int send_mail = 0x7f120482;

  public static final int separator = 0x7f120483;

  public static final int service_start = 0x7f120484;

  public static final int service_starting = 0x7f120485;

  public static final int service_stop = 0x7f120486;

  public static final int set_book_variable = 0x7f120487;

  public static final int set_charset = 0x7f120488;

  public static final int set_download_per = 0x7f120489;

  public static final int set_source_variable = 0x7f12048a;

  public static final int set_timer = 0x7f12048b;

  public static final int setting = 0x7f12048c;

  public static final int share = 0x7f12048d;

  public static final int share_app = 0x7f12048e;

  public static final int share_book_source = 0x7f12048f;

  public static final int share_layout = 0x7f120490;

  public static final int share_prompt = 0x7f120491;

  public static final int share_rss_source = 0x7f120492;

  public static final int share_selected_source = 0x7f120493;

  public static final int share_text = 0x7f120494;

  public static final int show = 0x7f120495;

  /**
   * showLine, showTimeBattery and showTitle take 0x7f120496 to 0x7f120498. They sit ahead of
   * show_add_to_shelf_alert_summary because uppercase letters precede the underscore.
   */
  public static final int showLine = 0x7f120496;

  public static final int showTimeBattery = 0x7f120497;

  public static final int showTitle = 0x7f120498;

  public static final int show_add_to_shelf_alert_summary = 0x7f120499;

  public static final int show_add_to_shelf_alert_title = 0x7f12049a;

  public static final int show_brightness_view = 0x7f12049b;

  public static final int show_categories = 0x7f12049c;

  public static final int show_default_book_icon = 0x7f12049d;

  public static final int show_discovery = 0x7f12049e;

  public static final int show_hide = 0x7f12049f;

  public static final int show_icon = 0x7f1204a0;

  public static final int show_last_update_time = 0x7f1204a1;

  public static final int show_login_header = 0x7f1204a2;

  public static final int show_read_title_addition = 0x7f1204a3;

  public static final int show_rss = 0x7f1204a4;

  public static final int show_rule = 0x7f1204a5;

  public static final int show_unread = 0x7f1204a6;

  public static final int show_welcome_text = 0x7f1204a7;

  public static final int single_url = 0x7f1204aa;

  public static final int skip_next = 0x7f1204ab;

  public static final int skip_previous = 0x7f1204ac;

  public static final int solid_color = 0x7f1204ad;

  public static final int sort = 0x7f1204ae;

  public static final int sort_auto = 0x7f1204af;

  public static final int sort_by_lastUpdateTime = 0x7f1204b0;

  public static final int sort_by_name = 0x7f1204b1;

  public static final int sort_by_respondTime = 0x7f1204b2;

  public static final int sort_by_size = 0x7f1204b3;

  public static final int sort_by_time = 0x7f1204b4;

  public static final int sort_by_url = 0x7f1204b5;

  public static final int sort_default = 0x7f1204b6;

  public static final int sort_manual = 0x7f1204b7;

  public static final int sort_url = 0x7f1204b8;

  public static final int source_auto_changing = 0x7f1204b9;

  public static final int source_edit_max_line_summary = 0x7f1204ba;

  public static final int source_edit_text_max_line = 0x7f1204bb;

  public static final int source_group = 0x7f1204bc;

  public static final int source_http_header = 0x7f1204bd;

  public static final int source_icon = 0x7f1204be;

  public static final int source_name = 0x7f1204bf;

  public static final int source_no_login = 0x7f1204c0;

  public static final int source_rule_s = 0x7f1204c1;

  public static final int source_tab_base = 0x7f1204c2;

  public static final int source_tab_content = 0x7f1204c3;

  public static final int source_tab_find = 0x7f1204c4;

  public static final int source_tab_info = 0x7f1204c5;

  public static final int source_tab_list = 0x7f1204c6;

  public static final int source_tab_search = 0x7f1204c7;

  public static final int source_tab_toc = 0x7f1204c8;

  public static final int source_url = 0x7f1204c9;

  public static final int soure_change_source = 0x7f1204ca;

  public static final int speak_engine = 0x7f1204cb;

  public static final int speech_speed = 0x7f1204cc;

  public static final int split_long_chapter = 0x7f1204cd;

  public static final int start = 0x7f1204ce;

  public static final int start_read = 0x7f1204cf;

  public static final int starting_download = 0x7f1204d0;

  public static final int status_bar_immersion = 0x7f1204d1;

  public static final int stop = 0x7f1204d3;

  public static final int str_share = 0x7f1204d4;

  public static final int style = 0x7f1204d5;

  public static final int style_name = 0x7f1204d6;

  public static final int sub_dir = 0x7f1204d7;

  public static final int success = 0x7f1204d8;

  public static final int summary = 0x7f1204d9;

  public static final int sure = 0x7f1204db;

  public static final int sure_clear_search_history = 0x7f1204dc;

  public static final int sure_del = 0x7f1204dd;

  public static final int sure_del_all_book = 0x7f1204de;

  public static final int sure_del_any = 0x7f1204df;

  public static final int sure_del_download_book = 0x7f1204e0;

  public static final int sure_del_file = 0x7f1204e1;

  public static final int swap_sort = 0x7f1204e2;

  public static final int switchLayout = 0x7f1204e3;

  public static final int switch_display_style = 0x7f1204e4;

  public static final int sync_book_progress_s = 0x7f1204e5;

  public static final int sync_book_progress_t = 0x7f1204e6;

  public static final int sys_file_picker = 0x7f1204e7;

  public static final int sys_folder_picker = 0x7f1204e8;

  public static final int sys_tts_config = 0x7f1204e9;

  public static final int sys_tts_config_summary = 0x7f1204ea;

  public static final int system_tts = 0x7f1204eb;

  public static final int system_typeface = 0x7f1204ec;

  public static final int t_g = 0x7f1204ed;

  public static final int tag_explore_disabled = 0x7f1204ee;

  public static final int tag_explore_enabled = 0x7f1204ef;

  public static final int text = 0x7f1204f0;

  public static final int textColor = 0x7f1204f1;

  public static final int text_bg_style = 0x7f1204f2;

  public static final int text_bold = 0x7f1204f3;

  public static final int text_bottom_justify = 0x7f1204f4;

  public static final int text_chapter_list_rule = 0x7f1204f5;

  public static final int text_color = 0x7f1204f6;

  public static final int text_default = 0x7f1204f7;

  public static final int text_font = 0x7f1204f8;

  public static final int text_font_weight_converter = 0x7f1204f9;

  public static final int text_full_justify = 0x7f1204fa;

  public static final int text_indent = 0x7f1204fb;

  public static final int text_letter_spacing = 0x7f1204fc;

  public static final int text_return = 0x7f1204fd;

  public static final int text_size = 0x7f1204fe;

  public static final int text_too_long_qr_error = 0x7f1204ff;

  public static final int texture = 0x7f120500;

  public static final int thanks = 0x7f120501;

  public static final int theme = 0x7f120502;

  public static final int theme_list = 0x7f120503;

  public static final int theme_list_summary = 0x7f120504;

  public static final int theme_mode = 0x7f120505;

  public static final int theme_mode_desc = 0x7f120506;

  public static final int theme_name = 0x7f120507;

  public static final int theme_setting = 0x7f120508;

  public static final int theme_setting_s = 0x7f120509;

  public static final int theme_tip = 0x7f12050a;

  public static final int thread_count = 0x7f12050b;

  public static final int threads_num = 0x7f12050c;

  public static final int threads_num_title = 0x7f12050d;

  public static final int timeout = 0x7f12050e;

  public static final int timeout_millisecond = 0x7f12050f;

  /**
   * timer_0 to timer_3 are consecutive, 0x7f120510 to 0x7f120513. Stepping past the end by one
   * lands on timer_customize at 0x7f120514, so an out-of-range index here silently yields a
   * different field's value.
   */
  public static final int timer_0 = 0x7f120510;

  public static final int timer_1 = 0x7f120511;

  public static final int timer_2 = 0x7f120512;

  public static final int timer_3 = 0x7f120513;

  public static final int timer_customize = 0x7f120514;

  public static final int timer_m = 0x7f120515;

  public static final int timer_shutdown = 0x7f120516;

  public static final int tip_cannot_jump_setting_page = 0x7f120517;

  public static final int tip_divider_color = 0x7f120518;

  public static final int tip_local_perm_request_storage = 0x7f120519;

  public static final int tip_margin_change = 0x7f12051a;

  public static final int tip_perm_request_storage = 0x7f12051b;

  public static final int title = 0x7f12051c;

  public static final int title_center = 0x7f12051d;

  public static final int title_font_size = 0x7f12051e;

  public static final int title_hide = 0x7f12051f;

  public static final int title_left = 0x7f120520;

  public static final int title_margin_bottom = 0x7f120521;

  public static final int title_margin_top = 0x7f120522;

  public static final int to = 0x7f120523;

  public static final int to_backstage = 0x7f120524;

  public static final int to_bottom = 0x7f120525;

  public static final int to_top = 0x7f120526;

  public static final int toc_s = 0x7f120527;

  public static final int toc_src = 0x7f120528;

  public static final int toc_updateing = 0x7f120529;

  public static final int toggle_search_scope = 0x7f12052a;

  public static final int tone_colour = 0x7f12052b;

  public static final int top = 0x7f12052c;

  public static final int traditional_search = 0x7f12052d;

  public static final int traditional_search_is_checked_hint = 0x7f12052e;

  public static final int tts = 0x7f12052f;

  public static final int tts_fix = 0x7f120530;

  public static final int tts_init_failed = 0x7f120531;

  public static final int tts_speech_add = 0x7f120532;

  public static final int tts_speech_reduce = 0x7f120533;

  public static final int tts_usage_tips = 0x7f120534;

  public static final int tv_auto = 0x7f120535;

  public static final int txt_toc_rule = 0x7f120536;

  public static final int un_download = 0x7f120537;

  public static final int un_select_all = 0x7f120538;

  public static final int unknown_error = 0x7f120539;

  public static final int unknown_state = 0x7f12053a;

  public static final int up_change_source_last_chapter_s = 0x7f12053b;

  public static final int up_change_source_last_chapter_t = 0x7f12053c;

  public static final int update = 0x7f12053d;

  public static final int update_book_fail = 0x7f12053e;

  public static final int update_log = 0x7f12053f;

  public static final int update_toc = 0x7f120540;

  public static final int update_verision = 0x7f120541;

  public static final int upload_book_fail = 0x7f120542;

  public static final int upload_book_success = 0x7f120543;

  public static final int upload_to_remote = 0x7f120544;

  public static final int upload_url = 0x7f120545;

  public static final int uri_to_path_fail = 0x7f120546;

  public static final int url_already = 0x7f120547;

  public static final int url_option = 0x7f120548;

  public static final int url_rule = 0x7f120549;

  public static final int use_browser_open = 0x7f12054a;

  public static final int use_default_cover = 0x7f12054b;

  public static final int use_default_cover_s = 0x7f12054c;

  public static final int use_regex = 0x7f12054d;

  public static final int use_replace = 0x7f12054e;

  public static final int use_to = 0x7f12054f;

  public static final int use_zh_layout = 0x7f120550;

  public static final int user_agent = 0x7f120551;

  /**
   * The value 0x7f120554 follows user_agent at 0x7f120551, so two numbers in between have no field
   * here.
   */
  public static final int variable_comment = 0x7f120554;

  public static final int verification_code = 0x7f120555;

  public static final int version = 0x7f120556;

  public static final int version_name = 0x7f120557;

  public static final int view = 0x7f120558;

  public static final int view_toc = 0x7f120559;

  public static final int vip_title = 0x7f12055a;

  public static final int volume_key_page = 0x7f12055b;

  public static final int volume_key_page_on_play = 0x7f12055c;

  public static final int wait_download = 0x7f12055d;

  public static final int watching = 0x7f12055e;

  public static final int web_dav_account = 0x7f120560;

  public static final int web_dav_account_s = 0x7f120561;

  public static final int web_dav_pw = 0x7f120562;

  public static final int web_dav_pw_s = 0x7f120563;

  public static final int web_dav_set = 0x7f120564;

  public static final int web_dav_set_import_old = 0x7f120565;

  public static final int web_dav_url = 0x7f120566;

  public static final int web_dav_url_s = 0x7f120567;

  public static final int web_edit_source = 0x7f120568;

  public static final int web_menu = 0x7f120569;

  public static final int web_port_summary = 0x7f12056a;

  public static final int web_port_title = 0x7f12056b;

  public static final int web_service = 0x7f12056c;

  public static final int web_service_desc = 0x7f12056d;

  public static final int web_service_wake_lock = 0x7f12056e;

  public static final int web_service_wake_lock_summary = 0x7f12056f;

  public static final int webdav_after_local_restore_confirm = 0x7f120570;

  public static final int webdav_cache_backup = 0x7f120571;

  public static final int webdav_cache_backup_s = 0x7f120572;

  public static final int webdav_device_name = 0x7f120573;

  public static final int wechat = 0x7f120574;

  public static final int welcome = 0x7f120575;

  public static final int welcome_style = 0x7f120576;

  public static final int welcome_style_summary = 0x7f120577;

  public static final int welcome_text = 0x7f120578;

  public static final int whether_to_mute_the_ad = 0x7f120579;

  public static final int wifi_share = 0x7f12057a;

  public static final int wrong_format = 0x7f12057b;

  /**
   * Highest value in the class, 0x7f12057c. Because these are compile-time constants, changing
   * this or any other value requires recompiling every class that refers to it.
   */
  public static final int yes = 0x7f12057c;

  /**
   * Private and empty, so no instance can ever exist. Together with the final modifier, this keeps
   * the class a pure holder of constants.
   */
  private R$string() {}
}
