/*
 * Holds a shared code used to pick out message-type spec rows.
 */
package com.ai.bss.terminal.message.constant;

public class TerminalMessageConsts {

	// terminalMessageType字段在spec表中的编号
	public static final String SPEC_CODE_MESSAGETYPE = "MESSAGE_SPEC_TYPE";
}
