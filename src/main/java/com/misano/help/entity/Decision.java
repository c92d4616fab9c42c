package com.misano.help.entity;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToMany;

import com.misano.help.greenDao.DaoSession;

import java.util.List;

/**
 * A decision: its title and, by DecisionItem.decisionId, its items.
 */
@Entity
public class Decision {
    @Id(autoincrement = true)
    private Long id;
    private String title;

    @ToMany(referencedJoinProperty = "decisionId")
    private List<DecisionItem> items;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public Decision() {
    }

    public Decision(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<DecisionItem> getItems() {
        if (items == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<DecisionItem> itemsNew = daoSession.getDecisionItemDao()._queryDecision_Items(id);
            synchronized (this) {
                if (items == null) {
                    items = itemsNew;
                }
            }
        }
        return items;
    }

    /**
     * Gives a decision that is not stored its items, so getItems returns them without a session.
     */
    public void setItemsData(List<DecisionItem> items) {
        this.items = items;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
