package com.example.administrator.parentproject.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.ServerTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PSHistoryListSelectionTest extends ServerTestCase {
    private PSHistoryListActivity list;

    private List<CheckBox> rowBoxes(int visibility) {
        ViewGroup rows = list.findViewById(R.id.honor_recycler);
        List<CheckBox> boxes = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            CheckBox box = rows.getChildAt(i).findViewById(R.id.checkbox);
            if (box.getVisibility() == visibility) boxes.add(box);
        }
        return boxes;
    }

    private void click(int id) {
        list.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void assertMode(boolean on) {
        assertEquals(on ? View.VISIBLE : View.GONE, list.findViewById(R.id.rl_show_select).getVisibility());
        assertEquals(3, rowBoxes(on ? View.VISIBLE : View.GONE).size());
        if (on) assertEquals("已选0题", ((TextView) list.findViewById(R.id.tv_number)).getText().toString());
    }

    @Test
    public void selectionModesShowTheBoxesAndCount() throws Exception {
        for (int i = 0; i < 3; i++) seed("selection-modes", i + 1);
        list = Robolectric.buildActivity(PSHistoryListActivity.class, new Intent().putExtra("token", "selection-modes")).setup().get();
        await(() -> rowBoxes(View.GONE).size() == 3);
        assertMode(false);

        click(R.id.delete);
        assertMode(true);
        click(R.id.cb_show_select_ll);
        for (CheckBox box : rowBoxes(View.VISIBLE)) assertTrue(box.isChecked());
        assertEquals("已选3题", ((TextView) list.findViewById(R.id.tv_number)).getText().toString());
        click(R.id.delete);
        assertMode(false);
        assertFalse(((CheckBox) list.findViewById(R.id.cb_show_select_ll)).isChecked());

        click(R.id.collection);
        assertMode(true);
        assertEquals("加入错题本", ((TextView) list.findViewById(R.id.tv_delete)).getText().toString());
        click(R.id.collection);
        assertMode(false);
    }
}
