/*
 * Holds integer resource identifiers as public static final constants that other classes reference
 * by name instead of writing the numbers out. Each member is a compile-time constant, so the Java
 * compiler copies its value into every class that uses it; after a value changes, those classes
 * must be recompiled or they keep the old number. The class has no methods or state, and the
 * constants are not declared in numeric order, so code should refer to them by name and not by
 * position.
 */
package app.resources;

/**
 * Convenience class to access build-time generated resource IDs
 */
public final class ResourceIds {

  /**
   * Sits directly before the accessibility_custom_action_ run: this value plus one equals
   * accessibility_custom_action_0.
   */
  public static final int accessibility_action_clickable_span = 2131361819;

  /**
   * The accessibility_custom_action_ values climb by one in the text order of their names, not in
   * the order of their number suffix: _0 is 2131361820, _1 is 2131361821, then _10 is 2131361822.
   * Code that wants action n must use the named constant rather than adding n to _0.
   */
  public static final int accessibility_custom_action_0 = 2131361820;

  public static final int accessibility_custom_action_1 = 2131361821;

  public static final int accessibility_custom_action_10 = 2131361822;

  public static final int accessibility_custom_action_11 = 2131361823;

  public static final int accessibility_custom_action_12 = 2131361824;

  public static final int accessibility_custom_action_13 = 2131361825;

  public static final int accessibility_custom_action_14 = 2131361826;

  public static final int accessibility_custom_action_15 = 2131361827;

  public static final int accessibility_custom_action_16 = 2131361828;

  public static final int accessibility_custom_action_17 = 2131361829;

  public static final int accessibility_custom_action_18 = 2131361830;

  public static final int accessibility_custom_action_19 = 2131361831;

  /**
   * Example of that text ordering: _19 is 2131361831, _2 follows at 2131361832, and _20 comes
   * right after at 2131361833.
   */
  public static final int accessibility_custom_action_2 = 2131361832;

  public static final int accessibility_custom_action_20 = 2131361833;

  public static final int accessibility_custom_action_21 = 2131361834;

  public static final int accessibility_custom_action_22 = 2131361835;

  public static final int accessibility_custom_action_23 = 2131361836;

  public static final int accessibility_custom_action_24 = 2131361837;

  public static final int accessibility_custom_action_25 = 2131361838;

  public static final int accessibility_custom_action_26 = 2131361839;

  public static final int accessibility_custom_action_27 = 2131361840;

  public static final int accessibility_custom_action_28 = 2131361841;

  public static final int accessibility_custom_action_29 = 2131361842;

  public static final int accessibility_custom_action_3 = 2131361843;

  public static final int accessibility_custom_action_30 = 2131361844;

  public static final int accessibility_custom_action_31 = 2131361845;

  public static final int accessibility_custom_action_4 = 2131361846;

  public static final int accessibility_custom_action_5 = 2131361847;

  public static final int accessibility_custom_action_6 = 2131361848;

  public static final int accessibility_custom_action_7 = 2131361849;

  public static final int accessibility_custom_action_8 = 2131361850;

  public static final int accessibility_custom_action_9 = 2131361851;

  /**
   * From here the values leave gaps: action_container is 2131361860 while action_divider is
   * 2131361862, so arithmetic between neighbouring constants gives wrong identifiers.
   */
  public static final int action_container = 2131361860;

  public static final int action_divider = 2131361862;

  public static final int action_image = 2131361863;

  public static final int action_text = 2131361869;

  public static final int actions = 2131361870;

  public static final int async = 2131361891;

  public static final int battery_level = 2131361902;

  public static final int battery_time_layout = 2131361903;

  public static final int blocking = 2131361906;

  public static final int chronometer = 2131361955;

  public static final int current = 2131361989;

  public static final int dialog_button = 2131362011;

  public static final int duration_image_tip = 2131362033;

  public static final int duration_progressbar = 2131362034;

  public static final int forever = 2131362145;

  public static final int icon = 2131362178;

  public static final int icon_group = 2131362179;

  public static final int info = 2131362194;

  public static final int italic = 2131362201;

  public static final int layout_bottom = 2131362361;

  public static final int layout_top = 2131362362;

  public static final int line1 = 2131362366;

  public static final int line3 = 2131362367;

  public static final int loading = 2131362400;

  public static final int notification_background = 2131362482;

  public static final int notification_main_column = 2131362483;

  public static final int notification_main_column_container = 2131362484;

  /**
   * Declared after the notification_ constants but smaller than them: 2131362480 is below
   * notification_background at 2131362482. This is one example of declaration order not matching
   * value order.
   */
  public static final int normal = 2131362480;

  public static final int poster = 2131362522;

  public static final int replay_text = 2131362543;

  public static final int retry_btn = 2131362544;

  public static final int retry_layout = 2131362545;

  public static final int right_icon = 2131362550;

  public static final int right_side = 2131362551;

  public static final int start = 2131362668;

  public static final int start_layout = 2131362672;

  public static final int surface_container = 2131362683;

  /**
   * The tag_ constants form a consecutive run from 2131362688 to 2131362700, except 2131362696,
   * which is declared further down as tag_state_description.
   */
  public static final int tag_accessibility_actions = 2131362688;

  public static final int tag_accessibility_clickable_spans = 2131362689;

  public static final int tag_accessibility_heading = 2131362690;

  public static final int tag_accessibility_pane_title = 2131362691;

  public static final int tag_on_apply_window_listener = 2131362692;

  public static final int tag_on_receive_content_listener = 2131362693;

  public static final int tag_on_receive_content_mime_types = 2131362694;

  public static final int tag_screen_reader_focusable = 2131362695;

  public static final int tag_transition_group = 2131362697;

  public static final int tag_unhandled_key_event_manager = 2131362698;

  public static final int tag_unhandled_key_listeners = 2131362699;

  public static final int tag_window_insets_animation_callback = 2131362700;

  public static final int text = 2131362708;

  public static final int text2 = 2131362709;

  public static final int time = 2131362728;

  public static final int title = 2131362729;

  public static final int total = 2131362738;

  public static final int video_item = 2131363168;

  public static final int video_quality_wrapper_area = 2131363169;

  /**
   * The constants from here to the end are appended outside the name and value order of the list
   * above; back_tiny at 2131361899 is one more than back at 2131361898, which is declared further
   * down.
   */
  public static final int back_tiny = 2131361899;

  public static final int bottom_progress = 2131361915;

  public static final int bottom_seek_progress = 2131361917;

  public static final int brightness_progressbar = 2131361919;

  public static final int clarity = 2131361958;

  public static final int fullscreen = 2131362154;

  public static final int back = 2131361898;

  public static final int volume_progressbar = 2131363184;

  /**
   * Fills the gap in the tag_ run, between tag_screen_reader_focusable at 2131362695 and
   * tag_transition_group at 2131362697.
   */
  public static final int tag_state_description = 2131362696;

  public static final int tv_current = 2131363099;

  public static final int tv_brightness = 2131363091;

  public static final int tv_volume = 2131363144;

  public static final int volume_image_tip = 2131363183;

  public static final int tv_duration = 2131363104;

  /**
   * Last constant; a new identifier can go anywhere in the class, because users depend only on
   * names and values, not on declaration order.
   */
  public static final int video_current_time = 2131363166;
}
