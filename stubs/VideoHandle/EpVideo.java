// Stand-in for the VideoHandle video editing library: a video, the pictures to draw over it and the ffmpeg filters to apply.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    public String videoPath;
    public List<EpDraw> draws = new ArrayList<>();
    public List<String> filters = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public EpVideo addDraw(EpDraw draw) {
        draws.add(draw);
        return this;
    }

    /** An ffmpeg video filter applied after the drawings. */
    public EpVideo addFilter(String filter) {
        filters.add(filter);
        return this;
    }
}
