// Stand-in for Vitamio's VideoView (a player with native libraries, not served here): it decodes
// nothing, but opens the url off the main thread and reads it, reporting buffering progress and
// then prepared when it can, or an error when it can't.
package io.vov.vitamio.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import io.vov.vitamio.MediaPlayer;

public class VideoView extends SurfaceView {
    private static final int BUFFERING = -1;
    private static final int PREPARED = -2;
    private static final int ERROR = -3;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MediaPlayer player = new MediaPlayer();
    private MediaPlayer.OnBufferingUpdateListener bufferingListener;
    private MediaPlayer.OnErrorListener errorListener;
    private MediaPlayer.OnInfoListener infoListener;
    private MediaPlayer.OnPreparedListener preparedListener;
    private int bufferSize = 8192;
    private boolean playing;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoURI(final Uri uri) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URLConnection connection = new URL(uri.toString()).openConnection();
                    long length = connection.getContentLengthLong();
                    long started = System.currentTimeMillis();
                    InputStream in = connection.getInputStream();
                    byte[] buffer = new byte[bufferSize];
                    long read = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        read += n;
                        long millis = Math.max(System.currentTimeMillis() - started, 1);
                        report(MediaPlayer.MEDIA_INFO_DOWNLOAD_RATE_CHANGED, (int) (read / millis));
                        if (length > 0)
                            report(BUFFERING, (int) (100 * read / length));
                    }
                    in.close();
                    report(PREPARED, 0);
                } catch (Exception e) {
                    report(ERROR, 0);
                }
            }
        }).start();
    }

    /** Hands one event to its listener on the main thread, as the player's callbacks arrive. */
    private void report(final int what, final int value) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Info events here only ever carry the download rate; this stub never sends
                // MEDIA_INFO_BUFFERING_START or MEDIA_INFO_BUFFERING_END, which Vitamio's player
                // reports around its buffering pauses.
                if (what == BUFFERING && bufferingListener != null)
                    bufferingListener.onBufferingUpdate(player, value);
                else if (what == PREPARED && preparedListener != null)
                    preparedListener.onPrepared(player);
                else if (what == ERROR && errorListener != null)
                    errorListener.onError(player, 1, 0);
                else if (what == MediaPlayer.MEDIA_INFO_DOWNLOAD_RATE_CHANGED && infoListener != null)
                    infoListener.onInfo(player, what, value);
            }
        });
    }

    /**
     * This stub ignores the controller, so no control bar is attached, unlike Vitamio, whose
     * VideoView shows and drives the MediaController it is given.
     */
    public void setMediaController(MediaController controller) {
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public void setOnBufferingUpdateListener(MediaPlayer.OnBufferingUpdateListener listener) {
        bufferingListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    /**
     * Only sets the flag that isPlaying returns, and nothing is decoded or shown, unlike Vitamio,
     * where start begins playback.
     */
    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
