/*
 * Static helpers that build a fresh layout manager and attach it to a RecyclerView or
 * LRecyclerView as a grid, horizontal list or vertical list. Most grid helpers use
 * MyGridLayoutManager and the Base ones the stock GridLayoutManager. Each call replaces any
 * manager already on the view.
 */
package com.example.administrator.parentproject.utils.recycle;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;

public class RecycleUtils {

    /**
     * 设置GridView样式
     * */
    public static void initGridViewRecycle(RecyclerView rv, Context context) {
        // Fixed four vertical columns; the scroll override in MyGridLayoutManager changes nothing
        // here because the orientation is already vertical.
        rv.setLayoutManager(new MyGridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
    }

    /**
     * Same four columns with the stock manager, whose two-argument constructor defaults to
     * vertical, not reversed.
     */
    public static void initGridViewRecycleBase(RecyclerView rv, Context context) {
        rv.setLayoutManager(new GridLayoutManager(context, 4));
    }

    /**
     * 设置GridView样式,RecycleView
     * */
    public static void initGridViewRecycleL(LRecyclerView lRecyclerView, Context context, int columns) {
        // columns becomes the span count directly; GridLayoutManager rejects values below 1 with
        // IllegalArgumentException.
        lRecyclerView.setLayoutManager(new MyGridLayoutManager(context, columns, RecyclerView.VERTICAL, false));
    }

    /**
     * 设置GridView样式
     * */
    public static MyGridLayoutManager initGridViewRecycleL2(RecyclerView recyclerView, Context context, int columns) {
        // The manager is returned so the caller can adjust it later, such as setting a span size
        // lookup, without casting getLayoutManager().
        MyGridLayoutManager myGridLayoutManager  = new MyGridLayoutManager(context, columns, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(myGridLayoutManager );
        return myGridLayoutManager;
    }

    /**
     * 设置横向排列的Recycle视图
     * */
    public static void initHorizontalRecyle(RecyclerView recyclerView, Context context) {
        // The one-argument constructor starts vertical, so the orientation must be switched before
        // attaching.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    public static void initHorizontalRecyle2(RecyclerView recyclerView, Context context) {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 设置3列，出现滚动条
     */
    public static void initMyGridViewRecycle3(RecyclerView recyclerView, Context context) {
        // The two-argument constructor gives a vertical, non-reversed layout with three spans.
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 设置垂直排列的Recycle视图
     * */
    public static void initVerticalRecyle(RecyclerView recyclerView, Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }


    /**
     * Chosen when the argument is declared as LRecyclerView.
     */
    public static void initGridViewRecycle(LRecyclerView lRecyclerView, Context context){
        lRecyclerView.setLayoutManager(new MyGridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
    }

    public static void initGridViewRecycleBase(RecyclerView rv, Context context, int spanCount) {
        // Caller picks the column count but keeps the stock manager.
        rv.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    public static void initGridViewRecycle(LRecyclerView lRecyclerView, Context context, int spanCount){
        lRecyclerView.setLayoutManager(new MyGridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false));
    }

    public static void initGridViewRecycle(RecyclerView lRecyclerView, Context context, int spanCount){
        // Builds the manager exactly as initGridViewRecycleL2 does but does not return it.
        lRecyclerView.setLayoutManager(new MyGridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false));
    }

}
