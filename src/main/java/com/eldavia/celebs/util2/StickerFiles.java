/*
 * Singleton that writes a bitmap to a new, uniquely named file under a stickers subdirectory of
 * the app cache directory and returns that file. saveBitmap builds the path, makes sure the
 * directory exists, then compresses the bitmap into the file.
 */
package com.eldavia.celebs.util2;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class StickerFiles {
    private static final String STICKER_DIR;
    public static final StickerFiles INSTANCE = new StickerFiles();

    public final File saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format) throws IOException {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        Intrinsics.checkParameterIsNotNull(format, "format");
        File cacheDir = context.getCacheDir();
        Intrinsics.checkExpressionValueIsNotNull(cacheDir, "context.cacheDir");
        String path = cacheDir.getAbsolutePath() + STICKER_DIR;
        this.ensureDirectory(path);
        // A random UUID keeps file names from colliding. The extension is the format's upper-case
        // enum name, such as PNG or JPEG.
        File file = new File(path, UUID.randomUUID().toString() + "." + format.name());
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value 80 applies to lossy formats. Try-with-resources closes the stream
            // even if compress throws, and an IOException from opening the file propagates to the
            // caller.
            bitmap.compress(format, 80, out);
        }
        return file;
    }

    private final void ensureDirectory(String path) {
        File directory = new File(path);
        if (!directory.exists()) {
            directory.mkdirs();
        }

    }

    private StickerFiles() {
    }

    static {
        // Starts with the platform separator so it can be appended directly to the cache
        // directory's absolute path.
        STICKER_DIR = File.separator + "stickers";
    }
}
