/*
 * Runs an endlessly looping banner over a ViewPager, with the data supplied by a subclass. setData
 * pads the data with copies at both ends and has the subclass build one view per padded item. It
 * then starts the shared BannerHandler timer, whose ticks arrive in onRun. Page callbacks keep
 * currentItem in step and jump silently from a padding page to the real page it copies. Touch and
 * focus events from BannerViewPager pause and resume the timer.
 */
package com.galmedex.tr897.widget.banner;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：封装轮播图及其 ViewPager 相关内容，实现无限轮播。
 * 使用 List<View> 由子类绑定视图，数据与视图分离。
 */
public abstract class BannerHelper<T> implements ViewPager.OnPageChangeListener, BannerViewPager.OnDisEvent
        , View.OnClickListener, BannerHandler.OnRunListener {
    private String tag = BannerHelper.this.getClass().getName();

    private BannerViewPager mViewPager;
    private Context context;
    private BannerAdapter adapter;
    private BannerHandler.HandlerRunner task;
    private OnPageSelect onPageSelect;

    private int scrollTime = 1400;//滚动时长，单位毫秒
    private int count = 0;//数据个数
    private boolean isAutoPlay = true;//是否自动轮播

    /**
     * Index in the padded list: 1 to count are real pages, while 0 and count + 1 are copies.
     */
    private int currentItem = 0;//当前页面位置

    private int delayTime = 2800;//自动滚动间隔时间
    private OnItemClick<T> onItemClick;//点击监听
    private List<View> viewList = new ArrayList<>();//视图集合
    private int index = 0;//默认索引0

    private List<T> list = new ArrayList<>();//数据集合

    public boolean isAutoPlay() {
        return isAutoPlay;
    }




    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }




    public int getScrollTime() {
        return scrollTime;
    }





    /**
     * 设置数据集
     *
     * @param tList 多于一个元素时，最后一个元素添加到首位，第一个元素添加到尾部，用于循环
     */
    public void setData(List<T> tList) {
        list.clear();//先清空数据
        if (null == tList) {
            count = 0;
            return;
        }
        list.addAll(tList);//添加数据
        count = tList.size();//获取数据集合长度
        if (count == 0) return;
        // 将最后一个元素添加到首位
        if (count > 1) {
            list.add(0, tList.get(count - 1));
            list.add(tList.get(0));//将第一个元素添加到尾部
        }
        mViewPager = getViewAdapter();
        initViewPagerScroll();
        mViewPager.addOnPageChangeListener(this);// 设置一个监听器，当ViewPager中的页面改变时调用
        this.currentItem = 1;//从第一个真实页面开始

        //绑定数据
        viewList = bindView(list);
        adapter = new BannerAdapter(viewList, count);
        mViewPager.setAdapter(adapter);//设置填充ViewPager页面的适配器
        mViewPager.setFocusable(true);
        mViewPager.setCurrentItem(currentItem);//设置当前页面
        mViewPager.setOnDisEvent(this);
        //每个页面的Click
        for (int i = 0; i < viewList.size(); i++) {
            viewList.get(i).setOnClickListener(this);
        }
        // The key is the pager's identity hash in hex, the same key onDestroy builds, so calling
        // setData again on the same pager reuses its runner.
        this.task = BannerHandler.getInstance().onInitRun(this, this.getDelayTime(), count,
                Integer.toHexString(System.identityHashCode(mViewPager)));
        startAutoPlay();//开启轮播图
    }

    private void initViewPagerScroll() {
        if (mViewPager == null)
            return;
        try {
            // ViewPager keeps its scroller in a private field, so reflection swaps in a
            // BannerScroller set to scrollTime; on failure the error is logged and the default
            // scroller stays.
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            BannerScroller mScroller = new BannerScroller(mViewPager.getContext());
            mScroller.setDuration(this.scrollTime);
            mField.set(mViewPager, mScroller);
        } catch (Exception e) {
            String msg = e.getMessage();
            Log.e(tag, msg);
        }
    }

    /**
     * 开启轮播
     */
    public void startAutoPlay() {
        BannerHandler.getInstance().onStart(this.task);
    }

    /**
     * 停止轮播
     */
    public void stopAutoPlay() {
        BannerHandler.getInstance().onStop(this.task);
    }

    /**
     * 轮播图滚动回调接口实现类
     */
    @Override
    public void onRun() {
        if ((this.count > 1 && isAutoPlay)) {
            // With count 3: 1 becomes 2, 2 becomes 3, and 3 becomes 4, the copy of the first item,
            // reached by animation. 4 becomes 1 and is shown without animation, since it holds the
            // same item.
            currentItem = currentItem % (count + 1) + 1;
            if (currentItem == 1) {
                mViewPager.setCurrentItem(currentItem, false);
            } else {
                mViewPager.setCurrentItem(currentItem);
            }
        }
    }

    public void onPageSelected(int position) {
        this.currentItem = position;//当前页面位置
        this.setSelectedIndex(toRealPosition(position));
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }


    @Override
    public void onPageScrollStateChanged(int state) {
        // State 0 is idle and 1 is dragging. When a page settles on a padding page, or a drag
        // starts from one, the pager jumps without animation to the real page it copies; for count
        // 3, page 4 goes to 1 and page 0 goes to 3.
        switch (state) {
            case 0:
                if (currentItem == count + 1) {
                    mViewPager.setCurrentItem(1, false);
                } else if (currentItem == 0) {
                    mViewPager.setCurrentItem(count, false);
                }
                break;
            case 1:
                if (this.currentItem == 0) {//向左循环回到倒数第二个
                    mViewPager.setCurrentItem(count, false);
                } else if (this.currentItem == count + 1) {//向右循环
                    mViewPager.setCurrentItem(1, false);
                }
                break;
        }
    }

    public void onEvent(MotionEvent event) {
        // ACTION_UP can arrive twice, once from each touch path of BannerViewPager; onStart
        // cancels before posting, so only one tick stays pending.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP://手指离开,重启循环
            case MotionEvent.ACTION_CANCEL:
                startAutoPlay();
                break;
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();//停止循环
                break;
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Scrolling pauses while the window is unfocused and resumes, after the start delay, when
        // focus returns.
        if (hasWindowFocus) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    /**
     * 通过监听器知道当前 View 的索引
     *
     * @param index 索引  取值区间 { 0，（count-1）}
     */
    public void setSelectedIndex(int index) {
        this.index = index;
        if (this.onPageSelect != null)
            this.onPageSelect.onSelect(index);
    }


    /**
     * 给每个滚动的 View 设置点击监听
     */
    public void addOnClickListener(OnItemClick<T> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public void setOnPageSelect(OnPageSelect onPageSelect) {
        this.onPageSelect = onPageSelect;
    }

    @Override
    public void onClick(View v) {
        if (this.onItemClick == null || this.count <= 0)
            return;
        if (this.count > 1) {
            // currentItem indexes the padded list, where each position holds the data item at
            // toRealPosition of it, so the item matches index.
            this.onItemClick.onClicks(index, list.get(currentItem));
        } else {
            this.onItemClick.onClicks(index, list.get(0));
        }
    }

    public int toRealPosition(int position) {
        // Maps a padded position to a data index; with count 3, positions 0, 1, 2, 3, 4 give 2, 0,
        // 1, 2, 0.
        if (position == 0) {
            return count - 1;
        } else if (position == count + 1) {
            return 0;
        } else {
            return position - 1;
        }
    }

    /**
     * 销毁
     */
    public void onDestroy() {
        if (this.mViewPager == null)
            return;
        BannerHandler.getInstance().onDestroy(Integer.toHexString(System.identityHashCode(mViewPager)));
    }

    /**
     * 获取 List<View>
     *
     * @return 视图集合
     */
    public List<View> getViewList() {
        return viewList;
    }

    public abstract List<View> bindView(List<T> list);

    public abstract BannerViewPager getViewAdapter();

    /**
     * 页面选中监听
     */
    public interface OnPageSelect {
        void onSelect(int position);
    }

    /**
     * 定义页面点击事件
     */
    public interface OnItemClick<T> {
        /**
         * 返回被点击页面的索引和对应数据
         *
         * @param position 当前页面索引
         * @param t  对应的数据
         */
        void onClicks(int position, T t);
    }
}
