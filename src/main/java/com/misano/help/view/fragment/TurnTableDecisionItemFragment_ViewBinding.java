/*
 * Connects TurnTableDecisionItemFragment's list, confirm button, id field and title field to views
 * under a root view. It routes clicks on the confirm button, the two add controls and the return
 * control to the matching fragment methods. Every lookup is required and type-checked, so a
 * missing or wrong view fails while binding. unbind reverses this once: it nulls the four fields,
 * detaches all four listeners and drops the fragment.
 */
package com.misano.help.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misano.help.R;

public class TurnTableDecisionItemFragment_ViewBinding implements Unbinder {
  private TurnTableDecisionItemFragment target;

  /**
   * All four click views are kept so unbind can remove their listeners.
   */
  private View decisionItemOkView;

  private View decisionAddItemView;

  private View addItemIconView;

  private View returnHomeView;

  @UiThread
  public TurnTableDecisionItemFragment_ViewBinding(final TurnTableDecisionItemFragment target,
                                                   View source) {
    this.target = target;

    View view;
    // The option list gets a field only; it has no click route.
    target.decisionItemList = Utils.findRequiredViewAsType(source, R.id.listView_decisionItem_view, "field 'decisionItemList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.turnTable__decision_item_ok, "field 'decisionItemOk' and method 'decisionItemOk'");
    target.decisionItemOk = Utils.castView(view, R.id.turnTable__decision_item_ok, "field 'decisionItemOk'", TextView.class);
    decisionItemOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decisionItemOk();
      }
    });
    target.decisionId = Utils.findRequiredViewAsType(source, R.id.decisionId, "field 'decisionId'", EditText.class);
    target.turnTable_title = Utils.findRequiredViewAsType(source, R.id.turnTable_title, "field 'turnTable_title'", EditText.class);
    // The two add controls and the return control bind a method only, so the fragment has no field
    // for them.
    view = Utils.findRequiredView(source, R.id.decision_add_item_btn, "method 'decisionAddItem'");
    decisionAddItemView = view;
    // Debounced like the others: a rapid second click is ignored until the main thread re-enables
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decisionAddItem();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_item_icon, "method 'decisionAddItemIcon'");
    addItemIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.decisionAddItemIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.turnTable_decision_item_returnHome, "method 'onClickReturn'");
    returnHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReturn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnTableDecisionItemFragment target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.decisionItemList = null;
    target.decisionItemOk = null;
    target.decisionId = null;
    target.turnTable_title = null;

    // Detaching the listeners stops these views from calling the fragment after unbinding.
    decisionItemOkView.setOnClickListener(null);
    decisionItemOkView = null;
    decisionAddItemView.setOnClickListener(null);
    decisionAddItemView = null;
    addItemIconView.setOnClickListener(null);
    addItemIconView = null;
    returnHomeView.setOnClickListener(null);
    returnHomeView = null;
  }
}
