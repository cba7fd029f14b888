// Stand-in for an unserved SDK, written from the app's callers (ExoPlayer 2.x, plain stand-in player): the player's view: draws no video, and inflates the controller, the layout named by controller_layout_id; as in the library, that layout's exo_play plays and exo_pause pauses the player, and only the one that applies shows.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.ralsadex.media.R;

public class PlayerView extends FrameLayout {
    public static final int SHOW_BUFFERING_NEVER = 0;
    public static final int SHOW_BUFFERING_WHEN_PLAYING = 1;
    public static final int SHOW_BUFFERING_ALWAYS = 2;

    private Player player;
    private int showBuffering;
    private int controllerShowTimeoutMs;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PlayerView);
        int controller = a.getResourceId(R.styleable.PlayerView_controller_layout_id, 0);
        a.recycle();
        if (controller != 0) {
            inflate(context, controller, this);
        }
    }

    public void setPlayer(Player player) {
        this.player = player;
        View play = findViewById(R.id.exo_play);
        View pause = findViewById(R.id.exo_pause);
        play.setOnClickListener(v -> player.setPlayWhenReady(true));
        pause.setOnClickListener(v -> player.setPlayWhenReady(false));
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                boolean playing = playWhenReady && playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED;
                play.setVisibility(playing ? GONE : VISIBLE);
                pause.setVisibility(playing ? VISIBLE : GONE);
            }
        });
    }

    public void setShowBuffering(int showBuffering) {
        this.showBuffering = showBuffering;
    }

    public void setControllerShowTimeoutMs(int timeoutMs) {
        controllerShowTimeoutMs = timeoutMs;
    }
}
