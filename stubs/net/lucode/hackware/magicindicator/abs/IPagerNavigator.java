// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): what a navigator inside a MagicIndicator hears of the pager.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
