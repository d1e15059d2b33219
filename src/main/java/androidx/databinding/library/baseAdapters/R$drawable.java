/*
 * Holds named int identifiers for drawable resources, one public static final field per drawable,
 * with no methods and no state that changes. Callers read a field by name and pass the number to
 * whatever resource lookup they use; the class never reads its own values. Every value here shares
 * the top 16 bits 0x7f08, and the values grow from each field to the next, with gaps. Each name
 * carries the same number as the field of that name in the other two classes shown, and every
 * field here also appears, with the same value, in the com.lxj.easyadapter class.
 */
package androidx.databinding.library.baseAdapters;

public final class R$drawable {
  /**
   * The private constructor stops anyone from making an instance, so the class is only a holder
   * for static constants and is never passed around as an object.
   */
  private R$drawable() {}

  /**
   * Each field is a constant variable under Java's rules, so its value is copied into every class
   * that reads it when that class is compiled, and it can serve as a switch case label. If a
   * number here changes, callers compiled earlier keep the old number until they are rebuilt.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08000b;
  public static final int abc_action_bar_item_background_material = 0x7f08000c;
  public static final int abc_btn_borderless_material = 0x7f08000d;
  public static final int abc_btn_check_material = 0x7f08000e;
  /**
   * No field here takes 0x7f08000f, between abc_btn_check_material at 0x0e and this one at 0x10.
   * In the easyadapter class, that number belongs to abc_btn_check_material_anim. A gap therefore
   * means this class has no name for that number, not that the later numbers shift down.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080010;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080011;
  public static final int abc_btn_colored_material = 0x7f080012;
  public static final int abc_btn_default_mtrl_shape = 0x7f080013;
  public static final int abc_btn_radio_material = 0x7f080014;
  /**
   * The same kind of gap occurs here: 0x7f080015 has no field in this class, while easyadapter
   * names it abc_btn_radio_material_anim.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080016;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080017;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080018;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080019;
  public static final int abc_cab_background_internal_bg = 0x7f08001a;
  public static final int abc_cab_background_top_material = 0x7f08001b;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001c;
  public static final int abc_control_background_material = 0x7f08001d;
  public static final int abc_dialog_material_background = 0x7f08001e;
  public static final int abc_edit_text_material = 0x7f08001f;
  public static final int abc_ic_ab_back_material = 0x7f080020;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080021;
  public static final int abc_ic_clear_material = 0x7f080022;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080023;
  public static final int abc_ic_go_search_api_material = 0x7f080024;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080025;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_menu_overflow_material = 0x7f080027;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080028;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080029;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08002a;
  public static final int abc_ic_search_api_material = 0x7f08002b;
  public static final int abc_ic_voice_search_api_material = 0x7f08002c;
  public static final int abc_item_background_holo_dark = 0x7f08002d;
  public static final int abc_item_background_holo_light = 0x7f08002e;
  public static final int abc_list_divider_material = 0x7f08002f;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080030;
  public static final int abc_list_focused_holo = 0x7f080031;
  public static final int abc_list_longpressed_holo = 0x7f080032;
  public static final int abc_list_pressed_holo_dark = 0x7f080033;
  public static final int abc_list_pressed_holo_light = 0x7f080034;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080035;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080036;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080037;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080038;
  public static final int abc_list_selector_holo_dark = 0x7f080039;
  public static final int abc_list_selector_holo_light = 0x7f08003a;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003b;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003c;
  public static final int abc_ratingbar_indicator_material = 0x7f08003d;
  public static final int abc_ratingbar_material = 0x7f08003e;
  public static final int abc_ratingbar_small_material = 0x7f08003f;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080040;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080041;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080042;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080043;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080044;
  public static final int abc_seekbar_thumb_material = 0x7f080045;
  public static final int abc_seekbar_tick_mark_material = 0x7f080046;
  public static final int abc_seekbar_track_material = 0x7f080047;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080048;
  public static final int abc_spinner_textfield_background_material = 0x7f080049;
  /**
   * The numbers jump from 0x49 to 0x4c, so 0x4a and 0x4b have no field in this class or in the
   * easyadapter class.
   */
  public static final int abc_switch_thumb_material = 0x7f08004c;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  public static final int abc_tab_indicator_material = 0x7f08004e;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  public static final int abc_text_cursor_material = 0x7f080050;
  /**
   * The numbers skip 0x51 to 0x53, so abc_textfield_activated_mtrl_alpha sits at 0x54 rather than
   * right after abc_text_cursor_material at 0x50.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_search_material = 0x7f080058;
  public static final int abc_vector_test = 0x7f080059;
  /**
   * The low half jumps from 0x0059 to 0x0691 here. These twelve notification values run without
   * gaps up to 0x069c, and they match the androidx.fragment class field for field.
   */
  public static final int notification_action_background = 0x7f080691;
  public static final int notification_bg = 0x7f080692;
  public static final int notification_bg_low = 0x7f080693;
  public static final int notification_bg_low_normal = 0x7f080694;
  public static final int notification_bg_low_pressed = 0x7f080695;
  public static final int notification_bg_normal = 0x7f080696;
  public static final int notification_bg_normal_pressed = 0x7f080697;
  public static final int notification_icon_background = 0x7f080698;
  public static final int notification_template_icon_bg = 0x7f080699;
  public static final int notification_template_icon_low_bg = 0x7f08069a;
  public static final int notification_tile_bg = 0x7f08069b;
  public static final int notify_panel_notification_icon_bg = 0x7f08069c;
  /**
   * The two tooltip frames close the list at 0x0770 and 0x0771, the highest values in the class.
   */
  public static final int tooltip_frame_dark = 0x7f080770;
  public static final int tooltip_frame_light = 0x7f080771;
}
