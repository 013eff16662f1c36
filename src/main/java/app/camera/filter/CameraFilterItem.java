/*
 * Holds one filter option's display name, icon resource and tip, all set through the constructor.
 */
package app.camera.filter;

import lib.camera.tip.TipInfo;

public class CameraFilterItem {
    // 名称
    public String name;
    // 图标
    public int imageRes;
    public TipInfo tip;

    public CameraFilterItem(String name, int imageRes, TipInfo tip) {
        this.name = name;
        this.imageRes = imageRes;
        this.tip = tip;
    }
}
