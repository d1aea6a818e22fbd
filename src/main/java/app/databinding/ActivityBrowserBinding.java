/*
 * Gives the browser activity its views, looked up once by id from the inflated root, and holds the
 * view model it is handed. Unlike the login binding, it observes nothing.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import app.viewmodel.BrowserViewModel;

import com.norvevio.amisstore.R;

/**
 * The views of activity_browser.
 */
public class ActivityBrowserBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final RelativeLayout rootLayout;
    public final WebView wvBrowser;
    public BrowserViewModel viewModel;

    public ActivityBrowserBinding(View root) {
        // The layout's root view must itself be the DrawerLayout, or this cast throws
        // ClassCastException.
        this.drawerLayout = (DrawerLayout) root;
        this.rootLayout = root.findViewById(R.id.rootLayout);
        this.wvBrowser = root.findViewById(R.id.wvBrowser);
    }

    public void setViewModel(BrowserViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
