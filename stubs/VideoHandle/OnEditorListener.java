// Stand-in for the VideoHandle video editing library: hears how an EpEditor job goes.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** progress is a fraction from 0 to 1. */
    void onProgress(float progress);
}
