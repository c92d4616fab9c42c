/*
 * Binds and clears the turnTableContent view of TurnTableActivity in the pattern ButterKnife
 * generates. The one-argument constructor searches the window's decor view, and the required
 * lookup fails when the id is absent. unbind nulls the field and can run only once, because it
 * throws on a second call.
 */
package com.misano.help.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misano.help.R;

public class TurnTableActivity_ViewBinding implements Unbinder {

    private TurnTableActivity target;

    @UiThread
    public TurnTableActivity_ViewBinding(TurnTableActivity target){
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TurnTableActivity_ViewBinding(TurnTableActivity target, View source) {
        this.target = target;

        target.turnTableContent = Utils.findRequiredViewAsType(source, R.id.turnTableContent, "field 'turnTableContent'", LinearLayout.class);
    }

    @CallSuper
    @Override public void unbind() {
        TurnTableActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.turnTableContent = null;
    }
}
