// Stand-in for ConvenientBanner 2.0 (com.bigkoo.convenientbanner): makes a page holder for each page.
package com.bigkoo.convenientbanner.holder;

public interface CBViewHolderCreator<Holder> {
    Holder createHolder();
}
