package app.res.drawable;

import wech.mdsp.zkterw.R;

/**
 * The camera-kit row layouts, by the names the camera-kit adapters use.
 */
public final class LayoutIds {

  public static final int item_ck_altimeter_help = R.layout.item_ck_altimeter_help;

  public static final int item_ck_altimeter_ret_item = R.layout.item_ck_altimeter_ret_item;

  public static final int item_ck_camera_filter = R.layout.item_ck_camera_filter;
}
