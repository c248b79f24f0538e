// Stand-in for the Connect SDK (com.connectsdk), the TV/device-control library, which the Maven
// registry does not serve. Only the members the app calls. The devices on the network are the ones
// a run or test declares: the JVM system property connectsdk.devices, a comma-separated list of
// device names (e.g. -Dconnectsdk.devices="Living room TV,Bedroom TV"). Each is a DLNA device that
// accepts what it is sent (see DLNAService).
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DLNAService;
import com.connectsdk.service.config.ServiceDescription;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DiscoveryManager {
    public enum PairingLevel { OFF, ON }

    private static DiscoveryManager instance;

    private final List<DiscoveryManagerListener> listeners = new ArrayList<>();
    private final Map<String, ConnectableDevice> found = new LinkedHashMap<>();
    private PairingLevel pairingLevel = PairingLevel.OFF;

    private DiscoveryManager() {
    }

    public static synchronized void init(Context context) {
        if (instance == null) instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        return instance;
    }

    public void registerDeviceService(Class<?> deviceService, Class<?> discoveryProvider) {
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public PairingLevel getPairingLevel() {
        return pairingLevel;
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    /**
     * One scan of the network: the devices found before are gone, and each device declared now is
     * found afresh, so every scan starts from devices that are neither connected nor playing.
     */
    public void start() {
        for (ConnectableDevice device : new ArrayList<>(found.values())) {
            found.remove(device.getId());
            for (DiscoveryManagerListener listener : new ArrayList<>(listeners)) listener.onDeviceRemoved(this, device);
        }
        for (String name : System.getProperty("connectsdk.devices", "").split(",")) {
            if (name.trim().isEmpty() || found.containsKey(name.trim())) continue;
            ConnectableDevice device = new ConnectableDevice(name.trim(), name.trim(),
                    new DLNAService(new ServiceDescription("Stand-in")));
            found.put(device.getId(), device);
            for (DiscoveryManagerListener listener : new ArrayList<>(listeners)) listener.onDeviceAdded(this, device);
        }
    }
}
