/*
 * Holds named int constants listed in strictly ascending value order from 2131165242 to
 * 2131165690, so no two names share a value. Runs of consecutive values are broken by gaps where
 * numbers are skipped. The abstract class adds no behaviour and cannot be instantiated directly;
 * it only groups the constants under one name.
 */
package app.resources;

public abstract class DrawableResources {

  /**
   * Starts a run of 63 consecutive values, 2131165242 through 2131165304, which ends at
   * abc_spinner_textfield_background_material.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165242;

  public static final int abc_action_bar_item_background_material = 2131165243;

  public static final int abc_btn_borderless_material = 2131165244;

  public static final int abc_btn_check_material = 2131165245;

  public static final int abc_btn_check_material_anim = 2131165246;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131165247;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131165248;

  public static final int abc_btn_colored_material = 2131165249;

  public static final int abc_btn_default_mtrl_shape = 2131165250;

  public static final int abc_btn_radio_material = 2131165251;

  public static final int abc_btn_radio_material_anim = 2131165252;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165253;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165254;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165255;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165256;

  public static final int abc_cab_background_internal_bg = 2131165257;

  public static final int abc_cab_background_top_material = 2131165258;

  public static final int abc_cab_background_top_mtrl_alpha = 2131165259;

  /**
   * Like every constant here, this plain int literal is a compile-time constant: using classes
   * copy the number when they compile, so renumbering needs them recompiled.
   */
  public static final int abc_control_background_material = 2131165260;

  public static final int abc_dialog_material_background = 2131165261;

  public static final int abc_edit_text_material = 2131165262;

  public static final int abc_ic_ab_back_material = 2131165263;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165264;

  public static final int abc_ic_clear_material = 2131165265;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165266;

  public static final int abc_ic_go_search_api_material = 2131165267;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165268;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165269;

  public static final int abc_ic_menu_overflow_material = 2131165270;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165271;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165272;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131165273;

  public static final int abc_ic_search_api_material = 2131165274;

  public static final int abc_ic_voice_search_api_material = 2131165275;

  /**
   * Each _dark name in this stretch is followed directly by its _light partner with the next
   * value, starting with 2131165276 and 2131165277 here.
   */
  public static final int abc_item_background_holo_dark = 2131165276;

  public static final int abc_item_background_holo_light = 2131165277;

  public static final int abc_list_divider_material = 2131165278;

  public static final int abc_list_divider_mtrl_alpha = 2131165279;

  public static final int abc_list_focused_holo = 2131165280;

  public static final int abc_list_longpressed_holo = 2131165281;

  public static final int abc_list_pressed_holo_dark = 2131165282;

  public static final int abc_list_pressed_holo_light = 2131165283;

  public static final int abc_list_selector_background_transition_holo_dark = 2131165284;

  public static final int abc_list_selector_background_transition_holo_light = 2131165285;

  public static final int abc_list_selector_disabled_holo_dark = 2131165286;

  public static final int abc_list_selector_disabled_holo_light = 2131165287;

  public static final int abc_list_selector_holo_dark = 2131165288;

  public static final int abc_list_selector_holo_light = 2131165289;

  /**
   * Values stay distinct, so they can serve as case labels in one switch; Java rejects duplicate
   * case labels at compile time, so a renumbering that repeats a value breaks such switches.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165290;

  public static final int abc_popup_background_mtrl_mult = 2131165291;

  public static final int abc_ratingbar_indicator_material = 2131165292;

  public static final int abc_ratingbar_material = 2131165293;

  public static final int abc_ratingbar_small_material = 2131165294;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165295;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165296;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165297;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131165298;

  public static final int abc_scrubber_track_mtrl_alpha = 2131165299;

  public static final int abc_seekbar_thumb_material = 2131165300;

  public static final int abc_seekbar_tick_mark_material = 2131165301;

  public static final int abc_seekbar_track_material = 2131165302;

  public static final int abc_spinner_mtrl_am_alpha = 2131165303;

  public static final int abc_spinner_textfield_background_material = 2131165304;

  /**
   * The run resumes at 2131165307 after skipping 2131165305 and 2131165306, and continues to
   * 2131165311.
   */
  public static final int abc_switch_thumb_material = 2131165307;

  public static final int abc_switch_track_mtrl_alpha = 2131165308;

  public static final int abc_tab_indicator_material = 2131165309;

