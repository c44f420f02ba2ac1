/*
 * Boots the Spring application, scanning all packages under com.ai so that the controller, service
 * and repository beans in sibling packages are registered.
 */
package com.ai.bss.terminal.message.spec;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication(scanBasePackages = "com.ai")
public class TerminalMessageSpecApp {

    public static void main(String[] args) throws Exception {
        SpringApplication.run(TerminalMessageSpecApp.class, args);
    }
}
