package com.zhpan.bannerview;

public final class R {
  /**
   * Holds layout resource IDs only. Each value uses the Android resource ID layout: 0x7f is the app
   * package, 0x0b is the layout type, and the low 16 bits are the entry index.
   */
  public static final class layout {
    /**
     * These are compile-time constants, so javac copies them into every class that reads them. If a
     * value changes, those classes must be recompiled or they keep the old ID.
     */
    public static final int abc_action_bar_title_item=0x7f0b0014;

    public static final int abc_action_bar_up_container=0x7f0b0015;

    public static final int abc_action_menu_item_layout=0x7f0b0016;

    public static final int abc_action_menu_layout=0x7f0b0017;

    public static final int abc_action_mode_bar=0x7f0b0018;

    public static final int abc_action_mode_close_item_material=0x7f0b0019;

    public static final int abc_activity_chooser_view=0x7f0b001a;

    public static final int abc_activity_chooser_view_list_item=0x7f0b001b;

    public static final int abc_alert_dialog_button_bar_material=0x7f0b001c;

    public static final int abc_alert_dialog_material=0x7f0b001d;

    public static final int abc_alert_dialog_title_material=0x7f0b001e;

    public static final int abc_cascading_menu_item_layout=0x7f0b001f;

    public static final int abc_dialog_title_material=0x7f0b0020;

    public static final int abc_expanded_menu_layout=0x7f0b0021;

    public static final int abc_list_menu_item_checkbox=0x7f0b0022;

    public static final int abc_list_menu_item_icon=0x7f0b0023;

    public static final int abc_list_menu_item_layout=0x7f0b0024;

    public static final int abc_list_menu_item_radio=0x7f0b0025;

    public static final int abc_popup_menu_header_item_layout=0x7f0b0026;

    public static final int abc_popup_menu_item_layout=0x7f0b0027;

    public static final int abc_screen_content_include=0x7f0b0028;

    public static final int abc_screen_simple=0x7f0b0029;

    public static final int abc_screen_simple_overlay_action_mode=0x7f0b002a;

    public static final int abc_screen_toolbar=0x7f0b002b;

    public static final int abc_search_dropdown_item_icons_2line=0x7f0b002c;

    public static final int abc_search_view=0x7f0b002d;

    public static final int abc_select_dialog_material=0x7f0b002e;

    public static final int abc_tooltip=0x7f0b002f;

    /**
     * Entry indices are not contiguous (0x002f jumps to 0x0041), so never derive one ID from another
     * by arithmetic or range.
     */
    public static final int bvp_layout=0x7f0b0041;

    public static final int custom_dialog=0x7f0b0046;

    public static final int notification_action=0x7f0b007f;

    public static final int notification_action_tombstone=0x7f0b0080;

    public static final int notification_template_custom_big=0x7f0b0087;

    public static final int notification_template_icon_group=0x7f0b0088;

    public static final int notification_template_part_chronometer=0x7f0b008c;

    public static final int notification_template_part_time=0x7f0b008d;

    public static final int select_dialog_item_material=0x7f0b008f;

    public static final int select_dialog_multichoice_material=0x7f0b0090;

    public static final int select_dialog_singlechoice_material=0x7f0b0091;

    public static final int support_simple_spinner_dropdown_item=0x7f0b0092;

    /**
     * The private constructor prevents instances; the class only carries constants.
     */
    private layout() {
    }
  }

  /**
   * Holds string resource IDs. They share package byte 0x7f with layouts but use type byte 0x0e, so
   * a string ID never equals a layout ID.
   */
  public static final class string {
    public static final int abc_action_bar_home_description=0x7f0e000d;

    public static final int abc_action_bar_up_description=0x7f0e000e;

    public static final int abc_action_menu_overflow_description=0x7f0e000f;

    public static final int abc_action_mode_done=0x7f0e0010;

    public static final int abc_activity_chooser_view_see_all=0x7f0e0011;

    public static final int abc_activitychooserview_choose_application=0x7f0e0012;

    public static final int abc_capital_off=0x7f0e0013;

    public static final int abc_capital_on=0x7f0e0014;

    public static final int abc_menu_alt_shortcut_label=0x7f0e0015;

    public static final int abc_menu_ctrl_shortcut_label=0x7f0e0016;

    public static final int abc_menu_delete_shortcut_label=0x7f0e0017;

    public static final int abc_menu_enter_shortcut_label=0x7f0e0018;

    public static final int abc_menu_function_shortcut_label=0x7f0e0019;

    public static final int abc_menu_meta_shortcut_label=0x7f0e001a;

    public static final int abc_menu_shift_shortcut_label=0x7f0e001b;

    public static final int abc_menu_space_shortcut_label=0x7f0e001c;

    public static final int abc_menu_sym_shortcut_label=0x7f0e001d;

    public static final int abc_prepend_shortcut_label=0x7f0e001e;

    public static final int abc_search_hint=0x7f0e001f;

    public static final int abc_searchview_description_clear=0x7f0e0020;

    public static final int abc_searchview_description_query=0x7f0e0021;

    public static final int abc_searchview_description_search=0x7f0e0022;

    public static final int abc_searchview_description_submit=0x7f0e0023;

    public static final int abc_searchview_description_voice=0x7f0e0024;

    public static final int abc_shareactionprovider_share_with=0x7f0e0025;

    public static final int abc_shareactionprovider_share_with_application=0x7f0e0026;

    public static final int abc_toolbar_collapse_description=0x7f0e0027;

    /**
     * Indices jump here (0x0027 to 0x002d), so IDs cannot be treated as a dense range.
     */
    public static final int app_name=0x7f0e002d;

    public static final int search_menu_title=0x7f0e008b;

    public static final int status_bar_notification_info_overflow=0x7f0e008f;

    /**
     * The private constructor prevents instances; the class only carries constants.
     */
    private string() {
    }
  }
}
