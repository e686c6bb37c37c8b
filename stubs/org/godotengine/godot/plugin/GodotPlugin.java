// Stands in for the Godot engine's Android plugin base class (v1 plugins).
package org.godotengine.godot.plugin;

import android.app.Activity;

import org.godotengine.godot.Godot;

import java.util.List;
import java.util.Set;

public abstract class GodotPlugin {
    private final Godot godot;

    public GodotPlugin(Godot godot) {
        this.godot = godot;
    }

    public Activity getActivity() {
        return godot.getActivity();
    }

    public abstract String getPluginName();

    public abstract List<String> getPluginMethods();

    public abstract Set<SignalInfo> getPluginSignals();

    protected void runOnUiThread(Runnable action) {
        getActivity().runOnUiThread(action);
    }

    /** The engine refuses a signal that the plugin did not declare. */
    protected void emitSignal(String signalName, Object... signalArgs) {
        // Checks the name only; Godot also checks argument count, types.
        if (getPluginSignals().stream().noneMatch(signal -> signal.getName().equals(signalName))) {
            throw new IllegalArgumentException(getPluginName() + " did not declare the signal " + signalName);
        }
        godot.onSignal(signalName, signalArgs);
    }
}
