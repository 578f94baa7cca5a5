/*
 * Robolectric tests that drive the service-type and counter-type screens against the fake backend
 * from AppTestCase. open signs in as admin, builds the screen and waits for its first load to
 * finish. The helpers then click the add button, type into the input dialog, pick from a row's
 * menu, and wait for rows or dialogs. addRenameAndDelete runs one add, rename and delete round on
 * either screen, checking each server message and the backend store. Both screens therefore share
 * one scenario, and the remaining tests cover empty names and pull-to-refresh.
 */
package id.go.syrevik.masbasidptsp.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import id.go.syrevik.masbasidptsp.AppTestCase;
import id.go.syrevik.masbasidptsp.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The service-type screen and the counter-type screen work alike. */
public class JenisLayananDanLoketActivityTest extends AppTestCase {

    private Activity open(Class<? extends Activity> screen) {
        signInAdmin();
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Waiting until the swipe layout stops refreshing means the first list call has finished
        // before any step acts on the rows.
        await(() -> !((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefresh)).isRefreshing());
        return activity;
    }

    private static RecyclerView rows(Activity screen) {
        return screen.findViewById(R.id.shimmerList);
    }

    /** Waits until the app's adapter (not the placeholder) shows these names. */
    private static void awaitNames(Activity screen, String... expected) {
        // The condition returns false until both the adapter and every expected row match, so the
        // wait keeps retrying.
        await(() -> {
            RecyclerView.Adapter<?> adapter = rows(screen).getAdapter();
            // The class-name prefix tells the app's adapter apart. The count must also match
            // exactly, so a list with one row too many or too few keeps waiting.
            if (!adapter.getClass().getName().startsWith("id.go.syrevik") || adapter.getItemCount() != expected.length) {
                return false;
            }
            for (int i = 0; i < expected.length; i++) {
                // A row that is not laid out yet has no view holder, and that counts as not ready.
                RecyclerView.ViewHolder row = rows(screen).findViewHolderForAdapterPosition(i);
                if (row == null || !((TextView) row.itemView.findViewById(R.id.itemNama)).getText().toString().equals(expected[i])) {
                    return false;
                }
            }
            return true;
        });
    }

    private static void typeInDialog(String text) {
        // Acts on the most recently shown framework AlertDialog, so it must be called right after
        // the action that opens the input dialog; the positive button submits the text.
        android.app.AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) input.findViewById(R.id.etKode)).setText(text);
        input.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void chooseFromRowMenu(Activity screen, int row, int item) {
        rows(screen).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.itemParent).performClick();
        // The row menu is an AppCompat AlertDialog, a different class from the one typeInDialog
        // reads, so it is fetched through ShadowDialog. performItemClick needs a view, so the
        // adapter builds one for that position.
        ListView menu = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        menu.performItemClick(menu.getAdapter().getView(item, null, menu), item, item);
    }

    private void addRenameAndDelete(Class<? extends Activity> type, String kind, String first, String second) {
        JsonArray store = backend.store.getAsJsonArray(kind);
        Activity screen = open(type);
        awaitNames(screen, first, second);

        screen.findViewById(R.id.fabTambah).performClick();
        typeInDialog("Pengaduan");
        awaitDialogWith("Data " + kind + " Pengaduan ditambahkan");
        awaitNames(screen, first, second, "Pengaduan");

        // Menu item 0 edits: the dialog opens prefilled with the row's name, as the next assert
        // checks. The renamed row keeps its place, giving Informasi, then the second name, then
        // Pengaduan.
        chooseFromRowMenu(screen, 0, 0);
        assertEquals(first, ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.etKode)).getText().toString());
        typeInDialog("Informasi");
        awaitDialogWith("Data " + kind + " diubah menjadi Informasi");
        awaitNames(screen, "Informasi", second, "Pengaduan");

        // Menu item 1 deletes after a confirmation whose Hapus button is pressed. Row 1 holds the
        // second name, so the store goes from three entries (two plus Pengaduan) back to two.
        chooseFromRowMenu(screen, 1, 1);
        withText(root(awaitDialogWith("Apakah kamu akan menghapus data " + second + " ?")), "Hapus").performClick();
        awaitDialogWith("Data " + kind + " " + second + " dihapus");
        awaitNames(screen, "Informasi", "Pengaduan");
        assertEquals(2, store.size());
    }

    @Test
    public void serviceTypesAreAddedRenamedAndDeleted() {
        addRenameAndDelete(JenisLayananActivity.class, "layanan", "Perizinan Usaha", "Administrasi Kependudukan");
    }

    @Test
    public void counterTypesAreAddedRenamedAndDeleted() {
        addRenameAndDelete(JenisLoketActivity.class, "loket", "Loket A", "Loket B");
    }

    @Test
    public void emptyNameIsRefusedBeforeAnyCall() {
        Activity screen = open(JenisLayananActivity.class);
        awaitNames(screen, "Perizinan Usaha", "Administrasi Kependudukan");
        screen.findViewById(R.id.fabTambah).performClick();
        typeInDialog("");
        awaitDialogWith("Nama layanan tidak boleh kosong!");

        chooseFromRowMenu(screen, 0, 0);
        typeInDialog("");
        awaitDialogWith("Nama layanan tidak boleh kosong!");
        // An empty name is refused both when adding and when renaming. The store still has two
        // entries with the first name unchanged, which shows that neither refusal reached the
        // backend.
        assertEquals(2, backend.store.getAsJsonArray("layanan").size());
        assertEquals("Perizinan Usaha", backend.store.getAsJsonArray("layanan").get(0).getAsJsonObject().get("nama").getAsString());
    }

    @Test
    public void pullToRefreshReloadsAndAnEmptyStoreShowsTheServerMessage() throws Exception {
        Activity screen = open(JenisLoketActivity.class);
        awaitNames(screen, "Loket A", "Loket B");
        JsonArray store = backend.store.getAsJsonArray("loket");
        // Adding straight to the backend store stands for a change made elsewhere; only a reload
        // should bring Loket C onto the screen.
        JsonObject loket = new JsonObject();
        loket.addProperty("id", "3");
        loket.addProperty("nama", "Loket C");
        store.add(loket);
        pullToRefresh(screen);
        awaitNames(screen, "Loket A", "Loket B", "Loket C");

        // The array is emptied in place because it is the same JsonArray the backend serves, so
        // the next reload returns an empty list.
        while (store.size() > 0) {
            store.remove(0);
        }
        pullToRefresh(screen);
        // With an empty reply the list is hidden and the not-found layout shows the server's
        // message.
        await(() -> screen.findViewById(R.id.layoutNotFound).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rows(screen).getVisibility());
        assertTrue(shows(screen.getWindow().getDecorView(), "Data loket kosong"));
    }

    /** What a pull-down gesture does: the layout tells its refresh listener. */
    private static void pullToRefresh(Activity screen) throws Exception {
        // SwipeRefreshLayout offers no public way to fire its listener, so the private mListener
        // field is read by reflection and its onRefresh is called directly.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.swipeRefresh))).onRefresh();
    }
}
