/*
 * Contract for anything that can hand out the hosting MainActivity.
 */
package de.telneto.askangel.dialog.callback;

import de.telneto.askangel.activity.MainActivity;

public interface ActivityProvider {

    MainActivity getActivity2();

}
