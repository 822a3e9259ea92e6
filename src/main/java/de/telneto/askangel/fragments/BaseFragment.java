/*
 * Base for screens hosted by MainActivity. The layout comes from the subclass's @ComponentScope,
 * and the title string from its @ModuleScope. onCreateView inflates the view, binds views, calls
 * injectDependencies, sets up the toolbar and sets the title. onViewCreated then calls setUpViews,
 * so subclasses see both bound views and injected fields there. onResume sets the title again.
 */
package de.telneto.askangel.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.telneto.askangel.R;
import de.telneto.askangel.a.ComponentScope;
import de.telneto.askangel.a.ModuleScope;
import de.telneto.askangel.activity.MainActivity;

public abstract class BaseFragment extends Fragment {

    @Bind(R.id.toolbar)
    @Nullable
    Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        injectDependencies();
        initToolbar();
        updateTitle();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
    }

    protected abstract void injectDependencies();

    protected abstract void setUpViews();

    private void initToolbar() {
        // The toolbar is optional, so layouts without one keep the activity's existing action bar.
        if (toolbar != null) {
            // Makes this toolbar the activity's action bar and turns on its up arrow, which
            // onOptionsItemSelected handles.
            getMainActivity().setSupportActionBar(toolbar);
            getMainActivity().getSupportActionBar().setHomeButtonEnabled(true);
            getMainActivity().getSupportActionBar().setDisplayShowHomeEnabled(true);
            getMainActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        }
    }

    private void updateTitle() {
        // Looked up on the runtime subclass. Without the annotation, the activity title is left
        // unchanged.
        ModuleScope moduleScope = getClass().getAnnotation(ModuleScope.class);
        if (moduleScope != null) {
            // level holds a string resource id here.
            String title = getString(moduleScope.level());
            getActivity().setTitle(title);
        }
    }

    private int getLayoutRes() {
        // Here level holds a layout resource id. A subclass without this annotation makes
        // onCreateView throw.
        ComponentScope componentScope = getClass().getAnnotation(ComponentScope.class);
        if (componentScope != null) {
            return componentScope.level();
        } else {
            throw new IllegalStateException("No layout resource found");
        }
    }

    protected final MainActivity getMainActivity() {
        // Fails with ClassCastException if the host activity is not a MainActivity.
        return (MainActivity) getActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow pops the back stack at once and reports the item as handled. Any
                // other item goes to the default handling.
                getFragmentManager().popBackStackImmediate();
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    public void showMessage(String message, int duration) {
        getMainActivity().showSnackbar(message, duration);
    }

    public void finishActivity() {
        getMainActivity().finish();
    }
}
