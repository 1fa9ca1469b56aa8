/*
 * Tests the history list's two selection modes, opened by the delete and collection toggles, which
 * share one bar with a select-all box, a counter and an action button. Only drawn rows can be
 * inspected, so select-all across records is checked by scrolling rows into view. open sets the
 * list and rows fields that every helper reads.
 */
package com.example.administrator.parentproject.ui;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.ServerTestCase;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Twelve records, more than the screen draws; the first page loads ten of them. */
public class PSHistoryListSelectionTest extends ServerTestCase {
    private PSHistoryListActivity list;
    private LRecyclerView rows;

    private void open(String token) throws Exception {
        for (int i = 0; i < 12; i++) seed(token, i + 1);
        list = Robolectric.buildActivity(PSHistoryListActivity.class, new Intent().putExtra("token", token)).setup().get();
        rows = list.findViewById(R.id.honor_recycler);
        // Waits for the first page and a drawn child; the next line requires fewer than ten drawn
        // rows, which the select-all checks rely on.
        await(() -> rows.getAdapter().getItemCount() == 10 && rows.getChildCount() > 0);
        assertTrue(rows.getChildCount() < 10);
    }

    /** The drawn rows' checkboxes, top to bottom. */
    private List<CheckBox> rowBoxes() {
        ShadowLooper.idleMainLooper();
        List<CheckBox> boxes = new ArrayList<>();
        // Children are the views laid out now, not adapter positions, so after a scroll the same
        // index shows a different record.
        for (int i = 0; i < rows.getChildCount(); i++) boxes.add(rows.getChildAt(i).findViewById(R.id.checkbox));
        return boxes;
    }

    private void click(int id) {
        list.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String text(int id) {
        return ((TextView) list.findViewById(id)).getText().toString();
    }

    /**
     * A null button means no selection mode: the bar and boxes are gone and a row click opens the
     * detail screen. Otherwise the bar and boxes show, unticked, and the action button reads the
     * given text. A row click then neither ticks a record nor starts an activity.
     * getNextStartedActivity consumes the intent it returns.
     */
    private void assertMode(String button) {
        boolean on = button != null;
        assertEquals(on ? View.VISIBLE : View.GONE, list.findViewById(R.id.rl_show_select).getVisibility());
        for (CheckBox box : rowBoxes()) {
            assertEquals(on ? View.VISIBLE : View.GONE, box.getVisibility());
            assertFalse(box.isChecked());
        }
        rows.getChildAt(0).performClick();
        if (on) {
            assertEquals(button, text(R.id.tv_delete));
            assertEquals("已选0题", text(R.id.tv_number));
            assertNull(shadowOf(list).getNextStartedActivity());
        } else {
            assertNotNull(shadowOf(list).getNextStartedActivity());
        }
    }

    @Test
    public void selectAllCountsEveryLoadedRowAndDeletesThem() throws Exception {
        open("select-all");
        click(R.id.delete);
        // Select-all ticks every loaded record, ten here, not only the drawn rows; a second click
        // clears them all.
        click(R.id.cb_show_select_ll);
        assertEquals("已选10题", text(R.id.tv_number));
        click(R.id.cb_show_select_ll);
        assertEquals("已选0题", text(R.id.tv_number));
        for (CheckBox box : rowBoxes()) assertFalse(box.isChecked());

        click(R.id.cb_show_select_ll);
        // Select-all stays on while the last two records load, and those rows arrive unticked.
        rows.scrollBy(0, 100000);
        await(() -> rows.getAdapter().getItemCount() == 12);
        rows.scrollBy(0, 100000);
        List<CheckBox> bottom = rowBoxes();
        assertFalse(bottom.get(bottom.size() - 1).isChecked());
        // The last drawn row is record 12, loaded after select-all, so it is clear. The third from
        // last is at position 9, one of the ten ticked, so unticking it makes the count 10 − 1 =
        // 9.
        bottom.get(bottom.size() - 3).performClick();
        assertEquals("已选9题", text(R.id.tv_number));
        rows.scrollBy(0, -100000);
        // Back at the top every drawn row is still ticked, so ticks follow records rather than
        // recycled views.
        for (CheckBox box : rowBoxes()) assertTrue(box.isChecked());
        assertEquals("已选9题", text(R.id.tv_number));

        click(R.id.tv_delete);
        // Deleting the nine ticked records leaves 12 − 9 = 3.
        await(() -> rows.getAdapter().getItemCount() == 3);
    }

    @Test
    public void modesSwitchDirectlyAndLeave() throws Exception {
        open("selection-modes");
        // The toggles' labels are read from their hints.
        assertEquals("加入错题本", ((CheckBox) list.findViewById(R.id.collection)).getHint().toString());
        assertEquals("删除", ((CheckBox) list.findViewById(R.id.delete)).getHint().toString());
        assertMode(null);

        click(R.id.delete);
        assertMode("删除");
        click(R.id.cb_show_select_ll);
        // Switching straight from delete mode to collection mode unchecks delete and select-all
        // and clears every tick, as assertMode then checks.
        click(R.id.collection);
        assertMode("加入错题本");
        assertFalse(((CheckBox) list.findViewById(R.id.delete)).isChecked());
        assertFalse(((CheckBox) list.findViewById(R.id.cb_show_select_ll)).isChecked());

        rowBoxes().get(0).performClick();
        assertEquals("已选1题", text(R.id.tv_number));
        // Returning to delete mode likewise drops the one ticked row and unchecks the collection
        // toggle.
        click(R.id.delete);
        assertMode("删除");
        assertFalse(((CheckBox) list.findViewById(R.id.collection)).isChecked());

        // Clicking the active mode's toggle again leaves selection mode.
        click(R.id.delete);
        assertMode(null);
    }
}
