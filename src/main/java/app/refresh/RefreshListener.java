package app.refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh listener; what PackageDetailsResultHandler implements to be set on the
 * screen's SwipeRefreshLayout.
 */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
