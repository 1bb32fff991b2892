/*
 * Builds one tab in the TabLayout for each item of the adapter and then selects the tab that
 * matches the ViewPager2's current page. populateTabs always removes the existing tabs first, so
 * it can be called again after the adapter changes. The adapter field must be set before that
 * call, or the layout is left with no tabs. Each tab gets a custom view inflated from a layout and
 * labelled with its number, starting at 1.
 */
package app.tabs;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.listeners.ActivityResultHandler;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import debugdialog.DebugDialogBinding;

import ru.quavilio.qrcodereader.barcodescanner.scan.qrscanner.R;
import ru.quavilio.qrcodescanner.ui.activities.MainActivity;

public final class TabPopulator {

  public final ViewPager2 viewPager;
  public final TabLayout tabLayout;
  public final ActivityResultHandler tabContext;
  /**
   * Read only by populateTabs; while it is null, populateTabs clears the tabs and stops.
   */
  public RecyclerView.Adapter adapter;
  public boolean populated;

  public TabPopulator(
      final TabLayout tabLayout, final ViewPager2 viewPager, final ActivityResultHandler tabContext) {
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.tabContext = tabContext;
  }

  public final void populateTabs() {

    // remove the existing tabs first
    tabLayout.removeAllTabs();

    if (adapter == null) {
      return;
    }

    // one tab per adapter item
    final int fragments = adapter.getItemCount();

    int position = 0;
    while (position < fragments) {

      // create a tab with a numbered custom view
      final TabEntry tab = tabLayout.newTab();
      final MainActivity activity = tabContext.activity;
      // The TabLayout from the activity binding is passed only as the parent for layout
      // parameters; attachToRoot is false, so addTab attaches the view.
      final View view = LayoutInflater.from(activity)
          .inflate(
              R.layout.item_tab_onbroarding,
              (TabLayout) ((DebugDialogBinding) activity.binding.tabsBinding).tabLayout,
              false);
      // A layout without tv_item fails fast with a NullPointerException that names the missing
      // resource.
      final TextView label = (MaterialTextView) ViewBindings.findChildViewById(view, R.id.tv_item);
      if (label == null) {
        final String resourceName = view.getResources().getResourceName(R.id.tv_item);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      final LinearLayout layout = (LinearLayout) view;
      // Incremented before the label is set, so the labels count from 1: the first tab shows "1"
      // and the fifth shows "5".
      position++;
      label.setText(String.valueOf(position));
      tab.customView = layout;
      // update runs only when the tab already has a view, so that view picks up the new custom
      // view.
      final TabEntryView tabView = tab.view;
      if (tabView != null) {
        tabView.update();
      }
      // and add the tab to the list
      tabLayout.addTab(tab, false);
    }

    // keep the selected tab in sync with the pager's current item
    if (fragments > 0) {
      // Clamped to the last tab: a current item of 7 with 5 tabs selects index 4.
      final int appliedIndex = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
      if (appliedIndex != tabLayout.getSelectedTabPosition()) {
        tabLayout.selectTab(tabLayout.getTabAt(appliedIndex), true);
      }
    }
  }
}
