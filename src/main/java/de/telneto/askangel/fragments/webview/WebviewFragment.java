/*
 * Screen that shows one web page, chosen by an identifier passed in its arguments. The identifier
 * goes into WebviewModule during injection, and injection supplies the presenter and a
 * UrlWebViewClient. setUpViews attaches that client and loads its URL, and the presenter is
 * started and stopped with resume and pause.
 */
package de.telneto.askangel.fragments.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Bind;

import de.telneto.askangel.R;
import de.telneto.askangel.a.ComponentScope;
import de.telneto.askangel.a.ModuleScope;
import de.telneto.askangel.activity.MainActivity;
import de.telneto.askangel.fragments.BaseFragment;

@ModuleScope(level = R.string.title_fragment_webview)
@ComponentScope(level = R.layout.fragment_webview)
public class WebviewFragment extends BaseFragment implements WebviewHost {

    private String identifier;

    @Bind(R.id.webview)
    WebView webview;

    WebviewPresenter presenter;

    UrlWebViewClient webViewClient;

    /**
     * Use this instead of the constructor, so that the identifier is stored in the arguments
     * bundle where onCreateView reads it.
     */
    public static WebviewFragment newInstance(String webviewIdentifier) {
        Bundle args = new Bundle();
        args.putString("key_bundle_identifier", webviewIdentifier);
        WebviewFragment fragment = new WebviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before super.onCreateView, so the identifier is already set if injectDependencies
        // runs during that call.
        identifier = getArguments().getString("key_bundle_identifier");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // presenter is only assigned by injection, so injection must have happened by now or this
        // throws NullPointerException.
        presenter.loadContent();
        return view;
    }

    @Override
    protected void setUpViews() {
        // Needs both the webview binding and the injection to be done first.
        webview.setWebViewClient(webViewClient);
        webViewClient.configureWebView(webview);
    }

    @Override
    protected void injectDependencies() {
        // A new component is built on every call, and the host activity must be a MainActivity or
        // the cast fails.
        WebviewComponentImpl
            .builder()
            .mainComponent(((MainActivity) getActivity()).getComponent())
            .webviewModule(new WebviewModule(this, identifier))
            .build()
            .inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }
}
