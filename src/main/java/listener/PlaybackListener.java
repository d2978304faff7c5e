/*
 * Playback events: progress as a float, duration and seek position as longs, plus start, pause and
 * stop.
 */
package listener;

public interface PlaybackListener {

    void onProgress(float progress);

    void onDurationChanged(long duration);

    void onStart();

    void onPause();

    void onSeek(long position);

    void onStop();

}
