/*
 * Tests the address list and editor through the same routes the app uses. openList signs in, opens
 * the list in manage or choose mode, and keeps its RecyclerView in the list field. The row and
 * listHas helpers then read back the Info bound to each view holder. Adding, editing and deleting
 * go through EditAddressActivity or the swipe menu, after which the list is resumed by hand so it
 * reloads, and its rows and default flags are checked. Choose mode is tested for returning the
 * tapped address as the activity result.
 */
package com.velvovel.android.cactus.activity.address;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvovel.android.cactus.AppTestBase;
import com.velvovel.android.cactus.R;
import com.velvovel.android.cactus.activity.address.edit.EditAddressActivity;
import com.velvovel.android.cactus.activity.address.list.AddressListActivity;
import com.velvovel.android.cactus.activity.address.list.adapter.AddressListAdapter;
import com.velvovel.android.cactus.activity.address.list.data.bean.Info;
import com.velvovel.android.cactus.app.MyApplication;

import org.junit.Test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends AppTestBase {

    /**
     * Set by openList, and the helpers below depend on it, so every test calls openList first.
     */
    private RecyclerView list;

    private AddressListActivity openList(String type) {
        signIn();
        // "1" as the Mine tab opens it (manage), "0" as the order confirmation does (choose).
        ARouter.getInstance().build("/cactus/aty/address_list")
                .withSerializable("userInfo", MyApplication.getUserInfo())
                .withString("type", type).navigation();
        AddressListActivity activity = startNext(AddressListActivity.class);
        list = activity.findViewById(R.id.recycler_view);
        // Waits until the first row is both loaded and bound; row(0) would otherwise dereference a
        // null view holder.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        return activity;
    }

    /**
     * Runs what the click posted to the main looper, so dialogs, pickers and started activities
     * exist when the next line looks for them.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Works only for positions that have a bound view holder. For any other position the cast
     * yields null and reading mItem throws NullPointerException.
     */
    private Info row(int position) {
        return ((AddressListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(position)).mItem;
    }

    /** Whether a row shows this name or street. */
    private boolean listHas(String text) {
        // Positions without a bound view holder are skipped, so a matching row that is not laid
        // out is not found.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            Info info = holder == null ? null : ((AddressListAdapter.ViewHolder) holder).mItem;
            if (info != null && (text.equals(info.accountName) || text.equals(info.address))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void addedAddressAppearsInTheList() {
        AddressListActivity activity = openList("1");
        int before = list.getAdapter().getItemCount();
        click(activity.findViewById(R.id.txt_right_title));
        EditAddressActivity edit = startNext(EditAddressActivity.class);
        ((EditText) edit.findViewById(R.id.name_edit)).setText("王五");
        ((EditText) edit.findViewById(R.id.mobile_edit)).setText("13700137000");
        ((EditText) edit.findViewById(R.id.address_edit_text)).setText("西湖区文三路1号");
        // A cancelled picker opens again on the next click.
        click(edit.findViewById(R.id.choose_area_view));
        // The area picker appears asynchronously, so the test waits for its buttons before
        // pressing them. After a cancel, the second click must bring the picker back.
        waitFor(() -> edit.findViewById(R.id.tv_cancel) != null);
        click(edit.findViewById(R.id.tv_cancel));
        click(edit.findViewById(R.id.choose_area_view));
        waitFor(() -> edit.findViewById(R.id.tv_finish) != null);
        click(edit.findViewById(R.id.tv_finish));
        // Confirming without changing the wheels fills the field with the first province and city,
        // separated by a space.
        assertEquals("北京市 北京市", ((TextView) edit.findViewById(R.id.choose_area_view)).getText().toString());
        // Ticks the default box before saving, which the default-flag check after the reload
        // relies on.
        click(edit.findViewById(R.id.checkbox));
        click(edit.findViewById(R.id.txt_right_title));
        waitFor(edit::isFinishing);

        // Back on the list, which reloads when it comes to the front again.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        // callActivityOnResume drives onResume directly, and the list is expected to reload there
        // and gain exactly one row.
        waitFor(() -> list.getAdapter().getItemCount() == before + 1 && listHas("王五"));
        // The new address is now the only default one.
        for (int i = 0; i <= before; i++) {
            // The loop covers indices 0 to before, which is every row after the add. With 3 rows
            // before, positions 0 to 3 are checked, and only the new name may have defaultFlag
            // "1".
            assertEquals("王五".equals(row(i).accountName), "1".equals(row(i).defaultFlag));
        }
    }

    @Test
    public void deletedAddressGoesFromTheList() {
        AddressListActivity activity = openList("1");
        int before = list.getAdapter().getItemCount();
        // The name and street joined together identify the row that is about to be deleted.
        String name = row(0).accountName + row(0).address;
        ViewGroup swipeRow = (ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
        ((com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout) swipeRow).open();
        // Opening the swipe layout exposes its menu as child 1, and the first menu item deletes.
        ViewGroup menu = (ViewGroup) swipeRow.getChildAt(1);
        click(menu.getChildAt(0));
        // The adapter drops the row locally before any reload.
        waitFor(() -> list.getAdapter().getItemCount() == before - 1);

        // After reloading from the server, the count must still be one less and the deleted row
        // must not come back.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(before - 1, list.getAdapter().getItemCount());
        for (int i = 0; i < before - 1; i++) {
            assertTrue(!name.equals(row(i).accountName + row(i).address));
        }
    }

    @Test
    public void editedAddressIsSavedFromItsSwipeMenu() {
        AddressListActivity activity = openList("1");
        int position = 0;
        // Finds the default row. The loop has no bound, so if no default address were bound, row()
        // would eventually fail.
        while (!"1".equals(row(position).defaultFlag)) {
            position++;
        }
        Info shown = row(position);
        ViewGroup swipeRow = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        ((com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout) swipeRow).open();
        // The second swipe menu item opens the editor for that row.
        click(((ViewGroup) swipeRow.getChildAt(1)).getChildAt(1));
        EditAddressActivity edit = startNext(EditAddressActivity.class);
        // The editor is prefilled from the row, starting with the name.
        assertEquals(shown.accountName, ((EditText) edit.findViewById(R.id.name_edit)).getText().toString());
        ((EditText) edit.findViewById(R.id.address_edit_text)).setText("海淀区中关村大街2号");
        click(edit.findViewById(R.id.txt_right_title));
        waitFor(edit::isFinishing);

        // Saved with the new street, and still the default address as its box showed.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        waitFor(() -> listHas("海淀区中关村大街2号"));
        // After the reload, exactly the edited row must be the default. That shows saving kept the
        // default flag the editor's box showed.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            assertEquals("海淀区中关村大街2号".equals(row(i).address), "1".equals(row(i).defaultFlag));
        }
    }

    @Test
    public void chosenAddressIsReturnedToTheCaller() {
        // "0" opens choose mode, where tapping a row returns it instead of managing it.
        AddressListActivity activity = openList("0");
        Info first = row(0);
        // In choose mode, a tap on the row view finishes the list with RESULT_OK and puts the Info
        // under the "address" extra.
        click(((AddressListAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).mView);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Info chosen = shadowOf(activity).getResultIntent().getParcelableExtra("address");
        // Compared by addressId rather than by object identity.
        assertEquals(first.addressId, chosen.addressId);
    }
}
