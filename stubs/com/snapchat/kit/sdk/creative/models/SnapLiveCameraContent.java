// Stand-in for Snap Kit's com.snapchat.kit.sdk.creative.models.SnapLiveCameraContent (content opened
// on Snapchat's live camera): this is a stand-in with nothing beyond SnapContent.
package com.snapchat.kit.sdk.creative.models;

public class SnapLiveCameraContent extends SnapContent {
}
