/*
 * Robolectric tests of the dashboard screen, MainActivity, run against the backend that
 * AppTestCase starts for each test. Each test stores a credential and edits the backend's
 * in-memory store, or replaces the server, before opening the screen, because the screen asks the
 * backend when it is created. The checks cover both sets of counters, the version and maintenance
 * dialogs, which cards each role sees and where they lead, and the two-step sign-out.
 */
package id.go.syrevik.masbasidptsp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import id.go.syrevik.masbasidptsp.AppTestCase;
import id.go.syrevik.masbasidptsp.Core.PreferenceManager;
import id.go.syrevik.masbasidptsp.R;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.PtspBackend;

public class MainActivityTest extends AppTestCase {

    /**
     * Both arrays list the counters in the same order: quota, registrants, remaining, arrived and
     * not yet arrived. One index therefore walks matching views in each set and in each test's
     * expected values.
     */
    private static final int[] COUNTERS = {R.id.tvKuota, R.id.tvPendaftar, R.id.tvSisaKuota, R.id.tvSudahDatang, R.id.tvBelumDatang};
    private static final int[] COUNTERS_2 = {R.id.tvKuota2, R.id.tvPendaftar2, R.id.tvSisaKuota2, R.id.tvSudahDatang2, R.id.tvBelumDatang2};

    private MainActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The reply comes from another thread, so await keeps idling the main looper until tvKuota
        // has any text. A dash also counts, which lets the failure tests use open() too.
        await(() -> text(main, R.id.tvKuota).length() > 0);
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private JsonObject version() {
        return backend.store.getAsJsonObject("version");
    }

    private static String today() {
        // getValue() gives 1 for Monday up to 7 for Sunday, so % 7 turns Sunday into 0 and leaves
        // Monday to Saturday as 1 to 6. This is the same numbering the backend's info() uses to
        // find today's kuota row.
        return String.valueOf(LocalDate.now().getDayOfWeek().getValue() % 7);
    }

    @Test
    public void dashboardShowsTheUserAndTodaysCountersInBothSets() {
        signIn("3301010101010002", "Budi Santoso", "petugas loket");
        // Only today's quota changes, to 25, and info() derives the rest. With three bookings
        // dated today and one of them verified, the expected values are 25, 3, 25 − 3 = 22, 1 and
        // 3 − 1 = 2.
        for (com.google.gson.JsonElement row : backend.store.getAsJsonArray("kuota")) {
            if (row.getAsJsonObject().get("hari").getAsString().equals(today())) {
                row.getAsJsonObject().addProperty("kuota", "25");
            }
        }

        MainActivity main = open();

        assertEquals("Selamat datang kembali, Budi Santoso", text(main, R.id.tvNama));
        assertEquals("Petugas Loket Mall Pelayanan Publik", text(main, R.id.tvJabatan));
        assertEquals("Menu Petugas Loket Mall Pelayanan Publik", text(main, R.id.tvNamaMenu));
        String[] expected = {"25", "3", "22", "1", "2"};
        for (int i = 0; i < COUNTERS.length; i++) {
            assertEquals(expected[i], text(main, COUNTERS[i]));
            assertEquals(expected[i], text(main, COUNTERS_2[i]));
        }
    }

    @Test
    public void nonSuccessReplyPutsADashInAllTenCounters() {
        signInAdmin();
        // The index is today's day number, which works because the store keeps one kuota row per
        // day in order from 0. With today's row gone, info() answers 404 and every counter shows a
        // dash.
        backend.store.getAsJsonArray("kuota").remove(
                backend.store.getAsJsonArray("kuota").get(Integer.parseInt(today())));

        MainActivity main = open();

        for (int i = 0; i < COUNTERS.length; i++) {
            assertEquals("-", text(main, COUNTERS[i]));
            assertEquals("-", text(main, COUNTERS_2[i]));
        }
    }

