/*
 * Spring Data repository for message specs. It offers the standard CRUD and criteria queries, plus
 * one lookup derived from the specCode field.
 */
package com.ai.bss.terminal.message.spec.repository;

import com.ai.bss.terminal.message.spec.model.TerminalMessageSpec;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;

public interface TerminalMessageSpecRepository extends JpaRepository<TerminalMessageSpec, Long>, JpaSpecificationExecutor<TerminalMessageSpec> {

    /**
     * The query is derived from the method name, so it matches specCode exactly and returns every
     * matching row, or an empty list.
     */
    List<TerminalMessageSpec> findBySpecCode(String specCode);
}
