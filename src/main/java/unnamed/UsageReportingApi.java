/*
 * Holds a single BatchChannel named UsageReporting.API, created once during class initialization
 * from fixed client options and an API version.
 */
package unnamed;

public abstract class UsageReportingApi {

     public static final BatchChannel USAGE_REPORTING_API;

     static {
          ApiVersion apiVersion = new ApiVersion((byte) 14);
          ApiClientOptions apiClientOptions = new ApiClientOptions((byte) 6);
          USAGE_REPORTING_API = new BatchChannel("UsageReporting.API", apiClientOptions, apiVersion);
     }
}
