/*
 * DaoMaster.newSession builds this: it clones each DAO's config so the identity scope set here
 * belongs to this session alone, then creates both DAOs and registers them by entity class, so the
 * base session's generic calls reach the right DAO.
 */
package com.misano.help.greenDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.misano.help.entity.Decision;
import com.misano.help.entity.DecisionItem;

import java.util.Map;

/**
 * Holds the DAOs of one session, with their identity scopes.
 */
public class DaoSession extends AbstractDaoSession {
    private final DecisionDao decisionDao;
    private final DecisionItemDao decisionItemDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // Cloning leaves the master's shared config untouched, so another session can use another
        // scope type.
        DaoConfig decisionDaoConfig = daoConfigMap.get(DecisionDao.class).clone();
        decisionDaoConfig.initIdentityScope(type);
        DaoConfig decisionItemDaoConfig = daoConfigMap.get(DecisionItemDao.class).clone();
        decisionItemDaoConfig.initIdentityScope(type);

        // Passing this session lets DecisionDao attach it to each Decision it loads, which
        // Decision.getItems needs.
        decisionDao = new DecisionDao(decisionDaoConfig, this);
        decisionItemDao = new DecisionItemDao(decisionItemDaoConfig, this);

        registerDao(Decision.class, decisionDao);
        registerDao(DecisionItem.class, decisionItemDao);
    }

    public DecisionDao getDecisionDao() {
        return decisionDao;
    }

    public DecisionItemDao getDecisionItemDao() {
        return decisionItemDao;
    }
}
