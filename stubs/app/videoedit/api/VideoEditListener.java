// Stand-in for the video editing SDK (not served): hears how a cut or a join goes, on the main thread.
package app.videoedit.api;

public interface VideoEditListener {
    /** value is a percentage from 0 to 100. */
    void onProgress(int value);

    void onSuccess(String destPath);

    void onFailure(String msg);
}
