/*
 * Builds a bottom-anchored dialog entirely in code. builder must run first, because it creates the
 * Dialog and the content layout that setCancelable, setCanceledOnTouchOutside, addSheetItem and
 * show all use. The cancel row is added during builder. Every later item is inserted just above
 * it, so the cancel row stays the last child. Each item's click dismisses the dialog and reports
 * the number taken from count when the item was added.
 */
package com.example.administrator.parentproject.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list of choices at the bottom of the screen, with a cancel row under them. Items are numbered
 * from 1 in the order they are added; the title, when given, is not counted.
 */
public class ActionSheetDialog {

    /**
     * Each constant carries a hex colour string, which addSheetItem turns into a colour int with
     * Color.parseColor.
     */
    public enum SheetItemColor {
        Blue("#037BFF");

        private final String color;

        SheetItemColor(String color) {
            this.color = color;
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    private final Context context;
    private Dialog dialog;
    private LinearLayout content;
    /**
     * Number of items added so far; the last item added holds this value as its number.
     */
    private int count;

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * A null title shows none; a null cancelText shows "取消".
     */
    public ActionSheetDialog builder(String title, String cancelText) {
        // Each call makes a fresh Dialog and layout, replacing any built earlier on this instance.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (title != null) {
            // The title row gets no click listener, so tapping it does nothing.
            content.addView(row(title, Color.GRAY));
        }
        // Added before any items; addSheetItem depends on this row always being the last child.
        TextView cancel = row(cancelText == null ? "取消" : cancelText, Color.BLACK);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        content.addView(cancel);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // MATCH_PARENT width stretches the sheet across the screen, and WRAP_CONTENT height fits
        // it to its rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Adds an item above the cancel row. A click dismisses the dialog, then calls the listener
     * with the item's number.
     */
    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, final OnSheetItemClickListener listener) {
        // Pre-increment, so the first item added gets 1, the second 2, and so on; the final copy
        // is captured by the listener.
        final int which = ++count;
        TextView item = row(text, Color.parseColor(color.color));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is already dismissed when the listener runs.
                listener.onClick(which);
            }
        });
        // Inserting at childCount - 1 places the item before the cancel row: [title, item1,
        // cancel] has 3 children, so item2 goes to index 2, giving [title, item1, item2, cancel].
        content.addView(item, content.getChildCount() - 1);
        return this;
    }

    public void show() {
        dialog.show();
    }

    private TextView row(String text, int color) {
        TextView view = new TextView(context);
        // Converts 14dp to pixels; at density 2.0 this is 28 px, and the cast truncates any
        // fraction.
        int padding = (int) (14 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        // The single-argument setTextSize is in sp, so the text follows the user's font scale.
        view.setTextSize(17);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }
}
