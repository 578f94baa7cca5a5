package id.go.syrevik.masbasidptsp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import id.go.syrevik.masbasidptsp.Core.PreferenceManager;
import id.go.syrevik.masbasidptsp.Model.LoginResponseModel;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.PtspBackend;

/**
 * Runs each test against a fresh stand-in backend on the port of the app's base_url.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    static {
        // Retrofit posts its callbacks to the main looper only on Android ("Dalvik").
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected PtspBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new PtspBackend(PtspBackend.PORT);
        backend.start();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Stores the credential that the backend gives this user, as a sign-in does. */
    protected void signIn(String nik, String nama, String role) {
        new PreferenceManager(RuntimeEnvironment.getApplication()).setCredential(new Gson().fromJson(
                "{status:1,data:{nik:'" + nik + "',nama:'" + nama + "'},user:{role_akses_basid:'" + role + "'}}",
                LoginResponseModel.class));
    }

    protected void signInAdmin() {
        signIn("3301010101010001", "Siti Rahayu", "admin");
    }

    /** Runs the main looper until the condition holds: the backend answers on another thread. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not reached");
    }

    /** Lets animations and delayed posts run. */
    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the newest dialog is showing with this text, and returns it. */
    protected static Dialog awaitDialogWith(String text) {
        await(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && shows(root(d), text);
        });
        return ShadowDialog.getLatestDialog();
    }

    /** The row at this position, once the list shows the app's adapter of this type. */
    protected static View row(RecyclerView rows, Class<?> adapterType, int position) {
        await(() -> adapterType.isInstance(rows.getAdapter()) && rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static Intent awaitStarted(Activity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The view that shows this text, below root. */
    protected static View withText(View root, String text) {
        View found = find(root, text);
        assertNotNull("no view shows " + text, found);
        return found;
    }

    protected static boolean shows(View root, String text) {
        View found = find(root, text);
        return found != null && found.isShown();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }
}
