/*
 * Robolectric tests of the new-match flow: a click on the home action button runs the camera, then
 * the loading screen, then share, home again or an error message. A local HTTP server, started
 * once for the class, answers the recognition and search calls. System properties set before each
 * test and cleared after it carry the server's URLs and the photo path. takePhoto writes a
 * temporary file for the camera picker to copy. The failure cases go through messageAfterPhoto,
 * which reads the snackbar text while the loading screen stays open.
 */
package com.eldavia.celebs.ui.loading;

import static com.eldavia.celebs.ui.MatchScreens.nav;
import static com.eldavia.celebs.ui.MatchScreens.repository;
import static com.eldavia.celebs.ui.MatchScreens.screen;
import static com.eldavia.celebs.ui.MatchScreens.screensFrom;
import static com.eldavia.celebs.ui.MatchScreens.snackbar;
import static com.eldavia.celebs.ui.MatchScreens.startOnHome;
import static com.eldavia.celebs.ui.MatchScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.eldavia.celebs.R;
import com.eldavia.celebs.model.celeb.CelebInfo;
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

/**
 * The camera button takes a photo, recognizes it through the web APIs, saves the match and opens share;
 * a failing web API shows its error as a message on the loading screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMatchTest {
    /**
     * Shared by every test in the class; it is started once in startServer and stopped once in
     * stopServer.
     */
    private static ApiStandIn server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which the tests read back later through
        // port() and the URL getters.
        server = ApiStandIn.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        // Set before each test so the app's calls reach the local server; serverError then
        // overrides the recognition URL.
        System.setProperty("celebs.clarifai.url", server.clarifaiUrl());
        System.setProperty("celebs.search.url", server.searchUrl());
    }

    @After
    public void putCameraAway() {
        // Clearing the photo path matters for cancelledPhotoGoesBackHome, which sets no photo, so
        // the camera picker finds no file and reports a cancelled pick.
        System.clearProperty("celebs.camera.photo");
        System.clearProperty("celebs.clarifai.url");
        System.clearProperty("celebs.search.url");
    }

    private static void takePhoto(String content) throws Exception {
        File photo = File.createTempFile("face", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), content.getBytes(StandardCharsets.UTF_8));
        System.setProperty("celebs.camera.photo", photo.getPath());
    }

    @Test
    public void photoIsRecognizedSavedAndShared() throws Exception {
        takePhoto("a face");
        MainActivity activity = startOnHome();

        // Taken before the click so the list records every screen the click leads through, with
        // home as the first entry.
        List<Integer> screens = screensFrom(activity);
        activity.findViewById(R.id.actionButton).performClick();
        waitFor("share", () -> screen(activity) == R.id.shareFragment);
        assertEquals(Arrays.asList(R.id.homeFragment, R.id.loadingFragment, R.id.shareFragment), screens);

        List<Match> saved = repository().getAllMatches().blockingGet();
        assertEquals(1, saved.size());
        Match match = saved.get(0);
        // The saved match's id must equal the matchId argument handed to the share screen.
        assertEquals(match.getId(), nav(activity).getCurrentBackStackEntry().getArguments().getString("matchId"));
        assertTrue(match.getUserPictureUrl().startsWith("file:"));
        // The celebrity picture link is the /images/ URL that the server's search answer built
        // from the recognized name.
        assertTrue(match.getCelebPictureUrl().startsWith("http://127.0.0.1:" + server.port() + "/images/"));
    }

    @Test
    public void cancelledPhotoGoesBackHome() {
        MainActivity activity = startOnHome();

        List<Integer> screens = screensFrom(activity);
        activity.findViewById(R.id.actionButton).performClick();
        // Waits on the list length rather than on the current screen, because the current screen
        // is already home before the click.
        waitFor("back home", () -> screens.size() == 3);
        assertEquals(Arrays.asList(R.id.homeFragment, R.id.loadingFragment, R.id.homeFragment), screens);
        assertTrue(repository().getAllMatches().blockingGet().isEmpty());
    }

    /**
     * On any failure the app stays on the loading screen, and the snackbar text is returned for
     * the caller to compare.
     */
    private static String messageAfterPhoto() {
        MainActivity activity = startOnHome();
        activity.findViewById(R.id.actionButton).performClick();
        waitFor("message", () -> snackbar(activity) != null);
        assertEquals(R.id.loadingFragment, screen(activity));
        return snackbar(activity);
    }

    @Test
    public void noFaceFound() throws Exception {
        takePhoto(""); // empty: the recognizer finds no face
        assertEquals("No face found", messageAfterPhoto());
    }

    @Test
    public void serverError() throws Exception {
        takePhoto("a face");
        // With wrong/ added, the request path becomes /clarifai/v2/wrong/models/.../outputs, which
        // the server does not route, so it answers 404 and the app shows that HTTP status line.
        System.setProperty("celebs.clarifai.url", server.clarifaiUrl() + "wrong/");
        assertEquals("HTTP 404 Not Found", messageAfterPhoto());
    }

    @Test
    public void noPictureFound() {
        try {
            // Calls the search service directly with an empty name; the server answers zero
            // results with no items, and the service must turn that into an IllegalStateException.
            new LoadingViewModel().imageSearchService.searchPictures(new CelebInfo("", 50)).blockingGet();
            fail("a search with no result must fail");
        } catch (IllegalStateException e) {
            assertEquals("No picture found", e.getMessage());
        }
    }
}
