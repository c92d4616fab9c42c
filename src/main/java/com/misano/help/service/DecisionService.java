/*
 * Saves, loads and deletes decisions and their options through two DAOs resolved once from the
 * application's session. Saving with options writes the decision first to learn its row id. It
 * then deletes every option stored under that id and inserts the non-blank ones from the given
 * list, so the stored options are replaced, not merged.
 */
package com.misano.help.service;

import com.misano.help.application.MyApplication;
import com.misano.help.entity.Decision;
import com.misano.help.entity.DecisionItem;
import com.misano.help.greenDao.DecisionDao;
import com.misano.help.greenDao.DecisionItemDao;

import java.util.List;

public class DecisionService {
    private static MyApplication application=MyApplication.getInstances();
    private static DecisionDao decisionDao = application.getmDaoSession().getDecisionDao();
    private static DecisionItemDao decisionItemDao = application.getmDaoSession().getDecisionItemDao();
    /**
     * 添加或者更新单个决策 及其选项
     */
    public static void addOrUpdateDecisionItem(Decision decision,List<DecisionItem> items){
        //保存或更新决策
        Long decisionId=addOrUpdateDecision(decision);
        //删除表决项
        List<DecisionItem> itemList=DecisionService.decisionItemDao._queryDecision_Items(decisionId);
        // Clearing first means options dropped from the list do not survive the update.
        if(itemList!=null&&itemList.size()>0){
            DecisionService.decisionItemDao.deleteInTx(itemList);
        }
        //保存表决项

        for(DecisionItem item:items){
            // Null or whitespace-only text is skipped, so a row of "  " is not stored.
            if(!(item.getItem()==null||"".equals(item.getItem().trim()))){
                // Uses the id returned by insertOrReplace, which also covers a new decision saved
                // with no id.
                item.setDecisionId(decisionId);
                DecisionService.decisionItemDao.insertOrReplace(item);
            }
        }
    }

    /**
     * 添加或者更新单个决策
     */
    public static Long addOrUpdateDecision(Decision decision){
        return DecisionService.decisionDao.insertOrReplace(decision);
    }

    /**
     *查询所有决策信息
     */
    public static List<Decision> loadAllDecision(){
        List<Decision> list = decisionDao.loadAll();
        if(list==null){
            Decision decision=new Decision();
            decision.setTitle("");
            list.add(decision);
        }
        return list;
    }

    /**
     * 删除单条记录
     */
    public static void delete(Decision decision){
        decisionDao.delete(decision);
    }

    public static Decision loadById(Long id){ return decisionDao.load(id);}
}