    @Test
    public void successReplyWithoutDataAlsoPutsADash() throws IOException {
        signInAdmin();
        // The backend must stop first to free PtspBackend.PORT, the port the app calls. The
        // replacement answers every path with HTTP 200, status 0 and no data field, and the
        // finally block frees the port even if an assertion fails.
        backend.stop();
        HttpServer noData = HttpServer.create(new InetSocketAddress("127.0.0.1", PtspBackend.PORT), 0);
        noData.createContext("/", exchange -> {
            byte[] body = "{\"status\":0,\"message\":\"Belum ada data\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        noData.start();
        try {
            MainActivity main = open();
            for (int i = 0; i < COUNTERS.length; i++) {
                assertEquals("-", text(main, COUNTERS[i]));
                assertEquals("-", text(main, COUNTERS_2[i]));
            }
        } finally {
            noData.stop(0);
        }
    }

    @Test
    public void newerVersionOffersAnUpdateThatOpensTheLink() {
        signInAdmin();
        // version() is the live store object and each reply copies it, so this change must come
        // before open() to reach the screen's version check.
        version().addProperty("version_code", 4);

        MainActivity main = open();
        Dialog update = awaitDialogWith("Update");
        assertTrue(shows(root(update), "Nanti"));
        withText(root(update), "Update").performClick();

        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(version().get("link").getAsString(), view.getDataString());
    }

    @Test
    public void currentVersionShowsNoDialog() {
        signInAdmin();

        open();
        // Advances the main looper by 500 ms so posted work runs; getLatestDialog stays null only
        // if the screen has shown no dialog at all.
        idleFor(500);

        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void maintenanceNoticeClosesTheScreen() {
        signInAdmin();
        version().addProperty("maintenance", 1);

        MainActivity main = open();
        withText(root(awaitDialogWith("Tutup")), "Tutup").performClick();

        assertTrue(main.isFinishing());
    }

    @Test
    public void onlyAdminsSeeTheSettingsCards() {
        signIn("3301010101010002", "Budi Santoso", "petugas loket");
        MainActivity officer = open();
        for (int card : new int[]{R.id.cardPTSPPengaturanKuota, R.id.cardPTSPJenisLayanan, R.id.cardPTSPJenisLoket}) {
            assertEquals(View.GONE, officer.findViewById(card).getVisibility());
        }

        signIn("3301010101010001", "Siti Rahayu", "Admin");
        MainActivity admin = open();
        int[] cards = {R.id.cardPTSPListBooking, R.id.cardPTSPVerifBooking, R.id.cardPTSPPengaturanKuota, R.id.cardPTSPJenisLayanan, R.id.cardPTSPJenisLoket};
        // cards and screens are parallel arrays, and getNextStartedActivity removes the intent it
        // returns, so each click is checked against its own screen.
        Class<?>[] screens = {ListBookingActivity.class, VerifBookingActivity.class, PengaturanKuotaActivity.class, JenisLayananActivity.class, JenisLoketActivity.class};
        for (int i = 0; i < cards.length; i++) {
            assertTrue(admin.findViewById(cards[i]).isShown());
            admin.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(admin).getNextStartedActivity().getComponent().getClassName());
        }
        for (int card : new int[]{R.id.cardPTSPLaporTempat, R.id.cardPTSPHistoryLaporTempat}) {
            admin.findViewById(card).performClick();
            // Dismissing matters: without it, the wait after the second click could pass on the
            // first dialog. With it, the wait fails unless that click shows a new one.
            awaitDialogWith("Fitur ini akan segera hadir").dismiss();
            assertNull(shadowOf(admin).getNextStartedActivity());
        }
    }

    @Test
    public void signOutAsksThenClearsTheCredential() {
        signInAdmin();
        PreferenceManager credentials = new PreferenceManager(RuntimeEnvironment.getApplication());
        MainActivity main = open();
        Toolbar toolbar = main.findViewById(R.id.toolbar);

        // Runs the logout menu item as if it were chosen. Batal must close the question and leave
        // the credential in place with nothing started.
        toolbar.getMenu().performIdentifierAction(R.id.action_logout, 0);
        Dialog ask = awaitDialogWith("Apakah kamu ingin keluar ?");
        withText(root(ask), "Batal").performClick();
        assertFalse(ask.isShowing());
        assertNotNull(credentials.getCredential());
        assertNull(shadowOf(main).getNextStartedActivity());

        toolbar.getMenu().performIdentifierAction(R.id.action_logout, 0);
        withText(root(awaitDialogWith("Keluar")), "Keluar").performClick();
        assertNull(credentials.getCredential());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
