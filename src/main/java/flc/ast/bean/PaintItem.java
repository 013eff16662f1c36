package flc.ast.bean;

import java.io.Serializable;

/**
 * A palette colour ("#RRGGBB") and whether it is chosen.
 */
public class PaintItem implements Serializable {
    public String color;
    public boolean selected;

    public PaintItem(String color, boolean selected) {
        this.color = color;
        this.selected = selected;
    }
}
