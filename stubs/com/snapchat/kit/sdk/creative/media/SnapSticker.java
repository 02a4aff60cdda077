// Stand-in for Snap Kit's com.snapchat.kit.sdk.creative.media.SnapSticker (a sticker laid over a Snap):
// this is a stand-in holding the sticker file with its size, position and rotation.
package com.snapchat.kit.sdk.creative.media;

import java.io.File;

public class SnapSticker {
    private final File stickerFile;
    private float width;
    private float height;
    private float posX;
    private float posY;
    private float rotationDegreesClockwise;

    public SnapSticker(File stickerFile) {
        this.stickerFile = stickerFile;
    }

    public File getStickerFile() {
        return stickerFile;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getPosX() {
        return posX;
    }

    public void setPosX(float posX) {
        this.posX = posX;
    }

    public float getPosY() {
        return posY;
    }

    public void setPosY(float posY) {
        this.posY = posY;
    }

    public float getRotationDegreesClockwise() {
        return rotationDegreesClockwise;
    }

    public void setRotationDegreesClockwise(float degrees) {
        this.rotationDegreesClockwise = degrees;
    }
}
