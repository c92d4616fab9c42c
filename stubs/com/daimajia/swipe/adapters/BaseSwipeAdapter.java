/*
 * Rows come from generateView and then fillValues. A reused row is always closed here, whereas the
 * library's adapter reopens positions it remembers as open.
 */
package com.daimajia.swipe.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the swipe-row library's adapter (see SwipeLayout): the subclass builds each row in
 * generateView and fills it in fillValues. In Single mode opening one row closes the others.
 */
public abstract class BaseSwipeAdapter extends BaseAdapter implements SwipeLayout.OnOpenListener {
    private Attributes.Mode mode = Attributes.Mode.Multiple;
    private final List<SwipeLayout> rows = new ArrayList<>();

    public abstract View generateView(int position, ViewGroup parent);

    public abstract void fillValues(int position, View convertView);

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = generateView(position, parent);
            if (view instanceof SwipeLayout) {
                ((SwipeLayout) view).setOnOpenListener(this);
                rows.add((SwipeLayout) view);
            }
        } else if (view instanceof SwipeLayout) {
            ((SwipeLayout) view).close();
        }
        fillValues(position, view);
        return view;
    }

    @Override
    public void onOpen(SwipeLayout layout) {
        if (mode == Attributes.Mode.Single) {
            for (SwipeLayout row : rows) {
                if (row != layout) {
                    row.close();
                }
            }
        }
    }
}
