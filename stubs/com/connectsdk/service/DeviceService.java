// Stand-in for the Connect SDK (com.connectsdk), the TV/device-control library, which the Maven
// registry does not serve. Only the members the app calls. The devices are the ones a run or test
// declares (see DiscoveryManager); each accepts what it is sent.
package com.connectsdk.service;

import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.config.ServiceDescription;
import com.connectsdk.service.sessions.LaunchSession;

public class DeviceService {
    public enum PairingType { NONE, FIRST_SCREEN, PIN_CODE, MIXED }

    private final ServiceDescription serviceDescription;
    private final String serviceName;

    public DeviceService(ServiceDescription serviceDescription, String serviceName) {
        this.serviceDescription = serviceDescription;
        this.serviceName = serviceName;
    }

    public ServiceDescription getServiceDescription() {
        return serviceDescription;
    }

    public String getServiceName() {
        return serviceName;
    }

    /** Nothing was launched through this service: closing succeeds. */
    public void closeLaunchSession(LaunchSession launchSession, ResponseListener<Object> listener) {
        if (listener != null) listener.onSuccess(null);
    }

    public void cancelPairing() {
    }

    public void disconnect() {
    }
}
