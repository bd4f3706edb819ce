/*
 * Click handler for MainActivity's clear icon that empties the search box, which fires the search
 * TextWatcher and so refilters the list.
 */
package id.app.main.activity;

import android.view.View;

public final class ClearSearchClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ClearSearchClickListener(MainActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void onClick(View v) {
        // Skipped when the box is already empty, so a click on the search icon does not refilter
        // for nothing.
        if(!activity.searchInput.getText().toString().isEmpty()) {
            activity.searchInput.setText("");
        }
    }
}
