/*
 * Declares the spec operations: a filtered list lookup, a message-type list lookup, a single
 * lookup by id, and save; the implementation runs each one against the repository.
 */
package com.ai.bss.terminal.message.spec.service;

import com.ai.bss.terminal.message.spec.model.TerminalMessageSpec;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public interface TerminalMessageSpecService {

    List<TerminalMessageSpec> findTerminalMessageSpec(TerminalMessageSpec terminalMessageSpec);

    List<TerminalMessageSpec> findTerminalMessageSpecBySpecCode();

    TerminalMessageSpec findTerminalMessageSpecById(Long specId);

    void saveTerminalMessageSpec(TerminalMessageSpec terminalMessageSpec);
}
