package com.example.administrator.parentproject.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.parentproject.R;
import com.example.administrator.parentproject.bean.XKWQuestionListItemBean;

import java.util.ArrayList;
import java.util.List;

import rjw.net.baselibrary.widget.LRecyclerView.BaseListAdapter;
import rjw.net.baselibrary.widget.LRecyclerView.SuperViewHolder;

/**
 * Lists history items, each with a checkbox. Checked state is kept in each item's selectEdit and
 * reported as item ids.
 */
public class PSHistoryListAdapter extends BaseListAdapter<XKWQuestionListItemBean.ResultDTO> {
    private List<XKWQuestionListItemBean.ResultDTO> List;

    private Context mContext;

    public PSHistoryListAdapter(Context context) {
        super(context);
        this.mContext = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_ps_history;
    }

    @Override
    public void bindData(SuperViewHolder holder, int position) {
        XKWQuestionListItemBean.ResultDTO model = mDataList.get(position);
        // getImg must contain "base64,", and only the part after it is decoded. Without that
        // marker img has one element and img[1] does not exist.
        String[] img = model.getImg().split("base64,");
        byte[] decode = Base64.decode(img[1], Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        ((ImageView) holder.getView(R.id.iv_ps_his_img)).setImageBitmap(bitmap);
        ((TextView) holder.getView(R.id.tv_ps_history_title)).setText(model.getTitle());
        CheckBox checkBox1 = holder.itemView.findViewById(R.id.checkbox);
        if (model.isShowSelect()) {
            checkBox1.setVisibility(View.VISIBLE);
        } else {
            checkBox1.setVisibility(View.GONE);
        }
        // The listener is attached before setChecked. The box writes its state to the model's
        // selectEdit, the one flag that getSelectList reads, and every change is reported.
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                model.setSelectEdit(isChecked);
                Log.e(TAG, "onCheckedChanged: " + isChecked);
                if (listener != null) {
                    Log.e(TAG, "onCheckedChanged: " + listener);
                    listener.onChange(getSelectList());
                }
            }
        });
        checkBox1.setChecked(model.isSelectEdit());
    }

    /**
     * Returns the ids of the selected rows as strings, in list order, drawn or not.
     */
    public List<String> getSelectList() {
        List<String> ctList = new ArrayList<>();
        Log.e(TAG, "getSelectList: " + mDataList.size());
        for (XKWQuestionListItemBean.ResultDTO model : mDataList) {
            Log.e(TAG, "ctList: " + model.isSelectEdit());
            if (model.isSelectEdit()) {
                ctList.add("" + model.getId());
            }
        }
        Log.e(TAG, "1qa: " + ctList.size());
        return ctList;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    OnCheckedChangeListener listener;

    public interface OnCheckedChangeListener {
        public void onChange(List<String> CRTIds);
    }

    /**
     * Clears every row's selection and reports the empty list. Checkboxes already on screen keep
     * their shown state until rebound.
     */
    public void unSelect() {
        for (XKWQuestionListItemBean.ResultDTO model : mDataList) {
            model.setSelectEdit(false);
        }
        if (listener != null) {
            listener.onChange(getSelectList());
        }
    }
}
