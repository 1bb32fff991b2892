package app.tabs;

/**
 * Stand-in for material's TabLayout.OnTabSelectedListener, as this app's tab code implements it
 * (unselect and reselect carry no tab).
 */
public interface TabSelectedListener {
    void onTabSelected(TabEntry tab);

    void onTabUnselected();

    void onTabReselected();
}
