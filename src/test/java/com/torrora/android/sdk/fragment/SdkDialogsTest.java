/*
 * Checks two SDK dialog fragments under Robolectric; each takes its message from the tag passed to
 * show. The countdown dialog shortens long tags, closes itself and tells its dismiss listener
 * once, and it keeps its text after the activity is recreated. The loading dialog falls back to
 * the layout's own text when the tag is empty. setUp resolves the QuickGameResource ids for the
 * test application again before any dialog inflates its layout.
 */
package com.torrora.android.sdk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torrora.android.sdk.DeviceIdConfig;
import com.torrora.android.sdk.utils.QuickGameResource;
import com.veltebex.mlcs.R;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SdkDialogsTest {

    private ActivityController<FragmentActivity> controller;
    private FragmentManager manager;

    @Before
    public void setUp() throws Exception {
        // "inited" is static: resolve the ids again for this app (platform 0)
        DeviceIdConfig.getInstance().init(RuntimeEnvironment.getApplication(), "test");
        Field inited = QuickGameResource.class.getDeclaredField("inited");
        inited.setAccessible(true);
        inited.setBoolean(null, false);
        QuickGameResource.init(RuntimeEnvironment.getApplication());
        // A new activity for each test gives every test its own FragmentManager.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        manager = controller.get().getSupportFragmentManager();
    }

    @Test
    public void countdownCutsItsTextAndClosesItself() throws Exception {
        CountdownDialogFragment dialog = CountdownDialogFragment.newInstance();
        AtomicInteger told = new AtomicInteger();
        dialog.setDismissListener(told::incrementAndGet);
        dialog.show(manager, "abcdefghijklmnopqrst");
        manager.executePendingTransactions(); // no timer tick runs before the checks below
        TextView text = dialog.getDialog().findViewById(QuickGameResource.id.qg_txt_dialog_commit);
        // The 20-character tag is cut to its first 15 characters plus three dots.
        assertEquals("abcdefghijklmno...", text.getText().toString());
        assertTrue(dialog.getDialog().isShowing());
        assertEquals(0, told.get());

        // Real time passes while the main looper is idled every 50 ms, which lets the countdown
        // fire; the loop stops once the fragment is gone or after 5 s.
        long end = System.currentTimeMillis() + 5000;
        while (manager.findFragmentByTag("abcdefghijklmnopqrst") != null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowMainLooper().idle();
        }
        assertNull(manager.findFragmentByTag("abcdefghijklmnopqrst"));
        // Exactly one call: closing itself tells the listener only once.
        assertEquals(1, told.get());

        // rebuilt with the activity (e.g. on rotation), it keeps its text
        CountdownDialogFragment.newInstance().show(manager, "Welcome back");
        manager.executePendingTransactions();
        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // dialog under the same tag.
        controller.recreate();
        dialog = (CountdownDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("Welcome back");
        text = dialog.getDialog().findViewById(QuickGameResource.id.qg_txt_dialog_commit);
        assertEquals("Welcome back", text.getText().toString());
    }

    @Test
    public void loadingShowsItsMessageOrTheLayoutText() {
        LoadingDialogFragment dialog = LoadingDialogFragment.newInstance();
        dialog.show(manager, "Loading data");
        LoadingDialogFragment empty = LoadingDialogFragment.newInstance();
        empty.show(manager, "");
        // One idle runs the pending show transactions of both dialogs.
        shadowMainLooper().idle();
        TextView text = dialog.getDialog().findViewById(QuickGameResource.id.qg_txt_wait_message);
        assertEquals("Loading data", text.getText().toString());
        text = empty.getDialog().findViewById(QuickGameResource.id.qg_txt_wait_message);
        // An empty tag leaves the text the layout declares, the qg_msg_committing string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.qg_msg_committing), text.getText().toString());
    }
}
