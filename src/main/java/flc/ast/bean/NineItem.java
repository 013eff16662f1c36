package flc.ast.bean;

import java.io.Serializable;

/**
 * A picture in the pickers: its path and whether it is chosen.
 */
public class NineItem implements Serializable {
    public String path;
    public boolean selected;
}
