// Stand-in for appcompat's delegate of a window: closes menus and holds the window callback.
package support;

import android.view.Window;
import menu.MenuModel;

public class WindowDelegate {
    public Window.Callback windowCallback;

    public void closeMenu(MenuModel menu) {
        menu.close();
    }

    public Window.Callback getWindowCallback() {
        return windowCallback;
    }
}
