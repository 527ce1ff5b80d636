package com.ralmefen.eip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.koin.core.context.ContextFunctionsKt.stopKoin;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import app.helper.UserSession;
import app.json.Md5Utils;
import app.util2.ApiUrls;
import app.util3.SpUtils;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.ralmefen.NormalApplication;
import com.ralmefen.eip.ui.activity.base.GuideUIActivity;
import com.ralmefen.eip.ui.activity.base.LaunchActivity;
import com.ralmefen.eip.ui.activity.base.MainActivity;
import com.ralmefen.eip.ui.pager.FindBossFragment;
import com.ralmefen.eip.ui.pager.HomeFragment;
import com.ralmefen.eip.ui.pager.MiddleFragment;
import com.ralmefen.eip.ui.pager.MyCenterFragment;
import com.ralmefen.eip.ui.pager.XqdyFragment;
import com.ralmefen.eip.ui.view.dialog.FirstUserTipDialogFragment;
import server.StandInServer;

/**
 * The app's start as a phone runs it (NormalApplication from the manifest, then LaunchActivity), with
 * a PNG of each screen it shows saved in target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    /**
     * A new server is started for each test and stopped in tearDown, so no test sees another's
     * requests.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = new StandInServer().start();
        // The server's URL is stored before initDebugBaseUrl runs, so the API base URL set up
        // there points at this server.
        SpUtils.putSp("BASE_URL_REPLACE", server.url());
        ApiUrls.INSTANCE.initDebugBaseUrl();
    }

    @After
    public void tearDown() {
        // Clearing the shared preferences resets stored consent and flags for the next test, and
        // stopKoin lets the next test's application start Koin again.
        server.stop();
        SpUtils.cleanAllSp();
        stopKoin();
    }

    @Test
    public void consentLeadsThroughGuideToMainAndEachTabOpensItsFragment() {
        // Confirms that the manifest's application class, not a default one, was created.
        assertTrue(RuntimeEnvironment.getApplication() instanceof NormalApplication);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle();
        Dialog tip = firstUserTip(launch);
        save("1-launch-privacy", launch, tip);

        // Agreeing must clear the first-start flag, which the decline test below checks stays set.
        tip.findViewById(R.id.commit).performClick();
        assertFalse(UserSession.needShowFirstUserTip());
        View skip = launch.findViewById(R.id.time_skip);
        await(() -> skip.getVisibility() == View.VISIBLE);
        save("2-launch-countdown", launch, null);

        // The countdown runs on the looper clock, so up to 5 s of it is allowed before the guide
        // must have been started.
        Intent guideIntent = awaitStarted(GuideUIActivity.class, 5);
        assertTrue(launch.isFinishing());
        // The guide is built from the recorded intent, so it receives whatever extras the launch
        // screen put there.
        GuideUIActivity guide = Robolectric.buildActivity(GuideUIActivity.class, guideIntent).setup().get();
        idle();
        save("3-guide", guide, null);
        BGABanner banner = guide.findViewById(R.id.banner);
        // Index 3 is the page where the test expects the jump button to be visible.
        banner.setCurrentItem(3);
        idle();
        View jump = guide.findViewById(R.id.tv_jump);
        assertEquals(View.VISIBLE, jump.getVisibility());
        save("4-guide-last", guide, null);
        jump.performClick();
        assertTrue(SpUtils.getSp("IS_OPEN_MAIN_PAGER", false));

        // After the jump, the main activity must be started within 1 s of looper time.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, awaitStarted(MainActivity.class, 1)).setup().get();
        idle();
        ViewPager2 pager = main.findViewById(R.id.main_viewpager);
        int[] tabs = {R.id.tv_home, R.id.group_findboss, R.id.tv_qyb, R.id.tv_qa, R.id.tv_my};
        Class<?>[] pages = {HomeFragment.class, FindBossFragment.class, MiddleFragment.class, XqdyFragment.class, MyCenterFragment.class};
        // Each tab click must select page i, and the fragment is looked up by "f" plus its
        // position, ViewPager2's default tag.
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + i);
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.isResumed());
            save("5-main-tab" + i + "-" + pages[i].getSimpleName(), main, null);
        }
    }

    @Test
    public void aSecondStartShowsTheLaunchPictureThatTheFirstCached() {
        LaunchActivity first = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle();
        firstUserTip(first).findViewById(R.id.commit).performClick();
        // The launch picture is cached under the MD5 of its URL, and a non-empty value means the
        // first start finished storing it.
        await(() -> !SpUtils.getSp(Md5Utils.md5(server.fileUrl() + "static/launch_summit.png"), "").isEmpty()); // the picture is cached
        ImageView ad = Robolectric.buildActivity(LaunchActivity.class).setup().get().findViewById(R.id.img_ad);
        await(() -> ad.getDrawable() != null);
    }

    @Test
    public void disagreeClosesWithoutStoringConsent() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        idle();
        firstUserTip(launch).findViewById(R.id.cancel).performClick();
        assertEquals("即将退出APP，欢迎您再次使用～", ShadowToast.getTextOfLatestToast());
        // Two seconds of looper time let the delayed finish after the toast run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(launch.isFinishing());
        assertTrue(UserSession.needShowFirstUserTip());
    }

    private static Dialog firstUserTip(FragmentActivity activity) {
        // The consent dialog fragment is shown under the tag "Class".
        FirstUserTipDialogFragment tip = (FirstUserTipDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Class");
        assertNotNull(tip);
        assertTrue(tip.requireDialog().isShowing());
        return tip.requireDialog();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for work that the app runs on its own threads, idling the main looper meanwhile. */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 3000; i++) { // up to a minute: a loaded machine answers slowly
            idle();
            // The condition is checked after idling, so results that app threads posted to the
            // main thread are handled first; 3000 rounds of 20 ms sleep give about a minute.
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    /** Lets the clock run up to the given seconds until an activity of that class is started. */
    private static Intent awaitStarted(Class<? extends Activity> activity, int seconds) {
        Application app = RuntimeEnvironment.getApplication();
        // Each round moves the clock 100 ms, so 5 seconds gives 50 rounds; the inner loop drains
        // every recorded start and skips intents for other classes.
        for (int i = 0; i < seconds * 10; i++) {
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && started.getComponent().getClassName().equals(activity.getName())) {
                    return started;
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        fail(activity.getSimpleName() + " was not started");
        return null;
    }

    /**
     * Draws the activity's window (and a dialog over it) into target/screens/name.png, after a second of the frames
     * that a display draws meanwhile. Robolectric draws no frame of its own, and Glide shows each image that it loads
     * through a cross-fade that moves on only as it is drawn: a single draw shows the fade's first frame, no image.
     */
    private static void save(String name, Activity activity, Dialog dialog) {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the activity must have been set up
        // before this is called.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Sixty rounds of 16 ms draw about one second of frames on both the looper clock and the
        // wall clock.
        for (int frame = 0; frame < 60; frame++) {
            draw(bitmap, decor, dialog);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            try {
                Thread.sleep(16); // the app's own threads (Glide's decoding) run in the same time
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        draw(bitmap, decor, dialog);
        try {
            // Screens go in a "screens" folder two levels above the folder holding
            // robolectric.properties on the test classpath.
            File dir = new File(new File(StartTest.class.getResource("/robolectric.properties").toURI()).getParentFile().getParentFile(), "screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void draw(Bitmap bitmap, View decor, Dialog dialog) {
        // Erasing to transparent keeps each frame from drawing over the last.
        bitmap.eraseColor(0);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            View top = dialog.getWindow().getDecorView();
            // The dialog is drawn over a 0x99 black dim, as a shown dialog dims what is behind it.
            canvas.drawColor(0x99000000);
            // The dialog's window is centred: a 1080-wide bitmap and a 900-wide dialog give a 90
            // px shift.
            canvas.translate((bitmap.getWidth() - top.getWidth()) / 2f, (bitmap.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
    }
}
