// Stand-in for Urban Airship's push SDK.
package com.urbanairship;

public class AirshipConfigOptions {
    public String developmentAppKey, developmentAppSecret, productionAppKey, productionAppSecret, gcmSender;
    public boolean inProduction;
}
