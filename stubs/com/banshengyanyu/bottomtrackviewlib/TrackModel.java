// Stand-in for the bottom track view library (not served): the track's modes.
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {
    /** OPERATION: the sliders can be dragged. */
    public enum ClipVideoMode {
        OPERATION
    }

    /** CLIP: two sliders choose one range to keep. */
    public enum ClipMode {
        CLIP
    }
}
