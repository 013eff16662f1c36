/*
 * Sets a view's pivot on one axis from a stored spec: the centre, the far end, or a fixed pixel
 * value.
 */
package app.layout.transform;

import android.view.View;

/**
 * Pivot设置类
 */
public class PivotSpec {

    /**
     * 0 为 X 轴，1 为 Y 轴
     */
    public int axis;

    /**
     * -1 为居中，-2 为末端，其余为具体坐标
     */
    public int value;

    public PivotSpec(int axis, int pivotPosition) {
        this.axis = axis;
        this.value = pivotPosition;
    }


    /**
     * Reads the view's size at call time, so before layout the width is 0 and every mode gives
     * pivot 0. With width 200, -1 gives 100, -2 gives 200 and 30 gives 30. An axis other than 0 or
     * 1 changes nothing.
     */
    public void applyPivot(View v) {
        if (axis == 0) {
            if (value == -2) {
                v.setPivotX(v.getWidth());
            } else if (value == -1) {
                v.setPivotX(v.getWidth() * 0.5f);
            } else {
                v.setPivotX(value);
            }
        } else if (axis == 1) {
            if (value == -2) {
                v.setPivotY(v.getHeight());
            } else if (value == -1) {
                v.setPivotY(v.getHeight() * 0.5f);
            } else {
                v.setPivotY(value);
            }
        }
    }

}
