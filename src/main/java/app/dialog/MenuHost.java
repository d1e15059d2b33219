/*
 * Component that receives start and stop calls, a Menu to hold, and item selections.
 */
package app.dialog;

import android.view.Menu;

public interface MenuHost
        extends Component {

    void onStart();

    void onStop();

    void setMenu(Menu menu);

    void selectItem(int item);
}
