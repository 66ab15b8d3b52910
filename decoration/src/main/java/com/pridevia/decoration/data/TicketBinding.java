/*
 * Links one Ticket to the AdListResponse it belongs to; the constructor takes the model first,
 * then the ticket. As an OptionBinding, it lets callers handle ticket, note, place, route and zone
 * pairings alike through getModel and getOption.
 */
package com.pridevia.decoration.data;

import com.pridevia.decoration.models.AdListResponse;

/**
 * ************************************************************************
 * ************************************************* TicketBinding.java ****
 * *************************************************************************
 *
 *
 * DESCRIPTION : This class will bind a ticket object to a model instance
 *
 * @see AdListResponse
 */

public class TicketBinding extends OptionBinding{
    public AdListResponse model;
    public Ticket ticket;

    public TicketBinding(AdListResponse model, Ticket ticket) {
        this.model = model;
        this.ticket = ticket;
    }


    @Override
    public AdListResponse getModel() {
        return model;
    }

    @Override
    public Option getOption() {
        return ticket;
    }
}
