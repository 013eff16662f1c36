// Stand-in for the VideoHandle video editing library: a picture drawn over a video.
package VideoHandle;

/**
 * A picture placed at x, y and scaled to w x h (0 for the video's size), turned by rotate degrees.
 * isAnimation marks an animated picture (gif) that loops over the video.
 */
public class EpDraw {
    public String picPath;
    public int x, y, w, h;
    public boolean isAnimation;
    public int rotate;

    public EpDraw(String picPath, int x, int y, int w, int h, boolean isAnimation) {
        this.picPath = picPath;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.isAnimation = isAnimation;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }
}
