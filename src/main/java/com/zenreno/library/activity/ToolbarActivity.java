/*
 * Wraps every content view in a shared toolbar layout. setContentView puts the view into that
 * layout's container frame, makes the toolbar the action bar with a back icon, and fills a title
 * text view with the activity's label. Title changes go to that text view, not the action bar, and
 * the home item closes the activity.
 */
package com.zenreno.library.activity;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenreno.library.R;
import com.zenreno.library.util.Logger;

public class ToolbarActivity extends BaseActivity {

    protected Toolbar toolbar;
    protected TextView titleView;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean processed;
        // The home item closes this activity instead of navigating up to a parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            processed = true;
        } else {
            processed = super.onOptionsItemSelected(item);
        }
        return processed;
    }

    @Override
    public void setContentView(int resId) {
        // The view is inflated with no parent, so it is attached only once, inside the container
        // below.
        View view = LayoutInflater.from(this).inflate(resId, null, false);
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        View container = LayoutInflater.from(this).inflate(R.layout.activity_base_toolbar, null, false);
        ((FrameLayout) container.findViewById(R.id.container)).addView(view);
        super.setContentView(container);

        titleView = (TextView) findViewById(R.id.tv_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            // Clearing the action bar title leaves tv_title as the only visible title.
            getSupportActionBar().setTitle((CharSequence) null);
            toolbar.setNavigationIcon(R.drawable.ic_back);
        }
        try {
            PackageManager pm = getPackageManager();
            ComponentName currentCN = getComponentName();
            // getActivityInfo throws when the component is not found; the exception is logged and
            // the title keeps its layout text.
            ActivityInfo aInfo = pm.getActivityInfo(currentCN, 0);
            String activityName = aInfo.loadLabel(pm).toString();
            titleView.setText(activityName);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void setTitle(int titleId) {
        // titleView is assigned only in setContentView, so a title must be set after the content
        // view.
        titleView.setText(titleId);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