  public static final int abc_tab_indicator_mtrl_alpha = 2131165310;

  public static final int abc_text_cursor_material = 2131165311;

  /**
   * A gap skips 2131165312 to 2131165314; this run covers six values, 2131165315 to 2131165320.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131165315;

  public static final int abc_textfield_default_mtrl_alpha = 2131165316;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165317;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131165318;

  public static final int abc_textfield_search_material = 2131165319;

  public static final int abc_vector_test = 2131165320;

  /**
   * Skips 2131165321 and 2131165322; this name and the next take 2131165323 and 2131165324.
   */
  public static final int avd_hide_password = 2131165323;

  public static final int avd_show_password = 2131165324;

  /**
   * Jumps 22 numbers past 2131165324: the eight constants from here to
   * btn_radio_on_to_off_mtrl_animation take 2131165347 through 2131165354.
   */
  public static final int btn_checkbox_checked_mtrl = 2131165347;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165348;

  public static final int btn_checkbox_unchecked_mtrl = 2131165349;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165350;

  /**
   * The four radio names sit exactly four values after the four checkbox names above, in the same
   * state, transition, state, transition layout.
   */
  public static final int btn_radio_off_mtrl = 2131165351;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131165352;

  public static final int btn_radio_on_mtrl = 2131165353;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131165354;

  /**
   * Five consecutive values, 2131165385 through 2131165389.
   */
  public static final int design_fab_background = 2131165385;

  public static final int design_ic_visibility = 2131165386;

  public static final int design_ic_visibility_off = 2131165387;

  public static final int design_password_eye = 2131165388;

  public static final int design_snackbar_background = 2131165389;

  /**
   * Four consecutive values, 2131165476 to 2131165479.
   */
  public static final int ic_mtrl_checked_circle = 2131165476;

  public static final int ic_mtrl_chip_checked_black = 2131165477;

  public static final int ic_mtrl_chip_checked_circle = 2131165478;

  public static final int ic_mtrl_chip_close_circle = 2131165479;

  /**
   * Four consecutive values, 2131165581 to 2131165584, then a gap of two before 2131165587 to
   * 2131165589.
   */
  public static final int material_ic_calendar_black_24dp = 2131165581;

  public static final int material_ic_clear_black_24dp = 2131165582;

  public static final int material_ic_edit_black_24dp = 2131165583;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165584;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165587;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131165588;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131165589;

  /**
   * Values 2131165608 to 2131165612 run in sequence; the next two constants jump to 2131165616 and
   * 2131165619.
   */
  public static final int mtrl_dialog_background = 2131165608;

  public static final int mtrl_dropdown_arrow = 2131165609;

  public static final int mtrl_ic_arrow_drop_down = 2131165610;

  public static final int mtrl_ic_arrow_drop_up = 2131165611;

  public static final int mtrl_ic_cancel = 2131165612;

  public static final int mtrl_ic_error = 2131165616;

  public static final int mtrl_popupmenu_background = 2131165619;

  /**
   * The nine constants from here are consecutive, 2131165633 to 2131165641, ending at
   * notification_bg_normal_pressed.
   */
  public static final int mtrl_tabs_default_indicator = 2131165633;

  public static final int navigation_empty_icon = 2131165634;

  public static final int notification_action_background = 2131165635;

  public static final int notification_bg = 2131165636;

  public static final int notification_bg_low = 2131165637;

  public static final int notification_bg_low_normal = 2131165638;

  public static final int notification_bg_low_pressed = 2131165639;

  public static final int notification_bg_normal = 2131165640;

  public static final int notification_bg_normal_pressed = 2131165641;

  /**
   * Resumes at 2131165644, skipping 2131165642 and 2131165643, and runs to 2131165648.
   */
  public static final int notification_icon_background = 2131165644;

  public static final int notification_template_icon_bg = 2131165645;

  public static final int notification_template_icon_low_bg = 2131165646;

  public static final int notification_tile_bg = 2131165647;

  public static final int notify_panel_notification_icon_bg = 2131165648;

  /**
   * The last three values, 2131165688 to 2131165690, are the highest in the class; a constant
   * appended below would need a value above 2131165690 to keep the ascending order seen
   * throughout.
   */
  public static final int tooltip_frame_dark = 2131165688;

  public static final int tooltip_frame_light = 2131165689;

  public static final int white_radius = 2131165690;
}
