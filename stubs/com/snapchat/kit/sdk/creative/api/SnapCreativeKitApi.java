// Stand-in for Snap Kit's com.snapchat.kit.sdk.creative.api.SnapCreativeKitApi (sends content to
// Snapchat): this is a stand-in that opens Snapchat's share intent with the sticker's content URI, the
// attachment URL and the sticker's size, position and rotation as extras.
package com.snapchat.kit.sdk.creative.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.snapchat.kit.sdk.creative.media.SnapSticker;
import com.snapchat.kit.sdk.creative.models.SnapContent;
import com.snapchat.kit.sdk.util.SnapUtils;

public class SnapCreativeKitApi {
    private final Context context;

    public SnapCreativeKitApi(Context context) {
        this.context = context;
    }

    public void send(SnapContent content) {
        SnapSticker sticker = content.getSnapSticker();
        Uri stickerUri = SnapUtils.getFileProviderUri(context, sticker.getStickerFile());
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage("com.snapchat.android")
                .setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, stickerUri)
                .putExtra("attachmentUrl", content.getAttachmentUrl())
                .putExtra("stickerWidth", sticker.getWidth())
                .putExtra("stickerHeight", sticker.getHeight())
                .putExtra("stickerPosX", sticker.getPosX())
                .putExtra("stickerPosY", sticker.getPosY())
                .putExtra("stickerRotation", sticker.getRotationDegreesClockwise())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
