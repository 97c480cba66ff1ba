// Stand-in for appcompat's menu presenter callback.
package menu;

public interface MenuCallback {
    void onPanelClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuOpened(MenuModel menu);
}
