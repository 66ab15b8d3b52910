/*
 * Item entry wrapping one Ticket; getOption returns the stored Ticket as an Option, so its label
 * and rank are reachable through the Option methods without a cast.
 */
package com.pridevia.decoration.data;

/**
 * ************************************************************************
 * ************************************************* TicketItem.java ****
 * ************************************************************************
 *
 *
 * DESCRIPTION : Ticket data as item
 *
 * @see Ticket
 */

public class TicketItem extends Item{
    public Ticket ticket;

    public TicketItem(Ticket ticket) {
        this.ticket = ticket;
    }

    @Override
    public Option getOption() {
        return ticket;
    }
}
