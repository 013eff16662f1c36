// Stand-in for the maker's picture selector library: a photo or video found on the device.
package com.stark.picselect.entity;

/** A media file's path and its length in ms (0 for a photo). */
public class SelectMediaEntity {
    private final String path;
    private final long duration;

    public SelectMediaEntity(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
