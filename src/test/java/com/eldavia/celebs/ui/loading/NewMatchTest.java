package com.eldavia.celebs.ui.loading;

import static com.eldavia.celebs.ui.MatchScreens.nav;
import static com.eldavia.celebs.ui.MatchScreens.repository;
import static com.eldavia.celebs.ui.MatchScreens.screen;
import static com.eldavia.celebs.ui.MatchScreens.screensFrom;
import static com.eldavia.celebs.ui.MatchScreens.startOnHome;
import static com.eldavia.celebs.ui.MatchScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eldavia.celebs.R;
import com.eldavia.celebs.model.match.Match;
import com.eldavia.celebs.standin.ApiStandIn;
import com.eldavia.celebs.ui.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the camera button takes a photo, recognizes it through the web APIs, saves the match and opens share. */
@RunWith(RobolectricTestRunner.class)
public class NewMatchTest {
    private static ApiStandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStandIn.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        System.setProperty("celebs.clarifai.url", server.clarifaiUrl());
        System.setProperty("celebs.search.url", server.searchUrl());
    }

    @After
    public void putCameraAway() {
        System.clearProperty("celebs.camera.photo");
        System.clearProperty("celebs.clarifai.url");
        System.clearProperty("celebs.search.url");
    }

    @Test
    public void photoIsRecognizedSavedAndShared() throws Exception {
        File photo = File.createTempFile("face", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), "a face".getBytes(StandardCharsets.UTF_8));
        System.setProperty("celebs.camera.photo", photo.getPath());
        MainActivity activity = startOnHome();

        List<Integer> screens = screensFrom(activity);
        activity.findViewById(R.id.actionButton).performClick();
        waitFor("share", () -> screen(activity) == R.id.shareFragment);
        assertEquals(Arrays.asList(R.id.homeFragment, R.id.loadingFragment, R.id.shareFragment), screens);

        List<Match> saved = repository().getAllMatches().blockingGet();
        assertEquals(1, saved.size());
        Match match = saved.get(0);
        assertEquals(match.getId(), nav(activity).getCurrentBackStackEntry().getArguments().getString("matchId"));
        assertTrue(match.getUserPictureUrl().startsWith("file:"));
        assertTrue(match.getCelebPictureUrl().startsWith("http://127.0.0.1:" + server.port() + "/images/"));
    }

    @Test
    public void cancelledPhotoGoesBackHome() {
        MainActivity activity = startOnHome();

        List<Integer> screens = screensFrom(activity);
        activity.findViewById(R.id.actionButton).performClick();
        waitFor("back home", () -> screens.size() == 3);
        assertEquals(Arrays.asList(R.id.homeFragment, R.id.loadingFragment, R.id.homeFragment), screens);
        assertTrue(repository().getAllMatches().blockingGet().isEmpty());
    }
}
