package flc.ast.bean;

import java.io.Serializable;

/**
 * A video in the pickers and albums: its path, length in ms, title, album ("Public" or "Private")
 * and whether it is chosen.
 */
public class VideoItem implements Serializable {
    public String path;
    public long duration;
    public String title;
    public String album;
    public boolean selected;
}
