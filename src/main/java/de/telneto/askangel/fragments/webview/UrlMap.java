/*
 * Maps three fixed keys to page URLs, which it reads from string resources through the owning
 * client's Context.
 */
package de.telneto.askangel.fragments.webview;

import de.telneto.askangel.R;

import java.util.HashMap;

class UrlMap extends HashMap<String, String> {

    final UrlWebViewClient client;

    UrlMap(UrlWebViewClient client) {
        super();
        this.client = client;
        // client.context must already be assigned when this constructor runs, because all three
        // lookups go through it.
        this.put("key_imprint", client.context.getString(R.string.imprint_url));
        this.put("key_privacy", client.context.getString(R.string.privacy_url));
        this.put("key_terms", client.context.getString(R.string.terms_url));
    }
}
