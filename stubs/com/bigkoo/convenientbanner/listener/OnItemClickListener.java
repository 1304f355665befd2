// Stand-in for ConvenientBanner 2.0 (com.bigkoo.convenientbanner): told which page was clicked.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
