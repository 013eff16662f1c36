package flc.ast.bean;

import java.io.Serializable;

/**
 * A video filter: the colour ("#RRGGBB") it lightens the picture with and its name.
 */
public class VideoFilterItem implements Serializable {
    public String color;
    public String name;

    public VideoFilterItem(String color, String name) {
        this.color = color;
        this.name = name;
    }
}
