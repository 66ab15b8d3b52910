/*
 * OptionRef holding one Ticket; getOption returns the same instance, so rank changes made through
 * the returned Option are visible on the Ticket held here.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************** TicketRef.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : Will reference a ticket object
 *
 * @see Ticket
 */

public class TicketRef extends OptionRef{
    public Ticket ticket;

    public TicketRef(Ticket ticket) {
        this.ticket = ticket;
    }

    @Override
    public Option getOption() {
        return ticket;
    }
}
