/*
 * Tests of the weekly quota screen, which lists seven day rows from Minggu (0) to Sabtu (6)
 * whatever the backend holds. Each row can take a picked start time, be saved to the backend, and
 * open or close its fields.
 */
package id.go.syrevik.masbasidptsp.Activity;

import static org.junit.Assert.assertEquals;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import id.go.syrevik.masbasidptsp.Adapter.PengaturanKuotaAdapter;
import id.go.syrevik.masbasidptsp.AppTestCase;
import id.go.syrevik.masbasidptsp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A tall screen, so that all seven rows are laid out. */
@Config(qualifiers = "h4000dp")
public class PengaturanKuotaActivityTest extends AppTestCase {

    private static View row(PengaturanKuotaActivity screen, int hari) {
        // hari is the adapter position; the wait ends once the list holds a PengaturanKuotaAdapter
        // and that position is laid out.
        return row(screen.<RecyclerView>findViewById(R.id.shimmerList), PengaturanKuotaAdapter.class, hari);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private PengaturanKuotaActivity open() {
        return Robolectric.buildActivity(PengaturanKuotaActivity.class).setup().get();
    }

    @Test
    public void savedRowIsStoredAndShownOnReopening() {
        signInAdmin();
        // Removing Rabu leaves six stored rows while the screen still shows seven, with Rabu
        // empty. Sabtu, hari 6, now sits at store index 5, which is why the check after saving
        // reads get(5).
        backend.store.getAsJsonArray("kuota").remove(3);
        PengaturanKuotaActivity screen = open();
        assertEquals(7, ((RecyclerView) screen.findViewById(R.id.shimmerList)).getAdapter().getItemCount());
        assertEquals("Minggu", text(row(screen, 0), R.id.itemHari));
        View sabtu = row(screen, 6);
        assertEquals("Sabtu", text(sabtu, R.id.itemHari));
        assertEquals("08:30", text(sabtu, R.id.etJamMulai));
        assertEquals("20", text(sabtu, R.id.etKuota));
        assertEquals("", text(row(screen, 3), R.id.etKuota));

        sabtu.findViewById(R.id.etJamMulai).performClick();
        // Clicking the start time opens a TimePickerDialog; setting 9:05 and pressing OK must show
        // the zero-padded 09:05.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(9, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> text(sabtu, R.id.etJamMulai).equals("09:05"));
        ((TextView) sabtu.findViewById(R.id.etKuota)).setText("55");
        sabtu.findViewById(R.id.btSimpan).performClick();
        // The save is handled on the server thread, so the store is read only after the success
        // message shows.
        awaitDialogWith("Kuota hari Sabtu tersimpan");

        JsonObject stored = backend.store.getAsJsonArray("kuota").get(5).getAsJsonObject();
        assertEquals("6", stored.get("hari").getAsString());
        assertEquals("09:05", stored.get("jam_mulai").getAsString());
        assertEquals("55", stored.get("kuota").getAsString());
        // A new screen reloads from the backend, which shows the values were stored and not just
        // left in the views.
        View reopened = row(open(), 6);
        assertEquals("55", text(reopened, R.id.etKuota));
        assertEquals("09:05", text(reopened, R.id.etJamMulai));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rowReboundToADayWithNoRecordStartsEmpty() {
        signInAdmin();
        backend.store.getAsJsonArray("kuota").remove(3);
        RecyclerView list = open().findViewById(R.id.shimmerList);
        // Binding Sabtu's holder, which has values, to Rabu, which has no record, must clear both
        // fields rather than keep Sabtu's. The raw Adapter cast lets bindViewHolder take this
        // holder, hence the suppressed unchecked warning.
        RecyclerView.ViewHolder recycled = list.findViewHolderForAdapterPosition(6);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(recycled, 3);

        assertEquals("", text(recycled.itemView, R.id.etKuota));
        assertEquals("", text(recycled.itemView, R.id.etJamMulai));
    }

    @Test
    public void emptiedFieldIsRefusedWithTheServerMessage() {
        signInAdmin();
        View minggu = row(open(), 0);
        ((TextView) minggu.findViewById(R.id.etKuota)).setText("");
        // A blank kuota fails the backend's required check with HTTP 400 and the screen shows that
        // message, while Minggu's stored kuota stays 10.
        minggu.findViewById(R.id.btSimpan).performClick();

        awaitDialogWith("Field kuota wajib diisi");
        assertEquals("10", backend.store.getAsJsonArray("kuota").get(0).getAsJsonObject().get("kuota").getAsString());
    }

    @Test
    public void arrowDayAndHideButtonOpenAndCloseTheRow() {
        signInAdmin();
        View senin = row(open(), 1);
        View fields = senin.findViewById(R.id.layoutExpand);
        // Each idleFor lets the expand or collapse finish before visibility is read. The row
        // starts open, btnHide and the arrow close it, and the day name opens it.
        idleFor(500);
        assertEquals(View.VISIBLE, fields.getVisibility());

        senin.findViewById(R.id.btnHide).performClick();
        idleFor(500);
        assertEquals(View.GONE, fields.getVisibility());
        senin.findViewById(R.id.itemHari).performClick();
        idleFor(500);
        assertEquals(View.VISIBLE, fields.getVisibility());
        senin.findViewById(R.id.arrow).performClick();
        idleFor(500);
        assertEquals(View.GONE, fields.getVisibility());
    }
}
