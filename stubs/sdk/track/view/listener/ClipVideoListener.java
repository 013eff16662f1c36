// Stand-in for the bottom track view library (not served): hears the track's sliders move.
package sdk.track.view.listener;

/**
 * Each call gets the moved slider's time l, the range's leftTime and rightTime (ms), and the
 * sliders' distance and the track's width (px).
 */
public interface ClipVideoListener {
    void splitFirstSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance);

    void splitSecondSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance);

    void cropFirstLeftSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance);

    void cropFirstRightSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance);

    void cropSecondLeftSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance);

    void cropSecondRightSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance);

    void clipLeftSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance);

    void clipRightSliderChange(long l, long leftTime, long rightTime, long distance, long maxDistance);
}
