/*
 * Robolectric tests of the share screen for one saved match, run with native graphics so the card
 * can be drawn into a real PNG. Setup clears FileProvider's static cache of roots, saves match m1,
 * starts on home and clicks its card to reach share. Each share action is checked through the next
 * activity the app starts: its action or package, its extras and the PNG bytes behind its content
 * URI.
 */
package com.eldavia.celebs.ui.share;

import static com.eldavia.celebs.ui.MatchScreens.cards;
import static com.eldavia.celebs.ui.MatchScreens.save;
import static com.eldavia.celebs.ui.MatchScreens.screen;
import static com.eldavia.celebs.ui.MatchScreens.startOnHome;
import static com.eldavia.celebs.ui.MatchScreens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.eldavia.celebs.R;
import com.eldavia.celebs.ui.MainActivity;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Share shows the match card and sends it, rendered to a PNG, to Instagram or Snapchat; Close goes back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {
    /**
     * The first four bytes of the PNG file signature; assertPng compares the shared file's opening
     * bytes against them.
     */
    private static final byte[] PNG_MAGIC = {(byte) 0x89, 'P', 'N', 'G'};

    private Application app;
    private MainActivity activity;

    @Before
    public void openShareForAMatch() throws Exception {
        // FileProvider caches its roots statically; each Robolectric test has a new data dir.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it is made accessible and then read with a null
        // instance.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        app = RuntimeEnvironment.getApplication();
        // The 87 and the name reappear in the text that showsTheMatchCard expects on the card.
        save("m1", 1_000L, 87, "Ada Lovelace");
        activity = startOnHome();
        waitFor("card", () -> cards(activity).size() == 1);
        ((RecyclerView) activity.findViewById(R.id.recycler)).getChildAt(0).performClick();
        waitFor("share", () -> screen(activity) == R.id.shareFragment);
    }

    private Intent startedIntent() {
        Intent[] started = new Intent[1];
        // A one-element array is used because the lambda cannot assign a local variable; polling
        // goes on until Robolectric records a started activity.
        waitFor("started activity", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    private void assertPng(Uri uri) throws Exception {
        // Reading through the content resolver checks that the URI resolves through the app's
        // provider, as well as checking what the file holds.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            assertArrayEquals(PNG_MAGIC, head);
        }
    }

    @Test
    public void showsTheMatchCard() {
        TextView text = activity.findViewById(R.id.celebCard).findViewById(R.id.alikeText);
        waitFor("card text", () -> text.getText().toString().equals(activity.getString(R.string.you_look_like, 87, "Ada Lovelace")));
    }

    @Test
    public void instagramGetsTheCardAsAStorySticker() throws Exception {
        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.android.StoryShareActivity");
        IntentFilter filter = new IntentFilter("com.instagram.share.ADD_TO_STORY");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        // Registers an activity whose filter matches the Instagram story action with an image
        // type, so the package manager can resolve the share intent to it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(instagram);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(instagram, filter);

        activity.findViewById(R.id.shareButtonTwo).performClick();
        Intent intent = startedIntent();
        assertEquals("com.instagram.share.ADD_TO_STORY", intent.getAction());
        assertPng(intent.getParcelableExtra("interactive_asset_uri"));
    }

    @Test
    public void snapchatGetsTheCardDrawnOnTheMainThreadWithTheAppLink() throws Exception {
        Set<Thread> drawnOn = new HashSet<>();
        // Added to the card so that any drawing of the card also draws this view, which records
        // the thread doing the drawing.
        View part = new View(activity) {
            @Override
            public void draw(Canvas canvas) {
                drawnOn.add(Thread.currentThread());
                super.draw(canvas);
            }
        };
        ((ViewGroup) activity.findViewById(R.id.celebCard)).addView(part, new ViewGroup.LayoutParams(10, 10));
        // Runs pending main-thread work first, including layout and drawing of the new view; the
        // set is then cleared so that only drawing caused by the share click counts.
        shadowOf(Looper.getMainLooper()).idle();
        drawnOn.clear();

        activity.findViewById(R.id.shareButtonOne).performClick();
        Intent intent = startedIntent();
        // The card was drawn at least once, and only on the main thread.
        assertEquals(Collections.singleton(Looper.getMainLooper().getThread()), drawnOn);
        assertEquals("com.snapchat.android", intent.getPackage());
        assertFalse(intent.getStringExtra("attachmentUrl").isEmpty());
        assertPng(intent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void closeGoesBackHome() {
        // The third share button is Close, as the class comment says.
        activity.findViewById(R.id.shareButtonThree).performClick();
        waitFor("home", () -> screen(activity) == R.id.homeFragment);
    }
}
