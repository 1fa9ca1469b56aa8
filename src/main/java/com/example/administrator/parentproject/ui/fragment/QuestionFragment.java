/*
 * Shows one question taken from a JSON string in its arguments: the category names go into a text
 * view, and the body, analysis and answer go into three web views as HTML. initView binds the
 * views and reads the JSON. onResume parses it and fills the views again each time the fragment
 * resumes. Before loading, appendImg puts a fixed host prefix on every src in the HTML.
 */
package com.example.administrator.parentproject.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.bean.XKWQuestionDetail;
import com.example.administrator.parentproject.ui.presenter.QuestionPresenter;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.base.BaseMvpFragment;
import rjw.net.baselibrary.utils.GsonUtils;

public class QuestionFragment extends BaseMvpFragment<QuestionPresenter> {
    private XKWQuestionDetail.ResultDTO.QuestionDTO data;
    Bundle arguments;
    String json;
    @BindView(R.id.tv_categories)
    TextView tv_categories;
    @BindView(R.id.wv_ques_view)
    WebView wv_ques_view;
    @BindView(R.id.tv_quesParse)
    WebView tv_quesParse;
    @BindView(R.id.tv_quesAnswer)
    WebView tv_quesAnswer;

    /**
     * Jsoup parses the fragment and wraps it in a full html/head/body document. Then every src
     * attribute on any element, not only on images, gets the host prefix; a src of a/b.png becomes
     * the prefix followed by a/b.png. The method returns that whole serialized document.
     */
    public String appendImg(String html) {
        String s = "";

        Document parsedDocument = Jsoup.parse(html);
        ArrayList<Element> img = parsedDocument.getElementsByAttribute("src");//找到所有带src属性的元素
        for (int i = 0; i < img.size(); i++) {
            Element element = img.get(i);
            String src = "http://static.zujuan.xkw.com/" + element.attr("src");//获取src
            element.attr("src", src);//把src内容换成新的前面加了http://static.zujuan.xkw.com/
        }
        s = parsedDocument.html();//把修改后的html赋值
        return s;
    }

    @Override
    protected QuestionPresenter getPresenter() {
        return new QuestionPresenter();
    }

    @Override
    public void getData() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ques;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        // This fills the four view fields through QuestionFragment_ViewBinding, and onResume
        // relies on them being set.
        ButterKnife.bind(this, getView());
        arguments = getArguments();
        if (arguments != null) {
            json = arguments.getString("jsondata");
        }
        Log.d("zhd", "initView: " + json);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without arguments json stays null, and the views keep what the layout gives them.
        if (!TextUtils.isEmpty(json)) {
            data = GsonUtils.fromJson(json, XKWQuestionDetail.ResultDTO.QuestionDTO.class);
            String categories = "";
            // Each inner list adds only the name of its last entry, joined to the others by eight
            // spaces; null or empty lists are skipped. For [[A,B],[],[C]] the text is B, then
            // eight spaces, then C.
            for (List<XKWQuestionDetail.ResultDTO.QuestionDTO.CategoriesDTO> categOuter : data.getCategories()) {

                if (categOuter == null || categOuter.size() == 0) {
                    continue;
                }
                if (TextUtils.isEmpty(categories)) {
                    categories = categOuter.get(categOuter.size() - 1).getName();
                } else {
                    categories += "        " + categOuter.get(categOuter.size() - 1).getName();
                }
            }
            tv_categories.setText(categories);
            String quesBody = data.getQuesBody();
            String quesParse = data.getQuesParse();
            String quesAnswer = data.getQuesAnswer();
            //原始数据


            String quesBody1 = appendImg(quesBody);
            String quesParse1 = appendImg(quesParse);
            String quesAnswer1 = appendImg(quesAnswer);


            // loadData renders the markup straight from the string with the given MIME type and
            // encoding.
            wv_ques_view.loadData(quesBody1, "text/html", "UTF-8");
            tv_quesParse.loadData(quesParse1, "text/html", "UTF-8");
            tv_quesAnswer.loadData(quesAnswer1, "text/html", "UTF-8");

        }

    }
}
