/*
 * Shares a web page to WeChat. sendWebMessage loads the icon with Glide as a 150×150
 * center-cropped bitmap. send then builds the webpage message with that thumbnail and dispatches
 * it through the WeChat SDK. If the icon fails to load, the share still goes out without a
 * thumbnail. No state is kept; shareInstance returns one shared object.
 */
package com.ixvera.share.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享
 */
public class WXHelper {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    /**
     * Width and height of the thumbnail in pixels.
     */
    private static final int THUMB_SIZE = 150;
    private static final WXHelper INSTANCE = new WXHelper();

    public static WXHelper shareInstance() {
        return INSTANCE;
    }

    /**
     * 分享网页, 图标 icon 作缩略图
     *
     * @param scene 0 好友会话, 1 朋友圈
     */
    public void sendWebMessage(Context context, String title, String description, String icon, String url, int scene) {
        Glide.with(context).asBitmap().load(icon).override(THUMB_SIZE, THUMB_SIZE).centerCrop()
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Runs in Glide's callback, so the share is sent after sendWebMessage has
                        // already returned.
                        send(context, title, description, resource, url, scene);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        send(context, title, description, null, url, scene);
                    }

                    // Nothing to release: the bitmap is used only inside send.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    private void send(Context context, String title, String description, Bitmap thumb, String url, int scene) {
        // The API object is created and registered again for each share.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The thumbnail is compressed to JPEG at quality 85 to fill thumbData.
            thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
            msg.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The millisecond timestamp gives each share a different transaction id.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Only 1 selects the timeline; 0 and any other value send to a chat session.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
