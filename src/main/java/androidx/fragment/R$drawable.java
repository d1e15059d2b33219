/*
 * Names twelve drawable identifiers as int constants running from 0x7f080691 to 0x7f08069c without
 * gaps, each equal to the field of the same name in the other two classes shown.
 */
package androidx.fragment;

public final class R$drawable {
  /**
   * The private constructor keeps the class from being instantiated; callers only read the static
   * fields.
   */
  private R$drawable() {}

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
}
