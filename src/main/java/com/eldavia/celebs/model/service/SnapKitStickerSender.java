package com.eldavia.celebs.model.service;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;

import com.eldavia.celebs.util2.DensityUtils;
import com.snapchat.kit.sdk.SnapCreative;
import com.snapchat.kit.sdk.creative.media.SnapSticker;
import com.snapchat.kit.sdk.creative.models.SnapLiveCameraContent;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shares the sticker to Snapchat's live camera through the Snap Kit creative API. The button tap
 * is logged by the caller, not here.
 */
public final class SnapKitStickerSender implements SnapStickerSender {

    /**
     * This margin applies on each side and is converted to pixels for the screen density.
     */
    private static final float STICKER_MARGIN_DP = 16.0F;

    private final Context context;

    private final EventLogger eventLogger;

    public SnapKitStickerSender(Context context, EventLogger eventLogger) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(eventLogger, "eventLogger");
        this.context = context;
        this.eventLogger = eventLogger;
    }

    // The sticker spans the screen width less a margin on each side, keeps the file's aspect ratio
    // and sits in the middle of the screen. Runs on the subscribing thread (the main thread in
    // ShareViewModel) because Snap Kit starts an activity.
    @Override
    public Completable sendSticker(final Point screenSize, final File stickerFile, final float rotation, final Uri attachmentUrl) {
        Intrinsics.checkParameterIsNotNull(screenSize, "screenSize");
        Intrinsics.checkParameterIsNotNull(stickerFile, "stickerFile");
        Intrinsics.checkParameterIsNotNull(attachmentUrl, "attachmentUrl");
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() throws Exception {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                // Only the image size is read: no bitmap is allocated, and decodeFile returns
                // null.
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(stickerFile.getAbsolutePath(), bounds);
                float width = (float) screenSize.x - 2.0F * DensityUtils.INSTANCE.dpToPx(STICKER_MARGIN_DP, context);
                // If dpToPx gives 48 px, a 1080 px screen yields a width of 1080 − 96 = 984, and a
                // 500×250 file gets height 984 × 250 / 500 = 492.
                float height = width * (float) bounds.outHeight / (float) bounds.outWidth;
                SnapSticker sticker = SnapCreative.getMediaFactory(context).getSnapStickerFromFile(stickerFile);
                sticker.setWidth(width);
                sticker.setHeight(height);
                // Positions are fractions of the screen, and 0.5 places the sticker at the centre.
                sticker.setPosX(0.5F);
                sticker.setPosY(0.5F);
                sticker.setRotationDegreesClockwise(rotation);
                SnapLiveCameraContent content = new SnapLiveCameraContent();
                content.setSnapSticker(sticker);
                content.setAttachmentUrl(attachmentUrl.toString());
                SnapCreative.getApi(context).send(content);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026ti.send(content)\n    }");
        return completable;
    }
}
