/*
 * Integration tests drive the message spec endpoints through MockMvc with JSON POST bodies. Each
 * test first builds a message type with one event under it using saveTypeWithEvent. It then saves,
 * updates or lists specs and checks the JSON response or reads back through the service. Because
 * the class is transactional, Spring rolls back each test's rows afterwards, so counts in one test
 * are not affected by another.
 */
package com.ai.bss.terminal.message.spec;

import com.ai.bss.terminal.message.spec.service.TerminalMessageSpecService;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.hasSize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.transaction.annotation.Transactional;

@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
@Transactional
public class TerminalMessageSpecAppTest {

    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private TerminalMessageSpecService terminalMessageSpecService;

    /**
     * Every request made through this helper must answer with success true, so a failed save fails
     * the test right here.
     */
    private ResultActions call(String path, String body) throws Exception {
        return mockMvc.perform(post("/dmp/terminalMessageSpec/" + path)
                .contentType(MediaType.APPLICATION_JSON).content(body))
                .andExpect(jsonPath("$.success").value(true));
    }

    // saves a message type and one event under it; answers the type's specId
    private Long saveTypeWithEvent() throws Exception {
        // The body has no upSpecId, so the saved spec has no parent and acts as a top-level
        // message type.
        call("saveTerminalMessageSpec", "{\"specCode\":\"MESSAGE_SPEC_TYPE\"}");
        // This takes the first result, assuming the type just saved is the only one the
        // rolled-back test data holds.
        Long typeId = terminalMessageSpecService.findTerminalMessageSpecBySpecCode().get(0).getSpecId();
        call("saveTerminalMessageSpec", "{\"specCode\":\"EVENT\",\"upSpecId\":" + typeId + ",\"resourceCode\":\"DOOR_OPEN\"}");
        return typeId;
    }

    @Test
    public void savesFindsByIdAndUpdatesSpecs() throws Exception {
        Long typeId = saveTypeWithEvent();
        assertEquals("MESSAGE_SPEC_TYPE", terminalMessageSpecService.findTerminalMessageSpecById(typeId).getSpecCode());
        // An unknown id is expected to give null rather than throw.
        assertNull(terminalMessageSpecService.findTerminalMessageSpecById(-1L));

        // Sending an existing specId must update that row in place. The count of 2 below (type
        // plus event) confirms no new row was inserted.
        call("saveTerminalMessageSpec", "{\"specId\":" + typeId + ",\"specCode\":\"RENAMED\"}");
        assertEquals("RENAMED", terminalMessageSpecService.findTerminalMessageSpecById(typeId).getSpecCode());
        call("findTerminalMessageSpec", "{}").andExpect(jsonPath("$.data", hasSize(2)));
    }

    @Test
    public void listsOnlyMessageTypes() throws Exception {
        saveTypeWithEvent();
        // An empty body is sent, so this endpoint takes no filter.
        call("findTerminalMessageSpecType", "")
                .andExpect(jsonPath("$.data[*].specCode", contains("MESSAGE_SPEC_TYPE")));
    }

    @Test
    public void listsSpecsUnderParentOrAllWhenFilterIsEmpty() throws Exception {
        Long typeId = saveTypeWithEvent();
        for (String resourceCode : new String[] {"LOW_BATTERY", "HEARTBEAT"}) {
            call("saveTerminalMessageSpec", "{\"upSpecId\":" + typeId + ",\"resourceCode\":\"" + resourceCode + "\"}");
        }
        // contains checks exact order, so this pins the listing order: the two later children come
        // first and DOOR_OPEN last.
        call("findTerminalMessageSpec", "{\"upSpecId\":" + typeId + "}")
                .andExpect(jsonPath("$.data[*].resourceCode", contains("LOW_BATTERY", "HEARTBEAT", "DOOR_OPEN")));
        // An empty-string upSpecId must act as no filter. That gives all 4 rows: 1 type and 3
        // children.
        call("findTerminalMessageSpec", "{\"upSpecId\":\"\"}").andExpect(jsonPath("$.data", hasSize(4)));
    }

    @Test
    public void listsEventTypesOfMessageType() throws Exception {
        Long typeId = saveTypeWithEvent();
        // intValue is used because JsonPath reads small JSON numbers as Integer, so a Long would
        // not match.
        call("findTerminalMessageEventType", "{\"upSpecId\":" + typeId + "}")
                .andExpect(jsonPath("$.data[*].upSpecId", contains(typeId.intValue())));
    }
}
