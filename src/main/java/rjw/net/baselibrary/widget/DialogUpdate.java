/*
 * Builds a Dialog around a view the caller has already prepared.
 */
package rjw.net.baselibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A title-less dialog showing the given view.
 */
public class DialogUpdate extends Dialog {

    public DialogUpdate(Context context, View view) {
        super(context);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);
    }
}
