/*
 * Carries a ticket uuid and a ticket type together; the constructor is the only place this class
 * sets them, but both fields stay public and writable.
 */
package com.welrovia.xjxh.xjmendianguanli.liugong.bean;

public class PrintTicketEvent {
    public String ticketUUID, ticketType;

    public PrintTicketEvent(String ticketUUID, String ticketType) {
        this.ticketUUID = ticketUUID;
        this.ticketType = ticketType;
    }
}
