/*
 * Returns one of the angel drawables, picked at random.
 */
package de.telneto.askangel.g;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;

import java.util.List;
import java.util.Random;

public class RandomDrawableProvider {

    public static Drawable getRandomAngelDrawable(Context context) {
        List<Integer> angels = new AngelDrawableIds();
        // nextInt(3) yields 0, 1 or 2, so every id in the list can be chosen.
        int randomAngelIndex = new Random().nextInt(angels.size());
        int angelId = angels.get(randomAngelIndex);
        // No theme is passed, so theme attributes in the drawable are not resolved.
        return ResourcesCompat.getDrawable(context.getResources(), angelId, null);
    }
}
