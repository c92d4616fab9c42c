/*
 * Looks up a decision's stored options through a DAO taken from the application's shared session.
 */
package com.misano.help.service;

import com.misano.help.application.MyApplication;
import com.misano.help.entity.DecisionItem;
import com.misano.help.greenDao.DecisionItemDao;

import java.util.List;

public class DecisionItemService {
    private static MyApplication application = MyApplication.getInstances();
    /**
     * Set on first use of the class, so the application and its session must already exist by
     * then.
     */
    private static DecisionItemDao decisionItemDao = application.getmDaoSession().getDecisionItemDao();

    /**
     * 根据决策Id 查找选项
     */
    public static List<DecisionItem> findByDecision(Long id) {
        return DecisionItemService.decisionItemDao._queryDecision_Items(id);
    }
}
