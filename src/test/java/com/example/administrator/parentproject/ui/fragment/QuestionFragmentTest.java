/*
 * Hosts QuestionFragment in a bare FragmentActivity with a JSON "jsondata" argument. It checks the
 * category line and the HTML handed to its three WebViews, including that relative image paths
 * become absolute.
 */
package com.example.administrator.parentproject.ui.fragment;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.administrator.parentproject.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionFragmentTest {

    /**
     * Reads the HTML the shadow recorded for the last loadData call, so it only works once the
     * fragment's view exists.
     */
    private static String loaded(QuestionFragment page, int id) {
        return shadowOf((WebView) page.getView().findViewById(id)).getLastLoadData().data;
    }

    @Test
    public void showsCategoriesAndTheQuestionWithAbsoluteImages() {
        Bundle args = new Bundle();
        // From the expected "B        C": the first group yields B, the empty group adds nothing,
        // and the third yields C.
        args.putString("jsondata", "{\"categories\":[[{\"name\":\"A\"},{\"name\":\"B\"}],[],[{\"name\":\"C\"}]],"
                + "\"quesBody\":\"<p>Solve<img src=\\\"img/1/body.png\\\"></p>\","
                + "\"quesParse\":\"<p>Because<img src=\\\"img/parse.png\\\"></p>\","
                + "\"quesAnswer\":\"<p>x = 4</p>\"}");
        QuestionFragment page = new QuestionFragment();
        page.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow builds the view synchronously, so the lookups below find it.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals("B        C", ((TextView) page.getView().findViewById(R.id.tv_categories)).getText().toString());
        // A relative img src such as img/1/body.png is rewritten under the static host, and the
        // surrounding markup is kept.
        assertTrue(loaded(page, R.id.wv_ques_view).contains("<p>Solve<img src=\"http://static.zujuan.xkw.com/img/1/body.png\"></p>"));
        assertTrue(loaded(page, R.id.tv_quesParse).contains("<img src=\"http://static.zujuan.xkw.com/img/parse.png\">"));
        assertTrue(loaded(page, R.id.tv_quesAnswer).contains("<p>x = 4</p>"));
    }
}
