/*
 * Builds a group entry for the expandable recycler adapter, holding a list of TwoItemBean children
 * plus public display fields; the adapter asks it for the child count, for children by index and
 * whether it expands.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import com.hgdendi.expandablerecycleradapter.BaseExpandableRecyclerViewAdapter;

import java.util.List;

public class OneItemBean implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<TwoItemBean> {


    public List<TwoItemBean> mList;
    public String title;

    public String code;
    public String frets;
    public String sum;
    public String fixed;
    public boolean isCheck;
    public String codeUUid;

    /**
     * Sets only the list and title; code, frets, sum, fixed and codeUUid stay null and isCheck
     * stays false.
     */
    public OneItemBean(List<TwoItemBean> list, String title) {
        this.mList = list;
        this.title = title;
    }

    public OneItemBean(List<TwoItemBean> list, String code, String frets, String sum, String fixed,boolean isCheck, String codeUUid) {

        this.mList = list;
        this.code = code;
        this.frets = frets;
        this.sum = sum;
        this.fixed = fixed;
        this.isCheck = isCheck;
        this.codeUUid = codeUUid;
    }

    @Override
    public int getChildCount() {
        return mList.size();
    }

    @Override
    public TwoItemBean getChildAt(int i) {
        // With three children, index 3 returns null instead of throwing.
        return mList.size() <= i ? null : mList.get(i);
    }

    @Override
    public boolean isExpandable() {
        return true;
    }
}
