// Stand-in for Snap Kit's com.snapchat.kit.sdk.util.SnapUtils (Snapchat's Creative Kit SDK): this is a
// stand-in that builds the content URI through the app's FileProvider.
package com.snapchat.kit.sdk.util;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class SnapUtils {

    public static Uri getFileProviderUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}
