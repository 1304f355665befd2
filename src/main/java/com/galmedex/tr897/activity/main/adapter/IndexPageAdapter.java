/*
 * Builds one pager fragment for each column in classList when the adapter is constructed, choosing
 * the fragment type from dataType, and serves those fragments through FragmentStatePagerAdapter.
 * The fragments and classList line up by index. So for one position, getItem, getClassBeant and
 * getPageTitle all describe the same column.
 */
package com.galmedex.tr897.activity.main.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.galmedex.tr897.activity.main.CommunityFragment;
import com.galmedex.tr897.activity.main.EmptyFragment;
import com.galmedex.tr897.activity.main.NewShopFragment;
import com.galmedex.tr897.activity.main.NewWebFragment;
import com.galmedex.tr897.activity.main.NewsGeneralFragment;
import com.galmedex.tr897.activity.main.RecommendFragment;
import com.galmedex.tr897.activity.mainindex.fragment.IndexHmCircleFragment;
import com.galmedex.tr897.net.model.ClassModel;

import java.util.ArrayList;
import java.util.List;

public class IndexPageAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private FragmentManager fm;
    private List<ClassModel.ClassBean> classList;



    public IndexPageAdapter(FragmentManager fm, List<ClassModel.ClassBean> classList) {
        super(fm);
        this.fm = fm;
        this.classList = classList;
        fragments = new ArrayList<>();
        initFragment();
    }

    /**
     * Fragments are created only here. If classList changes after construction, the fragments list
     * does not change, although getCount reads classList.size() live.
     */
    private void initFragment() {
        for (int i = 0; i < classList.size(); i++) {
            ClassModel.ClassBean bean = classList.get(i);


            if (bean.dataType == 1) {//新闻

                // A news column with a non-empty childClassList passes the whole bean. Otherwise
                // it passes only id, otherId and haveChild.
                if (bean.childClassList != null && bean.childClassList.size() > 0) {
                    fragments.add(NewsGeneralFragment.newInstance(bean));
                } else {
                    fragments.add(NewsGeneralFragment.newInstance(bean.id, bean.otherId, bean.haveChild));

                }


            } else if (bean.dataType == 5) {//外链
                fragments.add(NewWebFragment.newInstance(bean.address));
            } else if (bean.dataType == 7) {//栏目数据类型 商城
                fragments.add(new NewShopFragment());
            } else if (bean.dataType == 8) {//v小圈
                fragments.add(IndexHmCircleFragment.newInstance());
            } else if (bean.dataType == 10) {//广播推荐
                fragments.add(RecommendFragment.newInstance(bean.id));
            } else if (bean.dataType == 9) {//新闻社区
                fragments.add(CommunityFragment.newInstance(false));

            } else if (bean.dataType == 13) {//商城
                // dataType 7 and 13 both produce a new NewShopFragment.
                fragments.add(new NewShopFragment());
            } else {
                // An unknown dataType, such as 2, still adds a fragment, which keeps the fragments
                // list aligned with classList by index.
                fragments.add(new EmptyFragment());
            }
        }
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        // Equals the fragments size only while classList keeps the length it had at construction.
        return classList.size();
    }

    public ClassModel.ClassBean getClassBeant(int i) {
        return classList.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return classList.get(position).columnName;
    }


}
