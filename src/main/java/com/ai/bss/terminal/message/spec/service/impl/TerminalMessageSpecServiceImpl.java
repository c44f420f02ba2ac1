/*
 * Implements the spec service on top of a JPA repository, and every method runs inside a
 * transaction. The filtered lookup builds a criteria Specification from the given object, sorts by
 * resourceCode in descending order, and passes both to the repository. The other methods pass
 * straight through to single repository calls.
 */
package com.ai.bss.terminal.message.spec.service.impl;

import com.ai.bss.terminal.message.constant.TerminalMessageConsts;
import com.ai.bss.terminal.message.spec.model.TerminalMessageSpec;
import com.ai.bss.terminal.message.spec.repository.TerminalMessageSpecRepository;
import com.ai.bss.terminal.message.spec.service.TerminalMessageSpecService;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;
import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
@Transactional
public class TerminalMessageSpecServiceImpl implements TerminalMessageSpecService {

    @Autowired
    private TerminalMessageSpecRepository terminalMessageSpecRepository;

    @Override
    public List<TerminalMessageSpec> findTerminalMessageSpec(final TerminalMessageSpec terminalMessageSpec) {
        // The anonymous class captures the argument, so its fields are read only when findAll
        // builds the query.
        Specification<TerminalMessageSpec> specification = new Specification<TerminalMessageSpec>(){
            @Override
            public Predicate toPredicate(Root<TerminalMessageSpec> root, CriteriaQuery<?> criteriaQuery,  CriteriaBuilder criteriaBuilder) {
                List<Predicate> list = new ArrayList<>();
                // A null or empty upSpecId adds no condition; for example, an upSpecId of 5 adds
                // upSpecId = 5.
                if(!StringUtils.isEmpty(terminalMessageSpec.getUpSpecId())) {
                    list.add(criteriaBuilder.equal(root.get("upSpecId"), terminalMessageSpec.getUpSpecId()));
                }
                Predicate[] p = new Predicate[list.size()];
                // With an empty list, and() of no predicates matches every row, so a request with
                // no filter returns all specs.
                return criteriaBuilder.and(list.toArray(p));
            }
        };
        Sort sort = new Sort(Sort.Direction.DESC, "resourceCode");
        return terminalMessageSpecRepository.findAll(specification, sort);
    }

    @Override
    public List<TerminalMessageSpec> findTerminalMessageSpecBySpecCode() {
        return terminalMessageSpecRepository.findBySpecCode(TerminalMessageConsts.SPEC_CODE_MESSAGETYPE);
    }

    @Override
    public void saveTerminalMessageSpec(TerminalMessageSpec terminalMessageSpec) {
        terminalMessageSpecRepository.save(terminalMessageSpec);
    }

    @Override
    public TerminalMessageSpec findTerminalMessageSpecById(Long specId) {
        // Returns the entity with that id, or null when there is none.
        return terminalMessageSpecRepository.findOne(specId);
    }
}
