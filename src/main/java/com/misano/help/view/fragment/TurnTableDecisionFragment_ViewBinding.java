/*
 * Connects TurnTableDecisionFragment's view fields to views found under a root view, and routes
 * clicks on the back and add buttons to its onClickReturn and addDecision. Every lookup is
 * required and type-checked, so a missing or wrong view fails while binding. unbind reverses this
 * once: it nulls the fields, detaches both listeners and drops the fragment.
 */
package com.misano.help.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misano.help.R;

public class TurnTableDecisionFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private TurnTableDecisionFragment target;

  /**
   * Both click views are kept so unbind can remove their listeners.
   */
  private View decisionReturnView;

  private View addDecisionView;

  @UiThread
  public TurnTableDecisionFragment_ViewBinding(final TurnTableDecisionFragment target,
                                               View source) {
    this.target = target;

    View view;
    // Throws, quoting this description, if no view has the id.
    view = Utils.findRequiredView(source, R.id.decisionReturn, "field 'decisionReturn' and method 'onClickReturn'");
    target.decisionReturn = Utils.castView(view, R.id.decisionReturn, "field 'decisionReturn'", ImageView.class);
    decisionReturnView = view;
    // A debouncing listener ignores a second click until the main thread re-enables it, so a quick
    // double tap calls onClickReturn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReturn();
      }
    });
    target.viewCustomDecisionList = Utils.findRequiredViewAsType(source, R.id.view_customDecision_list, "field 'viewCustomDecisionList'", ListView.class);
    target.viewStaticList = Utils.findRequiredViewAsType(source, R.id.view_static_list, "field 'viewStaticList'", ListView.class);
    target.scrollviewDecisionView = Utils.findRequiredViewAsType(source, R.id.scrollview_decision_view, "field 'scrollviewDecisionView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.turnTable_addDecision_Btn, "field 'turnTableAddDecisionBtn' and method 'addDecision'");
    target.turnTableAddDecisionBtn = Utils.castView(view, R.id.turnTable_addDecision_Btn, "field 'turnTableAddDecisionBtn'", TextView.class);
    addDecisionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDecision();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnTableDecisionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.decisionReturn = null;
    target.viewCustomDecisionList = null;
    target.viewStaticList = null;
    target.scrollviewDecisionView = null;
    target.turnTableAddDecisionBtn = null;

    // Removing the listeners stops these views from calling into the fragment after unbinding.
    decisionReturnView.setOnClickListener(null);
    decisionReturnView = null;
    addDecisionView.setOnClickListener(null);
    addDecisionView = null;
  }
}
