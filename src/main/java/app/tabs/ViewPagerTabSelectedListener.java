/*
 * Moves a ViewPager2 to the position of whichever tab is selected, using the smoothScroll flag
 * fixed at construction; unselecting or reselecting a tab does nothing.
 */
package app.tabs;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A {@link TabSelectedListener} which updates a {@link ViewPager2} in
 * response to tab selections
 */
public final class ViewPagerTabSelectedListener implements TabSelectedListener {

  public final ViewPager2 viewPager;
  public final boolean smoothScroll;

  public ViewPagerTabSelectedListener(final ViewPager2 viewPager, final boolean smoothScroll) {
    this.viewPager = viewPager;
    this.smoothScroll = smoothScroll;
  }

  @Override
  public final void onTabUnselected() {}

  @Override
  public final void onTabReselected() {}

  @Override
  public final void onTabSelected(final TabEntry tab) {
    // The position is passed to the pager unchanged.
    viewPager.setCurrentItem(tab.position, smoothScroll);
  }
}
