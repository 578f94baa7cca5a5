// Stand-in for the device that starts the app: Robolectric, the host here, starts the launcher
// activity that the manifest names, as a phone's launcher would, and prints what each screen
// shows. With -Dnik=... -Dpassword=... it signs in on the sign-in screen against the backend that
// the app's base_url names (start the stand-in backend first). The README has the command.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    static {
        // Retrofit posts its callbacks to the main looper only on Android ("Dalvik").
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity screen = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String nik = System.getProperty("nik");
        for (int step = 0; step < 3 && screen != null; step++) {
            if (step == 1 && nik != null) {
                type(screen, "etUsername", nik);
                type(screen, "etPassword", System.getProperty("password", ""));
                System.out.println("-- tap Masuk as " + nik);
                // The ripple button hands its clicks to the view inside it, where a tap lands.
                screen.findViewById(id(screen, "tvMasuk")).performClick();
            }
            Intent next = waitForNextScreen(screen);
            if (next == null) {
                break;
            }
            screen = start(next);
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(1000);
        System.out.println("== " + type.getSimpleName());
        print(activity.getWindow().getDecorView());
        return activity;
    }

    /** Runs the screen's looper for up to five seconds until it starts another screen. */
    private static Intent waitForNextScreen(Activity screen) {
        Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 50 && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            idle(100);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != before && dialog.isShowing()) {
                System.out.println("-- dialog");
                print(dialog.getWindow().getDecorView());
                return null;
            }
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void idle(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    private static void type(Activity activity, String field, String text) {
        ((TextView) activity.findViewById(id(activity, field))).setText(text);
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
