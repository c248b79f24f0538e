// Stand-in for the Connect SDK (com.connectsdk), the TV/device-control library, which the Maven
// registry does not serve. Only the members the app calls. The devices are the ones a run or test
// declares (see DiscoveryManager); each accepts what it is sent.
package com.connectsdk.service;

import com.connectsdk.service.config.ServiceDescription;

public class DIALService extends DeviceService {
    public DIALService(ServiceDescription serviceDescription) {
        super(serviceDescription, "DIAL");
    }
}
