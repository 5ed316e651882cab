/*
 * Stand-in for the Gprinter (Jiabo) printer SDK's LabelCommand, which cannot be had here.
 * The app uses only its FOOT enum (the cash-drawer pulse connector pin) with EscCommand.
 */
package com.gprinter.command;

public class LabelCommand {

    public enum FOOT {
        F2
    }
}
