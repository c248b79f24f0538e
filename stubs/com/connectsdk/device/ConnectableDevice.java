// Stand-in for the Connect SDK (com.connectsdk), the TV/device-control library, which the Maven
// registry does not serve. Only the members the app calls. The devices are the ones a run or test
// declares (see DiscoveryManager); each accepts what it is sent.
package com.connectsdk.device;

import com.connectsdk.service.DeviceService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ConnectableDevice {
    private final String id;
    private final String friendlyName;
    private final List<DeviceService> services;
    private final List<ConnectableDeviceListener> listeners = new ArrayList<>();
    private boolean connected;

    public ConnectableDevice(String id, String friendlyName, DeviceService... services) {
        this.id = id;
        this.friendlyName = friendlyName;
        this.services = new ArrayList<>(Arrays.asList(services));
    }

    public String getId() {
        return id;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public Collection<DeviceService> getServices() {
        return services;
    }

    public DeviceService getServiceByName(String name) {
        for (DeviceService service : services) if (service.getServiceName().equals(name)) return service;
        return null;
    }

    /** The first of the device's services that offers the capability, or null. */
    public <T> T getCapability(Class<T> capability) {
        for (DeviceService service : services) if (capability.isInstance(service)) return capability.cast(service);
        return null;
    }

    public List<ConnectableDeviceListener> getListeners() {
        return listeners;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public boolean isConnected() {
        return connected;
    }

    /** The device accepts the connection and is ready at once. */
    public void connect() {
        connected = true;
        for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) listener.onDeviceReady(this);
    }

    public void disconnect() {
        connected = false;
        for (DeviceService service : services) service.disconnect();
        for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) listener.onDeviceDisconnected(this);
    }

    public void cancelPairing() {
    }
}
