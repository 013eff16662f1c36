package flc.ast.bean;

import java.io.Serializable;

/**
 * An audio file: its name, length in ms and path.
 */
public class MusicItem implements Serializable {
    public String name;
    public long duration;
    public String path;
}
