/*
 * Plays a video in a given container through the shared MomentsVideoPlayer and moves it between
 * that container and the window's decor view for full screen. On entering full screen it saves the
 * decor view's system UI flags and sets immersive flags. Leaving full screen or closing the player
 * writes the saved flags back.
 */
package com.ralsadex.media;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralsadex.media.player.MomentsVideoPlayer;

public class VideoPlayManager {
    /**
     * -1 means nothing has been saved yet. Values of 0 and above are restored, so a saved value of 0
     * is written back too.
     */
    private int mNormalSystemUiVisibility = -1;

    /**
     * Container from the latest playVideo call; onCloseFullScreen moves the player back into it.
     */
    private ViewGroup mPlayerContainer;



    /**
     * Stops the player, detaches it from its view and removes the full-screen listener.
     */
    public void hidePlayer() {
        MomentsVideoPlayer.getInstance().stop(true);
        MomentsVideoPlayer.getInstance().removeFromView();
        MomentsVideoPlayer.getInstance().setOnFullScreenListener(null);
    }

    public void playVideo(Activity activity, ViewGroup container, String path) {
        container.setVisibility(View.VISIBLE);
        mPlayerContainer = container;
        // The window is captured here and used later by the listener's callbacks.
        Window window = activity.getWindow();
        MomentsVideoPlayer.getInstance().playVideo(container, Uri.parse(path));
        MomentsVideoPlayer.getInstance().setOnFullScreenListener(new MomentsVideoPlayer.PlayStatusListener() {
            @Override
            public void onFullScreen() {
                ViewGroup decorView = (ViewGroup) window.getDecorView();
                MomentsVideoPlayer.getInstance().removeFromView();
                MomentsVideoPlayer.getInstance().addPlayerToView(decorView, true);
                // The current flags are saved before the immersive flags are set; in the reverse
                // order the saved value would be the immersive set itself.
                mNormalSystemUiVisibility = decorView.getSystemUiVisibility();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }

            @Override
            public void onCloseFullScreen() {
                MomentsVideoPlayer.getInstance().removeFromView();
                MomentsVideoPlayer.getInstance().addPlayerToView(mPlayerContainer, false);
                // The saved value is not reset afterwards, so every later close writes the same
                // flags back.
                if (mNormalSystemUiVisibility >= 0) {
                    if (window == null) {
                        return;
                    }
                    ((ViewGroup) window.getDecorView()).setSystemUiVisibility(mNormalSystemUiVisibility);
                }
            }

            @Override
            public void onClosePlayer() {
                hidePlayer();
                if (mNormalSystemUiVisibility >= 0) {
                    if (window == null) {
                        return;
                    }
                    ((ViewGroup) window.getDecorView()).setSystemUiVisibility(mNormalSystemUiVisibility);
                }
            }
        });
    }


}
