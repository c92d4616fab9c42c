/*
 * Base for the app's fragments: mActivity holds the host activity for subclasses, which set it
 * themselves, and a helper sizes a ListView to fit all its rows.
 */
package com.misano.help.view.fragment.base;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class BaseFragment extends Fragment {
    protected Activity mActivity;

    /**
     * A ListView inside a ScrollView shows one row only; this sets its height to that of all rows.
     */
    public void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED for both width and height, so each row reports its
            // natural height.
            item.measure(0, 0);
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // For example, three rows of 48 px with 2 px dividers give 144 + 2 * 2 = 148 px; Math.max
        // keeps an empty list at 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
