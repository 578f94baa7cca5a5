/*
 * Robolectric tests of sign-in against the fake backend. signInAs fills in the NIK and password
 * and taps the button. The tests then check the screen started, the credential read back through a
 * fresh PreferenceManager, and the dialogs shown for refusals. A credential that is already stored
 * makes the screen skip the form entirely.
 */
package id.go.syrevik.masbasidptsp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import id.go.syrevik.masbasidptsp.AppTestCase;
import id.go.syrevik.masbasidptsp.Core.PreferenceManager;
import id.go.syrevik.masbasidptsp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LoginActivityTest extends AppTestCase {

    private LoginActivity signInAs(String nik, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etUsername)).setText(nik);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        // The ripple button hands its clicks to the view inside it, where a tap lands.
        login.findViewById(R.id.tvMasuk).performClick();
        return login;
    }

    /**
     * A new PreferenceManager on the application reads the same SharedPreferences file the app
     * writes, so it sees whatever the screen stored.
     */
    private static PreferenceManager credentials() {
        return new PreferenceManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void rightPasswordStoresTheCredentialAndOpensTheDashboard() {
        LoginActivity login = signInAs("3301010101010002", "petugas123");

        // The reply arrives asynchronously, so the started intent is awaited rather than read at
        // once.
        assertEquals(MainActivity.class.getName(), awaitStarted(login).getComponent().getClassName());
        assertEquals("3301010101010002", credentials().getCredential().getData().getNik());
        assertEquals("petugas loket", credentials().getCredential().getUser().getRoleAksesBasid());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        LoginActivity login = signInAs("3301010101010002", "salah");

        awaitDialogWith("NIK atau password salah");
        assertNull(credentials().getCredential());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void refusedRequestShowsTheMessageOfTheErrorBody() {
        // An empty NIK is refused with an error body, and the dialog shows that body's JSON
        // message.
        signInAs("", "petugas123");

        awaitDialogWith("Field nik wajib diisi");
    }

    @Test
    public void storedCredentialGoesStraightToTheDashboard() {
        signIn("3301010101010002", "Budi Santoso", "petugas loket");

        // Built after signIn has stored a credential, the screen leaves for the dashboard at once,
        // without any tap.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
