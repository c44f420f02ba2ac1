/*
 * JPA entity for one terminal message spec. Specs form a tree: a row with no upSpecId is a
 * top-level message type, and rows pointing to it hold its children, each tagged by specCode and
 * resourceCode.
 */
package com.ai.bss.terminal.message.spec.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class TerminalMessageSpec {

    /**
     * Filled in by the persistence provider on first save. It stays null on a new object until
     * then.
     */
    @Id
    @GeneratedValue
    private Long specId;

    // specId of the parent spec
    private Long upSpecId;

    private String specCode;

    private String resourceCode;

    public Long getSpecId() {
        return specId;
    }

    public void setSpecId(Long specId) {
        this.specId = specId;
    }

    public Long getUpSpecId() {
        return upSpecId;
    }

    public void setUpSpecId(Long upSpecId) {
        this.upSpecId = upSpecId;
    }

    public String getSpecCode() {
        return specCode;
    }

    public void setSpecCode(String specCode) {
        this.specCode = specCode;
    }

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }
}
