package com.pridevia.decoration.data;

/**
 * The server's version file says it is under maintenance.
 */
public class ServerMaintenanceEvent {
}
