package com.eldavia.celebs.ui.loading;

import static com.eldavia.celebs.ui.MatchScreens.screen;
import static com.eldavia.celebs.ui.MatchScreens.snackbar;
import static com.eldavia.celebs.ui.MatchScreens.startOnHome;
import static com.eldavia.celebs.ui.MatchScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.eldavia.celebs.R;
import com.eldavia.celebs.model.celeb.CelebInfo;
import com.eldavia.celebs.standin.ApiStandIn;
import com.eldavia.celebs.ui.MainActivity;

import java.io.File;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 4: a failing web API shows its error as a message on the loading screen. */
@RunWith(RobolectricTestRunner.class)
public class NewMatchErrorsTest {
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
    public void pointAtServer() throws Exception {
        System.setProperty("celebs.clarifai.url", server.clarifaiUrl());
        System.setProperty("celebs.search.url", server.searchUrl());
        File photo = File.createTempFile("blank", ".jpg"); // empty: the recognizer finds no face
        photo.deleteOnExit();
        System.setProperty("celebs.camera.photo", photo.getPath());
    }

    @After
    public void putCameraAway() {
        System.clearProperty("celebs.camera.photo");
        System.clearProperty("celebs.clarifai.url");
        System.clearProperty("celebs.search.url");
    }

    private static String messageAfterPhoto() {
        MainActivity activity = startOnHome();
        activity.findViewById(R.id.actionButton).performClick();
        waitFor("message", () -> snackbar(activity) != null);
        assertEquals(R.id.loadingFragment, screen(activity));
        return snackbar(activity);
    }

    @Test
    public void noFaceFound() {
        assertEquals("No face found", messageAfterPhoto());
    }

    @Test
    public void serverError() {
        System.setProperty("celebs.clarifai.url", server.clarifaiUrl() + "wrong/");
        assertEquals("HTTP 404 Not Found", messageAfterPhoto());
    }

    @Test
    public void noPictureFound() {
        try {
            new LoadingViewModel().imageSearchService.searchPictures(new CelebInfo("", 50)).blockingGet();
            fail("a search with no result must fail");
        } catch (IllegalStateException e) {
            assertEquals("No picture found", e.getMessage());
        }
    }
}
