// Stand-in for appcompat's menu model.
package menu;

import android.view.Menu;

public interface MenuModel extends Menu {
}
