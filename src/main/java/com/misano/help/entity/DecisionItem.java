/*
 * Holds one choice of a decision as a greenDAO entity stored in DECISION_ITEM; id stays null until
 * the item is inserted, when the DAO sets it from the new row id.
 */
package com.misano.help.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One choice of a decision; decisionId is the id of the Decision it belongs to.
 */
@Entity
public class DecisionItem {
    @Id(autoincrement = true)
    private Long id;
    private String item;
    private Long decisionId;

    /**
     * Marked Transient, so the DAO has no column for tag and neither binds nor reads it.
     */
    @Transient
    private boolean tag;

    public DecisionItem() {
    }

    public DecisionItem(Long id, String item, Long decisionId) {
        this.id = id;
        this.item = item;
        this.decisionId = decisionId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public Long getDecisionId() {
        return decisionId;
    }

    public void setDecisionId(Long decisionId) {
        this.decisionId = decisionId;
    }

    public void setTag(boolean tag) {
        this.tag = tag;
    }
}
