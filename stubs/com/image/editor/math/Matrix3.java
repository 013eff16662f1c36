// Stand-in for the maker's image editor library: a 3x3 matrix (row-major, as Matrix.getValues gives it).
package com.image.editor.math;

public class Matrix3 {
    public final float[] values;

    public Matrix3(float[] values) {
        this.values = values.clone();
    }

    /** The inverse, by the adjugate over the determinant. */
    public Matrix3 inverse() {
        float[] m = values;
        float[] r = new float[]{
                m[4] * m[8] - m[5] * m[7], m[2] * m[7] - m[1] * m[8], m[1] * m[5] - m[2] * m[4],
                m[5] * m[6] - m[3] * m[8], m[0] * m[8] - m[2] * m[6], m[2] * m[3] - m[0] * m[5],
                m[3] * m[7] - m[4] * m[6], m[1] * m[6] - m[0] * m[7], m[0] * m[4] - m[1] * m[3]};
        float det = m[0] * r[0] + m[1] * r[3] + m[2] * r[6];
        for (int i = 0; i < 9; i++) {
            r[i] /= det;
        }
        return new Matrix3(r);
    }

    public float[] getValues() {
        return values.clone();
    }
}
