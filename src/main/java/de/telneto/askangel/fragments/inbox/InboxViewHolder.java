/*
 * Caches one inbox row's child views, so a recycled row is rebound without repeating the
 * findViewById lookups; the adapter fills these fields once for each inflation.
 */
package de.telneto.askangel.fragments.inbox;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.curioustechizen.ago.RelativeTimeTextView;

class InboxViewHolder {
    final InboxAdapter adapter;
    TextView questionText;
    RelativeTimeTextView whenText;
    Button answerButton;
    ImageView imageView;


    InboxViewHolder(InboxAdapter adapter) {
        this.adapter = adapter;
    }

}
