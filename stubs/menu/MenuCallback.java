package menu;

/**
 * Stand-in for appcompat's MenuPresenter.Callback.
 */
public interface MenuCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
