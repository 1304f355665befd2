// Stand-in for the emoji keyboard (com.tb.emoji): the emoji panel; pages of 7 x 3 cells, the last cell of each page
// deleting, with page dots. A picked emoji goes to the listener and to the front of the recent list ("recentFace").
package com.tb.emoji;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FaceFragment extends Fragment {
    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji emoji);
    }

    private static final int COLUMNS = 7, ROWS = 3, PER_PAGE = COLUMNS * ROWS - 1;
    private OnEmojiClickListener listener;

    public static FaceFragment Instance() {
        return new FaceFragment();
    }

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        final List<Emoji> emojis = EmojiUtil.getEmojiList();
        final int pages = (emojis.size() + PER_PAGE - 1) / PER_PAGE;
        final int cell = EmojiUtil.dip2px(context, 48);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        ViewPager pager = new ViewPager(context);
        final EmojiIndicatorView indicator = new EmojiIndicatorView(context);
        indicator.init(pages);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup pagerView, int page) {
                List<Emoji> cells = new ArrayList<>(emojis.subList(page * PER_PAGE, Math.min(emojis.size(), (page + 1) * PER_PAGE)));
                GridView grid = new GridView(pagerView.getContext());
                grid.setNumColumns(COLUMNS);
                grid.setAdapter(new FaceAdapter(cells, cell));
                grid.setOnItemClickListener((parent, view, position, id) -> {
                    if (position == PER_PAGE) {
                        if (listener != null) listener.onEmojiDelete();
                    } else if (position < cells.size()) {
                        if (listener != null) listener.onEmojiClick(cells.get(position));
                        addToRecent(cells.get(position));
                    }
                });
                pagerView.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup pagerView, int position, @NonNull Object object) {
                pagerView.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            private int current;

            @Override
            public void onPageSelected(int position) {
                indicator.playBy(current, position);
                current = position;
            }
        });
        panel.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell * ROWS));
        panel.addView(indicator);
        return panel;
    }

    private void addToRecent(Emoji emoji) {
        RecentEmojiManager manager = RecentEmojiManager.make(getContext());
        try {
            Collection<Emoji> stored = manager.getCollection("recentFace");
            List<Emoji> recent = stored == null ? new ArrayList<>() : new ArrayList<>(stored);
            recent.remove(emoji);
            recent.add(0, emoji);
            manager.putCollection("recentFace", recent.subList(0, Math.min(recent.size(), PER_PAGE)));
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            e.printStackTrace();
        }
    }

    /** The page's emojis in their cells, blank cells after them, and the delete cell last. */
    private static class FaceAdapter extends BaseAdapter {
        private final List<Emoji> emojis;
        private final int cell;

        FaceAdapter(List<Emoji> emojis, int cell) {
            this.emojis = emojis;
            this.cell = cell;
        }

        @Override
        public int getCount() {
            return PER_PAGE + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < emojis.size() ? emojis.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view;
            if (position == PER_PAGE) {
                TextView delete = new TextView(parent.getContext());
                delete.setText("删除");
                delete.setGravity(Gravity.CENTER);
                view = delete;
            } else {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                int padding = cell / 6;
                image.setPadding(padding, padding, padding, padding);
                if (position < emojis.size()) image.setImageResource(emojis.get(position).getImageUri());
                view = image;
            }
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cell));
            return view;
        }
    }
}
