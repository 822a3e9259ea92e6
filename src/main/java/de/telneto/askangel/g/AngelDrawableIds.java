/*
 * Fixed list of three angel drawable resource ids, at indices 0 to 2 in the order they are added.
 */
package de.telneto.askangel.g;

import de.telneto.askangel.R;

import java.util.ArrayList;

final class AngelDrawableIds extends ArrayList<Integer> {

    AngelDrawableIds() {
        super();
        add(R.drawable.angel);
        add(R.drawable.angel_2);
        add(R.drawable.angel_3);
    }
}
