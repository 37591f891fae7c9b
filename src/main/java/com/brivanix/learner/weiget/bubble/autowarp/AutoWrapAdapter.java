package com.brivanix.learner.weiget.bubble.autowarp;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * desc  : 自定义适配器
 */

public abstract class AutoWrapAdapter<T> {

    /**
     * 数据
     */
    protected List<T> datas;

    public AutoWrapAdapter(List<T> datas) {
        this.datas = datas;
    }
    /**
     * datas stays null until setDatas, and getItem then returns null.
     */
    public AutoWrapAdapter(){

    }

    /**
     * 子View个数
     * @return 子View个数
     */
    public abstract int getItemCount();

    /**
     * With a list set, an out-of-range position throws from List.get.
     */
    public T getItem(int position) {
        if (datas != null) {
            return datas.get(position);
        }
        return null;
    }

    /**
     * 创建View
     * @param parent Context
     * @param position int
     * @return View
     */
    public abstract View createView(Context parent, int position);

    /**
     * 绑定View
     * @param view View
     * @param position int
     */
    public abstract void onBindView(View view,int position);


    /**
     * Only replaces the reference. Nothing here triggers a redraw.
     */
    public void setDatas(List<T> datas) {
        this.datas = datas;
    }
}
