/*
 * Exposes POST endpoints under one base path that query and save terminal message spec records,
 * handing each request to the injected service and wrapping what it returns in a success response.
 * The query endpoints bind the JSON body into a spec object that the service uses as a filter,
 * while the type endpoint takes no body and always asks for the same fixed spec code.
 */
package com.ai.bss.terminal.message.controller;

import com.ai.bss.infrastructure.protocol.ResponseResult;
import com.ai.bss.terminal.message.spec.model.TerminalMessageSpec;
import com.ai.bss.terminal.message.spec.service.TerminalMessageSpecService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/dmp/terminalMessageSpec")
public class TerminalMessageSpecController {

    @Autowired
    TerminalMessageSpecService terminalMessageSpecService;

    @ResponseBody
    @RequestMapping(value = "/findTerminalMessageSpec", method = RequestMethod.POST)
    public ResponseResult findTerminalMessageSpec(@RequestBody TerminalMessageSpec terminalMessageSpec) {
        return ResponseResult.sucess(terminalMessageSpecService.findTerminalMessageSpec(terminalMessageSpec));
    }

    @ResponseBody
    @RequestMapping(value = "/findTerminalMessageSpecType", method = RequestMethod.POST)
    public ResponseResult findTerminalMessageSpecType() {
        // Returns only the rows whose spec code equals the message-type constant.
        return ResponseResult.sucess(terminalMessageSpecService.findTerminalMessageSpecBySpecCode());
    }

    @ResponseBody
    @RequestMapping(value = "/findTerminalMessageEventType", method = RequestMethod.POST)
    public ResponseResult findTerminalMessageEventType(@RequestBody TerminalMessageSpec terminalMessageSpec) {
        // This uses the same service call and filter as findTerminalMessageSpec, so both endpoints
        // return the same list for the same body.
        return ResponseResult.sucess(terminalMessageSpecService.findTerminalMessageSpec(terminalMessageSpec));
    }

    @ResponseBody
    @RequestMapping(value = "/saveTerminalMessageSpec", method = RequestMethod.POST)
    public ResponseResult saveTerminalMessageSpec(@RequestBody TerminalMessageSpec terminalMessageSpec) {
        // Saving runs before the response is built, so an exception from save reaches the caller
        // instead of a success result.
        terminalMessageSpecService.saveTerminalMessageSpec(terminalMessageSpec);
        return ResponseResult.sucess();
    }
}
