/*
 * Tests of booking verification by a counter officer. A typed or scanned code is checked with the
 * backend and opens the booking's detail screen, a failed check shows the server's message, and
 * verifying on the detail screen marks the booking only once. The last test opens the booking
 * list's detail screen with no booking.
 */
package id.go.syrevik.masbasidptsp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.budiyev.android.codescanner.CodeScannerView;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import id.go.syrevik.masbasidptsp.AppTestCase;
import id.go.syrevik.masbasidptsp.Model.CekQrResponseModel;
import id.go.syrevik.masbasidptsp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class VerifBookingActivityTest extends AppTestCase {

    private VerifBookingActivity open() {
        signIn("3301010101010002", "Budi Santoso", "petugas loket");
        return Robolectric.buildActivity(VerifBookingActivity.class).setup().get();
    }

    /** A camera frame of the QR code of this text reaches the scanner's view. */
    private static void scan(VerifBookingActivity verif, String code) throws WriterException {
        // Draws the code as a 200 by 200 QR matrix and copies it into one byte per pixel, row
        // after row at y * size + x. Dark modules become 0 and light ones 255; the cast keeps the
        // 0xFF bit pattern.
        int size = 200;
        BitMatrix qr = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size, size);
        byte[] frame = new byte[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                frame[y * size + x] = qr.get(x, y) ? 0 : (byte) 255;
            }
        }
        ((CodeScannerView) verif.findViewById(R.id.scanner_view)).onFrame(frame, size, size);
    }

    private static CekQrResponseModel.DataBean booking(Intent detail) {
        // The detail screen receives the booking as a Serializable extra named data.
        return (CekQrResponseModel.DataBean) detail.getSerializableExtra("data");
    }

    @Test
    public void typedCodeOpensItsBooking() {
        VerifBookingActivity verif = open();
        ((Toolbar) verif.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_input, 0);
        // The action_input menu item opens an AlertDialog with an etKode field.
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) input.findViewById(R.id.etKode)).setText("ptsp-0002");
        // The code is typed in lower case but still matches, because the backend compares codes
        // ignoring case; its success message comes back as a toast.
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent detail = awaitStarted(verif);
        assertEquals(DetailBookingActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Dewi Lestari", booking(detail).getUser().getNama());
        assertEquals("Kode booking ditemukan", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scannedUnknownCodeShowsTheServerMessageAndScansAgain() throws WriterException {
        VerifBookingActivity verif = open();
        scan(verif, "ptsp-9999");
        // Pressing OK on the not-found dialog lets the scanner take the next frame, which then
        // opens booking ptsp-0003.
        withText(root(awaitDialogWith("Kode booking ptsp-9999 tidak ditemukan")), "OK").performClick();

        scan(verif, "ptsp-0003");
        assertEquals("ptsp-0003", booking(awaitStarted(verif)).getQr());
    }

    @Test
    public void verifyingMarksTheBookingOnceAndClosesOnConfirm() {
        signIn("3301010101010002", "Budi Santoso", "petugas loket");
        // Builds the booking from store row 1 through Gson, so the detail screen opens without a
        // check call.
        Intent intent = new Intent().putExtra("data", new Gson().fromJson(
                backend.store.getAsJsonArray("bookings").get(1), CekQrResponseModel.DataBean.class));
        DetailBookingActivity detail = Robolectric.buildActivity(DetailBookingActivity.class, intent).setup().get();
        assertEquals("PTSP-0002", ((TextView) detail.findViewById(R.id.tvKodeBooking)).getText().toString());

        // Verifying sets verif_datang to 1 and verif_by to the officer's NIK in the store; OK on
        // the reply then closes the screen.
        detail.findViewById(R.id.btnVerif).performClick();
        withText(root(awaitDialogWith("Kedatangan Dewi Lestari terverifikasi")), "OK").performClick();
        assertTrue(detail.isFinishing());
        assertEquals("1", backend.store.getAsJsonArray("bookings").get(1).getAsJsonObject().get("verif_datang").getAsString());
        assertEquals("3301010101010002", backend.store.getAsJsonArray("bookings").get(1).getAsJsonObject().get("verif_by").getAsString());

        // A fresh list screen loads again from the backend and must mark row 1 as verified.
        ListBookingActivity list = Robolectric.buildActivity(ListBookingActivity.class).setup().get();
        await(() -> ((TextView) ListBookingActivityTest.row(list, 1).findViewById(R.id.itemKeterangan)).getText().toString().equals("Sudah di verifikasi"));

        // The reused intent still carries the booking as unverified, yet the backend refuses a
        // second verification and the screen stays open.
        DetailBookingActivity again = Robolectric.buildActivity(DetailBookingActivity.class, intent).setup().get();
        again.findViewById(R.id.btnVerif).performClick();
        awaitDialogWith("Booking ptsp-0002 sudah diverifikasi");
        assertTrue(!again.isFinishing());
    }

    @Test
    public void detailWithoutBookingClosesWithANotice() {
        // Started with no intent extras, the screen shows a toast, finishes and starts nothing.
        DetailListBookingActivity detail = Robolectric.buildActivity(DetailListBookingActivity.class).setup().get();

        assertEquals("Data tidak diketahui!", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }
}
