/*
 * Stand-in for the Umeng SDK (analytics, push, share) on machines that must reach no outside
 * server: called members only; it sends nothing anywhere.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * open() shows the display list as a plain dialog and hands the chosen platform to the board
 * callback; share() reports to its listener that the share was made (nothing is sent anywhere).
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private SHARE_MEDIA platform;
    private UMImage media;
    private UMShareListener listener;
    private ShareBoardlistener boardListener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].name();
        }
        new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    if (boardListener != null) {
                        boardListener.onclick(displayList[which].toSnsPlatform(), displayList[which]);
                    }
                })
                .show();
    }

    public void share() {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (media == null) {
            listener.onError(platform, new IllegalStateException("nothing to share"));
        } else {
            listener.onResult(platform);
        }
    }
}
