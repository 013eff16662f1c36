// Stand-in for the video editing SDK (not served): holds the app's video editor.
package app.videoedit;

import app.videoedit.api.impl.VideoEditorImpl;

public class VideoExportManager {
    public static VideoEditorImpl editor = new VideoEditorImpl();
}
