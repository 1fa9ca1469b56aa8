/*
 * Drives the photo search history list against records seeded on the local server. It covers
 * paging ten at a time as the list is scrolled to its end, pull-to-refresh back to the first page,
 * opening a record's detail screen, and deleting ticked rows. Each record's image is a PNG one
 * pixel tall whose width is its seed number, so a row's bitmap width tells which record it shows.
 * Newest seeds come first, as row 0 showing width 23 of 23 proves.
 */
package com.example.administrator.parentproject.ui;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.ServerTestCase;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class PSHistoryListActivityTest extends ServerTestCase {

    /**
     * The list's request shows a progress dialog; waiting for it to close means the first page has
     * been handled.
     */
    private static PSHistoryListActivity open(String token) throws Exception {
        PSHistoryListActivity list = Robolectric.buildActivity(PSHistoryListActivity.class,
                new Intent().putExtra("token", token)).setup().get();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        return list;
    }

    /**
     * Idles the looper so pending layout binds the holder; findViewHolderForAdapterPosition
     * returns null for a position that is not laid out.
     */
    private static View row(LRecyclerView rows, int position) {
        ShadowLooper.idleMainLooper();
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int width(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth();
    }

    /**
     * The progress dialog serves as the flag for a request in flight.
     */
    private static boolean requesting() {
        return ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void pagesRefreshesAndOpensDetail() throws Exception {
        for (int i = 1; i <= 23; i++) {
            seed("pages", i);
        }
        PSHistoryListActivity list = open("pages");
        LRecyclerView rows = list.findViewById(R.id.honor_recycler);
        // Of 23 records, only the first page of ten is loaded.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(23, width(row(rows, 0).findViewById(R.id.iv_ps_his_img)));

        // Scrolling far past the end triggers load-more: the count goes from 10 to 20, then to 23
        // with the last three.
        rows.scrollBy(0, 100000);
        await(() -> rows.getAdapter().getItemCount() == 20);
        rows.scrollBy(0, 100000);
        await(() -> rows.getAdapter().getItemCount() == 23);
        await(() -> !requesting());
        // With all 23 loaded, another scroll to the end must start no request.
        rows.scrollBy(0, 100000);
        assertFalse(requesting());
        // The last row is the oldest seed, width 1.
        assertEquals(1, width(row(rows, 22).findViewById(R.id.iv_ps_his_img)));

        // A 24th record is added on the server; it can only show after a refresh.
        seed("pages", 24);
        rows.scrollBy(0, -100000);
        long t = SystemClock.uptimeMillis();
        // A down, a 290-pixel downward move and an up near the top form a pull gesture. It
        // refreshes the list to a first page of ten, now led by width 24.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, 300, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, 300, 0));
        await(() -> rows.getAdapter().getItemCount() == 10);
        assertEquals(24, width(row(rows, 0).findViewById(R.id.iv_ps_his_img)));
        // Reaching 20 again shows paging restarted from page one after the refresh.
        rows.scrollBy(0, 100000);
        await(() -> rows.getAdapter().getItemCount() == 20);
        rows.scrollBy(0, -100000);

        row(rows, 0).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PSHisDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pages", next.getStringExtra("token"));
        // The detail screen gets the same token and should show two tabs labelled 1 and 2 and the
        // record's image, width 24.
        PSHisDetailActivity detail = Robolectric.buildActivity(PSHisDetailActivity.class, next).setup().get();
        TabLayout tabs = detail.findViewById(R.id.main_tab);
        await(() -> tabs.getTabCount() == 2);
        assertEquals("1", tabs.getTabAt(0).getText().toString());
        assertEquals("2", tabs.getTabAt(1).getText().toString());
        assertEquals(24, width(detail.findViewById(R.id.iv_ques_view)));
        assertQuestionPageShows(detail);
    }

    @Test
    public void deletesTickedRows() throws Exception {
        for (int i = 1; i <= 3; i++) {
            seed("delete", i);
        }
        PSHistoryListActivity list = open("delete");
        LRecyclerView rows = list.findViewById(R.id.honor_recycler);
        // The delete toggle opens selection mode; pressing the action button with nothing ticked
        // only shows a toast and sends no request.
        list.findViewById(R.id.delete).performClick();
        ShadowLooper.idleMainLooper();
        list.findViewById(R.id.tv_delete).performClick();
        assertEquals("您尚未选择哦~~~", ShadowToast.getTextOfLatestToast());
        assertFalse(requesting());

        // Ticking rows 0 and 2 (widths 3 and 1) should leave the width-2 record as the only row,
        // with selection mode closed afterwards.
        row(rows, 0).findViewById(R.id.checkbox).performClick();
        row(rows, 2).findViewById(R.id.checkbox).performClick();
        list.findViewById(R.id.tv_delete).performClick();
        await(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(2, width(row(rows, 0).findViewById(R.id.iv_ps_his_img)));
        assertEquals(View.GONE, list.findViewById(R.id.rl_show_select).getVisibility());
    }
}
