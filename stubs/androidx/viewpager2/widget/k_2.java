package androidx.viewpager2.widget;

/**
 * Stand-in for androidx.viewpager2's ViewPager2.OnPageChangeCallback (R8 name k_2).
 */
public abstract class k_2 {
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void onPageSelected(int position) {
    }

    public void onPageScrollStateChanged(int state) {
    }
}
