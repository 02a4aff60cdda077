/*
 * Static setters that assign ShareViewModel's five public service fields from supplied instances,
 * one method per field. They only store the reference and perform no checks, so they can be called
 * in any order, each call overwrites its field, and a null argument leaves that field null.
 */
package com.eldavia.celebs.ui.share;

import com.eldavia.celebs.model.service.EventLogger;
import com.eldavia.celebs.model.service.MatchRepository;
import com.eldavia.celebs.model.service.SnapStickerSender;
import com.eldavia.celebs.model.service.StickerSender;
import com.eldavia.celebs.model.service.ViewImageExporter;

public final class ShareViewModelMembersInjector {
    public static void injectInstagramService(ShareViewModel instance, StickerSender instagramService) {
        instance.instagramService = instagramService;
    }

    public static void injectSnapchatService(ShareViewModel instance, SnapStickerSender snapchatService) {
        instance.snapchatService = snapchatService;
    }

    public static void injectStickerService(ShareViewModel instance, ViewImageExporter stickerService) {
        instance.stickerService = stickerService;
    }

    public static void injectRoomMatchService(ShareViewModel instance, MatchRepository roomMatchService) {
        instance.roomMatchService = roomMatchService;
    }

    public static void injectFirebaseAnalyticsService(ShareViewModel instance, EventLogger firebaseAnalyticsService) {
        instance.firebaseAnalyticsService = firebaseAnalyticsService;
    }
}
