package app.tabs;

import static androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_DRAGGING;
import static androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE;
import static androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_SETTLING;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

/**
 * A page change callback which updates a {@link TabLayout} in
 * relation to the current state, offset and position changes of a ViewPager2.
 */
public final class TabLayoutPageListener extends ViewPager2.OnPageChangeCallback {

  /**
   * Held weakly so this callback does not keep a removed TabLayout alive. Every callback does
   * nothing once the reference is cleared.
   */
  public final WeakReference<TabLayout> tabLayoutRef;

  /**
   * Both fields start idle. Together they tell a settle that follows a user drag apart from a
   * settle that starts from idle.
   */
  public int scrollState;
  public int previousScrollState;

  /**
   * Creates a new callback, which updates the
   * specified {@link TabLayout}.
   */
  public TabLayoutPageListener(TabLayout tabLayout) {
    tabLayoutRef = new WeakReference<>(tabLayout);
    scrollState = SCROLL_STATE_IDLE;
    previousScrollState = SCROLL_STATE_IDLE;
  }

  @Override
  public final void onPageScrollStateChanged(final int state) {
    // Save the old state before overwriting it. Both methods below compare the current state with
    // the previous one.
    previousScrollState = scrollState;
    scrollState = state;
    final TabLayout tabLayout = tabLayoutRef.get();
    if (tabLayout != null) {
      tabLayout.viewPagerScrollState = scrollState;
    }
  }

  @Override
  public final void onPageScrolled(
      final int position, final float positionOffset, final int positionOffsetPixels) {
    final TabLayout tabLayout = tabLayoutRef.get();
    if (tabLayout != null) {
      // Only update the text selection if we're not settling, or we are settling after
      // being dragged
      final boolean updateText =
          scrollState != SCROLL_STATE_SETTLING || previousScrollState == SCROLL_STATE_DRAGGING;
      // Update the indicator if we're not settling after being idle.
      final boolean updateIndicator =
          !(scrollState == SCROLL_STATE_SETTLING && previousScrollState == SCROLL_STATE_IDLE);
      // Settling from idle is the one case in which the indicator is not updated here.
      // onPageSelected updates it in that case instead.
      tabLayout.setScrollPosition(position, positionOffset, updateText, updateIndicator, false);
    }
  }

  @Override
  public final void onPageSelected(final int position) {
    final TabLayout tabLayout = tabLayoutRef.get();
    // Skips reselecting the tab that is already selected. Also skips positions that have no tab
    // yet, for example pages added before populateTabs runs again.
    if (tabLayout != null
        && tabLayout.getSelectedTabPosition() != position
        && position < tabLayout.getTabCount()) {
      // Select the tab, only updating the indicator if we're not being dragged/settled
      final boolean updateIndicator =
          scrollState == SCROLL_STATE_IDLE
              || (scrollState == SCROLL_STATE_SETTLING
                  && previousScrollState == SCROLL_STATE_IDLE);
      tabLayout.selectTab(tabLayout.getTabAt(position), updateIndicator);
    }
  }
}
