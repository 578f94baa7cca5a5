/*
 * Robolectric tests of the booking list. open signs in as admin, builds the screen and waits until
 * the total counter no longer says Loading, so each test starts with the opening date's bookings
 * shown. The tests change the date through the picker or the text field, submit with the save
 * button, and read the counters, row labels and label colours. One test follows a row click into
 * the detail screen and then back out.
 */
package id.go.syrevik.masbasidptsp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.go.syrevik.masbasidptsp.Adapter.ListBookingAdapter;
import id.go.syrevik.masbasidptsp.AppTestCase;
import id.go.syrevik.masbasidptsp.R;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ListBookingActivityTest extends AppTestCase {

    private ListBookingActivity open() {
        signInAdmin();
        ListBookingActivity list = Robolectric.buildActivity(ListBookingActivity.class).setup().get();
        await(() -> !text(list, R.id.tvTotalPengunjung).contains("Loading"));
        return list;
    }

    /**
     * Two overloads: this one reads a view inside a given root, such as a row, and the next one
     * reads from the activity's decor view.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(ListBookingActivity list, int id) {
        return text(list.getWindow().getDecorView(), id);
    }

    /**
     * Package-private so that other tests here can reach a row; it passes the list and
     * ListBookingAdapter to the shared row helper.
     */
    static View row(ListBookingActivity list, int position) {
        return row(list.<RecyclerView>findViewById(R.id.shimmerList), ListBookingAdapter.class, position);
    }

    @Test
    public void pickedDateLoadsThatDatesBookingsAndCountsThem() {
        ListBookingActivity list = open();
        // The fake backend holds three bookings for the opening date, and the first is verified,
        // with its label on a green background.
        assertEquals("Total : 3", text(list, R.id.tvTotalPengunjung));
        assertEquals("Sudah di verifikasi", text(row(list, 0), R.id.itemKeterangan));
        assertEquals(list.getColor(R.color.green_500), ((ColorDrawable) row(list, 0).findViewById(R.id.itemKeterangan).getBackground()).getColor());

        LocalDate tomorrow = LocalDate.now().plusDays(1);
        list.findViewById(R.id.etTanggalAwal).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so LocalDate's 1-based month is lowered by one; June,
        // for example, is passed as 5.
        picker.updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The field is expected in the yyyy-MM-dd form that LocalDate.toString prints.
        await(() -> text(list, R.id.etTanggalAwal).equals(tomorrow.toString()));
        // Picking a date only fills the field; the save button is what sends the query.
        list.findViewById(R.id.bt_save_input).performClick();
        await(() -> text(list, R.id.tvTotalPengunjung).equals("Total : 1"));

        // Tomorrow has one unverified booking, so the counters read 1 in total, 0 verified and 1
        // not yet, and its label background turns blue instead of green.
        assertEquals("Verif : 0", text(list, R.id.tvTotalVerif));
        assertEquals("Belum : 1", text(list, R.id.tvTotalBelum));
        View row = row(list, 0);
        assertEquals("Maya Sari", text(row, R.id.itemNama));
        assertEquals("Kode Booking : ptsp-0004", text(row, R.id.itemKodeBooking));
        assertEquals("Tanggal : " + tomorrow, text(row, R.id.itemWaktu));
        assertEquals("Belum di verifikasi", text(row, R.id.itemKeterangan));
        assertEquals(list.getColor(R.color.blue_500), ((ColorDrawable) row.findViewById(R.id.itemKeterangan).getBackground()).getColor());
    }

    @Test
    public void dateWithoutBookingsShowsTheServerMessage() {
        ListBookingActivity list = open();
        ((TextView) list.findViewById(R.id.etTanggalAwal)).setText("2000-01-01");
        list.findViewById(R.id.bt_save_input).performClick();
        await(() -> list.findViewById(R.id.layoutNotFound).getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, list.findViewById(R.id.shimmerList).getVisibility());
        // With no bookings the list is hidden, the not-found subtitle shows the server's message
        // naming the date, and the total drops to 0.
        assertEquals("Tidak ada booking pada tanggal 2000-01-01", text(list, R.id.subTitleNotFound));
        assertEquals("Total : 0", text(list, R.id.tvTotalPengunjung));
    }

    @Test
    public void arrowAndHideButtonOpenAndCloseTheFilter() {
        ListBookingActivity list = open();
        View panel = list.findViewById(R.id.layoutExpand);
        // Waiting 500 ms lets any open or close animation end before the visibility is read.
        idleFor(500);
        assertEquals(View.GONE, panel.getVisibility());

        list.findViewById(R.id.bt_toggle_text).performClick();
        idleFor(500);
        assertEquals(View.VISIBLE, panel.getVisibility());

        list.findViewById(R.id.bt_hide_input).performClick();
        idleFor(500);
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void rowOpensItsBookingInTheDetail() {
        ListBookingActivity list = open();
        // The row click should start the detail screen, and that same intent is used to build the
        // detail activity, so the test checks what the row put into it.
        row(list, 0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailListBookingActivity.class.getName(), detail.getComponent().getClassName());

        DetailListBookingActivity screen = Robolectric.buildActivity(DetailListBookingActivity.class, detail).setup().get();
        View root = screen.getWindow().getDecorView();
        // The detail expects the booking code in capitals, while the list label above expects it
        // in lower case, so the two screens format the code differently.
        assertEquals("PTSP-0001", text(root, R.id.tvKodeBooking));
        assertEquals("Andi Wijaya", text(root, R.id.tvNama));
        assertEquals("Loket A", text(root, R.id.tvJenisLoket));
        assertEquals("Sudah diverifikasi", text(root, R.id.tvStatusVerif));
        screen.findViewById(R.id.ivBack).performClick();
        assertTrue(screen.isFinishing());
    }
}
