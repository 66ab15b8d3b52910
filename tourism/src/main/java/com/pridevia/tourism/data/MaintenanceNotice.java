package com.pridevia.tourism.data;

/**
 * Posted when the server's version file says the service is under maintenance.
 */
public class MaintenanceNotice {
}
