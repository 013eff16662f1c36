// Stand-in for the nine-grid library's bean (gallery.nine.bean): one tile of a split picture.
package gallery.nine.bean;

import android.graphics.Bitmap;

public class PictureSplit {
    /** Position in the grid, row by row. */
    public int index;
    public Bitmap bitmap;
}
