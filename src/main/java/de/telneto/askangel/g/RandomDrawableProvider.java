package de.telneto.askangel.g;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;

import java.util.List;
import java.util.Random;

public class RandomDrawableProvider {

    public static Drawable getRandomAngelDrawable(Context context) {
        List<Integer> angels = new AngelDrawableIds();
        // The bound equals size(), so the index ranges from 0 to size()-1; with three ids that is
        // 0, 1 or 2.
        int randomAngelIndex = new Random().nextInt((angels.size() - 1) + 1);
        int memeId = angels.get(randomAngelIndex);
        return ResourcesCompat.getDrawable(context.getResources(), memeId, null);
    }
}
