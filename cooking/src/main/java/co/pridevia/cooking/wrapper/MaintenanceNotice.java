package co.pridevia.cooking.wrapper;

/**
 * Posted when the version file says the service is under maintenance.
 */
public class MaintenanceNotice {
}
