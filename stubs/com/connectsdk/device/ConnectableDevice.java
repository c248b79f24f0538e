// Stand-in for the Connect SDK (com.connectsdk), the TV/device-control library, which the Maven
// registry does not serve. Only the members the app calls. No devices are found and nothing is sent
// to any device.
package com.connectsdk.device;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ConnectableDevice {
    private final String id;
    private final String friendlyName;
    private final List<DeviceService> services = new ArrayList<>();
    private final List<ConnectableDeviceListener> listeners = new ArrayList<>();

    public ConnectableDevice(String id, String friendlyName) {
        this.id = id;
        this.friendlyName = friendlyName;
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
        return null;
    }

    /** No device offers any capability here. */
    public <T> T getCapability(Class<T> capability) {
        return null;
    }

    public List<ConnectableDeviceListener> getListeners() {
        return listeners;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public boolean isConnected() {
        return false;
    }

    /** Nothing can be reached: every listener is told the connection failed. */
    public void connect() {
        ServiceCommandError error = new ServiceCommandError(0, "No device connection in this build");
        for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) {
            listener.onConnectionFailed(this, error);
        }
    }

    public void disconnect() {
        for (ConnectableDeviceListener listener : new ArrayList<>(listeners)) {
            listener.onDeviceDisconnected(this);
        }
    }

    public void cancelPairing() {
    }
}
