// Stand-in for Snap Kit's com.snapchat.kit.sdk.creative.models.SnapContent (content sent to Snapchat):
// this is a stand-in holding the sticker and the attachment URL.
package com.snapchat.kit.sdk.creative.models;

import com.snapchat.kit.sdk.creative.media.SnapSticker;

public abstract class SnapContent {
    private SnapSticker snapSticker;
    private String attachmentUrl;

    public SnapSticker getSnapSticker() {
        return snapSticker;
    }

    public void setSnapSticker(SnapSticker sticker) {
        this.snapSticker = sticker;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String url) {
        this.attachmentUrl = url;
    }
}
