/*
 * Hosts three fragments that swap inside one container: a turntable view, a decision list and a
 * decision-item editor. The turntable fragment is added in onCreate, and the other two are created
 * the first time they are requested and afterwards only hidden and shown, so each keeps its
 * instance. Fragments navigate by calling showFragment with a key, open the editor with data
 * through editDecisionFragment, and pass a chosen decision back through changeDecision. Each
 * navigation builds one transaction that hides the other fragments, shows or adds the target, and
 * commits.
 */
package com.misano.help.action;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misano.help.R;
import com.misano.help.action.base.BaseActivity;
import com.misano.help.entity.Decision;
import com.misano.help.entity.DecisionItem;
import com.misano.help.view.fragment.TurnTableDecisionFragment;
import com.misano.help.view.fragment.TurnTableDecisionItemFragment;
import com.misano.help.view.fragment.TurnTableItemFragment;

import java.util.List;

public class TurnTableActivity extends BaseActivity {

    @BindView(R.id.turnTableContent)
    LinearLayout turnTableContent;

    private Fragment turnTable;
    /**
     * Stays null until first requested, and hideFragment skips null values, so hiding a fragment
     * that was never created does nothing.
     */
    private Fragment decisionFragment;
    private Fragment decisionItemFragment;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_turn_table_layout);
        // Must follow setContentView, because the binding looks turnTableContent up in the
        // window's decor view.
        ButterKnife.bind(this);
        turnTable = new TurnTableItemFragment();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.turnTableContent, turnTable);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        goToActivity(HomeActivity.class);
    }

    @Override
    protected void hideFragment(Fragment fragment, FragmentTransaction fragmentTransaction) {
        if (null != fragment) {
            fragmentTransaction.hide(fragment);
        }

    }

    /**
     * When direction is true the target slides in from the right as forward navigation, and when
     * it is false the mirrored set plays as backward navigation. The four resources are enter,
     * exit, popEnter and popExit, and they apply to the show that follows them in the chain.
     */
    private void show(FragmentTransaction fragmentTransaction, Fragment fragment, boolean direction) {
        if (direction) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out).show(fragment);
        } else {
            fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_right_out, R.anim.slide_right_in, R.anim.slide_left_out).show(fragment);
        }
    }

    /**
     * Always animates as forward navigation, whatever screen is current, and list must be non-null
     * because its size is logged.
     */
    public void editDecisionFragment(List<DecisionItem> list, String title, Long decisionId) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        hideFragment(turnTable, fragmentTransaction);
        hideFragment(decisionFragment, fragmentTransaction);
        if (null == decisionItemFragment) {
            decisionItemFragment = new TurnTableDecisionItemFragment();
            fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out).add(R.id.turnTableContent, decisionItemFragment);
        } else {
            show(fragmentTransaction, decisionItemFragment, true);
        }
        Log.i(TAG, "editDecisionFragment: " + list.size() + ";title:" + title);
        fragmentTransaction.commit();
        // A new editor gets its view only when the transaction runs, and editData needs it.
        fragmentManager.executePendingTransactions();
        ((TurnTableDecisionItemFragment) decisionItemFragment).editData(list, title, decisionId);
    }

    /**
     * A key that matches no case still commits an empty transaction, and "home" leaves the
     * activity instead of swapping fragments.
     */
    public void showFragment(String s, boolean direction) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (s) {
            case "turnTable": {
                hideFragment(decisionFragment, fragmentTransaction);
                hideFragment(decisionItemFragment, fragmentTransaction);
                show(fragmentTransaction, turnTable, direction);
                break;
            }
            case "decision": {
                hideFragment(turnTable, fragmentTransaction);
                hideFragment(decisionItemFragment, fragmentTransaction);
                // The first visit adds the fragment with forward animations, whatever the
                // direction. Later visits call initData on the existing instance before showing
                // it, because nothing is added then.
                if (null == decisionFragment) {
                    decisionFragment = new TurnTableDecisionFragment();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out).add(R.id.turnTableContent, decisionFragment);
                } else {
                    ((TurnTableDecisionFragment) decisionFragment).initData();
                    show(fragmentTransaction, decisionFragment, direction);
                }
                break;
            }
            case "decisionItem":
                Log.e("111111", "11111111");
                hideFragment(turnTable, fragmentTransaction);
                hideFragment(decisionFragment, fragmentTransaction);
                if (null == decisionItemFragment) {
                    decisionItemFragment = new TurnTableDecisionItemFragment();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_left_out, R.anim.slide_left_in, R.anim.slide_right_out).add(R.id.turnTableContent, decisionItemFragment);
                } else {
                    show(fragmentTransaction, decisionItemFragment, direction);
                }
                break;
            case "home": {
                goToActivity(HomeActivity.class);
                break;
            }
            default:
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * The cast holds because turnTable is assigned only in onCreate, always as a
     * TurnTableItemFragment.
     */
    public void changeDecision(Decision decision) {
        ((TurnTableItemFragment) turnTable).changeDecision(decision);
    }

    public void test() {
        goToActivity(HomeActivity.class);
    }

}
