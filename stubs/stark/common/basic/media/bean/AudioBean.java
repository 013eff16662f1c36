// Stand-in for the maker's framework (stark.common.basic): an audio file found on the device.
package stark.common.basic.media.bean;

/** An audio file's name, length in ms, path and size in bytes. */
public class AudioBean {
    private final String name;
    private final long duration;
    private final String path;
    private final long size;

    public AudioBean(String name, long duration, String path, long size) {
        this.name = name;
        this.duration = duration;
        this.path = path;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
