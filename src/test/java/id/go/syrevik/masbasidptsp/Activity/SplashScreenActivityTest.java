/*
 * Checks that the splash screen shows the version label, then starts the sign-in screen and
 * finishes itself.
 */
package id.go.syrevik.masbasidptsp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import id.go.syrevik.masbasidptsp.AppTestCase;
import id.go.syrevik.masbasidptsp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashScreenActivityTest extends AppTestCase {

    @Test
    public void launchShowsTheVersionThenOpensSignIn() {
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertEquals("Versi 1.2", ((TextView) splash.get().findViewById(R.id.tvVersiAplikasi)).getText().toString());

        // Advancing the looper by 2500 ms runs the delayed start, and awaitStarted then waits for
        // the intent.
        idleFor(2500);
        Intent next = awaitStarted(splash.get());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
